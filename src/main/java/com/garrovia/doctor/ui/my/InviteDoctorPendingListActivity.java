/*
 * Shows the pending invitations of the doctor whose id is cached, as a paged, pull-to-refresh list
 * under the invite amount and invite count. Startup reads the id from ACache, builds the adapter
 * and refresh listeners, then asks the presenter for page 1. The success callback replaces the
 * rows or appends to them depending on page, and showErrorMsg rolls back a failed page. page and
 * isHas_more are shared by the refresh, load-more and callback paths. Tapping an item's notice
 * view asks the presenter to notify that entry by its id.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.InviteDoctorPendingListContract;
import com.garrovia.doctor.core.bean.my.InviteDoctorPendingBean;
import com.garrovia.doctor.presenter.my.InviteDoctorPendingListPresenter;
import com.garrovia.doctor.ui.adapter.home.InviteDoctorPendingListAdapter;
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

public class InviteDoctorPendingListActivity extends BaseActivity<InviteDoctorPendingListPresenter>
        implements InviteDoctorPendingListContract.View {

    @BindView(R.id.act_idl_top)
    View top;
    //金额
    @BindView(R.id.act_idl_money)
    TextView money;
    //邀请人数
    @BindView(R.id.act_idl_people)
    TextView people;
    //刷新、加载更多
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    //列表
    @BindView(R.id.act_idl_recycler)
    RecyclerView recycler;

    /**
     * mList is handed to the adapter in initAdapter; rows change by editing mList and then calling
     * notifyDataSetChanged.
     */
    private InviteDoctorPendingListAdapter mAdapter;
    private List<InviteDoctorPendingBean.InviteDoctorPendingListBean> mList = null;
    /**
     * page starts at 1. A result for page 1 replaces the list and a higher page appends to it;
     * isHas_more holds the last response's flag and gates further requests.
     */
    private int page = 1;
    private boolean isHas_more = true;
    private int doctor_id;

    @Override
    protected View initToolbar() {
        return this.top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_doctor_pending_list;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The cache must hold a numeric id string; a missing or non-numeric value makes parseInt
        // throw and startup stops here.
        doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
        // initAdapter must run before HttpData so that mList, the adapter and the listeners exist
        // when the first response arrives.
        initAdapter();
        HttpData();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new InviteDoctorPendingListAdapter(new ArrayList<>());
        mAdapter.addChildClickViewIds(R.id.adapter_idl_notice);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList, so this relies on the adapter showing mList's items in
                // the same order.
                InviteDoctorPendingBean.InviteDoctorPendingListBean bean = mList.get(position);
                mPresenter.notice_doctor_up_info(bean.getId());
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // 添加分割线
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(19)).colorResId(R.color.transparent).build());

        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        //下拉
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // isHas_more is reset before the request so that a pull-to-refresh always fetches
                // page 1, even after the last page was reached.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page moves forward before the request; showErrorMsg moves it back if this load
                // fails.
                page++;
                HttpData();
            }
        });
        // The adapter is switched to mList here, so later edits of mList are what it displays.
        mAdapter.setNewInstance(mList);
    }

    /**
     * The back area closes this screen; the invite button opens InviteDoctorListActivity.
     */
    @OnClick({R.id.acty_left_llayout, R.id.act_idl_invite2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_idl_invite2://邀请
                startActivity(new Intent(InviteDoctorPendingListActivity.this, InviteDoctorListActivity.class));
                break;
        }
    }

    private void HttpData() {
        // When the last response reported no more data, no request is sent. Both indicators are
        // stopped so neither spinner stays on, and a toast says nothing more is left.
        if (isHas_more)
            mPresenter.share_list_wait(doctor_id, page);
        else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_share_list_wait_success(InviteDoctorPendingBean bean) {
        money.setText(bean.getInvite_money() + "");
        people.setText(bean.getInvite_num() + "");
        // Stored before the rows change, so the next HttpData call sees the newest flag.
        isHas_more = bean.isHas_more();
        // Example: a refresh sets page to 1, so the rows are cleared and refilled; a following
        // load-more at page 2 adds its rows after them.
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
        if (null != loadingPopup)
            loadingPopup.dismiss();
        // Only a failed load-more at page 2 or above is rolled back. At page 3 it returns to 2, so
        // the next load-more asks for page 3 again.
        if (refreshLayout.isLoading() && page > 1)
            page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void show_notice_doctor_up_info_success(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
