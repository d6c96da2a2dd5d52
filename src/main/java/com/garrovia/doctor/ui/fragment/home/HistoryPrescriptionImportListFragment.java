/*
 * Shows a paged list of past prescriptions that can be imported, filtered by category. On start it
 * asks the presenter for the categories; that success callback fills classify_list, picks the
 * first category and requests page 1. Each order result then replaces or extends mList depending
 * on whether page is 1. page, isHas_more and classify_id are shared by pull-to-refresh, load-more,
 * refresh(), category choice and the error path, which all reset or adjust them before calling
 * HttpData. Tapping a row's import button sends that row's drug list as JSON over the event bus.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.home.HistoryPrescriptionImportListContract;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportBean;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportTypeBean;
import com.garrovia.doctor.custom.HistoryPrescriptionImportSelectTypePopup;
import com.garrovia.doctor.presenter.home.HistoryPrescriptionImportListPresenter;
import com.garrovia.doctor.ui.adapter.home.HistoryPrescriptionImportListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HistoryPrescriptionImportListFragment extends BaseFragment<HistoryPrescriptionImportListPresenter>
        implements HistoryPrescriptionImportListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    /**
     * The 1-based page of the last request. Any fresh load resets it to 1, load-more raises it,
     * and showErrorMsg lowers it again when a later page fails.
     */
    private int page = 1;
    private int classify_id;

    /**
     * Copied from each order response; while it is false, HttpData skips the request and only ends
     * the refresh and load-more animations.
     */
    private boolean isHas_more = true;

    /**
     * The adapter displays this same list instance after setNewInstance, so results are written
     * here and then notifyDataSetChanged is called.
     */
    private List<HistoryPrescriptionImportBean.HistoryPrescriptionImportListBean> mList = null;

    private HistoryPrescriptionImportListAdapter mAdapter;

    @BindView(R.id.histor_num)
    TextView historNum;

    /**
     * Categories from the last condition response; the pos reported by the popup indexes straight
     * into this list.
     */
    private List<HistoryPrescriptionImportTypeBean.HistoryPrescriptionImportTypeListBean> classify_list;

    public static HistoryPrescriptionImportListFragment newInstance() {
        return new HistoryPrescriptionImportListFragment();
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy.
        EventBusUtils.register(this);
        classify_list = new ArrayList<>();
        initAdaper();
        // Only the category request runs here. The first page is loaded from its success callback,
        // once a category id is known.
        mPresenter.getHistoryCondition();

    }


    private void initAdaper() {
        mList = new ArrayList<>();
        // Starts on an empty placeholder list; setNewInstance at the end of this method swaps in
        // mList.
        mAdapter = new HistoryPrescriptionImportListAdapter(new ArrayList());
        recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        // Only the import button inside each row reports child clicks.
        mAdapter.addChildClickViewIds(R.id.act_hil_import);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which lines up with the adapter because the
                // adapter is backed by mList.
                List<HistoryPrescriptionImportBean.HistoryPrescriptionImportItemListBean> drugs_list = mList.get(position).getDrugs_list();
                String s = new Gson().toJson(drugs_list);
                // Receivers must match the event code 1022; the payload is the JSON array, so a
                // row with two drugs becomes a two-element array string.
                EventBusUtils.post(new EventMessage<String>(1022, s));


            }
        });


        // A 14dp transparent divider acts as spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh clears the end-of-list flag, so HttpData sends a request for
                // page 1.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so HttpData asks for the next page; showErrorMsg
                // lowers it again if that request fails.
                page = page + 1;
                HttpData();
            }
        });

        mAdapter.setNewInstance(mList);

    }


    /**
     * Single entry point for loading orders of classify_id at the current page. The result arrives
     * in show_getHistoryOrder_success or showErrorMsg.
     */
    private void HttpData() {
        if (isHas_more) {
            mPresenter.getHistoryOrder(classify_id, page);
        } else {
            // Both finish calls are made because this path can be reached from either
            // pull-to-refresh or load-more; the toast says there is no more data.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }

    }

    /**
     * Reloads page 1 of the current category, with the same resets as pull-to-refresh.
     */
    public void refresh(){
        isHas_more = true;
        page = 1;
        HttpData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_historyprescription_import_list;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Rolls back the load-more increment so the next load-more asks for the same page again.
        // For example, if page 3 fails, page drops to 2 and the next load-more requests 3 again;
        // page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @OnClick({R.id.histor_set, R.id.histor_set_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.histor_set:
            case R.id.histor_set_icon:
                // The popup opens only once categories have loaded; otherwise a no-data toast is
                // shown.
                if (classify_list != null && classify_list.size() > 0) {
                    HistoryPrescriptionImportSelectTypePopup selectTypePopup = new HistoryPrescriptionImportSelectTypePopup(_mActivity, classify_list, new HistoryPrescriptionImportSelectTypePopup.HistoryPrescriptionImportSelectTypeListener() {
                        @Override
                        public void onConfirmClick(int pos) {
                            // pos is an index into classify_list, the same list that was handed to
                            // the popup.
                            HistoryPrescriptionImportTypeBean.HistoryPrescriptionImportTypeListBean historyPrescriptionImportTypeListBean = classify_list.get(pos);
                            classify_id = historyPrescriptionImportTypeListBean.getId();
                            // Changing category restarts paging at page 1, so the result replaces
                            // the list.
                            isHas_more = true;
                            page = 1;
                            HttpData();

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(_mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(selectTypePopup)
                            .show();
                } else {
                    showToast("暂无数据。。");

                }

                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void show_getHistoryCondition_success(HistoryPrescriptionImportTypeBean data) {
        historNum.setText(data.getNum() + "");

        // Cleared and refilled rather than reassigned, so the same list instance is kept.
        classify_list.clear();
        classify_list.addAll(data.getClassify_list());

        // With no categories, no order request is made and the list keeps its current contents.
        if (classify_list.size() > 0) {
            classify_id = classify_list.get(0).getId();
            isHas_more = true;
            page = 1;
            HttpData();
        }

    }

    @Override
    public void show_getHistoryOrder_success(HistoryPrescriptionImportBean data) {
        // Stored before the page check so the next load-more or refresh knows whether more pages
        // exist.
        isHas_more = data.isHas_more();

        // Page 1 replaces the list and ends the refresh animation; later pages append and end
        // load-more.
        if (page == 1) {
            mList.clear();
            mList.addAll(data.getList());
            mAdapter.notifyDataSetChanged();

            refreshLayout.finishRefresh();
        } else {
            mList.addAll(data.getList());
            mAdapter.notifyDataSetChanged();

            refreshLayout.finishLoadMore();
        }


    }
}
