/*
 * Lets the user import a commonly used prescription, with a list of categories beside a paged list
 * of prescriptions for the chosen category. initEventAndData builds both adapters and requests the
 * categories, and show_getCategoryList_success then selects the first category and loads its
 * prescriptions through HttpData. Choosing a category, pull-to-refresh and refresh() restart at
 * page 1, while load-more advances the page. The presenter replies through
 * show_getPrescribeList_success or showErrorMsg, and the import and search buttons post event-bus
 * messages instead of changing this screen.
 */
package com.garrovia.doctor.ui.fragment.home;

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
import com.garrovia.doctor.contract.home.CommonlyUsedPrescriptionImportListContract;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.presenter.home.CommonlyUsedPrescriptionImportListPresenter;
import com.garrovia.doctor.ui.adapter.home.AllPrescriptionImportTypeListAdapter;
import com.garrovia.doctor.ui.adapter.home.CommonlyUsedPrescriptionListAdapter;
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
 * 常用方导入列表
 */
public class CommonlyUsedPrescriptionImportListFragment extends BaseFragment<CommonlyUsedPrescriptionImportListPresenter> implements CommonlyUsedPrescriptionImportListContract.View {

    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private AllPrescriptionImportTypeListAdapter mTypeAdapter;
    private CommonlyUsedPrescriptionListAdapter mAdapter;

    /**
     * The id sent with the prescription request is the first sub-item's id when the selected
     * category has sub-items, and otherwise the category's own id.
     */
    private int type_id;
    /**
     * page and isHas_more are shared by every loader: page is the page last requested, and
     * isHas_more, taken from each response, blocks further requests once it is false.
     */
    private int page = 1;
    private boolean isHas_more = true;

    /**
     * Both lists are given to their adapters with setNewInstance and afterwards only changed in
     * place, so click positions index straight into them.
     */
    private List<AllPrescriptionImportTypeListBean> mTypeList = null;
    private List<CommonlyUsedPrescriptionListBean> mList = null;

    public static CommonlyUsedPrescriptionImportListFragment newInstance() {
        CommonlyUsedPrescriptionImportListFragment fragment = new CommonlyUsedPrescriptionImportListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commonlyusedprescription_import_list;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        initTypeAdaper();
        initAdaper();

        mPresenter.getCategoryList(3, 1);

    }

    private void initTypeAdaper() {
        mTypeList = new ArrayList<>();
        mTypeAdapter = new AllPrescriptionImportTypeListAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        typeRecycler.setAdapter(mTypeAdapter);

        mTypeAdapter.addChildClickViewIds(R.id.aitl_adpter_bg);
        mTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllPrescriptionImportTypeListBean bean = mTypeList.get(position);
                mTypeAdapter.setPostion(position);
                List<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean> list = bean.getList();
                // Both branches reset paging the same way and differ only in the id they query;
                // for example, a category whose first sub-item has id 12 loads prescriptions for
                // 12, not for its own id.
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
        mAdapter = new CommonlyUsedPrescriptionListAdapter(new ArrayList<>(), 0);
        mAdapter.addChildClickViewIds(R.id.act_cpl_import);
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommonlyUsedPrescriptionListBean bean = mList.get(position);
                List<CommonlyUsedPrescriptionItemListBean> list = bean.getDrugs_list();
                // The chosen prescription's drug list is turned into a JSON string with Gson, so
                // the receiver of the event gets text rather than the bean objects.
                Gson gson = new Gson();
                String json = gson.toJson(list);
                EventBusUtils.post(new EventMessage<>(1022, json));
            }
        });

        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting isHas_more lets a pull-to-refresh fetch again even after an earlier
                // page reported no more data.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request; if the request fails, showErrorMsg lowers it
                // again.
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);

    }

    @OnClick(R.id.patient_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.patient_search) {
            //搜索常用方
            EventBusUtils.post(new EventMessage<>(1037, 0));
        }
    }

    private void HttpData() {
        // When the last response reported no more data, no request is sent, but both animations
        // must still be finished or the spinner would keep running.
        if (isHas_more) {
            mPresenter.getPrescribeList("", 3, type_id, page);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list) {
        mTypeList.addAll(list);
        mTypeAdapter.notifyDataSetChanged();

        // With no categories nothing gets selected, and the prescription list keeps its empty
        // view.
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
    public void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean) {
        // Every response sets isHas_more, so the check in HttpData decides whether the next
        // load-more sends a request.
        isHas_more = bean.isHas_more();
        // Page 1 is a fresh load, so its rows replace the list and end the refresh animation; any
        // later page is appended and ends load-more instead.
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
        // Undoing the increment keeps the next load-more on the page that failed: if page 2 fails,
        // page goes back to 1 and the next load-more asks for 2 again. Both animations are
        // finished because either one could be running.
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
