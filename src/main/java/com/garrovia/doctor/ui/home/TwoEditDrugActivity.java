package com.garrovia.doctor.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.core.bean.home.SetDrugsMethodBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.CommonlyUsedSavePopup;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.DoubleDrugPopup;
import com.garrovia.doctor.custom.DrugEditPromptPopup;
import com.garrovia.doctor.custom.EditDrugMoneyDetailPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.PrescriptionInputTwoPopup;
import com.garrovia.doctor.custom.SearchOtherPopup;
import com.garrovia.doctor.custom.SetDrugsMethodPopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.GridItemTouchHelperCallback;
import com.garrovia.doctor.utils.LinerItemTouchHelperCallback;
import com.garrovia.doctor.utils.SoftKeyBoardListener;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TwoEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {
    /**
     * First action tab; in agreement mode (is_agreement_prescription 1) its label is replaced, and
     * its click opens either the agreement import screen or the prescription import screen.
     */
    @BindView(R.id.fragment_news_tab1)
    TextView tab1;
    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;
    @BindView(R.id.act_ed_shopname)
    TextView shopName;
    /**
     * Container handed to the KingKeyboard constructor, which uses it as the parent of the custom
     * keyboard.
     */
    @BindView(R.id.act_ed_search_keyboard_layout)
    LinearLayout parent;
    /**
     * Empty-state hint, visible only while mDrugList holds nothing but the placeholder row;
     * clicking it opens manual prescription input.
     */
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;
    /**
     * Total weight in grams as computed by initNumMoneyData; out-of-stock drugs are left out.
     */
    @BindView(R.id.act_ed_weight)
    TextView weightTxt;
    /**
     * Number of real drugs, always written as mDrugList.size() - 1 so the placeholder row is not
     * counted.
     */
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;
    /**
     * Total price as computed by initNumMoneyData, rounded to two decimals; out-of-stock drugs are
     * left out.
     */
    @BindView(R.id.act_ed_drugtotalmoney)
    TextView drugTotalMoneyTxt;
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;
    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    /**
     * Single-column list used when colmunType is 0; it shares mDrugList with the grid list, and
     * only one of the two is visible at a time.
     */
    @BindView(R.id.act_ed_drug_liner_recycler)
    RecyclerView linerDrugRecyclerView;
    /**
     * Two-column grid used when colmunType is 1, fed by the same mDrugList instance as the linear
     * list.
     */
    @BindView(R.id.act_ed_drug_grid_recycler)
    RecyclerView gridDrugRecyclerView;
    /**
     * Horizontal strip of search suggestions; its visibility follows the search field's focus, set
     * either by event 1032 or by onSearchFocusChange.
     */
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;
    /**
     * Horizontal strip of frequently used dosages; tapping one applies it to whichever dose field
     * currently has focus.
     */
    @BindView(R.id.act_ed_num_recycler)
    RecyclerView num_recycler;
    /**
     * Wrapper of the dosage strip, shown while a dose field is focused and hidden otherwise, and
     * never touched while mNumList is empty.
     */
    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;
    /**
     * Overflow panel opened by the fourth tab; most other actions hide it again before doing their
     * work.
     */
    @BindView(R.id.act_ed_more_select)
    RelativeLayout selectMore;
    /**
     * Scroll view that bottomScroll moves so the placeholder row with the search field comes into
     * view.
     */
    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;
    @BindView(R.id.act_ed_drug_scrollview_bottom)
    View drugScBottom;
    /**
     * Banner shown after pricing when at least one drug is out of stock; it opens the replacement
     * flow.
     */
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    @BindView(R.id.act_ed_instead_txt)
    TextView insteadTxt;
    /**
     * Banner explaining the new-standard dose conversion; it is visible only when the current shop
     * has is_convert 1, and the close button hides it.
     */
    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;

    /**
     * Set to true at the start of a keyboard switch, and cleared either in the KingKeyboard onShow
     * callback (switching to the system keyboard) or at the end of changeSpecialKeyboard, so taps
     * made while a switch is under way are ignored.
     */
    private boolean isKeyboardChanging;//切换键盘中,按钮连续点击功能限制
    /**
     * Single keyboard instance, also passed into both adapters so their dose fields can bind to
     * it.
     */
    private KingKeyboard kingKeyboard;//自定义键盘
    /**
     * Drag helpers, one per list, each built around a callback wrapping the matching adapter.
     */
    private ItemTouchHelper itemLinerTouchHelper;//拖动
    private ItemTouchHelper itemGridTouchHelper;
    /**
     * Both adapters receive this activity and call its public methods (drugAddClick, drugDelClick,
     * drugNameClick and others) with row positions taken from mDrugList.
     */
    private LinerEditDrugAdapter mLinerAdapter;//线性适配器
    private GridEditDrugAdapter mGridAdapter;//网格适配器
    private SearchDrugAdapter mSearchAdapter;//搜索适配器
    private NumDrugAdapter mNumAdapter;//常用剂量适配器
    /**
     * Holds the real drugs followed by one trailing placeholder with drugs_id -1; the list is
     * never empty after initEventAndData, and size() == 1 means no drugs have been added.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;//药材列表
    /**
     * The very list the search adapter holds after setNewInstance, so clear, addAll and
     * notifyDataSetChanged on this field refresh the strip; a non-empty result ends with a blank
     * bean that means search other shops.
     */
    private List<DrugSearchBean> mSearchDrugList;//搜索列表
    /**
     * The very list the dosage adapter holds after setNewInstance; it is filled by
     * show_getOftenDosage_success.
     */
    private List<OftenDosageBean> mNumList;//常用计量列表

    /**
     * 0 shows the linear list and 1 the grid; the value is read from and written to
     * SharedPreferences so it survives restarts.
     */
    private int colmunType;//双排单排显示标识
    /**
     * 0 means the custom KingKeyboard and the *_special fields are in use; 1 means the system
     * keyboard and the *_normal fields. Every view lookup picks its field from this value.
     */
    private int keyboardType;//键盘类别标识
    /**
     * Last non-empty search text; the blank trailing suggestion reuses it for getSearchOther and
     * SearchOtherPopup.
     */
    private String search_name = "";
    private int patient_id;
    private int is_agreement_prescription;//1协定方
    /**
     * An empty value blocks the conversation and consultation-summary actions.
     */
    private String dialogue_group_id;//群组id,判断手动添加患者是否扫码报到
    private int drug_shop_id;
    private int drug_classify_id;
    /**
     * Combined with shop_info's is_convert, a value of 1 switches dose conversion on (standardType
     * 1).
     */
    private int dose_input_method;//剂量标记
    private String shop_name;
    private String shop_logo;
    private String classify_name;
    /**
     * Dereferenced right away in initEventAndData and later without checks, so callers must pass a
     * "shop_info" extra; it is replaced when a new shop is picked.
     */
    private DrugClassifyPharmacyBean shopInfo;
    /**
     * Cached by initNumMoneyData and passed on to the money-detail popup.
     */
    private float totalMoney;
    /**
     * Cached by initNumMoneyData and passed on to the money-detail and multiple popups.
     */
    private float totalWeight;
    /**
     * Initial list passed in by the caller; when it is non-empty it is priced with isAdd and
     * isInit both true.
     */
    private String drug_json;//进入页面药材json
    /**
     * Built by the second tab before its popup opens, and read in that popup's confirm callback.
     */
    private String addPrescribe_drug_json;//保存常用单方json
    private String default_province;
    private int default_province_id;
    /**
     * Defaults to -1 when the extra is missing; showDJPrompt only reacts to 0 or 1, and the value
     * is returned to the caller unchanged unless a prompt's cancel flips it.
     */
    private int decoction_type;
    /**
     * operateLackList orders it so entries with candidates come first; DrugReplaceItemBean.index
     * stores positions in this list.
     */
    private List<DrugReplaceBean> replaceList = new ArrayList<>();//可供选择的缺药列表
    /**
     * Candidates chosen in the lack popup; it starts with each entry's first candidate, and event
     * 1044 keeps it in step with the popup's checkboxes.
     */
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private Handler mHandler = new Handler();

    /**
     * Chosen from shop_info.is_convert and dose_input_method, both at start and after a new shop
     * is picked; when it is 1, non-ingredient drugs get medicine_num derived from
     * original_medicine_num through geq.
     */
    private int standardType = 0;//0为非新标,1为新标
    /**
     * Current dose multiple. Any manual change resets it to 1, so the next multiple is applied to
     * the doses as they now stand; it is returned to the caller as "times".
     */
    private int timeNum = 1;

    /**
     * Only returned to the caller (as total_fee) in agreement mode; it comes from the start intent
     * or the agreement import result.
     */
    private float agreementPrice = 0.00f;//协定方价格
    /**
     * Kept in a field so that repeated back presses do not stack a second prompt while one is
     * showing.
     */
    private DrugEditPromptPopup drugEditPromptPopup;
    /**
     * Set only by the agreement import result, and returned only in agreement mode.
     */
    private int prescribe_id;//协定方id

    /**
     * Event 1044 calls setDrugBtn on this popup, so such events are only expected after
     * show_getReplaceShop_success has created it.
     */
    private LackDrugsPopup lackDrugsPopup;
    /**
     * show_getDrugsShop_success updates it only when it is non-null, that is, after
     * show_getSearchOther_success has run.
     */
    private SearchOtherPopup searchOtherPopup;

    private Map<Integer, View> drugViewMap;

    /**
     * Registered once in initEventAndData; every child screen (pharmacy picker, imports, manual
     * input) is launched through it, so all results reach one callback.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Updated by both the system keyboard listener and the KingKeyboard show listener, so it
     * reflects whichever keyboard is active.
     */
    public boolean keyboardIsShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_two_edit_drug;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Setup order matters: colmunType and the intent extras are read first, standardType is
     * derived from shopInfo, the launcher is registered, the placeholder row is added, and only
     * then are the adapters built around mDrugList. Network requests go out last, because their
     * callbacks use the adapters.
     */
    @Override
    protected void initEventAndData() {
        // Needed for onReceiveEvent to get adapter events; it is balanced by the unregister in
        // onDestroy.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // Read before any label or visibility is set, because both depend on it.
        colmunType = getSaveColmunType();
        // Tracks the system soft keyboard only; the custom keyboard reports through its own
        // listener below.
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
        // Must exist before the adapters, which are handed this instance in their constructors.
        kingKeyboard = new KingKeyboard(this, parent);

        //键盘弹出事件
        kingKeyboard.setOnShowKeyboardListener(new KingKeyboard.OnShowListener() {
            @Override
            public void onShow(Boolean isShow) {
                if (isShow) {
                    keyboardIsShown = true;
                } else {
                    keyboardIsShown = false;
                }
            }
        });
        //自定义键盘确定按钮完成事件
        kingKeyboard.setOnKeyDoneListener(new KingKeyboard.OnKeyListener() {
            @Override
            public void onKey(View editText, int PrimaryCode) {
                // Pressing done on the custom keyboard scrolls to the placeholder row and
                // refocuses the search field, so the next drug can be typed straight away;
                // bottomScroll expects that row's view to be bound.
                bottomScroll();
                requestSearchFocus();
            }

        });
        // Missing extras default to 0, except decoction_type (-1) and times (1).
        is_agreement_prescription = getIntent().getIntExtra("is_agreement_prescription", 0);
        patient_id = getIntent().getIntExtra("patient_id", 0);
        dialogue_group_id = getIntent().getStringExtra("dialogue_group_id");
        drug_shop_id = getIntent().getIntExtra("drug_shop_id", 0);
        drug_classify_id = getIntent().getIntExtra("drug_classify_id", 0);
        dose_input_method = getIntent().getIntExtra("dose_input_method", 0);
        decoction_type = getIntent().getIntExtra("decoction_type", -1);
        timeNum = getIntent().getIntExtra("times", 1);
        drug_json = getIntent().getStringExtra("drug_json");
        shop_name = getIntent().getStringExtra("shop_name");
        shop_logo = getIntent().getStringExtra("shop_logo");
        classify_name = getIntent().getStringExtra("classify_name");
        default_province = getIntent().getStringExtra("default_province");
        default_province_id = getIntent().getIntExtra("default_province_id", 0);

        // In agreement mode the first tab becomes the agreement import action, and the price
        // handed in is kept for the return result.
        if (is_agreement_prescription == 1) {
            tab1.setText("导入协定方");
            agreementPrice = getIntent().getFloatExtra("total_fee", 0.00f);
        }

        // A missing extra leaves this null, and the is_convert check just below would then throw.
        shopInfo = (DrugClassifyPharmacyBean) getIntent().getSerializableExtra("shop_info");

        shopName.setText(shop_name);

        // Three outcomes: is_convert 1 with dose_input_method 1 gives standardType 1 and the
        // authorised-conversion text; is_convert 1 with any other method gives 0 and a reduce-dose
        // reminder; is_convert not 1 gives 0 and hides the banner.
        if (shopInfo.getIs_convert() == 1) {
            autochangeLayout.setVisibility(View.VISIBLE);
            if (dose_input_method == 1) {
                standardType = 1;
                autochangeTxt.setText("已授权系统自动换算「新标」药材剂量");
            } else {
                standardType = 0;
                autochangeTxt.setText("新标药材请酌情减量使用");
            }
        } else {
            standardType = 0;
            autochangeLayout.setVisibility(View.GONE);
        }

        // The result code picks a branch; every branch except the NOCHANGE one also requires a
        // non-null data intent, and the codes are expected to be distinct, so one branch runs per
        // result.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The pharmacy picker returned without a change, so only the decoction support
                // check is repeated.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                    showDJPrompt();
                }
                // New shop chosen: take its name, logo, ids, class name and shop_info from the
                // result; the two ids fall back to their current values when missing.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP && result.getData() != null) {
                    shop_logo = result.getData().getStringExtra("logo");
                    String shop_name_temp = result.getData().getStringExtra("shop_name");
                    shop_name = shop_name_temp;
                    shopName.setText(shop_name);
                    drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                    drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                    classify_name = result.getData().getStringExtra("classify_name");
                    shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");

                    // On a shop change the banner is shown only when both is_convert and
                    // dose_input_method are 1; in every other case standardType goes back to 0 and
                    // the banner is hidden.
                    if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
                        autochangeLayout.setVisibility(View.VISIBLE);
                        if (dose_input_method == 1) {
                            standardType = 1;
                            autochangeTxt.setText("已授权系统自动换算「新标」药材剂量");
                        } else {
                            standardType = 0;
                            autochangeTxt.setText("新标药材请酌情减量使用");
                        }
                    } else {
                        standardType = 0;
                        autochangeLayout.setVisibility(View.GONE);
                    }
                    // Both adapters get the new conversion mode, class id and show_convert_g flag,
                    // so rows rendered from now on use the new shop's rules.
                    mLinerAdapter.setStandardType(standardType);
                    mLinerAdapter.setDrug_classify_id(drug_classify_id);
                    mLinerAdapter.setIs_show_convert_g(shopInfo.getIs_show_convert_g());
                    mGridAdapter.setStandardType(standardType);
                    mGridAdapter.setDrug_classify_id(drug_classify_id);
                    mGridAdapter.setIs_show_convert_g(shopInfo.getIs_show_convert_g());

                    // The placeholder keeps size() at least 1, so this always serializes; with no
                    // real drugs the result is an empty JSON array, which is not an empty string.
                    String drugJson = "";
                    if (mDrugList.size() > 0) {
                        drugJson = getUploadDrugJson(mDrugList);
                    }
                    // Repricing resets the multiple, so later scaling starts from the repriced
                    // doses.
                    timeNum = 1;
                    // For class id 13, helper drugs are fetched first (isFocus false);
                    // show_getHelpDrugs_success then appends the selected ones and reprices the
                    // whole list. Other classes reprice the current list in replace mode.
                    if (drug_classify_id == 13) {
                        mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false, new ArrayList<>());
                    } else {
                        if(!TextUtils.isEmpty(drugJson)){
                            mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false, false);
                        }
                    }
                    // Frequently used dosages depend on class and shop, so they are reloaded for
                    // the new pair.
                    mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);
                    // The new shop may not support the chosen decoction mode; showDJPrompt asks
                    // the user to resolve that.
                    showDJPrompt();
                }
                // Imported prescription: priced in add mode, so drugs whose names are already
                // listed are skipped and reported.
                if (result.getResultCode() == Constants.RESULT_IMPORT_DRUG && result.getData() != null) {
                    String temp_drug_json = result.getData().getStringExtra("drug_json");
                    if (!TextUtils.isEmpty(temp_drug_json)) {
                        timeNum = 1;
                        mPresenter.getDrugPrice(drug_classify_id, temp_drug_json, drug_shop_id, true, false);
                    }
                }
                // Agreement import: price and id are stored first, then the drugs are priced in
                // add mode.
                if (result.getResultCode() == Constants.RESULT_AGREEMENT_IMPORT_DRUG && result.getData() != null) {
                    String temp_drug_json = result.getData().getStringExtra("drug_json");
                    agreementPrice = result.getData().getFloatExtra("total_fee", 0.00f);
                    prescribe_id = result.getData().getIntExtra("prescribe_id", 0);
                    if (!TextUtils.isEmpty(temp_drug_json)) {
                        timeNum = 1;
                        mPresenter.getDrugPrice(drug_classify_id, temp_drug_json, drug_shop_id, true, false);
                    }
                    int import_drug_classify_id = result.getData().getIntExtra("import_drug_classify_id", 0);
                    String import_drug_classify_name = result.getData().getStringExtra("import_drug_classify_name");

                    // If the template was made for another class, the user is offered the pharmacy
                    // picker so class and shop can be switched; cancelling keeps the current
                    // class.
                    if (import_drug_classify_id != drug_classify_id) {
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "您选择的模板剂型为:" + import_drug_classify_name + "是否切换?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                clearFocus();
                                Intent intent = new Intent(TwoEditDrugActivity.this, SelectPharmacyActivity.class);
                                intent.putExtra("patient_id", patient_id);
                                intent.putExtra("drug_shop_id", drug_shop_id);
                                intent.putExtra("drug_classify_id", drug_classify_id);
                                String drugJson = getUploadDrugJson(mDrugList);
                                intent.putExtra("drug_json", drugJson);
                                intent.putExtra("shop_name", shop_name);
                                intent.putExtra("classify_name", classify_name);
                                intent.putExtra("default_province", default_province);
                                intent.putExtra("default_province_id", default_province_id);
                                launcher.launch(intent);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                    }
                }
                // Manual prescription input returns a JSON list of MatchDrugBean; an empty result
                // is ignored.
                if (result.getResultCode() == Constants.RESULT_PRESCRIPTIONINPUT && result.getData() != null) {
                    String prescriptionJson = result.getData().getStringExtra("drug_json");
                    if (TextUtils.isEmpty(prescriptionJson)) {
                        return;
                    }
                    timeNum = 1;
                    clearFocus();
                    List<MatchDrugBean> matchDrugList = new Gson().fromJson(prescriptionJson, new TypeToken<List<MatchDrugBean>>() {
                    }.getType());
                    List<MatchDrugBean> inMatchDrugList = new ArrayList<>();
                    List<MatchDrugBean> donthaveMatchDrugList = new ArrayList<>();
                    // Split by drug name only: inMatchDrugList holds names already listed,
                    // donthaveMatchDrugList holds the new ones.
                    for (int i = 0; i < matchDrugList.size(); i++) {
                        MatchDrugBean matchDrugBean = matchDrugList.get(i);
                        if (inDrugList(matchDrugBean.getDrugs_name())) {
                            inMatchDrugList.add(matchDrugBean);
                        } else {
                            donthaveMatchDrugList.add(matchDrugBean);
                        }
                    }
                    // When some names overlap, the user chooses. Confirm prices only the new drugs
                    // in add mode. Cancel replaces the whole list with the full import, and for
                    // class 13 it goes through getHelpDrugs with isFocus true so the selected
                    // helper drugs are merged in before pricing.
                    if (inMatchDrugList.size() > 0) {
                        String nameTemp = "";
                        for (int i = 0; i < inMatchDrugList.size(); i++) {
                            MatchDrugBean matchDrugBean = inMatchDrugList.get(i);
                            if (TextUtils.isEmpty(nameTemp)) {
                                nameTemp = matchDrugBean.getDrugs_name();
                            } else {
                                nameTemp = nameTemp + "、" + matchDrugBean.getDrugs_name();
                            }
                        }
                        // Example: overlaps A and B give the prompt "A、B" followed by the
                        // already-exists question.
                        nameTemp = nameTemp + "已存在，请选择导入方式？";
                        PrescriptionInputTwoPopup prescriptionInputTwoPopup = new PrescriptionInputTwoPopup(mActivity, nameTemp, new PrescriptionInputTwoPopup.PrescriptionInputTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                String matchdrugjsonTemp = new Gson().toJson(donthaveMatchDrugList);
                                mPresenter.getDrugPrice(drug_classify_id, matchdrugjsonTemp, drug_shop_id, true, false);
                            }

                            @Override
                            public void onCancelClick() {
                                if (drug_classify_id == 13) {
                                    mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true, matchDrugList);
                                } else {
                                    mPresenter.getDrugPrice(drug_classify_id, prescriptionJson, drug_shop_id, false, false);
                                }
                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(prescriptionInputTwoPopup).show();
                    } else {
                        // No overlaps, so the whole import is added in add mode.
                        mPresenter.getDrugPrice(drug_classify_id, prescriptionJson, drug_shop_id, true, false);
                    }
                }
            }
        });

        // The label names the other layout, the one a click switches to: linear mode offers the
        // two-column layout and grid mode offers the single one.
        if (colmunType == 0) {
            edColumnTxt.setText("双排显示");
        } else {
            edColumnTxt.setText("单排显示");
        }

        // The placeholder row must be added before the adapters and before any method that loops
        // to size() - 1.
        selectDrugReplaceItemList = new ArrayList<>();
        mDrugList = new ArrayList<>();
        PrescriptionDetailDrugJson prescriptionDetailDrugJson = new PrescriptionDetailDrugJson();
        prescriptionDetailDrugJson.setDrugs_id(-1);
        mDrugList.add(prescriptionDetailDrugJson);

        // With only the placeholder present, both totals come out as 0.
        initNumMoneyData();//初始化总价等数据

        initSearchAdapter();

        initNumAdapter();

        // Both adapters wrap the same mDrugList, so a list change reaches either one once it is
        // notified; most code notifies only the visible adapter, and changeColmunType refreshes
        // the other when the layout is switched.
        mLinerAdapter = new LinerEditDrugAdapter(mDrugList, kingKeyboard, standardType, drug_classify_id, shopInfo.getIs_show_convert_g(), this);
        mGridAdapter = new GridEditDrugAdapter(mDrugList, kingKeyboard, standardType, drug_classify_id, shopInfo.getIs_show_convert_g(), this);
        // Each list gets its own drag helper, bound to its own adapter.
        itemLinerTouchHelper = new ItemTouchHelper(new LinerItemTouchHelperCallback(mLinerAdapter));
        itemGridTouchHelper = new ItemTouchHelper(new GridItemTouchHelperCallback(mGridAdapter));

        linerDrugRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        linerDrugRecyclerView.setAdapter(mLinerAdapter);
        itemLinerTouchHelper.attachToRecyclerView(linerDrugRecyclerView);
        gridDrugRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        gridDrugRecyclerView.setAdapter(mGridAdapter);
        itemGridTouchHelper.attachToRecyclerView(gridDrugRecyclerView);

        // Initial visibility must match colmunType, because later lookups only query the adapter
        // of the visible layout.
        if (colmunType == 0) {
            linerDrugRecyclerView.setVisibility(View.VISIBLE);
            gridDrugRecyclerView.setVisibility(View.GONE);
        } else {
            linerDrugRecyclerView.setVisibility(View.GONE);
            gridDrugRecyclerView.setVisibility(View.VISIBLE);
        }

        // Loaded once here and again after each shop change; the strip stays hidden until the list
        // is non-empty.
        mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);//获取常用计量

        // A caller-supplied list is priced with isAdd true and isInit true; otherwise the
        // empty-state hint is shown at once.
        if (!TextUtils.isEmpty(drug_json)) {
            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, true);
        } else {
            noneInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Size 1 means only the placeholder remains, so the empty hint is shown; any real drug hides
     * it.
     */
    private void setInputview() {
        if (mDrugList.size() == 1) {
            noneInput.setVisibility(View.VISIBLE);
        } else {
            noneInput.setVisibility(View.GONE);
        }
    }

    /**
     * Only the adapter of the visible layout is notified; the hidden one is refreshed when the
     * layout is switched.
     */
    private void setDrugListView() {
        setInputview();
        if (colmunType == 0) {
            mLinerAdapter.notifyDataSetChanged();
        } else {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called right after an insert just before the placeholder, so size() - 2 is the new row's
     * index: with [A, B, new, placeholder], pos is 2. The linear list animates that single insert,
     * while the grid redraws fully.
     */
    private void addDrugItemView(PrescriptionDetailDrugJson prescriptionDetailDrugJson) {
        int pos = mDrugList.size() - 2;
        operateFryingMethod(prescriptionDetailDrugJson);
        if (colmunType == 0) {
            mLinerAdapter.notifyItemInserted(pos);
        } else {
            mGridAdapter.notifyDataSetChanged();
        }

        // The row lookup returns null when the placeholder row is not bound, so the input text is
        // only revealed when it exists.
        if (getSearchEdInput() != null) {
            getSearchEdInput().setVisibility(View.VISIBLE);
        }
        noneInput.setVisibility(View.GONE);
    }

    /**
     * The adapter starts with a throwaway list, and setNewInstance at the end binds
     * mSearchDrugList, so later changes to the field show up in the strip.
     */
    private void initSearchAdapter() {
        mSearchDrugList = new ArrayList<>();
        mSearchAdapter = new SearchDrugAdapter(new ArrayList<>(), 0);
        search_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        search_recycler.setAdapter(mSearchAdapter);
        search_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(0)).colorResId(R.color.transparent).build());
        // Only taps on the adapter_sd_click child are reported, with the index of the tapped
        // suggestion.
        mSearchAdapter.addChildClickViewIds(R.id.adapter_sd_click);
        mSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In agreement mode drugs cannot be added until an agreement prescription has been
                // imported.
                if (is_agreement_prescription == 1 && mDrugList.size() == 1) {
                    showToast("请先导入协定方后再编辑药材");
                    return;
                }
                DrugSearchBean drugSearchBean = mSearchDrugList.get(position);
                // The blank trailing bean appended by show_getSearchList_success stands for
                // searching other shops with the current query.
                if (TextUtils.isEmpty(drugSearchBean.getDrugs_name())) {
                    mPresenter.getSearchOther(search_name, 2, drug_shop_id, drug_classify_id);
                } else {
                    // Duplicates are matched on both name and spec, so the same name with another
                    // spec can still be added.
                    if (isHaveDrug(drugSearchBean.getDrugs_name(), drugSearchBean.getSpec())) {
                        showToast("药材已存在！");
                    } else {
                        // Clears whichever search field belongs to the active keyboard before the
                        // row is inserted.
                        if (keyboardType == 0) {
                            getSearchEdSpecial().setText("");
                            getSearchEdSpecial().clearFocus();
                        } else {
                            getSearchEdNormal().setText("");
                            getSearchEdNormal().clearFocus();
                        }
                        // Search fields are copied into a new row; requestFocus 1 marks the row
                        // for focus, and event 1015 later resets the flag for that position.
                        PrescriptionDetailDrugJson prescriptionDetailDrugJson = new PrescriptionDetailDrugJson();
                        prescriptionDetailDrugJson.setDrugs_id(drugSearchBean.getDrugs_id());
                        prescriptionDetailDrugJson.setDrugs_name(drugSearchBean.getDrugs_name());//药材名称
                        prescriptionDetailDrugJson.setAlias_name(drugSearchBean.getAlias_name());//别名
                        prescriptionDetailDrugJson.setPrice(drugSearchBean.getPrice());//单价
                        prescriptionDetailDrugJson.setIs_lack_stock(drugSearchBean.getIs_lack_stock());
                        prescriptionDetailDrugJson.setUnit(drugSearchBean.getUnit());
                        prescriptionDetailDrugJson.setIs_ingredient(drugSearchBean.getIs_ingredient());
                        prescriptionDetailDrugJson.setG_min(drugSearchBean.getG_min());
                        prescriptionDetailDrugJson.setG_max(drugSearchBean.getG_max());
                        prescriptionDetailDrugJson.setG_rate(drugSearchBean.getG_rate());
                        prescriptionDetailDrugJson.setRequestFocus(1);
                        prescriptionDetailDrugJson.setFryingMethod(drugSearchBean.getFryingMethod());
                        prescriptionDetailDrugJson.setFrying_method_list(drugSearchBean.getFrying_method_list());
                        prescriptionDetailDrugJson.setGeq(drugSearchBean.getGeq());
                        prescriptionDetailDrugJson.setSpec(drugSearchBean.getSpec());
                        prescriptionDetailDrugJson.setCode(drugSearchBean.getCode());

                        // A manual addition cancels any multiple that was applied earlier.
                        timeNum = 1;
                        mDrugList.add(mDrugList.size() - 1, prescriptionDetailDrugJson);
                        addDrugItemView(prescriptionDetailDrugJson);
                        // Count shown without the placeholder row.
                        drugNumTxt.setText(mDrugList.size() - 1 + "");
                    }
                }
            }
        });
        mSearchAdapter.setNewInstance(mSearchDrugList);
    }

    /**
     * Same pattern as the search strip: a throwaway list first, then setNewInstance binds
     * mNumList.
     */
    private void initNumAdapter() {
        mNumList = new ArrayList<>();
        mNumAdapter = new NumDrugAdapter(new ArrayList<>());
        num_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        num_recycler.setAdapter(mNumAdapter);
        num_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        mNumAdapter.addChildClickViewIds(R.id.adapter_nd_click);
        mNumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                OftenDosageBean oftenDosageBean = mNumList.get(i);

                // The field is looked up by keyboardType (special or normal) and colmunType
                // (linear or grid) so it matches what is on screen; rows that are not bound give
                // null and are skipped.
                for (int j = 0; j < mDrugList.size() - 1; j++) {
                    EditText editText;
                    if (keyboardType == 0) {
                        if (colmunType == 0) {
                            editText = ((EditText) mLinerAdapter.getViewByPosition(j, R.id.adapter_ed_num_special));
                        } else {
                            editText = ((EditText) mGridAdapter.getViewByPosition(j, R.id.adapter_ed_num_special));
                        }
                    } else {
                        if (colmunType == 0) {
                            editText = ((EditText) mLinerAdapter.getViewByPosition(j, R.id.adapter_ed_num_normal));
                        } else {
                            editText = ((EditText) mGridAdapter.getViewByPosition(j, R.id.adapter_ed_num_normal));
                        }
                    }
                    if (editText != null && editText.hasFocus()) {
                        timeNum = 1;
                        PrescriptionDetailDrugJson item = mDrugList.get(j);
                        // A g_max above 0.001 counts as a cap. Example: g_max 30 and dosage 50
                        // store 30 and show the over-maximum toast; with g_max 0 the dosage is
                        // taken as is.
                        if (item.getG_max() > 0.001) {
                            if (oftenDosageBean.getDosage() > item.getG_max()) {
                                item.setMedicine_num(item.getG_max());
                                mDrugList.set(j, item);
                                showToast("超出最大重量！");
                            } else {
                                // medicine_num is set here, and original_medicine_num is
                                // synced to it below.
                                item.setMedicine_num(oftenDosageBean.getDosage());
                                mDrugList.set(j, item);
                            }
                        } else {
                            item.setMedicine_num(oftenDosageBean.getDosage());
                            mDrugList.set(j, item);
                        }
                        item.setOriginal_medicine_num(item.getMedicine_num());
                        if (item.getMedicine_num() > 0.001) {
                            // Trailing zeros are stripped for display: 10.0 becomes "10", while
                            // 12.5 stays; values below 0.001 leave the field empty.
                            editText.setText(("" + item.getMedicine_num()).replaceAll("\\.0*$", ""));
                        } else {
                            editText.setText("");
                        }
                        // After applying the dose: scroll to and refocus the search field, then
                        // recompute helper-drug doses (which depend on the total normal weight)
                        // and finally the totals.
                        bottomScroll();
                        editText.clearFocus();
                        requestSearchFocus();
                        operateDefaultHelpDrug();
                        initNumMoneyData();
                        break;
                    }
                }
            }
        });
        mNumAdapter.setNewInstance(mNumList);
    }

    /**
     * Totals count only in-stock rows (is_lack_stock 0). Money is price × medicine_num; weight is
     * medicine_num when the unit is "克", otherwise medicine_num × g_rate. Example: price 0.5 × 10
     * gives 5.0, and unit box with g_rate 3 × 2 adds 6 to the weight.
     */
    private void initNumMoneyData() {
        totalWeight = 0;
        totalMoney = 0;
        DecimalFormat df = new DecimalFormat("0.00");
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            if (prescriptionDetailDrugJson.getIs_lack_stock() == 0) {
                float price = prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num();
                totalMoney += price;

                if (!"克".equals(prescriptionDetailDrugJson.getUnit())) {
                    totalWeight += prescriptionDetailDrugJson.getMedicine_num() * prescriptionDetailDrugJson.getG_rate();
                } else {
                    totalWeight += prescriptionDetailDrugJson.getMedicine_num();
                }
            }
        }
        // Rounded by formatting and parsing back; weight keeps one decimal when conversion is on
        // and two decimals otherwise.
        totalMoney = Float.parseFloat(df.format(totalMoney));
        if (standardType == 1) {
            totalWeight = Float.parseFloat(new DecimalFormat("0.0").format(totalWeight));
        } else {
            totalWeight = Float.parseFloat(df.format(totalWeight));
        }

        weightTxt.setText(totalWeight + "");
        drugTotalMoneyTxt.setText(totalMoney + "");
    }

    /**
     * Single click dispatcher for the bound views; several branches hide the overflow panel or
     * clear focus and close the keyboard before acting.
     */
    @OnClick({R.id.act_ed_conversation, R.id.act_ed_consult,
            R.id.act_ed_column, R.id.act_ed_shopname,
            R.id.act_ed_instead, R.id.act_ed_money_detail,
            R.id.acty_left_llayout, R.id.acty_right_llayout,
            R.id.act_ed_change_keyboard_layout, R.id.act_ed_none_input,
            R.id.acty_ed_ac_close,
            //右上角三个点点击
            R.id.act_ed_more_select, R.id.fragment_news_tab1, R.id.fragment_news_tab2, R.id.fragment_news_tab3, R.id.fragment_news_tab4, R.id.act_ed_plus
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening a conversation is refused for assistant accounts (cached flag 1), when no
            // patient id was passed, and when the group id is empty.
            case R.id.act_ed_conversation://开启会话
                selectMore.setVisibility(View.GONE);
                if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null && (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) == 1) {
                    showToast("助理账号无法进行咨询");
                    return;
                }
                if (patient_id == 0) {
                    showToast("未获取到相关患者");
                    return;
                }
                if (TextUtils.isEmpty(dialogue_group_id)) {
                    showToast("手动添加患者未扫码报道，无法进入咨询");
                    return;
                }
                Intent conversationintent = new Intent(this, ConversationActivity.class);
                conversationintent.putExtra("patient_id", patient_id);
                startActivity(conversationintent);
                break;
            // Same patient and group checks as the conversation action, without the assistant
            // check.
            case R.id.act_ed_consult://问诊小结
                selectMore.setVisibility(View.GONE);
                if (patient_id == 0) {
                    showToast("未获取到相关患者");
                    return;
                }
                if (TextUtils.isEmpty(dialogue_group_id)) {
                    showToast("手动添加患者未扫码报道");
                    return;
                }
                Intent summaryintent = new Intent(this, ConsultationSummaryActivity.class);
                summaryintent.putExtra("patient_id", patient_id);
                startActivity(summaryintent);
                break;
            // Toggles the layout, saves it, then swaps visibility and refreshes the now-visible
            // adapter; focus is cleared first because field lookups depend on colmunType.
            case R.id.act_ed_column://显示排列转换
                selectMore.setVisibility(View.GONE);
                clearFocus();
                if (colmunType == 0) {
                    colmunType = 1;
                    edColumnTxt.setText("单排显示");
                } else {
                    colmunType = 0;
                    edColumnTxt.setText("双排显示");
                }
                saveColmunType();
                changeColmunType();
                break;
            case R.id.acty_ed_ac_close://关闭新标提示
                autochangeLayout.setVisibility(View.GONE);
                break;
            // Flips between the custom and the system keyboard; each path is guarded by
            // isKeyboardChanging.
            case R.id.act_ed_change_keyboard_layout://键盘切换
                if (keyboardType == 0) {
                    changeNormalKeyboard();
                } else {
                    changeSpecialKeyboard();
                }
                break;
            // The picker receives the current list as JSON and answers through the launcher with
            // RESULT_SELECT_SHOP or RESULT_SELECT_SHOP_NOCHANGE.
            case R.id.act_ed_shopname://选择药店
                clearFocus();
                Intent intent = new Intent(this, SelectPharmacyActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                String drugJson = getUploadDrugJson(mDrugList);
                intent.putExtra("drug_json", drugJson);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                launcher.launch(intent);
                break;
            // Starts a chain: getReplaceList, then show_getReplaceList_success calls
            // getReplaceShop, then show_getReplaceShop_success opens the lack popup.
            case R.id.act_ed_instead://替换缺药药材
                clearFocus();
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id);
                break;
            // The detail popup gets the real rows (placeholder left out) and the cached totals.
            case R.id.act_ed_money_detail://金额详情明细
                if (mDrugList.size() == 1) {
                    showToast("未添加药材");
                    return;
                }
                selectMore.setVisibility(View.GONE);
                List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList = new ArrayList<>();
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                    prescriptionDetailDrugJsonList.add(prescriptionDetailDrugJson);
                }
                EditDrugMoneyDetailPopup editDrugMoneyDetailPopup = new EditDrugMoneyDetailPopup(mActivity, prescriptionDetailDrugJsonList, totalWeight, totalMoney);
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(editDrugMoneyDetailPopup).show();
                break;
            // Save and return. Empty doses block the return; rows whose original_medicine_num is
            // below g_min, or whose unit is not "克", are listed in a prompt first. Only with both
            // lists empty does the result go back at once; otherwise the prompt's confirm sends
            // the very same result.
            case R.id.acty_left_llayout://左侧按钮,保存返回
                //处理药材重量最大|最小值
                boolean haveMoreDrugWeight = isDrugEmptyWeight();
                if (haveMoreDrugWeight) {
                    showToast("药材数量不能为空");
                    return;
                }
                // Any zero dose has already returned through isDrugEmptyWeight above, before this
                // loop is reached.
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                    if (prescriptionDetailDrugJson.getMedicine_num() < 0.001) {
                        showToast(prescriptionDetailDrugJson.getDrugs_name() + "药材重量不能为空");
                        break;
                    }
                }
                List<PrescriptionDetailDrugJson> unLessDrugList = new ArrayList<>();//小于最小值药材的列表
                List<PrescriptionDetailDrugJson> unLessDrugList_two = new ArrayList<>();//单位非克的药材列表
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson json = mDrugList.get(i);
                    // Compared against the entered amount before conversion. Example: original 3
                    // with g_min 5 puts the drug on the prompt.
                    if (json.getOriginal_medicine_num() < json.getG_min()) {
                        unLessDrugList.add(json);
                    }
                    // Every non-gram drug is listed for confirmation, whatever its amount.
                    if (!"克".equals(json.getUnit())) {
                        unLessDrugList_two.add(json);
                    }
                }
                // The result carries the list JSON, the shop and class, decoction type and
                // multiple; total_fee and prescribe_id are added only in agreement mode.
                if (unLessDrugList.size() <= 0 && unLessDrugList_two.size() <= 0) {
                    Intent intentdrug = new Intent();
                    intentdrug.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intentdrug.putExtra("logo", shop_logo);
                    intentdrug.putExtra("shop_name", shop_name);
                    intentdrug.putExtra("drug_shop_id", drug_shop_id);
                    intentdrug.putExtra("classify_id", drug_classify_id);
                    intentdrug.putExtra("classify_name", classify_name);
                    intentdrug.putExtra("shop_info", shopInfo);
                    intentdrug.putExtra("decoction_type", decoction_type);
                    intentdrug.putExtra("times", timeNum);
                    intentdrug.putExtra("default_province", default_province);
                    intentdrug.putExtra("default_province_id", default_province_id);
                    if (is_agreement_prescription == 1) {
                        intentdrug.putExtra("total_fee", agreementPrice);
                        intentdrug.putExtra("prescribe_id", prescribe_id);
                    }
                    setResult(Constants.RESULT_SELECT_DRUG, intentdrug);
                    finish();
                } else {
                    DrugEditPromptPopup drugEditPromptPopup = new DrugEditPromptPopup(mActivity, unLessDrugList, unLessDrugList_two, new DrugEditPromptPopup.DrugEditPromptListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intentdrug = new Intent();
                            intentdrug.putExtra("drug_json", getUploadDrugJson(mDrugList));
                            intentdrug.putExtra("logo", shop_logo);
                            intentdrug.putExtra("shop_name", shop_name);
                            intentdrug.putExtra("drug_shop_id", drug_shop_id);
                            intentdrug.putExtra("classify_id", drug_classify_id);
                            intentdrug.putExtra("classify_name", classify_name);
                            intentdrug.putExtra("shop_info", shopInfo);
                            intentdrug.putExtra("decoction_type", decoction_type);
                            intentdrug.putExtra("times", timeNum);
                            intentdrug.putExtra("default_province", default_province);
                            intentdrug.putExtra("default_province_id", default_province_id);
                            if (is_agreement_prescription == 1) {
                                intentdrug.putExtra("total_fee", agreementPrice);
                                intentdrug.putExtra("prescribe_id", prescribe_id);
                            }
                            setResult(Constants.RESULT_SELECT_DRUG, intentdrug);
                            finish();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(drugEditPromptPopup).show();
                }
                break;
            // Same validation and result as the left button.
            case R.id.acty_right_llayout://右侧按钮,保存返回
                //处理药材重量最大|最小值
                boolean haveMoreDrugWeight_right = isDrugEmptyWeight();
                if (haveMoreDrugWeight_right) {
                    showToast("药材数量不能为空");
                    return;
                }
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                    if (prescriptionDetailDrugJson.getMedicine_num() < 0.001) {
                        showToast(prescriptionDetailDrugJson.getDrugs_name() + "药材重量不能为空");
                        break;
                    }
                }
                List<PrescriptionDetailDrugJson> unLessDrugList_right = new ArrayList<>();//小于最小值药材的列表
                List<PrescriptionDetailDrugJson> unLessDrugList_two_right = new ArrayList<>();//单位非克的药材列表
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson json = mDrugList.get(i);
                    if (json.getOriginal_medicine_num() < json.getG_min()) {
                        unLessDrugList_right.add(json);
                    }
                    if (!"克".equals(json.getUnit())) {
                        unLessDrugList_two_right.add(json);
                    }
                }
                if (unLessDrugList_right.size() <= 0 && unLessDrugList_two_right.size() <= 0) {
                    Intent intentdrug = new Intent();
                    intentdrug.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intentdrug.putExtra("logo", shop_logo);
                    intentdrug.putExtra("shop_name", shop_name);
                    intentdrug.putExtra("drug_shop_id", drug_shop_id);
                    intentdrug.putExtra("classify_id", drug_classify_id);
                    intentdrug.putExtra("classify_name", classify_name);
                    intentdrug.putExtra("shop_info", shopInfo);
                    intentdrug.putExtra("decoction_type", decoction_type);
                    intentdrug.putExtra("times", timeNum);
                    intentdrug.putExtra("default_province", default_province);
                    intentdrug.putExtra("default_province_id", default_province_id);
                    if (is_agreement_prescription == 1) {
                        intentdrug.putExtra("total_fee", agreementPrice);
                        intentdrug.putExtra("prescribe_id", prescribe_id);
                    }
                    setResult(Constants.RESULT_SELECT_DRUG, intentdrug);
                    finish();
                } else {
                    DrugEditPromptPopup drugEditPromptPopup_right = new DrugEditPromptPopup(mActivity, unLessDrugList_right, unLessDrugList_two_right, new DrugEditPromptPopup.DrugEditPromptListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intentdrug = new Intent();
                            intentdrug.putExtra("drug_json", getUploadDrugJson(mDrugList));
                            intentdrug.putExtra("logo", shop_logo);
                            intentdrug.putExtra("shop_name", shop_name);
                            intentdrug.putExtra("drug_shop_id", drug_shop_id);
                            intentdrug.putExtra("classify_id", drug_classify_id);
                            intentdrug.putExtra("classify_name", classify_name);
                            intentdrug.putExtra("shop_info", shopInfo);
                            intentdrug.putExtra("decoction_type", decoction_type);
                            intentdrug.putExtra("times", timeNum);
                            intentdrug.putExtra("default_province", default_province);
                            intentdrug.putExtra("default_province_id", default_province_id);
                            if (is_agreement_prescription == 1) {
                                intentdrug.putExtra("total_fee", agreementPrice);
                                intentdrug.putExtra("prescribe_id", prescribe_id);
                            }
                            setResult(Constants.RESULT_SELECT_DRUG, intentdrug);
                            finish();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(drugEditPromptPopup_right).show();
                }
                break;
            // In agreement mode manual input is blocked until an agreement prescription has been
            // imported.
            case R.id.act_ed_none_input://无药材状态下，进入手动输入
                if (is_agreement_prescription == 1 && mDrugList.size() == 1) {
                    showToast("请先导入协定方后再编辑药材");
                    return;
                }
                clearFocus();
                Intent intentinput = new Intent(this, PrescriptionInputActivity.class);
                intentinput.putExtra("drug_shop_id", drug_shop_id);
                intentinput.putExtra("drug_classify_id", drug_classify_id);
                launcher.launch(intentinput);
                break;
            case R.id.act_ed_more_select://点击非3点区域，选择隐藏
                selectMore.setVisibility(View.GONE);
                break;
            // Both imports come back through the launcher: agreement mode as
            // RESULT_AGREEMENT_IMPORT_DRUG, otherwise RESULT_IMPORT_DRUG.
            case R.id.fragment_news_tab1://1-导入协定方或处方
                clearFocus();
                if (is_agreement_prescription == 1) {
                    //导入协定方
                    Intent intentagreement = new Intent(this, AgreementImportActivity.class);
                    launcher.launch(intentagreement);
                } else {
                    Intent intentmatch = new Intent(this, PrescriptionImportActivity.class);
                    launcher.launch(intentmatch);
                }
                break;
            // Saves the list as a reusable prescription: each real row is cloned,
            // frying_method_list is cleared, and medicine_num is set to the pre-conversion amount,
            // so the saved doses are the entered ones.
            case R.id.fragment_news_tab2://2-保存常用单方
                if (mDrugList.size() == 1) {
                    showToast("未添加药材");
                    return;
                }
                clearFocus();
                addPrescribe_drug_json = "";
                List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList_two = new ArrayList<>();
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson_two = mDrugList.get(i);
                    // Cloning keeps these edits off the rows in mDrugList.
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson_clone = prescriptionDetailDrugJson_two.clone();
                    prescriptionDetailDrugJson_clone.setFrying_method_list(new ArrayList<>());
                    prescriptionDetailDrugJson_clone.setMedicine_num(prescriptionDetailDrugJson_two.getOriginal_medicine_num());
                    prescriptionDetailDrugJsonList_two.add(prescriptionDetailDrugJson_clone);
                }
                addPrescribe_drug_json = new Gson().toJson(prescriptionDetailDrugJsonList_two);
                CommonlyUsedSavePopup commonlyUsedSavePopup = new CommonlyUsedSavePopup(mActivity, new CommonlyUsedSavePopup.CommonlyUsedSaveListener() {
                    @Override
                    public void onConfirmClick(String title, String content) {
                        mPresenter.addPrescribe(title, content, addPrescribe_drug_json, 3, "", 0, 0);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonlyUsedSavePopup).show();
                break;
            // Clearing happens only after the confirm; every path resets the multiple, hides the
            // lack banner, refocuses search and recomputes doses and totals.
            case R.id.fragment_news_tab3://3-清空全部药材
                CommonTwoPopup commonOnePopup = new CommonTwoPopup(mActivity, "确认清空所有药材?", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        timeNum = 1;
                        // For class 13 the selected helper drugs (is_ingredient 1 and is_select 1)
                        // are kept. The loop runs backwards from size() - 2, so removals neither
                        // shift rows still to be visited nor touch the placeholder.
                        if (drug_classify_id == 13) {
                            //保留已勾选的辅药,末尾的输入项不参与
                            for (int i = mDrugList.size() - 2; i >= 0; i--) {
                                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                                if (prescriptionDetailDrugJson.getIs_ingredient() == 1 && prescriptionDetailDrugJson.getIs_select() == 1) {

                                } else {
                                    mDrugList.remove(i);
                                }
                            }
                            setDrugListView();
                        } else {
                            // Other classes rebuild the list from a fresh placeholder, which keeps
                            // the one-placeholder invariant.
                            mDrugList.clear();
                            PrescriptionDetailDrugJson prescriptionDetailDrugJson = new PrescriptionDetailDrugJson();
                            prescriptionDetailDrugJson.setDrugs_id(-1);
                            mDrugList.add(prescriptionDetailDrugJson);
                            noneInput.setVisibility(View.VISIBLE);
                            if (colmunType == 0) {
                                mLinerAdapter.notifyDataSetChanged();
                            } else {
                                mGridAdapter.notifyDataSetChanged();
                            }
                        }
                        requestSearchFocus();
                        insteadLayout.setVisibility(View.GONE);
                        drugNumTxt.setText((mDrugList.size() - 1) + "");
                        operateDefaultHelpDrug();
                        initNumMoneyData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonOnePopup).show();
                break;
            case R.id.fragment_news_tab4://4-显示更多选项
                selectMore.setVisibility(View.VISIBLE);
                break;
            // Scales every real dose by a whole-number multiple chosen in a popup; an empty list
            // or any empty dose blocks it.
            case R.id.act_ed_plus://加号，按倍数调整药材剂量
                selectMore.setVisibility(View.GONE);
                if (mDrugList.size() == 1) {
                    showToast("未添加药材");
                    return;
                }
                boolean haveMoreDrugWeight_two = isDrugEmptyWeight();
                if (haveMoreDrugWeight_two) {
                    showToast("药材数量不能为空");
                    return;
                }
                clearFocus();
                DoubleDrugPopup doubleDrugPopup = new DoubleDrugPopup(mActivity, timeNum, totalWeight, new DoubleDrugPopup.DoubleDrugListener() {
                    @Override
                    public void onConfirmClick(int select_time) {
                        // Factor relative to the current multiple: from 2 to 3 gives 1.5, from 1
                        // to 3 gives 3, so a 10 g original that became 20 g at ×2 ends at 30 g.
                        float diffitem = 1;
                        if (timeNum > 1) {
                            diffitem = (float) select_time / timeNum;
                        } else {
                            diffitem = select_time;
                        }
                        timeNum = select_time;
                        for (int i = 0; i < mDrugList.size() - 1; i++) {
                            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                            // The original amount is scaled and rounded to two decimals, and
                            // medicine_num is derived from it again, through geq for new-standard
                            // non-ingredient drugs with geq above 0.001.
                            float temp_origin = prescriptionDetailDrugJson.getOriginal_medicine_num() * diffitem;
                            temp_origin = Float.parseFloat(new DecimalFormat("0.00").format(temp_origin));
                            prescriptionDetailDrugJson.setOriginal_medicine_num(temp_origin);
                            if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0) {
                                //标示为新标药材
                                float item_geq = prescriptionDetailDrugJson.getGeq();
                                if (item_geq > 0.001F) {
                                    float single_price = operateCalculateNum(prescriptionDetailDrugJson.getOriginal_medicine_num(), item_geq);
                                    prescriptionDetailDrugJson.setMedicine_num(single_price);
                                } else {
                                    prescriptionDetailDrugJson.setMedicine_num(prescriptionDetailDrugJson.getOriginal_medicine_num());
                                }
                            } else {
                                prescriptionDetailDrugJson.setMedicine_num(prescriptionDetailDrugJson.getOriginal_medicine_num());
                            }

                            mDrugList.set(i, prescriptionDetailDrugJson);
                            // Linear rows show the original amount as "[原…]" in the standard text;
                            // grid rows show "新标" plus the converted amount and unit in the custom
                            // text, but only for in-stock drugs.
                            if (colmunType == 0) {
                                TextView autochangetxt = null;
                                if (colmunType == 0) {
                                    autochangetxt = ((TextView) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_standard_txt));
                                } else {
                                    autochangetxt = ((TextView) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_standard_txt));
                                }
                                if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0) {
                                    autochangetxt.setText("[原" + operateNumPoint(prescriptionDetailDrugJson.getOriginal_medicine_num()) + "]");
                                }
                            } else {
                                TextView autochangetxt = null;
                                if (colmunType == 0) {
                                    autochangetxt = ((TextView) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_custom_txt));
                                } else {
                                    autochangetxt = ((TextView) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_custom_txt));
                                }
                                if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0 && prescriptionDetailDrugJson.getIs_lack_stock() == 0) {
                                    autochangetxt.setText("新标" + prescriptionDetailDrugJson.getMedicine_num() + prescriptionDetailDrugJson.getUnit());
                                }
                            }

                            // The adapter's add_minus flag is true only while the programmatic
                            // setText below runs, and is set back to false right after.
                            if (colmunType == 0) {
                                mLinerAdapter.setAdd_minus(true);
                            } else {
                                mGridAdapter.setAdd_minus(true);
                            }
                            // Only the dose field of the active keyboard is updated; the value
                            // shown is the converted medicine_num.
                            if (keyboardType == 0) {
                                EditText editText = null;
                                if (colmunType == 0) {
                                    editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                                } else {
                                    editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                                }
                                editText.setText(operateNumPoint(prescriptionDetailDrugJson.getMedicine_num()));
                            } else {
                                EditText editText = null;
                                if (colmunType == 0) {
                                    editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                                } else {
                                    editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                                }
                                editText.setText(operateNumPoint(prescriptionDetailDrugJson.getMedicine_num()));
                            }
                            if (colmunType == 0) {
                                mLinerAdapter.setAdd_minus(false);
                            } else {
                                mGridAdapter.setAdd_minus(false);
                            }
                        }
                        // Helper-drug doses depend on the new normal weight, so they are
                        // recomputed before the totals.
                        operateDefaultHelpDrug();
                        initNumMoneyData();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // Unlike most popups here, this one moves up with the soft keyboard.
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(true).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(doubleDrugPopup).show();
                break;
        }
    }

    @Override
    public void show_getSearchList_success(List<DrugSearchBean> matchDrugList) {
        Log.e("getSearchList", new Gson().toJson(matchDrugList));
        // Drops a late response when the search field has been emptied since the request, so an
        // old result list does not reappear.
        if (keyboardType == 0 && getSearchEdSpecial().getText().toString().length() == 0) {
            return;
        }
        if (keyboardType == 1 && getSearchEdNormal().getText().toString().length() == 0) {
            return;
        }
        mSearchDrugList.clear();
        mSearchDrugList.addAll(matchDrugList);
        // Suggestions already in the list (same name and spec) get is_add 1.
        for (int i = 0; i < mSearchDrugList.size(); i++) {
            DrugSearchBean drugSearchBean = mSearchDrugList.get(i);
            boolean haveDrug = isHaveDrug(drugSearchBean.getDrugs_name(), drugSearchBean.getSpec());
            if (haveDrug) {
                drugSearchBean.setIs_add(1);
            }
        }
        // The blank bean is appended only when there are results; tapping it searches other shops.
        if (mSearchDrugList.size() > 0) {
            DrugSearchBean drugSearchBean = new DrugSearchBean();
            mSearchDrugList.add(drugSearchBean);
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * isAdd true merges: names already listed are skipped and reported in a prompt, and the rest
     * go in before the placeholder. isAdd false replaces everything with the returned list. Both
     * paths then run, in order: conversion, count, refresh, helper doses, totals.
     */
    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean drugPriceBean, boolean isAdd, boolean isInit) {
        if (isAdd) {
            List<PrescriptionDetailDrugJson> tempList = drugPriceBean.getList();
            List<PrescriptionDetailDrugJson> tempInList = new ArrayList<>();
            List<PrescriptionDetailDrugJson> tempNotinList = new ArrayList<>();
            if (tempList != null && tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    PrescriptionDetailDrugJson item = tempList.get(i);
                    // Duplicate detection here is by name only, unlike isHaveDrug, which also
                    // compares spec.
                    if (inDrugList(item.getDrugs_name())) {
                        tempInList.add(item);
                    } else {
                        tempNotinList.add(item);
                    }
                }
            }
            // Example: A and B already present gives a prompt reading "A、B" followed by the
            // not-added-again notice.
            if (tempInList.size() > 0) {
                String namestr = "";
                for (int i = 0; i < tempInList.size(); i++) {
                    PrescriptionDetailDrugJson item = tempInList.get(i);
                    if (TextUtils.isEmpty(namestr)) {
                        namestr = item.getDrugs_name();
                    } else {
                        namestr = namestr + "、" + item.getDrugs_name();
                    }
                }

                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, "提示", namestr + "已存在，不再重复添加");
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(textPromptPopup).show();
            }

            // Nothing is changed when every returned drug is a duplicate; the lack banner below is
            // still re-evaluated.
            if (tempNotinList.size() > 0) {
                mDrugList.addAll(mDrugList.size() - 1, tempNotinList);

                // Conversion runs before operateDefaultHelpDrug, because getNormalDrugWeight reads
                // the converted medicine_num.
                operateStandardDruglist();
                drugNumTxt.setText(mDrugList.size() - 1 + "");
                setDrugListView();
                operateDefaultHelpDrug();
                initNumMoneyData();
            }
        } else {
            // Replace mode: a fresh placeholder goes in first, and addAll at index size() - 1,
            // which is 0, puts the returned drugs ahead of it.
            mDrugList.clear();
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = new PrescriptionDetailDrugJson();
            prescriptionDetailDrugJson.setDrugs_id(-1);
            mDrugList.add(prescriptionDetailDrugJson);
            mDrugList.addAll(mDrugList.size() - 1, drugPriceBean.getList());

            operateStandardDruglist();
            drugNumTxt.setText(mDrugList.size() - 1 + "");
            setDrugListView();
            operateDefaultHelpDrug();
            initNumMoneyData();
        }
        // The banner text gives how many out-of-stock drugs have replacement candidates, plus the
        // server's count of shops carrying everything.
        if (isDrugLack()) {
            insteadLayout.setVisibility(View.VISIBLE);
            int lackCount = getCanReplaceDrugLackCount();
            if (lackCount > 0) {
                insteadTxt.setText(lackCount + "味药材缺药可替换，另有" + drugPriceBean.getNotlack_count() + "家药全药库");
            } else {
                insteadTxt.setText("暂无可替换药材，另有" + drugPriceBean.getNotlack_count() + "家药全药库");
            }
        } else {
            insteadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_addPrescribe_success(String msg) {
        showToast(msg);
    }

    /**
     * The popup lists other shops for the searched drug; onSearchShopClick loads the shops, and
     * onConfirmClick switches to the chosen shop.
     */
    @Override
    public void show_getSearchOther_success(List<DrugSearchBean> drugSearchBeanList) {
        if (drugSearchBeanList != null && drugSearchBeanList.size() > 0) {
            searchOtherPopup = new SearchOtherPopup(mActivity, search_name, drugSearchBeanList, new SearchOtherPopup.SearchOtherListener() {
                @Override
                public void onSearchShopClick(String drugs_name, String alias_name) {
                    // The current list goes with the request so the server can match shops against
                    // it.
                    String matchd_drug_json = getUploadDrugJson(mDrugList);
                    mPresenter.getDrugsShop(drugs_name, alias_name, drug_classify_id, matchd_drug_json);
                }

                @Override
                public void onConfirmClick(DrugClassifyPharmacyBean data, DrugSearchBean drugSearchBean) {
                    // Switching here updates name, logo, id and shopInfo, while standardType and
                    // the adapters' settings are left as they are.
                    shop_logo = data.getLogo();
                    String shop_name_temp = data.getShop_name();
                    shop_name = shop_name_temp;
                    shopName.setText(shop_name);
                    drug_shop_id = data.getId();
                    shopInfo = data;
                    // The chosen drug is added only if its name and spec are not already listed,
                    // and is priced with the rest below.
                    boolean haveDrug = isHaveDrug(drugSearchBean.getDrugs_name(), drugSearchBean.getSpec());
                    if (!haveDrug) {
                        PrescriptionDetailDrugJson prescriptionDetailDrugJson = new PrescriptionDetailDrugJson();
                        prescriptionDetailDrugJson.setDrugs_id(drugSearchBean.getDrugs_id());
                        prescriptionDetailDrugJson.setDrugs_name(drugSearchBean.getDrugs_name());//药材名称
                        prescriptionDetailDrugJson.setAlias_name(drugSearchBean.getAlias_name());//别名
                        prescriptionDetailDrugJson.setPrice(drugSearchBean.getPrice());//单价
                        prescriptionDetailDrugJson.setIs_lack_stock(drugSearchBean.getIs_lack_stock());
                        prescriptionDetailDrugJson.setUnit(drugSearchBean.getUnit());
                        prescriptionDetailDrugJson.setIs_ingredient(drugSearchBean.getIs_ingredient());
                        prescriptionDetailDrugJson.setG_min(drugSearchBean.getG_min());
                        prescriptionDetailDrugJson.setG_max(drugSearchBean.getG_max());
                        prescriptionDetailDrugJson.setG_rate(drugSearchBean.getG_rate());
                        prescriptionDetailDrugJson.setCode(drugSearchBean.getCode());
                        prescriptionDetailDrugJson.setRequestFocus(1);

                        mDrugList.add(mDrugList.size() - 1, prescriptionDetailDrugJson);
                    }

                    // The special (custom-keyboard) search field is cleared and unfocused.
                    EditText editText = getSearchEdSpecial();
                    editText.setText("");
                    getSearchEdSpecial().clearFocus();

                    // Replace-mode repricing against the new shop id refreshes every row's price
                    // and stock.
                    String drugjson = "";
                    if (mDrugList.size() > 0) {
                        drugjson = getUploadDrugJson(mDrugList);
                    }

                    if(!TextUtils.isEmpty(drugjson)){
                        mPresenter.getDrugPrice(drug_classify_id, drugjson, drug_shop_id, false, false);
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity).isDestroyOnDismiss(true).moveUpToKeyboard(false).autoFocusEditText(false).asCustom(searchOtherPopup).show();
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * Feeds the open other-shop popup; an empty or null list clears its shops.
     */
    @Override
    public void show_getDrugsShop_success(List<DrugClassifyPharmacyBean> drugsShopList) {
        if (searchOtherPopup != null) {
            if (drugsShopList != null && drugsShopList.size() > 0) {
                searchOtherPopup.setShops(drugsShopList);
            } else {
                searchOtherPopup.clearShops();
            }
        }
    }

    /**
     * Second step of the replacement chain: it forwards the candidates together with the full list
     * JSON so shops can be fetched.
     */
    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> drugReplaceBeanList) {
        String drugjson = "";
        if (mDrugList.size() > 0) {
            drugjson = getUploadDrugJson(mDrugList);
        }
        mPresenter.getReplaceShop(drugjson, drug_classify_id, drugReplaceBeanList);
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> drugReplaceBeanList, List<DrugClassifyPharmacyBean> drugsShopList) {
        // Both lists are rebuilt from scratch on each popup open, so earlier selections are
        // dropped.
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        // Reorders so entries with candidates come first, then selects each one's first candidate
        // by default.
        operateLackList(drugReplaceBeanList);
        operateDefaultSelectLackList();
        // The popup's confirm button is enabled (1) only when at least one candidate is selected.
        int btnstate = 0;
        if (selectDrugReplaceItemList.size() > 0) {
            btnstate = 1;
        }
        lackDrugsPopup = new LackDrugsPopup(mActivity, btnstate, replaceList, getCanReplaceDrugLackCount(), shopInfo, drugsShopList, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                if (selectDrugReplaceItemList != null && selectDrugReplaceItemList.size() > 0) {
                    // The replacement runs after the popup has dismissed, with no extra delay.
                    lackDrugsPopup.delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            // First pass, read-only: collects names of selected candidates that
                            // are already listed (name and spec), joined with commas.
                            timeNum = 1;
                            String existDrugName = "";
                            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                                DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                                int itemIndex = drugReplaceItemBean.getIndex();
                                DrugReplaceBean drugReplaceBean = replaceList.get(itemIndex);
                                // Rows are scanned from size() - 2 down to 0 so the placeholder is
                                // never touched and removals in the later passes do not shift rows
                                // still to be scanned.
                                for (int j = mDrugList.size() - 2; j >= 0; j--) {
                                    PrescriptionDetailDrugJson json = mDrugList.get(j);
                                    if (json.getDrugs_name().equals(drugReplaceBean.getDrugs_name())) {
                                        boolean haveDrug = isHaveDrug(drugReplaceItemBean.getDrugs_name(), drugReplaceItemBean.getSpec());
                                        if (haveDrug) {
                                            if (TextUtils.isEmpty(existDrugName)) {
                                                existDrugName = drugReplaceItemBean.getDrugs_name();
                                            } else {
                                                existDrugName = existDrugName + "," + drugReplaceItemBean.getDrugs_name();
                                            }
                                        }
                                    }
                                }
                            }
                            // When some candidates already exist, the user must confirm before
                            // anything changes; cancel leaves the list as it was.
                            if (!TextUtils.isEmpty(existDrugName)) {
                                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "药材" + existDrugName + "已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                                            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                                            int itemIndex = drugReplaceItemBean.getIndex();
                                            DrugReplaceBean drugReplaceBean = replaceList.get(itemIndex);
                                            // For each row whose name equals the out-of-stock
                                            // drug's name: if the candidate is already listed the
                                            // row is removed, otherwise only the name is swapped;
                                            // repricing below then refreshes the rest of the row.
                                            for (int j = mDrugList.size() - 2; j >= 0; j--) {
                                                PrescriptionDetailDrugJson json = mDrugList.get(j);
                                                if (json.getDrugs_name().equals(drugReplaceBean.getDrugs_name())) {
                                                    boolean haveDrug = isHaveDrug(drugReplaceItemBean.getDrugs_name(), drugReplaceItemBean.getSpec());
                                                    if (haveDrug) {
                                                        mDrugList.remove(j);
                                                    } else {
                                                        json.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                                                    }
                                                }
                                            }
                                        }
                                        String drugjson = "";
                                        if (mDrugList.size() > 0) {
                                            drugjson = getUploadDrugJson(mDrugList);
                                        }
                                        if (!TextUtils.isEmpty(drugjson)) {
                                            mPresenter.getDrugPrice(drug_classify_id, drugjson, drug_shop_id, false, false);
                                        }
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                            } else {
                                // Same replacement as the confirm branch, run straight away
                                // because no candidate was already listed.
                                for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                                    DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                                    int itemIndex = drugReplaceItemBean.getIndex();
                                    DrugReplaceBean drugReplaceBean = replaceList.get(itemIndex);
                                    for (int j = mDrugList.size() - 2; j >= 0; j--) {
                                        PrescriptionDetailDrugJson json = mDrugList.get(j);
                                        if (json.getDrugs_name().equals(drugReplaceBean.getDrugs_name())) {
                                            boolean haveDrug = isHaveDrug(drugReplaceItemBean.getDrugs_name(), drugReplaceItemBean.getSpec());
                                            if (haveDrug) {
                                                mDrugList.remove(j);
                                            } else {
                                                json.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                                            }
                                        }
                                    }
                                }
                                String drugjson = "";
                                if (mDrugList.size() > 0) {
                                    drugjson = getUploadDrugJson(mDrugList);
                                }
                                if (!TextUtils.isEmpty(drugjson)) {
                                    mPresenter.getDrugPrice(drug_classify_id, drugjson, drug_shop_id, false, false);
                                }
                            }
                        }
                    });
                }
            }

            // Switching to a shop that carries all drugs: update the shop fields and reprice the
            // list unchanged.
            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean classifyPharmacyBean) {
                shop_logo = classifyPharmacyBean.getLogo();
                String shop_name_temp = classifyPharmacyBean.getShop_name();
                shop_name = shop_name_temp;
                shopName.setText(shop_name);
                drug_shop_id = classifyPharmacyBean.getId();
                shopInfo = classifyPharmacyBean;

                String drugjson = "";
                if (mDrugList.size() > 0) {
                    drugjson = getUploadDrugJson(mDrugList);
                }

                if(!TextUtils.isEmpty(drugjson)){
                    mPresenter.getDrugPrice(drug_classify_id, drugjson, drug_shop_id, false, false);
                }
            }

            // Falls back to the full pharmacy picker; its result arrives through the launcher.
            @Override
            public void onSelectPharmacy() {
                Intent intent = new Intent(TwoEditDrugActivity.this, SelectPharmacyActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                String drugJson = getUploadDrugJson(mDrugList);
                intent.putExtra("drug_json", drugJson);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                launcher.launch(intent);
            }

            @Override
            public void onCancelClick() {

            }

        });
        new XPopup.Builder(mActivity).hasShadowBg(true).isDestroyOnDismiss(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(lackDrugsPopup).show();
    }

    /**
     * Refills the list bound to the dosage adapter.
     */
    @Override
    public void show_getOftenDosage_success(List<OftenDosageBean> oftenDosageBeanList) {
        mNumList.clear();
        mNumList.addAll(oftenDosageBeanList);
        mNumAdapter.notifyDataSetChanged();
    }

    /**
     * isFocus true comes from the manual-input cancel path: the imported items plus every selected
     * helper drug are priced together in replace mode. isFocus false appends the selected helper
     * drugs to the current list and reprices it in replace mode.
     */
    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> helpDrugListBeanList, boolean isFocus, List<MatchDrugBean> matchDrugList) {
        String drugjson = "";
        if (isFocus) {
            List<MatchDrugBean> tempdrugJsonList = new ArrayList<>();
            tempdrugJsonList.addAll(matchDrugList);
            for (int i = 0; i < helpDrugListBeanList.size(); i++) {
                HelpDrugListBean helpDrugListBean = helpDrugListBeanList.get(i);
                List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonListTemp = helpDrugListBean.getList();
                for (int j = 0; j < prescriptionDetailDrugJsonListTemp.size(); j++) {
                    PrescriptionDetailDrugJson json = prescriptionDetailDrugJsonListTemp.get(j);
                    if (json.getIs_select() == 1) {
                        MatchDrugBean matchDrugBean_one = new MatchDrugBean();
                        matchDrugBean_one.setDrugs_name(json.getDrugs_name());
                        matchDrugBean_one.setAlias_name(json.getAlias_name());
                        matchDrugBean_one.setUnit(json.getUnit());
                        // Helper drugs are converted into MatchDrugBean so they share one JSON
                        // shape with the imported items; weight is the medicine_num as text.
                        matchDrugBean_one.setWeight(String.valueOf(json.getMedicine_num()));
                        matchDrugBean_one.setMethod("");
                        matchDrugBean_one.setMedicine_num(json.getMedicine_num());
                        matchDrugBean_one.setNum(json.getNum());
                        tempdrugJsonList.add(matchDrugBean_one);
                    }
                }
            }
            String matchdrugjson = new Gson().toJson(tempdrugJsonList);
            mPresenter.getDrugPrice(drug_classify_id, matchdrugjson, drug_shop_id, false, false);
        } else {
            for (int i = 0; i < helpDrugListBeanList.size(); i++) {
                HelpDrugListBean helpDrugListBean = helpDrugListBeanList.get(i);
                List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonListTemp = helpDrugListBean.getList();
                for (int j = 0; j < prescriptionDetailDrugJsonListTemp.size(); j++) {
                    PrescriptionDetailDrugJson json = prescriptionDetailDrugJsonListTemp.get(j);
                    if (json.getIs_select() == 1) {
                        // Inserted before the placeholder; names already in the list are not
                        // checked before the list is repriced.
                        mDrugList.add(mDrugList.size() - 1, json);
                    }
                }
            }
            drugjson = "";
            if (mDrugList.size() > 0) {
                drugjson = getUploadDrugJson(mDrugList);
            }

            if(!TextUtils.isEmpty(drugjson)){
                mPresenter.getDrugPrice(drug_classify_id, drugjson, drug_shop_id, false, false);
            }
        }
    }

    /**
     * Any open loading popup is dismissed first, so an error does not leave it on screen.
     */
    @Override
    public void showErrorMsg(String message) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(message);
    }

    /**
     * Event codes carry adapter notices: 1024 dose focus, 1015 focus-flag reset, 1031 search text,
     * 1032 search focus, 1044 replacement selection, 1014 dose edit.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // The dosage strip shows while a dose field has focus (1), and stays hidden when there
            // are no frequent dosages.
            case 1024:
                int focusStatus = (int) event.getData();
                if (mNumList.size() > 0) {
                    if (focusStatus == 1) {
                        num_recycler_layout.setVisibility(View.VISIBLE);
                    } else {
                        num_recycler_layout.setVisibility(View.GONE);
                    }
                }
                break;
            // Resets the one-time requestFocus flag that was set when the drug at this position
            // was added.
            case 1015:
                int pos = (int) event.getData();
                PrescriptionDetailDrugJson prescriptionDetailDrugJsonfocus = mDrugList.get(pos);
                prescriptionDetailDrugJsonfocus.setRequestFocus(0);
                mDrugList.set(pos, prescriptionDetailDrugJsonfocus);
                break;
            // Empty text clears the suggestions; any other text starts a search, and its result
            // comes back in show_getSearchList_success.
            case 1031:
                String adddrugname = (String) event.getData();
                if (TextUtils.isEmpty(adddrugname)) {
                    search_name = adddrugname;
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                } else {
                    search_name = adddrugname;
                    mPresenter.getSearchList(search_name, 2, drug_shop_id, 0, drug_classify_id);
                }
                break;
            case 1032:
                int focus = (int) event.getData();
                if (focus == 1) {
                    search_recycler.setVisibility(View.VISIBLE);
                } else {
                    search_recycler.setVisibility(View.GONE);
                }
                break;
            // Entries unchecked since (select 0) are dropped first, walking backwards so removal
            // is safe; then the reported item is added if it is checked, and the popup button
            // follows whether anything remains.
            case 1044:
                for (int i = selectDrugReplaceItemList.size() - 1; i >= 0; i--) {
                    DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                    if (drugReplaceItemBean.getSelect() == 0) {
                        selectDrugReplaceItemList.remove(i);
                    }
                }
                DrugReplaceItemBean item = (DrugReplaceItemBean) event.getData();
                if (item.getSelect() == 1) {
                    selectDrugReplaceItemList.add(item);
                }

                if (selectDrugReplaceItemList.size() > 0) {
                    lackDrugsPopup.setDrugBtn(1);
                } else {
                    lackDrugsPopup.setDrugBtn(0);
                }
                break;
            // A typed dose for row pos arrives with both the original and the converted value; any
            // typing cancels the multiple.
            case 1014:
                timeNum = 1;
                EditDrugNumBean editDrugNumBean_two = (EditDrugNumBean) event.getData();
                PrescriptionDetailDrugJson prescriptionDetailDrugJson_two = mDrugList.get(editDrugNumBean_two.getPos());
                if (prescriptionDetailDrugJson_two.getG_max() > 0.001) {
                    // Over the cap the original is clamped to g_max and medicine_num derived from
                    // it. Example: g_max 30 with 40 entered gives original 30, and medicine_num is
                    // 30 or its geq conversion.
                    if (editDrugNumBean_two.getOriginal_medicine_num() > prescriptionDetailDrugJson_two.getG_max()) {
                        prescriptionDetailDrugJson_two.setOriginal_medicine_num(prescriptionDetailDrugJson_two.getG_max());
                        if (standardType == 1 && prescriptionDetailDrugJson_two.getIs_ingredient() == 0) {
                            float item_geq = prescriptionDetailDrugJson_two.getGeq();
                            if (item_geq > 0.001F) {
                                float single_price = operateCalculateNum(prescriptionDetailDrugJson_two.getG_max(), item_geq);
                                prescriptionDetailDrugJson_two.setMedicine_num(single_price);
                            } else {
                                prescriptionDetailDrugJson_two.setMedicine_num(prescriptionDetailDrugJson_two.getG_max());
                            }
                        } else {
                            prescriptionDetailDrugJson_two.setMedicine_num(prescriptionDetailDrugJson_two.getG_max());
                        }

                        // The clamped value is written back into the field of the active keyboard,
                        // with the cursor moved to the end.
                        mDrugList.set(editDrugNumBean_two.getPos(), prescriptionDetailDrugJson_two);

                        EditText editText = null;
                        EditText editTextNum = null;

                        if (keyboardType == 0) {
                            if (colmunType == 0) {
                                editText = ((EditText) mLinerAdapter.getViewByPosition(editDrugNumBean_two.getPos(), R.id.adapter_ed_num_special));
                            } else {
                                editText = ((EditText) mGridAdapter.getViewByPosition(editDrugNumBean_two.getPos(), R.id.adapter_ed_num_special));
                            }
                        } else {
                            if (colmunType == 0) {
                                editTextNum = ((EditText) mLinerAdapter.getViewByPosition(editDrugNumBean_two.getPos(), R.id.adapter_ed_num_normal));
                            } else {
                                editTextNum = ((EditText) mGridAdapter.getViewByPosition(editDrugNumBean_two.getPos(), R.id.adapter_ed_num_normal));
                            }
                        }

                        //只有当前键盘对应的输入框被取到
                        String num_str;
                        // New-standard non-ingredient rows show the original amount in the field,
                        // other rows show medicine_num.
                        if (standardType == 1 && prescriptionDetailDrugJson_two.getIs_ingredient() == 0) {
                            num_str = ("" + prescriptionDetailDrugJson_two.getOriginal_medicine_num()).replaceAll("\\.0*$", "");
                        } else {
                            num_str = ("" + prescriptionDetailDrugJson_two.getMedicine_num()).replaceAll("\\.0*$", "");
                        }
                        if (editText != null) {
                            editText.setText(num_str);
                            editText.setSelection(editText.getText().length());
                        }
                        if (editTextNum != null) {
                            editTextNum.setText(num_str);
                            editTextNum.setSelection(editTextNum.getText().length());
                        }
                        showToast("药材克重超出上限");
                    } else {
                        // Within the cap, both values are taken from the event as they are.
                        prescriptionDetailDrugJson_two.setOriginal_medicine_num(editDrugNumBean_two.getOriginal_medicine_num());
                        prescriptionDetailDrugJson_two.setMedicine_num(editDrugNumBean_two.getMedicine_num());
                        mDrugList.set(editDrugNumBean_two.getPos(), prescriptionDetailDrugJson_two);
                    }
                } else {
                    // A g_max of 0.001 or less means no cap.
                    prescriptionDetailDrugJson_two.setOriginal_medicine_num(editDrugNumBean_two.getOriginal_medicine_num());
                    prescriptionDetailDrugJson_two.setMedicine_num(editDrugNumBean_two.getMedicine_num());
                    mDrugList.set(editDrugNumBean_two.getPos(), prescriptionDetailDrugJson_two);
                }
                // Every dose edit recomputes helper doses, then totals.
                operateDefaultHelpDrug();
                initNumMoneyData();
                break;
        }
    }

    /**
     * Matches the register in initEventAndData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Matches by name only over the real rows; drugName must be non-null because equals is called
     * on it.
     */
    private boolean inDrugList(String drugName) {
        boolean result = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (drugName.equals(json.getDrugs_name())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * True if any real row has is_lack_stock 1; false on an empty list.
     */
    private boolean isDrugLack() {
        boolean result = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (json.getIs_lack_stock() == 1) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * True if any real row's medicine_num is below 0.001; an empty list gives false.
     */
    private boolean isDrugEmptyWeight() {
        boolean result = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (json.getMedicine_num() < 0.001) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Sets num to medicine_num on every real row, not only on missing ones, then serializes clones
     * of the is_lack_stock 1 rows with frying_method_list emptied; with none it returns an empty
     * JSON array.
     */
    private String getDrugLackJson() {
        String haveLackIndex = "";
        List<PrescriptionDetailDrugJson> tempList = new ArrayList<>();
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            json.setNum(json.getMedicine_num());
            if (json.getIs_lack_stock() == 1) {
                PrescriptionDetailDrugJson jsonclone = json.clone();
                jsonclone.setFrying_method_list(new ArrayList<>());
                tempList.add(jsonclone);
            }
        }
        haveLackIndex = new Gson().toJson(tempList);
        return haveLackIndex;
    }

    /**
     * Counts out-of-stock rows whose replace_drugs_list is non-empty; out-of-stock rows without
     * candidates are left out.
     */
    private int getCanReplaceDrugLackCount() {
        int result = 0;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (json.getIs_lack_stock() == 1) {
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> jsonList = json.getReplace_drugs_list();
                if (jsonList != null && jsonList.size() > 0) {
                    result++;
                }
            }
        }
        return result;
    }

    /**
     * 判断药材是否存在
     *
     * @return
     */
    private boolean isHaveDrug(String drugName, String spec) {
        // Matches on name plus spec, treating a null spec as empty on both sides; null row specs
        // are written back as empty strings. Example: name X with null spec matches a row X whose
        // spec is "".
        boolean result = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (spec == null) {
                spec = "";
            }
            if (json.getSpec() == null) {
                json.setSpec("");
            }
            if (drugName.equals(json.getDrugs_name()) && spec.equals(json.getSpec())) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 获取初始化炮制方法列表
     *
     * @return
     */
    private List<SetDrugsMethodBean> getMethodList(PrescriptionDetailDrugJson item) {
        // Builds ten fixed frying options. Class id 1 makes all unavailable, 4 leaves only the
        // first, 2 disables only the last, and any other id enables all; options named in the
        // item's fryingMethod are then marked selected.
        List<SetDrugsMethodBean> list = new ArrayList<>();
        SetDrugsMethodBean bean = new SetDrugsMethodBean();
        bean.setTitle("另包");
        bean.setIs_select(0);
        if (drug_classify_id == 1) {
            bean.setIs_available(0);
        } else {
            bean.setIs_available(1);
        }
        list.add(bean);
        SetDrugsMethodBean bean1 = new SetDrugsMethodBean();
        bean1.setTitle("打碎");
        bean1.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean1.setIs_available(0);
        } else {
            bean1.setIs_available(1);
        }
        list.add(bean1);
        SetDrugsMethodBean bean2 = new SetDrugsMethodBean();
        bean2.setTitle("兑入");
        bean2.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean2.setIs_available(0);
        } else {
            bean2.setIs_available(1);
        }
        list.add(bean2);
        SetDrugsMethodBean bean3 = new SetDrugsMethodBean();
        bean3.setTitle("先煎");
        bean3.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean3.setIs_available(0);
        } else {
            bean3.setIs_available(1);
        }
        list.add(bean3);
        SetDrugsMethodBean bean4 = new SetDrugsMethodBean();
        bean4.setTitle("后下");
        bean4.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean4.setIs_available(0);
        } else {
            bean4.setIs_available(1);
        }
        list.add(bean4);
        SetDrugsMethodBean bean5 = new SetDrugsMethodBean();
        bean5.setTitle("另煎");
        bean5.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean5.setIs_available(0);
        } else {
            bean5.setIs_available(1);
        }
        list.add(bean5);
        SetDrugsMethodBean bean6 = new SetDrugsMethodBean();
        bean6.setTitle("包煎");
        bean6.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean6.setIs_available(0);
        } else {
            bean6.setIs_available(1);
        }
        list.add(bean6);
        SetDrugsMethodBean bean7 = new SetDrugsMethodBean();
        bean7.setTitle("烊化");
        bean7.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean7.setIs_available(0);
        } else {
            bean7.setIs_available(1);
        }
        list.add(bean7);
        SetDrugsMethodBean bean8 = new SetDrugsMethodBean();
        bean8.setTitle("打粗粉");
        bean8.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 4)) {
            bean8.setIs_available(0);
        } else {
            bean8.setIs_available(1);
        }
        list.add(bean8);
        SetDrugsMethodBean bean9 = new SetDrugsMethodBean();
        bean9.setTitle("打细粉");
        bean9.setIs_select(0);
        if ((drug_classify_id == 1) || (drug_classify_id == 2) || (drug_classify_id == 4)) {
            bean9.setIs_available(0);
        } else {
            bean9.setIs_available(1);
        }
        list.add(bean9);

        // Each option title is compared with each stored name; a name that is not an option title
        // selects nothing.
        List<String> fryingMethodList = item.getFryingMethod();
        if (fryingMethodList != null && fryingMethodList.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < fryingMethodList.size(); j++) {
                    String fryingtemp = fryingMethodList.get(j);
                    SetDrugsMethodBean setDrugsMethodBean = list.get(i);
                    if (fryingtemp.equals(setDrugsMethodBean.getTitle())) {
                        list.get(i).setIs_select(1);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Swaps visibility to match colmunType, then refreshes the now-visible adapter, which was not
     * notified of changes made while it was hidden.
     */
    private void changeColmunType() {
        if (colmunType == 0) {
            linerDrugRecyclerView.setVisibility(View.VISIBLE);
            gridDrugRecyclerView.setVisibility(View.GONE);
        } else {
            linerDrugRecyclerView.setVisibility(View.GONE);
            gridDrugRecyclerView.setVisibility(View.VISIBLE);
        }
        setDrugListView();
    }

    /**
     * Called with the search field's focus; suggestions and the keyboard-switch bar appear and
     * disappear together.
     */
    public void onSearchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            search_recycler.setVisibility(View.VISIBLE);
            changeKeyboardLayout.setVisibility(View.VISIBLE);
        } else {
            search_recycler.setVisibility(View.GONE);
            changeKeyboardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty string clears the suggestions and query; any other text is saved as search_name and
     * searched, with results handled in show_getSearchList_success.
     */
    public void onSearchAfterTextChanged(String s) {
        if (s.length() == 0) {
            mSearchDrugList.clear();
            mSearchAdapter.notifyDataSetChanged();
            search_name = "";
        } else {
            search_name = s;
            mPresenter.getSearchList(search_name, 2, drug_shop_id, 0, drug_classify_id);
        }
    }

    /**
     * The switch to the system keyboard finishes inside KingKeyboard's onShow callback: only then
     * do keyboardType, the adapters, the labels and the fields change, and isKeyboardChanging is
     * cleared.
     */
    private void changeNormalKeyboard() {
        //切换正常键盘
        if (!isKeyboardChanging) {
            clearSearchFocus();
            //正在切换键盘
            isKeyboardChanging = true;
            //设置监听
            kingKeyboard.setOnChangeListener(new KingKeyboard.OnChangeListener() {
                @Override
                public void onShow() {
                    keyboardType = 1;

                    mLinerAdapter.setKeyboardType(keyboardType);
                    mGridAdapter.setKeyboardType(keyboardType);
                    changeKeyboardTxt.setText("切换专用键盘");
                    // Swaps each bound row between its special and normal dose field to match the
                    // new keyboardType.
                    changeNumKeyboardType();

                    getSearchEdNormal().setVisibility(View.VISIBLE);
                    getSearchEdSpecial().setVisibility(View.GONE);
                    getSearchEdNormal().requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Flag 2 is InputMethodManager.SHOW_FORCED, which asks for the soft keyboard
                    // on the normal search field explicitly.
                    inputManager.showSoftInput(getSearchEdNormal(), 2);
                    isKeyboardChanging = false;

                }
            });
            //执行代码，切换键盘
            kingKeyboard.change();
        }
    }

    /**
     * The switch to the custom keyboard is synchronous, so the guard is set and cleared in the
     * same call.
     */
    private void changeSpecialKeyboard() {
        //切换自定义键盘
        if (!isKeyboardChanging) {
            clearSearchFocus();
            //正在切换键盘
            isKeyboardChanging = true;
            //切换到默认键盘
            keyboardType = 0;

            mLinerAdapter.setKeyboardType(keyboardType);
            mGridAdapter.setKeyboardType(keyboardType);
            changeKeyboardTxt.setText("切换系统键盘");
            changeNumKeyboardType();

            getSearchEdNormal().setVisibility(View.GONE);
            getSearchEdSpecial().setVisibility(View.VISIBLE);
            getSearchEdSpecial().requestFocus();
            // Binds the custom keyboard to the special search field so key presses reach it.
            kingKeyboard.viewFocus(getSearchEdSpecial());

            isKeyboardChanging = false;
        }
    }

    private void requestSearchFocus() {
        //对搜索输入框设置焦点
        getSearchEdClick().setVisibility(View.GONE);
        // The placeholder row's click view is hidden, and the field for the active keyboard is
        // shown, emptied and focused; the custom keyboard is also attached in that mode.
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

    /**
     * Drops focus from the search field and every bound dose field, then hides whichever keyboard
     * is active (the custom one without animation).
     */
    private void clearFocus() {
        clearSearchFocus();
        clearNumFocus();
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

    /**
     * Rows that are not bound return null and are skipped.
     */
    private void clearNumFocus() {
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                if (colmunType == 0) {
                    EditText editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                    if (editText != null) {
                        editText.clearFocus();
                    }
                } else {
                    EditText editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }

            } else {
                if (colmunType == 0) {
                    EditText editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                    if (editText != null) {
                        editText.clearFocus();
                    }
                } else {
                    EditText editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
        }
    }

    /**
     * Shows one dose field per row, the special one for keyboardType 0 and the normal one for 1,
     * and hides the other.
     */
    private void changeNumKeyboardType() {
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                if (colmunType == 0) {
                    EditText editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                    EditText editTextNum = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                    editText.setVisibility(View.VISIBLE);
                    editTextNum.setVisibility(View.GONE);
                } else {
                    EditText editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                    EditText editTextNum = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                    editText.setVisibility(View.VISIBLE);
                    editTextNum.setVisibility(View.GONE);
                }
            } else {
                if (colmunType == 0) {
                    EditText editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                    EditText editTextNum = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                    editText.setVisibility(View.GONE);
                    editTextNum.setVisibility(View.VISIBLE);
                } else {
                    EditText editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                    EditText editTextNum = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                    editText.setVisibility(View.GONE);
                    editTextNum.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Same checks and launch as the empty-state hint click, for callers outside this activity.
     */
    public void goInput() {
        if (is_agreement_prescription == 1 && mDrugList.size() == 1) {
            showToast("请先导入协定方后再编辑药材");
            return;
        }
        clearFocus();
        Intent intentinput = new Intent(this, PrescriptionInputActivity.class);
        intentinput.putExtra("drug_shop_id", drug_shop_id);
        intentinput.putExtra("drug_classify_id", drug_classify_id);
        launcher.launch(intentinput);
    }

    /**
     * Opens the frying-method popup for a row, except for out-of-stock drugs or rows without any
     * method options.
     */
    public void drugNameClick(int position) {
        //药材名称点击事件
        PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(position);
        if (prescriptionDetailDrugJson.getIs_lack_stock() == 1) {
            return;
        }
        if (prescriptionDetailDrugJson.getFrying_method_list().size() == 0) {
            return;
        }
        // Marks options already in fryingMethod as selected, so the popup opens with the current
        // choice.
        operateDecoctionTypeList(prescriptionDetailDrugJson, prescriptionDetailDrugJson.getFrying_method_list());
        SetDrugsMethodPopup setDrugsMethodPopup = new SetDrugsMethodPopup(mActivity, prescriptionDetailDrugJson.getFrying_method_list(), new SetDrugsMethodPopup.SetDrugsMethodListener() {
            @Override
            public void onConfirmClick(List<DecoctionTypeListBean> tempList) {
                // A non-empty choice is stored by name and, for in-stock drugs, shown in the row's
                // prompt text; an empty choice clears both.
                if (tempList.size() > 0) {
                    List<String> changeList = new ArrayList<>();
                    for (int j = 0; j < tempList.size(); j++) {
                        DecoctionTypeListBean typeListBean = tempList.get(j);
                        changeList.add(typeListBean.getName());
                    }

                    prescriptionDetailDrugJson.setFryingMethod(changeList);
                    mDrugList.set(position, prescriptionDetailDrugJson);
                    TextView changeTxt;
                    if (colmunType == 0) {
                        changeTxt = ((TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3));
                    } else {
                        changeTxt = ((TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3));
                    }
                    if (prescriptionDetailDrugJson.getIs_lack_stock() == 0) {
                        List<String> fryList = prescriptionDetailDrugJson.getFryingMethod();
                        if (fryList != null && fryList.size() > 0) {
                            changeTxt.setVisibility(View.VISIBLE);
                            // Names are joined with "|": ["先煎", "后下"] shows as "先煎|后下".
                            String fryStr = fryList.get(0);
                            for (int a = 1; a < fryList.size(); a++) {
                                String fryTempStr = fryList.get(a);
                                fryStr = fryStr + "|" + fryTempStr;
                            }
                            changeTxt.setText(fryStr);
                        } else {
                            changeTxt.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ArrayList<String> changeList = new ArrayList<>();
                    prescriptionDetailDrugJson.setFryingMethod(changeList);
                    mDrugList.set(position, prescriptionDetailDrugJson);
                    TextView changeTxt;
                    if (colmunType == 0) {
                        changeTxt = ((TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3));
                    } else {
                        changeTxt = ((TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3));
                    }
                    changeTxt.setText("");
                    changeTxt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShowMsg(String msg) {
                showToast(msg);
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).isDestroyOnDismiss(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(setDrugsMethodPopup).show();
    }

    /**
     * Removing a row cancels the multiple; the lack banner is hidden only when no out-of-stock
     * drug is left, and count, helper doses and totals are refreshed.
     */
    public void drugDelClick(int position) {
        //药材删除按钮点击事件
        timeNum = 1;
        clearFocus();
        mDrugList.remove(position);
        setDrugListView();
        if (!isDrugLack()) {
            insteadLayout.setVisibility(View.GONE);
        }
        drugNumTxt.setText(mDrugList.size() - 1 + "");

        operateDefaultHelpDrug();
        initNumMoneyData();
    }

    /**
     * Tapping the unit focuses the row's dose field for the active keyboard and, in custom mode,
     * attaches the keyboard to it.
     */
    public void drugUnitClick(int position) {
        //药材单位按钮点击事件
        EditText editText;
        if (keyboardType == 0) {
            if (colmunType == 0) {
                editText = ((EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special));
            } else {
                editText = ((EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special));
            }
            if (editText != null) {
                editText.requestFocus();
                kingKeyboard.viewFocus(editText);
            }
        } else {
            if (colmunType == 0) {
                editText = ((EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal));
            } else {
                editText = ((EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal));
            }
            if (editText != null) {
                editText.requestFocus();
            }
        }
    }

    /**
     * Adds 1 to the entered amount and derives medicine_num again. Example with conversion and geq
     * 0.5: original 10 becomes 11 and medicine_num becomes 5.5.
     */
    public void drugAddClick(int position) {
        clearFocus();
        timeNum = 1;
        PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(position);
        float temp_origin = prescriptionDetailDrugJson.getOriginal_medicine_num() + 1;
        prescriptionDetailDrugJson.setOriginal_medicine_num(temp_origin);
        if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0) {
            //标示为新标药材
            float item_geq = prescriptionDetailDrugJson.getGeq();
            if (item_geq > 0.001F) {
                float single_price = operateCalculateNum(prescriptionDetailDrugJson.getOriginal_medicine_num(), item_geq);
                prescriptionDetailDrugJson.setMedicine_num(single_price);
            } else {
                prescriptionDetailDrugJson.setMedicine_num(prescriptionDetailDrugJson.getOriginal_medicine_num());
            }
        } else {
            prescriptionDetailDrugJson.setMedicine_num(prescriptionDetailDrugJson.getOriginal_medicine_num());
        }
        mDrugList.set(position, prescriptionDetailDrugJson);
        EditText editText;
        EditText editTextNum;
        TextView autochangetxt;
        // Both dose fields and the standard text are fetched from the visible adapter, and both
        // fields get the new value.
        if (colmunType == 0) {
            editText = ((EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special));
            editTextNum = ((EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal));
            autochangetxt = ((TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt));
        } else {
            editText = ((EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special));
            editTextNum = ((EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal));
            autochangetxt = ((TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt));
        }
        // New-standard non-ingredient rows show the new original amount in brackets.
        if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0) {
            autochangetxt.setText("[原" + operateNumPoint(prescriptionDetailDrugJson.getOriginal_medicine_num()) + "]");
        }
        if (colmunType == 0) {
            mLinerAdapter.setAdd_minus(true);
        } else {
            mGridAdapter.setAdd_minus(true);
        }
        // Trailing zeros stripped: 11.0 shows as "11".
        String rt = operateNumPoint(prescriptionDetailDrugJson.getMedicine_num());
        editText.setText(rt);
        editTextNum.setText(rt);
        if (colmunType == 0) {
            mLinerAdapter.setAdd_minus(false);
        } else {
            mGridAdapter.setAdd_minus(false);
        }
        // Helper-drug doses are not recomputed here, unlike in drugDelClick or the multiple popup.
        initNumMoneyData();
    }

    /**
     * Lowers the entered amount by 1 only while it is above 1.001, so it never drops under about
     * 1; at 1 nothing changes and nothing is refreshed.
     */
    public void drugMinusClick(int position) {
        clearFocus();
        timeNum = 1;
        PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(position);
        float temp_original_num = prescriptionDetailDrugJson.getOriginal_medicine_num();
        if (temp_original_num > 1.001) {
            temp_original_num = temp_original_num - 1;
            prescriptionDetailDrugJson.setOriginal_medicine_num(temp_original_num);
            if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0) {
                //标示为新标药材
                float item_geq = prescriptionDetailDrugJson.getGeq();
                if (item_geq > 0.001F) {
                    float single_price = operateCalculateNum(prescriptionDetailDrugJson.getOriginal_medicine_num(), item_geq);
                    prescriptionDetailDrugJson.setMedicine_num(single_price);
                } else {
                    prescriptionDetailDrugJson.setMedicine_num(prescriptionDetailDrugJson.getOriginal_medicine_num());
                }
            } else {
                prescriptionDetailDrugJson.setMedicine_num(prescriptionDetailDrugJson.getOriginal_medicine_num());
            }

            mDrugList.set(position, prescriptionDetailDrugJson);
            EditText editText;
            EditText editTextNum;
            TextView autochangetxt;
            if (colmunType == 0) {
                editText = ((EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special));
                editTextNum = ((EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal));
                autochangetxt = ((TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt));
            } else {
                editText = ((EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special));
                editTextNum = ((EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal));
                autochangetxt = ((TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt));
            }
            if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0) {
                autochangetxt.setText("[原" + operateNumPoint(prescriptionDetailDrugJson.getOriginal_medicine_num()) + "]");
            }
            if (colmunType == 0) {
                mLinerAdapter.setAdd_minus(true);
            } else {
                mGridAdapter.setAdd_minus(true);
            }
            editText.setText(operateNumPoint(prescriptionDetailDrugJson.getMedicine_num()));
            editTextNum.setText(operateNumPoint(prescriptionDetailDrugJson.getMedicine_num()));
            if (colmunType == 0) {
                mLinerAdapter.setAdd_minus(false);
            } else {
                mGridAdapter.setAdd_minus(false);
            }
            initNumMoneyData();
        }
    }

    /**
     * Same replacement chain as the lack banner's click.
     */
    public void drugPrompt1Click() {
        clearFocus();
        mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id);
    }

    /**
     * Same rule as event 1024: the dosage strip follows dose-field focus unless there are no
     * frequent dosages.
     */
    public void numFocusListener(int focus) {
        if (mNumList.size() > 0) {
            if (focus == 1) {
                num_recycler_layout.setVisibility(View.VISIBLE);
            } else {
                num_recycler_layout.setVisibility(View.GONE);
            }
        }
    }

    public void setChangeKeyboardLayoutGone() {
        changeKeyboardLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps only the fryingMethod names that appear in frying_method_list with click 1, removing
     * the others from the end so indices stay valid. Example: [A, B] with only A clickable leaves
     * [A].
     */
    public void operateFryingMethod(PrescriptionDetailDrugJson prescriptionDetailDrugJson) {
        List<String> fryingMethodList = prescriptionDetailDrugJson.getFryingMethod();
        if (fryingMethodList != null && fryingMethodList.size() > 0) {
            List<DecoctionTypeListBean> methodListTemp = prescriptionDetailDrugJson.getFrying_method_list();
            for (int i = fryingMethodList.size() - 1; i >= 0; i--) {
                boolean in = false;
                for (int j = 0; j < methodListTemp.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = methodListTemp.get(j);
                    if (decoctionTypeListBean.getClick() == 1 && fryingMethodList.get(i).equals(decoctionTypeListBean.getName())) {
                        in = true;
                    }
                }
                if (!in) {
                    fryingMethodList.remove(i);
                }
            }
        }
        prescriptionDetailDrugJson.setFryingMethod(fryingMethodList);
    }

    /**
     * 处理可替换药材列表数据
     *
     * @param tempList
     */
    private void operateLackList(List<DrugReplaceBean> tempList) {
        // Stable partition: entries with candidates first, then those without, each in its
        // original order. Example: [A (none), B (some), C (some)] gives [B, C, A].
        for (int i = 0; i < tempList.size(); i++) {
            DrugReplaceBean drugReplaceBean = tempList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeanList = drugReplaceBean.getList();
            if (drugReplaceItemBeanList != null && drugReplaceItemBeanList.size() > 0) {
                replaceList.add(drugReplaceBean);
            }
        }
        for (int i = 0; i < tempList.size(); i++) {
            DrugReplaceBean drugReplaceBean = tempList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemBeanList = drugReplaceBean.getList();
            if (drugReplaceItemBeanList == null || drugReplaceItemBeanList.size() == 0) {
                replaceList.add(drugReplaceBean);
            }
        }
    }

    /**
     * 处理可替换药材列表默认勾选
     */
    private void operateDefaultSelectLackList() {
        // Selects each entry's first candidate and stores that entry's index in replaceList.
        // Because entries with candidates come first, the indices run 0 to k - 1.
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean drugReplaceBeanTemp = replaceList.get(i);
            List<DrugReplaceItemBean> tempList = drugReplaceBeanTemp.getList();
            if (tempList != null && tempList.size() > 0) {
                DrugReplaceItemBean drugReplaceItemBeanOne = tempList.get(0);
                drugReplaceItemBeanOne.setSelect(1);
                drugReplaceItemBeanOne.setIndex(i);
                selectDrugReplaceItemList.add(drugReplaceItemBeanOne);
            }
        }
    }

    /**
     * 处理药材线性列表煎煮方式
     *
     * @param list
     */
    private void operateDecoctionTypeList(PrescriptionDetailDrugJson prescriptionDetailDrugJson, List<DecoctionTypeListBean> list) {
        // With nothing stored, every option is unselected; otherwise options whose names are
        // stored get is_select 1, and other options keep their current flag.
        List<String> checkedStrList = prescriptionDetailDrugJson.getFryingMethod();
        if (checkedStrList == null || checkedStrList.size() == 0) {
            for (int i = 0; i < list.size(); i++) {
                DecoctionTypeListBean decoctionTypeListBean = list.get(i);
                decoctionTypeListBean.setIs_select(0);
            }
        }
        if (checkedStrList != null && checkedStrList.size() > 0) {
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = list.get(j);
                    if (checkedStrList.contains(decoctionTypeListBean.getName())) {
                        decoctionTypeListBean.setIs_select(1);
                    }
                }
            }
        }
    }

    /**
     * Builds the JSON sent to the server and to other screens: every real row gets num set to
     * medicine_num, then a clone with frying_method_list emptied is serialized. The placeholder is
     * left out, and an empty list gives an empty JSON array.
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> drugList) {
        String result = "";
        List<PrescriptionDetailDrugJson> tempList = new ArrayList<>();
        for (int i = 0; i < drugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = drugList.get(i);
            json.setNum(json.getMedicine_num());
            PrescriptionDetailDrugJson jsonclone = json.clone();
            jsonclone.setFrying_method_list(new ArrayList<>());
            tempList.add(jsonclone);
        }
        result = new Gson().toJson(tempList);
        return result;
    }

    /**
     * Rows with no original amount (below 0.001), as sent by the server, take medicine_num as
     * their original. medicine_num is then derived: through operateCalculateNum with geq for
     * new-standard non-ingredient rows with geq above 0.001, otherwise as a copy of the original.
     */
    private void operateStandardDruglist() {
        //处理药材新标旧标列表数据
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
            if (prescriptionDetailDrugJson.getOriginal_medicine_num() < 0.001F) {
                prescriptionDetailDrugJson.setOriginal_medicine_num(prescriptionDetailDrugJson.getMedicine_num());
            }
            float original_weight = prescriptionDetailDrugJson.getOriginal_medicine_num();
            if (standardType == 1 && prescriptionDetailDrugJson.getIs_ingredient() == 0) {
                //标示为新标药材
                float item_geq = prescriptionDetailDrugJson.getGeq();
                if (item_geq > 0.001F) {
                    float single_price = operateCalculateNum(original_weight, item_geq);
                    prescriptionDetailDrugJson.setMedicine_num(single_price);
                } else {
                    prescriptionDetailDrugJson.setMedicine_num(original_weight);
                }
            } else {
                prescriptionDetailDrugJson.setMedicine_num(original_weight);
            }
        }
    }

    private String operateNumPoint(float num) {
        //处理小数点后无用 0
        if (num > 0.001F) {
            // Drops a trailing ".0": 12.0 becomes "12", 12.5 stays "12.5", and 0 or less gives an
            // empty string.
            return ("" + num).replaceAll("\\.0*$", "");
        } else {
            return "";
        }
    }

    private String operateAutoChangeNumPoint(float num) {
        //处理小数点后无用 0
        String rt = "";
        // Same trimming as operateNumPoint, but zero or less gives "0" instead of an empty string.
        if (num > 0.001F) {
            rt = ("" + num).replaceAll("\\.0*$", "");
        }
        if (TextUtils.isEmpty(rt)) {
            rt = "0";
        }
        return rt;
    }

    /**
     * Rounds the product original_gram × gey up: above 15 g to a whole number, at 15 g or less to
     * one decimal. Examples: 21 × 0.75 = 15.75 gives 16.0, and 9 × 0.75 = 6.75 gives 6.8.
     */
    private float operateCalculateNum(float original_gram, float gey) {
        float returnfloat = 0;
        if (original_gram > 15) {
            //使用向上取整法
            int ceilone = (int) Math.ceil(original_gram * gey);
            // ceilone is already whole, so the ×10, round and /10 steps only turn it into a float.
            returnfloat = Math.round(ceilone * 10) / 10f;
        } else {
            double three_num = original_gram * gey * 10f;
            three_num = Math.ceil(three_num);
            three_num = three_num / 10;
            returnfloat = (float) three_num;
        }
        return returnfloat;
    }

    /**
     * Selected helper drugs with a fit_rate above 0.001 get both amounts set to the total normal
     * weight × fit_rate, rounded up by operateCalculateNum. Example: weight 100 and rate 0.25 give
     * 25; weight 10 gives 2.5.
     */
    private void operateDefaultHelpDrug() {
        //辅药计算
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (json.getIs_ingredient() == 1 && json.getIs_select() == 1) {
                if (json.getFit_rate() > 0.001) {
                    float temp = operateCalculateNum(getNormalDrugWeight(), json.getFit_rate());
                    json.setOriginal_medicine_num(temp);
                    json.setMedicine_num(temp);
                    // Writes into the row's dose field for the active keyboard; a zero dose shows
                    // "0" rather than an empty field.
                    if (keyboardType == 0) {
                        EditText editText;
                        if (colmunType == 0) {
                            editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                        } else {
                            editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special));
                        }
                        if (json.getMedicine_num() > 0.001) {
                            editText.setText(("" + json.getMedicine_num()).replaceAll("\\.0*$", ""));
                        } else {
                            editText.setText("0");
                        }
                    } else {
                        EditText editText;
                        if (colmunType == 0) {
                            editText = ((EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                        } else {
                            editText = ((EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal));
                        }
                        if (json.getMedicine_num() > 0.001) {
                            editText.setText(("" + json.getMedicine_num()).replaceAll("\\.0*$", ""));
                        } else {
                            editText.setText("0");
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums only non-ingredient rows, out-of-stock ones included; gram units count as they are, and
     * other units are multiplied by g_rate and rounded to two decimals per row.
     */
    private float getNormalDrugWeight() {
        float result = 0;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (json.getIs_ingredient() == 0) {
                if (!"克".equals(json.getUnit())) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    result += Float.parseFloat(df.format(json.getMedicine_num() * json.getG_rate()));
                } else {
                    result += json.getMedicine_num();
                }
            }
        }
        return result;
    }

    /**
     * Checks whether the shop supports the chosen decoction mode: mode 0 needs is_dj and mode 1
     * needs is_dp. Only one check can match per call, and the dialog cannot be dismissed by back
     * or an outside tap.
     */
    private void showDJPrompt() {
        if (decoction_type == 0 && shopInfo.getIs_dj() == 0) {
            DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(TwoEditDrugActivity.this, SelectPharmacyActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    String drugJson = getUploadDrugJson(mDrugList);
                    intent.putExtra("drug_json", drugJson);
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    // Cancelling keeps the shop and switches decoction_type to the other mode,
                    // which the shop does support.
                    decoction_type = 1;
                }
            });
            new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(djTwoPopup).show();
        }
        // Confirm reopens the pharmacy picker; cancel sets decoction_type to 0.
        if (decoction_type == 1 && shopInfo.getIs_dp() == 0) {
            DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(TwoEditDrugActivity.this, SelectPharmacyActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    String drugJson = getUploadDrugJson(mDrugList);
                    intent.putExtra("drug_json", drugJson);
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 0;
                }
            });
            new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(djTwoPopup).show();
        }
    }

    /**
     * Back runs the same validation and return as the save buttons, and the event is always
     * consumed; here a zero dose returns with a toast naming the drug, and a prompt already
     * showing is not opened again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            //处理药材重量最大|最小值
            boolean haveMoreDrugWeight = isDrugEmptyWeight();
            if (haveMoreDrugWeight) {
                showToast("药材数量不能为空");
                return true;
            }
            for (int i = 0; i < mDrugList.size() - 1; i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(i);
                if (prescriptionDetailDrugJson.getMedicine_num() < 0.001) {
                    showToast(prescriptionDetailDrugJson.getDrugs_name() + "药材重量不能为空");
                    return true;
                }
            }
            List<PrescriptionDetailDrugJson> unLessDrugList = new ArrayList<>();//小于最小值药材的列表
            List<PrescriptionDetailDrugJson> unLessDrugList_two = new ArrayList<>();//单位非克的药材列表
            for (int i = 0; i < mDrugList.size() - 1; i++) {
                PrescriptionDetailDrugJson json = mDrugList.get(i);
                if (json.getOriginal_medicine_num() < json.getG_min()) {
                    unLessDrugList.add(json);
                }
                if (!"克".equals(json.getUnit())) {
                    unLessDrugList_two.add(json);
                }
            }
            if (unLessDrugList.size() <= 0 && unLessDrugList_two.size() <= 0) {
                Intent intentdrug = new Intent();
                intentdrug.putExtra("drug_json", getUploadDrugJson(mDrugList));
                intentdrug.putExtra("logo", shop_logo);
                intentdrug.putExtra("shop_name", shop_name);
                intentdrug.putExtra("drug_shop_id", drug_shop_id);
                intentdrug.putExtra("classify_id", drug_classify_id);
                intentdrug.putExtra("classify_name", classify_name);
                intentdrug.putExtra("shop_info", shopInfo);
                intentdrug.putExtra("decoction_type", decoction_type);
                intentdrug.putExtra("times", timeNum);
                intentdrug.putExtra("default_province", default_province);
                intentdrug.putExtra("default_province_id", default_province_id);
                if (is_agreement_prescription == 1) {
                    intentdrug.putExtra("total_fee", agreementPrice);
                    intentdrug.putExtra("prescribe_id", prescribe_id);
                }
                setResult(Constants.RESULT_SELECT_DRUG, intentdrug);
                finish();
            } else {
                if (drugEditPromptPopup == null || !drugEditPromptPopup.isShow()) {
                    drugEditPromptPopup = new DrugEditPromptPopup(mActivity, unLessDrugList, unLessDrugList_two, new DrugEditPromptPopup.DrugEditPromptListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intentdrug = new Intent();
                            intentdrug.putExtra("drug_json", getUploadDrugJson(mDrugList));
                            intentdrug.putExtra("logo", shop_logo);
                            intentdrug.putExtra("shop_name", shop_name);
                            intentdrug.putExtra("drug_shop_id", drug_shop_id);
                            intentdrug.putExtra("classify_id", drug_classify_id);
                            intentdrug.putExtra("classify_name", classify_name);
                            intentdrug.putExtra("shop_info", shopInfo);
                            intentdrug.putExtra("decoction_type", decoction_type);
                            intentdrug.putExtra("times", timeNum);
                            intentdrug.putExtra("default_province", default_province);
                            intentdrug.putExtra("default_province_id", default_province_id);
                            if (is_agreement_prescription == 1) {
                                intentdrug.putExtra("total_fee", agreementPrice);
                                intentdrug.putExtra("prescribe_id", prescribe_id);
                            }
                            setResult(Constants.RESULT_SELECT_DRUG, intentdrug);
                            finish();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(drugEditPromptPopup).show();
                }
            }
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Defaults to 0 (linear) on first run.
     */
    private int getSaveColmunType() {
        SharedPreferences  sharedPreferences= getSharedPreferences("ColmunType", Context.MODE_PRIVATE);
        int colmunType = sharedPreferences.getInt("ColmunType", 0);
        return colmunType;
    }

    /**
     * Saved asynchronously with apply, which is enough because the value is only read at the next
     * start.
     */
    private void saveColmunType(){
        SharedPreferences sharedPreferences=getSharedPreferences("ColmunType", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("ColmunType",colmunType);
        editor.apply();
    }

    /**
     * Measures the on-screen gap between the scroll view's top and the placeholder row, scrolls by
     * it, then jumps to the bottom; the placeholder row must be bound or contentView stays null.
     */
    private void bottomScroll() {
        LinearLayout contentView=null;
        if(colmunType==0){
            contentView = ((LinearLayout) mLinerAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_layout));
        }else{
            contentView = ((LinearLayout) mGridAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_layout));
        }
        // 获取末尾输入项在屏幕中的位置
        int[] containerLocation = new int[2];
        contentView.getLocationOnScreen(containerLocation);
        int[] scrollLocation = new int[2];
        drugSc.getLocationOnScreen(scrollLocation);
        int scrollTop = scrollLocation[1];
        int contentTop = containerLocation[1];
        int scrollY = contentTop - scrollTop;
        // 平滑滚动到该项
        drugSc.fling(scrollY);
        drugSc.smoothScrollBy(0, scrollY);
        // 自动滑动到底部
        drugSc.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * The lookups below all read from the placeholder row (index size() - 1) of the visible
     * adapter and return null when that row is not bound.
     */
    private TextView getSearchEdInput() {
        TextView editText = null;
        if(colmunType==0){
            editText = ((TextView) mLinerAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_ed_input));
        }else{
            editText = ((TextView) mGridAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_ed_input));
        }
        return editText;
    }

    private TextView getSearchEdClick() {
        TextView editText = null;
        if(colmunType==0){
            editText = ((TextView) mLinerAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_search_click));
        }else{
            editText = ((TextView) mGridAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_search_click));
        }
        return editText;
    }

    /**
     * Search field used with the custom keyboard.
     */
    private EditText getSearchEdSpecial() {
        EditText editText = null;
        if(colmunType==0){
            editText = ((EditText) mLinerAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_search_special));
        }else{
            editText = ((EditText) mGridAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_search_special));
        }
        return editText;
    }

    /**
     * Search field used with the system keyboard.
     */
    private EditText getSearchEdNormal() {
        EditText editText = null;
        if(colmunType==0){
            editText = ((EditText) mLinerAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_search_normal));
        }else{
            editText = ((EditText) mGridAdapter.getViewByPosition(mDrugList.size()-1, R.id.act_one_edit_ed_search_normal));
        }
        return editText;
    }

    /**
     * 获取InputMethodManager, 隐藏软键盘
     *
     * @param token
     */
    private void hideSoftInput(IBinder token) {
        // A null token is ignored; HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on
        // screen.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 若View是输入框则清除其焦点，并判断触摸点是否落在该输入框之外
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Side effect: an EditText always loses focus here. The result is true when the touch lies
        // outside the field's bounds, with the edges counting as outside; any other view gives
        // false.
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
        return false;
    }
}
