/*
 * Shows a paged list of prescriptions for one type so that the user can tick several and read the
 * ticked ones back. initEventAndData reads the type, sets up the adapter over the shared mList and
 * asks for page 1 with getPrescriptionIndex. The presenter answers through
 * show_getPrescriptionIndex_success or showErrorMsg. A pull-to-refresh restarts at page 1, a
 * load-more moves page forward before requesting, and a failed request moves page back so that the
 * same page is asked for again next time.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.consult.SendPrescriptionListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.presenter.consult.SendPrescriptionListPresenter;
import com.garrovia.doctor.ui.adapter.consult.SendPrescriptionListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SendPrescriptionListFragment extends BaseFragment<SendPrescriptionListPresenter> implements SendPrescriptionListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    //数据类型
    private int type;
    /**
     * The page to request next. A refresh sets it to 1, a load-more adds 1 to it, and an error
     * takes 1 off it when it is above 1.
     */
    private int page = 1;
    /**
     * Copied from each response. While it is false, a load-more sends no request and only stops
     * the spinner.
     */
    private boolean isHas_more = true;
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mList = null;
    private SendPrescriptionListAdapter mAdapter;
    private PopupWindow oldPopWindow;

    public static SendPrescriptionListFragment newInstance(int type) {
        SendPrescriptionListFragment fragment = new SendPrescriptionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sendprescriptionlist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        if (getArguments() != null) {
            // getInt with no default gives 0 when the key is missing.
            type = getArguments().getInt("type");
        }
        initAdaper();
        HttpData();
    }

    private void initAdaper() {
        // The list is created here because the adapter below is given it and both callbacks add to
        // it.
        mList = new ArrayList<>();
        mAdapter = new SendPrescriptionListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        mAdapter.addChildClickViewIds(R.id.adapter_spl_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Flips the row's flag between 0 and 1, then redraws only that row instead of the
                // whole list.
                PrescriptionIndexBean.PrescriptionIndexListBean bean = mList.get(i);
                bean.setSelect(1 - bean.getSelect());
                mList.set(i, bean);
                mAdapter.notifyItemChanged(i);
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14.0F))
                .colorResId(R.color.transparent)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the request, and showErrorMsg undoes this if the
                // request fails.
                page += 1;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    //请求数据
    private void HttpData() {
        // A refresh always gets through, because it sets the flag back to true first. A load-more
        // after the last page only stops the spinners and shows a toast.
        if (isHas_more) {
            mPresenter.getPrescriptionIndex(type, page, "", 3);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    //刷新list
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    //获取已选择的list
    public List<PrescriptionIndexBean.PrescriptionIndexListBean> getSelectList() {
        // Returns the selected beans themselves, in list order, in a new list. It is empty when
        // nothing is ticked or nothing has loaded.
        List<PrescriptionIndexBean.PrescriptionIndexListBean> list = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            PrescriptionIndexBean.PrescriptionIndexListBean bean = mList.get(i);
            if (bean.getSelect() == 1) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void show_getPrescriptionIndex_success(PrescriptionIndexBean bean) {
        isHas_more = bean.isHas_more();
        // For page 1 the rows are replaced; later pages are appended. For example, 10 rows from
        // page 1 followed by a load-more that returns 10 rows for page 2 leave 20 rows.
        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        // Rolls back the load-more step so the failed page is asked for again. If a load-more sets
        // page to 3 and the request fails, page returns to 2 and the next pull asks for 3 again.
        // Page 1 stays 1.
        if (page > 1) {
            page -= 1;
        }
        // Both spinners are stopped because the failed request could have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
