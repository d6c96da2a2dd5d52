/*
 * Shows a paged list of prescription items, filtered by a group the user picks from a second list.
 * Startup registers for event-bus messages and a result launcher, sets the title from the
 * launching intent, builds both adapters, then asks the presenter for the groups. When the groups
 * arrive, the first one is selected and page 1 of its items is requested through HttpData. The
 * fields page, type, type_id and isHas_more hold the paging position and filter for every request.
 * Any child screen that returns RESULT_OK triggers a reload from page 1, and event-bus messages
 * remove or update individual rows.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionReccomendContract;
import com.garrovia.doctor.core.bean.home.FamousListBean;
import com.garrovia.doctor.core.bean.home.ForbidBuyEvent;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.presenter.home.PrescriptionReccomendPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionRecommendListAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionRecommendTypeListAdapter;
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
 * Function: 名方推荐列表
 */

public class PrescriptionReccomendActivity extends BaseActivity<PrescriptionReccomendPresenter> implements PrescriptionReccomendContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    private PrescriptionRecommendTypeListAdapter mTypeAdapter;
    private PrescriptionRecommendListAdapter mAdapter;
    /**
     * Starts at 1 and is replaced by the selected group's type; it goes into every list request
     * and into the detail screen's intent.
     */
    private int type = 1;
    /**
     * Stays 0 until a group is selected or the first group loads, and is also passed as group_id
     * to the add screen.
     */
    private int type_id;
    private List<PrescriptionGroupBean.PrescriptionGroupListBean> mTypeList = null;
    private List<FamousListBean.FamousItemListBean> mList = null;
    /**
     * One-based page of the item list; set to 1 on every reload and raised by load-more.
     */
    private int page = 1;
    /**
     * Copied from each list response; when false, HttpData sends no request.
     */
    private boolean isHas_more = true;
    private ActivityResultLauncher launcher;


    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_recommend;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Handles results from the detail, add and search screens, so any of them returning
        // RESULT_OK reloads the current group from page 1.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }

            }
        });
        String name = getIntent().getStringExtra("name");
        mTitle.setText(name);
        initTypeAdaper();
        initAdaper();
        // Requests the groups with arguments 0 and 6; the reply arrives in
        // show_prescriptionGrouping_success, which starts the first item load.
        mPresenter.prescriptionGrouping(0, 6);
    }

    private void initTypeAdaper() {
        mTypeList = new ArrayList<>();
        mTypeAdapter = new PrescriptionRecommendTypeListAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this));
        typeRecycler.setAdapter(mTypeAdapter);
        mTypeAdapter.addChildClickViewIds(R.id.aitl_adpter_bg);
        mTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Positions index mTypeList, which show_prescriptionGrouping_success fills, so the
                // two stay in step.
                PrescriptionGroupBean.PrescriptionGroupListBean bean = mTypeList.get(position);
                mTypeAdapter.setPostion(position);
                type_id = bean.getId();
                type = bean.getType();
                // Resetting paging here makes the new group load from page 1 and replace the old
                // group's rows.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        mTypeAdapter.setNewInstance(mTypeList);
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new PrescriptionRecommendListAdapter(new ArrayList<>(), false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.addChildClickViewIds(R.id.cl_click, R.id.btnOrder);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Adapter positions are read as indexes into mList, which the activity edits
                // before notifying the adapter.
                FamousListBean.FamousItemListBean bean = mList.get(position);
                switch (view.getId()) {
                    case R.id.cl_click://名方详情
                        Intent intent = new Intent(PrescriptionReccomendActivity.this, PrescriptionReccomendDetailActivity.class);

                        intent.putExtra("id", bean.getId());
                        intent.putExtra("type", type);
                        launcher.launch(intent);
                        break;
                    case R.id.btnOrder:
                        // Only the value 1 opens patient selection; any other value leaves the tap
                        // without effect.
                        if (bean.getIs_forbid_pay() == 1) {
                            Intent orderIntent = new Intent(PrescriptionReccomendActivity.this, SelectPatientActivity.class);
                            orderIntent.putExtra("prescription_id", bean.getId());
                            startActivity(orderIntent);
                        }


                        break;
                    default:
                        break;
                }
            }
        });
        // A 15dp transparent divider acts as vertical spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; showErrorMsg lowers it again if the
                // request fails.
                page++;
                HttpData();
            }
        });
        mAdapter.setNewInstance(mList);

    }

    /**
     * Sends page, type and type_id to the presenter; for example, after the first group loads,
     * this asks for page 1 with that group's id and type.
     */
    private void HttpData() {
        if (isHas_more)
            mPresenter.get_famous_list(page, type, type_id, "");
        else {
            // Both finish calls stop whichever indicator, pull-to-refresh or load-more, started
            // this call.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }


    @OnClick({R.id.acty_left_llayout, R.id.iv_new, R.id.act_pr_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.iv_new:
                Intent intent = new Intent(this, PrescriptionAddActivity.class);
                intent.putExtra("group_id", type_id);
                launcher.launch(intent);
                break;
            case R.id.act_pr_search:
                Intent searchIntent = new Intent(mActivity, PrescriptionRecommendSearchListActivity.class);
                launcher.launch(searchIntent);
                break;
        }

    }

    @Override
    public void show_prescriptionGrouping_success(PrescriptionGroupBean data) {
        // Groups are appended rather than replaced. If the reply is empty, no item request follows
        // and the list keeps its empty view.
        mTypeList.addAll(data.getList());
        mTypeAdapter.notifyDataSetChanged();
        if (mTypeList.isEmpty()) {
            return;
        }
        PrescriptionGroupBean.PrescriptionGroupListBean bean = mTypeList.get(0);
        type_id = bean.getId();
        type = bean.getType();
        isHas_more = true;
        page = 1;
        HttpData();
    }

    @Override
    public void show_get_famous_list_success(FamousListBean data) {
        // Stored first, so the next HttpData call knows whether another page exists.
        isHas_more = data.isHas_more();

        // Page 1 replaces the rows and ends the refresh; any later page is appended and ends
        // load-more. For example, page 3 adds its rows after pages 1 and 2.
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

    @Override
    public void showErrorMsg(String errorMsg) {
        if (loadingPopup != null)
            loadingPopup.dismiss();
        // Rolls the page back after a failed load-more: if page 3 fails, page returns to 2, so the
        // next load-more asks for page 3 again.
        if (page > 1)
            page--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Removes the first row whose id matches the event's id, then stops searching.
            case 1099:
                ForbidBuyEvent eventData = (ForbidBuyEvent) event.getData();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getId() == eventData.getId()) {
                        mAdapter.removeAt(i);
                        break;
                    }
                }
                break;
            // Copies the event's is_forbid_buy into is_forbid_pay for every row with a matching id
            // and redraws each one; this value decides whether the order button acts.
            case 1047:
                ForbidBuyEvent data = (ForbidBuyEvent) event.getData();
                for (int i = 0; i < mList.size(); i++) {
                    FamousListBean.FamousItemListBean bean = mList.get(i);
                    if (bean.getId() == data.getId()) {
                        bean.setIs_forbid_pay(data.getIs_forbid_buy());
                        mAdapter.notifyItemChanged(i);
                    }
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at startup, so this activity stops receiving events once
        // destroyed.
        EventBusUtils.unregister(this);
    }
}
