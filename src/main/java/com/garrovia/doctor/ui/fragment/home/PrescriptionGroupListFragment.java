/*
 * Shows prescription groups as a paged list, asking the presenter for one page at a time and then
 * replacing or extending the rows as results arrive. Pull-to-refresh, refresh() and a successful
 * group deletion all reset page to 1 and clear the end-of-data flag before loading, while
 * load-more advances page first. Share and edit taps post the tapped item on the event bus. Cancel
 * asks for confirmation and then calls the presenter's delete.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.PrescriptionGroupListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.custom.CommonTwoContentPopup;
import com.garrovia.doctor.presenter.home.PrescriptionGroupListPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionGroupListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionGroupListFragment extends BaseFragment<PrescriptionGroupListPresenter> implements PrescriptionGroupListContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    private int type = 1;
    private PrescriptionGroupListAdapter mAdapter;
    /**
     * One-based page of the most recent request; load-more raises it before the request goes out.
     */
    private int page = 1;
    /**
     * Copied from each successful response; while it is false, HttpData sends nothing and only
     * closes the indicators.
     */
    private boolean isHas_more = true;
    /**
     * Becomes the adapter's own data list at setNewInstance, so rows change by clearing or adding
     * here and then notifying. Click positions index straight into this list.
     */
    private List<PrescriptionGroupBean.PrescriptionGroupListBean> mList = null;

    public static PrescriptionGroupListFragment newInstance() {
        return new PrescriptionGroupListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prescriptiongrouplist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        initAdaper();
        HttpData();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts on a throwaway list; setNewInstance at the end swaps in mList so both
        // refer to one object.
        mAdapter = new PrescriptionGroupListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        // A transparent 14dp divider works as blank spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14)).colorResId(R.color.transparent)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The flag must be reset first, or an earlier end-of-data answer would stop
                // HttpData from reloading.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before asking; if the call fails, showErrorMsg steps it
                // back. For example, page 2 becomes 3 for the request and returns to 2 on error.
                page += 1;
                HttpData();
            }
        });
        // BaseQuickAdapter reports child clicks only for views registered here.
        mAdapter.addChildClickViewIds(R.id.act_pgla_share, R.id.act_pgla_edit, R.id.act_pgla_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrescriptionGroupBean.PrescriptionGroupListBean item = mList.get(position);
                switch (view.getId()) {
                    case R.id.act_pgla_share:
                        // Share and edit both post the tapped item, wrapped with a message code,
                        // for an event bus subscriber to handle.
                        EventMessage eventMessage = new EventMessage<>(1046, item);
                        EventBusUtils.post(eventMessage);
                        break;
                    case R.id.act_pgla_edit:
                        EventMessage message = new EventMessage<>(1025, item);
                        EventBusUtils.post(message);
                        break;
                    case R.id.act_pgla_cancel:
                        CommonTwoContentPopup commonTwoContentPopup = new CommonTwoContentPopup(_mActivity, "确认要要取消分组？", "取消分组后，将解散该分组，您的处方不会被删除",
                                new CommonTwoContentPopup.CommonTwoContentListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        // Deletion is by group id; a success lands in
                                        // show_prescriptionDelGrouping_success, which reloads from
                                        // page 1.
                                        mPresenter.prescriptionDelGrouping(item.getId());
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                        new XPopup.Builder(_mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true).asCustom(commonTwoContentPopup).show();
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    /**
     * Requests the current page, with 3 as the second argument, only while more data is reported.
     * Otherwise it closes both indicators so no spinner is left running.
     */
    private void HttpData() {
        if (isHas_more) {
            mPresenter.prescriptionGrouping(page, 3);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_prescriptionGrouping_success(PrescriptionGroupBean bean) {
        // The response's flag decides whether the next load-more sends a request.
        isHas_more = bean.isHas_more();
        // Page 1 replaces the list and closes the refresh spinner, while later pages append and
        // close the load-more spinner. For example, if page 1 gave 3 rows and page 2 gives 2, the
        // list holds 5.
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
    public void show_prescriptionDelGrouping_success(String msg) {
        showToast(msg);
        // Reloads from the first page so the deleted group's row disappears and the rows after it
        // move up.
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (null != loadingPopup)
            loadingPopup.dismiss();
        // A failed load-more gives its page back so the next attempt asks for it again.
        if (refreshLayout.isLoading() && page > 1)
            page -= 1;
        // Both indicators are closed because the error may come from either a refresh or a
        // load-more.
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
