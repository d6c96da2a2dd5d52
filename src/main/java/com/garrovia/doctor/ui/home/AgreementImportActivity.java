/*
 * Lists prescriptions available for import, grouped by category, and returns the chosen one's
 * drugs to the screen that opened it. On start it asks the presenter for the category list.
 * show_getCategoryList_success fills the type list and loads page one for the first category.
 * Picking a category, a refresh, a load-more or an EventBus event with code 1020 each reach
 * HttpData through the shared type_id, page and isHas_more state. Tapping import on a row, or a
 * result relayed back from the search screen, ends the activity with RESULT_AGREEMENT_IMPORT_DRUG
 * and the same five extras.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.AgreementImportContract;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionListBean;
import com.garrovia.doctor.presenter.home.AgreementImportPresenter;
import com.garrovia.doctor.ui.adapter.home.AgreementPrescriptionImportListAdapter;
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

public class AgreementImportActivity extends BaseActivity<AgreementImportPresenter> implements AgreementImportContract.View {

    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Opens the search screen and receives its result. It is registered in initEventAndData
     * because the Activity Result API requires registration before the activity reaches the
     * STARTED state.
     */
    private ActivityResultLauncher launcher;

    /**
     * Category id sent with every prescription request. It comes from a category's first sub-item
     * when the category has one, otherwise from the category itself.
     */
    private int type_id;
    /**
     * Page number of the prescription list, starting at 1. Page 1 replaces the rows and higher
     * pages append to them.
     */
    private int page = 1;
    /**
     * Copied from each prescription response; while it is false, HttpData sends no request.
     */
    private boolean isHas_more = true;

    private AllPrescriptionImportTypeListAdapter mTypeAdapter;
    /**
     * Given to mTypeAdapter through setNewInstance; category click positions are looked up in this
     * list.
     */
    private List<AllPrescriptionImportTypeListBean> mTypeList = null;

    private AgreementPrescriptionImportListAdapter mAdapter;
    /**
     * Given to mAdapter through setNewInstance; a row's position indexes this list directly.
     */
    private List<CommonlyUsedPrescriptionListBean> mList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_agreement_import;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy, so onReceiveEvent gets events only while the
        // activity exists.
        EventBusUtils.register(this);

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the import result is relayed back to the caller; any other result code
                // leaves this screen open.
                if (result.getResultCode() == Constants.RESULT_AGREEMENT_IMPORT_DRUG) {

                    // Each extra is copied into a new Intent under the same key, so the caller
                    // receives exactly what it would get if the row had been picked here. When an
                    // extra is absent, the number extras fall back to 0.
                    String drug_json = result.getData().getStringExtra("drug_json");
                    float total_fee = result.getData().getFloatExtra("total_fee", 0.0f);
                    int prescribe_id = result.getData().getIntExtra("prescribe_id", 0);
                    int import_drug_classify_id = result.getData().getIntExtra("import_drug_classify_id", 0);
                    String import_drug_classify_name = result.getData().getStringExtra("import_drug_classify_name");

                    Intent intent = new Intent();
                    intent.putExtra("drug_json", drug_json);
                    intent.putExtra("total_fee", total_fee);
                    intent.putExtra("import_drug_classify_id", import_drug_classify_id);
                    intent.putExtra("import_drug_classify_name", import_drug_classify_name);
                    intent.putExtra("prescribe_id", prescribe_id);
                    setResult(Constants.RESULT_AGREEMENT_IMPORT_DRUG, intent);
                    finish();


                }
            }
        });
        // Both adapters are set up before the category request, so the success callback finds
        // mTypeList and mTypeAdapter ready to use.
        initTypeAdaper();
        initAdaper();

        // The reply arrives in show_getCategoryList_success, which then starts the first
        // prescription load.
        mPresenter.getCategoryList(4, 1);
    }

    private void initTypeAdaper() {
        mTypeList = new ArrayList<AllPrescriptionImportTypeListBean>();
        mTypeAdapter = new AllPrescriptionImportTypeListAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this));
        typeRecycler.setAdapter(mTypeAdapter);

        mTypeAdapter.addChildClickViewIds(R.id.aitl_adpter_bg);
        mTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllPrescriptionImportTypeListBean bean = mTypeList.get(position);

                // Marks the tapped category in the adapter before its prescriptions are reloaded.
                mTypeAdapter.setPostion(position);

                List<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean> list = bean.getList();
                // For example, a category with id 7 whose list holds sub-items 12 and 13 loads
                // type 12, while a category whose list is null or empty loads type 7.
                if (list != null && list.size() > 0) {
                    AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean bean1 = list.get(0);

                    type_id = bean1.getId();
                    // Resetting to page 1 with isHas_more true makes HttpData send a fresh
                    // request, even if the previous category had run out of pages.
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
        mList = new ArrayList<CommonlyUsedPrescriptionListBean>();
        mAdapter = new AgreementPrescriptionImportListAdapter(new ArrayList<>(), 0);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // Shown while mList has no rows, for example for a category with no prescriptions.
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        mAdapter.addChildClickViewIds(R.id.act_cpl_import);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Serialises the row's drug list to JSON with Gson and returns it together with
                // the fee, the drug classification id and name, and the prescription id. The
                // launcher callback forwards the same keys, so the caller reads one format from
                // both paths.
                CommonlyUsedPrescriptionListBean bean = mList.get(position);

                List<CommonlyUsedPrescriptionItemListBean> drugs_list = bean.getDrugs_list();
                String drug_json = new Gson().toJson(drugs_list);
                Intent intent = new Intent();
                intent.putExtra("drug_json", drug_json);
                intent.putExtra("total_fee", bean.getTotal_fee());
                intent.putExtra("import_drug_classify_id", bean.getDrug_classify_id());
                intent.putExtra("import_drug_classify_name", bean.getClassify_name());
                intent.putExtra("prescribe_id", bean.getPrescribe_id());
                setResult(Constants.RESULT_AGREEMENT_IMPORT_DRUG, intent);
                finish();
            }
        });

        // A 15 dp transparent divider, used only as spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again at page 1 for the current type_id.
                isHas_more = true;
                page = 1;
                HttpData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; showErrorMsg steps it back if
                // the request fails.
                page++;
                HttpData();
            }
        });

        mAdapter.setNewInstance(mList);
    }

    @OnClick({R.id.patient_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.patient_search) {
            // Started through launcher, so the search screen's result comes back to the callback
            // registered in initEventAndData.
            Intent intent = new Intent(this, AgreementImportSearchListActivity.class);
            launcher.launch(intent);
        }

    }

    /**
     * Sends one prescription request for type_id and page with an empty keyword. When the last
     * response reported no more data, it only stops both indicators and shows a toast, so the pull
     * gesture doesn't stay stuck.
     */
    private void HttpData() {
        if (isHas_more) {
            mPresenter.getPrescribeList("", 4, type_id, page);
        } else {
            //没有更多数据了
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            showToast("没有更多数据了");
        }
    }

    /**
     * Public way to reload page 1 for the current type.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }


    @Override
    public void show_getCategoryList_success(List<AllPrescriptionImportTypeListBean> list) {

        // The categories are appended rather than replacing anything; the list starts empty from
        // initTypeAdaper.
        mTypeList.addAll(list);
        mTypeAdapter.notifyDataSetChanged();
        // With no categories there is nothing to load, and type_id stays at its initial 0.
        if (mTypeList.isEmpty()) {
            return;
        }

        // Selects the first category with the same rule a tap uses, so the screen opens showing
        // its prescriptions.
        AllPrescriptionImportTypeListBean bean = mTypeList.get(0);
        List<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean> list1 = bean.getList();
        if (list1 != null && list1.size() > 0) {
            AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean bean1 = list1.get(0);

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

    @Override
    public void show_getPrescribeList_success(CommonlyUsedPrescriptionBean bean) {


        // Stored first, so the next HttpData call knows whether another page exists.
        isHas_more = bean.isHas_more();

        // Page 1 (the first load, a refresh or a category change) replaces the rows, and later
        // pages append. For example, page 1 returns 10 rows, then a load-more fetches page 2 and
        // its 10 rows bring the list to 20.
        if (page == 1) {
            mList.clear();

            mList.addAll(bean.getList());

            mAdapter.notifyDataSetChanged();

            // Only the refresh indicator is stopped for page 1, and only the load-more indicator
            // for later pages, matching the gesture that started the request.
            refreshLayout.finishRefresh();
        } else {

            mList.addAll(bean.getList());

            mAdapter.notifyDataSetChanged();

            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The inherited loadingPopup is dismissed only when it exists.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment made by onLoadMore, so after a failed page 3 the next load-more
        // asks for page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }

        super.showErrorMsg(errorMsg);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1020:
                // The payload is cast to a sub-item bean; its id becomes type_id and the list
                // restarts at page 1.
                AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean data = (AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean) event.getData();

                type_id = data.getId();
                isHas_more = true;
                page = 1;
                HttpData();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);
    }

    @Override
    protected View initToolbar() {
        return null;
    }
}
