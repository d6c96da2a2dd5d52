/*
 * Lets the user build and edit a list of drug rows, each with a weight and optional preparation
 * methods, and then returns that list to the caller as JSON under "drug_json" with result code
 * RESULT_SELECT_DRUG. Rows come from four sources: the incoming intent, picks from live search
 * suggestions, batch results from PrescriptionInputActivity, and detail lists the presenter
 * fetches by id. mDrugList is the one shared model, and its last element is always a placeholder
 * row that hosts the search field, so real rows occupy indices 0 to size-2. Numbered EventBus
 * events from the row views, presenter callbacks and popups all change mDrugList in place. After
 * each change the code refreshes the adapter, the row count and the total weight. keyboardType
 * selects whether the custom KingKeyboard fields or the system-keyboard fields are the ones being
 * read and focused.
 */
package com.garrovia.doctor.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.OtherEditDrugContract;
import com.garrovia.doctor.core.bean.home.ClassicPrescriptDetailBean;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.MethodInputPopup;
import com.garrovia.doctor.custom.PrescriptionInputTwoPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
import com.garrovia.doctor.custom.SetDrugsMethodPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.OtherEditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.OtherEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.OtherItemTouchHelperCallback;
import com.garrovia.doctor.utils.SoftKeyBoardListener;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Works as the View half of OtherEditDrugContract. The presenter performs each lookup, and the
 * matching show_* method applies its result to the lists and popups held here.
 */
