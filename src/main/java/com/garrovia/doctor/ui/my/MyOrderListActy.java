/*
 * Shows the doctor's prescription orders as a paged list with pull-to-refresh and load-more. page
 * and isHas_more are shared by the refresh and load-more listeners, HttpData, the success callback
 * and the error callback. A refresh resets them to the first page. Each load-more moves page
 * forward before the request is sent. show_getOrderList_success replaces the list on page 1 and
 * appends on later pages. Tapping a row opens MyOrderDetailActy with that row's order id.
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
import com.garrovia.doctor.contract.my.MyOrderListContract;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.presenter.my.MyOrderListPresenter;
import com.garrovia.doctor.ui.adapter.my.MyOrderListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActy extends BaseActivity<MyOrderListPresenter> implements MyOrderListContract.View{


    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private MyOrderListAdapter mAdapter;   //适配器
    /**
     * One-based page number of the most recent request; the callbacks read it to decide between
     * replace and append.
     */
    private int page = 1;
    /**
     * Last has_more flag from the server. While it is false, HttpData sends no request.
     */
    private boolean isHas_more = true;

    /**
     * The list the adapter displays. setNewInstance hands the adapter this same list, so changes
     * to mList followed by notifyDataSetChanged show on screen.
     */
    private List<PrescriptionRecordBean.PrescriptionRecordListBean> mList = null;

    @Override
    protected int getLayoutId(){
        return R.layout.acty_my_orderlist;
    }

    @Override
    protected View initToolbar(){
        return null;
    }

    @Override
    protected void initEventAndData() {
        initAdaper();
        HttpData();
    }

    @OnClick({R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.acty_left_llayout) {
            finish();
        }
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new MyOrderListAdapter(new ArrayList<>());
        mAdapter.addChildClickViewIds(R.id.click_all);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is read from mList, which works because the adapter was given this same
                // list.
                PrescriptionRecordBean.PrescriptionRecordListBean bean = mList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", bean.getOrder_id());
                startActivity(MyOrderDetailActy.class, bundle);
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts over at page 1 and re-enables loading, even if an
                // earlier load reported no more data.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    private void HttpData()
    {
        // With no more data, both spinners are stopped here, because no callback will arrive to
        // stop them.
        if(isHas_more) {
            // Asks for the given page with 7 items per page and an empty string as the third
            // argument.
            mPresenter.getOrderList(page,7,"");
        }else
        {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    @Override
    public void show_getOrderList_success(PrescriptionRecordBean bean) {

        isHas_more = bean.isHas_more();
        // The page number at the time of the reply decides the update. For example, page 1 with 7
        // items clears mList and shows those 7. A reply for page 2 with 7 items appends them,
        // giving 14.
        if(page==1)
        {
            mList.clear();
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else
        {
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if(loadingPopup!=null)
            loadingPopup.dismiss();
        // Undoes the page++ from a failed load-more, so the next attempt asks for the same page
        // again. Page 1 is never lowered below 1.
        if(page>1)
            page--;
        // Stops both spinners, since the failed request could have come from either action.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }
}
