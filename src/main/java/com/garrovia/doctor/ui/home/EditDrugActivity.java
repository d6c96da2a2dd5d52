/*
 * Lets a doctor build the herb list of a prescription for one pharmacy and dosage form, prices it
 * through the presenter, and returns it as JSON with setResult(Constants.RESULT_SELECT_DRUG).
 * Every edit path ends in mDrugList, whose final element is a search-row placeholder with drugs_id
 * -1. Most server replies land in show_getDrugPrice_success, which merges or replaces the list,
 * applies the geq conversion and the g_max caps, and recomputes totals through initNumMoneyData.
 * Row adapters report edits through public callbacks and EventBus codes, and other screens report
 * back through one ActivityResultLauncher. colmunType and keyboardType choose the adapter and the
 * amount field that every view lookup reads.
 */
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
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.ClassicPrescriptDetailBean;
import com.garrovia.doctor.core.bean.home.DecoctionTypeListBean;
import com.garrovia.doctor.core.bean.home.DoctorFryBean;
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
import com.garrovia.doctor.custom.MethodInputPopup;
import com.garrovia.doctor.custom.PrescriptionInputTwoPopup;
import com.garrovia.doctor.custom.SearchOtherPopup;
import com.garrovia.doctor.custom.SelectWithCancelPopup;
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
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.GridItemTouchHelperCallback;
import com.garrovia.doctor.utils.LinerItemTouchHelperCallback;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.utils.SoftKeyBoardListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
/**
 * @Description: 编辑页面
 */
/**
 * 编辑处方页面
 */
/**
 * 功能描述: 处方开方页面
 */
