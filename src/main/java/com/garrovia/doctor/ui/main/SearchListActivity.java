/*
 * Hosts one keyword search screen that, depending on the integer "type" extra, lists and acts on
 * patients, prescription orders, prescriptions, selectable patients or agreement prescriptions,
 * and keeps past keywords separately for each mode. Only the list and adapter for the chosen mode
 * are created; the others stay null, so every later step branches on type in the same way.
 * Searches go through HttpData, which asks the presenter for one page, and the presenter answers
 * through the show_*_success callbacks, which replace the list on page 1 and append to it
 * otherwise. Paging state (page, isHas_more) is shared by pull-to-refresh, load-more, the search
 * box, the buttons and these callbacks. Actions such as cancel, delete or regrouping call the
 * presenter, and their success callbacks then reload the list or update the affected row or
 * dialog.
 */
package com.garrovia.doctor.ui.main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.SearchHistoryManager;
import com.garrovia.doctor.contract.main.SearchListContract;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientBean;
import com.garrovia.doctor.core.bean.consult.ClassifyPatientListBean;
import com.garrovia.doctor.core.bean.consult.PatientBean;
import com.garrovia.doctor.core.bean.consult.PatientListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.core.bean.home.PrescriptionRecordBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SelectPrescriptionPatientPopup;
import com.garrovia.doctor.custom.SetGroupPopup;
import com.garrovia.doctor.presenter.main.SearchListPresenter;
import com.garrovia.doctor.ui.adapter.SearchHistoryListAdapter;
import com.garrovia.doctor.ui.adapter.consult.MyPatientClassifyListAdapter;
import com.garrovia.doctor.ui.adapter.home.MyAgreementListAdapter;
import com.garrovia.doctor.ui.adapter.home.MyPrescriptionListAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionPatientAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionRecordListAdapter;
import com.garrovia.doctor.ui.consult.PatientProfileActivity;
import com.garrovia.doctor.ui.home.AgreementGroupAddActivity;
import com.garrovia.doctor.ui.home.PrescriptionActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddActivity;
import com.garrovia.doctor.ui.home.PrescriptionAddAgreementActivity;
import com.garrovia.doctor.ui.home.PrescriptionGroupAddActivity;
import com.garrovia.doctor.ui.home.SelectPatientActivity;
import com.garrovia.doctor.ui.my.OptimizeSelectDepartmentAndDiseaseActy;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.FlowLayoutManager;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving every result through the show_* methods, and as the
 * editor listener that handles the keyboard search key of the search box.
 */
