/*
 * Lists pennant records in a pull-to-refresh list and opens a detail screen when an item's click
 * area is tapped. The first load runs directly from initEventAndData; later loads go through
 * HttpData, which checks isHas_more and network state before asking the presenter. Each successful
 * response is copied into a MindWallNumBean holding flag and letter counts, which is posted on the
 * event bus. The response then replaces the list on page 1 or is appended on later pages. Failures
 * finish both indicators as failed and step page back.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.my.PennantFragContract;
import com.garrovia.doctor.core.bean.my.MindWallNumBean;
import com.garrovia.doctor.core.bean.my.PennantBean;
import com.garrovia.doctor.presenter.my.PennantFragPresenter;
import com.garrovia.doctor.ui.adapter.my.PennantListAdapter;
import com.garrovia.doctor.ui.my.PennantActivity;
import com.garrovia.doctor.utils.CommonUtils;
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

public class PennantFragment extends BaseFragment<PennantFragPresenter> implements PennantFragContract.View {

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * No arguments are stored, so a recreated instance starts out the same as a new one.
     */
    public static PennantFragment newInstance() {
        PennantFragment fragment = new PennantFragment();
        return fragment;
    }

    private PennantListAdapter mAdapter;
    private int type = 1;
    private int page=1;
    private boolean isHas_more = true;
    /**
     * This is the instance the adapter displays after setNewInstance, so click positions index
     * into it directly.
     */
    private List<PennantBean.PennantListBean> mList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pennant;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        initAdaper();
        // This first request does not go through the network check in HttpData.
        mPresenter.getFlagsLogs();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new PennantListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        // The adapter shows this layout while its list is empty, for example before the first
        // response or when no records come back.
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        // Only taps on this child view reach the child click listener set below.
        mAdapter.addChildClickViewIds(R.id.adpter_pl_click);

        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());

        //下拉和上滑
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting isHas_more lets a pull-down fetch data again after the last page was
                // reached.
                isHas_more = true;
                page=1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // If this request fails, showErrorMsg rolls page back.
                page++;
                HttpData();
            }
        });



        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PennantBean.PennantListBean bean = mList.get(position);
                Bundle bundle = new Bundle();
                // The record's id is the only value handed to the detail screen.
                bundle.putInt("flags_log_id",bean.getId());
                startActivity(PennantActivity.class,bundle);
            }
        });

        mAdapter.setNewInstance(mList);

    }

    private void HttpData() {
        if (isHas_more) {
            // When offline, both indicators are stopped straight away so that neither keeps
            // spinning.
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.getFlagsLogs();
            }else {
                showNoNetworkToast();
                refreshLayout.finishRefresh();//传入false表示刷新失败
                refreshLayout.finishLoadMore();//传入false表示加载失败
            }
        } else {
            refreshLayout.finishRefresh();//传入false表示刷新失败
            refreshLayout.finishLoadMore();//传入false表示加载失败
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_getFlagsLogs_success(PennantBean bean) {
        // The counts are posted after every successful response, first page or later, so listeners
        // always get the latest totals.
        MindWallNumBean mindWallNumBean = new MindWallNumBean();
        mindWallNumBean.setFlags_nums(bean.getFlags_nums());
        mindWallNumBean.setLetter_nums(bean.getLetter_nums());
        mindWallNumBean.setFlags_nums_unread(bean.getFlags_nums_unread());
        mindWallNumBean.setLetter_nums_unread(bean.getLetter_nums_unread());
        EventBusUtils.post(new EventMessage<MindWallNumBean>(1040, mindWallNumBean));

        isHas_more = bean.isHas_more();
        // Stops both indicators as soon as the server reports no further pages; the branch below
        // may finish one of them again.
        if (!isHas_more){
            refreshLayout.finishRefresh();//传入false表示刷新失败
            refreshLayout.finishLoadMore();//传入false表示加载失败
        }

        // Page 1 replaces the list and ends the pull-down; any later page is appended and ends the
        // load-more.
        if (page == 1) {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();//传入false表示刷新失败
        } else {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showErrorMsg( String errorMsg) {
        if (loadingPopup != null) loadingPopup.dismiss();
        // Both indicators are finished as failed because the failed request could have come from
        // either gesture.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Rolling back only above 1 keeps page from reaching 0. A failed load of page 3 leaves
        // page at 2; a failed first load leaves it at 1.
        if (page > 1) page--;
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
