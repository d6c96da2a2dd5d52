/*
 * Shows a paged list of account log entries for the current doctor. At start it reads the doctor
 * ids and uid from ACache and asks the presenter for page 1. Pull-to-refresh sets page back to 1
 * and turns paging on again; load-more moves page forward before requesting. HttpData uses the
 * cached is_assistant flag to choose between assistant_account_log and account_log. Results arrive
 * in show_account_log_success, which replaces the list on page 1 and appends on later pages. When
 * a request fails or the device is offline, page is rolled back so the next load-more asks for the
 * same page again.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyBalanceDetailContract;
import com.garrovia.doctor.core.bean.my.AccountLogBean;
import com.garrovia.doctor.presenter.my.MyBalanceDetailPresenter;
import com.garrovia.doctor.ui.adapter.my.AccountLogListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceDetailActivity extends BaseActivity<MyBalanceDetailPresenter> implements MyBalanceDetailContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Backing list for the adapter, installed with setNewInstance. Rows are updated by changing
     * this list in place and then calling notifyDataSetChanged.
     */
    private List<AccountLogBean.AccountLogListBean> mList;
    private AccountLogListAdapter mAdapter;
    @BindView(R.id.srefreshlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the page most recently requested or being requested.
     */
    private int page = 1;
    /**
     * Copied from the server's has_more after each successful load. While it is false, HttpData
     * sends no request, and only pull-to-refresh sets it back to true.
     */
    private boolean isHas_more=true;
    /**
     * These three keep 0, 0 and "" when their cache entries are missing, and those values are then
     * sent as they are.
     */
    private int doctor_id;
    private int assistant_doctor_id;
    private String doctor_uid="";

    @Override
    protected int getLayoutId() {return R.layout.act_my_balance_detail;}

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The null check runs on this activity's cache but the value is read through the
        // application's cache. The assistant id is stored as an Integer object, while doctor_id is
        // stored as a string and parsed.
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null){
            assistant_doctor_id = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        if (ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_id) != null){
            // Integer.parseInt throws NumberFormatException if the cached string is not a decimal
            // integer.
            doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
        }
        if (ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_uid) != null){
            doctor_uid = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_uid);
        }

        // The adapter and listeners must exist before the first request, because the success and
        // error callbacks write to mList and refreshLayout.
        iniAdapter();
        HttpData();
    }

    private void iniAdapter() {
        mList = new ArrayList<>();
        // The adapter starts with a throwaway empty list and is switched to mList below, so mList
        // is the list that later callbacks change.
        mAdapter = new AccountLogListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        // A 15dp transparent divider serves only as vertical spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());

        mAdapter.setNewInstance(mList);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Without resetting the flag, a refresh after the last page would be refused by
                // HttpData.
                isHas_more=true;
                page=1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Page is raised before the request is made. If the request cannot be sent or
                // fails, page is lowered again; for example, 2 becomes 3 and goes back to 2 when
                // offline.
                page++;
                HttpData();
            }
        });
    }

    private void HttpData() {
        if (isHas_more){
            if (CommonUtils.isNetworkConnected()) {
                // A missing is_assistant entry is treated the same as a non-assistant. Only page
                // and the ids vary between calls; the other arguments are the same fixed values on
                // every branch.
                if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant)!=null){
                    int is_assistant = (int)ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
                    if (is_assistant==1){
                        mPresenter.assistant_account_log(doctor_id,0,0,0,0,"","",page,assistant_doctor_id,doctor_uid);
                    }else {
                        mPresenter.account_log(doctor_id,0,0,0,0,"","",page,assistant_doctor_id);
                    }
                }else {
                    mPresenter.account_log(doctor_id,0,0,0,0,"","",page,assistant_doctor_id);
                }

            } else {
                showNoNetworkToast();
                // The guard keeps page at 1 or above, so a failed refresh cannot drop it to 0.
                if (page > 1) page--;
                // Both spinners are finished because either a refresh or a load-more may have
                // triggered this call.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }else {
            // When paging is finished, no request is made; the spinners are stopped and a toast
            // says there is no more data.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @Override
    protected View initToolbar() {return null;}

    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.acty_left_llayout:
                finish();
                break;
        }
    }

    @Override
    public void show_account_log_success(AccountLogBean bean) {
        // Storing the flag here means the next load-more is stopped in HttpData instead of
        // reaching the server.
        isHas_more=bean.isHas_more();
        if (isHas_more==false){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Page 1 replaces the list and later pages append to it; for example, page 3's entries are
        // added after the 2 pages already shown.
        if (page==1){
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if(loadingPopup!=null)loadingPopup.dismiss();
        // Rolls back the increment from onLoadMore so the failed page can be requested again.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus after the base class teardown to match the register call in
        // initEventAndData.
        EventBusUtils.unregister(this);
    }
}