public class SearchListActivity extends BaseActivity<SearchListPresenter> implements SearchListContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.list_search_top)
    LinearLayout topLayout;
    @BindView(R.id.list_search_txt)
    EditText searchTxt;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Wraps the results list. Its refresh and load-more listeners are installed by whichever
     * init*Adaper method matches type, and every request path must end in finishRefresh or
     * finishLoadMore so the indicator stops; it is shown while results are active and hidden while
     * the history panel is visible.
     */
    @BindView(R.id.normal_view)
    SmartRefreshLayout refreshLayout;
    //历史搜索
    @BindView(R.id.list_search_clear_history_ll)
    LinearLayout historyLl;
    @BindView(R.id.history_recycler)
    RecyclerView historyRecycler;

    /**
     * Search mode read from the intent: 0 patients, 1 orders, 2 prescriptions, 3 patient
     * selection, 4 agreement prescriptions. Any other value sets up no list, and HttpData then
     * sends no request.
     */
    private int type;

    /**
     * 1-based page of the current request. It is reset to 1 for new searches and refreshes,
     * incremented before a load-more, and stepped back when a load-more cannot be sent or fails,
     * so the retry asks for the same page.
     */
    private int page = 1;
    /**
     * Copied from each successful response. While it is false, HttpData sends nothing and only
     * stops the indicators, so load-more ends at the last page; every reset to page 1 sets it back
     * to true first.
     */
    private boolean isHas_more = true;

    //患者
    private List<ClassifyPatientListBean> mPatientList = null;
    /**
     * Each mode's list field is created in its init method and later bound with setNewInstance,
     * which in BaseQuickAdapter makes that list the adapter's data; the code then mutates the
     * field and calls the notify methods, and get(position) on the field matches the tapped row.
     */
    private MyPatientClassifyListAdapter mPatientAdapter;
    //订单
    private List<PrescriptionRecordBean.PrescriptionRecordListBean> mOrderList = null;
    private PrescriptionRecordListAdapter mOrderAdapter;
    //处方
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mPrescriptionList = null;
    private MyPrescriptionListAdapter mPrescriptionAdapter;
    //选择病人
    private List<PatientListBean> mSelectList = null;
    private PrescriptionPatientAdapter mSelectAdapter;
    //选择处方
    private int prescription_id;
    /**
     * prescription_id and prescription_result come from the intent. prescription_id is forwarded
     * unchanged to PrescriptionActivity, and prescription_result 1 makes patient selection return
     * the chosen patient_id to the caller instead of opening a prescription.
     */
    private int prescription_result;
    /**
     * Kept so a join or removal can refresh the group dialog that is already open instead of
     * building a new one.
     */
    private SetGroupPopup setGroupPopup;
    /**
     * The prescription action menu currently shown, if any; showPopWindows closes it before
     * building a new one, and the menu's own click handlers dismiss it through this field.
     */
    private PopupWindow oldPopWindow;
    //协定方
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mAgreementList = null;
    private MyAgreementListAdapter mAgreementAdapter;
    //搜素历史记录
    private SearchHistoryListAdapter searchHistoryAdapter;
    /**
     * Backing list of the history adapter, refilled in place by initHistoryData.
     */
    private List<String> historyList;

    @Override
    protected int getLayoutId() {
        return R.layout.act_date_search;
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied; the layout has its own back control (acty_left_llayout),
        // which onViewClicked handles.
        return null;
    }

    /**
     * Single launcher for every child screen whose result this screen handles. Its callback either
     * reloads page 1 or continues the flow from an order to a prescription for another patient.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected void initEventAndData() {
        // Registration happens during initialisation because the Activity Result API requires
        // launchers to be registered before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // An added prescription or group can make the shown results stale, so paging is reset
            // and page 1 is fetched again with the current keyword.
            if (result.getResultCode() == Constants.RESULT_ADD_PRESCRIPTION || result.getResultCode() == Constants.RESULT_ADD_GROUP) {
                isHas_more = true;
                page = 1;
                HttpData();
            }
            // Result of picking another patient for an order. order_id was stored by onOtherClick
            // just before the picker launched, and it is sent along with the returned patient and
            // prescription type.
            if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_RESULT_SELECT_PATIENT) {
                if (result.getData() != null) {
                    int patient_id = result.getData().getIntExtra("patient_id", 0);
                    int prescription_type = result.getData().getIntExtra("prescription_type", 0);
                    Intent intent = new Intent(SearchListActivity.this, PrescriptionActivity.class);
                    intent.putExtra("prescription_type", prescription_type);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("source", 3);
                    intent.putExtra("result_other", 1);
                    startActivity(intent);
                }
            }
        });
        // Extras missing from the intent default to 0, so a caller that sends nothing gets patient
        // search with no result-return mode.
        type = getIntent().getIntExtra("type", 0);
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        prescription_result = getIntent().getIntExtra("prescription_result", 0);
        //搜索
        searchTxt.setOnEditorActionListener(this);
        // Only the chosen mode's list, adapter and listeners are set up here; the lists of the
        // other modes stay null.
        if (type == 0) {
            initPatientAdaper();
            searchTxt.setHint("搜索患者姓名、手机号、标签");
        } else if (type == 1) {
            initOrderAdaper();
            searchTxt.setHint("搜索");
        } else if (type == 2) {
            initPrescriptionAdaper();
            searchTxt.setHint("搜索经方验方名称、诊断");
        } else if (type == 3) {
            initSelectAdaper();
            searchTxt.setHint("搜索患者姓名、手机号、标签");
        } else if (type == 4) {
            initAgreementAdaper();
            searchTxt.setHint("搜索协定方名称、诊断");
        }
        // History is set up for every mode and is read under the key from getSearchType.
        initSearchHistoryAdapter();

        searchTxt.requestFocus(0);
    }

    /**
     * Lays out past keywords as flowing chips for the current mode; a tap on a chip runs that
     * search directly.
     */
    private void initSearchHistoryAdapter() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryListAdapter(historyList);
        FlowLayoutManager manager = new FlowLayoutManager(SearchListActivity.this, true);
        historyRecycler.setLayoutManager(manager);
        historyRecycler.setAdapter(searchHistoryAdapter);
        // Both dividers are transparent and 12dp thick, so they only act as horizontal and
        // vertical gaps between chips.
        historyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        historyRecycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(12))
                .colorResId(R.color.transparent)
                .build());
        // Picking a past keyword fills the box, puts the cursor at its end, switches to the
        // results panel and fetches page 1; this path does not call saveSearchKeyword.
        searchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String history = searchHistoryAdapter.getItem(position);
                searchTxt.setText(history);
                searchTxt.setSelection(history.length());

                historyRecycler.setVisibility(View.GONE);
                historyLl.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);

                page = 1;
                isHas_more = true;
                HttpData();
            }
        });
        initHistoryData();
    }

    /**
     * Refills the same list that was passed to the adapter's constructor, then notifies the
     * adapter. Callers use it at start-up, after the history is cleared and whenever the history
     * panel is shown again.
     */
    private void initHistoryData() {
        historyList.clear();
        List<String> list = SearchHistoryManager.getSearchHistory(SearchListActivity.this, getSearchType());
        historyList.addAll(list);
        searchHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * 患者
     */
    private void initPatientAdaper() {
        // Patient mode: a tap on a row opens the patient profile after a permission check, and
        // refresh or load-more do nothing but stop the indicators while the box is empty.
        mPatientList = new ArrayList<>();
        mPatientAdapter = new MyPatientClassifyListAdapter(new ArrayList<ClassifyPatientListBean>(), 1);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mPatientAdapter);
        // The empty layout appears whenever the bound list has no rows, including before the first
        // search.
        mPatientAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

        mPatientAdapter.addChildClickViewIds(R.id.click_room);
        mPatientAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Assistants need the patient permission flag. Both cached values count as 0 when
                // absent, so only is_assistant 1 with power 0 is refused, and users with any other
                // is_assistant value always pass.
                ACache aCache = ACache.get(MyApplication.getInstance());
                int is_assistant_power = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null) {
                    is_assistant_power = (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
                }
                int is_assistant = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    is_assistant = (int) aCache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if (is_assistant == 1 && is_assistant_power == 0) {
                    showToast("暂无此权限");
                    return;
                }
                ClassifyPatientListBean item = mPatientList.get(position);
                Intent intent = new Intent(SearchListActivity.this, PatientProfileActivity.class);
                intent.putExtra("patient_id", item.getPatient_id());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The keyword is not trimmed here, so a box holding only spaces still sends a
                // request, while a truly empty box only stops both indicators.
                String keyword = searchTxt.getText().toString();
                if (keyword.length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    isHas_more = true;
                    page = 1;
                    HttpData();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                String keyword = searchTxt.getText().toString();
                if (keyword.length() == 0) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else {
                    // Page is advanced before the request; HttpData or showErrorMsg steps it back
                    // if the request cannot be sent or fails.
                    page++;
                    HttpData();
                }
            }
        });

        // Until this call the adapter holds the empty list it was constructed with; from here on
        // mPatientList is its data.
        mPatientAdapter.setNewInstance(mPatientList);
    }

    /**
     * 订单
     */
    private void initOrderAdaper() {
        // Order mode. The cached assistant flag (0 when absent) is passed to the adapter, and each
        // child view id registered below gets its own action in the switch.
        mOrderList = new ArrayList<>();
        int is_assistant = 0;
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
            is_assistant = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
        }
        mOrderAdapter = new PrescriptionRecordListAdapter(new ArrayList<PrescriptionRecordBean.PrescriptionRecordListBean>(), is_assistant);
        //点击事件
        mOrderAdapter.addChildClickViewIds(R.id.click_all, R.id.prl_adpter_prescription, R.id.prl_adpter_cancel,
                R.id.prl_adpter_express, R.id.prl_adpter_del, R.id.prl_adpter_payshare);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mOrderAdapter);
        mOrderAdapter.setEmptyView(R.layout.view_info_empty_content);

        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped order is read from mOrderList, which is the adapter's data, so the
                // position matches.
                PrescriptionRecordBean.PrescriptionRecordListBean item = mOrderList.get(position);
                switch (view.getId()) {
                    case R.id.click_all:
                        // Detail and pay-share taps are not handled on this screen; they post an
                        // EventMessage carrying the order id on the event bus.
                        EventBusUtils.post(new EventMessage(1012, item.getOrder_id()));
                        break;
                    case R.id.prl_adpter_prescription:
                        // The outer test reduces to the cached department ids being non-null,
                        // since TextUtils.isEmpty is true for null. Together with the inner test,
                        // only a non-empty value opens the patient choice popup; a null or empty
                        // value shows a prompt to set up the doctor's fields first.
                        if (!TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids)) || ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null) {
                            if (!TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))) {
                                // The popup shows the order's patient and offers two paths: choose
                                // a different patient through SelectPatientActivity via the
                                // launcher, or continue with this order's patient.
                                SelectPrescriptionPatientPopup popup = new SelectPrescriptionPatientPopup(
                                        mActivity,
                                        item.getName(),
                                        item.getHead_image(),
                                        item.getSex(),
                                        item.getAge(),
                                        item.getAge_unit(),
                                        new SelectPrescriptionPatientPopup.SelectPrescriptionPatientListener() {
                                            @Override
                                            public void onOtherClick() {
                                                // Stored before launching so that the launcher
                                                // callback can attach it to the prescription it
                                                // opens.
                                                order_id = item.getOrder_id();
                                                Intent intent = new Intent(SearchListActivity.this, SelectPatientActivity.class);
                                                intent.putExtra("prescription_result", 1);
                                                launcher.launch(intent);
                                            }

                                            @Override
                                            public void onGoonClick() {
                                                // Without a phone number the patient is described by
                                                // name, sex, age and age unit with prescription_type
                                                // 3; with one, only the order id goes with
                                                // prescription_type 1. Source is 3 in both cases.
                                                if (TextUtils.isEmpty(item.getPhone())) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("prescription_type", 3);
                                                    bundle.putString("pName", item.getName());
                                                    bundle.putInt("pSex", item.getSex());
                                                    bundle.putInt("pAge", item.getAge());
                                                    bundle.putInt("pAgeUnit", item.getAge_unit());
                                                    bundle.putInt("order_id", item.getOrder_id());
                                                    bundle.putInt("prescription_id", prescription_id);
                                                    bundle.putInt("source", 3);
                                                    startActivity(PrescriptionActivity.class, bundle);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("prescription_type", 1);
                                                    bundle.putInt("order_id", item.getOrder_id());
                                                    bundle.putInt("prescription_id", prescription_id);
                                                    bundle.putInt("source", 3);
                                                    startActivity(PrescriptionActivity.class, bundle);
                                                }
                                            }
                                        });
                                new XPopup.Builder(mActivity)
                                        .hasShadowBg(true)
                                        .asCustom(popup)
                                        .show();
                            } else {
                                // Shown when the stored department ids are empty. Confirming opens
                                // the field setup screen with empty department and disease ids,
                                // and cancelling does nothing.
                                CommonTwoPopup changePhone = new CommonTwoPopup(mActivity, "您暂未设置擅长领域，是否去设置?", new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        Intent intent = new Intent(SearchListActivity.this, OptimizeSelectDepartmentAndDiseaseActy.class);
                                        intent.putExtra("department_ids", "");
                                        intent.putExtra("disease_ids", "");
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                });
                                new XPopup.Builder(mActivity)
                                        .hasShadowBg(true)
                                        .moveUpToKeyboard(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(changePhone)
                                        .show();
                            }
                        } else {
                            // The same prompt, for the case where the cached value is null.
                            CommonTwoPopup changePhone = new CommonTwoPopup(mActivity, "您暂未设置擅长领域，是否去设置?", new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    Intent intent = new Intent(SearchListActivity.this, OptimizeSelectDepartmentAndDiseaseActy.class);
                                    intent.putExtra("department_ids", "");
                                    intent.putExtra("disease_ids", "");
                                    startActivity(intent);
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            });
                            new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(changePhone)
                                    .show();
                        }
                        break;
                    case R.id.prl_adpter_express:
                        // Opens the order's logistics page in the web view screen; the url is
                        // passed on as given.
                        String express_log_url = item.getExpress_log_url();
                        Intent intent = new Intent(SearchListActivity.this.mActivity, WebViewDataActivity.class);
                        intent.putExtra("url", express_log_url);
                        intent.putExtra("name", "物流信息");
                        startActivity(intent);
                        break;
                    case R.id.prl_adpter_cancel:
                        // Cancel and delete both ask for confirmation first, and only the confirm
                        // button calls the presenter; the matching success callback below then
                        // reloads page 1.
                        CommonTwoPopup cancelPopup = new CommonTwoPopup(mActivity, "是否确认取消?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.cancelOrder(item.getOrder_id());
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(cancelPopup)
                                .show();
                        break;
                    case R.id.prl_adpter_del:
                        CommonTwoPopup delPopup = new CommonTwoPopup(mActivity, "是否确认删除?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.delOrder(item.getOrder_id());
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(delPopup)
                                .show();
                        break;
                    case R.id.prl_adpter_payshare:
                        EventBusUtils.post(new EventMessage(1016, item.getOrder_id()));
                        break;
                }
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

        // Unlike patient mode, refresh and load-more here search even with an empty box, passing
        // the empty text to the presenter as the keyword.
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
                page++;
                HttpData();
            }
        });

        mOrderAdapter.setNewInstance(mOrderList);
    }

    /**
     * Order whose patient is being replaced. onOtherClick sets it and the launcher callback reads
     * it; it is 0 until then.
     */
    private int order_id;

    private void initPrescriptionAdaper() {
        // Prescription mode: rows toggle purchase permission, open the prescription editor through
        // the launcher, or open the action menu.
        mPrescriptionList = new ArrayList<>();
        mPrescriptionAdapter = new MyPrescriptionListAdapter(new ArrayList<PrescriptionIndexBean.PrescriptionIndexListBean>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mPrescriptionAdapter);
        mPrescriptionAdapter.setEmptyView(R.layout.view_info_empty_content);

        mPrescriptionAdapter.addChildClickViewIds(R.id.adapter_mpl_buy_click, R.id.adapter_mpl_more, R.id.adapter_mpl_click);
        mPrescriptionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrescriptionIndexBean.PrescriptionIndexListBean item = mPrescriptionList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_mpl_buy_click://是否允许购买
                        // The confirmation text depends on the current flag, and the request sends
                        // its flip: 1 - 1 gives 0 and 1 - 0 gives 1. The row position goes along
                        // so the success callback can update that row alone.
                        String title = "";
                        if (item.getIs_forbid_pay() == 1) {
                            title = "确认不允许购买?";
                        } else {
                            title = "确认允许购买?";
                        }
                        CommonTwoPopup cancelPopup = new CommonTwoPopup(mActivity, title, new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.prescriptionBuySwitch(item.getId(), 1 - item.getIs_forbid_pay(), position);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(cancelPopup)
                                .show();
                        break;
                    case R.id.adapter_mpl_click:
                        Intent intent = new Intent(SearchListActivity.this, PrescriptionAddActivity.class);
                        intent.putExtra("prescription_id", item.getId());
                        // Launched for a result so that a RESULT_ADD_PRESCRIPTION or
                        // RESULT_ADD_GROUP return reloads the list.
                        launcher.launch(intent);
                        break;
                    case R.id.adapter_mpl_more:
                        // The tapped view anchors the menu, and the prescription id is captured
                        // for the menu's group and delete actions.
                        showPopWindows(view, item.getId());
                        break;
                }
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());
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
                page++;
                HttpData();
            }
        });
        mPrescriptionAdapter.setNewInstance(mPrescriptionList);
    }

    private void initSelectAdaper() {
        // Patient selection mode: paging works as in order mode, and a tap either returns the
        // patient or starts a prescription for them, after a permission check.
        mSelectList = new ArrayList<>();
        mSelectAdapter = new PrescriptionPatientAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mSelectAdapter);
        mSelectAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());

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
                page++;
                HttpData();
            }
        });

        mSelectAdapter.addChildClickViewIds(R.id.adapter_p);
        mSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ACache aCache = ACache.get(MyApplication.getInstance());
                // Uses the open permission flag, not the patient profile one. Absent values count
                // as 0, so only an assistant (1) without the flag is refused.
                int is_assistant_open_power = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power) != null) {
                    is_assistant_open_power = (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_open_power);
                }
                int is_assistant = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    is_assistant = (int) aCache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if (is_assistant == 1 && is_assistant_open_power == 0) {
                    showToast("暂无此权限");
                    return;
                }

                PatientListBean item = mSelectList.get(position);
                // Return mode: the caller receives patient_id with RESULT_OK and this screen
                // closes.
                if (prescription_result == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("patient_id", item.getPatient_id());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // isDepartmentAndDisease is 1 when the cached department ids are null or empty
                    // and 0 when they hold any text.
                    int show_department = 1;
                    if (ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids) != null) {
                        if (TextUtils.isEmpty(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_department_ids))) {
                            //没有设置擅长领域
                            show_department = 1;
                        } else {
                            show_department = 0;
                        }
                    } else {
                        show_department = 1;
                    }
                    // Starts a direct prescription (type 1) for the chosen patient, with source 2
                    // and the prescription_id from this screen's intent.
                    Intent intent = new Intent(SearchListActivity.this, PrescriptionActivity.class);
                    intent.putExtra("prescription_id", prescription_id);
                    intent.putExtra("prescription_type", 1);
                    intent.putExtra("patient_id", item.getPatient_id());
                    intent.putExtra("isDepartmentAndDisease", show_department);//1：未设置擅长领域
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
            }
        });
        mSelectAdapter.setNewInstance(mSelectList);
    }

    private void initAgreementAdaper() {
        // Agreement mode mirrors prescription mode, but it edits through
        // PrescriptionAddAgreementActivity and requests its pages with a different last argument
        // to getPrescriptionIndex.
        mAgreementList = new ArrayList<>();
        mAgreementAdapter = new MyAgreementListAdapter(new ArrayList<PrescriptionIndexBean.PrescriptionIndexListBean>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAgreementAdapter);
        mAgreementAdapter.setEmptyView(R.layout.view_info_empty_content);

        mAgreementAdapter.addChildClickViewIds(R.id.adapter_mpl_buy_click, R.id.adapter_mpl_more, R.id.adapter_mpl_click);
        mAgreementAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrescriptionIndexBean.PrescriptionIndexListBean item = mAgreementList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_mpl_buy_click://是否允许购买
                        String title = "";
                        if (item.getIs_forbid_pay() == 1) {
                            title = "确认不允许购买?";
                        } else {
                            title = "确认允许购买?";
                        }
                        CommonTwoPopup cancelPopup = new CommonTwoPopup(mActivity, title, new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // The same toggle as in prescription mode: the value sent is the
                                // opposite of the row's current flag.
                                mPresenter.prescriptionBuySwitch(item.getId(), 1 - item.getIs_forbid_pay(), position);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(cancelPopup)
                                .show();
                        break;
                    case R.id.adapter_mpl_click:
                        Intent intent = new Intent(SearchListActivity.this, PrescriptionAddAgreementActivity.class);
                        intent.putExtra("prescription_id", item.getId());
                        launcher.launch(intent);
                        break;
                    case R.id.adapter_mpl_more:
                        showPopWindows(view, item.getId());
                        break;
                }
            }
        });
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());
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
                page++;
                HttpData();
            }
        });
        mAgreementAdapter.setNewInstance(mAgreementList);
    }

    /**
     * Handles the keyboard search key. A non-blank trimmed keyword restarts paging from page 1,
     * and a blank one empties the current mode's list. Unlike the search button, this path neither
     * saves the keyword nor switches between the history and results panels. It returns true for
     * every action, so the editor's default handling never runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchTxt.getText().toString().trim();
            if (keyword.length() != 0) {
                isHas_more = true;
                page = 1;
                HttpData();
            } else {
                if (type == 0) {
                    mPatientList.clear();
                    mPatientAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    mOrderList.clear();
                    mOrderAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    mPrescriptionList.clear();
                    mPrescriptionAdapter.notifyDataSetChanged();
                } else if (type == 3) {
                    mSelectList.clear();
                    mSelectAdapter.notifyDataSetChanged();
                } else if (type == 4) {
                    mAgreementList.clear();
                    mAgreementAdapter.notifyDataSetChanged();
                }
            }
        }
        return true;
    }

    @OnClick({
            R.id.acty_left_llayout, R.id.list_search_clear,
            R.id.list_search_clear_history, R.id.list_search_search
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout://返回
                // The on-screen back control finishes with RESULT_OK and an empty intent, the same
                // way as the hardware back key in onKeyDown.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.list_search_clear://清除输入内容
                // Clearing the text returns to the history view: the results are emptied and the
                // stored keywords are read again, so keywords saved since the last display appear.
                searchTxt.setText("");

                historyRecycler.setVisibility(View.VISIBLE);
                historyLl.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);

                clearSearch();
                initHistoryData();
                break;
            case R.id.list_search_clear_history://清除历史记录
                // Deletes only this mode's stored keywords, because the key comes from
                // getSearchType.
                SearchHistoryManager.clearSearchHistory(mActivity, getSearchType());
                initHistoryData();
                break;
            case R.id.list_search_search://搜索
                // A non-blank keyword fetches page 1, switches to the results panel and saves the
                // trimmed keyword, while the request itself uses the untrimmed text. A blank one
                // acts like the clear button but leaves the text as it is.
                String keyword = searchTxt.getText().toString().trim();
                if (keyword.length() > 0) {
                    page = 1;
                    isHas_more = true;
                    HttpData();

                    historyRecycler.setVisibility(View.GONE);
                    historyLl.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    SearchHistoryManager.saveSearchKeyword(mActivity, getSearchType(), searchTxt.getText().toString().trim());
                } else {
                    clearSearch();
                    historyRecycler.setVisibility(View.VISIBLE);
                    historyLl.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    initHistoryData();
                }
                break;
        }
    }

    /**
     * Single entry point for fetching the current page in the current mode, using the raw text of
     * the box. Nothing is sent when isHas_more is false or the network is down, and in both cases
     * the indicators are stopped so the pull gesture ends.
     */
    private void HttpData() {
        if (isHas_more) {
            if (CommonUtils.isNetworkConnected()) {
                if (type == 0) {
                    // The other arguments are fixed per mode. Prescription and agreement modes
                    // share getPrescriptionIndex and differ only in the last argument, and both
                    // answers arrive in show_getPrescriptionIndex_success.
                    mPresenter.classifyPatient_getList(0, "", page, searchTxt.getText().toString());
                } else if (type == 1) {//订单列表
                    mPresenter.getOrderList(page, 0, searchTxt.getText().toString());
                } else if (type == 2) {//处方列表
                    mPresenter.getPrescriptionIndex(3, page, searchTxt.getText().toString(), 3);
                } else if (type == 3) {//所有病人
                    mPresenter.getPatientList(page, searchTxt.getText().toString());
                } else if (type == 4) {//协定方
                    mPresenter.getPrescriptionIndex(3, page, searchTxt.getText().toString(), 4);
                }
            } else {
                showNoNetworkToast();
                // Undoes the load-more increment so the next attempt asks for the same page: a
                // failed load of page 3 sets page back to 2, and the next load-more requests 3
                // again. Page 1 stays at 1.
                if (page > 1) {
                    page -= 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Same reset as a pull-to-refresh, used after an order is cancelled or deleted.
     */
    public void refresh() {
        isHas_more = true;
        page = 1;
        HttpData();
    }

    /**
     * Empties only the list of the current mode, which is the only one that is non-null.
     */
    private void clearSearch() {
        if (type == 0) {
            mPatientList.clear();
            mPatientAdapter.notifyDataSetChanged();
        } else if (type == 1) {
            mOrderList.clear();
            mOrderAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            mPrescriptionList.clear();
            mPrescriptionAdapter.notifyDataSetChanged();
        } else if (type == 3) {
            mSelectList.clear();
            mSelectAdapter.notifyDataSetChanged();
        } else if (type == 4) {
            mAgreementList.clear();
            mAgreementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Key for SearchHistoryManager, so each mode keeps its own keywords; a type outside 0 to 4
     * gets the empty string.
     */
    private String getSearchType() {
        if (type == 0) {
            return "Patient";
        } else if (type == 1) {
            return "Order";
        } else if (type == 2) {
            return "Prescription";
        } else if (type == 3) {
            return "Select";
        } else if (type == 4) {
            return "Agreement";
        } else {
            return "";
        }
    }

    /**
     * 患者分类列表
     *
     * @param bean
     */
    @Override
    public void show_classifyPatient_getList_success(ClassifyPatientBean bean) {
        // Replaces the list on page 1 and appends on later pages, then stops the matching
        // indicator; has_more from the response decides whether the next load-more sends anything.
        // For example, page 1 with 10 rows followed by page 2 with 5 rows leaves 15 rows.
        isHas_more = bean.isHas_more();
        if (page == 1) {
            mPatientList.clear();
            mPatientList.addAll(bean.getList());
            mPatientAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mPatientList.addAll(bean.getList());
            mPatientAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 订单列表
     *
     * @param data
     */
    @Override
    public void show_getOrderList_success(PrescriptionRecordBean data) {
        // Same replace-or-append rule as the patient callback, applied to orders.
        isHas_more = data.isHas_more();
        if (page == 1) {
            mOrderList.clear();
            mOrderList.addAll(data.getList());
            mOrderAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mOrderList.addAll(data.getList());
            mOrderAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 所有病人列表
     *
     * @param data
     */
    @Override
    public void show_getPatientList_success(PatientBean data) {
        // Same replace-or-append rule, applied to the patient selection list.
        isHas_more = data.isHas_more();
        if (page == 1) {
            mSelectList.clear();
            mSelectList.addAll(data.getList());
            mSelectAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            mSelectList.addAll(data.getList());
            mSelectAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * After a cancel or delete, the list reloads from page 1 so the changed order shows its new
     * state or drops out.
     */
    @Override
    public void show_cancelOrder_success(String msg) {
        showToast(msg);
        refresh();
    }

    @Override
    public void show_delOrder_success(String msg) {
        showToast(msg);
        refresh();
    }

    @Override
    public void show_getPrescriptionIndex_success(PrescriptionIndexBean data) {
        // Both prescription and agreement results arrive here; type picks the list, and any type
        // other than 2 is treated as agreement mode.
        isHas_more = data.isHas_more();
        if (page == 1) {
            if (type == 2) {
                mPrescriptionList.clear();
                mPrescriptionList.addAll(data.getList());
                mPrescriptionAdapter.notifyDataSetChanged();
            } else {
                mAgreementList.clear();
                mAgreementList.addAll(data.getList());
                mAgreementAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
        } else {
            if (type == 2) {
                mPrescriptionList.addAll(data.getList());
                mPrescriptionAdapter.notifyDataSetChanged();
            } else {
                mAgreementList.addAll(data.getList());
                mAgreementAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void show_prescriptionBuySwitch_success(String msg, int pos) {
        showToast(msg);
        // Updates the row locally instead of reloading. The stored flag is flipped the same way as
        // the request, for example 0 becomes 1, and only that row is redrawn.
        List<PrescriptionIndexBean.PrescriptionIndexListBean> list = type == 2 ? mPrescriptionList : mAgreementList;
        PrescriptionIndexBean.PrescriptionIndexListBean bean = list.get(pos);
        bean.setIs_forbid_pay(1 - bean.getIs_forbid_pay());
        list.set(pos, bean);
        if (type == 2) {
            mPrescriptionAdapter.notifyItemChanged(pos);
        } else {
            mAgreementAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void show_prescriptionDel_success(String msg) {
        // Deleting a prescription can shift every later row, so paging restarts at page 1.
        showToast(msg);
        page = 1;
        isHas_more = true;
        HttpData();
    }

    /**
     * Has two uses. With is_refresh false it builds and shows the group dialog for the
     * prescription; with is_refresh true, after a join or removal, it updates the dialog that is
     * already open. The dialog's confirm and cancel callbacks join or leave a group for the
     * captured prescription_id.
     */
    @Override
    public void show_prescriptionGroupingList_success(PrescriptionGroupBean bean, int prescription_id, boolean is_refresh) {
        if (is_refresh) {
            if (setGroupPopup != null) {
                setGroupPopup.refresh(bean);
            }
        } else {
            setGroupPopup = new SetGroupPopup(mActivity, bean, new SetGroupPopup.SetGroupListener() {
                @Override
                public void onConfirmClick(int group_id) {
                    mPresenter.prescriptionJoinGrouping(group_id, prescription_id);
                }

                @Override
                public void onCancelClick(int group_id) {
                    mPresenter.prescriptionRemoveGrouping(group_id, prescription_id);
                }

                @Override
                public void onAddClick() {
                    // New groups are added through the add screen for the current mode. These
                    // screens are started without the launcher, so returning from them does not
                    // reload the list.
                    if (type == 2) {
                        Intent intent = new Intent(SearchListActivity.this, PrescriptionGroupAddActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SearchListActivity.this, AgreementGroupAddActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }
                }
            });
            // Drag is turned off, and the back key or a tap outside dismisses the dialog.
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(setGroupPopup)
                    .show();
        }

    }

    /**
     * Fetches the group list again with is_refresh true so the open dialog shows the new
     * membership; 3 or 4 follows the mode, as in showPopWindows.
     */
    @Override
    public void show_prescriptionJoinGrouping_success(String msg, int prescription_id) {
        showToast(msg);
        if (type == 2) {
            mPresenter.prescriptionGroupingList(prescription_id, 3, true);
        } else {
            mPresenter.prescriptionGroupingList(prescription_id, 4, true);
        }
    }

    /**
     * Same refresh of the open group dialog, after a prescription leaves a group.
     */
    @Override
    public void show_prescriptionRemoveGrouping_success(String msg, int prescription_id) {
        showToast(msg);
        if (type == 2) {
            mPresenter.prescriptionGroupingList(prescription_id, 3, true);
        } else {
            mPresenter.prescriptionGroupingList(prescription_id, 4, true);
        }
    }

    /**
     * Stops both indicators after any error. Only a failing load-more (isLoading) above page 1
     * steps page back, so a failed page 4 leaves page 3 and the next load-more retries 4; a failed
     * refresh keeps page at 1.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        if (refreshLayout.isLoading() && page > 1) {
            page -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Catches the hardware back key so the caller gets RESULT_OK, matching the on-screen back
     * control; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://物理按键返回
                setResult(RESULT_OK, new Intent());
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from the event bus when it is destroyed.
        EventBusUtils.unregister(this);
    }

    /**
     * Builds the action menu for one prescription. Group asks the presenter for the group list,
     * which opens SetGroupPopup; edit only closes the menu; delete asks for confirmation before
     * calling prescriptionDel. Each handler dismisses the menu through oldPopWindow.
     */
    private void showPopWindows(View v, int prescription_id) {
        // Only one menu is open at a time, because the previous one is closed before a new one is
        // built.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_prescription_operate, null);
        LinearLayout group = view.findViewById(R.id.act_po_group);
        LinearLayout edit = view.findViewById(R.id.act_po_edit);
        LinearLayout del = view.findViewById(R.id.act_po_del);
        group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                if (type == 2) {
                    mPresenter.prescriptionGroupingList(prescription_id, 3, false);
                } else {
                    mPresenter.prescriptionGroupingList(prescription_id, 4, false);
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确认删除此处方？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        mPresenter.prescriptionDel(prescription_id);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
            }
        });
        // The window is focusable and outside-touchable, so a tap elsewhere closes it. Of the two
        // backgrounds set, the later one, a transparent ColorDrawable, is the one in effect.
        oldPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow.setBackgroundDrawable(new BitmapDrawable());
        oldPopWindow.setFocusable(true);
        oldPopWindow.setOutsideTouchable(true);
        oldPopWindow.setTouchable(true);
        oldPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.getMeasuredWidth();
        view.getMeasuredHeight();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Shown at screen coordinates, with its top-left at the anchor's left edge and 50 pixels
        // below the anchor's top; for an anchor at (600, 900) that is (600, 950). The offset is in
        // raw pixels, not dp.
        oldPopWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] + 50);
        oldPopWindow.update();
    }
}
