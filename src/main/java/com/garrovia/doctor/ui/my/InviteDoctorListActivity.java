/*
 * Shows a paged list of invited doctors along with invite count and money totals. After reading
 * the doctor id from ACache and setting up the adapter and refresh layout, startup loads page 1
 * through HttpData; pull-to-refresh resets to page 1, and load-more increments the page before
 * calling HttpData. The presenter answers in show_share_list_success, which replaces the rows on
 * page 1 and appends them otherwise, or in showErrorMsg, which closes the indicators and rolls
 * back a failed load-more page. page and isHas_more are the state shared by all of these paths.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.InviteDoctorListContract;
import com.garrovia.doctor.core.bean.my.InviteDoctorBean;
import com.garrovia.doctor.presenter.my.InviteDoctorListPresenter;
import com.garrovia.doctor.ui.adapter.home.InviteDoctorListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InviteDoctorListActivity extends BaseActivity<InviteDoctorListPresenter> implements InviteDoctorListContract.View {

    @BindView(R.id.act_idl_top)
    View top;
    @BindView(R.id.act_idl_people)
    TextView people;
    @BindView(R.id.act_idl_money)
    TextView money;
    @BindView(R.id.act_idl_recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private int doctor_id;
    private List<InviteDoctorBean.InviteDoctorListBean> mList;
    private InviteDoctorListAdapter mAdapter;
    /**
     * page is the 1-based page the next request asks for.
     */
    private int page = 1;
    /**
     * isHas_more is copied from each reply and decides whether HttpData sends a request at all.
     */
    private boolean isHas_more = true;

    @Override
    protected View initToolbar() {
        return top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_doctor_list;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The cached doctor id must be a decimal integer string; if it is missing or not a number,
        // parseInt throws and setup stops.
        doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
        initAdapter();
        HttpData();
    }

    private void initAdapter() {
        mList = new ArrayList<InviteDoctorBean.InviteDoctorListBean>();
        mAdapter = new InviteDoctorListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // The adapter shows this empty layout whenever mList holds no rows.
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(19.0F))
                .colorResId(R.color.transparent)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // isHas_more is reset before HttpData so that a refresh always sends a request,
                // even after the last page was reached.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request is sent, and showErrorMsg undoes that step
                // if the request fails.
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.acty_left_llayout) {
            finish();
        }
    }

    private void HttpData() {
        // With no more data no request is sent, so both indicators are closed here to stop
        // whichever spinner started this call.
        if (isHas_more) {
            mPresenter.share_list(doctor_id, page);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_share_list_success(InviteDoctorBean bean) {
        // Every reply, page 1 included, resets isHas_more, so a refresh can reopen paging.
        isHas_more = bean.isHas_more();
        money.setText("" + bean.getInvite_money());
        people.setText("" + bean.getInvite_num());
        // Page 1 clears the list before adding, which makes a refresh replace the rows; later
        // pages append after the rows already shown.
        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mList.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // For example, if load-more for page 3 fails, page drops back to 2, so the next load-more
        // asks for page 3 again; the page > 1 check keeps page at 1 or above.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        // Both indicators are closed because the error can come from either a refresh or a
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
