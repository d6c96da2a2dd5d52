/*
 * Shows the doctor's point history as a paged list, where pull-to-refresh restarts at page 1 and
 * load-more asks for the next page. Each request goes through HttpData to the presenter's
 * scoreLog, and the reply comes back in show_scoreLog_success or showErrorMsg. These share page
 * and isHas_more: the listeners move page, the success callback sets isHas_more from the reply,
 * and the error and offline paths undo a load-more's page step so the same page is asked for
 * again.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.PointDetailContract;
import com.garrovia.doctor.core.bean.my.PointDetailBean;
import com.garrovia.doctor.presenter.my.PointDetailPresenter;
import com.garrovia.doctor.ui.adapter.my.PointDetailAdapter;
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

/**
 * 积分明细
 * */
public class PointDetailActivity extends BaseActivity<PointDetailPresenter> implements PointDetailContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srefreshlayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number sent to scoreLog; load-more raises it before requesting, so a failed
     * request has to lower it again.
     */
    private int page = 1;
    private boolean isHas_more = true; //是否有下一页数据
    /**
     * Backing list handed to the adapter in setNewInstance; every later change to it is followed
     * by notifyDataSetChanged.
     */
    private List<PointDetailBean.PointDetailListBean> mList;
    private PointDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_point_detail;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        EventBusUtils.register(this);
        iniData();
        HttpData();
    }

    private void iniData() {
        mList = new ArrayList<>();
        // The adapter starts on a throwaway empty list and is switched to mList below, once the
        // layout manager, empty view and divider are in place.
        mAdapter = new PointDetailAdapter(new ArrayList<>());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(PointDetailActivity.this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        // A transparent 15dp divider only adds spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(PointDetailActivity.this)
                .size(DensityUtil.dp2px(15.0F))
                .colorResId(R.color.transparent)
                .build());
        mAdapter.setNewInstance(mList);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // isHas_more must be reset before HttpData, or once the last page was reached a
                // pull-to-refresh would be refused with the no-more toast.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                HttpData();
            }
        });
    }

    /**
     * Requests the current page only while more pages exist. Otherwise, or when offline, it just
     * closes both the refresh and load-more indicators so they do not keep spinning. Offline, a
     * load-more also gives its page back.
     */
    private void HttpData() {
        if (isHas_more){
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.scoreLog(page);
            } else {
                showNoNetworkToast();
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh() ;
                refreshLayout.finishLoadMore() ;
            }
        }else {
            refreshLayout.finishRefresh() ;
            refreshLayout.finishLoadMore() ;
            showToast("没有更多数据了");
        }
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        int r = view.getId();
        if (r == R.id.acty_left_llayout) {
            PointDetailActivity.this.finish();
        }
    }

    @Override
    public void show_scoreLog_success(PointDetailBean pointDetailBean) {
        // The reply decides whether later load-mores may request; for example a page 3 reply with
        // has_more false is appended, both indicators close, and the next load-more stops in
        // HttpData without a request.
        isHas_more = pointDetailBean.isHas_more();
        if (!isHas_more){//没有下一页数据则更新状态
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Page 1 means a first load or a refresh, so the list is replaced; any later page is
        // appended to what is shown.
        if (page == 1){
            mList.clear();
            mList.addAll(pointDetailBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else {
            mList.addAll(pointDetailBean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * 显示错误信息
     *
     * @param errorMsg
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        // The popup closes at once here, and the message then goes on to the base handler.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Page 1 is never lowered, so a failed first load or refresh still retries page 1.
        if (page > 1) {
            page--;
        }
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
