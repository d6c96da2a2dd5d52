/*
 * Shows a paged list of consult purchase entries, with pull-to-refresh and pull-up loading.
 * initEventAndData builds the adapter and listeners, then asks the presenter for page 1. Every
 * request goes through HttpData, and the presenter answers through show_consult_list_buy_success
 * or showErrorMsg. The fields page and isHas_more carry the paging state between these calls.
 * mList is the single list that both the adapter and the row click handler read. Tapping a row
 * opens MyConsultDetailActy with that row's bean.
 */
package com.garrovia.doctor.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyConsultListContract;
import com.garrovia.doctor.core.bean.my.ConsultBuyBean;
import com.garrovia.doctor.presenter.my.MyConsultListPresenter;
import com.garrovia.doctor.ui.adapter.my.MyConsultListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyConsultListActy  extends BaseActivity<MyConsultListPresenter> implements MyConsultListContract.View {
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Page number of the latest request, starting at 1. Refresh resets it to 1 and each pull up
     * adds one.
     */
    private int page =1;
    /**
     * has_more flag from the last successful response; while it is false, HttpData sends nothing.
     */
    private boolean isHas_more=true;
    private MyConsultListAdapter mAdapter;
    /**
     * Created in initAdaper and then handed to the adapter, so adding to it and calling
     * notifyDataSetChanged updates the screen.
     */
    private List<ConsultBuyBean.ConsultListBuyBean> mList=null;
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acty_my_consultlist;
    }

    @Override
    protected void initEventAndData() {
        // The adapter and mList must exist before the first request, because the success callback
        // writes into mList.
        initAdaper();
        HttpData();
    }
    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }
    private void initAdaper() {
        mList=new ArrayList<>();
        mAdapter = new MyConsultListAdapter(new ArrayList<>());
        // Only taps on the view with id click_all inside a row reach the child click listener
        // below.
        mAdapter.addChildClickViewIds(R.id.click_all);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        //添加单击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which works because mList is the adapter's own
                // data list, set at the end of this method.
                ConsultBuyBean.ConsultListBuyBean mConsultBean = mList.get(position);
                Bundle bundle = new Bundle();
                // The detail screen receives the bean as a Serializable under the key "item".
                bundle.putSerializable("item", mConsultBean);
                startActivity(MyConsultDetailActy.class,bundle);
            }
        });
        //添加分割线
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());
        //添加刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the end-of-data state means a refresh always sends a request for page
                // 1, even after the last page was reached.
                isHas_more = true;
                page =1;
                HttpData();
            }
        });
        //添加下接加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request and lowered again in showErrorMsg on failure.
                // Example: page 2 is loaded, a pull up sets page to 3, the request fails, and page
                // goes back to 2.
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    private void HttpData(){
        // When there is nothing more to fetch, both spinners are finished, so neither stays open.
        if(isHas_more){
            mPresenter.consult_list_buy(page);
        }else{
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_consult_list_buy_success(ConsultBuyBean bean) {
        // The has_more value from this response decides whether the next pull up sends a request
        // at all.
        isHas_more=bean.isHas_more();
        // Page 1 replaces the rows, so a refresh drops the old entries. Later pages append: 10
        // rows plus a page of 10 gives 20.
        if(1 ==page){
            mList.clear();
            mList.addAll(bean.getList());  //添加数据
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else{
            mList.addAll(bean.getList());  //添加数据
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) loadingPopup.dismiss();
        // A failed page request is undone, so the next pull up asks for the same page again.
        if (page > 1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }
}