public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    /**
     * Scroll container for the drug rows; bottomScroll, dragScrollByPosition and
     * dragScrollByDistance compute their offsets against its on-screen position.
     */
    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;
    /**
     * Bound from the layout but not read anywhere in this class's own logic.
     */
    @BindView(R.id.act_ed_drug_scrollview_bottom)
    View drugScBottom;

    /**
     * Host layout handed to the KingKeyboard constructor, which attaches its custom key panel
     * inside this view.
     */
    @BindView(R.id.act_ed_search_keyboard_layout)
    LinearLayout parent;

    /**
     * Horizontal strip of search hits. Event 1032 and onSearchFocusChange toggle its visibility;
     * show_getSearchList_success fills it through mSearchDrugList.
     */
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;//搜索的药品列表
    /**
     * Bound to mSearchDrugList by setNewInstance at the end of initSearchAdapter, so clearing or
     * refilling that list followed by notifyDataSetChanged is enough to redraw the strip.
     */
    private SearchDrugAdapter mSearchAdapter;

    /**
     * First bottom tab; in agreement mode its label changes and a click opens
     * AgreementImportActivity instead of PrescriptionImportActivity.
     */
    @BindView(R.id.fragment_news_tab1)
    TextView tab1;

    /**
     * Two-column view of the same mDrugList; shown only when colmunType is non-zero.
     */
    @BindView(R.id.act_ed_drug_grid_recycler)
    RecyclerView gridDrugRecyclerView;
    /**
     * Shares the very same mDrugList instance with mLinerAdapter, so any list change reaches both;
     * only the visible one is notified after a change.
     */
    private GridEditDrugAdapter mGridAdapter;
    /**
     * Drag-to-reorder helper for the grid; the callback moves items inside the shared list.
     */
    private ItemTouchHelper itemGridTouchHelper;

    @BindView(R.id.act_ed_drug_liner_recycler)
    RecyclerView linerDrugRecyclerView;
    /**
     * Single-column adapter over mDrugList; receives the same standard, classify and keyboard
     * settings as mGridAdapter so switching layouts needs no reconfiguration.
     */
    private LinerEditDrugAdapter mLinerAdapter;
    //拖拽
    private ItemTouchHelper itemLinerTouchHelper;

    /**
     * Set to mDrugList.size() - 1 after each change so the placeholder row is never counted.
     */
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;//处方独立的种类数

    /**
     * Shows the rounded total from initNumMoneyData: one decimal when standardType is 1, two
     * otherwise.
     */
    @BindView(R.id.act_ed_weight)
    TextView weightTxt;//重量

    /**
     * Shows the money total from initNumMoneyData, rounded HALF_UP to two decimals.
     */
    @BindView(R.id.act_ed_drugtotalmoney)
    TextView drugTotalMoneyTxt;//处方总金额

    /**
     * Banner about dose conversion; visible only when the pharmacy's is_convert flag allows it,
     * and the close button hides it for the rest of the visit.
     */
    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;
    /**
     * Text changes with standardType: one message when automatic conversion is on, another
     * advising manual reduction when it is off.
     */
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;

    //替换药品
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    /**
     * Filled by show_getDrugPrice_success with the number of lacking drugs that have replacement
     * candidates and the server's notlack_count.
     */
    @BindView(R.id.act_ed_instead_txt)
    TextView insteadTxt;

    /**
     * Wraps the keyboard-switch button; shown only while a search field has focus
     * (onSearchFocusChange) and hidden again by setChangeKeyboardLayoutGone.
     */
    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    /**
     * Label names the keyboard the user would switch to, so it flips in changeNormalKeyboard and
     * changeSpecialKeyboard.
     */
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;

    /**
     * Empty-state entry to manual input; visible while mDrugList holds only the placeholder and
     * hidden once a real drug is added.
     */
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;

    //键盘
    private KingKeyboard kingKeyboard;
    //搜索店铺的popup
    private SearchOtherPopup searchOtherPopup;
    /**
     * Created fresh in each show_getReplaceShop_success; event 1044 calls setDrugBtn on it, so
     * that event is expected only while this popup exists.
     */
    private LackDrugsPopup lackDrugsPopup;

    /**
     * Adapter for the quick-dosage chips; its click handler writes the chosen dosage into
     * whichever amount field has focus.
     */
    private NumDrugAdapter mNumAdapter;
    /**
     * Backing list for mNumAdapter, bound by setNewInstance; show_getOftenDosage_success refills
     * it in place. An empty list also keeps the chip bar hidden in event 1024 and
     * numFocusListener.
     */
    private List<OftenDosageBean> mNumList;
    @BindView(R.id.act_ed_num_recycler)
    RecyclerView num_recycler;
    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;

    @BindView(R.id.act_ed_more_select)
    RelativeLayout selectMore;

    @BindView(R.id.act_ed_shopname)
    TextView shopName;

    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;

    //最后一项为输入占位项，不计入药材
    /**
     * The last entry is always a placeholder with drugs_id -1, added by removeSameDrug. Loops over
     * real drugs stop at size() - 1 so they skip it.
     */
    //药品数据相关
    /**
     * The last element is a placeholder for the search row. Only indices 0..size()-2 are real
     * drugs.
     */
    //中药列表
    //当前选择的药材列表
    //药品
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * Prepended to the returned list only for classify ids 3, 10 and 13.
     */
    //辅料列表
    //推荐药材列表
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    //搜索结果的数据集
    //搜索的药材列表
    private List<DrugSearchBean> mSearchDrugList;
    //所有替换药品的集合
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;

    //搜索的名称
    private String search_name = "";
    /**
     * 0 uses mLinerAdapter and any other value uses mGridAdapter. Every adapter call branches on
     * this, so only the adapter for the current mode is expected to hold row views.
     */
    // 0列表 否则网格
    /**
     * 0 shows the list adapter; any other value shows the grid. It persists under the "ColmunType"
     * preference, which defaults to 0.
     */
    // 0:单排显示 1:双排显示
    //0-列表布局，否则网格布局
    //0散瓣，1宫格
    private int colmunType;
    /**
     * 0 edits weights in the adapter_ed_num_special field, any other value in
     * adapter_ed_num_normal.
     */
    // 0特殊键盘  1正常键盘
    /**
     * 0 uses KingKeyboard on the special amount field; any other value uses the normal field.
     */
    //0-使用特殊搜索框  1-使用普通搜索框
    //输入样式 0键盘 1手机
    private int keyboardType;
    /**
     * Written by both the system soft-keyboard listener and KingKeyboard's show listener, so it
     * tracks whichever keyboard changed state last.
     */
    public boolean keyboardIsShown = false;//键盘弹起或关闭

    /**
     * Stays 0 unless an agreement import result supplies it; it is put back into the result only
     * when is_agreement_prescription is 1.
     */
    private int prescribe_id;
    /**
     * 0 means no patient; the consult and conversation entries toast and stop when it is 0.
     */
    private int patient_id;
    /**
     * Starts as the caller's full list; for classify ids 3, 10 and 13 initEventAndData rewrites it
     * to hold only the non-ingredient drugs.
     */
    private String drug_json;
    /**
     * Template JSON built when saving; it carries original_medicine_num in place of medicine_num
     * so a saved template keeps the entered amounts rather than converted ones.
     */
    private String addPrescribe_drug_json;
    /**
     * Ingredient-only JSON priced through getHelpDrugPrice; rebuilt after pharmacy changes with a
     * dummy tail element so getUploadDrugJson keeps every ingredient.
     */
    private String drug_help_json;
    /**
     * 1 switches the screen into agreement mode: imports come from AgreementImportActivity, drugs
     * cannot be added before an import, and total_fee and prescribe_id go back in the result.
     */
    private int is_agreement_prescription;
    /**
     * Cached by initNumMoneyData; the money-detail popup reads this value, so it reflects the list
     * only as of the last recalculation.
     */
    private float totalMoney;
    /**
     * Cached by initNumMoneyData and handed to DoubleDrugPopup; like totalMoney it lags until the
     * next recalculation.
     */
    private float totalWeight;
    //名称
    private String shop_name;
    //logo
    private String shop_logo;
    /**
     * These ids are passed to the input screen and the presenter calls.
     */
    //店铺id
    private int drug_shop_id;
    /**
     * Read with default -1, in which case neither branch of showDJPrompt fires. Cancelling a
     * mismatch prompt flips it between 0 and 1, and it is returned in the result.
     */
    private int decoction_type;//开单时配煎配置
    /**
     * 1 converts non-ingredient amounts with each drug's geq factor. Any other value uses the
     * entered amount as is.
     */
    //0为旧标 1为新标
    //子方为1
    private int standardType = 0;
    /**
     * Drives several branches: 3, 10 and 13 split ingredients into mHelpDrugList, 13 fetches help
     * drugs on pharmacy change, 2 excludes self-provided drugs from totals, and 1, 2 and 4
     * restrict processing methods in getMethodList.
     */
    private int drug_classify_id;
    /**
     * Forwarded to SelectPharmacyActivity and returned with the result; a pharmacy change replaces
     * it with the new classify name.
     */
    private String classify_name;
    /**
     * Sent back as "times". It resets to 1 whenever a drug is capped at its g_max.
     */
    // 剂数
    private float timeNum = 1.0f;
    /**
     * Taken from the "total_fee" extra of the caller or of an agreement import and returned as is;
     * edits on this screen do not recompute it.
     */
    private float agreementPrice = 0.0f;
    /**
     * Scratch map for isReplaceSame, cleared on each call; keys are drug name with spec appended.
     */
    private Map<String, DrugReplaceItemBean> replaceItemBeanMap = new HashMap<>();

    //用于启动选择药房页面的启动器
    private ActivityResultLauncher launcher;
    /**
     * LinkedHashMap so removeSameDrug keeps the first occurrence of each name+spec key in list
     * order.
     */
    private Map<String, PrescriptionDetailDrugJson> removeDrugMap = new LinkedHashMap<>();
    /**
     * Kept so show_addDoctorFry_success and show_deleteDoctorFry_success can refresh the popup
     * that issued the request.
     */
    private SetDrugsMethodPopup setDrugsMethodPopup;
    /**
     * Kept so a repeated back press does not stack a second warning popup while one is still
     * showing.
     */
    private DrugEditPromptPopup drugEditPromptPopup;
    //缺的药品对应的替换药品集合
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    /**
     * Created on the main thread, so runnables posted by event 1066 run on the UI thread after the
     * delay.
     */
    private Handler mHandler = new Handler();
    //默认省份id
    private int default_province_id;
    /**
     * Passed through to SelectPharmacyActivity and back to the caller unchanged.
     */
    private String default_province;
    /**
     * 2 selects the getDrugPrice_2 request. Any other value uses getDrugPrice.
     */
    //为2时调用 _2 版本的价格接口
    private int change_special_api = 0;
    /**
     * Insertion index for the next drug picked from search; 0 means insert just before the
     * placeholder. onAddDrugClick sets it to a row's position so the new drug lands above that
     * row, and the search click resets it to 0 after one use.
     */
    private int drugAddPos = 0;
    /**
     * Must be present in the launching intent because initEventAndData calls getIs_convert on it
     * directly; pharmacy changes and the search-other and lack popups replace it.
     */
    private DrugClassifyPharmacyBean shopInfo;

    // 问诊组id
    private String dialogue_group_id;
    /**
     * Set while a keyboard switch is in progress so a second tap is ignored; for the normal
     * keyboard it is cleared only inside KingKeyboard's onShow callback.
     */
    private boolean isKeyboardChanging;
    /**
     * Forwarded as the last argument of every getSearchList request.
     */
    private int source;
    /**
     * When 1, tapping a drug name goes straight to the replacement flow instead of the
     * processing-method popup; pharmacy results may update it.
     */
    private int only_show_replace = 0;
    // 开方用药单位 1:新标 其他:旧标
    private int dose_input_method;

    /**
     * Order matters here: intent extras, including shopInfo, are read before the adapters are
     * built with them, the placeholder is added before any list loop runs, and the launcher is
     * registered during setup, as ActivityResult registration requires, before any later launch.
     */
    @Override
    protected void initEventAndData() {
        // Registers for EventBus delivery to onReceiveEvent; onDestroy unregisters.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // Loaded first because the column label, the recycler visibility and every later view
        // lookup depend on it.
        colmunType = getSaveColmunType();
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
        // The custom keyboard is tied to the parent layout; the adapters receive the same instance
        // so their special amount fields can use it.
        kingKeyboard = new KingKeyboard(this, parent);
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
        // On the keyboard's done key the page scrolls to the placeholder row and refocuses search,
        // so entering an amount leads straight into looking up the next drug.
        kingKeyboard.setOnKeyDoneListener(new KingKeyboard.OnKeyListener() {
            @Override
            public void onKey(View editText, int primaryCode) {
                bottomScroll();
                requestSearchFocus();
            }
        });
        // is_agreement_prescription and patient_id default to 0, which the rest of the class
        // treats as normal mode and no patient.
        is_agreement_prescription = getIntent().getIntExtra("is_agreement_prescription", 0);
        patient_id = getIntent().getIntExtra("patient_id", 0);
        dialogue_group_id = getIntent().getStringExtra("dialogue_group_id");
        drug_shop_id = getIntent().getIntExtra("drug_shop_id", 0);
        drug_classify_id = getIntent().getIntExtra("drug_classify_id", 0);
        dose_input_method = getIntent().getIntExtra("dose_input_method", 0);
        // The -1 default keeps showDJPrompt from prompting when the caller gives no decoction
        // choice.
        decoction_type = getIntent().getIntExtra("decoction_type", -1);
        // The caller's dose count is kept until an edit resets it to 1.
        timeNum = getIntent().getFloatExtra("times", 1);
        source = getIntent().getIntExtra("source", 0);
        change_special_api = getIntent().getIntExtra("change_special_api", 0);
        only_show_replace = getIntent().getIntExtra("only_show_replace", 0);
        drug_json = getIntent().getStringExtra("drug_json");
        //拆分药材与辅料
        if (!TextUtils.isEmpty(drug_json)) {
            // Ingredients (is_ingredient 1) move to drug_help_json so the visible list shows only
            // herbs. Example: [A with 0, B with 1] gives drug_json [A] and drug_help_json [B]; the
            // two are joined again when results are returned.
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                List<PrescriptionDetailDrugJson> list = new Gson().fromJson(drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
                }.getType());
                List<PrescriptionDetailDrugJson> help_list = new ArrayList<>();
                List<PrescriptionDetailDrugJson> drug_list = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PrescriptionDetailDrugJson drugsBean = list.get(i);
                    if (drugsBean.getIs_ingredient() == 1) {
                        help_list.add(drugsBean);
                    } else {
                        drug_list.add(drugsBean);
                    }
                }
                // Both halves are re-serialised with Gson; drug_json is later priced with isImport
                // true and drug_help_json through getHelpDrugPrice.
                drug_json = new Gson().toJson(drug_list);
                drug_help_json = new Gson().toJson(help_list);
            }
        }
        shop_name = getIntent().getStringExtra("shop_name");
        shop_logo = getIntent().getStringExtra("shop_logo");
        classify_name = getIntent().getStringExtra("classify_name");
        default_province = getIntent().getStringExtra("default_province");
        default_province_id = getIntent().getIntExtra("default_province_id", 0);
        // In agreement mode the import tab is relabelled and the agreed price is read from
        // "total_fee" with a default of 0.
        if (is_agreement_prescription == 1) {
            tab1.setText("导入协定方");
            agreementPrice = getIntent().getFloatExtra("total_fee", 0);
        }
        // Cast of the serializable "shop_info" extra; the next lines call methods on it without a
        // null check.
        shopInfo = (DrugClassifyPharmacyBean) getIntent().getSerializableExtra("shop_info");
        shopName.setText(shop_name);
        // The banner appears whenever the pharmacy converts; standardType becomes 1 only if the
        // doctor also chose the new-standard dose input, and that value then drives geq conversion
        // in every amount calculation.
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
        // Result codes are checked in separate ifs rather than else-ifs; each branch matches one
        // distinct code, so only one runs per result.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // Pharmacy screen closed without a change: only only_show_replace may update, then
                // the decoction compatibility prompt is rechecked against the current shopInfo.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                    only_show_replace = result.getData().getIntExtra("only_show_replace", only_show_replace);
                    //展示弹窗
                    showDJPrompt();
                }

                // Pharmacy changed: shop fields and shopInfo are replaced. Unlike first setup, the
                // banner here shows only when is_convert and dose_input_method are both 1.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP && result.getData() != null) { //更改药房回调
                    shop_logo = result.getData().getStringExtra("logo");
                    shop_name = result.getData().getStringExtra("shop_name");
                    shopName.setText(shop_name);
                    drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                    drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                    classify_name = result.getData().getStringExtra("classify_name");
                    only_show_replace = result.getData().getIntExtra("only_show_replace", only_show_replace);
                    shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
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
                    // Both adapters get the new flags because they share mDrugList and either may
                    // become visible through the column toggle.
                    mLinerAdapter.setStandardType(standardType);
                    mLinerAdapter.setDrug_classify_id(drug_classify_id);
                    mLinerAdapter.setIs_show_convert_g(shopInfo.getIs_show_convert_g());
                    mGridAdapter.setStandardType(standardType);
                    mGridAdapter.setDrug_classify_id(drug_classify_id);
                    mGridAdapter.setIs_show_convert_g(shopInfo.getIs_show_convert_g());
                    // The current list is serialised before timeNum resets; getUploadDrugJson
                    // drops the placeholder, so a list holding only the placeholder yields "[]".
                    String json = "";
                    if (mDrugList.size() > 0) {
                        json = getUploadDrugJson(mDrugList);
                    }
                    // Amounts are priced afresh at the new pharmacy, so the dose multiplier
                    // returns to 1.
                    timeNum = 1;
                    // For classify 13 the help-drug list is fetched with isReScreen false;
                    // show_getHelpDrugs_success then adds the selected help drugs and prices both
                    // lists itself.
                    if (drug_classify_id == 13) {//获取相应辅料
                        mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false, new ArrayList<>());
                    } else {
                        // Pricing with isImport false makes show_getDrugPrice_success replace
                        // mDrugList with the server's list for the new pharmacy.
                        if (!CommonUtils.isJsonEmpty(json)) {
                            if (change_special_api == 2) {
                                mPresenter.getDrugPrice_2(drug_classify_id, json, drug_shop_id, false, false);
                            } else {
                                mPresenter.getDrugPrice(drug_classify_id, json, drug_shop_id, false, false);
                            }
                        }
                        // An empty bean is appended because getUploadDrugJson skips the last
                        // element; without it the last ingredient would be lost. Example: two
                        // ingredients plus the dummy serialise as two entries.
                        List<PrescriptionDetailDrugJson> helpUploadList = new ArrayList<>(mHelpDrugList);
                        helpUploadList.add(new PrescriptionDetailDrugJson());
                        drug_help_json = getUploadDrugJson(helpUploadList);
                        if (!CommonUtils.isJsonEmpty(drug_help_json)) {
                            if (change_special_api == 2) {
                                mPresenter.getHelpDrugPrice_2(drug_classify_id, drug_help_json, drug_shop_id);
                            } else {
                                mPresenter.getHelpDrugPrice(drug_classify_id, drug_help_json, drug_shop_id);
                            }
                        }
                    }
                    //获取常用用量
                    mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);
                    //展示弹窗
                    showDJPrompt();
                }
                // Imported prescriptions are priced with isImport true, so they merge into the
                // current list and duplicates are reported rather than added twice.
                if (result.getResultCode() == Constants.RESULT_IMPORT_DRUG && result.getData() != null) { //导入方
                    String drug_json = result.getData().getStringExtra("drug_json");
                    if (!CommonUtils.isJsonEmpty(drug_json)) {
                        clearFocus();
                        timeNum = 1;
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, false);
                        }
                    }
                }

                // Agreement import: the agreed price and prescribe_id are stored for the result
                // before pricing merges the drugs.
                if (result.getResultCode() == Constants.RESULT_AGREEMENT_IMPORT_DRUG && result.getData() != null) { //协定方
                    String drug_json = result.getData().getStringExtra("drug_json");
                    agreementPrice = result.getData().getFloatExtra("total_fee", 0);
                    prescribe_id = result.getData().getIntExtra("prescribe_id", 0);
                    if (!CommonUtils.isJsonEmpty(drug_json)) {
                        clearFocus();
                        timeNum = 1;
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, false);
                        }
                    }
                    int code = result.getData().getIntExtra("import_drug_classify_id", 0);
                    String name = result.getData().getStringExtra("import_drug_classify_name");
                    // If the template's dosage form differs from the current one, the doctor is
                    // offered the pharmacy screen to switch forms; declining keeps the current
                    // form.
                    if (code != drug_classify_id) {
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "您选择的模板剂型为:" + name + "是否切换?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                clearFocus();
                                Intent intent = new Intent(EditDrugActivity.this, SelectPharmacyActivity.class);
                                intent.putExtra("patient_id", patient_id);
                                intent.putExtra("drug_shop_id", drug_shop_id);
                                intent.putExtra("drug_classify_id", drug_classify_id);
                                intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                                intent.putExtra("shop_name", shop_name);
                                intent.putExtra("classify_name", classify_name);
                                intent.putExtra("default_province", default_province);
                                intent.putExtra("default_province_id", default_province_id);
                                intent.putExtra("change_special_api", change_special_api);
                                intent.putExtra("only_show_replace", only_show_replace);
                                launcher.launch(intent);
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

                //处方输入回调
                if (result.getResultCode() == Constants.RESULT_PRESCRIPTIONINPUT && result.getData() != null) {
                    // Manual input returns MatchDrugBean entries; an empty string ends handling
                    // without changing anything.
                    String drug_json = result.getData().getStringExtra("drug_json");
                    if (TextUtils.isEmpty(drug_json)) return;
                    timeNum = 1;
                    clearFocus();
                    String leadIntoDrugNames = "";
                    List<MatchDrugBean> matchBeanList = new Gson().fromJson(drug_json, new TypeToken<List<MatchDrugBean>>() {
                    }.getType());
                    List<MatchDrugBean> inDrugLists = new ArrayList<>(); //已创建药材
                    List<MatchDrugBean> donthaveDrugJson = new ArrayList<>();//不存在的药材
                    //获取已存在的药材列表
                    for (int i = 0; i < matchBeanList.size(); i++) {
                        MatchDrugBean leadIntoDrugBean = matchBeanList.get(i);
                        if (inDrugList(leadIntoDrugBean.getDrugs_name())) {
                            inDrugLists.add(leadIntoDrugBean);
                        } else {
                            donthaveDrugJson.add(leadIntoDrugBean);
                        }
                    }
                    //存在已添加药品，弹窗选择导入方式
                    if (inDrugLists.size() > 0) {
                        // Builds one prompt naming every overlapping drug, joined with "、".
                        for (int i = 0; i < inDrugLists.size(); i++) {
                            MatchDrugBean addDrugBean = inDrugLists.get(i);
                            if (TextUtils.isEmpty(leadIntoDrugNames)) {
                                leadIntoDrugNames = addDrugBean.getDrugs_name();
                            } else {
                                leadIntoDrugNames = leadIntoDrugNames + "、" + addDrugBean.getDrugs_name();
                            }
                        }
                        String leadIntoDrugNamesX = leadIntoDrugNames + "已存在，请选择导入方式？";
                        // Confirm merges the input into the list (isImport true; duplicates are
                        // skipped and reported). Cancel prices with isImport false, which replaces
                        // the whole list; for classify 13 it first goes through getHelpDrugs with
                        // isReScreen true so selected help drugs are appended to the input.
                        PrescriptionInputTwoPopup prescriptionInputTwoPopup = new PrescriptionInputTwoPopup(mActivity, leadIntoDrugNamesX, new PrescriptionInputTwoPopup.PrescriptionInputTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                String donthaveDrugLists = new Gson().toJson(donthaveDrugJson);
                                if (!CommonUtils.isJsonEmpty(drug_json)) {
                                    if (change_special_api == 2) {
                                        mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true, false);
                                    } else {
                                        mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, false);
                                    }
                                }
                            }

                            @Override
                            public void onCancelClick() {
                                if (drug_classify_id == 13) {//获取相应辅料
                                    mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true, matchBeanList);
                                } else {
                                    if (!CommonUtils.isJsonEmpty(drug_json)) {
                                        if (change_special_api == 2) {
                                            mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false, false);
                                        } else {
                                            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false, false);
                                        }
                                    }
                                }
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
                        // No overlap, so the input merges directly.
                        if (!CommonUtils.isJsonEmpty(drug_json)) {
                            if (change_special_api == 2) {
                                mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true, false);
                            } else {
                                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, false);
                            }
                        }
                    }
                }
            }
        });

        // The label names the layout the toggle would switch to.
        if (colmunType == 0) {
            edColumnTxt.setText("双排显示");
        } else {
            edColumnTxt.setText("单排显示");
        }
        selectDrugReplaceItemList = new ArrayList<>();
        mDrugList = new ArrayList<>();
        mHelpDrugList = new ArrayList<>();
        // The placeholder is added before anything else so that every size() - 1 loop and every
        // search-row lookup at size() - 1 works even on an empty prescription.
        PrescriptionDetailDrugJson drugsBean = new PrescriptionDetailDrugJson();
        drugsBean.setDrugs_id(-1);//添加一项默认项
        mDrugList.add(drugsBean);
        // With only the placeholder present the totals come out as 0.00.
        initNumMoneyData();
        initSearchAdapter();
        initNumAdapter();
        // Both adapters are built on the same list and keyboard; standardType here already
        // reflects the conversion check above.
        mLinerAdapter = new LinerEditDrugAdapter(mDrugList, kingKeyboard, standardType, drug_classify_id, shopInfo.getIs_show_convert_g(), decoction_type, this);
        mGridAdapter = new GridEditDrugAdapter(mDrugList, kingKeyboard, standardType, drug_classify_id, shopInfo.getIs_show_convert_g(), decoction_type, this);

        // Each recycler gets its own drag helper wired to its adapter; both attach at once, and
        // only the visible one receives gestures.
        itemLinerTouchHelper = new ItemTouchHelper(new LinerItemTouchHelperCallback(mLinerAdapter));
        itemGridTouchHelper = new ItemTouchHelper(new GridItemTouchHelperCallback(mGridAdapter));
        linerDrugRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        linerDrugRecyclerView.setAdapter(mLinerAdapter);
        itemLinerTouchHelper.attachToRecyclerView(linerDrugRecyclerView);
        gridDrugRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        gridDrugRecyclerView.setAdapter(mGridAdapter);
        itemGridTouchHelper.attachToRecyclerView(gridDrugRecyclerView);
        if (colmunType == 0) {
            linerDrugRecyclerView.setVisibility(View.VISIBLE);
            gridDrugRecyclerView.setVisibility(View.GONE);
        } else {
            linerDrugRecyclerView.setVisibility(View.GONE);
            gridDrugRecyclerView.setVisibility(View.VISIBLE);
        }
        // Common dosages load independently of the drug list.
        mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);
        // The initial list is priced with isImport true and isShowKeyboard true; since mDrugList
        // holds only the placeholder here, no incoming drug can be counted as already present.
        if (!CommonUtils.isJsonEmpty(drug_json)) {
            if (change_special_api == 2) {
                mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true, true);
            } else {
                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, true);
            }
        } else {
            noneInput.setVisibility(View.VISIBLE);
        }
        // Ingredients split off above are priced separately; show_getHelpDrugPrice_success keeps
        // only those in stock.
        if (!CommonUtils.isJsonEmpty(drug_help_json)) {
            if (change_special_api == 2) {
                mPresenter.getHelpDrugPrice_2(drug_classify_id, drug_help_json, drug_shop_id);
            } else {
                mPresenter.getHelpDrugPrice(drug_classify_id, drug_help_json, drug_shop_id);
            }
        }
    }

    /**
     * A size of 1 means only the placeholder remains, so the manual-input hint is shown.
     */
    private void setInputview() {
        if (mDrugList.size() == 1) {
            noneInput.setVisibility(View.VISIBLE);
        } else {
            noneInput.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes only the visible adapter; the hidden one rebinds from the shared list when
     * changeColmunType calls this after a toggle.
     */
    private void setDrugListView() {
        setInputview();
        if (colmunType == 0) {
            mLinerAdapter.notifyDataSetChanged();
        } else {
            mGridAdapter.notifyDataSetChanged();
        }
    }

    /**单个药材处方集合添加刷新*/
    private void addDrugItemView(PrescriptionDetailDrugJson json) {
        mDrugList.size();
        // Processing methods the drug carries but that are marked click 0 in its own list are
        // dropped before the rows rebind.
        operateFryingMethod(json);
        if (colmunType == 0) {
            mLinerAdapter.notifyDataSetChanged();
        } else {
            mGridAdapter.notifyDataSetChanged();
        }
        // The placeholder row's input view may not be bound yet, so a null lookup is skipped.
        if (getSearchEdInput() != null) {
            getSearchEdInput().setVisibility(View.VISIBLE);
        }
        noneInput.setVisibility(View.GONE);
    }

    /**
     * Starts the adapter on a throwaway list and swaps in mSearchDrugList at the end, so the
     * handler and show_getSearchList_success share one list.
     */
    private void initSearchAdapter() {
        mSearchDrugList = new ArrayList<>();
        mSearchAdapter = new SearchDrugAdapter(new ArrayList<>(), 0);
        search_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        search_recycler.setAdapter(mSearchAdapter);
        search_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(0f))
                .colorResId(R.color.transparent)
                .build());
        mSearchAdapter.addChildClickViewIds(R.id.adapter_sd_click);
        mSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // In agreement mode nothing can be added until a template has been imported, i.e.
            // while only the placeholder exists.
            if (is_agreement_prescription == 1) {
                if (mDrugList.size() == 1) {
                    showToast("请先导入协定方后再编辑药材");
                    return;
                }
            }

            DrugSearchBean item = mSearchDrugList.get(position);
            // type2 0 marks a single drug; any other value is a classic prescription to import.
            // The blank entry appended by show_getSearchList_success has no name and triggers a
            // search in other pharmacies.
            if (item.getType2() == 0) {
                if (TextUtils.isEmpty(item.getDrugs_name())) {
                    mPresenter.getSearchOther(search_name, 2, drug_shop_id, drug_classify_id);
                } else {
                    // Same name and spec already listed means the pick is rejected; a different
                    // spec counts as a different drug.
                    if (isHaveDrug(item.getDrugs_name(), item.getSpec())) {
                        showToast("药材已存在！");
                        return;
                    }
                    // Only the search box of the active keyboard is cleared, since only that one
                    // is visible.
                    if (keyboardType == 0) {
                        getSearchEdSpecial().setText("");
                        getSearchEdSpecial().clearFocus();
                    } else {
                        getSearchEdNormal().setText("");
                        getSearchEdNormal().clearFocus();
                    }
                    // Copies every field the rows and pricing need from the search hit;
                    // requestFocus 1 marks the new row, and event 1015 later resets it to 0.
                    PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
                    json.setDrugs_id(item.getDrugs_id());
                    json.setDrugs_name(item.getDrugs_name());
                    json.setAlias_name(item.getAlias_name());
                    json.setPrice(item.getPrice());
                    json.setIs_lack_stock(item.getIs_lack_stock());
                    json.setUnit(item.getUnit());
                    json.setIs_ingredient(item.getIs_ingredient());
                    json.setG_min(item.getG_min());
                    json.setG_max(item.getG_max());
                    json.setG_rate(item.getG_rate());
                    json.setRequestFocus(1);
                    json.setFryingMethod(item.getFryingMethod());
                    json.setFrying_method_list(item.getFrying_method_list());
                    json.setGeq(item.getGeq());
                    json.setSpec(item.getSpec());
                    json.setCode(item.getCode());
                    json.setIs_self_provide(item.getIs_self_provide());
                    json.setAllow_decimal(item.getAllow_decimal());
                    // Adding a drug invalidates any earlier scaling, so the dose multiplier
                    // returns to 1.
                    timeNum=1;
                    // With no target the drug goes before the placeholder. With a target from the
                    // method popup it is inserted at that index, pushing the chosen row down, and
                    // the target is consumed.
                    if (drugAddPos == 0) {
                        mDrugList.add(mDrugList.size() - 1, json);
                    } else {
                        mDrugList.add(drugAddPos, json);
                        drugAddPos = 0;
                    }
                    addDrugItemView(json);
                    // Counter excludes the placeholder.
                    drugNumTxt.setText("" + (mDrugList.size() - 1));
                }
            } else {
                // Confirming fetches the classic prescription;
                // show_getClassicPrescriptDetail_success then prices it as an import.
                CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确定导入？", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        EditDrugActivity.this.clearFocus();
                        mPresenter.getClassicPrescriptDetail(item.getDrugs_id());
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(popup).show();
            }
        });
        mSearchAdapter.setNewInstance(mSearchDrugList);
    }

    /**
     * 初始化常用剂量组件
     */
    private void initNumAdapter() {
        // Like the search strip, the adapter is started on a throwaway list and bound to mNumList
        // at the end.
        mNumList = new ArrayList<>();
        mNumAdapter = new NumDrugAdapter(new ArrayList<>());
        num_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        num_recycler.setAdapter(mNumAdapter);
        num_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15f))
                .colorResId(R.color.transparent)
                .build());
        mNumAdapter.addChildClickViewIds(R.id.adapter_nd_click);
        // Writes the tapped dosage into the first real row whose amount field has focus and stops;
        // if no field is focused nothing changes.
        mNumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OftenDosageBean bean = mNumList.get(position);
            // Rows without a bound view return null from getViewByPosition and are skipped; the
            // loop bound leaves out the placeholder.
            for (int i = 0; i < mDrugList.size() - 1; i++) {
                EditText mNum;
                if (keyboardType == 0) {
                    if (colmunType == 0) {
                        mNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    } else {
                        mNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    }
                } else {
                    if (colmunType == 0) {
                        mNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    } else {
                        mNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    }
                }
                if (mNum!=null){
                    if (mNum.hasFocus()) {
                        timeNum=1;
                        PrescriptionDetailDrugJson json = mDrugList.get(i);
                        // A g_max above 0.001 is a cap, anything lower means no cap. Example:
                        // g_max 30 and a chip of 50 set 30 and show a toast; a chip of 20 sets 20.
                        if (json.getG_max() > 0.001) {
                            if (bean.getDosage() > json.getG_max()) {
                                json.setMedicine_num(json.getG_max());
                                mDrugList.set(i, json);
                                showToast("超出最大重量！");
                            } else {
                                json.setMedicine_num(bean.getDosage());
                                mDrugList.set(i, json);
                            }
                        } else {
                            json.setMedicine_num(bean.getDosage());
                            mDrugList.set(i, json);
                        }
                        // The regex drops a trailing decimal point with only zeros after it, so
                        // 12.0 shows as "12" while 12.5 stays "12.5"; zero or less leaves the
                        // field empty.
                        if (json.getMedicine_num() > 0.001) {
                            mNum.setText((json.getMedicine_num() + "").replaceAll("\\.0*$", ""));
                        } else {
                            mNum.setText("");
                        }
                        // After applying the dosage the page scrolls down, focus moves back to the
                        // search box and totals are recomputed.
                        bottomScroll();
                        mNum.clearFocus();
                        requestSearchFocus();
                        initNumMoneyData();
                        break;
                    }
                }
            }
        });
        mNumAdapter.setNewInstance(mNumList);
    }

    private void initNumMoneyData() {
        // Prices and amounts go through BigDecimal built from String.valueOf, so decimal values
        // add exactly; e.g. price 0.1 times 3 gives 0.3 rather than a binary float artefact.
        BigDecimal totalMoney_b= BigDecimal.ZERO;
        BigDecimal totalWeight_b=BigDecimal.ZERO;
        for (int i=0;i<mDrugList.size()-1;i++){
            PrescriptionDetailDrugJson json=mDrugList.get(i);
            // Self-provided drugs in classify 2 and drugs lacking stock add neither money nor
            // weight.
            if (!(drug_classify_id==2&&json.getIs_self_provide()==1)){
                if (json.getIs_lack_stock()==0){
                    BigDecimal price=new BigDecimal(String.valueOf(json.getPrice()));
                    BigDecimal num=new BigDecimal(String.valueOf(json.getMedicine_num()));
                    totalMoney_b=totalMoney_b.add(price.multiply(num));
                    // Weight uses medicine_num, the converted amount; units other than 克 are
                    // scaled by g_rate. Example: 2 units with g_rate 5 add 10.
                    if (!"克".equals(json.getUnit())){
                        //非克单位按g_rate折算为克
                        totalWeight_b=totalWeight_b.add(num.multiply(new BigDecimal(String.valueOf(json.getG_rate()))));
                    }else{
                        totalWeight_b=totalWeight_b.add(num);
                    }
                }
            }
        }
        totalMoney_b=totalMoney_b.setScale(2,RoundingMode.HALF_UP);
        BigDecimal weight;
        // Example: a raw weight of 12.345 shows 12.3 when standardType is 1 and 12.35 otherwise.
        if (standardType==1){
            weight=totalWeight_b.setScale(1,RoundingMode.HALF_UP);
        }else{
            weight=totalWeight_b.setScale(2,RoundingMode.HALF_UP);
        }

        // The float caches feed DoubleDrugPopup and the money-detail popup.
        totalMoney=totalMoney_b.floatValue();
        totalWeight=weight.floatValue();

        weightTxt.setText(weight.toPlainString());
        drugTotalMoneyTxt.setText(totalMoney_b.toPlainString());
    }

    @OnClick({R.id.fragment_news_tab1, R.id.fragment_news_tab2, R.id.fragment_news_tab3, R.id.fragment_news_tab4,
            R.id.act_ed_plus, R.id.act_ed_shopname, R.id.act_ed_instead, R.id.act_ed_column,
            R.id.act_ed_change_keyboard_layout, R.id.act_ed_none_input, R.id.acty_left_llayout,
            R.id.acty_right_llayout, R.id.act_ed_consult, R.id.act_ed_conversation,
            R.id.acty_ed_ac_close, R.id.act_ed_money_detail, R.id.act_ed_more_select})
    public void onViewClicked(View view) {
        // One handler serves every bound click; branches that open another screen call clearFocus
        // first so no keyboard stays up behind it.
        switch (view.getId()) {
            case R.id.fragment_news_tab1:
                //导入处方
                clearFocus();
                // The import screen's result comes back through the launcher and is handled by
                // code there.
                if (is_agreement_prescription == 1) {
                    Intent intent = new Intent(this, AgreementImportActivity.class);
                    launcher.launch(intent);
                } else {
                    Intent intent = new Intent(this, PrescriptionImportActivity.class);
                    launcher.launch(intent);
                }
                break;
            case R.id.fragment_news_tab2:
                //保存处方
                if (mDrugList.size() == 1) {
                    showToast("未添加药材");
                    return;
                }
                clearFocus();
                addPrescribe_drug_json = "";

                // Each real drug is cloned so the live rows are untouched; the clone drops its
                // frying_method_list and has medicine_num replaced by original_medicine_num.
                List<PrescriptionDetailDrugJson> list = new ArrayList<>();
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson json = mDrugList.get(i).clone();
                    json.setFrying_method_list(new ArrayList<>());
                    json.setMedicine_num(json.getOriginal_medicine_num());
                    list.add(json);
                }
                addPrescribe_drug_json = new Gson().toJson(list);

                CommonlyUsedSavePopup popup0 = new CommonlyUsedSavePopup(mActivity,
                        new CommonlyUsedSavePopup.CommonlyUsedSaveListener() {
                            @Override
                            public void onConfirmClick(String titleStr, String remark) {
                                // The template name and remark come from the popup;
                                // show_addPrescribe_success only toasts the server message.
                                mPresenter.addPrescribe(titleStr, remark, addPrescribe_drug_json, 3, "", 0, 0);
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
                        .asCustom(popup0)
                        .show();
                break;
            case R.id.fragment_news_tab3:
                //清空
                CommonTwoPopup popup1 = new CommonTwoPopup(mActivity, "确认清空所有药材?",
                        new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {

                                // Clearing resets the multiplier, the list back to the
                                // placeholder, the lack banner and the totals in one step.
                                timeNum = 1f;

                                clearFocus();

                                mDrugList.clear();
                                PrescriptionDetailDrugJson itemBean = new PrescriptionDetailDrugJson();
                                itemBean.setDrugs_id(-1);
                                mDrugList.add(itemBean);

                                noneInput.setVisibility(View.VISIBLE);
                                if (colmunType == 0) {
                                    mLinerAdapter.notifyDataSetChanged();
                                } else {
                                    mGridAdapter.notifyDataSetChanged();
                                }

                                requestSearchFocus();

                                insteadLayout.setVisibility(View.GONE);
                                drugNumTxt.setText(mDrugList.size() - 1 + "");

                                //计算金额 重量
                                initNumMoneyData();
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
                        .asCustom(popup1)
                        .show();
                break;
            case R.id.fragment_news_tab4:
                selectMore.setVisibility(View.VISIBLE);
                break;
            case R.id.act_ed_more_select:
                selectMore.setVisibility(View.GONE);
                break;
            case R.id.act_ed_plus:
                //加倍/减倍
                selectMore.setVisibility(View.GONE);

                // Scaling needs at least one real drug and every amount filled, because the popup
                // works from totalWeight.
                if (mDrugList.size() == 1) {
                    showToast("未添加药材");
                    return;
                }

                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }

                clearFocus();

                // The popup receives the current multiplier and total weight and returns the
                // chosen new multiplier.
                DoubleDrugPopup popup = new DoubleDrugPopup(mActivity, timeNum, totalWeight,
                        new DoubleDrugPopup.DoubleDrugListener() {
                            @Override
                            public void onConfirmClick(float timeKey) {

                                // Locale.US keeps '.' as the decimal separator so Float.parseFloat
                                // can read the formatted string back.
                                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

                                // Scaling is relative to the current multiplier. Example: timeNum
                                // 2 and timeKey 3 give 1.5, so an original of 10 becomes 15.00.
                                float doubleTime = timeKey / timeNum;

                                boolean isHave = false;

                                // A first pass only checks the caps; if any scaled amount would
                                // exceed g_max nothing is changed and timeNum keeps its old value.
                                for (int i = 0; i < mDrugList.size() - 1; i++) {

                                    PrescriptionDetailDrugJson json = mDrugList.get(i);

                                    float drugNum = Float.parseFloat(df.format(json.getOriginal_medicine_num() * (doubleTime)));

                                    if (json.getG_max() > 0.001 && drugNum > json.getG_max()) {
                                        isHave = true;
                                        break;
                                    }
                                }
                                if (isHave) {
                                    showToast("药材克重超出上限");
                                } else {
                                    // Second pass: originals are scaled and rounded to two
                                    // decimals, then medicine_num is recomputed with geq when the
                                    // new standard applies.
                                    timeNum = timeKey;
                                    for (int i = 0; i < mDrugList.size() - 1; i++) {

                                        PrescriptionDetailDrugJson json = mDrugList.get(i);

                                        json.setOriginal_medicine_num(Float.parseFloat(df.format(json.getOriginal_medicine_num() * (doubleTime))));
                                        if (standardType == 1 && json.getIs_ingredient() == 0) {
                                            float geq = json.getGeq();
                                            if (geq > 0.001f) {
                                                json.setMedicine_num(operateCalculateNum(json.getOriginal_medicine_num(), geq));
                                            } else {
                                                json.setMedicine_num(json.getOriginal_medicine_num());
                                            }
                                        } else {
                                            json.setMedicine_num(json.getOriginal_medicine_num());
                                        }
                                        mDrugList.set(i, json);

                                        // Visible rows are updated in place through their views
                                        // instead of rebinding the list.
                                        if (colmunType == 0) {
                                            TextView tvStandard;
                                            if (colmunType == 0) {
                                                tvStandard = (TextView) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_standard_txt);
                                            } else {
                                                tvStandard = (TextView) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_standard_txt);
                                            }
                                            if (standardType == 1 && json.getIs_ingredient() == 0) {
                                                tvStandard.setText("[原" + operateNumPoint(json.getOriginal_medicine_num()) + "]");
                                            }
                                        } else {
                                            TextView tvCustomNum;
                                            if (colmunType == 0) {
                                                tvCustomNum = (TextView) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_custom_txt);
                                            } else {
                                                tvCustomNum = (TextView) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_custom_txt);
                                            }
                                            if (standardType == 1 && json.getIs_ingredient() == 0 && json.getIs_lack_stock() == 0) {
                                                tvCustomNum.setText("新标" + json.getMedicine_num() + json.getUnit());
                                            }
                                        }
                                        // The setText calls here are bracketed by
                                        // setAdd_minus(true) and setAdd_minus(false), the same
                                        // order used in drugAddClick and drugMinusClick; the flag
                                        // is meant to be set only while those programmatic edits
                                        // run.
                                        if (colmunType == 0) {
                                            mLinerAdapter.setAdd_minus(true);
                                        } else {
                                            mGridAdapter.setAdd_minus(true);
                                        }
                                        if (keyboardType == 0) {
                                            EditText ettText;
                                            if (colmunType == 0) {
                                                ettText = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                                            } else {
                                                ettText = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                                            }
                                            ettText.setText(operateNumPoint(json.getMedicine_num()));
                                        } else {
                                            EditText ettText;
                                            if (colmunType == 0) {
                                                ettText = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                                            } else {
                                                ettText = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                                            }
                                            ettText.setText(operateNumPoint(json.getMedicine_num()));
                                        }
                                        if (colmunType == 0) {
                                            mLinerAdapter.setAdd_minus(false);
                                        } else {
                                            mGridAdapter.setAdd_minus(false);
                                        }
                                    }
                                    //计算金额 重量
                                    initNumMoneyData();
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.act_ed_shopname:
                //更换药房
                clearFocus();

                // The current list goes along so the pharmacy screen can evaluate it; a change
                // returns as RESULT_SELECT_SHOP and is handled in the launcher.
                Intent intent = new Intent(this, SelectPharmacyActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                intent.putExtra("change_special_api", change_special_api);
                intent.putExtra("only_show_replace", only_show_replace);
                launcher.launch(intent);
                break;
            case R.id.act_ed_instead:
                //替换药材
                if (ClickUtils.isFastClick()) {

                    clearFocus();
                    // Ingredients are placed first and mDrugList last, so getUploadDrugJson's
                    // dropped final element is mDrugList's placeholder.
                    List<PrescriptionDetailDrugJson> drugList = new ArrayList<>();
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        drugList.addAll(mHelpDrugList);
                    }
                    drugList.addAll(mDrugList);

                    String drug_json = getUploadDrugJson(drugList);
                    // Only lacking drugs are sent as the lack list; the reply chains through
                    // show_getReplaceList_success to show_getReplaceShop_success, which opens the
                    // replacement popup.
                    mPresenter.getReplaceList(getDrugLackJson(null), drug_shop_id, drug_classify_id, drug_json);
                }
                break;
            case R.id.acty_ed_ac_close:
                //自动替换面板关闭
                autochangeLayout.setVisibility(View.GONE);
                break;
            case R.id.act_ed_consult:
                selectMore.setVisibility(View.GONE);
                if (patient_id == 0) {
                    showToast("未获取到相关患者");
                    return;
                }

                // Permission flags are cached objects; a missing entry counts as 0.
                ACache aCache = ACache.get(MyApplication.getInstance());

                int powerC = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
                    powerC = (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                }

                int isAC = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    isAC = (int) aCache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                // An assistant account (is_assistant 1) needs the consult power; a non-assistant
                // passes.
                if (isAC == 1 && powerC == 0) {
                    showToast("暂无此权限");
                    return;
                }

                // Without a dialogue group id the patient was added manually and cannot enter the
                // consultation summary.
                if (TextUtils.isEmpty(dialogue_group_id)) {
                    showToast("手动添加患者未扫码报道");
                    return;
                }

                //进入会诊总结
                intent = new Intent(this, ConsultationSummaryActivity.class);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
                break;
            case R.id.act_ed_conversation:
                //进入咨询对话
                selectMore.setVisibility(View.GONE);

                ACache aCache0 = ACache.get(MyApplication.getInstance());

                int powerP = 0;
                if (aCache0.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power) != null) {
                    powerP = (int) aCache0.getAsObject(Constants.KEY_ACACHE_assistant_is_patient_power);
                }
                int powerC0 = 0;
                if (aCache0.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
                    powerC0 = (int) aCache0.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                }

                int isAC0 = 0;
                if (aCache0.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    isAC0 = (int) aCache0.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                // An assistant needs either patient or consult power to open the conversation.
                if (isAC0 == 1 && powerP == 0 && powerC0 == 0) {
                    showToast("暂无此权限");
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

                intent = new Intent(this, ConversationActivity.class);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
                break;
            case R.id.act_ed_money_detail:
                //金额明细

                if (mDrugList.size() == 1) {
                    showToast("未添加药材");
                    return;
                }

                selectMore.setVisibility(View.GONE);

                //参与计算重量和金额的药材list
                List<PrescriptionDetailDrugJson> drugJsonList = new ArrayList<>();
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    drugJsonList.add(mDrugList.get(i));
                }

                EditDrugMoneyDetailPopup moneyPopup = new EditDrugMoneyDetailPopup(mActivity,
                        drugJsonList, totalWeight, totalMoney);
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(moneyPopup)
                        .show();
                break;
            case R.id.act_ed_column:
                //切换列数
                selectMore.setVisibility(View.GONE);

                clearFocus();
                if (colmunType == 0) {
                    colmunType = 1;
                    edColumnTxt.setText("单排显示");
                } else {
                    colmunType = 0;
                    edColumnTxt.setText("双排显示");
                }
                // The layout choice is saved before switching views so it persists to the next
                // visit.
                saveColmunType();
                changeColmunType();

                break;
            case R.id.act_ed_change_keyboard_layout:
                //切换键盘
                if (keyboardType == 0) {
                    changeNormalKeyboard();
                } else {
                    changeSpecialKeyboard();
                }
                break;
            case R.id.act_ed_none_input:
                //手动输入药材
                //协定方时需要先导入协定方
                if (is_agreement_prescription == 1 && mDrugList.size() == 1) {
                    showToast("请先导入协定方后再编辑药材");
                    return;
                }
                clearFocus();
                // Manual input returns RESULT_PRESCRIPTIONINPUT to the launcher.
                intent = new Intent(this, PrescriptionInputActivity.class);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                launcher.launch(intent);
                break;
            case R.id.acty_left_llayout:
                // Leaving requires every real drug to have an amount above 0.001.
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
                    if (drugItem.getMedicine_num() < 0.001) {
                        showToast(drugItem.getDrugs_name() + "药材重量不能为空");
                        break;
                    }
                }

                // oneList collects drugs whose entered amount is below g_min and twoList those in
                // units other than 克; either kind triggers a warning popup whose confirm still
                // returns the prescription.
                List<PrescriptionDetailDrugJson> oneList = new ArrayList<>();
                List<PrescriptionDetailDrugJson> twoList = new ArrayList<>();
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson item = mDrugList.get(i);
                    if (item.getOriginal_medicine_num() < item.getG_min()) {
                        oneList.add(item);
                    }
                    if (!"克".equals(item.getUnit())) {
                        twoList.add(item);
                    }
                }

                if (oneList.size() > 0 || twoList.size() > 0) {
                    DrugEditPromptPopup popup2 = new DrugEditPromptPopup(mActivity, oneList, twoList,
                            new DrugEditPromptPopup.DrugEditPromptListener() {
                                @Override
                                public void onConfirmClick() {

                                    Intent intentT = new Intent();

                                    List<PrescriptionDetailDrugJson> drugList = new ArrayList<>();
                                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                        drugList.addAll(mHelpDrugList);
                                    }
                                    // mDrugList goes last so its placeholder is the element
                                    // getUploadDrugJson drops; the ingredients in front are kept.
                                    drugList.addAll(mDrugList);

                                    intentT.putExtra("drug_json", getUploadDrugJson(drugList));
                                    intentT.putExtra("logo", shop_logo);
                                    intentT.putExtra("shop_name", shop_name);
                                    intentT.putExtra("drug_shop_id", drug_shop_id);
                                    intentT.putExtra("classify_id", drug_classify_id);
                                    intentT.putExtra("classify_name", classify_name);
                                    intentT.putExtra("shop_info", shopInfo);
                                    intentT.putExtra("decoction_type", decoction_type);
                                    intentT.putExtra("times", timeNum);
                                    intentT.putExtra("default_province", default_province);
                                    intentT.putExtra("default_province_id", default_province_id);
                                    if (is_agreement_prescription == 1) {
                                        intentT.putExtra("total_fee", agreementPrice);
                                        intentT.putExtra("prescribe_id", prescribe_id);
                                    }

                                    //设置返回
                                    setResult(Constants.RESULT_SELECT_DRUG, intentT);
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    new XPopup.Builder(mActivity)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(popup2)
                            .show();
                } else {
                    Intent intentJT = new Intent();
                    List<PrescriptionDetailDrugJson> drugListT = new ArrayList<>();
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        drugListT.addAll(mHelpDrugList);
                    }
                    drugListT.addAll(mDrugList);

                    String drug_json = getUploadDrugJson(drugListT);
                    intentJT.putExtra("drug_json", drug_json);
                    intentJT.putExtra("logo", shop_logo);
                    intentJT.putExtra("shop_name", shop_name);
                    intentJT.putExtra("drug_shop_id", drug_shop_id);
                    intentJT.putExtra("classify_id", drug_classify_id);
                    intentJT.putExtra("classify_name", classify_name);
                    intentJT.putExtra("shop_info", shopInfo);
                    intentJT.putExtra("decoction_type", decoction_type);
                    intentJT.putExtra("times", timeNum);
                    intentJT.putExtra("default_province", default_province);
                    intentJT.putExtra("default_province_id", default_province_id);
                    if (is_agreement_prescription == 1) {
                        intentJT.putExtra("total_fee", agreementPrice);
                        intentJT.putExtra("prescribe_id", prescribe_id);
                    }
                    //设置返回
                    setResult(Constants.RESULT_SELECT_DRUG, intentJT);
                    finish();
                }

                break;
            case R.id.acty_right_llayout:
                // The right-hand button uses the same validation and result payload as the left
                // one.
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
                    if (drugItem.getMedicine_num() < 0.001) {
                        showToast(drugItem.getDrugs_name() + "药材重量不能为空");
                        break;
                    }
                }

                List<PrescriptionDetailDrugJson> oneList0 = new ArrayList<>();
                List<PrescriptionDetailDrugJson> twoList0 = new ArrayList<>();
                for (int i = 0; i < mDrugList.size() - 1; i++) {
                    PrescriptionDetailDrugJson item = mDrugList.get(i);
                    if (item.getOriginal_medicine_num() < item.getG_min()) {
                        oneList0.add(item);
                    }
                    if (!"克".equals(item.getUnit())) {
                        twoList0.add(item);
                    }
                }

                if (oneList0.size() > 0 || twoList0.size() > 0) {
                    DrugEditPromptPopup popupT = new DrugEditPromptPopup(mActivity, oneList0, twoList0,
                            new DrugEditPromptPopup.DrugEditPromptListener() {
                                @Override
                                public void onConfirmClick() {

                                    Intent intentT = new Intent();

                                    List<PrescriptionDetailDrugJson> drugList = new ArrayList<>();
                                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                        drugList.addAll(mHelpDrugList);
                                    }
                                    drugList.addAll(mDrugList);

                                    intentT.putExtra("drug_json", getUploadDrugJson(drugList));
                                    intentT.putExtra("logo", shop_logo);
                                    intentT.putExtra("shop_name", shop_name);
                                    intentT.putExtra("drug_shop_id", drug_shop_id);
                                    intentT.putExtra("classify_id", drug_classify_id);
                                    intentT.putExtra("classify_name", classify_name);
                                    intentT.putExtra("shop_info", shopInfo);
                                    intentT.putExtra("decoction_type", decoction_type);
                                    intentT.putExtra("times", timeNum);
                                    intentT.putExtra("default_province", default_province);
                                    intentT.putExtra("default_province_id", default_province_id);
                                    if (is_agreement_prescription == 1) {
                                        intentT.putExtra("total_fee", agreementPrice);
                                        intentT.putExtra("prescribe_id", prescribe_id);
                                    }

                                    //设置返回
                                    setResult(Constants.RESULT_SELECT_DRUG, intentT);
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    new XPopup.Builder(mActivity)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(popupT)
                            .show();
                } else {
                    Intent intentJT = new Intent();
                    List<PrescriptionDetailDrugJson> drugListT = new ArrayList<>();
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        drugListT.addAll(mHelpDrugList);
                    }
                    drugListT.addAll(mDrugList);

                    // Logs the full list and the uploaded JSON before returning them.
                    LogHelper.write("acty_right_llayout111===" + new Gson().toJson(drugListT));
                    String drug_json = getUploadDrugJson(drugListT);
                    LogHelper.write("acty_right_llayout222===" + drug_json);
                    intentJT.putExtra("drug_json", drug_json);
                    intentJT.putExtra("logo", shop_logo);
                    intentJT.putExtra("shop_name", shop_name);
                    intentJT.putExtra("drug_shop_id", drug_shop_id);
                    intentJT.putExtra("classify_id", drug_classify_id);
                    intentJT.putExtra("classify_name", classify_name);
                    intentJT.putExtra("shop_info", shopInfo);
                    intentJT.putExtra("decoction_type", decoction_type);
                    intentJT.putExtra("times", timeNum);
                    intentJT.putExtra("default_province", default_province);
                    intentJT.putExtra("default_province_id", default_province_id);
                    if (is_agreement_prescription == 1) {
                        intentJT.putExtra("total_fee", agreementPrice);
                        intentJT.putExtra("prescribe_id", prescribe_id);
                    }

                    //设置返回
                    setResult(Constants.RESULT_SELECT_DRUG, intentJT);
                    finish();
                }
                break;
        }
    }

    @Override
    public void show_getSearchList_success(List<DrugSearchBean> beanList) {
        //判断是否把搜索关键词删掉了，如果是，则不显示
        if (keyboardType == 0 && getSearchEdSpecial().getText().toString().length() == 0) {
            return;
        }
        if (keyboardType == 1 && getSearchEdNormal().getText().toString().length() == 0) {
            return;
        }
        mSearchDrugList.clear();
        mSearchDrugList.addAll(beanList);
        //判断下药材列表中是否存在
        for (int i = 0; i < mSearchDrugList.size(); i++) {
            DrugSearchBean searchBean = mSearchDrugList.get(i);
            boolean isHave = isHaveDrug(searchBean.getDrugs_name(), searchBean.getSpec());
            if (isHave) {
                searchBean.setIs_add(1);
            }
        }
        //加上一个空的
        if (mSearchDrugList.size() > 0) {
            DrugSearchBean searchBean = new DrugSearchBean();
            mSearchDrugList.add(searchBean);
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean isImport, boolean isShowKeyboard) {
        // isImport true merges: incoming drugs already present by name and spec are listed in a
        // prompt, the rest go before the placeholder. isImport false replaces the whole list with
        // the server's.
        if (isImport) {
            List<PrescriptionDetailDrugJson> backList = bean.getList();
            List<PrescriptionDetailDrugJson> existList = new ArrayList<>();
            List<PrescriptionDetailDrugJson> notExistList = new ArrayList<>();
            //判断下可以添加哪些药材，哪些已经存在了
            if (backList != null && backList.size() > 0) {
                for (int i = 0; i < backList.size(); i++) {
                    PrescriptionDetailDrugJson backDrug = backList.get(i);
                    boolean isHave = isHaveDrug(backDrug.getDrugs_name(), backDrug.getSpec());
                    if (isHave) {
                        existList.add(backDrug);
                    } else {
                        notExistList.add(backDrug);
                    }
                }
            }
            if (notExistList.size() > 0) {
                mDrugList.addAll(mDrugList.size() - 1, notExistList);
                // Conversion runs before the caps so that a capped drug's medicine_num is
                // recomputed from g_max and not left from the conversion.
                operateStandardDruglist();
                operatG_MaxDruglist();
                drugNumTxt.setText((mDrugList.size() - 1) + "");
                // Tells the visible adapter whether the search row should take focus after
                // rebinding.
                if (colmunType == 0) {
                    mLinerAdapter.setSearchRequestFocus(true);
                } else {
                    mGridAdapter.setSearchRequestFocus(false);
                }
                setDrugListView();
                initNumMoneyData();
            }
            if (existList.size() > 0) {
                //提示语了，药材已存在，不再重复添加
                String existText = "";
                for (int i = 0; i < existList.size(); i++) {
                    PrescriptionDetailDrugJson existBean = existList.get(i);
                    if (TextUtils.isEmpty(existText)) {
                        existText = existBean.getDrugs_name();
                    } else {
                        String repText = existText + "、" + existBean.getDrugs_name();
                        existText = repText;
                    }
                }
                // After the prompt the page scrolls down and search regains focus.
                TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {
                        bottomScroll();
                        requestSearchFocus();
                    }
                }, "提示", existText + "已存在，不再重复添加");
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(textPromptPopup)
                        .show();
            }
        } else {
            // A fresh placeholder goes in first; addAll at size() - 1 (index 0) then places the
            // priced drugs ahead of it.
            mDrugList.clear();
            PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
            json.setDrugs_id(-1);
            mDrugList.add(json);
            mDrugList.addAll(mDrugList.size() - 1, bean.getList());
            operateStandardDruglist();
            drugNumTxt.setText((mDrugList.size() - 1) + "");
            operatG_MaxDruglist();
            setDrugListView();
            initNumMoneyData();
        }
        //兼容药材的小数问题
        List<PrescriptionDetailDrugJson> jsonList = new ArrayList<>();
        // Drugs that do not allow decimals but carry a fractional amount get CommonUtils.safeCeil
        // of it; the old value is kept in change_num so the prompt can show both.
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
            // drugs_id above -1 skips the placeholder.
            if (drugBean.getDrugs_id() > -1) {
                if (drugBean.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugBean.getMedicine_num())) {
                    drugBean.setChange_num(drugBean.getMedicine_num());
                    drugBean.setMedicine_num(CommonUtils.safeCeil(drugBean.getMedicine_num()));
                    drugBean.setOriginal_medicine_num(drugBean.getMedicine_num());
                    drugBean.setNum(drugBean.getMedicine_num());
                    jsonList.add(drugBean);
                }
            }
        }
        if (jsonList.size() > 0) {
            //确认数量提示
            String messageAll = "";
            for (int i = 0; i < jsonList.size(); i++) {
                PrescriptionDetailDrugJson jsonBean = jsonList.get(i);
                String message = jsonBean.getDrugs_name() + "： 原：" + jsonBean.getChange_num() + jsonBean.getUnit() + "，新：" + jsonBean.getMedicine_num() + jsonBean.getUnit() + "；\n";
                messageAll = messageAll + message;
            }
            TextPromptPopup textPromptPopup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                @Override
                public void onConfirm() {

                }
            }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + messageAll);
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .asCustom(textPromptPopup)
                    .show();
        }
        // The lack banner shows while any real drug lacks stock; its text counts lacking drugs
        // that have replacement candidates.
        if (isDrugLack()) {
            insteadLayout.setVisibility(View.VISIBLE);
            int canLackCount = getCanReplaceDrugLackCount();
            if (canLackCount > 0) {
                insteadTxt.setText(canLackCount + "味药材缺药可替换，另有" + bean.getNotlack_count() + "家药全药库");
            } else {
                insteadTxt.setText("暂无可替换药材，另有" + bean.getNotlack_count() + "家药全药库");
            }
        } else {
            insteadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_getHelpDrugPrice_success(PrescriptionDrugPriceBean bean) {
        //筛选下是否无库存的药
        mHelpDrugList.clear();
        List<PrescriptionDetailDrugJson> jsonList = bean.getList();
        if (jsonList != null && jsonList.size() > 0) {
            for (int i = 0; i < jsonList.size(); i++) {
                PrescriptionDetailDrugJson jsonBean = jsonList.get(i);
                if (jsonBean.getIs_lack_stock() == 0) {
                    mHelpDrugList.add(jsonBean);
                }
            }
        }
    }

    @Override
    public void show_addPrescribe_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_getSearchOther_success(List<DrugSearchBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            searchOtherPopup = new SearchOtherPopup(mActivity, search_name, beanList, new SearchOtherPopup.SearchOtherListener() {
                @Override
                public void onSearchShopClick(String drugs_name, String drugs_alias_name) {
                    String drugJson = getUploadDrugJson(mDrugList);
                    mPresenter.getDrugsShop(drugs_name, drugs_alias_name, drug_classify_id, drugJson);
                }

                @Override
                public void onConfirmClick(DrugClassifyPharmacyBean bean, DrugSearchBean searchBean) {
                    // Choosing a pharmacy switches the shop fields, adds the drug if it is not
                    // already present, clears search and reprices the whole list in replace mode.
                    shop_logo = bean.getLogo();
                    shop_name = bean.getShop_name();
                    shopName.setText(shop_name);
                    drug_shop_id = bean.getId();
                    shopInfo = bean;
                    //添加新药材
                    boolean isHave = isHaveDrug(searchBean.getDrugs_name(), searchBean.getSpec());
                    if (!isHave) {
                        //如果没存在则添加，否则不处理
                        PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
                        json.setDrugs_id(searchBean.getDrugs_id());
                        json.setDrugs_name(searchBean.getDrugs_name());
                        json.setAlias_name(searchBean.getAlias_name());
                        json.setPrice(searchBean.getPrice());
                        json.setIs_lack_stock(searchBean.getIs_lack_stock());
                        json.setUnit(searchBean.getUnit());
                        json.setIs_ingredient(searchBean.getIs_ingredient());
                        json.setG_min(searchBean.getG_min());
                        json.setG_max(searchBean.getG_max());
                        json.setG_rate(searchBean.getG_rate());
                        json.setCode(searchBean.getCode());
                        json.setRequestFocus(1);
                        mDrugList.add(mDrugList.size() - 1, json);
                    }
                    if (keyboardType == 0) {
                        if (getSearchEdSpecial() != null) {
                            getSearchEdSpecial().setText("");
                            getSearchEdSpecial().clearFocus();
                        }
                    } else {
                        if (getSearchEdNormal() != null) {
                            getSearchEdNormal().setText("");
                            getSearchEdNormal().clearFocus();
                        }
                    }
                    String drugJson = "";
                    if (mDrugList.size() > 0) {
                        drugJson = getUploadDrugJson(mDrugList);
                    }
                    if (!CommonUtils.isJsonEmpty(drugJson)) {
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false, false);
                        }
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .autoFocusEditText(false)
                    .asCustom(searchOtherPopup).show();
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void show_getClassicPrescriptDetail_success(ClassicPrescriptDetailBean bean) {
        List<ClassicPrescriptDetailBean.ClassicPrescriptDetailItemListBean> jsonList = bean.getDrugs_list();
        String drugJson = new Gson().toJson(jsonList);
        if (!CommonUtils.isJsonEmpty(drugJson)) {
            timeNum = 1;
            if (change_special_api == 2) {
                mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, true, false);
            } else {
                mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, true, false);
            }
        }
    }

    @Override
    public void show_getDrugsShop_success(List<DrugClassifyPharmacyBean> beanList) {
        if (searchOtherPopup != null) {
            if (beanList != null && beanList.size() > 0) {
                searchOtherPopup.setShops(beanList);
            } else {
                searchOtherPopup.clearShops();
            }
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> beanList) {
        String drugJson = "";
        if (mDrugList.size() > 0) {
            drugJson = getUploadDrugJson(mDrugList);
        }
        if (change_special_api == 2) {
            mPresenter.getReplaceShop_2(drugJson, drug_classify_id, beanList, drug_shop_id);
        } else {
            mPresenter.getReplaceShop(drugJson, drug_classify_id, beanList, drug_shop_id);
        }
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> replaceBeanList, List<DrugClassifyPharmacyBean> beanList) {
        //需要改变药材的有哪些，然后再给药材有哪些推荐药材
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(replaceBeanList);
        operateDefaultSelectLackList();
        boolean isHasReplace = selectDrugReplaceItemList.size() > 0;
        lackDrugsPopup = new LackDrugsPopup(mActivity, isHasReplace ? 1 : 0, replaceList, getCanReplaceDrugLackCount(), shopInfo,
                beanList, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // The popup is dismissed before the duplicate check runs so any follow-up prompt
                // opens on its own.
                if (selectDrugReplaceItemList != null && selectDrugReplaceItemList.size() > 0) {
                    lackDrugsPopup.delayDismissWith(0L, new Runnable() {
                        @Override
                        public void run() {
                            // An empty result means no two selected replacements share a name and
                            // spec, so they are applied directly; otherwise the doctor confirms
                            // that duplicates will be merged.
                            String checkReplacePharResult = isReplaceSame();
                            if (TextUtils.isEmpty(checkReplacePharResult)) {
                                lackDrugsOperate();
                            } else {
                                //提示，是否移除重复的
                                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "你选择的替换药材（" + checkReplacePharResult + "）出现重复，替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        lackDrugsOperate();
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
                }
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean shopBean) {
                shop_logo = shopBean.getLogo();
                shop_name = shopBean.getShop_name();
                shopName.setText(shop_name);
                drug_shop_id = shopBean.getId();
                shopInfo = shopBean;
                String drugJson = "";
                if (mDrugList.size() > 0) {
                    drugJson = getUploadDrugJson(mDrugList);
                }
                if (!CommonUtils.isJsonEmpty(drugJson)) {
                    if (change_special_api == 2) {
                        mPresenter.getDrugPrice_2(drug_classify_id, drugJson, drug_shop_id, false, false);
                    } else {
                        mPresenter.getDrugPrice(drug_classify_id, drugJson, drug_shop_id, false, false);
                    }
                }
            }

            @Override
            public void onSelectPharmacy() {
                Intent intent = new Intent(EditDrugActivity.this, SelectPharmacyActivity.class);
                intent.putExtra("patient_id", patient_id);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                intent.putExtra("change_special_api", change_special_api);
                intent.putExtra("only_show_replace", only_show_replace);
                launcher.launch(intent);
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(lackDrugsPopup).show();
    }

    private boolean inDrugList(String drugName) {
        // Matches on name only and skips the placeholder.
        boolean in_list = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (drugName.equals(mDrugList.get(i).getDrugs_name())) {
                in_list = true;
                break;
            }
        }
        return in_list;
    }

    /**
     * 判断选中药品中是否有缺药
     *
     * @return boolean
     */
    private boolean isDrugLack() {
        boolean isLack = false;
        // Placeholder excluded; returns on the first drug with is_lack_stock 1.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            if (drugJsonItem.getIs_lack_stock() == 1) {
                isLack = true;
                break;
            }
        }
        return isLack;
    }

    /**
     * 判断选中药品中是否有重量为空或者0
     *
     * @return boolean
     */
    private boolean isDrugEmptyWeight() {
        // Any real drug at or below 0.001 counts as empty.
        boolean isEmpty = false;
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            if (drugJsonItem.getMedicine_num() < 0.001) {
                isEmpty = true;
                break;
            }
        }
        return isEmpty;
    }

    /**
     * 获取缺药上传的JSON串
     *
     * @return String
     */
    private String getDrugLackJson(PrescriptionDetailDrugJson currentDrug) {
        // An in-stock currentDrug goes first; then every lacking drug is cloned with an empty
        // frying_method_list. Example: an in-stock drug and two lacking ones give [drug, lack1,
        // lack2]. As a side effect num is set from medicine_num on every real drug.
        List<PrescriptionDetailDrugJson> mDrugLackList = new ArrayList<>();
        if (currentDrug != null && currentDrug.getIs_lack_stock() == 0) {
            //如果首推的药品不缺货，作为第一位
            mDrugLackList.add(currentDrug);
        }
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            drugJsonItem.setNum(drugJsonItem.getMedicine_num());
            if (drugJsonItem.getIs_lack_stock() == 1) {
                //是缺药品，需要替换的
                PrescriptionDetailDrugJson mDrugItem = drugJsonItem.clone();
                mDrugItem.setFrying_method_list(new ArrayList<>());
                mDrugLackList.add(mDrugItem);
            }
        }
        Gson gson = new Gson();
        return gson.toJson(mDrugLackList);
    }

    /**
     * 返回选中列表中是缺药品项中有替换药品可以替换的药品
     * 有替换的药品才算是可替换的药
     */
    private int getCanReplaceDrugLackCount() {
        int canReplaceLackCount = 0;
        // A lacking drug counts only if its replace_drugs_list is non-empty.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson json = mDrugList.get(i);
            if (json.getIs_lack_stock() == 1) {
                //是缺药品
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replaceList = json.getReplace_drugs_list();
                if (replaceList != null && replaceList.size() > 0) {
                    //有替换的药品
                    canReplaceLackCount++;
                }
            }
        }
        return canReplaceLackCount;
    }

    /**
     * 判断是否存在某个指定药品
     *
     * @param drugs_name 药品名称
     * @param drugs_spec 药品规格
     * @return boolean
     */
    private boolean isHaveDrug(String drugs_name, String drugs_spec) {
        // A null spec is treated as "", and rows with a null spec are rewritten to "" in place so
        // the equals check works on both sides.
        boolean isHave = false;
        if (drugs_spec == null) drugs_spec = "";
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(i);
            if (drugJsonItem.getSpec() == null) drugJsonItem.setSpec("");
            if (drugs_name.equals(drugJsonItem.getDrugs_name()) && drugs_spec.equals(drugJsonItem.getSpec())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    /**
     * Null and empty specs compare equal. Example: ("X", null) and ("X", "") match, while ("X",
     * "a") and ("X", "b") do not.
     */
    private boolean isReplaceEqual(String origin_name, String origin_spec, String replace_name, String replace_spce) {

        String str_origin_name = TextUtils.isEmpty(origin_spec) ? "" : origin_spec;
        String str_replace_name = TextUtils.isEmpty(replace_spce) ? "" : replace_spce;

        return origin_name.equals(replace_name) && str_origin_name.equals(str_replace_name);
    }

    /**
     * Three passes: reset each same_count, group selections by name+spec keeping the first as the
     * group's holder, then name every holder whose count went above 0. Example: two selections
     * both named A give "A". The order of names follows HashMap iteration.
     */
    private String isReplaceSame() {
        String ret_name = "";

        //1
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            selectDrugReplaceItemList.get(i).setSame_count(0);
        }

        //2
        replaceItemBeanMap.clear();
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean replaceItemBean = selectDrugReplaceItemList.get(i);
            String itemName;
            if (TextUtils.isEmpty(replaceItemBean.getSpec())) {
                itemName = replaceItemBean.getDrugs_name();
            } else {
                itemName = replaceItemBean.getDrugs_name() + replaceItemBean.getSpec();
            }
            if (replaceItemBeanMap.containsKey(itemName)) {
                DrugReplaceItemBean mDrugReplaceItemBean = replaceItemBeanMap.get(itemName);
                mDrugReplaceItemBean.setSame_count(mDrugReplaceItemBean.getSame_count() + 1);
            } else {
                replaceItemBeanMap.put(itemName, replaceItemBean);
            }
        }

        //3
        for (DrugReplaceItemBean replaceItemBean : replaceItemBeanMap.values()) {
            if (replaceItemBean.getSame_count() > 0) {
                if (TextUtils.isEmpty(ret_name)) {
                    ret_name = replaceItemBean.getDrugs_name();
                } else {
                    ret_name = ret_name + "," + replaceItemBean.getDrugs_name();
                }
            }
        }
        return ret_name;
    }

    @Override
    public void show_getOftenDosage_success(List<OftenDosageBean> oftenDosageList) {
        mNumList.clear();
        mNumList.addAll(oftenDosageList);
        mNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> helpDrugBeanList, boolean isReScreen, List<MatchDrugBean> matchDrugList) {
        if (isReScreen) {
            String theme_str = "";
            List<MatchDrugBean> theMatchDrugList = new ArrayList<>();
            theMatchDrugList.addAll(matchDrugList);

            for (int i = 0; i < helpDrugBeanList.size(); i++) {
                HelpDrugListBean mHelpDrugListBean = helpDrugBeanList.get(i);
                List<PrescriptionDetailDrugJson> mDrugJsonList_2 = mHelpDrugListBean.getList();
                for (int j = 0; j < mDrugJsonList_2.size(); j++) {
                    PrescriptionDetailDrugJson it = mDrugJsonList_2.get(j);
                    if (it.getIs_select() == 1) {
                        // The weight string and medicine_num carry the same amount; method is left
                        // empty.
                        MatchDrugBean theItem = new MatchDrugBean();
                        theItem.setDrugs_name(it.getDrugs_name());
                        theItem.setAlias_name(it.getAlias_name());
                        theItem.setUnit(it.getUnit());
                        theItem.setWeight(String.valueOf(it.getMedicine_num()));
                        theItem.setMethod("");
                        theItem.setMedicine_num(it.getMedicine_num());
                        theItem.setNum(it.getNum());
                        theMatchDrugList.add(theItem);
                    }
                }
            }

            Gson theGson = new Gson();

            theme_str = theGson.toJson(theMatchDrugList);
            if (!CommonUtils.isJsonEmpty(theme_str)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, theme_str, drug_shop_id, false, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, theme_str, drug_shop_id, false, false);
                }
            }
        } else {
            String drug_json_str = "";
            for (int i = 0; i < helpDrugBeanList.size(); i++) {
                HelpDrugListBean mHelpDrugListBean = helpDrugBeanList.get(i);
                List<PrescriptionDetailDrugJson> mDrugJsonList_2 = mHelpDrugListBean.getList();
                for (int j = 0; j < mDrugJsonList_2.size(); j++) {
                    PrescriptionDetailDrugJson it = mDrugJsonList_2.get(j);
                    if (it.getIs_select() == 1) {
                        // Added without clearing first; the later help-price reply clears and
                        // refills mHelpDrugList from the server.
                        mHelpDrugList.add(it);
                    }
                }
            }

            if (mDrugList.size() > 0) {
                drug_json_str = getUploadDrugJson(mDrugList);
            }

            if (!CommonUtils.isJsonEmpty(drug_json_str)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drug_json_str, drug_shop_id, false, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drug_json_str, drug_shop_id, false, false);
                }
            }

            List<PrescriptionDetailDrugJson> helpUploadList = new ArrayList<>(mHelpDrugList);
            helpUploadList.add(new PrescriptionDetailDrugJson());
            drug_help_json = getUploadDrugJson(helpUploadList);

            if (!CommonUtils.isJsonEmpty(drug_help_json)) {
                if (change_special_api == 2) {
                    mPresenter.getHelpDrugPrice_2(drug_classify_id, drug_help_json, drug_shop_id);
                } else {
                    mPresenter.getHelpDrugPrice(drug_classify_id, drug_help_json, drug_shop_id);
                }
            }
        }
    }

    @Override
    public void show_addDoctorFry_success(DecoctionTypeListBean theData, String string, boolean isEdit) {
        showToast(string);
        if (isEdit) {
            if (setDrugsMethodPopup != null) {
                setDrugsMethodPopup.refreshEdit(theData);
            }
        } else {
            if (setDrugsMethodPopup != null) {
                setDrugsMethodPopup.refreshAdd(theData);
            }
        }
    }

    @Override
    public void show_deleteDoctorFry_success(String string, int id) {
        showToast(string);
        if (setDrugsMethodPopup != null) {
            setDrugsMethodPopup.refreshDel(id);
        }
    }

    @Override
    public void show_getDoctorFryList_success(DoctorFryBean fry_bean, PrescriptionDetailDrugJson drugJsonItem, int pos) {
        showSetDrugsMethod(fry_bean, drugJsonItem, pos);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup is closed before the base class shows the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Event codes come from the row adapters and popups; each case casts getData to the type
        // its sender posts.
        switch (message.getCode()) {
            // Shows or hides the dosage chips, but only when there are chips.
            case 1024:
                int log = (int) message.getData();
                if (mNumList.size() > 0) {
                    if (log == 1) {
                        num_recycler_layout.setVisibility(View.VISIBLE);
                    } else {
                        num_recycler_layout.setVisibility(View.GONE);
                    }
                }
                break;

            // Search text from the row: empty clears results, otherwise a search request goes out.
            case 1031:
                String edString = (String) message.getData();
                if (TextUtils.isEmpty(edString)) {
                    search_name = edString;
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                } else {
                    search_name = edString;
                    mPresenter.getSearchList(search_name, 2, drug_shop_id, 0, drug_classify_id, source);
                }
                break;
            case 1032:
                int search_log = (int) message.getData();
                if (search_log == 1) {
                    search_recycler.setVisibility(View.VISIBLE);
                } else {
                    search_recycler.setVisibility(View.GONE);
                }
                break;

            case 1062:
                clearFocus();
                break;

            //按指定距离滑动页面
            case 1063:
                dragScrollByDistance((int) message.getData());
                break;

            //缺药界面替换药的方法
            case 1044:
                for (int i = selectDrugReplaceItemList.size() - 1; i >= 0; i--) {
                    if (selectDrugReplaceItemList.get(i).getSelect() == 0) {
                        selectDrugReplaceItemList.remove(i);
                    }
                }
                DrugReplaceItemBean replaceItemBean = (DrugReplaceItemBean) message.getData();
                if (replaceItemBean.getSelect() == 1) {
                    selectDrugReplaceItemList.add(replaceItemBean);
                }

                if (selectDrugReplaceItemList.size() > 0) {//有选中的替换药品时启用按钮
                    lackDrugsPopup.setDrugBtn(1);
                } else {
                    lackDrugsPopup.setDrugBtn(0);
                }
                break;
            // The 500 ms delay lets the list settle before scrolling to the placeholder and
            // focusing search.
            case 1066:
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 此处设置执行的任务
                        bottomScroll();
                        requestSearchFocus();
                    }
                }, 500);// 500表示延时500毫秒执行

                break;

            // Clears the new-row focus flag once the adapter has consumed it.
            case 1015:
                int need_pos = (int) message.getData();
                PrescriptionDetailDrugJson mDrug = mDrugList.get(need_pos);
                mDrug.setRequestFocus(0);
                mDrugList.set(need_pos, mDrug);
                break;

            // Amount edited in a row. Example with g_max 30 and an entry of 40: the original
            // becomes 30, and under the new standard with geq 0.5 medicine_num becomes 15.0; an
            // entry of 20 is stored as the adapter computed it.
            case 1014:
                timeNum = 1.0f;
                EditDrugNumBean editBean = (EditDrugNumBean) message.getData();

                PrescriptionDetailDrugJson drugJsonItem = mDrugList.get(editBean.getPos());
                if (drugJsonItem.getG_max() > 0.001) {//大于0说明限制了克重
                    if (editBean.getOriginal_medicine_num() > drugJsonItem.getG_max()) {//超出范围
                        drugJsonItem.setOriginal_medicine_num(drugJsonItem.getG_max());

                        //需要计算实际在方中的重量
                        if (standardType == 1 && drugJsonItem.getIs_ingredient() == 0) {//子方
                            float num_item = drugJsonItem.getGeq();//一付中的数量
                            if (num_item > 0.001f) {//说明不为0
                                float tempNum = operateCalculateNum(drugJsonItem.getG_max(), num_item);
                                drugJsonItem.setMedicine_num(tempNum);
                            } else {
                                drugJsonItem.setMedicine_num(drugJsonItem.getG_max());
                            }
                        } else {
                            drugJsonItem.setMedicine_num(drugJsonItem.getG_max());
                        }

                        mDrugList.set(editBean.getPos(), drugJsonItem);

                        //获取当前选中的药品视图
                        EditText et_special = null;
                        EditText et = null;

                        // Only the field of the active keyboard is looked up; the other stays null
                        // and is skipped.
                        if (keyboardType == 0) {
                            if (colmunType == 0) {
                                et_special = (EditText) mLinerAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_special);
                            } else {
                                et_special = (EditText) mGridAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_special);
                            }
                        } else {
                            if (colmunType == 0) {
                                et = (EditText) mLinerAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_normal);
                            } else {
                                et = (EditText) mGridAdapter.getViewByPosition(editBean.getPos(), R.id.adapter_ed_num_normal);
                            }
                        }

                        //可以看作drugJsonItem对象最精确的值，那就是获取该值，用于显示在输入框中的值
                        if (standardType == 1 && drugJsonItem.getIs_ingredient() == 0) {//子方
                            float num_1_4 = drugJsonItem.getOriginal_medicine_num();
                            String num_1_4_str = num_1_4 + "";
                            num_1_4_str = num_1_4_str.replaceAll("\\.0*$", "");
                            if (et_special != null) {
                                et_special.setText(num_1_4_str);
                            }
                            if (et != null) {
                                et.setText(num_1_4_str);
                            }
                        } else {//子方（2）和主方
                            float num_total = drugJsonItem.getMedicine_num();
                            String num_total_str = num_total + "";
                            num_total_str = num_total_str.replaceAll("\\.0*$", "");
                            if (et_special != null) {
                                et_special.setText(num_total_str);
                            }
                            if (et != null) {
                                et.setText(num_total_str);
                            }
                        }

                        // Cursor goes to the end so further typing appends.
                        if (et_special != null) {
                            et_special.setSelection(et_special.getText().length());
                        }
                        if (et != null) {
                            et.setSelection(et.getText().length());
                        }

                        //获取视图结束

                        showToast("药材克重超出上限");
                    } else {//范围内
                        drugJsonItem.setOriginal_medicine_num(editBean.getOriginal_medicine_num());
                        drugJsonItem.setMedicine_num(editBean.getMedicine_num());
                        mDrugList.set(editBean.getPos(), drugJsonItem);
                    }
                } else {//不限制克重
                    drugJsonItem.setOriginal_medicine_num(editBean.getOriginal_medicine_num());
                    drugJsonItem.setMedicine_num(editBean.getMedicine_num());
                    mDrugList.set(editBean.getPos(), drugJsonItem);
                }

                // Totals refresh after every edit, capped or not.
                initNumMoneyData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * A null token is ignored; otherwise the system keyboard for that window is hidden.
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //判断点击位置是否在EditText之外，同时清除其焦点
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Clears the field's focus even when the touch is inside it; returns true only for a touch
        // outside the field's bounds.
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

    private void lackDrugsOperate() {
        // For each selection, the DrugReplaceBean is found by the index stored in
        // operateDefaultSelectLackList. The first pass only collects replacement names already in
        // the list; if any exist the doctor confirms, otherwise every matching lacking drug is
        // renamed.
        timeNum = 1;
        String msgDrugs = "";
        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
            DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
            DrugReplaceBean replaceBean = replaceList.get(drugReplaceItemBean.getIndex());
            //全局查找处方中的缺货药品，看新的药品品名、规格有没有重复
            for (int j = mDrugList.size() - 2; j >= 0; j--) {
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(j);
                if (isReplaceEqual(prescriptionDetailDrugJson.getDrugs_name(), prescriptionDetailDrugJson.getSpec(),
                        replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                    if (isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec())) {
                        String drugName = drugReplaceItemBean.getDrugs_name();
                        if (!TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            drugName = drugName + "[" + drugReplaceItemBean.getSpec() + "]";
                        }
                        if (TextUtils.isEmpty(msgDrugs)) {
                            msgDrugs = drugName;
                        } else {
                            msgDrugs = msgDrugs + "," + drugName;

                        }
                    }

                }
            }

        }
        if (!TextUtils.isEmpty(msgDrugs)) {
            String showMessage = "药材" + msgDrugs + "已存在，是否忽略？";
            CommonTwoPopup dialog = new CommonTwoPopup(mActivity, showMessage, new CommonTwoPopup.CommonTwoListener() {
                @Override
                public void onConfirmClick() {
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                        DrugReplaceBean replaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                        for (int j = mDrugList.size() - 2; j >= 0; j--) {
                            PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(j);
                            if (isReplaceEqual(prescriptionDetailDrugJson.getDrugs_name(), prescriptionDetailDrugJson.getSpec(),
                                    replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                                // When the replacement already exists the lacking original is
                                // removed instead of renamed, leaving one copy.
                                if (isHaveDrug(drugReplaceItemBean.getDrugs_name(),drugReplaceItemBean.getSpec())) {
                                    //会删除掉缺货药品
                                    if (prescriptionDetailDrugJson.getIs_lack_stock()==1) {
                                        mDrugList.remove(j);
                                    }
                                } else {
                                    prescriptionDetailDrugJson.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                                    if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                                        prescriptionDetailDrugJson.setSpec("");
                                    } else {
                                        prescriptionDetailDrugJson.setSpec(drugReplaceItemBean.getSpec());
                                    }
                                }
                            }
                        }
                    }
                    // Deduplicates by name+spec and restores the placeholder, then reprices in
                    // replace mode so the server's data for the renamed drugs replaces the local
                    // copies.
                    removeSameDrug();

                    String drugList = "";
                    if (mDrugList.size() > 0) {
                        drugList = getUploadDrugJson(mDrugList);
                    }
                    if (!CommonUtils.isJsonEmpty(drugList)) {
                        if (change_special_api == 2) {
                            mPresenter.getDrugPrice_2(drug_classify_id, drugList, drug_shop_id, false, false);
                        } else {
                            mPresenter.getDrugPrice(drug_classify_id, drugList, drug_shop_id, false, false);
                        }
                    }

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
                    .asCustom(dialog)
                    .show();
        } else {
            for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                DrugReplaceItemBean drugReplaceItemBean = selectDrugReplaceItemList.get(i);
                DrugReplaceBean replaceBean = replaceList.get(drugReplaceItemBean.getIndex());
                for (int j = mDrugList.size() - 2; j >= 0; j--) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mDrugList.get(j);
                    if (isReplaceEqual(prescriptionDetailDrugJson.getDrugs_name(), prescriptionDetailDrugJson.getSpec(),
                            replaceBean.getDrugs_name(),replaceBean.getSpec())) {
                        // Only name and spec change here; prices and stock flags come from the
                        // repricing that follows.
                        prescriptionDetailDrugJson.setDrugs_name(drugReplaceItemBean.getDrugs_name());
                        if (TextUtils.isEmpty(drugReplaceItemBean.getSpec())) {
                            prescriptionDetailDrugJson.setSpec("");
                        } else {
                            prescriptionDetailDrugJson.setSpec(drugReplaceItemBean.getSpec());
                        }

                    }
                }
            }
            removeSameDrug();

            String drugList = "";
            if (mDrugList.size() > 0) {
                drugList = getUploadDrugJson(mDrugList);
            }
            if (!CommonUtils.isJsonEmpty(drugList)) {
                if (change_special_api == 2) {
                    mPresenter.getDrugPrice_2(drug_classify_id, drugList, drug_shop_id, false, false);
                } else {
                    mPresenter.getDrugPrice(drug_classify_id, drugList, drug_shop_id, false, false);
                }
            }
        }
    }

    /**
     * 去掉重复药品
     */
    private void removeSameDrug() {
        // Keeps the first drug for each name+spec key in list order. Example: [A, B, A again,
        // placeholder] becomes [A, B, placeholder].
        removeDrugMap.clear();
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            PrescriptionDetailDrugJson all = mDrugList.get(i);
            String key;
            if (TextUtils.isEmpty(all.getSpec())) {
                key = all.getDrugs_name();
            } else {
                key = all.getDrugs_name() + all.getSpec();
            }
            if (!removeDrugMap.containsKey(key)) {
                removeDrugMap.put(key, all);
            }
        }
        mDrugList.clear();
        mDrugList.addAll(removeDrugMap.values());
        PrescriptionDetailDrugJson last = new PrescriptionDetailDrugJson();
        last.setDrugs_id(-1);
        mDrugList.add(last);
    }

    /**
     * Builds ten fixed processing methods. Classify 1 disables all of them, 4 leaves only the
     * first available, 2 disables only the last, others enable all. Titles found in the drug's
     * FryingMethod are marked selected.
     */
    private List<SetDrugsMethodBean> getMethodList(PrescriptionDetailDrugJson drug) {
        List<SetDrugsMethodBean> methodList = new ArrayList<>();
        SetDrugsMethodBean method1 = new SetDrugsMethodBean();
        method1.setTitle("另包");
        method1.setIs_select(0);
        if (drug_classify_id== 1) {
            method1.setIs_available(0);
        } else {
            method1.setIs_available(1);
        }

        methodList.add(method1);
        SetDrugsMethodBean method2 = new SetDrugsMethodBean();
        method2.setTitle("打碎");
        method2.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method2.setIs_available(0);
        } else {
            method2.setIs_available(1);
        }

        methodList.add(method2);
        SetDrugsMethodBean method3 = new SetDrugsMethodBean();
        method3.setTitle("兑入");
        method3.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method3.setIs_available(0);
        } else {
            method3.setIs_available(1);
        }

        methodList.add(method3);
        SetDrugsMethodBean method4 = new SetDrugsMethodBean();
        method4.setTitle("先煎");
        method4.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method4.setIs_available(0);
        } else {
            method4.setIs_available(1);
        }

        methodList.add(method4);
        SetDrugsMethodBean method5 = new SetDrugsMethodBean();
        method5.setTitle("后下");
        method5.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method5.setIs_available(0);
        } else {
            method5.setIs_available(1);
        }

        methodList.add(method5);
        SetDrugsMethodBean method6 = new SetDrugsMethodBean();
        method6.setTitle("另煎");
        method6.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method6.setIs_available(0);
        } else {
            method6.setIs_available(1);
        }

        methodList.add(method6);
        SetDrugsMethodBean method7 = new SetDrugsMethodBean();
        method7.setTitle("包煎");
        method7.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method7.setIs_available(0);
        } else {
            method7.setIs_available(1);
        }

        methodList.add(method7);
        SetDrugsMethodBean method8 = new SetDrugsMethodBean();
        method8.setTitle("烊化");
        method8.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method8.setIs_available(0);
        } else {
            method8.setIs_available(1);
        }

        methodList.add(method8);
        SetDrugsMethodBean method9 = new SetDrugsMethodBean();
        method9.setTitle("打粗粉");
        method9.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 4) {
            method9.setIs_available(0);
        } else {
            method9.setIs_available(1);
        }

        methodList.add(method9);
        SetDrugsMethodBean method10 = new SetDrugsMethodBean();
        method10.setTitle("打细粉");
        method10.setIs_select(0);
        if (drug_classify_id== 1 || drug_classify_id== 2 || drug_classify_id== 4) {
            method10.setIs_available(0);
        } else {
            method10.setIs_available(1);
        }

        methodList.add(method10);

        if (drug.getFryingMethod() != null && drug.getFryingMethod().size() > 0) {
            for (int i = 0; i < methodList.size(); i++) {
                for (int j = 0; j < drug.getFryingMethod().size(); j++) {
                    if (drug.getFryingMethod().get(j).equals(methodList.get(i).getTitle())) {
                        methodList.get(i).setIs_select(1);
                    }
                }
            }
        }
        return methodList;
    }

    private void changeColmunType() {
        // Swaps recycler visibility and rebinds the newly shown adapter from the shared list.
        if (colmunType == 0) {
            linerDrugRecyclerView.setVisibility(View.VISIBLE);
            gridDrugRecyclerView.setVisibility(View.GONE);
        } else {
            linerDrugRecyclerView.setVisibility(View.GONE);
            gridDrugRecyclerView.setVisibility(View.VISIBLE);
        }
        setDrugListView();
    }

    public void onSearchFocusChange(boolean hasFocus) {
        // Called by the row adapters; the search strip and keyboard switch show only while search
        // has focus.
        if (hasFocus) {
            search_recycler.setVisibility(View.VISIBLE);
            changeKeyboardLayout.setVisibility(View.VISIBLE);
        } else {
            search_recycler.setVisibility(View.GONE);
            changeKeyboardLayout.setVisibility(View.GONE);

        }
    }

    public void onSearchAfterTextChanged(String s) {
        // Called by the row adapters on text change; empty text clears results and search_name,
        // otherwise a new search is sent.
        if (s.length() == 0) {
            mSearchDrugList.clear();
            mSearchAdapter.notifyDataSetChanged();
            search_name = "";
        } else {
            search_name = s;
            mPresenter.getSearchList(s, 2, drug_shop_id, 0, drug_classify_id, source);

        }
    }

    private void changeNormalKeyboard() {
        // The switch completes in KingKeyboard's onShow callback, which sets keyboardType 1 in
        // both adapters, swaps bound rows to the normal field and forces the system keyboard; if
        // the callback never runs, isKeyboardChanging stays true and later switches are ignored.
        if (isKeyboardChanging) {
            return;
        }
        clearSearchFocus();
        isKeyboardChanging = true;

        kingKeyboard.setOnChangeListener(new KingKeyboard.OnChangeListener() {
            @Override
            public void onShow() {
                keyboardType = 1;
                mLinerAdapter.setKeyboardType(keyboardType);
                mGridAdapter.setKeyboardType(keyboardType);
                changeKeyboardTxt.setText("切换专用键盘");
                changeNumKeyboardType();

                getSearchEdNormal().setVisibility(View.VISIBLE);
                getSearchEdSpecial().setVisibility(View.GONE);
                getSearchEdNormal().requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(getSearchEdNormal(), InputMethodManager.SHOW_FORCED);

                isKeyboardChanging = false;
            }

        });
        kingKeyboard.change();

    }

    private void changeSpecialKeyboard() {
        // Runs synchronously: both adapters get keyboardType 0, bound rows swap to the special
        // field, and KingKeyboard takes focus on the special search box.
        if (isKeyboardChanging) {
            return;
        }
        clearSearchFocus();
        isKeyboardChanging = true;

        keyboardType = 0;
        mLinerAdapter.setKeyboardType(keyboardType);
        mGridAdapter.setKeyboardType(keyboardType);
        changeKeyboardTxt.setText("切换系统键盘");
        changeNumKeyboardType();

        getSearchEdNormal().setVisibility(View.GONE);
        getSearchEdSpecial().setVisibility(View.VISIBLE);
        getSearchEdSpecial().requestFocus();
        kingKeyboard.viewFocus(getSearchEdSpecial());

        isKeyboardChanging = false;

    }

    private void requestSearchFocus() {
        // Hides the tap target over the search row, shows and empties the active keyboard's box
        // and focuses it; the special box is also handed to KingKeyboard.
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
        // Clears search and amount focus, then hides the keyboard that belongs to the active mode
        // without animation.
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

    private void clearNumFocus() {
        // Rows without a bound view return null and are skipped.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                if (colmunType == 0) {
                    EditText editText = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                } else {
                    EditText editText = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            } else {
                if (colmunType == 0) {
                    EditText editText = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                } else {
                    EditText editText = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                }
            }
        }
    }

    private void changeNumKeyboardType() {
        // Rows off screen have no views and are skipped; they rely on the keyboardType already
        // pushed to the adapters when they bind.
        for (int i = 0; i < mDrugList.size() - 1; i++) {
            if (keyboardType == 0) {
                if (colmunType == 0) {
                    EditText specialNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    // 不在屏幕上的条目没有视图
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    specialNum.setVisibility(View.VISIBLE);
                    normalNum.setVisibility(View.GONE);
                } else {
                    EditText specialNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    specialNum.setVisibility(View.VISIBLE);
                    normalNum.setVisibility(View.GONE);
                }
            } else {
                if (colmunType == 0) {
                    EditText specialNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mLinerAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    normalNum.setVisibility(View.VISIBLE);
                    specialNum.setVisibility(View.GONE);
                } else {
                    EditText specialNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_special);
                    EditText normalNum = (EditText) mGridAdapter.getViewByPosition(i, R.id.adapter_ed_num_normal);
                    if (specialNum == null || normalNum == null) {
                        continue;
                    }
                    normalNum.setVisibility(View.VISIBLE);
                    specialNum.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Public entry to manual input for the adapters, with the same agreement guard as the
     * empty-state button.
     */
    public void goInput() {
        //不能添加药
        if (is_agreement_prescription == 1 && mDrugList.size() == 1) {
            showToast("请先导入协定方后再编辑药材");
            return;
        }
        clearFocus();
        Intent intent = new Intent(this, PrescriptionInputActivity.class);
        intent.putExtra("drug_shop_id", drug_shop_id);
        intent.putExtra("drug_classify_id", drug_classify_id);
        launcher.launch(intent);
    }

    public void drugNameClick(int position) {
        // Lacking drugs and drugs without a processing-method list do nothing. With
        // only_show_replace 1 the tap opens the replacement flow; otherwise the doctor's methods
        // are fetched and shown.
        PrescriptionDetailDrugJson json = mDrugList.get(position);
        if (json.getIs_lack_stock() == 1) {
            return;
        }
        if (json.getFrying_method_list() == null) {
            return;
        }
        if (json.getFrying_method_list().size() == 0) {
            return;
        }
        if (only_show_replace==1){
            //直接跳转到替换药品弹窗中
            drugPrompt1Click(json);
            return;
        }
        mPresenter.getDoctorFryList(json, position);
    }

    public void showSetDrugsMethod(DoctorFryBean bean, PrescriptionDetailDrugJson drugItem, int position) {
        // Marks is_select on both the drug's own list and the doctor's list from the drug's
        // current FryingMethod before the popup reads them.
        operateDecoctionTypeList(drugItem, drugItem.getFrying_method_list());
        operateDecoctionTypeList(drugItem, bean.getList());
        setDrugsMethodPopup = new SetDrugsMethodPopup(mActivity, drugItem.getFrying_method_list(), bean,
                new SetDrugsMethodPopup.SetDrugsMethodListener() {
                    @Override
                    public void onConfirmClick(List<DecoctionTypeListBean> selectList) {
                        //更新数据
                        if (selectList.size() > 0) {
                            String oldtype = "";
                            if (drugItem.getFryingMethod() != null && drugItem.getFryingMethod().size() > 0) {
                                oldtype = new Gson().toJson(drugItem.getFryingMethod());
                            }
                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < selectList.size(); i++) {
                                strings.add(selectList.get(i).getName());
                            }
                            drugItem.setFryingMethod(strings);
                            //同步到全局
                            mDrugList.set(position, drugItem);
                            String news = new Gson().toJson(strings);
                            mPresenter.setDrugDefaultFry(drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, oldtype, news);
                            //刷新药方列表
                            TextView selectFryTxt;
                            if (colmunType == 0) {
                                selectFryTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            } else {
                                selectFryTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            }
                            if (drugItem.getIs_lack_stock() == 0) {
                                List<String> fryingMethod = drugItem.getFryingMethod();
                                if (fryingMethod != null && fryingMethod.size() > 0) {
                                    selectFryTxt.setVisibility(View.VISIBLE);

                                    String s = fryingMethod.get(0);
                                    for (int i = 1; i < fryingMethod.size(); i++) {
                                        String s1 = fryingMethod.get(i);
                                        s += "|" + s1;
                                    }
                                    selectFryTxt.setText(s);
                                } else {
                                    // With nothing selected the list layout hides the label (GONE)
                                    // while the grid keeps its space (INVISIBLE).
                                    if (colmunType == 0) {
                                        selectFryTxt.setVisibility(View.GONE);
                                    } else {
                                        selectFryTxt.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        } else {
                            // Clearing all methods sends an empty new value and blanks the row
                            // label.
                            String oldtype = "";
                            if (drugItem.getFryingMethod() != null && drugItem.getFryingMethod().size() > 0) {
                                oldtype = new Gson().toJson(drugItem.getFryingMethod());
                            }
                            List<String> strings = new ArrayList<>();
                            drugItem.setFryingMethod(strings);
                            //同步到全局
                            mDrugList.set(position, drugItem);
                            mPresenter.setDrugDefaultFry(drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, oldtype, "");

                            //刷新药方列表
                            TextView selectFryTxt;
                            if (colmunType == 0) {
                                selectFryTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            } else {
                                selectFryTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_prompt3);
                            }
                            selectFryTxt.setText("");
                            if (colmunType == 0) {
                                selectFryTxt.setVisibility(View.GONE);
                            } else {
                                selectFryTxt.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onAddDrugClick() {
                        requestSearchFocus();
                        drugAddPos = position;
                    }

                    @Override
                    public void onAddMethodClick() {
                        //弹出添加煎法对话框
                        MethodInputPopup methodInputPopup = new MethodInputPopup(mActivity, "", new MethodInputPopup.MethodInputListener() {
                            @Override
                            public void onConfirmClick(String content) {
                                mPresenter.addDoctorFry(0, content, drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, false);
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
                                .asCustom(methodInputPopup)
                                .show();
                    }

                    @Override
                    public void onLongMethodClick(DecoctionTypeListBean decoctionTypeListBean) {
                        List<String> list = new ArrayList<>();
                        list.add("修改");
                        list.add("删除");
                        SelectWithCancelPopup selectFrom = new SelectWithCancelPopup(mActivity, list, new SelectWithCancelPopup.SelectWithCancelListener() {
                            @Override
                            public void onConfirmClick(String name) {
                                // Edit resends the method with its id and isEdit true; delete asks
                                // first and then sends the id.
                                if (name.contains("修改")) {
                                    //是修改
                                    MethodInputPopup methodInputPopup = new MethodInputPopup(mActivity, decoctionTypeListBean.getName(), new MethodInputPopup.MethodInputListener() {
                                        @Override
                                        public void onConfirmClick(String content) {
                                            mPresenter.addDoctorFry(decoctionTypeListBean.getId(), content, drugItem.getDrugs_id(), drugItem.getDrugs_name(), drug_classify_id, true);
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
                                            .asCustom(methodInputPopup)
                                            .show();
                                }
                                if (name.contains("删除")) {
                                    //是删除
                                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确定删除？", new CommonTwoPopup.CommonTwoListener() {
                                        @Override
                                        public void onConfirmClick() {
                                            mPresenter.deleteDoctorFry(decoctionTypeListBean.getId());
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

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .asCustom(selectFrom)
                                .show();
                    }

                    @Override
                    public void onShowMsg(String msg) {
                        showToast(msg);
                    }
                });
        new XPopup.Builder(mActivity).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(setDrugsMethodPopup)
                .show();

    }

    public void drugDelClick(int position) {
        // Removing a row resets the multiplier, hides the lack banner if no lacking drug remains,
        // and refreshes count and totals.
        timeNum = 1f;
        clearFocus();
        mDrugList.remove(position);
        setDrugListView();
        if (!isDrugLack()) {
            insteadLayout.setVisibility(View.GONE);
        }
        drugNumTxt.setText("" + (mDrugList.size() - 1));
        initNumMoneyData();
    }

    public void drugUnitClick(int position) {
        // Focuses the amount field of the tapped row for the active keyboard; a row with no bound
        // view is ignored.
        if (keyboardType == 0) {
            EditText numEdt;
            if (colmunType == 0) {
                numEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            } else {
                numEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            }
            if (numEdt != null) {
                numEdt.requestFocus();
                kingKeyboard.viewFocus(numEdt);
            }
        } else {
            EditText numEdt;
            if (colmunType == 0) {
                numEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            } else {
                numEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            }
            if (numEdt != null) {
                numEdt.requestFocus();
            }
        }
    }

    public void drugAddClick(int position) {
        // Adds 1 to the entered amount and recomputes the converted one. Example under the new
        // standard with geq 0.5: an original of 9 becomes 10 and medicine_num 5.0, shown as "5".
        clearFocus();
        timeNum = 1f;
        PrescriptionDetailDrugJson json = mDrugList.get(position);
        //添加原数据
        json.setOriginal_medicine_num(json.getOriginal_medicine_num() + 1);

        if (standardType == 1 && json.getIs_ingredient() == 0) {
            //按照规格计算时，根据规格重新设置用量
            float geq = json.getGeq();
            if (geq > 0.001f) {
                json.setMedicine_num(operateCalculateNum(json.getOriginal_medicine_num(), geq));
            } else {
                json.setMedicine_num(json.getOriginal_medicine_num());
            }
        } else {
            json.setMedicine_num(json.getOriginal_medicine_num());
        }
        mDrugList.set(position, json);
        //刷新列表
        EditText numSpecialEdt;
        EditText numNormalEdt;
        TextView standardTxt;
        if (colmunType == 0) {
            numSpecialEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            numNormalEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            standardTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
        } else {
            numSpecialEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
            numNormalEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
            standardTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
        }
        if (standardType == 1 && json.getIs_ingredient() == 0) {
            standardTxt.setText("[原" + operateNumPoint(json.getOriginal_medicine_num()) + "]");
        }

        if (colmunType == 0) {
            mLinerAdapter.setAdd_minus(true);
        } else {
            mGridAdapter.setAdd_minus(true);
        }
        // Both amount fields are written so the value matches whichever keyboard is active later.
        numSpecialEdt.setText(operateNumPoint(json.getMedicine_num()));
        numNormalEdt.setText(operateNumPoint(json.getMedicine_num()));

        if (colmunType == 0) {
            mLinerAdapter.setAdd_minus(false);
        } else {
            mGridAdapter.setAdd_minus(false);
        }

        initNumMoneyData();
    }

    public void drugMinusClick(int position) {
        // Subtracts 1 only while the entered amount is above 1.001. Example: 2 becomes 1, 1.5
        // becomes 0.5, and 1 stays unchanged.
        clearFocus();
        timeNum = 1f;
        PrescriptionDetailDrugJson json = mDrugList.get(position);

        float num = json.getOriginal_medicine_num();
        if (num > 1.001) {
            //添加原数据
            json.setOriginal_medicine_num(json.getOriginal_medicine_num() - 1);
            if (standardType == 1 && json.getIs_ingredient() == 0) {
                //按照规格计算时，根据规格重新设置用量
                float geq = json.getGeq();
                if (geq > 0.001f) {
                    json.setMedicine_num(operateCalculateNum(json.getOriginal_medicine_num(), geq));
                } else {
                    json.setMedicine_num(json.getOriginal_medicine_num());
                }
            } else {
                json.setMedicine_num(json.getOriginal_medicine_num());
            }
            mDrugList.set(position, json);
            //刷新列表
            EditText numSpecialEdt;
            EditText numNormalEdt;
            TextView standardTxt;
            if (colmunType == 0) {
                numSpecialEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
                numNormalEdt = (EditText) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
                standardTxt = (TextView) mLinerAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
            } else {
                numSpecialEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_special);
                numNormalEdt = (EditText) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_num_normal);
                standardTxt = (TextView) mGridAdapter.getViewByPosition(position, R.id.adapter_ed_standard_txt);
            }

            if (standardType == 1 && json.getIs_ingredient() == 0) {
                standardTxt.setText("[原" + operateNumPoint(json.getOriginal_medicine_num()) + "]");
            }
            if (colmunType == 0) {
                mLinerAdapter.setAdd_minus(true);
            } else {
                mGridAdapter.setAdd_minus(true);
            }
            numSpecialEdt.setText(operateNumPoint(json.getMedicine_num()));
            numNormalEdt.setText(operateNumPoint(json.getMedicine_num()));
            if (colmunType == 0) {
                mLinerAdapter.setAdd_minus(false);
            } else {
                mGridAdapter.setAdd_minus(false);
            }

            initNumMoneyData();
        }

    }

    //替换按钮
    public void drugPrompt1Click(PrescriptionDetailDrugJson drugItem) {
        // The tapped drug leads the lack JSON when it is in stock; ingredients are prepended for
        // classify 3, 10 and 13 so the placeholder stays last.
        if (ClickUtils.isFastClick()) {
            clearFocus();
            //获取到已输入的药方列表
            List<PrescriptionDetailDrugJson> allDrugList = new ArrayList<>();
            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                allDrugList.addAll(mHelpDrugList);
            }
            allDrugList.addAll(mDrugList);
            String uploadDrugJson = getUploadDrugJson(allDrugList);
            mPresenter.getReplaceList(getDrugLackJson(drugItem), drug_shop_id, drug_classify_id, uploadDrugJson);
        }
    }

    public void numFocusListener(int eventData) {
        // Same rule as event 1024, called directly by the adapters.
        if (mNumList.size() > 0) {
            if (eventData == 1) {
                num_recycler_layout.setVisibility(View.VISIBLE);
            } else {
                num_recycler_layout.setVisibility(View.GONE);
            }
        }
    }

    public void setChangeKeyboardLayoutGone() {
        // Lets the adapters hide the keyboard-switch bar.
        changeKeyboardLayout.setVisibility(View.GONE);
    }

    public void operateFryingMethod(PrescriptionDetailDrugJson drugItem) {
        //去掉与煎法列表中 click 为 0 的煎法同名的条目
        List<String> frying_methodList = drugItem.getFryingMethod();
        if (frying_methodList != null && frying_methodList.size() > 0) {
            List<DecoctionTypeListBean> frying_method_list = drugItem.getFrying_method_list();
            for (int i = frying_methodList.size() - 1; i >= 0; i--) {
                boolean isExist = false;
                for (int j = 0; j < frying_method_list.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = frying_method_list.get(j);
                    if (decoctionTypeListBean.getClick()==0){
                        if (frying_methodList.get(i).equals(decoctionTypeListBean.getName())) {
                            isExist = true;
                        }
                    }
                }
                if (isExist) {
                    frying_methodList.remove(i);
                }
            }
        }
        drugItem.setFryingMethod(frying_methodList);
    }

    private void operateLackList(List<DrugReplaceBean> lackList) {
        //将有替换的放在前面
        for (int i = 0; i < lackList.size(); i++) {
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> list = drugReplaceBean.getList();
            if (list != null && list.size() > 0) {
                replaceList.add(drugReplaceBean);
            }
        }
        for (int i = 0; i < lackList.size(); i++) {
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> list = drugReplaceBean.getList();
            if (list == null || list.size() == 0) {
                replaceList.add(drugReplaceBean);
            }
        }
    }

    private void operateDefaultSelectLackList() {
        // The first candidate of each lack is preselected, and its index records the lack's
        // position in replaceList for lackDrugsOperate.
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean drugReplaceBean = replaceList.get(i);
            List<DrugReplaceItemBean> rlist = drugReplaceBean.getList();
            if (rlist!=null && rlist.size()>0) {
                DrugReplaceItemBean drugReplaceItemBean = rlist.get(0);
                drugReplaceItemBean.setSelect(1);
                drugReplaceItemBean.setIndex(i);
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_two_edit_drug;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private void operateDecoctionTypeList(PrescriptionDetailDrugJson prescriptionDetailDrugJson, List<DecoctionTypeListBean> mDecoctionTypeList) {
        // With no current methods every flag is cleared; otherwise matching names are set to 1 and
        // non-matching flags are left as they were.
        List<String> fryingMethod = prescriptionDetailDrugJson.getFryingMethod();
        if (fryingMethod == null || fryingMethod.size() == 0) {
            for (int i = 0; i < mDecoctionTypeList.size(); i++) {
                mDecoctionTypeList.get(i).setIs_select(0);
            }
        }
        if (fryingMethod != null && fryingMethod.size() >
                0 && mDecoctionTypeList != null && mDecoctionTypeList.size() > 0) {
            for (int i = 0; i < mDecoctionTypeList.size(); i++) {
                DecoctionTypeListBean drugGroupBean = mDecoctionTypeList.get(i);
                if (fryingMethod.contains(drugGroupBean.getName())) {
                    drugGroupBean.setIs_select(1);
                }
            }
        }
    }

    /**
     * Drops the last element, taken to be the placeholder or a dummy tail; sets num from
     * medicine_num on the originals, then serialises clones without frying_method_list. Example:
     * [A, B, placeholder] gives [A, B]; a list of one or none gives "[]".
     */
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList) {
        List<PrescriptionDetailDrugJson> jsonList = new ArrayList<>();
        for (int i = 0; i <prescriptionDetailDrugJsonList.size()-1 ; i++) {
            PrescriptionDetailDrugJson DrugJsonBean = prescriptionDetailDrugJsonList.get(i);
            DrugJsonBean.setNum(DrugJsonBean.getMedicine_num());
            PrescriptionDetailDrugJson json = DrugJsonBean.clone();
            json.setFrying_method_list(new ArrayList<>());
            jsonList.add(json);
        }
        Gson gson = new Gson();
        return gson.toJson(jsonList);
    }

    private void operateStandardDruglist() {
        // An original of 0 is seeded from medicine_num, so server amounts count as entered
        // amounts; medicine_num is then recomputed. Example with standardType 1 and geq 0.5:
        // medicine 12 becomes original 12 and medicine 6.0.
        for (int i = 0; i < mDrugList.size()-1; i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            if (bean.getOriginal_medicine_num()<0.001F){
                bean.setOriginal_medicine_num(bean.getMedicine_num());
            }
            float mOriginal_num = bean.getOriginal_medicine_num();
            if (standardType == 1 && bean.getIs_ingredient() == 0) {
                float geq = bean.getGeq();
                if (geq > 0.001F) {
                    bean.setMedicine_num(operateCalculateNum(mOriginal_num,geq));
                } else {
                    bean.setMedicine_num(mOriginal_num);
                }
            } else {
                bean.setMedicine_num(mOriginal_num);
            }
        }
    }

    private void operatG_MaxDruglist() {
        // Caps the entered amount at g_max and recomputes the converted one; any capped drug
        // resets the multiplier to 1.
        for (int i = 0; i < mDrugList.size()-1; i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            if (bean.getG_max() > 0.001) {
                if (bean.getOriginal_medicine_num() > bean.getG_max()) {
                    timeNum = 1;
                    bean.setOriginal_medicine_num(bean.getG_max());
                    if (standardType==1 && bean.getIs_ingredient() == 0) {
                        float geq = bean.getGeq();
                        if (geq > 0.001F) {
                            bean.setMedicine_num(operateCalculateNum(bean.getG_max(),geq)) ;
                        } else {
                            bean.setMedicine_num(bean.getG_max());
                        }
                    } else {
                        bean.setMedicine_num(bean.getG_max());
                    }
                }
            }
        }
    }

    /**
     * Amounts at or below 0.001 give an empty string; otherwise a trailing ".0" is removed, e.g.
     * 12.0 gives "12".
     */
    private String operateNumPoint(float input_num) {
        String temp = "";
        if (input_num > 0.001F) {
            temp = (input_num + "");
            temp = temp.replaceAll("\\.0*$", "");
        }
        return temp;
    }

    /**
     * Same formatting as operateNumPoint, but an empty result becomes "0".
     */
    private String operateAutoChangeNumPoint(float input_num) {
        String temp = "";
        if (input_num > 0.001F) {
            temp = (input_num + "");
            temp = temp.replaceAll("\\.0*$", "");
        }
        if (TextUtils.isEmpty(temp)) {
            temp = "0";
        }
        return temp;
    }

    /**
     * Up to 15 the product is rounded up to one decimal; above 15 it is rounded up to a whole
     * number. Example with geq 0.75: 9 gives 6.75, shown as 6.8, and 18 gives 13.5, which becomes
     * 14.
     */
    private float operateCalculateNum(float defaultNum, float geq) {
        float calculateNum;
        float a = defaultNum * geq;
        if (defaultNum> 15) {
            int b = (int) Math.ceil(a);
            calculateNum = Math.round(b * 10) / 10f;
        } else {
            calculateNum = (float) (Math.ceil(a * 10) / 10);
        }
        return calculateNum;
    }

    /**
     * Sums converted amounts of non-ingredient drugs; units other than 克 are scaled by g_rate and
     * each product is rounded to two decimals before adding.
     */
    private float getNormalDrugWeight() {
        float startDrug = 0;
        for (int i = 0; i < mDrugList.size()-1; i++) {
            PrescriptionDetailDrugJson bean = mDrugList.get(i);
            if (bean.getIs_ingredient() == 0) {
                if (!"克".equals(bean.getUnit())) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.
                    startDrug = startDrug + Float.parseFloat(decimalFormat.format(bean.getMedicine_num() * bean.getG_rate()));
                } else {
                    startDrug = startDrug + bean.getMedicine_num();
                }
            }
        }
        return startDrug;
    }

    private void showDJPrompt() {
        // Both checks run at call time, before any button is pressed, so with decoction_type 0 or
        // 1 at most one prompt opens. Confirm opens the pharmacy picker; cancel switches
        // decoction_type to the mode the pharmacy supports.
        if (decoction_type == 0 && shopInfo.getIs_dj() == 0) {
            // All flags except the shadow are false, so the prompt cannot be dismissed by back or
            // an outside tap and one button must be chosen.
            Boolean hasShadow = true, dismissOnTouchOutside = false, dismissOnBackPressed = false;
            DjTwoPopup popupView = new DjTwoPopup(mActivity, "您选择的药库不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = (new Intent(EditDrugActivity.this, SelectPharmacyActivity.class));
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    intent.putExtra("change_special_api", change_special_api);
                    intent.putExtra("only_show_replace", only_show_replace);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 1;
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(hasShadow)
                    .moveUpToKeyboard(dismissOnTouchOutside)
                    .dismissOnBackPressed(dismissOnBackPressed)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .asCustom(popupView)
                    .show();
        }

        if (decoction_type == 1 && shopInfo.getIs_dp() == 0) {
            Boolean hasShadow = true, dismissOnTouchOutside = false, dismissOnBackPressed = false;
            DjTwoPopup popupView = new DjTwoPopup(mActivity, "您选择的药库不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = (new Intent(EditDrugActivity.this, SelectPharmacyActivity.class));
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    intent.putExtra("change_special_api", change_special_api);
                    intent.putExtra("only_show_replace", only_show_replace);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 0;
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(hasShadow)
                    .moveUpToKeyboard(dismissOnTouchOutside)
                    .dismissOnBackPressed(dismissOnBackPressed)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .asCustom(popupView)
                    .show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDrugEmptyWeight()) {
                showToast("药材数量不能为空");
                return true;
            }
            for (int i = 0; i < mDrugList.size()-1; i++) {
                PrescriptionDetailDrugJson bean = mDrugList.get(i);
                if (bean.getMedicine_num()<0.001) {
                    showToast(bean.getDrugs_name()+"药材重量不能为空");
                    return true;
                }
            }
            List<PrescriptionDetailDrugJson> mCheckDrugList = new ArrayList<>();
            List<PrescriptionDetailDrugJson> mCheckGDrugList = new ArrayList<>();
            for (int i = 0; i < mDrugList.size()-1; i++) {
                PrescriptionDetailDrugJson bean = mDrugList.get(i);
                if (bean.getOriginal_medicine_num() < bean.getG_min()) {
                    mCheckDrugList.add(bean);
                }
                if (!"克".equals(bean.getUnit())) {
                    mCheckGDrugList.add(bean);
                }
            }
            if (mCheckDrugList.size() > 0 || mCheckGDrugList.size()>0) {
                // A warning already on screen is not opened again.
                if (drugEditPromptPopup==null || !drugEditPromptPopup.isShow()) {
                    drugEditPromptPopup = new DrugEditPromptPopup(mActivity, mCheckDrugList,mCheckGDrugList,new DrugEditPromptPopup.DrugEditPromptListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intent = new Intent();
                            List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList = new ArrayList<>();
                            if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                prescriptionDetailDrugJsonList.addAll(mHelpDrugList);
                            }
                            prescriptionDetailDrugJsonList.addAll(mDrugList);
                            intent.putExtra("drug_json", getUploadDrugJson(prescriptionDetailDrugJsonList));
                            intent.putExtra("logo", shop_logo);
                            intent.putExtra("shop_name", shop_name);
                            intent.putExtra("drug_shop_id", drug_shop_id);
                            intent.putExtra("classify_id", drug_classify_id);
                            intent.putExtra("classify_name", classify_name);
                            intent.putExtra("shop_info", shopInfo);
                            intent.putExtra("decoction_type", decoction_type);
                            intent.putExtra("times", timeNum);
                            intent.putExtra("default_province", default_province);
                            intent.putExtra("default_province_id", default_province_id);
                            if (is_agreement_prescription == 1) {
                                intent.putExtra("total_fee", agreementPrice);
                                intent.putExtra("prescribe_id",prescribe_id);
                            }
                            setResult(Constants.RESULT_SELECT_DRUG, intent);
                            finish();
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
                            .asCustom(drugEditPromptPopup)
                            .show();
                }
            } else {
                Intent intent = new Intent();
                List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList = new ArrayList<>();
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    prescriptionDetailDrugJsonList.addAll(mHelpDrugList);
                }
                prescriptionDetailDrugJsonList.addAll(mDrugList);
                intent.putExtra("drug_json", getUploadDrugJson(prescriptionDetailDrugJsonList));
                intent.putExtra("logo", shop_logo);
                intent.putExtra("shop_name", shop_name);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("classify_id", drug_classify_id);
                intent.putExtra("classify_name", classify_name);
                intent.putExtra("shop_info", shopInfo);
                intent.putExtra("decoction_type", decoction_type);
                intent.putExtra("times", timeNum);
                intent.putExtra("default_province", default_province);
                intent.putExtra("default_province_id", default_province_id);
                if (is_agreement_prescription == 1) {
                    intent.putExtra("total_fee", agreementPrice);
                    intent.putExtra("prescribe_id",prescribe_id);
                }
                setResult(Constants.RESULT_SELECT_DRUG, intent);
                finish();
            }
            return true;
        }
        // Other keys keep default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show_setDrugDefaultFry_success(String msg) {

    }

    private int getSaveColmunType() {
        // The file and the key are both named "ColmunType"; a missing value means the list layout.
        SharedPreferences preferences = getSharedPreferences("ColmunType", MODE_PRIVATE);
        return preferences.getInt("ColmunType", 0);
    }

    private void saveColmunType() {
        SharedPreferences preferences = getSharedPreferences("ColmunType", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("ColmunType", colmunType);
        // apply() writes asynchronously, which is enough since the value is read only at the next
        // start.
        editor.apply();
    }

    private void bottomScroll() {
        // Scrolls to the placeholder row by its distance from the scroll view's top, then
        // fullScroll forces the bottom.
        LinearLayout oneEdLayout;
        if (colmunType == 0) {
             oneEdLayout = (LinearLayout) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_layout);

        } else {
             oneEdLayout = (LinearLayout) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_layout);
        }
        int[] viewLocation = new int[2];
        oneEdLayout.getLocationOnScreen(viewLocation);
        // 获取ScrollView的位置
        int[] scrollViewLocation = new int[2];
        drugSc.getLocationOnScreen(scrollViewLocation);
// 计算滚动距离
        int scrollDistance = viewLocation[1] - scrollViewLocation[1];
        drugSc.fling(scrollDistance);
        drugSc.smoothScrollBy(0, scrollDistance);
        drugSc.fullScroll(View.FOCUS_DOWN);
    }

    private void dragScrollByPosition(int postion) {
        // Positions below 1 are ignored; the scroll runs over 3000 ms.
        if (postion >= 1) {
            LinearLayout oneEdLayout;
            if (colmunType == 0) {
                oneEdLayout = (LinearLayout) mLinerAdapter.getViewByPosition(postion, R.id.act_one_edit_ed_layout);

            } else {
                oneEdLayout = (LinearLayout) mGridAdapter.getViewByPosition(postion, R.id.act_one_edit_ed_layout);
            }
            int[] viewLocation = new int[2];
            oneEdLayout.getLocationOnScreen(viewLocation);
            // 获取ScrollView的位置
            int[] scrollViewLocation = new int[2];
            drugSc.getLocationOnScreen(scrollViewLocation);
// 计算滚动距离
            int scrollDistance = viewLocation[1] - scrollViewLocation[1];
            Log.e("distance",""+scrollDistance);
            drugSc.fling(scrollDistance);
            drugSc.smoothScrollBy(0, scrollDistance, 3000);
        }
    }

    private void dragScrollByDistance(int distance) {
        // Used by event 1063 with a pixel distance from the adapter; the scroll runs over 2000 ms.
        Log.e("distance",""+distance);
        drugSc.fling(distance);
        drugSc.smoothScrollBy(0, distance, 2000);
    }

    /** 获取输入的搜索框 */
    private TextView getSearchEdInput() {
        // All four search-row getters read views from the placeholder at size() - 1 in the visible
        // adapter and return null when that row has no bound view.
        TextView searchEdInput;
        if (colmunType == 0) {
            searchEdInput = (TextView) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_ed_input);

        } else {
            searchEdInput = (TextView) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_ed_input);

        }
        return searchEdInput;
    }

    /** 获取输入的搜索框 点击*/
    private TextView getSearchEdClick() {
        // The tap target that requestSearchFocus hides before a real search box is shown.
        TextView searchEdClick;
        if (colmunType == 0) {
            searchEdClick = (TextView) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_click);

        } else {
            searchEdClick = (TextView) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_click);

        }
        return searchEdClick;
    }

    /** 获取特殊输入的搜索框*/
    private EditText getSearchEdSpecial() {
        // Search box used with KingKeyboard when keyboardType is 0.
        EditText searchEdSpecial;
        if (colmunType == 0) {
            searchEdSpecial = (EditText) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_special);

        } else {
            searchEdSpecial = (EditText) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_special);

        }
        return searchEdSpecial;
    }

    /** 获取普通输入的搜索框*/
    private EditText getSearchEdNormal() {
        // Search box used with the system keyboard when keyboardType is 1.
        EditText searchEdNormal;
        if (colmunType == 0) {
            searchEdNormal = (EditText) mLinerAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_normal);

        } else {
            searchEdNormal = (EditText) mGridAdapter.getViewByPosition(mDrugList.size() - 1, R.id.act_one_edit_ed_search_normal);

        }
        return searchEdNormal;
    }
}
