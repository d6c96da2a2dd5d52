/*
 * Shows one clinic's appointment history as a paged list with pull-to-refresh and load-more.
 * initEventAndData reads clinic_id from the intent, builds the adapter and refresh listeners, then
 * asks the presenter for page 1. The presenter answers through
 * show_getRegisterHistoryOrderList_success or showErrorMsg. The fields page and isHas_more are
 * shared paging state: the refresh paths reset them to 1 and true, load-more advances page, and
 * each response stores the server's has-more flag. Tapping a row's click target opens the
 * appointment detail for that row's order_id.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ClinicAppointmentHistoryRecordContract;
import com.garrovia.doctor.core.bean.home.ClinicAppointmentHistoryRecordBean;
import com.garrovia.doctor.presenter.home.ClinicAppointmentHistoryRecordPresenter;
import com.garrovia.doctor.ui.adapter.home.ClinicAppointmentHistoryRecordListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ClinicAppointmentHistoryRecordActivity extends BaseActivity<ClinicAppointmentHistoryRecordPresenter> implements ClinicAppointmentHistoryRecordContract.View {
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private ClinicAppointmentHistoryRecordListAdapter mAdapter;
    private int type = 1;

    /**
     * Page number of the last page requested, starting at 1; while it is 1 the next response
     * replaces the rows instead of appending.
     */
    private int page = 1;
    /**
     * Set from each response; while false, HttpData sends no request and only closes the refresh
     * and load-more indicators.
     */
    private boolean isHas_more = true;
    /**
     * Rows backing the list, created in initAdaper; the row click handler reads entries by
     * position, so mList and the adapter rows must keep the same order.
     */
    private List<ClinicAppointmentHistoryRecordBean.ClinicAppointmentHistoryRecordListBean> mList = null;

    /**
     * Clinic whose history is listed; it stays 0 when the launching intent has no clinic_id extra.
     */
    private int clinic_id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_clinic_appointment_history_record;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        //注册订阅者
        EventBusUtils.register(this);

        clinic_id = getIntent().getIntExtra("clinic_id", 0);

        // The adapter and listeners must exist before the first request, because the success
        // callback touches mList, mAdapter and refreshLayout.
        initAdaper();
        HttpData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new ClinicAppointmentHistoryRecordListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);

        // Layout shown in place of the list while the adapter has no rows.
        mAdapter.setEmptyView(R.layout.view_info_empty_clinic);
        mAdapter.addChildClickViewIds(R.id.adapter_carli_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is looked up before the view id is checked, so the position must be
                // valid for mList.
                ClinicAppointmentHistoryRecordBean.ClinicAppointmentHistoryRecordListBean bean = mList.get(position);
                if (view.getId() == R.id.adapter_carli_click) {
                    Intent intent = new Intent(ClinicAppointmentHistoryRecordActivity.this, ClinicAppointmentDetailActivity.class);
                    intent.putExtra("order_id", bean.getOrder_id());
                    startActivity(intent);
                }
            }
        });
        //添加divider
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent).build());
        // Pull-down starts over: has-more is forced back to true, so HttpData sends the page-1
        // request even after the last page was reached.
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
                // Advances before requesting; for example, after page 1 has loaded this asks for
                // page 2, and if that request fails showErrorMsg steps page back to 1.
                page++;
                HttpData();
            }
        });
        // Attaches mList last, replacing the empty list the adapter was constructed with.
        mAdapter.setNewInstance(mList);

    }

    /**
     * Single request point for every load path, sending the current clinic_id and page; when the
     * last response said there are no more pages, it closes both indicators and shows a toast
     * instead, so no spinner is left running.
     */
    private void HttpData() {
        if (isHas_more) {
            mPresenter.getRegisterHistoryOrderList(clinic_id, 3, page);
        } else {
            refreshLayout.finishRefresh();//结束刷新
            refreshLayout.finishLoadMore();//结束加载
            showToast("没有更多数据了");
        }

    }

    /**
     * Public way to reload from page 1, doing the same as a pull-down without the gesture.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @OnClick({
            R.id.acty_left_llayout
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    @Override
    public void show_getRegisterHistoryOrderList_success(ClinicAppointmentHistoryRecordBean bean) {
        // Stored before the rows are applied, so the next HttpData call knows whether another page
        // exists.
        isHas_more = bean.isHas_more();
        // Page 1 replaces the rows, as after a pull-down; any later page appends, so page 3 adds
        // its rows after those of pages 1 and 2.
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
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // A failed page is stepped back so the next load-more asks for it again.
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            // A failed first page leaves page at 1 and marks the refresh as failed.
            refreshLayout.finishRefresh(false);
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        int code = event.getCode();
    }

    /**
     * Pairs with the register call in initEventAndData so the bus stops delivering to this
     * activity once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅者
        EventBusUtils.unregister(this);
    }
}