public class OtherEditDrugActivity extends BaseActivity<OtherEditDrugPresenter> implements OtherEditDrugContract.View {
    private OtherEditDrugAdapter mLinerAdapter;
    private SearchDrugAdapter mSearchAdapter;
    private NumDrugAdapter mNumAdapter;
    /**
     * Backs the search suggestions. initSearchAdapter hands this instance to the adapter, so it is
     * cleared and refilled in place rather than replaced, and click positions index straight into
     * it.
     */
    private List<DrugSearchBean> mSearchDrugList;
    /**
     * Backs the horizontal strip of common dosages. As with the suggestions, the adapter holds
     * this same instance, so updates must mutate it rather than reassign it.
     */
    private List<OftenDosageBean> mNumList;
    /**
     * Holds the real drug rows followed by one trailing placeholder whose drugs_id is -1. Every
     * insert goes at size-1 or earlier so the placeholder stays last. Every loop stops before
     * size-1, and the displayed count is size-1.
     */
    private List<CommonlyUsedPrescriptionItemListBean> mDrugList;
    private ItemTouchHelper itemLinerTouchHelper;
    /**
     * Holds the latest non-empty search text and is reset to "" when the search field is emptied.
     */
    private String search_name = "";
    @BindView(R.id.act_ed_search_keyboard_layout)
    LinearLayout parent;
    @BindView(R.id.act_ed_drug_liner_recycler)
    RecyclerView linerDrugRecyclerView;
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;
    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;
    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;
    @BindView(R.id.act_ed_num_recycler)
    RecyclerView num_recycler;
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;
    /**
     * Guards the keyboard switch. It is set while a switch is in progress so that a second tap on
     * the switch bar is ignored until the first switch finishes.
     */
    private boolean isKeyboardChanging;
    /**
     * Besides choosing the keyboard, this value decides which of each row's two weight fields
     * (adapter_ed_num_special or adapter_ed_num_normal) and which of the two search fields is
     * read, focused or cleared.
     */
    private int keyboardType;// 0 专用键盘 1 系统键盘
    private Handler mHandler = new Handler();
    /**
     * Gives the index at which the next drug picked from the suggestions is inserted. It is set
     * from the method popup's add button and used once. The value 0 means no position is pending,
     * so the pick is appended before the placeholder.
     */
    private int drugAddPos = 0;
    private KingKeyboard kingKeyboard;
    private int source;//来源，传给药材搜索接口
    private SetDrugsMethodPopup setDrugsMethodPopup;
    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;
    @BindView(R.id.act_acp_drugnum)
    TextView drugNumTxt;
    @BindView(R.id.act_acp_weight)
    TextView weightTxt;
    /**
     * Holds the sum of medicine_num over the real rows. initNumMoneyData recomputes it from zero
     * each time it runs.
     */
    private float totalWeight;
    /**
     * Is written by both the system soft-keyboard listener and the KingKeyboard show listener, so
     * it reflects whichever keyboard changed state last.
     */
    public boolean keyboardIsShown = false;
    @Override
    protected int getLayoutId() {
        return R.layout.act_other_edit_drug;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Registers for EventBus here; onDestroy unregisters. Every onReceiveEvent case depends on
        // this registration.
        EventBusUtils.register(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // The launcher has to be registered during setup, before the activity is started, because
        // AndroidX rejects registerForActivityResult calls made later. goInput relies on this
        // launcher existing.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Acts only on results from the input screen that carry a non-empty
                        // "drug_json" list. Any other result code, or empty data, leaves the list
                        // untouched.
                        if (result.getResultCode() == Constants.RESULT_PRESCRIPTIONINPUT) {
                            if (result.getData() != null) {
                                String stringExtra = result.getData().getStringExtra("drug_json");
                                if (!TextUtils.isEmpty(stringExtra)) {
                                    // Drops focus and hides whichever keyboard is up before
                                    // dialogs open and rows change underneath the focused field.
                                    clearFocus();
                                    Gson gson = new Gson();
                                    List<MatchDrugBean> matchDrugList = gson.fromJson(stringExtra, new TypeToken<List<MatchDrugBean>>() {
                                    }.getType());
                                    // Splits the imported entries by name into those already
                                    // present among the real rows (checked with inDrugList) and
                                    // new ones. The placeholder is never compared.
                                    List<MatchDrugBean> haveDrugJson = new ArrayList<>();
                                    List<MatchDrugBean> donthaveDrugJson = new ArrayList<>();
                                    for (int i = 0; i < matchDrugList.size(); i++) {
                                        MatchDrugBean model = matchDrugList.get(i);
                                        if (inDrugList(model.getDrugs_name())) {
                                            haveDrugJson.add(model);
                                        } else {
                                            donthaveDrugJson.add(model);
                                        }
                                    }
                                    if (haveDrugJson.size() > 0) {
                                        // Joins the clashing names with "、" for the prompt. For
                                        // example, names A and B become "A、B", and the trailing
                                        // text asks which import mode to use.
                                        String refuseStr = "";
                                        for (int i = 0; i < haveDrugJson.size(); i++) {
                                            MatchDrugBean model = haveDrugJson.get(i);
                                            if (TextUtils.isEmpty(refuseStr)) {
                                                refuseStr = model.getDrugs_name();
                                            } else {
                                                refuseStr = refuseStr + "、" + model.getDrugs_name();
                                            }
                                        }
                                        refuseStr = refuseStr + "已存在，请选择导入方式？";
                                        PrescriptionInputTwoPopup prescriptionInputTwoPopup = new PrescriptionInputTwoPopup(mActivity, refuseStr, new PrescriptionInputTwoPopup.PrescriptionInputTwoListener() {
                                            @Override
                                            public void onConfirmClick() {
                                                // Confirm keeps the current rows. It lists the
                                                // duplicates in a notice and skips them, then
                                                // appends only the entries that were not already
                                                // present.
                                                if (haveDrugJson.size() > 0) {
                                                    String refuseStrT = "";
                                                    for (int i = 0; i < haveDrugJson.size(); i++) {
                                                        MatchDrugBean modelT = haveDrugJson.get(i);
                                                        if (TextUtils.isEmpty(refuseStrT)) {
                                                            refuseStrT = modelT.getDrugs_name();
                                                        } else {
                                                            refuseStrT = refuseStrT + "、" + modelT.getDrugs_name();
                                                        }
                                                    }
                                                    TextPromptPopup dialog = new TextPromptPopup(mActivity, new TextPromptPopup.TextPromptListener() {
                                                        @Override
                                                        public void onConfirm() {

                                                        }
                                                    }, "提示", refuseStrT + "已存在，不再重复添加");
                                                    new XPopup.Builder(mActivity)
                                                            .hasShadowBg(true)
                                                            .moveUpToKeyboard(false)
                                                            .asCustom(dialog)
                                                            .show();
                                                }
                                                if (donthaveDrugJson.size() > 0) {
                                                    // Inserts before the placeholder so that it stays
                                                    // last. With two real rows plus the placeholder
                                                    // (size 3), the new rows start at index 2 and the
                                                    // placeholder moves to the end.
                                                    mDrugList.addAll(mDrugList.size() - 1, getImportList(donthaveDrugJson));
                                                    // The count leaves out the placeholder. Three real
                                                    // rows give size 4, and "3" is shown.
                                                    drugNumTxt.setText(mDrugList.size() - 1 + "");
                                                    setDrugListView();
                                                    // A size of 1 means that only the placeholder is
                                                    // left, so the empty-list prompt is shown again.
                                                    if (mDrugList.size() == 1) {
                                                        noneInput.setVisibility(View.VISIBLE);
                                                    } else {
                                                        noneInput.setVisibility(View.GONE);
                                                    }
                                                    initNumMoneyData();
                                                }

                                            }

                                            @Override
                                            public void onCancelClick() {
                                                // Cancel replaces the list instead of merging into
                                                // it. The list is rebuilt as a fresh placeholder
                                                // followed by every imported entry, duplicates
                                                // included, so all existing rows and their weights
                                                // are discarded.
                                                mDrugList.clear();
                                                CommonlyUsedPrescriptionItemListBean addItemModel = new CommonlyUsedPrescriptionItemListBean();
                                                addItemModel.setDrugs_id(-1);
                                                mDrugList.add(addItemModel);
                                                mDrugList.addAll(mDrugList.size() - 1, getImportList(matchDrugList));
                                                drugNumTxt.setText(mDrugList.size() - 1 + "");
                                                setDrugListView();
                                                if (mDrugList.size() == 1) {
                                                    noneInput.setVisibility(View.VISIBLE);
                                                } else {
                                                    noneInput.setVisibility(View.GONE);
                                                }
                                                initNumMoneyData();
                                            }
                                        });
                                        new XPopup.Builder(mActivity)
                                                .hasShadowBg(true)
                                                .moveUpToKeyboard(false)
                                                .dismissOnBackPressed(true)
                                                .dismissOnTouchOutside(true)
                                                .asCustom(prescriptionInputTwoPopup)
                                                .show();
                                    } else {
                                        // With no name overlap, the imported drugs are appended
                                        // before the placeholder, as in the confirm branch.
                                        mDrugList.addAll(mDrugList.size() - 1, getImportList(matchDrugList));
                                        drugNumTxt.setText(mDrugList.size() - 1 + "");
                                        setDrugListView();
                                        if (mDrugList.size() == 1) {
                                            noneInput.setVisibility(View.VISIBLE);
                                        } else {
                                            noneInput.setVisibility(View.GONE);
                                        }
                                        initNumMoneyData();
                                    }
                                }
                            }
                        }
                    }
                });

        // Tracks the system soft keyboard. The KingKeyboard listener below writes to the same flag
        // for the custom keyboard.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                keyboardIsShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                keyboardIsShown = false;
            }
        });
        // The custom keyboard is attached inside the parent layout bound to
        // act_ed_search_keyboard_layout.
        kingKeyboard = new KingKeyboard(this, parent);
        kingKeyboard.setOnShowKeyboardListener(new KingKeyboard.OnShowListener() {
            @Override
            public void onShow(Boolean status) {
                if (status) {
                    keyboardIsShown = true;
                } else {
                    keyboardIsShown = false;
                }
            }
        });
        // The done key on the custom keyboard scrolls down to the placeholder row and puts the
        // cursor back in the search field, ready for the next drug name.
        kingKeyboard.setOnKeyDoneListener(new KingKeyboard.OnKeyListener() {
            @Override
            public void onKey(View view, int text) {
                bottomScroll();
                requestSearchFocus();
            }
        });

        // The incoming "drug_json" is optional. The "source" extra defaults to 0 and is only
        // passed on to the search request.
        String drugListJson = getIntent().getStringExtra("drug_json");
        source = getIntent().getIntExtra("source", 0);
        mDrugList = new ArrayList<>();
        // Creates the placeholder before any adapter is built, so the adapter's last position
        // always exists for the search-field lookups.
        CommonlyUsedPrescriptionItemListBean addItemModel = new CommonlyUsedPrescriptionItemListBean();
        addItemModel.setDrugs_id(-1);
        mDrugList.add(addItemModel);

        initSearchAdapter();
        initNumAdapter();

        // The adapter receives this same list instance, the keyboard and this activity. Every
        // later change to mDrugList therefore only needs a notify call to show up.
        mLinerAdapter = new OtherEditDrugAdapter(mDrugList, kingKeyboard, this);
        // Drag and swipe handling for the rows comes from OtherItemTouchHelperCallback wrapped
        // around the same adapter.
        itemLinerTouchHelper = new ItemTouchHelper(new OtherItemTouchHelperCallback(mLinerAdapter));

        linerDrugRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        linerDrugRecyclerView.setAdapter(mLinerAdapter);
        linerDrugRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1f)).colorResId(R.color.divider_fff4f4f4).build());
        itemLinerTouchHelper.attachToRecyclerView(linerDrugRecyclerView);

        // Requests the common dosages. The answer arrives in show_getOftenDosage_success and fills
        // the chip strip.
        mPresenter.getOftenDosage(1, 0);
        if (!TextUtils.isEmpty(drugListJson)) {
            Gson gson = new Gson();
            List<CommonlyUsedPrescriptionItemListBean> drugListModel = gson.fromJson(drugListJson, new TypeToken<List<CommonlyUsedPrescriptionItemListBean>>() {
            }.getType());
            // Preloaded rows go in before the placeholder, keeping it as the last element.
            mDrugList.addAll(mDrugList.size() - 1, drugListModel);
        }
        setDrugListView();
        if (mDrugList.size() == 1) {
            noneInput.setVisibility(View.VISIBLE);
        } else {
            noneInput.setVisibility(View.GONE);
        }
        drugNumTxt.setText(mDrugList.size() - 1 + "");
        initNumMoneyData();
    }
    /**
     * Uses a full refresh. Bulk imports and deletions call it because they change several
     * positions at once.
     */
    private void setDrugListView() {
        mLinerAdapter.notifyDataSetChanged();
    }

    private void addDrugItemView(CommonlyUsedPrescriptionItemListBean item) {
        // The new row is reported at the index where it was inserted. The item must
        // already be in mDrugList when this runs.
        int position = mDrugList.indexOf(item);
        // A row that arrives with a method list first has its selected method names pruned by
        // operateFryingMethod before it is drawn.
        if (item.getFrying_method_list() != null && item.getFrying_method_list().size() > 0) {
            operateFryingMethod(item);
        }
        mLinerAdapter.notifyItemInserted(position);
        // The input view sits in the placeholder row and is null if that row is not bound yet,
        // hence the check.
        if (getSearchEdInput() != null) {
            getSearchEdInput().setVisibility(View.VISIBLE);
        }
        noneInput.setVisibility(View.GONE);
        drugNumTxt.setText((mDrugList.size() - 1) + "");
    }

    private void initSearchAdapter() {
        mSearchDrugList = new ArrayList<>();
        // The adapter starts with a throwaway list. setNewInstance at the end of this method swaps
        // in mSearchDrugList, which every later update mutates.
        mSearchAdapter = new SearchDrugAdapter(new ArrayList<>(), 1);
        search_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        search_recycler.setAdapter(mSearchAdapter);
        search_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(0f)).colorResId(R.color.transparent).build());
        mSearchAdapter.addChildClickViewIds(R.id.adapter_sd_click);
        mSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes mSearchDrugList directly. This works because the adapter
                // holds that very list.
                DrugSearchBean model = mSearchDrugList.get(position);
                // A type2 of 0 is a single drug, which is added as a new row unless a real row
                // already has that name. Any other value asks for confirmation and then fetches a
                // list by drugs_id, which show_getClassicPrescriptDetail_success merges in.
                if (model.getType2() == 0) {
                    if (isHaveDrug(model.getDrugs_name())) {
                        showToast("药材已存在！");
                    } else {
                        // Empties and unfocuses only the search field of the active keyboard,
                        // since the other one is hidden.
                        if (keyboardType == 0) {
                            getSearchEdSpecial().setText("");
                            getSearchEdSpecial().clearFocus();
                        } else {
                            getSearchEdNormal().setText("");
                            getSearchEdNormal().clearFocus();
                        }
                        CommonlyUsedPrescriptionItemListBean itemModel = new CommonlyUsedPrescriptionItemListBean();
                        itemModel.setDrugs_id(model.getDrugs_id());
                        itemModel.setDrugs_name(model.getDrugs_name());
                        itemModel.setAlias_name(model.getAlias_name());
                        itemModel.setG_min(model.getG_min());
                        itemModel.setG_max(model.getG_max());
                        itemModel.setUnit(model.getUnit());
                        // Marks the new row with requestFocus 1. Event 1015 later resets the flag
                        // to 0 for that position.
                        itemModel.setRequestFocus(1);
                        itemModel.setFryingMethod(model.getFryingMethod());
                        itemModel.setFrying_method_list(model.getFrying_method_list());
                        // The index is consumed once. For example, with drugAddPos 2 the pick goes
                        // to index 2, the row that was there moves to 3, and drugAddPos returns to
                        // 0 so the next pick is appended before the placeholder.
                        if (drugAddPos == 0) {
                            mDrugList.add(mDrugList.size() - 1, itemModel);
                        } else {
                            mDrugList.add(drugAddPos, itemModel);
                            drugAddPos = 0;
                        }
                        addDrugItemView(itemModel);
                        drugNumTxt.setText(mDrugList.size() - 1 + "");
                    }
                } else {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定导入？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Hides the keyboard and drops focus before the request, so the merge
                            // and any notice popup do not land on a focused field.
                            clearFocus();
                            mPresenter.getClassicPrescriptDetail(model.getDrugs_id());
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
                            .asCustom(commonTwoPopup)
                            .show();
                }
            }
        });
        // From here on the adapter and this class share mSearchDrugList.
        mSearchAdapter.setNewInstance(mSearchDrugList);
    }

    private void initNumAdapter() {
        mNumList = new ArrayList<>();
        // Starts with an empty list. setNewInstance below attaches mNumList, which
        // show_getOftenDosage_success refills in place.
        mNumAdapter = new NumDrugAdapter(new ArrayList<>());
        num_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        num_recycler.setAdapter(mNumAdapter);
        num_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15f)).colorResId(R.color.transparent).build());
        mNumAdapter.addChildClickViewIds(R.id.adapter_nd_click);
        mNumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                OftenDosageBean model = mNumList.get(position);
                // Finds the first real row whose weight field for the current keyboard has focus.
                // Only that row receives the tapped dosage, and the loop stops there. Rows that
                // are not bound return null and are skipped.
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    EditText numView;
                    if (keyboardType == 0) {
                        numView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                    } else {
                        numView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                    }
                    if (numView != null && numView.hasFocus()) {
                        CommonlyUsedPrescriptionItemListBean modelT = mDrugList.get(i);
                        // A g_max above 0.001 counts as a cap. For example, with g_max 30 a tapped
                        // dosage of 50 stores 30 and shows a warning, while 20 is stored as is. A
                        // g_max of 0 means no cap.
                        if (modelT.getG_max() > 0.001) {
                            if (model.getDosage() > modelT.getG_max()) {
                                modelT.setMedicine_num(modelT.getG_max());
                                mDrugList.set(i, modelT);
                                showToast("超出最大重量！");
                            } else {
                                modelT.setMedicine_num(model.getDosage());
                                mDrugList.set(i, modelT);
                            }
                        } else {
                            modelT.setMedicine_num(model.getDosage());
                            mDrugList.set(i, modelT);
                        }
                        if (modelT.getMedicine_num() > 0.001) {
                            // The regex strips a trailing ".0" from the float text, so 15.0 is
                            // shown as "15" and 12.5 stays "12.5". A weight of 0.001 or less
                            // empties the field instead.
                            numView.setText((modelT.getMedicine_num() + "").replaceAll("\\.0*$", ""));
                        } else {
                            numView.setText("");
                        }
                        // After filling the field, focus moves back to the search field and the
                        // total weight is recomputed.
                        numView.clearFocus();
                        requestSearchFocus();
                        initNumMoneyData();
                        break;
                    }
                }
            }
        });
        mNumAdapter.setNewInstance(mNumList);
    }

    /**
     * Sums medicine_num over the real rows only, so the placeholder never adds to the total. For
     * example, rows of 10 and 12.5 give 22.5.
     */
    private void initNumMoneyData() {
        totalWeight = 0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            CommonlyUsedPrescriptionItemListBean drugItem = mDrugList.get(i);
            float weight = drugItem.getMedicine_num();
            totalWeight += weight;
        }
        // Shows the total as the float's own text, so a total of 10 appears as "10.0".
        weightTxt.setText(totalWeight + "");
    }

    @OnClick({R.id.act_ed_change_keyboard_layout, R.id.act_ed_none_input, R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_ed_change_keyboard_layout:
                if (keyboardType == 0) {
                    changeNormalKeyboard();
                } else {
                    changeSpecialKeyboard();
                }
                break;
            case R.id.act_ed_none_input:
                goInput();
                break;
            case R.id.acty_left_llayout:
                // The left button leaves the screen only when no real row has a weight of 0.001 or
                // less. With only the placeholder there is nothing to check, and the screen
                // finishes without calling setResult, which leaves the default cancelled result.
                if(isDrugEmptyWeight()){
                    showToast("药材数量不能为空");
                }else{
                    if (mDrugList.size() > 1) {
                        Intent intent = new Intent();
                        String drugJson = getUploadDrugJson(mDrugList);
                        intent.putExtra("drug_json", drugJson);
                        setResult(Constants.RESULT_SELECT_DRUG, intent);
                    }
                    finish();
                }
                break;
            case R.id.acty_right_llayout:
                // Unlike the left button, the right button refuses to finish while the list holds
                // only the placeholder.
                if(mDrugList.size()==1){
                    showToast("请添加药材");
                }else{
                    if(isDrugEmptyWeight()){
                        showToast("药材数量不能为空");
                    }else{
                        Intent intent = new Intent();
                        String drugJson = getUploadDrugJson(mDrugList);
                        intent.putExtra("drug_json", drugJson);
                        setResult(Constants.RESULT_SELECT_DRUG, intent);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void show_getSearchList_success(List<DrugSearchBean> searchList) {
        // Refills the shared list in place, so the adapter, which holds this instance, sees the
        // new suggestions.
        mSearchDrugList.clear();
        mSearchDrugList.addAll(searchList);
        mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_getClassicPrescriptDetail_success(ClassicPrescriptDetailBean noticeDetail) {
        List<ClassicPrescriptDetailBean.ClassicPrescriptDetailItemListBean> drugsList = noticeDetail.getDrugs_list();
        Gson gson = new Gson();
        // Converts the fetched entries into row beans by a JSON round trip, which copies the
        // fields whose names match. A null drugs list serializes as "null", which passes the empty
        // check but parses back to null, and the null check below covers that case.
        String drugListJson = gson.toJson(drugsList);
        if (!TextUtils.isEmpty(drugListJson)) {
            gson = new Gson();
            List<CommonlyUsedPrescriptionItemListBean> drugListModel = gson.fromJson(drugListJson, new TypeToken<List<CommonlyUsedPrescriptionItemListBean>>() {
            }.getType());

            List<CommonlyUsedPrescriptionItemListBean> repeatDrugJson = new ArrayList<>();
            List<CommonlyUsedPrescriptionItemListBean> noRepeatDrugJson = new ArrayList<>();
            if (drugListModel != null && drugListModel.size() > 0) {
                for (int i = 0; i < drugListModel.size(); i++) {
                    CommonlyUsedPrescriptionItemListBean model = drugListModel.get(i);
                    // Duplicates are found by name among the real rows. Unlike a batch import,
                    // this path never offers to replace the list; duplicates are only reported.
                    if (isHaveDrug(model.getDrugs_name())) {
                        repeatDrugJson.add(model);
                    } else {
                        noRepeatDrugJson.add(model);
                    }
                }
            }
            if (noRepeatDrugJson.size() > 0) {
                // New rows go in before the placeholder. The adapter is told to refocus the search
                // field before the full refresh.
                mDrugList.addAll(mDrugList.size() - 1, noRepeatDrugJson);
                drugNumTxt.setText(mDrugList.size() - 1 + "");
                mLinerAdapter.setSearchRequestFocus(true);
                setDrugListView();
                initNumMoneyData();
            }
            if (repeatDrugJson.size() > 0) {
                String refuseStr = "";
                for (int i = 0; i < repeatDrugJson.size(); i++) {
                    CommonlyUsedPrescriptionItemListBean model = repeatDrugJson.get(i);
                    if (TextUtils.isEmpty(refuseStr)) {
                        refuseStr = model.getDrugs_name();
                    } else {
                        refuseStr = refuseStr + "、" + model.getDrugs_name();
                    }
                }
                // The notice joins the skipped names with "、". Confirming it scrolls to the
                // placeholder row and refocuses the search field.
                TextPromptPopup dialog = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {
                        bottomScroll();
                        requestSearchFocus();
                    }
                }, "提示", refuseStr + "已存在，不再重复添加");
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(dialog)
                        .show();
            }
        }
    }

    @Override
    public void show_getOftenDosage_success(List<OftenDosageBean> oftenDosageBeans) {
        mNumList.clear();
        // Fills the same list the chip adapter holds. Event 1024 shows the strip only when this
        // list is non-empty.
        mNumList.addAll(oftenDosageBeans);
        mNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_addDoctorFry_success(DecoctionTypeListBean model, String text, boolean isEdit) {
        showToast(text);
        // The popup is refreshed in edit or add mode to match the request that was sent. If the
        // popup was never opened, only the toast appears.
        if (isEdit) {
            if (setDrugsMethodPopup != null) {
                setDrugsMethodPopup.refreshEdit(model);
            }
        } else {
            if (setDrugsMethodPopup != null) {
                setDrugsMethodPopup.refreshAdd(model);
            }
        }
    }

    @Override
    public void show_deleteDoctorFry_success(String msg, int id) {
        showToast(msg);
        if (setDrugsMethodPopup != null) {
            // Removes the deleted method id from the open popup, if there is one.
            setDrugsMethodPopup.refreshDel(id);
        }
    }

    @Override
    public void show_getDoctorFryList_success(DoctorFryBean bean, CommonlyUsedPrescriptionItemListBean drugItem, int position) {
        // Second half of drugNameClick: the list fetched for the row opens the method popup for
        // that row and position.
        showSetDrugsMethod(bean, drugItem, position);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup comes from the base class. It is dismissed here before the base class
        // shows the error message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    /**
     * Needs no UI work here, because onConfirmClick already updated the row and its label before
     * the save was sent.
     */
    @Override
    public void show_setDrugDefaultFry_success(String msg) {

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1066:
                // Event 1066 waits 500 ms before scrolling to the placeholder row and refocusing
                // the search field.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomScroll();
                        requestSearchFocus();
                    }
                }, 500);
                break;
            case 1062:
                clearFocus();
                break;
            case 1024:
                // Event 1024 carries an int; 1 shows the dosage strip and anything else hides it.
                // With no dosages loaded, the strip's visibility is left as it was.
                int numShow = (int) event.getData();
                if (mNumList.size() > 0) {
                    if (numShow == 1) {
                        num_recycler_layout.setVisibility(View.VISIBLE);
                    } else {
                        num_recycler_layout.setVisibility(View.GONE);
                    }
                }
                break;
            case 1014:
                // Event 1014 carries a position and a typed weight, and applies the same cap as
                // the dosage chips. For example, with g_max 30 an entry of 45 stores 30, rewrites
                // the active field as "30", moves the cursor to the end and warns. The uncapped
                // case is stored without touching the field.
                EditDrugNumBean model = (EditDrugNumBean) event.getData();
                CommonlyUsedPrescriptionItemListBean drugItem = mDrugList.get(model.getPos());
                if (drugItem.getG_max() > 0.001) {
                    if (model.getMedicine_num() > drugItem.getG_max()) {
                        drugItem.setMedicine_num(drugItem.getG_max());
                        mDrugList.set(model.getPos(), drugItem);
                        EditText specialNumView = null;
                        EditText normalNumView = null;
                        if (keyboardType == 0) {
                            specialNumView = ((EditText) mLinerAdapter.getViewByPosition(model.getPos(), R.id.adapter_ed_num_special));
                        } else {
                            normalNumView = ((EditText) mLinerAdapter.getViewByPosition(model.getPos(), R.id.adapter_ed_num_normal));
                        }
                        String showStr = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                        if (specialNumView != null) {
                            specialNumView.setText(showStr);
                        }
                        if (normalNumView != null) {
                            normalNumView.setText(showStr);
                        }
                        if (specialNumView != null) {
                            specialNumView.setSelection(specialNumView.getText().length());
                        }
                        if (normalNumView != null) {
                            normalNumView.setSelection(normalNumView.getText().length());
                        }
                        showToast("药材克重超出上限");
                    } else {
                        drugItem.setMedicine_num(model.getMedicine_num());
                        mDrugList.set(model.getPos(), drugItem);
                    }
                } else {
                    drugItem.setMedicine_num(model.getMedicine_num());
                    mDrugList.set(model.getPos(), drugItem);
                }
                // Every path of event 1014 ends by recomputing the total weight.
                initNumMoneyData();
                break;
            case 1031:
                String typeStr = (String) event.getData();
                // Event 1031 empties the suggestion list.
                mSearchDrugList.clear();
                mSearchAdapter.notifyDataSetChanged();
                break;
            case 1032:
                // Event 1032 carries an int; 1 shows the suggestions and anything else hides them.
                int type = (int) event.getData();
                if (type == 1) {
                    search_recycler.setVisibility(View.VISIBLE);
                } else {
                    search_recycler.setVisibility(View.GONE);
                }
                break;
            case 1015:
                int pos = (int) event.getData();
                // Event 1015 resets the requestFocus flag of the row at the given position to 0.
                // It is the counterpart of the 1 set when a row is added from search.
                CommonlyUsedPrescriptionItemListBean drugJsonT = mDrugList.get(pos);
                drugJsonT.setRequestFocus(0);
                mDrugList.set(pos, drugJsonT);
                break;
            case 1063:
                // Event 1063 carries a pixel distance for dragScrollByDistance.
                dragScrollByDistance((int) event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initEventAndData.
        EventBusUtils.unregister(this);
    }

    /**
     * Hides the system keyboard for the given window token. A null token does nothing.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Clears the EditText's focus as a side effect, even when the touch lands inside it. The
        // bounds test is strict, so for a field spanning x 100 to 300, a touch at x 300 counts as
        // outside and returns true.
        if (v != null && (v instanceof EditText)) {
            ((EditText) v).clearFocus();
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Returns true as soon as any real row has a weight below 0.001. With no real rows it returns
     * false, so weight validation alone never blocks an empty list.
     */
    private boolean isDrugEmptyWeight() {
        boolean isempty = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            CommonlyUsedPrescriptionItemListBean model = mDrugList.get(i);
            if (model.getMedicine_num() < 0.001) {
                isempty = true;
                break;
            }
        }
        return isempty;
    }

    /**
     * Compares by exact name against the real rows only. drugName must not be null, because equals
     * is called on it.
     */
    private boolean isHaveDrug(String drugName) {
        boolean ishave = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            CommonlyUsedPrescriptionItemListBean drugJsonT = mDrugList.get(i);
            if (drugName.equals(drugJsonT.getDrugs_name())) {
                ishave = true;
                break;
            }
        }
        return ishave;
    }

    //切换键盘
    private void changeNormalKeyboard() {
        // The switch to the system keyboard is asynchronous. The state updates run in the
        // KingKeyboard onShow callback, and isKeyboardChanging stays true until that callback
        // clears it.
        if (!isKeyboardChanging) {
            clearSearchFocus();
            isKeyboardChanging = true;
            kingKeyboard.setOnChangeListener(new KingKeyboard.OnChangeListener() {
                @Override
                public void onShow() {
                    keyboardType = 1;
                    mLinerAdapter.setKeyboardType(keyboardType);
                    changeKeyboardTxt.setText("切换专用键盘");
                    // Swaps each row's weight field to the system-keyboard variant before the
                    // search field is swapped and focused.
                    changeNumKeyboardType();
                    getSearchEdNormal().setVisibility(View.VISIBLE);
                    getSearchEdSpecial().setVisibility(View.GONE);
                    getSearchEdNormal().requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // SHOW_FORCED opens the system keyboard on the normal search field right after
                    // it takes focus.
                    imm.showSoftInput(getSearchEdNormal(), InputMethodManager.SHOW_FORCED);
                    isKeyboardChanging = false;
                }
            });
            kingKeyboard.change();
        }
    }

    private void changeSpecialKeyboard() {
        // The switch back to the custom keyboard is synchronous, so the guard is set and cleared
        // within this call.
        if (!isKeyboardChanging) {
            clearSearchFocus();
            isKeyboardChanging = true;
            keyboardType = 0;
            mLinerAdapter.setKeyboardType(keyboardType);
            changeKeyboardTxt.setText("切换系统键盘");
            changeNumKeyboardType();
            getSearchEdNormal().setVisibility(View.GONE);
            getSearchEdSpecial().setVisibility(View.VISIBLE);
            getSearchEdSpecial().requestFocus();
            // The custom keyboard has to be bound to the field explicitly. Focus alone only
            // affects the system keyboard.
            kingKeyboard.viewFocus(getSearchEdSpecial());
            isKeyboardChanging = false;
        }
    }

    private void requestSearchFocus() {
        // Hides the search click view in the placeholder row and empties and focuses the active
        // search field. It relies on the placeholder row's views being bound, because the getters
        // return null otherwise.
        getSearchEdClick().setVisibility(View.GONE);
        if (keyboardType == 0) {
            getSearchEdSpecial().setVisibility(View.VISIBLE);
            getSearchEdSpecial().setText("");
            getSearchEdSpecial().requestFocus();
            kingKeyboard.viewFocus(getSearchEdSpecial());
        } else {
            getSearchEdNormal().setVisibility(View.VISIBLE);
            getSearchEdNormal().setText("");
            getSearchEdNormal().requestFocus();
        }
    }

    private void clearFocus() {
        clearSearchFocus();
        clearNumFocus();
        // After dropping focus, this hides whichever keyboard is active: the custom one without
        // animation, or the system one through hideInput.
        if (keyboardType == 0) {
            kingKeyboard.hideNoAnimation();
        } else {
            hideInput();
        }
    }

    private void clearSearchFocus() {
        if (keyboardType == 0) {
            getSearchEdSpecial().clearFocus();
        } else {
            getSearchEdNormal().clearFocus();
        }
    }

    private void clearNumFocus() {
        // Clears focus only from the weight fields of the active keyboard. Rows whose views are
        // not bound are skipped.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                EditText specialNumView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                if (specialNumView != null) {
                    specialNumView.clearFocus();
                }
            } else {
                EditText specialNumView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                if (specialNumView != null) {
                    specialNumView.clearFocus();
                }
            }
        }
    }

    private void changeNumKeyboardType() {
        // Shows each row's weight field for the current keyboardType and hides the other. There
        // are no null checks, so every real row's views must be bound when this runs.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                EditText specialNumView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                EditText normalNumView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                specialNumView.setVisibility(View.VISIBLE);
                normalNumView.setVisibility(View.GONE);
            } else {
                EditText specialNumView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                EditText normalNumView = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                normalNumView.setVisibility(View.VISIBLE);
                specialNumView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the method list for the row. The reply comes back through
     * show_getDoctorFryList_success carrying the same row and position.
     */
    public void drugNameClick(int pos) {
        CommonlyUsedPrescriptionItemListBean itemModel = mDrugList.get(pos);
        mPresenter.getDoctorFryList(itemModel, pos);
    }

    public void showSetDrugsMethod(DoctorFryBean doctorFryBean, CommonlyUsedPrescriptionItemListBean drugItem, int pos) {
        List<DecoctionTypeListBean> oldList = drugItem.getFrying_method_list();
        // A row without its own method list gets no popup at all.
        if (oldList == null || oldList.size() == 0) {
            return;
        }
        // Sets is_select to 1 on entries in both the row's list and the fetched list whose names
        // appear in the row's fryingMethod. Entries are never reset to 0 here.
        operateDecoctionTypeList(drugItem, oldList);
        operateDecoctionTypeList(drugItem, doctorFryBean.getList());
        setDrugsMethodPopup = new SetDrugsMethodPopup(mActivity, drugItem.getFrying_method_list(), doctorFryBean, new SetDrugsMethodPopup.SetDrugsMethodListener() {
            @Override
            public void onConfirmClick(List<DecoctionTypeListBean> oldDrugList) {
                // With a non-empty selection, the row's method names are replaced with the
                // selected names. The old and new lists are sent as JSON to save the default, and
                // the row label shows the names joined by "|", so a selection of A and B is shown
                // as "A|B".
                if (oldDrugList.size() > 0) {
                    String fryOldStr = "";
                    // A row with no methods sends "" as the old value.
                    if (drugItem.getFryingMethod() != null && drugItem.getFryingMethod().size() > 0) {
                        Gson gson = new Gson();
                        fryOldStr = gson.toJson(drugItem.getFryingMethod());
                    }
                    List<String> methodList = new ArrayList<>();
                    for (int i = 0; i < oldDrugList.size(); i++) {
                        methodList.add(oldDrugList.get(i).getName());
                    }
                    drugItem.setFryingMethod(methodList);
                    mDrugList.set(pos, drugItem);
                    Gson jsonT = new Gson();
                    String fryStr = jsonT.toJson(methodList);
                    mPresenter.setDrugDefaultFry(drugItem.getDrugs_id(), drugItem.getDrugs_name(), 0, fryOldStr, fryStr);
                    // Assumes the row at pos is bound. The label is updated directly instead of
                    // refreshing the adapter.
                    TextView method_txt = (TextView) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_prompt3);
                    List<String> fryingMethods = drugItem.getFryingMethod();
                    if (fryingMethods != null && fryingMethods.size() > 0) {
                        method_txt.setVisibility(View.VISIBLE);
                        String fryingStr = fryingMethods.get(0);
                        for (int i = 1; i < fryingMethods.size(); i++) {
                            fryingStr = fryingStr + "|" + fryingMethods.get(i);
                        }
                        method_txt.setText(fryingStr);
                    } else {
                        method_txt.setVisibility(View.GONE);
                    }
                } else {
                    // With nothing selected, the row's methods become an empty list, "" is sent as
                    // the new value and the label is hidden.
                    String fryOldStr = "";
                    if (drugItem.getFryingMethod() != null && drugItem.getFryingMethod().size() > 0) {
                        Gson gson = new Gson();
                        fryOldStr = gson.toJson(drugItem.getFryingMethod());
                    }
                    List<String> methodList = new ArrayList<>();
                    drugItem.setFryingMethod(methodList);
                    mDrugList.set(pos, drugItem);
                    mPresenter.setDrugDefaultFry(drugItem.getDrugs_id(), drugItem.getDrugs_name(), 0, fryOldStr, "");
                    TextView method_txt = (TextView) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_prompt3);
                    method_txt.setText("");
                    method_txt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAddDrugClick() {
                requestSearchFocus();
                drugAddPos = pos;
            }

            @Override
            public void onAddMethodClick() {
                // Starts with empty text. Confirming creates a new method (id 0, edit flag false),
                // and show_addDoctorFry_success then refreshes the popup in add mode.
                MethodInputPopup methodInputPopup = new MethodInputPopup(mActivity, "", new MethodInputPopup.MethodInputListener() {
                    @Override
                    public void onConfirmClick(String inputTxt) {
                        mPresenter.addDoctorFry(0, inputTxt, drugItem.getDrugs_id(), drugItem.getDrugs_name(), 0, false);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                BasePopupView popupView = new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(methodInputPopup);
                popupView.show();
            }

            @Override
            public void onLongMethodClick(DecoctionTypeListBean model) {
                List<String> typeList = new ArrayList<>();
                typeList.add("修改");
                typeList.add("删除");
                SelectWithCancelPopup dialog = new SelectWithCancelPopup(mActivity, typeList, new SelectWithCancelPopup.SelectWithCancelListener() {
                    @Override
                    public void onConfirmClick(String text) {
                        if (text.contains("修改")) {
                            MethodInputPopup methodInputPopup = new MethodInputPopup(mActivity, model.getName(), new MethodInputPopup.MethodInputListener() {
                                @Override
                                public void onConfirmClick(String inputTxt) {
                                    // Editing reuses addDoctorFry with the method's id and the
                                    // edit flag set, so the reply refreshes the popup in edit
                                    // mode.
                                    mPresenter.addDoctorFry(model.getId(), inputTxt, drugItem.getDrugs_id(), drugItem.getDrugs_name(), 0, true);
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            BasePopupView popupView = new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(methodInputPopup);
                            popupView.show();
                        }
                        if (text.contains("删除")) {
                            CommonTwoPopup dialog = new CommonTwoPopup(mActivity, "是否确定删除？", new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {
                                    // Deletion sends only the method's id.
                                    // show_deleteDoctorFry_success removes it from the popup.
                                    mPresenter.deleteDoctorFry(model.getId());
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                            BasePopupView popupView = new XPopup.Builder(mActivity)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(dialog);
                            popupView.show();
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(dialog)
                        .show();
            }

            @Override
            public void onShowMsg(String text) {
                showToast(text);
            }
        });
        // The popup is also kept in setDrugsMethodPopup, so the presenter callbacks can refresh it
        // while it is open.
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(setDrugsMethodPopup)
                .show();
    }

    public void drugDelClick(int pos) {
        // Drops focus before removing the row, so no field tied to a shifted position keeps focus.
        // The full refresh then redraws every index.
        clearFocus();
        mDrugList.remove(pos);
        setDrugListView();
        if (mDrugList.size() == 1) {
            noneInput.setVisibility(View.VISIBLE);
        } else {
            noneInput.setVisibility(View.GONE);
        }
        if (keyboardType == 0) {
            kingKeyboard.hideNoAnimation();
        } else {
            hideInput();
        }
        // The count and total weight are recomputed after every deletion.
        drugNumTxt.setText(mDrugList.size() - 1 + "");
        initNumMoneyData();
    }

    public void drugUnitClick(int pos) {
        if (keyboardType == 0) {
            // Moves focus to the row's weight field for the active keyboard, also binding the
            // custom keyboard when that one is active. An unbound row is ignored.
            EditText specialNumView = ((EditText) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_num_special));
            if (specialNumView != null) {
                specialNumView.requestFocus();
                kingKeyboard.viewFocus(specialNumView);
            }
        } else {
            EditText normalNumView = ((EditText) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_num_normal));
            if (normalNumView != null) {
                normalNumView.requestFocus();
            }
        }

    }

    public void drugAddClick(int pos) {
        clearFocus();
        CommonlyUsedPrescriptionItemListBean model = mDrugList.get(pos);
        float medicine_num = model.getMedicine_num();
        // Adds 1 to the weight, so 9.5 becomes 10.5. No cap is applied on this path.
        medicine_num++;
        model.setMedicine_num(medicine_num);
        mDrugList.set(pos, model);
        EditText specialNumView = ((EditText) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_num_special));
        EditText normalNumView = ((EditText) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_num_normal));
        // The adapter is flagged while both weight fields are rewritten and unflagged right after.
        // Both fields must be bound, because neither is null-checked.
        mLinerAdapter.setAdd_minus(true);
        specialNumView.setText(operateNumPoint(model.getMedicine_num()));
        normalNumView.setText(operateNumPoint(model.getMedicine_num()));
        mLinerAdapter.setAdd_minus(false);
        initNumMoneyData();
    }

    public void drugMinusClick(int pos) {
        clearFocus();
        CommonlyUsedPrescriptionItemListBean model = mDrugList.get(pos);
        float medicine_num = model.getMedicine_num();
        // The weight is lowered only while it is above 1.001. So 2 goes to 1 and then stops, while
        // 1.5 goes to 0.5 and then stops.
        if (medicine_num > 1.001) {
            medicine_num--;
            model.setMedicine_num(medicine_num);
            mDrugList.set(pos, model);
            EditText specialNumView = ((EditText) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_num_special));
            EditText normalNumView = ((EditText) mLinerAdapter.getViewByPosition(pos, R.id.adapter_ed_num_normal));
            mLinerAdapter.setAdd_minus(true);
            specialNumView.setText(operateNumPoint(model.getMedicine_num()));
            normalNumView.setText(operateNumPoint(model.getMedicine_num()));
            mLinerAdapter.setAdd_minus(false);
            initNumMoneyData();
        }
    }
    public void setChangeKeyboardLayoutGone() {
        // Hides the keyboard-switch bar. onSearchFocusChange shows it again when the search field
        // gains focus.
        changeKeyboardLayout.setVisibility(View.GONE);
    }

    public void operateFryingMethod(CommonlyUsedPrescriptionItemListBean drugItem) {
        List<String> frying_methods = drugItem.getFryingMethod();
        if (frying_methods != null && frying_methods.size() > 0) {
            List<DecoctionTypeListBean> methodList = drugItem.getFrying_method_list();
            // Walks the names backwards, so removing index j does not shift the names still to be
            // checked. A name is removed when it matches an entry whose click is 0. The row's
            // method list must not be null whenever it has names.
            for (int j = frying_methods.size() - 1; j >= 0; j--) {
                boolean isRemove = false;
                for (int i = 0; i < methodList.size(); i++) {
                    DecoctionTypeListBean modelT = methodList.get(i);
                    if (modelT.getClick() == 0) {
                        if (frying_methods.get(j).equals(modelT.getName())) {
                            isRemove = true;
                        }
                    }
                }
                if (isRemove) {
                    frying_methods.remove(j);
                }
            }
        }
        drugItem.setFryingMethod(frying_methods);
    }

    private void operateDecoctionTypeList(CommonlyUsedPrescriptionItemListBean drugItem, List<DecoctionTypeListBean> typeList) {
        // Works only on is_select. A name the row uses marks each matching entry as 1, and nothing
        // is ever set back to 0.
        List<String> frying_methods = drugItem.getFryingMethod();
        if (frying_methods != null && frying_methods.size() > 0) {
            if (typeList != null && typeList.size() > 0) {
                for (int i = 0; i < typeList.size(); i++) {
                    DecoctionTypeListBean modelT = typeList.get(i);
                    if (frying_methods.contains(modelT.getName())) {
                        modelT.setIs_select(1);
                    }
                }
            }
        }
    }

    /**
     * Builds ten fixed entries with ids 1 to 10, all unselected, all with click 1, and all with
     * repel 0 except ids 4 and 5. Those two each hold the other's id in repel.
     */
    private List<DecoctionTypeListBean> getMethodList() {
        List<DecoctionTypeListBean> methodList = new ArrayList<>();
        DecoctionTypeListBean modelT = new DecoctionTypeListBean();
        modelT.setId(1);
        modelT.setName("另包");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);
        modelT = new DecoctionTypeListBean();
        modelT.setId(2);
        modelT.setName("打碎");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);
        modelT = new DecoctionTypeListBean();
        modelT.setId(3);
        modelT.setName("兑入");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);
        modelT = new DecoctionTypeListBean();
        modelT.setId(4);
        modelT.setName("先煎");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(5);
        methodList.add(modelT);
        modelT = new DecoctionTypeListBean();
        modelT.setId(5);
        modelT.setName("后下");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(4);
        methodList.add(modelT);
        modelT = new DecoctionTypeListBean();
        modelT.setId(6);
        modelT.setName("另煎");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);
        modelT = new DecoctionTypeListBean();
        modelT.setId(7);
        modelT.setName("包煎");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);
        modelT = new DecoctionTypeListBean();
        modelT.setId(8);
        modelT.setName("烊化");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);

        modelT = new DecoctionTypeListBean();
        modelT.setId(9);
        modelT.setName("打粗粉");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);

        modelT = new DecoctionTypeListBean();
        modelT.setId(10);
        modelT.setName("打细粉");
        modelT.setIs_select(0);
        modelT.setClick(1);
        modelT.setRepel(0);
        methodList.add(modelT);
        return methodList;
    }

    /**
     * Name lookup over the real rows used by the batch-import path. It returns the same result as
     * isHaveDrug and has the same non-null precondition.
     */
    private boolean inDrugList(String drugName) {
        boolean inList = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            CommonlyUsedPrescriptionItemListBean drugJson = mDrugList.get(i);
            if (drugName.equals(drugJson.getDrugs_name())) {
                inList = true;
                break;
            }
        }
        return inList;
    }

    public void onSearchAfterTextChanged(String str) {
        String temp = str;
        // An empty string clears the suggestions locally without asking the presenter. Any other
        // text is sent to the search with source, and the answer comes back through
        // show_getSearchList_success.
        if (temp.length() == 0) {
            mSearchDrugList.clear();
            mSearchAdapter.notifyDataSetChanged();
            search_name = "";
        } else {
            search_name = temp;
            mPresenter.getSearchList(temp, 2, 4, 1, 0, source);
        }
    }

    public void onSearchFocusChange(boolean hasFocus) {
        // The suggestions and the keyboard-switch bar follow the search field's focus.
        if (hasFocus) {
            search_recycler.setVisibility(View.VISIBLE);
            changeKeyboardLayout.setVisibility(View.VISIBLE);
        } else {
            search_recycler.setVisibility(View.GONE);
            changeKeyboardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The search-related getters below all read from the last adapter position, which is the
     * placeholder row. Each returns null when that row is not bound.
     */
    private TextView getSearchEdClick() {
        return (TextView) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_click);
    }

    private EditText getSearchEdSpecial() {
        return (EditText) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_special);
    }

    private EditText getSearchEdNormal() {
        return (EditText) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_normal);
    }

    private void dragScrollByDistance(int distance) {
        Log.e("distance", distance + "");
        // Flings, then smooth-scrolls the scroll view by the same pixel distance over 2000 ms.
        drugSc.fling(distance);
        drugSc.smoothScrollBy(0, distance, 2000);
    }

    private TextView getSearchEdInput() {
        return (TextView) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_ed_input);
    }
    public void goInput() {
        // Drops focus and asks the input screen for a query-only result. The launcher callback
        // registered in initEventAndData handles the reply.
        clearFocus();
        Intent intent = new Intent(OtherEditDrugActivity.this, PrescriptionInputActivity.class);
        intent.putExtra("only_query", 1);
        launcher.launch(intent);
    }
    private void bottomScroll() {
        int[] searchLinershow = new int[2];
        int[] viewLocation = new int[2];
        int offY = 0;
        // The offset is the placeholder row's top minus the scroll view's top, both on screen. For
        // example, a row at y 1400 and a scroll view at y 200 give 1200. fullScroll then makes
        // sure the view ends at the bottom.
        LinearLayout addlayout = (LinearLayout) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_layout);
        addlayout.getLocationOnScreen(searchLinershow);
        drugSc.getLocationOnScreen(viewLocation);
        int lvlefty = viewLocation[1];
        offY = searchLinershow[1] - lvlefty;
        drugSc.fling(offY);
        drugSc.smoothScrollBy(0, offY);
        drugSc.fullScroll(View.FOCUS_DOWN);
    }

    private String operateNumPoint(float num) {
        String showNum = "";
        // A weight of 0.001 or less gives an empty string. Otherwise a trailing ".0" is stripped,
        // so 3.0 gives "3" and 2.5 stays "2.5".
        if (num > 0.001f) {
            showNum = (num + "").replaceAll("\\.0*$", "");
        }
        return showNum;
    }
    private String getUploadDrugJson(List<CommonlyUsedPrescriptionItemListBean> allDrugList) {
        Gson gson;
        String drugJson;
        List<CommonlyUsedPrescriptionItemListBean> uploadDrugList = new ArrayList<>();
        // Serializes only the real rows. Each one is cloned, and the clone's frying_method_list is
        // set to an empty list before serialization, so the result carries method names but no
        // method lists.
        for (int i = 0; i < allDrugList.size() - 1; i++) {
            CommonlyUsedPrescriptionItemListBean model = allDrugList.get(i);
            CommonlyUsedPrescriptionItemListBean modelT = model.clone();
            modelT.setFrying_method_list(new ArrayList<>());
            uploadDrugList.add(modelT);
        }
        gson = new Gson();
        drugJson = gson.toJson(uploadDrugList);
        return drugJson;
    }

    public List<CommonlyUsedPrescriptionItemListBean> getImportList(List<MatchDrugBean> matchDrugBeans) {
        List<CommonlyUsedPrescriptionItemListBean> importList = new ArrayList<>();
        for (int i = 0; i < matchDrugBeans.size(); i++) {
            MatchDrugBean model = matchDrugBeans.get(i);
            CommonlyUsedPrescriptionItemListBean itemModel = new CommonlyUsedPrescriptionItemListBean();
            itemModel.setDrugs_name(model.getDrugs_name());
            itemModel.setAlias_name(model.getAlias_name());
            itemModel.setUnit(model.getUnit());
            // The weight is set only when CommonUtils.isFloat accepts the text. Otherwise
            // medicine_num keeps its default, and the row then fails the empty-weight check on
            // exit.
            if(CommonUtils.isFloat(model.getWeight())){
                itemModel.setMedicine_num(Float.parseFloat(model.getWeight()));
            }
            // A missing method list becomes an empty list, so later code that loops over it does
            // not hit null.
            if(model.getFrying_method_list()!=null){
                itemModel.setFrying_method_list(model.getFrying_method_list());
            }else{
                itemModel.setFrying_method_list(new ArrayList<>());
            }
            if(!TextUtils.isEmpty(model.getMethod())){
                String methodJson = model.getMethod();
                // A comma-separated method string becomes the row's method names. For example,
                // "a,b" gives ["a", "b"].
                String[] methodList = methodJson.split(",");
                List<String> fryList=new ArrayList<>();
                fryList.addAll(Arrays.asList(methodList));
                itemModel.setFryingMethod(fryList);
            }

            importList.add(itemModel);
        }
        return importList;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rules as the left button. It returns true even when an
        // empty weight blocks leaving, so the key is consumed and the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(isDrugEmptyWeight()){
                showToast("药材数量不能为空");
            }else{
                if (mDrugList.size() > 1) {
                    Intent intent = new Intent();
                    String drugJson = getUploadDrugJson(mDrugList);
                    intent.putExtra("drug_json", drugJson);
                    setResult(Constants.RESULT_SELECT_DRUG, intent);
                }
                finish();
            }
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Registered in initEventAndData and used only by goInput.
     */
    private ActivityResultLauncher launcher;
}
