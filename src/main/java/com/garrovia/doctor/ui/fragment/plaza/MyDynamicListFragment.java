/*
 * Shows a vertical list inside a SmartRefreshLayout that supports pull-to-refresh and load-more.
 * initEventAndData registers for events, sets up the list with five string items, and then calls
 * HttpData, which ends any running refresh or load-more and shows a toast. Refresh resets the page
 * to 1 and the more-data flag, load-more advances the page, and both then call HttpData.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.plaza.MyDynamicListContract;
import com.garrovia.doctor.presenter.plaza.MyDynamicListPresenter;
import com.garrovia.doctor.ui.adapter.plaza.MyDynamicListAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicListFragment extends BaseFragment<MyDynamicListPresenter> implements MyDynamicListContract.View {


    public static MyDynamicListFragment newInstance() {
        MyDynamicListFragment fragment = new MyDynamicListFragment();
        return fragment;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private MyDynamicListAdapter mAdapter;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private int type = 1;
    /**
     * page is 1-based; refresh sets it back to 1 and each load-more adds one.
     */
    private int page = 1;
    /**
     * Set back to true on every refresh.
     */
    private boolean isHas_more = true;
    private int mPosition = 0;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        iniData();
        HttpData();
    }

    private void iniData() {
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new MyDynamicListAdapter(new ArrayList<>());

        recycler.setAdapter(mAdapter);
        // The empty layout shows whenever the adapter's data list is empty.
        mAdapter.setEmptyView(R.layout.view_common_empty_content);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both paging fields are reset before the call, for example after two load-mores
                // page is 3 and returns to 1.
                isHas_more = true;
                page = 1;

                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page grows before HttpData runs, so the first load-more moves it from 1 to 2.
                page++;


                HttpData();

            }
        });

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // i + "" turns 0 to 4 into the strings "0" to "4".
            list.add(i + "");
        }
        mAdapter.setNewInstance(list);
    }

    private void HttpData() {

        // Both finish calls run whichever gesture started the call, so neither the refresh header
        // nor the load-more footer is left spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast("没有更多数据了");
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1:
                break;
        }
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mydynamiclist;
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
