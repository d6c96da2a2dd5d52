/*
 * Lets a doctor pick a patient from a paged list, or tap the prescription_phone or
 * prescription_wechat button, and then either hands that choice back to the caller or opens
 * PrescriptionActivity. initEventAndData reads the intent extras, wires the adapter and refresh
 * callbacks, and loads page 1. HttpData asks the presenter for a page. show_getPatientList_success
 * or showErrorMsg then fill the shared mList or roll the page counter back. The extra
 * prescription_result picks the mode: when it is 1 every choice ends in setResult plus finish,
 * otherwise the choice starts PrescriptionActivity with a prescription_type of 1, 2 or 3.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.SelectPatientContract;
import com.garrovia.doctor.core.bean.consult.PatientBean;
import com.garrovia.doctor.core.bean.consult.PatientListBean;
import com.garrovia.doctor.presenter.home.SelectPatientPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionPatientAdapter;
import com.garrovia.doctor.ui.main.SearchListActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 选择患者
 * <p>
 */
public class SelectPatientActivity extends BaseActivity<SelectPatientPresenter> implements SelectPatientContract.View {

    /**
     * Set from the layout by SelectPatientActivity_ViewBinding and cleared to null by its unbind.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Both its pull-to-refresh and load-more callbacks lead into HttpData, and every request path
     * must end with finishRefresh or finishLoadMore so the spinner stops.
     */
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;

    private PrescriptionPatientAdapter mAdapter;
    /**
     * 1-based page sent to getPatientList: page 1 replaces the rows, higher pages append, and a
     * failed or unsent load-more steps it back by one.
     */
    private int page = 1;
    /**
     * Read from the launching intent (0 when absent) and passed on unchanged to
     * PrescriptionActivity and SearchListActivity.
     */
    private int prescription_id;
    /**
     * When 1 the screen acts as a picker that returns its choice through setResult; any other
     * value, including the default 0, opens PrescriptionActivity instead.
     */
    private int prescription_result;
    /**
     * Holds the has_more flag from the last successful response; it starts true so the first load
     * runs, and a refresh resets it so a pull always reloads.
     */
    private boolean isHas_more = true;
    /**
     * The same list object is handed to the adapter by setNewInstance in initAdaper, so click
     * positions index straight into it and the success callback edits it in place before
     * notifying.
     */
    private List<PatientListBean> mList = null;
    private ActivityResultLauncher launcher;
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_select_patient;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // When a started activity returns RESULT_OK with data, its patient_id (0 if missing) is
        // passed on to this screen's caller as prescription_type 1 and the screen closes;
        // cancelled results or null data are ignored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {

                    int patient_id = result.getData().getIntExtra("patient_id", 0);

                    Intent intent = new Intent();
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("prescription_type", 1);
                    setResult(Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT, intent);

