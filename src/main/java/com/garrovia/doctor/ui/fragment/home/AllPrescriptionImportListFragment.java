/*
 * Two-pane browser for importing classic prescriptions: a category list drives a paged,
 * pull-to-refresh list of prescriptions. The type argument from newInstance is sent to the
 * presenter as type + 1. On start only the categories are requested; show_getCategoryList_success
 * then picks the first category, or its first sub-item, as type_id and loads page 1. Category
 * taps, event code 1020 and the public refresh() all reset paging and call HttpData, whose results
 * arrive in show_getClassicPrescriptList_success or showErrorMsg. Importing a row posts its drug
 * list as JSON on the event bus, and event 1021 toggles whether a row shows its drugs.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.AllPrescriptionImportListContract;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.presenter.home.AllPrescriptionImportListPresenter;
import com.garrovia.doctor.ui.adapter.home.AllPrescriptionImportListAdapter;
import com.garrovia.doctor.ui.adapter.home.AllPrescriptionImportTypeListAdapter;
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

public class AllPrescriptionImportListFragment extends BaseFragment<AllPrescriptionImportListPresenter> implements AllPrescriptionImportListContract.View {

    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    /**
     * Index read from the arguments; it stays 1 without arguments, becomes 0 if the key is
     * missing, and each request sends type + 1.
     */
    private int type = 1;
    /**
     * Category filter for the prescription query; it stays 0 until the category list arrives, a
     * category is tapped or event 1020 sets it.
     */
    private int type_id;
    private int page = 1;
    private AllPrescriptionImportTypeListAdapter mTypeAdapter;
    private AllPrescriptionImportListAdapter mAdapter;
    private boolean isHas_more = true;
    private List<AllPrescriptionImportTypeListBean> mTypeList = null;
    private List<AllPrescriptionImportBean.AllPrescriptionImportListBean> mList = null;

    public static AllPrescriptionImportListFragment newInstance(int type) {

        AllPrescriptionImportListFragment fragment = new AllPrescriptionImportListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allprescription_import_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
        initTypeAdaper();
        initAdaper();

        // Only the category list is requested here; the first prescription page follows once it
        // arrives.
        mPresenter.getCategoryList(type + 1, 0);
    }

    private void initTypeAdaper() {
        mTypeList = new ArrayList<>();
        mTypeAdapter = new AllPrescriptionImportTypeListAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        typeRecycler.setAdapter(mTypeAdapter);

        mTypeAdapter.addChildClickViewIds(R.id.aitl_adpter_bg);
        mTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllPrescriptionImportTypeListBean bean = mTypeList.get(position);
                // Marks the tapped row as the selected category in the adapter.
                mTypeAdapter.setPostion(position);

                List<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean> list = bean.getList();
                // A category with sub-items is queried by its first sub-item's id, otherwise by
                // its own id; either way paging restarts at page 1.
                if (list != null && list.size() > 0) {
                    AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean bean1 = list.get(0);
                    type_id = bean1.getId();
                    isHas_more = true;
                    page = 1;
                    HttpData();
                } else {
                    type_id = bean.getId();
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });

        mTypeAdapter.setNewInstance(mTypeList);
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new AllPrescriptionImportListAdapter(new ArrayList<>(),false);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.addChildClickViewIds(R.id.act_ail_import);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes mList, which is the adapter's data after setNewInstance at
                // the end of this method.
                List<AllPrescriptionImportBean.AllPrescriptionImportTypeItemListBean> drugs_list = mList.get(position).getDrugs_list();

                Gson gson = new Gson();
                String json = gson.toJson(drugs_list);

                // The drug list is turned into a JSON string with Gson and posted with code 1022,
                // so the receiver gets text rather than the objects.
                EventBusUtils.post(new EventMessage(1022, json));
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(15f))
                .colorResId(R.color.transparent).build());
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
                // Increments before requesting; showErrorMsg steps it back if the request fails.
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @OnClick(R.id.patient_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.patient_search:
                // Search is handed off through the event bus with code 1038 and the current type.
                EventBusUtils.post(new EventMessage(1038, type));
                break;
        }
    }

    private void HttpData() {
        if (isHas_more) {
            // Sends type + 1, the selected type_id, an empty third argument and the shared page
            // number.
            mPresenter.getClassicPrescriptList(type + 1, type_id, "", page);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    /**
     * Public entry that reloads the current category from page 1.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list) {
        // Categories are appended to mTypeList, which the type adapter shows; if the server
        // returns none, no prescription request is made and the list stays empty.
        mTypeList.addAll(list);
        mTypeAdapter.notifyDataSetChanged();
        if (mTypeList.isEmpty()) {
            return;
        }
        AllPrescriptionImportTypeListBean bean = mTypeList.get(0);

        List<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean> list1 = bean.getList();
        if (list1 != null && list1.size() > 0) {
            type_id = list1.get(0).getId();
            isHas_more = true;
            page = 1;
            HttpData();
        } else {
            type_id = bean.getId();
            isHas_more = true;
            page = 1;
            HttpData();
        }
    }

    @Override
    public void show_getClassicPrescriptList_success(AllPrescriptionImportBean bean) {
        isHas_more = bean.isHas_more();
        // Page 1 replaces the rows and later pages are appended; e.g. picking another category
        // resets page to 1, so the previous category's rows are cleared.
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
        // Steps the page back after a failed request so retrying load-more asks for the same page;
        // a failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1020:
                // Code 1020 carries a sub-item chosen elsewhere; its id becomes the new query
                // filter and paging restarts.
                AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean bean = (AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean) event.getData();
                type_id = bean.getId();
                isHas_more = true;
                page = 1;
                HttpData();
                break;
            case 1021:
                // Code 1021 carries a row position; is_show_drug is flipped with 1 - value, so 0
                // becomes 1 and 1 becomes 0, and only that row is redrawn.
                int data = (int) event.getData();
                AllPrescriptionImportBean.AllPrescriptionImportListBean listBean = mList.get(data);
                int is_show_drug = listBean.getIs_show_drug();
                listBean.setIs_show_drug(1 - is_show_drug);
                mList.set(data, listBean);
                mAdapter.notifyItemChanged(data);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

}
