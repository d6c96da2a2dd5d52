/*
 * Shows a paged, pull-to-refresh list of cases loaded through the presenter's
 * classifyPatient_getList call. initEventAndData sets up the adapter and the refresh and load-more
 * listeners, then asks for page 1 through HttpData. A refresh resets page to 1 and turns loading
 * back on, while load-more moves page forward. The success callback replaces mList on page 1 and
 * appends to it on later pages; on error the page number is stepped back. The adapter holds mList
 * itself after setNewInstance, so changing mList and then calling notifyDataSetChanged is what
 * updates the screen.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.IllnessCaseListContract;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.presenter.consult.IllnessCaseListPresenter;
import com.garrovia.doctor.ui.adapter.consult.IllnessCaseListAdapter;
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

/**
 * @TODO 病例列表
 */
public class IllnessCaseListActivity extends BaseActivity<IllnessCaseListPresenter> implements IllnessCaseListContract.View {

    private IllnessCaseListAdapter mIllnessCaseListAdapter;
    /**
     * Page number sent with each request, starting at 1. Page 1 means the list is replaced and any
     * higher page means it is appended to.
     */
    private int page=1;
    /**
     * Taken from the last response. While it is false, HttpData sends no request and only closes
     * the refresh and load-more indicators.
     */
    private boolean isHas_more=true;
    /**
     * Becomes the adapter's own data list in initIllnessCaseLstAdaper, which must run before any
     * response arrives.
     */
    private List<ClassifyPatientListBean> mList=null;



    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.acty_illness_case_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Matched by the unregister call in onDestroy.
        EventBusUtils.register(this);
        // Must come before HttpData, because the success callback writes into mList and the
        // adapter.
        initIllnessCaseLstAdaper();
        HttpData();
    }
    private void initIllnessCaseLstAdaper() {
        mList=new ArrayList<>();
        // Starts with a throwaway list that is swapped for mList at the end of this method.
        mIllnessCaseListAdapter = new IllnessCaseListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mIllnessCaseListAdapter);
        mIllnessCaseListAdapter.setEmptyView(R.layout.view_info_empty_content);
        // A 14dp transparent divider only adds space between items.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        //item子view被点击
        mIllnessCaseListAdapter.addChildClickViewIds(R.id.click_room);
        mIllnessCaseListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts at page 1 and turns loading back on, so a list that reached its end can
                // load again after a refresh.
                isHas_more=true;
                page=1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page moves forward before the request is made. A failure or missing network
                // steps it back again.
                page++;
                HttpData();
            }
        });

        // From here on the adapter and mList share one list instance.
        mIllnessCaseListAdapter.setNewInstance(mList);
    }


    @OnClick(R.id.acty_left_llayout)
    public void onViewClicked(View view) {
        if (view.getId()==R.id.acty_left_llayout) {
            finish();
        }
    }


    private void HttpData() {
        if(isHas_more){
            if(CommonUtils.isNetworkConnected()) {
                // Only page changes between calls. The other arguments are always 0 and empty
                // strings.
                mPresenter.classifyPatient_getList(0,"",page,"");
            }else{
                showNoNetworkToast();
                // Undoes the page++ from load-more so that the next attempt asks for the same
                // page. For example, page 3 with no network goes back to 2, and the next load-more
                // asks for 3 again. Page 1 is never lowered.
                if(page>1) page--;
                // Which indicator is running is not tracked, so both are closed.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }else{
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }





    @Override
    public void show_classifyPatient_getList_success(ClassifyPatientBean bean) {
        // The flag is stored before branching, so the next HttpData call already knows whether
        // more pages exist.
        isHas_more=bean.isHas_more();
        // Page 1 (the first load or a refresh) replaces the contents and ends the refresh. Later
        // pages append and end the load-more.
        if(page==1){
            mList.clear();
            mList.addAll(bean.getList());
            mIllnessCaseListAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }else{
            mList.addAll(bean.getList());
            mIllnessCaseListAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) loadingPopup.dismiss();
        // Same rollback as the no-network path, so a failed load-more retries the same page.
        if(page>1) page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        switch (event.getCode()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, matching the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }



}