                    finish();
                }
            }
        });
        // Missing extras read as 0, so without prescription_result the screen runs in the mode
        // that opens PrescriptionActivity.
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        prescription_result = getIntent().getIntExtra("prescription_result", 0);

        // Must exist before initAdaper, which gives this same list to the adapter.
        mList = new ArrayList<>();
        initAdaper();
        // Loads page 1; isHas_more is still true at this point.
        HttpData();
    }

    private void initAdaper() {
        // The empty list given here is replaced by mList through setNewInstance at the end of this
        // method.
        mAdapter = new PrescriptionPatientAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        // The dividers are transparent and 14dp high, so they only add vertical space between
        // rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14f)).colorResId(R.color.transparent).build());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // isHas_more is reset first because, once the last page was reached, HttpData
                // would otherwise refuse the reload and only show a toast.
                isHas_more = true;
                page = 1;
                HttpData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; HttpData or showErrorMsg lower it again
                // if the request cannot be sent or fails. Example: loading page 3 offline drops
                // page back to 2, so the next pull retries 3.
                page++;
                HttpData();
            }
        });

        // Only taps on the adapter_p child view reach the listener below.
        mAdapter.addChildClickViewIds(R.id.adapter_p);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes mList directly because the adapter holds that same list.
                PatientListBean bean = mList.get(position);

                // Picker mode: this patient goes back with prescription_type 1 and the screen
                // closes without opening the prescription screen.
                if (prescription_result == 1){
                    Intent intent = new Intent();
                    intent.putExtra("patient_id", bean.getPatient_id());
                    intent.putExtra("prescription_type", 1);
                    setResult(Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT, intent);

                    finish();

                    return;
                }
                // Stays true only when the cached department ids string is null or empty, and is
                // sent on as 1 or 0. Example: a cached "" gives 1, any non-empty value gives 0.
                boolean isDepartmentAndDisease = true;
                if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null){
                    if (!TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))){
                        isDepartmentAndDisease = false;
                    }
                }
                // Patients whose source is 2 open the prescription screen with prescription_type 3
                // and all others with type 1; in both branches the source extra ends up as 2.
                if (bean.getSource() == 2){
                    Intent intent = new Intent(SelectPatientActivity.this, PrescriptionActivity.class);
                    intent.putExtra("prescription_id", prescription_id);
                    intent.putExtra("prescription_type", 3);
                    intent.putExtra("patient_id", bean.getPatient_id());
                    intent.putExtra("source", bean.getSource());
                    intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SelectPatientActivity.this, PrescriptionActivity.class);
                    intent.putExtra("prescription_id", prescription_id);
                    intent.putExtra("prescription_type", 1);
                    intent.putExtra("patient_id", bean.getPatient_id());
                    intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
            }
        });

        // From here on, adapter positions and mList indexes refer to the same rows.
        mAdapter.setNewInstance(mList);
    }

    private void HttpData() {
        // Once the server has reported no more pages, no request is sent: both spinners stop and a
        // toast is shown.
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                mPresenter.getPatientList(page, "");
            }else {
                // Offline: the load-more bump is undone, but page 1 is never lowered, and both
                // spinners are stopped because no callback will arrive.
                showNoNetworkToast();
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast("没有更多数据了");
        }
    }

    /**
     * One handler for the back, search, phone and wechat views, chosen by view id.
     */
    @OnClick({R.id.acty_left_llayout, R.id.patient_search, R.id.prescription_phone, R.id.prescription_wechat})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.acty_left_llayout) {
            finish();
        } else if (i == R.id.patient_search) {
            // Opens search with type 3, forwarding prescription_id and prescription_result.
            Intent intent = new Intent(SelectPatientActivity.this, SearchListActivity.class);
            intent.putExtra("prescription_id", prescription_id);
            intent.putExtra("prescription_result", prescription_result);
            intent.putExtra("type", 3);
            intent.putExtra("prescription_result", prescription_result);
            startActivity(intent);
        } else if (i == R.id.prescription_phone) {
            // Picker mode with no patient: patient_id 0 and prescription_type 2 go back to the
            // caller.
            if (prescription_result == 1){
                Intent intent = new Intent();
                intent.putExtra("patient_id", 0);
                intent.putExtra("prescription_type", 2);
                setResult(Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT, intent);

                finish();

                return;
            }
            // Same cached-department check as the list click: the result is 1 only when no
            // non-empty ids are cached.
            boolean isDepartmentAndDisease = true;
            if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null){
                if (!TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))){
                    isDepartmentAndDisease = false;
                }
            }
            // Unlike the list click, no patient_id extra is sent here.
            Intent intent = new Intent(SelectPatientActivity.this, PrescriptionActivity.class);
            intent.putExtra("prescription_type", 2);
            intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
            intent.putExtra("prescription_id", prescription_id);
            intent.putExtra("source", 2);
            startActivity(intent);
        } else if (i == R.id.prescription_wechat) {
            // Same as the phone branch, but with prescription_type 3.
            if (prescription_result == 1){
                Intent intent = new Intent();
                intent.putExtra("patient_id", 0);
                intent.putExtra("prescription_type", 3);
                setResult(Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT, intent);

                finish();

                return;
            }
            boolean isDepartmentAndDisease = true;
            if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null){
                if (!TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))){
                    isDepartmentAndDisease = false;
                }
            }
            Intent intent = new Intent(SelectPatientActivity.this, PrescriptionActivity.class);
            intent.putExtra("prescription_type", 3);
            intent.putExtra("isDepartmentAndDisease", isDepartmentAndDisease ? 1 : 0);
            intent.putExtra("prescription_id", prescription_id);
            intent.putExtra("source", 2);
            startActivity(intent);
        }
    }

    /**
     * Runs after getPatientList succeeds; isHas_more is stored before the rows change so the next
     * HttpData call knows whether to request again.
     */
    @Override
    public void show_getPatientList_success(PatientBean bean) {

        isHas_more = bean.isHas_more();

        // Page 1 (the first load or a pull-to-refresh) replaces the rows and ends the refresh
        // spinner; a later page appends and ends load-more. Example: a 10-row page 2 after a
        // 10-row page 1 leaves 20 rows.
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

    /**
     * Error path from the presenter: it dismisses the loading popup if one exists, undoes the page
     * bump, stops both spinners, then lets the base class show msg.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // Only a failed load-more of page 2 or higher rolls back, so a failed refresh leaves page
        // at 1.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
