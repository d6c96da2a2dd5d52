/*
 * Edits the drug list of one prescription against one chosen pharmacy and drug category, then
 * hands the list back to the calling screen as JSON. mDrugList is the single model: each row view
 * is built from it by initItem (one column) or initGridItem (two columns) and stored in
 * drugViewMap under the same index, so every change to list structure is followed by
 * setDrugListView. Searches, pricing, replacement lookups and dosage chips go out through the
 * presenter and come back in the show_* callbacks, which merge into or replace mDrugList and
 * redraw. Count edits in a row go through its TextWatcher, which posts EventBus code 1014 back to
 * onReceiveEvent; that handler clamps the value to g_max and recalculates the totals. Pharmacy
 * selection, prescription import and manual input all return through one ActivityResultLauncher,
 * and the screen ends with setResult(RESULT_SELECT_DRUG) from the two bottom buttons or the back
 * key.
 */
package com.garrovia.doctor.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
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
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.SoftKeyBoardListener;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
/**
 * View side of the EditDrugContract pair: mPresenter is an EditDrugPresenter supplied by
 * BaseActivity, each request method on it has a matching show_* callback here, and showErrorMsg
 * receives the failures.
 */
public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {
    //患者id
    private int patient_id;
    /**
     * Read from the intent; the consult and conversation menu actions refuse to open while this is
     * empty.
     */
    private String dialogue_group_id;
    /**
     * Read from the intent with default 0; a value of 1, together with a shop whose is_convert is
     * 1, switches standardType on.
     */
    private int dose_input_method;
    /**
     * Initial drug JSON from the intent; when it is non-empty it is priced once at start-up,
     * otherwise the empty-state prompt is shown.
     */
    private String drug_json;
    /**
     * 0 is the single-column layout using drugContainer. Any other value splits the rows across
     * drugContainer1 and drugContainer2.
     */
    //0为单列，其他为多列
    //0表示一列 1表示两列
    //排版设置
    private int colmunType;
    //用于搜索
    // 药店id
    private int drug_shop_id;
    //药品分类id
    private int drug_classify_id;

    /**
     * Host view passed to KingKeyboard when the custom keyboard is constructed.
     */
    @BindView(R.id.act_ed_search_keyboard_layout)
    LinearLayout parent;
    /**
     * Search row under the first column in the two-column layout; it is visible while the list
     * size is even, because the next drug then gets an even index and lands in drugContainer1.
     */
    @BindView(R.id.act_one_edit_ed_search1)
    LinearLayout drugSearch1;
    /**
     * Search row under the second column; visible while the list size is odd, for example at size
     * 3 the next drug takes index 3 and goes to drugContainer2.
     */
    @BindView(R.id.act_one_edit_ed_search2)
    LinearLayout drugSearch2;
    /**
     * Single-column search area; hidden whenever colmunType is not 0.
     */
    @BindView(R.id.act_ed_search_layout)
    RelativeLayout seacrchLayout;
    /**
     * Horizontal results strip shared by all six search fields; only the focused search field
     * makes it visible.
     */
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;
    /**
     * Strip of common dosage chips; tapping one writes its dosage into whichever row count field
     * currently has focus.
     */
    @BindView(R.id.act_ed_num_recycler)
    RecyclerView num_recycler;
    /**
     * Receives every row in the single-column layout; initItem appends to it.
     */
    @BindView(R.id.act_ed_drug_container)
    LinearLayout drugContainer;
    /**
     * Receives the rows with an even index in the two-column layout.
     */
    @BindView(R.id.act_ed_drug_container1)
    LinearLayout drugContainer1;
    /**
     * Receives the rows with an odd index in the two-column layout.
     */
    @BindView(R.id.act_ed_drug_container2)
    LinearLayout drugContainer2;
    /**
     * Wrapper for the dosage chips; event 1024 shows or hides it, and only when mNumList has
     * entries.
     */
    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;
    /**
     * Placeholder shown in place of the single-column search field after that field loses focus;
     * tapping it brings back the field that matches keyboardType.
     */
    @BindView(R.id.act_one_edit_ed_search_click)
    TextView searchEdClick;
    /**
     * Link to manual input, hidden while the list is empty because noneInput offers the same
     * action then.
     */
    @BindView(R.id.act_ed_input)
    TextView goInput;

    @BindView(R.id.act_one_edit_ed_search_click1)
    TextView searchEdClick1;
    @BindView(R.id.act_ed_input1)
    TextView goInput1;

    @BindView(R.id.act_one_edit_ed_search_click2)
    TextView searchEdClick2;
    @BindView(R.id.act_ed_input2)
    TextView goInput2;

    /**
     * Marker at the bottom of the scroll content; bottomScroll measures its screen position to
     * know how far to scroll.
     */
    @BindView(R.id.act_ed_drug_scrollview_bottom)
    View drugScBottom;

    /**
     * Empty-state view, shown whenever mDrugList has no rows; clicking it opens
     * PrescriptionInputActivity.
     */
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;

    /**
     * Wrapper of the two-column layout, shown instead of drugContainer and seacrchLayout when
     * colmunType is not 0.
     */
    @BindView(R.id.act_ed_drug_twocolumn)
    LinearLayout drugTwoColumn;
    /**
     * Banner about dose conversion; its visibility and text follow the shop's is_convert flag and
     * dose_input_method.
     */
    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;

    //替代药布局
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    /**
     * Text of the out-of-stock banner, filled with the count of replaceable rows and the
     * notlack_count from the price response.
     */
    @BindView(R.id.act_ed_instead_txt)
    TextView insteadTxt;

    // 切换键盘布局
    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    /**
     * Label of the keyboard switch; it reads "切换专用键盘" while the system keyboard is active and
     * "切换系统键盘" while the custom one is.
     */
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;

    /**
     * The adapter is given this same list through setNewInstance, so clearing and refilling it and
     * then calling notifyDataSetChanged is how results reach the screen; it can end with an empty
     * placeholder entry.
     */
    private List<DrugSearchBean> mSearchDrugList;//搜索的药品列表
    /**
     * Created with type 0 and an empty list, then switched onto mSearchDrugList at the end of
     * initSearchAdapter.
     */
    private SearchDrugAdapter mSearchAdapter;
    /**
     * System-keyboard search field for the single-column layout; exactly one of it and
     * searchEdSpecial is made visible, chosen by keyboardType.
     */
    @BindView(R.id.act_one_edit_ed_search_normal)
    EditText searchEdNormal;
    /**
     * Custom-keyboard search field for the single-column layout; setShowSoftInputOnFocus(false)
     * stops the system keyboard from appearing over the custom one.
     */
    @BindView(R.id.act_one_edit_ed_search_special)
    EditText searchEdSpecial;

    /**
     * Search pair under the first column, acted on only while the list size is even.
     */
    @BindView(R.id.act_one_edit_ed_search_normal1)
    EditText searchEdNormal1;
    @BindView(R.id.act_one_edit_ed_search_special1)
    EditText searchEdSpecial1;

    /**
     * Search pair under the second column, acted on only while the list size is odd.
     */
    @BindView(R.id.act_one_edit_ed_search_normal2)
    EditText searchEdNormal2;
    @BindView(R.id.act_one_edit_ed_search_special2)
    EditText searchEdSpecial2;

    /**
     * Scroll view moved by bottomScroll after a drug is added or a count is committed.
     */
    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;

    /**
     * Overflow menu panel; tab4 opens it and most menu actions close it.
     */
    @BindView(R.id.act_ed_more_select)
    RelativeLayout selectMore;

    /**
     * 搜索药材
     */
    //几味药
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;//合计剂数
    /**
     * Shows totalWeight as computed by initNumMoneyData.
     */
    @BindView(R.id.act_ed_weight)
    TextView weightTxt;
    /**
     * Shows totalMoney as computed by initNumMoneyData.
     */
    @BindView(R.id.act_ed_drugtotalmoney)
    TextView drugTotalMoneyTxt;

    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;//切换单双排显示

    /**
     * Shows the current pharmacy name; tapping it opens SelectPharmacyActivity through launcher.
     */
    @BindView(R.id.act_ed_shopname)
    TextView shopName;

    //缺药popup
    //缺药弹窗
    private LackDrugsPopup lackDrugsPopup;

    /**
     * 搜索其他药店
     */
    //搜索的关键词
    //搜索内容
    private String search_name = "";
    //用于标记被选中的替换药品
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    //缺药列表
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    /**
     * Row i here matches key i in drugViewMap and the pos captured by row i's listeners, so any
     * insert or removal has to be followed by setDrugListView to realign them.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;
    private Handler mHandler = new Handler();
    private DrugEditPromptPopup drugEditPromptPopup;

    /**
     * JSON snapshot built when the list is saved as a common prescription and read by that popup's
     * confirm callback.
     */
    private String addPrescribe_drug_json;
    /**
     * Index-to-row-view map, cleared and refilled by setDrugListView; lookups such as
     * drugViewMap.get(i) assume the keys run 0 to size-1 in step with mDrugList.
     */
    private Map<Integer, View> drugViewMap;

    /**
     * Created with an empty list and then switched onto mNumList through setNewInstance, so
     * refilling mNumList updates the chips.
     */
    private NumDrugAdapter mNumAdapter;
    /**
     * 底部数据
     */
    private List<OftenDosageBean> mNumList;
    /**
     * Kept so that show_getDrugsShop_success can push shop results into the open popup; it stays
     * null until the first other-pharmacy search returns rows.
     */
    private SearchOtherPopup searchOtherPopup;

    /**
     * Recomputed by initNumMoneyData; passed to DoubleDrugPopup and EditDrugMoneyDetailPopup.
     */
    private float totalWeight;
    /**
     * Recomputed by initNumMoneyData, rounded to two decimals.
     */
    private float totalMoney;

    /**
     * 1 turns on standard counts, where the typed value is kept as the original and a rounded
     * count is stored.
     */
    //0 非标准  1标准
    //处方标准 0：不采用   1：采用
    private int standardType = 0;//0旧标 1新标
    /**
     * 底部布局
     * 缺药可替换
     */
    private String shop_logo;
    /**
     * Current pharmacy name; replaced whenever a shop is chosen and sent back in the result
     * intent.
     */
    private String shop_name;
    //分类的名称
    private String classify_name;
    //默认省份
    private String default_province;
    //默认省份id
    private int default_province_id;
    //选中的药店信息
    // 药店信息
    private DrugClassifyPharmacyBean shopInfo;
    /**
     * Read from the intent with default -1; showDJPrompt reacts to 0 and 1, its cancel buttons
     * flip it between them, and it is returned in the result intent.
     */
    private int decoction_type;//煎法，-1为无
    /**
     * One launcher serves pharmacy selection, prescription import and manual input; its callback
     * tells them apart by result code.
     */
    private ActivityResultLauncher launcher;
    /**
     * Current dose multiple; direct edits, deletions, chips and imports reset it to 1, so the next
     * multiply is taken relative to 1.
     */
    private int timeNum = 1;//服用频次
    /**
     * Set by both the system soft-keyboard listener and the custom keyboard's show listener.
     */
    public boolean keyboardIsShown = false;//键盘是否弹出

    /**
     * Custom number keyboard hosted in parent; the custom search fields and each row's special
     * count field are registered with it.
     */
    private KingKeyboard kingKeyboard;

    /**
     * Set while plus and minus rewrite the count field, so the text watchers skip their
     * recalculation.
     */
    // 加号减号的级联事件防抖
    //操作加，数量
    private boolean add_minus = false;
    /**
     * 0 routes input to the "special" fields on the custom keyboard; 1 routes it to the "normal"
     * fields on the system keyboard. Each focus listener acts only for its own type.
     */
    //键盘类型
    /**
     * 0 selects the custom-keyboard field and 1 the system-keyboard field. Only the matching
     * field's watcher and focus handler act.
     */
    //0表示专用键盘 1表示正常键盘
    // 接收到自定义或者系统数字键盘切换的广播
    //0：使用自定义键盘输入框；1：使用普通输入框
    private int keyboardType;
    /**
     * Set while a keyboard switch is in progress; it blocks a second switch from starting until
     * the first finishes.
     */
    //正在切换键盘
    private boolean isKeyboardChanging;

    /**
     * Sets up the screen; the order matters because kingKeyboard must exist before initSearchView
     * registers fields, and the lists and adapters must exist before the presenter calls at the
     * end whose callbacks fill them.
     */
    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy; the row watchers and focus listeners post
        // events 1014, 1015 and 1024 that come back to onReceiveEvent.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();

        // The saved layout is restored before any view is shown, so the visibility block below
        // matches it.
        colmunType = getSaveColmunType();

        // Tracks the system soft keyboard only; the custom keyboard reports through its own
        // listener below.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // 显示键盘做的事情
                keyboardIsShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                // 隐藏键盘做的事情
                keyboardIsShown = false;
            }
        });
        // Built before initSearchView, which registers the custom search fields with it.
        kingKeyboard = new KingKeyboard(this, parent);

        // Mirrors the custom keyboard's visibility into keyboardIsShown.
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
        // The custom keyboard's done key scrolls to the bottom and moves focus to the search
        // field, ready for the next drug.
        kingKeyboard.setOnKeyDoneListener(new KingKeyboard.OnKeyListener() {
            @Override
            public void onKey(View editText, int primaryCode) {
                bottomScroll();
                requestSearchFocus();
            }
        });

        // Intent defaults: 0 for ids and dose_input_method, -1 for decoction_type, 1 for times.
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
        // shopInfo is read right below, so the caller has to pass shop_info.
        shopInfo = (DrugClassifyPharmacyBean) getIntent().getSerializableExtra("shop_info");

        // At start-up the banner appears whenever the shop converts; dose_input_method then
        // chooses between automatic conversion with standardType 1 and a warning only with
        // standardType 0.
        shopName.setText(shop_name);
        //自动换标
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
            // A shop without conversion leaves counts exactly as typed.
            standardType = 0;
            autochangeLayout.setVisibility(View.GONE);
        }

        // Registered during initEventAndData, because ActivityResult launchers have to be
        // registered before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The pharmacy screen closed without a change, so only the decoction support check
                // runs again.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                    showDJPrompt();
                }
                // A new pharmacy was chosen: the shop fields are replaced, standardType is worked
                // out again and the list is priced against the new shop.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP && result.getData() != null) {
                    shop_logo = result.getData().getStringExtra("logo");
                    shop_name = result.getData().getStringExtra("shop_name");
                    shopName.setText(shop_name);
                    drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                    drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                    classify_name = result.getData().getStringExtra("classify_name");
                    shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");

                    // After a shop change, standardType is 1 only when both is_convert and
                    // dose_input_method are 1; otherwise the banner is hidden.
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
                    // The current rows are serialized with their current counts before the new
                    // shop prices them.
                    String drug_json = "";
                    if (mDrugList.size() > 0) {
                        drug_json = getUploadDrugJson(mDrugList);
                    }
                    // Repricing discards the multiple, so the next multiply starts from 1.
                    timeNum = 1;

                    // For drug_classify_id 13 the help drugs are fetched in append mode with an
                    // empty cover list; show_getHelpDrugs_success then adds the selected ones and
                    // reprices.
                    if (drug_classify_id == 13) {
                        mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false, new ArrayList<>());
                    } else {
                        // An empty list sends no price request.
                        if (!TextUtils.isEmpty(drug_json)) {
                            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false, false);
                        }
                    }
                    // Dosage chips depend on the shop, so they are reloaded for the new one.
                    mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);
                    showDJPrompt();
                }
                // Imported prescriptions are priced with isImport true, so
                // show_getDrugPrice_success merges only names not yet in the list.
                if (result.getResultCode() == Constants.RESULT_IMPORT_DRUG && result.getData() != null) {
                    String new_drug_json = result.getData().getStringExtra("drug_json");
                    if (!TextUtils.isEmpty(new_drug_json)) {
                        timeNum = 1;
                        mPresenter.getDrugPrice(drug_classify_id, new_drug_json, drug_shop_id, true, false);
                    }
                }
                // Manual input returns a MatchDrugBean list as JSON; an empty result leaves the
                // list unchanged.
                if (result.getResultCode() == Constants.RESULT_PRESCRIPTIONINPUT && result.getData() != null) {
                    String new_drug_json = result.getData().getStringExtra("drug_json");

                    if (TextUtils.isEmpty(new_drug_json)) {
                        return;
                    }
                    timeNum = 1;
                    // Focus and keyboard are dropped before a popup or a redraw follows.
                    clearFocus();
                    List<MatchDrugBean> matchDrugBeans = new Gson().fromJson(new_drug_json,
                            new TypeToken<List<MatchDrugBean>>() {
                            }.getType());

                    // 拆分为已在列表中的药品和尚未添加的药品
                    List<MatchDrugBean> selectDrugJson = new ArrayList<>();
                    List<MatchDrugBean> donthaveDrugJson = new ArrayList<>();
                    // Splits the input by exact name into drugs already present and drugs not yet
                    // added.
                    for (int i = 0; i < matchDrugBeans.size(); i++) {
                        MatchDrugBean mb = matchDrugBeans.get(i);
                        if (inDrugList(mb.getDrugs_name())) {
                            selectDrugJson.add(mb);

                        } else {
                            donthaveDrugJson.add(mb);
                        }
                    }
                    // Joins the existing names with "、" and asks how to import, e.g. names A and B
                    // give "A、B已存在，请选择导入方式？".
                    if (selectDrugJson.size() > 0) {
                        String selects = "";
                        for (int i = 0; i < selectDrugJson.size(); i++) {
                            MatchDrugBean mb = selectDrugJson.get(i);
                            if (TextUtils.isEmpty(selects)) {
                                selects = mb.getDrugs_name();
                            } else {
                                selects += "、" + mb.getDrugs_name();
                            }
                        }
                        selects +="已存在，请选择导入方式？";
                        PrescriptionInputTwoPopup twoPopup = new PrescriptionInputTwoPopup(mActivity,selects , new PrescriptionInputTwoPopup.PrescriptionInputTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                String drug_json = new Gson().toJson(donthaveDrugJson);
                                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, false);
                            }

                            @Override
                            public void onCancelClick() {
                                if (drug_classify_id == 13) {
                                    mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, true, matchDrugBeans);
                                } else {
                                    mPresenter.getDrugPrice(drug_classify_id, new_drug_json, drug_shop_id, false, false);
                                }
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(twoPopup)
                                .show();
                    } else {
                        // No overlap: the whole input is priced as an import and merged.
                        mPresenter.getDrugPrice(drug_classify_id, new_drug_json, drug_shop_id, true, false);
                    }
                }
            }
        });

        // Search watchers only read mDrugList when text changes, so they can be attached before
        // the list below is created.
        initSearchView();

        // Single column shows the main container and the search layout, and two columns shows
        // only drugTwoColumn.
        if (colmunType == 0) {
            edColumnTxt.setText("双排显示");
            drugContainer.setVisibility(View.VISIBLE);
            seacrchLayout.setVisibility(View.VISIBLE);
            drugTwoColumn.setVisibility(View.GONE);

        } else {
            edColumnTxt.setText("单排显示");
            drugContainer.setVisibility(View.GONE);
            seacrchLayout.setVisibility(View.GONE);
            drugTwoColumn.setVisibility(View.VISIBLE);
        }
        // These collections are read by the launcher callback, the watchers and the event handler,
        // all of which run only after this method returns.
        selectDrugReplaceItemList = new ArrayList<>();
        mDrugList = new ArrayList<>();
        drugViewMap = new HashMap<>();
        // With an empty list this shows zero weight and money.
        initNumMoneyData();

        initSearchAdapter();
        initNumAdapter();

        // Chips are requested at once; show_getOftenDosage_success fills mNumList.
        mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);

        // The starting list goes through the import path; because mDrugList is still empty every
        // row counts as new and is added.
        if (!TextUtils.isEmpty(drug_json)) {
            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, true);
        } else {
            // No starting list: the empty state is shown, and in two columns the search sits under
            // the first column because index 0 is even.
            if (colmunType == 0) {
                goInput.setVisibility(View.GONE);
            } else {
                drugSearch1.setVisibility(View.VISIBLE);
                drugSearch2.setVisibility(View.INVISIBLE);
                goInput1.setVisibility(View.GONE);
            }
            noneInput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires all six search fields the same way: each watcher sends the trimmed text to
     * getSearchList, or clears the results when the text is blank, and each focus listener swaps
     * between the field and its placeholder. A field acts only when keyboardType matches its kind,
     * and the column fields also only when the list parity points at their column.
     */
    private void initSearchView(){
        searchEdSpecial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text empties the results and search_name instead of searching.
                if (s.toString().trim().length() == 0) {
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                    search_name = "";
                } else {
                    search_name = s.toString().trim();
                    // Every change sends a request; show_getSearchList_success drops a late
                    // response if the field has been emptied since.
                    mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                }
            }
        });
        // On focus the results and keyboard switch appear; on focus loss the field is hidden
        // behind its placeholder until it is tapped again.
        searchEdSpecial.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only acts while the custom keyboard is the active type, so the hidden field of
                // the other type does not touch the shared views.
                if(keyboardType==0){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick.setVisibility(View.VISIBLE);
                        searchEdSpecial.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Registered with the custom keyboard; the second argument is a layout code passed through
        // unchanged.
        kingKeyboard.register(searchEdSpecial, 258);
        // Keeps the system keyboard away from this field so only the custom keyboard opens.
        searchEdSpecial.setShowSoftInputOnFocus(false);

        // Same behaviour for the system-keyboard field in the single-column layout.
        searchEdNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                    search_name = "";
                } else {
                    search_name = s.toString().trim();
                    mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                }
            }
        });
        searchEdNormal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only acts while the system keyboard is the active type.
                if(keyboardType==1){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick.setVisibility(View.VISIBLE);
                        searchEdNormal.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // First-column custom field; the parity check keeps it quiet while the search belongs to
        // the second column.
        searchEdSpecial1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Even list size means the next drug goes to the first column, so only then does
                // this field search.
                if(mDrugList.size()%2==0){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }
            }
        });
        searchEdSpecial1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Needs both the custom keyboard and an even list size, matching the column whose
                // search row is visible.
                if(keyboardType==0&&mDrugList.size()%2==0){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick1.setVisibility(View.VISIBLE);
                        searchEdSpecial1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        kingKeyboard.register(searchEdSpecial1, 258);
        searchEdSpecial1.setShowSoftInputOnFocus(false);

        // First-column system-keyboard field, gated the same way on an even list size.
        searchEdNormal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mDrugList.size()%2==0){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }
            }
        });
        searchEdNormal1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType==1&&mDrugList.size()%2==0){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick1.setVisibility(View.VISIBLE);
                        searchEdNormal1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Second-column custom field, active only while the list size is odd.
        searchEdSpecial2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Odd list size means the next drug goes to the second column.
                if(mDrugList.size()%2==1){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }

            }
        });
        searchEdSpecial2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType==0&&mDrugList.size()%2==1){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick2.setVisibility(View.VISIBLE);
                        searchEdSpecial2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        kingKeyboard.register(searchEdSpecial2, 258);
        searchEdSpecial2.setShowSoftInputOnFocus(false);
        // Second-column system-keyboard field, active only while the list size is odd.
        searchEdNormal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mDrugList.size()%2==1){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }
            }
        });
        searchEdNormal2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType==1&&mDrugList.size()%2==1){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick2.setVisibility(View.VISIBLE);
                        searchEdNormal2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //重新绘制药材列表（单列/双列）
    private void setDrugListView() {
        // Rebuilds every row from mDrugList so that map keys, container order and each row's
        // captured pos match the list indexes again; it is called after removals, replacements and
        // layout changes.
        drugViewMap.clear();
        drugContainer.removeAllViews();
        drugContainer1.removeAllViews();
        drugContainer2.removeAllViews();
        if (colmunType == 0) {
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
                // Drops selected methods the row can no longer use before its label is built.
                operateFryingMethod(drugItem);
                initItem(drugItem, i, false);
            }
            // Single column: the manual-input link and the empty state are shown for opposite list
            // sizes.
            if (mDrugList.size() == 0) {
                goInput.setVisibility(View.GONE);
                noneInput.setVisibility(View.VISIBLE);
            } else {
                goInput.setVisibility(View.VISIBLE);
                noneInput.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
                operateFryingMethod(drugItem);
                initGridItem(drugItem, i, false);
            }
			// Two columns: the empty state follows the list size the same way.
			if (mDrugList.size() == 0) {
				noneInput.setVisibility(View.VISIBLE);
			} else {
				noneInput.setVisibility(View.GONE);
			}
            // Parity decides which column's search row shows, e.g. 4 rows put the search under the
            // first column and 5 under the second.
            if(mDrugList.size()%2==0){
                drugSearch1.setVisibility(View.VISIBLE);
                drugSearch2.setVisibility(View.INVISIBLE);
				if (mDrugList.size() == 0) {
                    goInput1.setVisibility(View.GONE);
				} else {
                    goInput1.setVisibility(View.VISIBLE);
                }
            }else{
                drugSearch1.setVisibility(View.INVISIBLE);
                drugSearch2.setVisibility(View.VISIBLE);
				if (mDrugList.size() == 0) {
                    goInput2.setVisibility(View.GONE);
				} else {
                    goInput2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //添加药材
    private void addDrugItemView(PrescriptionDetailDrugJson drugItem) {
        // Appends only the view for the last element, so the caller has to add drugItem to
        // mDrugList first; its index is size-1.
        int i = mDrugList.size() - 1;
        operateFryingMethod(drugItem);
        if (colmunType == 0) {
            initItem(drugItem, i, true);
            goInput.setVisibility(View.VISIBLE);
            noneInput.setVisibility(View.GONE);
        } else {
            // The true flag makes the new row's count field take focus at once.
            initGridItem(drugItem, i, true);
            noneInput.setVisibility(View.GONE);
            // After the add, the parity of the new size moves the search row to the column that
            // will take the next drug.
            if (mDrugList.size() % 2 == 0) {
                drugSearch1.setVisibility(View.VISIBLE);
                drugSearch2.setVisibility(View.INVISIBLE);
                goInput1.setVisibility(View.VISIBLE);
            } else {
                drugSearch1.setVisibility(View.INVISIBLE);
                drugSearch2.setVisibility(View.VISIBLE);
                goInput2.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initSearchAdapter(){
        // The adapter is built on an empty list and switched to mSearchDrugList at the end, so
        // later changes to mSearchDrugList show in the strip.
        mSearchDrugList = new ArrayList<>();
        mSearchAdapter = new SearchDrugAdapter(new ArrayList<>(), 0);
        search_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        search_recycler.setAdapter(mSearchAdapter);
        search_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(0)).colorResId(R.color.transparent).build());
        mSearchAdapter.addChildClickViewIds(R.id.adapter_sd_click);
        mSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The trailing entry without a name is the placeholder added by
                // show_getSearchList_success; tapping it searches other pharmacies for
                // search_name.
                DrugSearchBean searchBean = mSearchDrugList.get(position);
                if (TextUtils.isEmpty(searchBean.getDrugs_name())) {
                    mPresenter.getSearchOther(search_name, 2, drug_shop_id, drug_classify_id);
                } else {
                    // Drugs are matched by exact name, and a name already in the list is refused.
                    if (isHaveDrug(searchBean.getDrugs_name())) {
                        showToast("药材已存在！");
                    }else{
                        // Empties and unfocuses the single-column field of the active type; in two
                        // columns the block below resets that column's fields instead.
                        if(keyboardType==0){
                            searchEdSpecial.setText("");
                            searchEdSpecial.clearFocus();
                        }else{
                            searchEdNormal.setText("");
                            searchEdNormal.clearFocus();
                        }
                        // Copies the search entry into a new row; requestFocus is set to 1 here
                        // and event 1015 resets it to 0.
                        PrescriptionDetailDrugJson drugItemData = new PrescriptionDetailDrugJson();
                        drugItemData.setDrugs_id(searchBean.getDrugs_id());
                        drugItemData.setDrugs_name(searchBean.getDrugs_name());
                        drugItemData.setAlias_name(searchBean.getAlias_name());
                        drugItemData.setPrice(searchBean.getPrice());
                        drugItemData.setIs_lack_stock(searchBean.getIs_lack_stock());
                        drugItemData.setUnit(searchBean.getUnit());
                        drugItemData.setIs_ingredient(searchBean.getIs_ingredient());
                        drugItemData.setG_min(searchBean.getG_min());
                        drugItemData.setG_max(searchBean.getG_max());
                        drugItemData.setG_rate(searchBean.getG_rate());
                        drugItemData.setRequestFocus(1);
                        drugItemData.setFryingMethod(searchBean.getFryingMethod());
                        drugItemData.setFrying_method_list(searchBean.getFrying_method_list());
                        drugItemData.setGeq(searchBean.getGeq());
                        drugItemData.setSpec(searchBean.getSpec());
                        drugItemData.setCode(searchBean.getCode());
                        // A new drug cancels the current multiple.
                        timeNum=1;
                        // In two columns the results are hidden and both fields of the column that
                        // searched are reset and hidden; this runs before the add, while the
                        // parity still names that column.
                        if(colmunType==1){
                            search_recycler.setVisibility(View.GONE);
                            if(mDrugList.size() % 2 == 0){
                                searchEdClick1.setVisibility(View.VISIBLE);
                                searchEdSpecial1.setText("");
                                searchEdSpecial1.setVisibility(View.GONE);
                                searchEdNormal1.setText("");
                                searchEdNormal1.setVisibility(View.GONE);

                            }else{
                                searchEdClick2.setVisibility(View.VISIBLE);
                                searchEdSpecial2.setText("");
                                searchEdSpecial2.setVisibility(View.GONE);
                                searchEdNormal2.setText("");
                                searchEdNormal2.setVisibility(View.GONE);
                            }
                        }
                        // The row is added to the model before addDrugItemView, which takes its
                        // index from size-1.
                        mDrugList.add(drugItemData);
                        addDrugItemView(drugItemData);
                        drugNumTxt.setText(""+mDrugList.size());
                    }
            }

            }
        });
        mSearchAdapter.setNewInstance(mSearchDrugList);
    }

    private void initNumAdapter() {
        // mNumList is handed to the adapter at the end, so show_getOftenDosage_success only has to
        // refill it.
        mNumList = new ArrayList<>();
        mNumAdapter = new NumDrugAdapter(new ArrayList<OftenDosageBean>());
        num_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        num_recycler.setAdapter(mNumAdapter);
        num_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(15f))
                .colorResId(R.color.transparent)
                .build());

        mNumAdapter.addChildClickViewIds(R.id.adapter_nd_click);
        mNumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Chip tap: looks for the row whose count field has focus and writes the chip's
                // dosage into it.
                OftenDosageBean mOftenDosageBean = mNumList.get(position);

                for (int i = 0; i < mDrugList.size(); i++) {
                    // Rows are looked up by list index, which holds because drugViewMap is rebuilt
                    // with the list.
                    View drugView = drugViewMap.get(i);
                    EditText numEt;
                    // Only the field type of the active keyboard can hold focus, so only that one
                    // is checked.
                    if(keyboardType == 0){
                        //keyboardType = 0  特殊单位
                        numEt = drugView.findViewById(R.id.adapter_ed_num_special);
                    }else {
                        numEt = drugView.findViewById(R.id.adapter_ed_num_normal);
                    }
                    if (numEt != null) {

                        // The first focused field wins and the loop stops there; with no focused
                        // field the tap changes nothing.
                        if (numEt.hasFocus()) {
                            timeNum = 1;
                            PrescriptionDetailDrugJson mDrug = mDrugList.get(i);

                            //======判断一般用量的上限
                            if(mDrug.getG_max()>0.001){
                                if(mOftenDosageBean.getDosage() > mDrug.getG_max()){
                                    mDrug.setMedicine_num(mDrug.getG_max());
                                    mDrugList.set(i, mDrug);
                                    showToast("\u8d85\u51fa\u6700\u5927\u91cd\u91cf\uff01");
                                }else {
                                    mDrug.setMedicine_num(mOftenDosageBean.getDosage());
                                    mDrugList.set(i, mDrug);
                                }
                            }else {
                                mDrug.setMedicine_num(mOftenDosageBean.getDosage());
                                mDrugList.set(i, mDrug);
                            }

                            // Trailing ".0" is stripped, so 15.0 shows as "15"; this setText also
                            // runs the row's watcher, which parses the value again and posts event
                            // 1014.
                            if (mDrug.getMedicine_num() > 0.001) {
                                numEt.setText(("" + mDrug.getMedicine_num()).replaceAll("\\.0*$", ""));
                            } else {
                                numEt.setText("");
                            }

                            //底部滑动
                            bottomScroll();
                            // Focus leaves the count field and goes back to the search field for
                            // the next drug.
                            numEt.clearFocus();

                            requestSearchFocus();

                            //对默认辅药进行判断
                            operateDefaultHelpDrug();

                            //每次输入数量后  更改数据时需要重新计算价格 和重量
                            initNumMoneyData();
                            break;
                        }
                    }
                }

            }
        });
        mNumAdapter.setNewInstance(mNumList);
    }

    //初始化金额
    private void initNumMoneyData() {
        // Sums money and weight over rows with is_lack_stock 0, e.g. a price of 0.35 at count 10
        // adds 3.5 to the money, so out-of-stock rows count toward neither total.
        totalWeight = 0;//总重
        totalMoney = 0;//总金额
        DecimalFormat df = new DecimalFormat("0.00");
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drug = mDrugList.get(i);
            if(drug.getIs_lack_stock()==0){
                float incomePrice = drug.getPrice() * drug.getMedicine_num();
                totalMoney = totalMoney + incomePrice;
                // When the unit equals this literal the count already is the weight; otherwise it
                // is scaled by g_rate, e.g. 3 units at g_rate 10 add 30.
                if ("\u514b".equals(drug.getUnit())) {
                    totalWeight = totalWeight + drug.getMedicine_num();
                } else {
                    totalWeight = totalWeight + (drug.getMedicine_num() * drug.getG_rate());
                }
            }

        }
        // Formatting with "0.00" and parsing back rounds the money to two decimals.
        totalMoney = Float.parseFloat(df.format(totalMoney));
        // With standard counts on the weight is kept to one decimal, otherwise to two.
        if(standardType==1){
            df = new DecimalFormat("0.0");
            totalWeight = Float.parseFloat(df.format(totalWeight));
        }else {
            totalWeight = Float.parseFloat(df.format(totalWeight));
        }
        weightTxt.setText(""+totalWeight);
        drugTotalMoneyTxt.setText("" + totalMoney);
    }

    /**
     * One handler for every bound click; the switch picks the action by view id, and several cases
     * return early after a toast.
     */
    @OnClick({R.id.act_ed_change_keyboard_layout, R.id.fragment_news_tab4, R.id.act_ed_more_select, R.id.act_ed_column, R.id.act_ed_consult, R.id.act_ed_conversation, R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.fragment_news_tab1, R.id.fragment_news_tab2, R.id.fragment_news_tab3, R.id.act_ed_shopname, R.id.act_ed_input, R.id.act_ed_input1, R.id.act_ed_input2, R.id.act_ed_money_detail, R.id.act_ed_none_input, R.id.act_ed_instead, R.id.act_one_edit_ed_search_click, R.id.act_one_edit_ed_search_click1, R.id.act_one_edit_ed_search_click2, R.id.acty_ed_ac_close, R.id.act_ed_plus})
    public void onViewClicked(View view) {
        Boolean hasShadowBg = true;
        Boolean moveUpToKeyboard = false;
        switch (view.getId()) {
            case R.id.fragment_news_tab4:
                selectMore.setVisibility(View.VISIBLE);
                break;
            case R.id.act_ed_more_select:
                selectMore.setVisibility(View.GONE);
                break;
            case R.id.fragment_news_tab3://清空
                // Clearing asks for confirmation first.
                new XPopup.Builder(mActivity)
                        .hasShadowBg(hasShadowBg)
                        .moveUpToKeyboard(moveUpToKeyboard)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CommonTwoPopup(mActivity, "确认清空所有药材?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                timeNum = 1;
                                // For drug_classify_id 13, rows with is_ingredient 1 and is_select
                                // 1 stay and the rest are removed, walking backward so removals do
                                // not shift the indexes still to visit; the survivors are then
                                // redrawn.
                                if (drug_classify_id == 13) {
                                    for (int i = mDrugList.size() - 1; i >= 0; i--) {
                                        PrescriptionDetailDrugJson pdd = mDrugList.get(i);
                                        if (!(pdd.getIs_ingredient() == 1 && pdd.getIs_select() == 1)) {
                                            mDrugList.remove(i);
                                        }
                                    }
                                    setDrugListView();
                                } else {
                                    // Otherwise model, map and containers are emptied directly and
                                    // the empty state is shown.
                                    mDrugList.clear();
                                    drugViewMap.clear();
                                    noneInput.setVisibility(View.VISIBLE);
                                    if (colmunType == 0) {
                                        goInput.setVisibility(View.GONE);
                                        drugContainer.removeAllViews();
                                    } else {
                                        drugSearch1.setVisibility(View.VISIBLE);
                                        drugSearch2.setVisibility(View.INVISIBLE);
                                        goInput1.setVisibility(View.GONE);
                                        drugContainer1.removeAllViews();
                                        drugContainer2.removeAllViews();
                                    }
                                }
                                // Focus goes back to the search field for a fresh start.
                                requestSearchFocus();
                                insteadLayout.setVisibility(View.GONE);
                                drugNumTxt.setText(mDrugList.size() + "");

                                // Remaining help drugs are resized to the new total weight, then
                                // the totals are recomputed.
                                operateDefaultHelpDrug();
                                initNumMoneyData();
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        }))
                        .show();
                break;
            case R.id.fragment_news_tab2://添加至常用方
                // Saving an empty list is refused.
                if (mDrugList.size() == 0) {
                    showToast("未添加药材");
                    return;
                }
                // Focus and keyboard are dropped before the popup opens.
                clearFocus();
                addPrescribe_drug_json = "";
                List<PrescriptionDetailDrugJson> addPrescribeDrugList = new ArrayList<>();
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                    // Each row is cloned, so the saved copy has an empty method list and the
                    // original count, e.g. a standard row showing 1.3 from an original 5 is saved
                    // as 5.
                    PrescriptionDetailDrugJson pddjNew = pddj.clone();
                    pddjNew.setFrying_method_list(new ArrayList<>());//保存时清空煎法列表
                    pddjNew.setMedicine_num(pddj.getOriginal_medicine_num());//保存时使用原始数量
                    addPrescribeDrugList.add(pddjNew);
                }
                addPrescribe_drug_json = new Gson().toJson(addPrescribeDrugList);
                new XPopup.Builder(mActivity)
                        .hasShadowBg(hasShadowBg)
                        .moveUpToKeyboard(moveUpToKeyboard)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CommonlyUsedSavePopup(mActivity, new CommonlyUsedSavePopup.CommonlyUsedSaveListener() {
                            @Override
                            public void onConfirmClick(String prescribe_name, String remark) {
                                // The name and remark come from the popup;
                                // show_addPrescribe_success reports the outcome with a toast.
                                mPresenter.addPrescribe(prescribe_name, remark, addPrescribe_drug_json, 3, "", 0, 0f);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        }))
                        .show();
                break;
            case R.id.fragment_news_tab1://导入处方
                clearFocus();
                // The import result returns as RESULT_IMPORT_DRUG and is merged in the launcher
                // callback.
                launcher.launch(new Intent(OneEditDrugActivity.this, PrescriptionImportActivity.class));
                break;
            case R.id.act_ed_money_detail:
                // The cost breakdown popup needs at least one row and receives the current totals.
                if (mDrugList.size() == 0) {
                    showToast("未添加药材");
                    return;
                }
                selectMore.setVisibility(View.GONE);
                new XPopup.Builder(mActivity)
                        .hasShadowBg(hasShadowBg)
                        .moveUpToKeyboard(moveUpToKeyboard)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new EditDrugMoneyDetailPopup(mActivity, mDrugList, totalWeight, totalMoney))
                        .show();
                break;
            case R.id.act_ed_plus://倍数弹窗
                selectMore.setVisibility(View.GONE);
                if (mDrugList.size() == 0) {
                    showToast("未添加药材");
                    return;
                }
                // Multiplying is refused while any row has a count below 0.001.
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                // Focus is dropped before the popup so no field holds a half-typed count.
                clearFocus();
                new XPopup.Builder(mActivity)
                        .hasShadowBg(hasShadowBg)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new DoubleDrugPopup(mActivity, timeNum, totalWeight, new DoubleDrugPopup.DoubleDrugListener() {
                            @Override
                            public void onConfirmClick(int times) {
                                // The factor is relative to the current multiple, e.g. going from
                                // 2 to 3 scales by 1.5 and from 1 to 3 by 3.
                                float timeShu = times;
                                if (timeNum > 1) {
                                    timeShu = (float) times / timeNum;//相对当前倍数的比例
                                }
                                timeNum = times;
                                for (int i = 0; i < mDrugList.size(); i++) {
                                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                    // The factor is applied to the original count and rounded to
                                    // two decimals; standard rows then derive their stored count
                                    // from it, e.g. an original 10 times 1.5 becomes 15.
                                    pddj.setOriginal_medicine_num(Float.parseFloat(decimalFormat.format(pddj.getOriginal_medicine_num() * timeShu)));
                                    if (standardType == 1 && pddj.getIs_ingredient() == 0) {
                                        float geq = pddj.getGeq();
                                        if (geq > 0.001f) {
                                            pddj.setMedicine_num(operateCalculateNum(pddj.getOriginal_medicine_num(), geq));
                                        } else {
                                            pddj.setMedicine_num(pddj.getOriginal_medicine_num());
                                        }
                                    } else {
                                        pddj.setMedicine_num(pddj.getOriginal_medicine_num());
                                    }
                                    mDrugList.set(i, pddj);

                                    // Views are updated in place instead of rebuilt, which keeps
                                    // the current layout and focus.
                                    View drugView = drugViewMap.get(i);
                                    EditText num1 = drugView.findViewById(R.id.adapter_ed_num_special);
                                    EditText num2 = drugView.findViewById(R.id.adapter_ed_num_normal);
                                    if (colmunType == 0) {
                                        // The single-column row shows the original as "[原…]",
                                        // while the grid row shows "新标" with the derived count and
                                        // unit, for in-stock rows only.
                                        TextView adapter_ed_standard_txt = drugView.findViewById(R.id.adapter_ed_standard_txt);
                                        if (standardType == 1 && pddj.getIs_ingredient() == 0) {
                                            adapter_ed_standard_txt.setText("[原" + operateNumPoint(pddj.getOriginal_medicine_num()) + "]");
                                        }
                                    } else {
                                        TextView adapter_ed_custom_txt = drugView.findViewById(R.id.adapter_ed_custom_txt);
                                        if (standardType == 1 && pddj.getIs_ingredient() == 0 && pddj.getIs_lack_stock() == 0) {
                                            adapter_ed_custom_txt.setText("新标" + pddj.getMedicine_num() + pddj.getUnit());
                                        }
                                    }
                                    // Both fields are written while add_minus is set so the
                                    // multiplied counts are not parsed again as new originals.
                                    add_minus = true;
                                    num1.setText(operateNumPoint(pddj.getMedicine_num()));
                                    num2.setText(operateNumPoint(pddj.getMedicine_num()));
                                    add_minus = false;
                                }
                                // Help-drug amounts and totals follow the new counts.
                                operateDefaultHelpDrug();
                                initNumMoneyData();
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        }))
                        .show();
                break;
            // Closing only hides the conversion banner; standardType keeps its value.
            case R.id.acty_ed_ac_close:
                autochangeLayout.setVisibility(View.GONE);
                break;
            // Placeholder tap: shows the field of the active type and focuses it through
            // requestSearchFocus, which also empties it.
            case R.id.act_one_edit_ed_search_click:
                searchEdClick.setVisibility(View.GONE);
                if (keyboardType == 0) {
                    searchEdSpecial.setVisibility(View.VISIBLE);
                } else {
                    searchEdNormal.setVisibility(View.VISIBLE);
                }
                requestSearchFocus();
                break;
            case R.id.act_one_edit_ed_search_click1:
                searchEdClick1.setVisibility(View.GONE);
                if (keyboardType == 0) {
                    searchEdSpecial1.setVisibility(View.VISIBLE);
                } else {
                    searchEdNormal1.setVisibility(View.VISIBLE);
                }
                requestSearchFocus();
                break;
            case R.id.act_one_edit_ed_search_click2:
                searchEdClick2.setVisibility(View.GONE);
                if (keyboardType == 0) {
                    searchEdSpecial2.setVisibility(View.VISIBLE);
                } else {
                    searchEdNormal2.setVisibility(View.VISIBLE);
                }
                requestSearchFocus();
                break;
            // Flips the layout, saves it so the next visit opens the same way, then redraws all
            // rows.
            case R.id.act_ed_column:
                selectMore.setVisibility(View.GONE);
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
            // The switch goes to the other keyboard type.
            case R.id.act_ed_change_keyboard_layout:
                if (keyboardType == 0) {
                    changeNormalKeyboard();
                } else {
                    changeSpecialKeyboard();
                }
                break;
            case R.id.act_ed_consult://发起会诊，患者没有dialogue_group_id时提示
                selectMore.setVisibility(View.GONE);
                // A consultation needs a patient id and a dialogue group id.
                if (patient_id == 0) {
                    showToast("未获取到相关患者");
                } else {
                    if (TextUtils.isEmpty(dialogue_group_id)) {
                        showToast("手动添加患者未扫码报道");
                    } else {
                        Intent consultIntent1 = new Intent(OneEditDrugActivity.this, ConsultationSummaryActivity.class);
                        consultIntent1.putExtra("patient_id", patient_id);
                        startActivity(consultIntent1);
                    }
                }
                break;
            case R.id.act_ed_conversation://进入会话
                selectMore.setVisibility(View.GONE);
                // Accounts whose cached assistant flag is 1 cannot open the conversation.
                if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null &&
                        (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) == 1) {
                    showToast("助理账号无法进行咨询");
                    return;
                }
                if (patient_id == 0) {
                    showToast("未获取到相关患者");
                } else {
                    if (TextUtils.isEmpty(dialogue_group_id)) {
                        showToast("手动添加患者未扫码报道，无法进入咨询");
                    } else {
                        Intent intent = new Intent(OneEditDrugActivity.this, ConversationActivity.class);
                        intent.putExtra("patient_id", patient_id);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.act_ed_shopname://切换药店
                // Focus is dropped before leaving; the selected shop returns as RESULT_SELECT_SHOP
                // or RESULT_SELECT_SHOP_NOCHANGE.
                clearFocus();
                Intent selectPharmacy = new Intent(this, SelectPharmacyActivity.class);
                selectPharmacy.putExtra("patient_id", patient_id);
                selectPharmacy.putExtra("drug_shop_id", drug_shop_id);
                selectPharmacy.putExtra("drug_classify_id", drug_classify_id);
                // The current rows go along with their current counts as the upload JSON.
                selectPharmacy.putExtra("drug_json", getUploadDrugJson(mDrugList));
                selectPharmacy.putExtra("shop_name", shop_name);
                selectPharmacy.putExtra("classify_name", classify_name);
                selectPharmacy.putExtra("default_province", default_province);
                selectPharmacy.putExtra("default_province_id", default_province_id);
                launcher.launch(selectPharmacy);
                break;
            case R.id.act_ed_input2:
            case R.id.act_ed_input1:
            case R.id.act_ed_input:
            // All manual-input entry points open the same screen, whose result comes back as
            // RESULT_PRESCRIPTIONINPUT.
            case R.id.act_ed_none_input://进入输入界面--手动输入
                clearFocus();
                Intent inputIntent = new Intent(this, PrescriptionInputActivity.class);
                inputIntent.putExtra("drug_shop_id", drug_shop_id);
                inputIntent.putExtra("drug_classify_id", drug_classify_id);
                launcher.launch(inputIntent);
                break;
            // Finishing with the left button checks the counts and then returns the list.
            case R.id.acty_left_llayout:
                // Any row with a count below 0.001 blocks returning.
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                    if (pddj.getMedicine_num() < 0.001) {
                        showToast(pddj.getDrugs_name() + "药材重量不能为空");
                        break;
                    }
                }

                // Collects rows whose original count is under g_min and rows whose unit is not
                // "克"; if either list has rows a confirmation popup comes first, otherwise the
                // result is returned at once.
                List<PrescriptionDetailDrugJson> minList = new ArrayList<>();
                List<PrescriptionDetailDrugJson> notStandardList = new ArrayList<>();
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                    if (pddj.getOriginal_medicine_num() < pddj.getG_min()) {
                        minList.add(pddj);
                    }
                    if (!("克").equals(pddj.getUnit())) {
                        notStandardList.add(pddj);
                    }
                }

                if (minList.size() > 0 || notStandardList.size() > 0) {
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(new DrugEditPromptPopup(mActivity, minList, notStandardList, new DrugEditPromptPopup.DrugEditPromptListener() {
                                @Override
                                public void onConfirmClick() {
                                    // The result carries the upload JSON and every shop field,
                                    // decoction_type and the current multiple, so the caller can
                                    // rebuild its state.
                                    Intent intent = new Intent();
                                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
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
                                    // RESULT_SELECT_DRUG is set before finish so the caller
                                    // receives this intent.
                                    setResult(Constants.RESULT_SELECT_DRUG, intent);
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            }))
                            .show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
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
                    setResult(Constants.RESULT_SELECT_DRUG, intent);
                    finish();
                }
                break;
            // The right button performs the same checks and returns the same result as the left
            // one.
            case R.id.acty_right_llayout:
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                    if (pddj.getMedicine_num() < 0.001) {
                        showToast(pddj.getDrugs_name() + "药材重量不能为空");
                        break;
                    }
                }

                List<PrescriptionDetailDrugJson> minList1 = new ArrayList<>();
                List<PrescriptionDetailDrugJson> notStandardList1 = new ArrayList<>();
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                    if (pddj.getOriginal_medicine_num() < pddj.getG_min()) {
                        minList1.add(pddj);
                    }
                    if (!("克").equals(pddj.getUnit())) {
                        notStandardList1.add(pddj);
                    }
                }

                if (minList1.size() > 0 || notStandardList1.size() > 0) {
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(new DrugEditPromptPopup(mActivity, minList1, notStandardList1, new DrugEditPromptPopup.DrugEditPromptListener() {
                                @Override
                                public void onConfirmClick() {
                                    Intent intent = new Intent();
                                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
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
                                    setResult(Constants.RESULT_SELECT_DRUG, intent);
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            }))
                            .show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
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
                    setResult(Constants.RESULT_SELECT_DRUG, intent);
                    finish();
                }
                break;
            // Starts the replacement chain: getReplaceList, then getReplaceShop from its callback,
            // then the lack popup.
            case R.id.act_ed_instead://缺货更换
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id);
                break;
        }
    }

    /**
     * Fills the results strip, first checking the field that sent the search and dropping the
     * response if that field is already empty.
     */
    @Override
    public void show_getSearchList_success(List<DrugSearchBean> list) {

        //当前搜索框为空时，不处理结果
        if(colmunType==0){
            //单列模式
            if(keyboardType == 0){
                //特殊键盘
                if(searchEdSpecial.getText().toString().length()==0){
                    return;
                }
            }else if(keyboardType == 1){
                //普通键盘
                if(searchEdNormal.getText().toString().length()==0){
                    return;
                }
            }
        }else{
            //多列模式
            if(keyboardType == 0){
                //特殊键盘
                if(searchEdSpecial1.getText().toString().length()==0&&mDrugList.size()%2==0){
                    return;
                }
                if(searchEdSpecial2.getText().toString().length()==0&&mDrugList.size()%2==1){
                    return;
                }
            }else if(keyboardType == 1){
                //普通键盘
                if(searchEdNormal1.getText().toString().length()==0&&mDrugList.size()%2==0){
                    return;
                }
                if(searchEdNormal2.getText().toString().length()==0&&mDrugList.size()%2==1){
                    return;
                }
            }
        }

        // The list object is kept, since the adapter holds this same reference.
        mSearchDrugList.clear();
        mSearchDrugList.addAll(list);

        // Results already in the list are flagged with is_add 1.
        for (int i = 0; i < mSearchDrugList.size(); i++) {
            DrugSearchBean s = mSearchDrugList.get(i);
           boolean isHave = isHaveDrug(s.getDrugs_name());
           if(isHave){
               s.setIs_add(1);
           }
        }
        // An empty bean is appended after real results; its missing name makes its click search
        // other pharmacies.
        if (mSearchDrugList.size() > 0) {
            //在列表末尾追加一个“搜索其他药店”的空条目
            DrugSearchBean search = new DrugSearchBean();
            mSearchDrugList.add(search);
        }

        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Handles priced rows: an import merges rows whose names are new and reports the duplicates,
     * while any other call replaces the whole list; the out-of-stock banner is updated afterwards
     * in both cases.
     */
    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean isImport, boolean isShowKeyboard) {

        if (isImport) {
            List<PrescriptionDetailDrugJson> newImportList = bean.getList();
            List<PrescriptionDetailDrugJson> existList = new ArrayList<>();
            List<PrescriptionDetailDrugJson> realDrugList = new ArrayList<>();

            // Incoming rows are split by exact name into duplicates and new rows.
            if(newImportList!=null&&newImportList.size()>0){
                for (int i = 0; i < newImportList.size(); i++) {
                    PrescriptionDetailDrugJson j = newImportList.get(i);
                   boolean isInDrugList = inDrugList(j.getDrugs_name());
                    if(isInDrugList){
                        existList.add(j);
                    }else{
                        realDrugList.add(j);
                    }
                }
            }

            // Duplicate names are joined with "、" and shown once in an information popup.
            if(existList.size()>0){
                String text = "";
                for (int i = 0; i < existList.size(); i++) {
                    PrescriptionDetailDrugJson existDrug = existList.get(i);
                    if(TextUtils.isEmpty(text)){
                        text = existDrug.getDrugs_name();
                    }else{
                        text = text + "、"+existDrug.getDrugs_name();
                    }
                }
                TextPromptPopup popup = new TextPromptPopup(this, new TextPromptPopup.TextPromptListener() {
                    @Override
                    public void onConfirm() {

                    }
                },"提示",text+"已存在，不再重复添加");
                new XPopup.Builder(this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(popup).show();
            }

            // New rows are appended, their counts normalized by operateStandardDruglist, and then
            // the whole list is redrawn.
            if(realDrugList.size()>0){
                mDrugList.addAll(realDrugList);
                operateStandardDruglist();

                drugNumTxt.setText(mDrugList.size() + "");
                setDrugListView();
                operateDefaultHelpDrug();
                initNumMoneyData();
            }

        } else {
            // Non-import responses replace the model; the counts are normalized before
            // setDrugListView builds views from them.
            mDrugList.clear();
            mDrugList.addAll(bean.getList());
            operateStandardDruglist();

            drugNumTxt.setText(mDrugList.size() + "");
            setDrugListView();
            operateDefaultHelpDrug();
            initNumMoneyData();

        }

        // The banner appears when any row has is_lack_stock 1, e.g. two lacking rows with
        // candidates give "2味药材缺药可替换，…".
        boolean isDrugLack = isDrugLack();
        if(isDrugLack){
            //如果有缺药，显示出来
            insteadLayout.setVisibility(View.VISIBLE);
            int canReplaceCount = getCanReplaceDrugLackCount();
            if(canReplaceCount>0){
                insteadTxt.setText(canReplaceCount+"味药材缺药可替换，另有"+bean.getNotlack_count()+"家药全药库");
            }else{
                insteadTxt.setText("暂无可替换药材，另有"+bean.getNotlack_count()+"家药全药库");
            }
        }else{
            //无缺药
            insteadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_addPrescribe_success(String msg) {
        showToast(msg);
    }

    /**
     * Opens the other-pharmacy popup with the results, or shows a toast when there are none.
     */
    @Override
    public void show_getSearchOther_success(List<DrugSearchBean> list) {
        if (list != null && list.size() > 0) {
            searchOtherPopup = new SearchOtherPopup(mActivity, search_name, list, new SearchOtherPopup.SearchOtherListener() {
                @Override
                public void onSearchShopClick(String cname, String alias) {
                    // The shop search carries the current list as JSON; its answer reaches the
                    // open popup through show_getDrugsShop_success.
                    String drug_json = getUploadDrugJson(mDrugList);
                    mPresenter.getDrugsShop(cname, alias, drug_classify_id, drug_json);
                }

                @Override
                public void onConfirmClick(DrugClassifyPharmacyBean shopBean, DrugSearchBean selectDrug) {
                    // Choosing a shop in the popup moves the whole prescription to that shop.
                    shop_logo = shopBean.getLogo();
                    shop_name = shopBean.getShop_name();
                    shopName.setText(shop_name);
                    drug_shop_id = shopBean.getId();
                    shopInfo =shopBean;
                    // standardType is recalculated for the new shop before repricing.
                    applyShopConvert();
                    mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);

                    // The chosen drug is added only if no row has its name.
                    if(!isHaveDrug(selectDrug.getDrugs_name())){
                        PrescriptionDetailDrugJson json = new PrescriptionDetailDrugJson();
                        json.setDrugs_id(selectDrug.getDrugs_id());
                        json.setDrugs_name(selectDrug.getDrugs_name());
                        json.setAlias_name(selectDrug.getAlias_name());
                        json.setPrice(selectDrug.getPrice());
                        json.setIs_lack_stock(selectDrug.getIs_lack_stock());
                        json.setUnit(selectDrug.getUnit());
                        json.setIs_ingredient(selectDrug.getIs_ingredient());
                        json.setG_min(selectDrug.getG_min());
                        json.setG_max(selectDrug.getG_max());
                        json.setG_rate(selectDrug.getG_rate());
                        json.setCode(selectDrug.getCode());
                        json.setRequestFocus(1);

                        mDrugList.add(json);

                    }
                    // Only the single-column custom search field is cleared here.
                    searchEdSpecial.setText("");
                    searchEdSpecial.clearFocus();

                    String druglist = "";
                    if (mDrugList.size() > 0) {
                        druglist = getUploadDrugJson(mDrugList);
                    }
                    if (!TextUtils.isEmpty(druglist)) {
                        // Repricing without the import flag, so the response replaces the list
                        // with the new shop's data.
                        mPresenter.getDrugPrice(drug_classify_id, druglist, drug_shop_id,false,false);
                    }

                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false).autoFocusEditText(false).asCustom(searchOtherPopup).show();
        } else {
            showToast("暂无数据");
        }

    }

    @Override
    public void show_getDrugsShop_success(List<DrugClassifyPharmacyBean> shopList) {
        // Shop results go into the popup that sent the search; with no popup open they are
        // dropped.
        if (searchOtherPopup != null) {
            if (shopList != null && shopList.size() > 0) {
                searchOtherPopup.setShops(shopList);
            } else {
                searchOtherPopup.clearShops();
            }

        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> list) {
        // The lacking list is fetched first, then this second request fetches shops with the full
        // list; both arrive in show_getReplaceShop_success.
        String drug_json = "";
        if(mDrugList.size()>0){
            drug_json = getUploadDrugJson(mDrugList);
        }

        mPresenter.getReplaceShop(drug_json,drug_classify_id,list);

    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> newReplaceList, List<DrugClassifyPharmacyBean> shopList) {
        // Resets the replacement state, orders the entries with candidates first and preselects
        // the first candidate of each.
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(newReplaceList);
        operateDefaultSelectLackList();

        // The popup is told whether any candidate was preselected.
        int isHaveList = selectDrugReplaceItemList.size()>0?1:0;

        lackDrugsPopup = new LackDrugsPopup(mActivity, isHaveList, replaceList, getCanReplaceDrugLackCount(), shopInfo, shopList, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                //关闭缺药列表popup，弹出是否忽略的弹窗
                if(selectDrugReplaceItemList==null||selectDrugReplaceItemList.size()<=0){
                    return;
                }

                // The replacement runs after the popup has dismissed, so any conflict popup opens
                // on a clear screen.
                lackDrugsPopup.delayDismissWith(0,()->{

                    //先判断一下，是否有双重的药品
                    timeNum = 1;

                    // Collects selected replacements whose names already exist in the list, e.g.
                    // replacing A with B while B is present adds B to the prompt.
                    String doubleDrug = "";
                    for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                        DrugReplaceItemBean itm = selectDrugReplaceItemList.get(i);
                        // The item's index points into replaceList, set when the item was
                        // preselected.
                        DrugReplaceBean replace = replaceList.get(itm.getIndex());

                        for (int j = mDrugList.size()-1; j >= 0; j--) {
                            boolean has = mDrugList.get(j).getDrugs_name().equals(replace.getDrugs_name());
                            if(has){
                                boolean isHave = isHaveDrug(itm.getDrugs_name());
                                if(isHave){
                                    if(TextUtils.isEmpty(doubleDrug)){
                                        doubleDrug = itm.getDrugs_name();
                                    }else{
                                        doubleDrug = doubleDrug + ","+itm.getDrugs_name();
                                    }
                                }
                            }
                        }
                    }
                    //有双倍药材
                    if(!TextUtils.isEmpty(doubleDrug)){

                        // Conflicts are confirmed before the list is touched; cancel leaves it
                        // unchanged.
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "药材" + doubleDrug + "已存在，是否忽略？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                                    DrugReplaceItemBean itm = selectDrugReplaceItemList.get(i);
                                    DrugReplaceBean replace = replaceList.get(itm.getIndex());

                                    // Walking backward keeps the indexes valid when a row is
                                    // removed.
                                    for (int j = mDrugList.size()-1; j >= 0; j--) {
                                        PrescriptionDetailDrugJson drug = mDrugList.get(j);
                                        boolean has = drug.getDrugs_name().equals(replace.getDrugs_name());
                                        if(has){
                                             boolean isHave = isHaveDrug(itm.getDrugs_name());
                                           // A replacement already present removes the lacking
                                           // row, otherwise the row is renamed to the replacement.
                                           if(isHave){
                                               //已经存在，就不能再修改，只能删除
                                               mDrugList.remove(j);
                                           }else{
                                               //不存在，可以进行修改
                                               drug.setDrugs_name(itm.getDrugs_name());
                                           }
                                        }
                                    }
                                }

                                String drug_json = "";
                                if(mDrugList.size()>0){
                                    drug_json = getUploadDrugJson(mDrugList);
                                }
                                if(!TextUtils.isEmpty(drug_json)){
                                    // The edited names are priced again, and the response replaces
                                    // the list.
                                    mPresenter.getDrugPrice(drug_classify_id,drug_json,drug_shop_id,false,false);
                                }

                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();

                    }else{
                        //没有双倍药材的话
                        for (int i = 0; i < selectDrugReplaceItemList.size(); i++) {
                            // Without conflicts the same rename-or-remove pass runs directly.
                            DrugReplaceItemBean itm = selectDrugReplaceItemList.get(i);
                            DrugReplaceBean replace = replaceList.get(itm.getIndex());

                            for (int j = mDrugList.size()-1; j >= 0; j--) {
                                PrescriptionDetailDrugJson drug = mDrugList.get(j);
                                boolean has = drug.getDrugs_name().equals(replace.getDrugs_name());
                                if(has){
                                    boolean isHave = isHaveDrug(itm.getDrugs_name());
                                    if(isHave){
                                        //已经存在，就不能再修改，只能删除
                                        mDrugList.remove(j);
                                    }else{
                                        //不存在，可以进行修改
                                        drug.setDrugs_name(itm.getDrugs_name());
                                    }
                                }
                            }
                        }

                        String drug_json = "";
                        if(mDrugList.size()>0){
                            drug_json = getUploadDrugJson(mDrugList);
                        }
                        if(!TextUtils.isEmpty(drug_json)){
                            mPresenter.getDrugPrice(drug_classify_id,drug_json,drug_shop_id,false,false);
                        }

                    }
                });

            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean shopBean) {
                // Choosing a shop from the lack popup moves the prescription there, as in the
                // other-pharmacy popup.
                shop_logo = shopBean.getLogo();
                shop_name = shopBean.getShop_name();
                shopName.setText(shop_name);
                drug_shop_id = shopBean.getId();
                shopInfo =shopBean;
                applyShopConvert();
                mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);

                String druglist = "";
                if (mDrugList.size() > 0) {
                    druglist = getUploadDrugJson(mDrugList);
                }
                if (!TextUtils.isEmpty(druglist)) {
                    mPresenter.getDrugPrice(drug_classify_id, druglist, drug_shop_id,false,false);
                }
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onSelectPharmacy() {
                 // Opens the full pharmacy selection; its result comes back through launcher.
                 Intent intent = new Intent(OneEditDrugActivity.this,SelectPharmacyActivity.class);
                 intent.putExtra("patient_id",patient_id);
                 intent.putExtra("drug_shop_id",drug_shop_id);
                 intent.putExtra("drug_classify_id",drug_classify_id);
                 intent.putExtra("drug_json",getUploadDrugJson(mDrugList));
                 intent.putExtra("shop_name",shop_name);
                 intent.putExtra("classify_name",classify_name);
                 intent.putExtra("default_province",default_province);
                 intent.putExtra("default_province_id",default_province_id);

                 launcher.launch(intent);

            }
        });

        // The popup is destroyed on dismiss, and the event 1044 handler talks to it through
        // lackDrugsPopup.
        new XPopup.Builder(mActivity).hasShadowBg(true).isDestroyOnDismiss(true).moveUpToKeyboard(false)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(lackDrugsPopup).show();
    }

    @Override
    public void show_getOftenDosage_success(List<OftenDosageBean> list) {
        // Refilling the list the adapter already holds updates the chips.
        mNumList.clear();
        mNumList.addAll(list);
        mNumAdapter.notifyDataSetChanged();
    }

    /**
     * Merges help drugs into the prescription: in cover mode they are added to a supplied list
     * that replaces the prescription, in append mode to the current rows.
     */
    @Override
    public void show_getHelpDrugs_success(List<HelpDrugListBean> mHelpDrugList, boolean isCover, List<MatchDrugBean> coverList) {

        String drug_json = "";
        if (isCover) {
            //直接导入匹配的药
            List<MatchDrugBean> drugList = new ArrayList<>();
            // Each help drug with is_select 1 is converted to a MatchDrugBean, with weight as the
            // string of its count and an empty method.
            drugList.addAll(coverList);
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                List<PrescriptionDetailDrugJson> list = mHelpDrugList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    PrescriptionDetailDrugJson ds = list.get(j);
                    if(ds.getIs_select()==1){
                        MatchDrugBean bean = new MatchDrugBean();
                        bean.setDrugs_name(ds.getDrugs_name());
                        bean.setAlias_name(ds.getAlias_name());
                        bean.setUnit(ds.getUnit());
                        bean.setWeight(String.valueOf(ds.getMedicine_num()));
                        bean.setMethod("");
                        bean.setMedicine_num(ds.getMedicine_num());
                        bean.setNum(ds.getNum());
                        drugList.add(bean);
                    }
                }
            }

            Gson gson = new Gson();
            drug_json = gson.toJson(drugList);

            // Priced without the import flag, so the cover list becomes the new prescription.
            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false,false);

        } else {
            //追加模式
            for (int i = 0; i < mHelpDrugList.size(); i++) {
                List<PrescriptionDetailDrugJson> list = mHelpDrugList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    PrescriptionDetailDrugJson helpDrug = list.get(j);
                    if(helpDrug.getIs_select()==1){
                        // Help drugs with is_select 1 are appended to the current rows before the
                        // whole list is repriced.
                        mDrugList.add(helpDrug);
                    }
                }
            }

            if(mDrugList.size()>0){
                drug_json = getUploadDrugJson(mDrugList);
            }
            if(!TextUtils.isEmpty(drug_json)){
                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false,false);
            }
        }

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Search text posted from elsewhere runs the same search as the watchers, and empty
            // text clears the results.
            case 1031://搜索框的内容
                String search_json = (String) event.getData();
                if (TextUtils.isEmpty(search_json)) {
                    search_name = search_json;
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                } else {
                    search_name = search_json;
                    mPresenter.getSearchList(search_name, 2, drug_shop_id, 0, drug_classify_id);
                }
                break;
            // 1 shows the results strip; any other value hides it.
            case 1032://显示或隐藏搜索结果列表
                int bol_shuzhuang = (int) event.getData();
                if (bol_shuzhuang == 1) {
                    search_recycler.setVisibility(View.VISIBLE);
                } else {
                    search_recycler.setVisibility(View.GONE);
                }
                break;
            // Keeps only selected replacements, then adds the posted item if it is selected, and
            // enables the confirm button while any remain; this expects lackDrugsPopup to exist.
            case 1044:
                //获取所有缺药替换中的替换item
                for (int i=selectDrugReplaceItemList.size()-1;i>=0;i--){
                    if (selectDrugReplaceItemList.get(i).getSelect() == 0){
                        selectDrugReplaceItemList.remove(i);
                    }
                }
                DrugReplaceItemBean eventEmptyBean = (DrugReplaceItemBean)event.getData();
                if (eventEmptyBean.getSelect() == 1){
                    selectDrugReplaceItemList.add(eventEmptyBean);
                }
                if (selectDrugReplaceItemList.size()>0){
                    lackDrugsPopup.setDrugBtn(1);
                }else {
                    lackDrugsPopup.setDrugBtn(0);
                }
                break;
            // Row focus listeners post 1 on focus and 0 on loss; an empty chip list leaves the
            // strip as it is.
            case 1024://显示或隐藏计量列表
                int bol_num_layout = (int) event.getData();
                //计量列表不为空时才生效
                if (mNumList.size() > 0) {
                    if (bol_num_layout == 1) {
                        num_recycler_layout.setVisibility(View.VISIBLE);
                    } else {
                        num_recycler_layout.setVisibility(View.GONE);
                    }
                }
                break;
            // Resets the row's requestFocus flag to 0.
            case 1015:
                int event_focus_pos = (int)event.getData();
                PrescriptionDetailDrugJson focusDrug = mDrugList.get(event_focus_pos);
                focusDrug.setRequestFocus(0);
                mDrugList.set(event_focus_pos,focusDrug);
                break;
            // Applies a count posted by a row watcher; over g_max both counts are clamped, e.g.
            // input 40 with g_max 30 and geq 0.25 stores original 30 and derived 8.0.
            case 1014:
                timeNum = 1;
                //编辑药品的重量和付数
                EditDrugNumBean numBean = (EditDrugNumBean) event.getData();
                PrescriptionDetailDrugJson editDrug = mDrugList.get(numBean.getPos());
                //药材存在上限重量时才进行上限重量的判断
                if (editDrug.getG_max() > 0.001) {
                    if (numBean.getOriginal_medicine_num() > editDrug.getG_max()) {
                        editDrug.setOriginal_medicine_num(editDrug.getG_max());
                        if (standardType == 1 && editDrug.getIs_ingredient() == 0) {
                            float standardNum = editDrug.getGeq();
                            if (standardNum > 0.001F) {
                                float finalNum = operateCalculateNum(editDrug.getG_max(), standardNum);
                                editDrug.setMedicine_num(finalNum);
                            } else {
                                editDrug.setMedicine_num(editDrug.getG_max());
                            }
                        } else {
                            editDrug.setMedicine_num(editDrug.getG_max());
                        }
                        // The clamped values are written back into both fields of the row.
                        mDrugList.set(numBean.getPos(), editDrug);
                        View editView = drugViewMap.get(numBean.getPos());
                        EditText editSpecialEd = (EditText) editView.findViewById(R.id.adapter_ed_num_special);
                        EditText editNormalEd = (EditText) editView.findViewById(R.id.adapter_ed_num_normal);
                        if (standardType == 1 && editDrug.getIs_ingredient() == 0) {
                            // Standard rows show the original count and others the stored count;
                            // this setText runs the active watcher again, which posts a second
                            // 1014 with the clamped value.
                            String weightStr = (editDrug.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
                            editSpecialEd.setText(weightStr);
                            editNormalEd.setText(weightStr);
                        } else {
                            String weightStr = (editDrug.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            editSpecialEd.setText(weightStr);
                            editNormalEd.setText(weightStr);
                        }
                        // The caret goes to the end of the rewritten text.
                        editSpecialEd.setSelection(editSpecialEd.getText().length());
                        editNormalEd.setSelection(editNormalEd.getText().length());
                        showToast("药材克重超出上限");
                    } else {
                        editDrug.setOriginal_medicine_num(numBean.getOriginal_medicine_num());
                        editDrug.setMedicine_num(numBean.getMedicine_num());
                        mDrugList.set(numBean.getPos(), editDrug);
                    }
                } else {
                    editDrug.setOriginal_medicine_num(numBean.getOriginal_medicine_num());
                    editDrug.setMedicine_num(numBean.getMedicine_num());
                    mDrugList.set(numBean.getPos(), editDrug);
                }
                // Each accepted edit refreshes help-drug amounts and totals.
                operateDefaultHelpDrug();
                initNumMoneyData();
                break;
            default:
                break;
        }
    }

    /**
     * Counts rows that lack stock and carry a non-empty replace_drugs_list, e.g. three lacking
     * rows of which two have candidates give 2.
     */
    private int getCanReplaceDrugLackCount(){
        int canReplaceLackDrugCount = 0;
        for (int i = 0;i<mDrugList.size();i++){
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if (drugItem.getIs_lack_stock() == 1){
                List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list = drugItem.getReplace_drugs_list();
                if (replace_drugs_list != null && replace_drugs_list.size()>0){
                    canReplaceLackDrugCount++;
                }
            }
        }
        return canReplaceLackDrugCount;
    }

    /**
     * The loading popup from the base class is dismissed before the error is shown.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    /**
     * Stops event delivery registered in initEventAndData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * 触摸空白关闭键盘
     */
    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 判断是否隐藏输入框
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            EditText editText = (EditText) view;
            editText.clearFocus();
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            editText.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + editText.getHeight();
            int right = left + editText.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前药品是否在列表中
     */
    private boolean inDrugList(String drugs_name) {
        // Exact, case-sensitive name match that stops at the first hit; drugs_name must not be
        // null because equals is called on it.
        boolean inDrugList = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (drugs_name.equals(mDrugList.get(i).getDrugs_name())) {
                inDrugList = true;
                break;
            }
        }
        return inDrugList;
    }

    /**
     * 是否有缺药药品
     */
    private boolean isDrugLack() {
        // True as soon as one row has is_lack_stock 1.
        boolean drugLack = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (mDrugList.get(i).getIs_lack_stock() == 1) {
                drugLack = true;
                break;
            }
        }
        return drugLack;
    }

    /**
     * 是否有空白克重药品
     */
    private boolean isDrugEmptyWeight() {
        // A count below 0.001 counts as empty, e.g. 0.0005.
        boolean drugEmptyWeight = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (mDrugList.get(i).getMedicine_num() < 0.001) {
                drugEmptyWeight = true;
                break;
            }
        }
        return drugEmptyWeight;
    }

    /**
     * 获取缺药药品的json
     */
    private String getDrugLackJson() {
        // Copies num from the count on every row, then serializes clones of the lacking rows with
        // their method lists emptied.
        List<PrescriptionDetailDrugJson> lackDrugList = new ArrayList<>();
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mDrugList.get(i);
            item.setNum(item.getMedicine_num());
            if (item.getIs_lack_stock() == 1) {
                PrescriptionDetailDrugJson drugItem = item.clone();
                drugItem.setFrying_method_list(new ArrayList<>());
                lackDrugList.add(drugItem);
            }
        }
        return new Gson().toJson(lackDrugList);
    }

    /**
     * 当前药品是否在列表中
     */
    private boolean isHaveDrug(String drugs_name) {
        // Name check used by search, the other-pharmacy popup and replacements; same rule as
        // inDrugList.
        boolean isHaveDrug = false;
        for (int i = 0; i < mDrugList.size(); i++) {
            if (drugs_name.equals(mDrugList.get(i).getDrugs_name())) {
                isHaveDrug = true;
                break;
            }
        }
        return isHaveDrug;
    }

    /**
     * 设置煎煮方式列表
     */
    private List<SetDrugsMethodBean> getMethodList(PrescriptionDetailDrugJson item){
        //设置煎煮方式列表
        List<SetDrugsMethodBean> groupList = new ArrayList<>();
        SetDrugsMethodBean bean0 = new SetDrugsMethodBean();
        bean0.setTitle("另包");
        bean0.setIs_select(0);
        if (drug_classify_id == 1){
            bean0.setIs_available(0);
        }else {
            bean0.setIs_available(1);
        }
        groupList.add(bean0);
        SetDrugsMethodBean bean1 = new SetDrugsMethodBean();
        bean1.setTitle("打碎");
        bean1.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean1.setIs_available(0);
        }else {
            bean1.setIs_available(1);
        }
        groupList.add(bean1);
        SetDrugsMethodBean bean2 = new SetDrugsMethodBean();
        bean2.setTitle("兑入");
        bean2.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean2.setIs_available(0);
        }else {
            bean2.setIs_available(1);
        }
        groupList.add(bean2);
        SetDrugsMethodBean bean3 = new SetDrugsMethodBean();
        bean3.setTitle("先煎");
        bean3.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean3.setIs_available(0);
        }else {
            bean3.setIs_available(1);
        }
        groupList.add(bean3);
        SetDrugsMethodBean bean4 = new SetDrugsMethodBean();
        bean4.setTitle("后下");
        bean4.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean4.setIs_available(0);
        }else {
            bean4.setIs_available(1);
        }
        groupList.add(bean4);
        SetDrugsMethodBean bean5 = new SetDrugsMethodBean();
        bean5.setTitle("另煎");
        bean5.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean5.setIs_available(0);
        }else {
            bean5.setIs_available(1);
        }
        groupList.add(bean5);
        SetDrugsMethodBean bean6 = new SetDrugsMethodBean();
        bean6.setTitle("包煎");
        bean6.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean6.setIs_available(0);
        }else {
            bean6.setIs_available(1);
        }
        groupList.add(bean6);
        SetDrugsMethodBean bean7 = new SetDrugsMethodBean();
        bean7.setTitle("烊化");
        bean7.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean7.setIs_available(0);
        }else {
            bean7.setIs_available(1);
        }
        groupList.add(bean7);
        SetDrugsMethodBean bean8 = new SetDrugsMethodBean();
        bean8.setTitle("打粗粉");
        bean8.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 4){
            bean8.setIs_available(0);
        }else {
            bean8.setIs_available(1);
        }
        groupList.add(bean8);
        SetDrugsMethodBean bean9 = new SetDrugsMethodBean();
        bean9.setTitle("打细粉");
        bean9.setIs_select(0);
        if (drug_classify_id == 1||drug_classify_id == 2||drug_classify_id == 4){
            bean9.setIs_available(0);
        }else {
            bean9.setIs_available(1);
        }
        groupList.add(bean9);

        //设置已选择的煎煮方式
        List<String> fryingMethod = item.getFryingMethod();
        if (fryingMethod != null && fryingMethod.size()>0){
            for (int i=0;i<groupList.size();i++){
                for (int j = 0;j<fryingMethod.size();j++){
                    if (fryingMethod.get(j).equals(groupList.get(i).getTitle())){
                        groupList.get(i).setIs_select(1);
                    }
                }
            }
        }
        return groupList;
    }

    /**
     * 改变布局
     */
    private void changeColmunType(){
        // Drops focus first, then shows the wrappers for the chosen layout and rebuilds every row
        // in it.
        clearFocus();
        if (colmunType == 0){//一列
            drugContainer.setVisibility(View.VISIBLE);
            seacrchLayout.setVisibility(View.VISIBLE);
            drugTwoColumn.setVisibility(View.GONE);
        }else {//两列
            drugContainer.setVisibility(View.GONE);
            seacrchLayout.setVisibility(View.GONE);
            drugTwoColumn.setVisibility(View.VISIBLE);
        }
        setDrugListView();
    }

    /**
     * 改变正常键盘
     */
    private void changeNormalKeyboard(){
        // Switch to the system keyboard; the state changes in KingKeyboard's onShow callback, and
        // isKeyboardChanging blocks a second tap until that callback has run.
        if (!isKeyboardChanging){
            //点击时清除其余输入框的焦点
            clearSearchFocus();
            isKeyboardChanging = true;
            // The listener is replaced on every switch, so only the latest one runs.
            kingKeyboard.setOnChangeListener(new KingKeyboard.OnChangeListener() {
                @Override
                public void onShow() {
                    keyboardType = 1;
                    changeKeyboardTxt.setText("切换专用键盘");
                    // Row count fields swap visibility after keyboardType is set to 1, since
                    // changeNumKeyboardType reads it.
                    changeNumKeyboardType();
                    if (colmunType == 0){
                        searchEdNormal.setVisibility(View.VISIBLE);
                        searchEdSpecial.setVisibility(View.GONE);
                        searchEdNormal.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The system keyboard is shown explicitly on the newly focused field.
                        imm.showSoftInput(searchEdNormal, InputMethodManager.SHOW_FORCED);
                    }else {
                        searchEdNormal1.setVisibility(View.VISIBLE);
                        searchEdSpecial1.setVisibility(View.GONE);
                        searchEdNormal2.setVisibility(View.VISIBLE);
                        searchEdSpecial2.setVisibility(View.GONE);

                        // In two columns the field of the column chosen by parity gets focus.
                        if (mDrugList.size()%2 == 0){
                            searchEdNormal1.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(searchEdNormal1, InputMethodManager.SHOW_FORCED);
                        }else {
                            searchEdNormal2.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(searchEdNormal2, InputMethodManager.SHOW_FORCED);
                        }
                    }
                    isKeyboardChanging = false;
                }
            });
            // Starts the switch; the listener above completes it.
            kingKeyboard.change();
        }
    }

    /**
     * 改变专用键盘
     */
    private void changeSpecialKeyboard(){
        // Switch to the custom keyboard; this runs synchronously, so the flag is set and cleared
        // in the same call.
        if (!isKeyboardChanging){
            //点击时清除其余输入框的焦点
            clearSearchFocus();
            isKeyboardChanging = true;
            keyboardType = 0;
            changeKeyboardTxt.setText("切换系统键盘");
            // Row count fields follow keyboardType, which has already been set to 0.
            changeNumKeyboardType();
            if (colmunType == 0){
                searchEdNormal.setVisibility(View.GONE);
                searchEdSpecial.setVisibility(View.VISIBLE);
                searchEdSpecial.requestFocus();
                kingKeyboard.viewFocus(searchEdSpecial);
            }else {
                searchEdNormal1.setVisibility(View.GONE);
                searchEdSpecial1.setVisibility(View.VISIBLE);
                searchEdNormal2.setVisibility(View.GONE);
                searchEdSpecial2.setVisibility(View.VISIBLE);

                if (mDrugList.size()%2 == 0){
                    searchEdSpecial1.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial1);
                }else {
                    searchEdSpecial2.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial2);
                }
            }
            isKeyboardChanging = false;
        }
    }

    /**
     * 请求搜索的焦点
     */
    private void requestSearchFocus(){
        // Shows, empties and focuses the search field of the active type and column, so each use
        // starts with an empty query.
        if (colmunType == 0){
            searchEdClick.setVisibility(View.GONE);
            if (keyboardType == 0){
                searchEdSpecial.setVisibility(View.VISIBLE);
                searchEdSpecial.setText("");
                searchEdSpecial.requestFocus();
                kingKeyboard.viewFocus(searchEdSpecial);
            }else {
                searchEdNormal.setVisibility(View.VISIBLE);
                searchEdNormal.setText("");
                searchEdNormal.requestFocus();
            }
        }else {
            if (mDrugList.size()%2 == 0){
                searchEdClick1.setVisibility(View.GONE);
                if (keyboardType == 0){
                    searchEdSpecial1.setVisibility(View.VISIBLE);
                    searchEdSpecial1.setText("");
                    searchEdSpecial1.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial1);
                }else {
                    searchEdNormal1.setVisibility(View.VISIBLE);
                    searchEdNormal1.setText("");
                    searchEdNormal1.requestFocus();
                }
            }else {
                searchEdClick2.setVisibility(View.GONE);
                if (keyboardType == 0){
                    searchEdSpecial2.setVisibility(View.VISIBLE);
                    searchEdSpecial2.setText("");
                    searchEdSpecial2.requestFocus();
                    kingKeyboard.viewFocus(searchEdSpecial2);
                }else {
                    searchEdNormal2.setVisibility(View.VISIBLE);
                    searchEdNormal2.setText("");
                    searchEdNormal2.requestFocus();
                }
            }
        }
    }

    /**
     * 取消掉输入框和搜索框的焦点
     */
    private void clearFocus(){
        // Clears search and count focus, then hides the keyboard of the active type.
        clearSearchFocus();
        clearNumFocus();
        if (keyboardType == 0){
            kingKeyboard.hideNoAnimation();
        }else {
            hideInput();
        }
    }

    /**
     * 清除搜索框的焦点
     */
    private void clearSearchFocus(){
        // Only the fields of the active keyboard type are cleared.
        if (colmunType == 0){
            if (keyboardType == 0){
                searchEdSpecial.clearFocus();
            }else {
                searchEdNormal.clearFocus();
            }
        }else {
            if (keyboardType == 0){
                searchEdSpecial1.clearFocus();
                searchEdSpecial2.clearFocus();
            }else {
                searchEdNormal1.clearFocus();
                searchEdNormal2.clearFocus();
            }
        }
    }

    /**
     * 清除所有计量的焦点
     */
    private void clearNumFocus(){
        // Walks keys 0 to size-1, which holds because setDrugListView refills the map densely.
        for (int i = 0; i< drugViewMap.size(); i++) {
            View drugItemView = drugViewMap.get(i);
            EditText numSpecialEd = drugItemView.findViewById(R.id.adapter_ed_num_special);
            EditText numNormalEd = drugItemView.findViewById(R.id.adapter_ed_num_normal);
            if (keyboardType == 0){
                numSpecialEd.clearFocus();
            }else {
                numNormalEd.clearFocus();
            }
        }
    }

    /**
     * 改变数量键盘的类型
     */
    private void changeNumKeyboardType(){
        // Shows the count field of the active type in every row and hides the other.
        for (int i = 0; i< drugViewMap.size(); i++) {
            View drugItemView = drugViewMap.get(i);
            EditText numSpecialEd = drugItemView.findViewById(R.id.adapter_ed_num_special);
            EditText numNormalEd = drugItemView.findViewById(R.id.adapter_ed_num_normal);
            if (keyboardType == 0){
                numSpecialEd.setVisibility(View.VISIBLE);
                numNormalEd.setVisibility(View.GONE);
            }else {
                numNormalEd.setVisibility(View.VISIBLE);
                numSpecialEd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds one single-column row, binds its listeners to pos, stores it in drugViewMap under pos
     * and appends it to drugContainer; pos has to equal the drug's index in mDrugList.
     */
    private void initItem(PrescriptionDetailDrugJson drugItem, int pos, boolean bySearchAdd) {
        View view = LayoutInflater.from(this).inflate(R.layout.edit_drug_item, null);
        TextView view1 = view.findViewById(R.id.adapter_ed_name);// 药品名称
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drugNameClick(pos);
            }
        });

        TextView view2 = view.findViewById(R.id.adapter_ed_unit);//药品剂量
        TextView view3 = view.findViewById(R.id.adapter_ed_lack);//无货
        TextView view4 = view.findViewById(R.id.adapter_ed_prompt1);//可替换
        TextView view5 = view.findViewById(R.id.adapter_ed_prompt2);//不可替换

        TextView view6 = view.findViewById(R.id.adapter_ed_prompt3);// 煎法
        TextView a_num_change = view.findViewById(R.id.adapter_ed_change_num);//转换为多少克的药

        EditText a_num_special = view.findViewById(R.id.adapter_ed_num_special);// 数量
        EditText a_num_normal = view.findViewById(R.id.adapter_ed_num_normal);// 数量

        TextView a_money = view.findViewById(R.id.adapter_ed_money);//价格
        TextView a_standard = view.findViewById(R.id.adapter_ed_standard_txt);//标准药品数量说明文字
        TextView a_custom = view.findViewById(R.id.adapter_ed_custom_txt);//标准药品数量输入时转化value

        TextView view11 = view.findViewById(R.id.adapter_ed_new);//新开方标识

        // With standard counts, rows added by search show the conversion hint and all others show
        // the original count label.
        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型
            if (bySearchAdd) {
                a_standard.setVisibility(View.GONE);
                a_custom.setVisibility(View.VISIBLE);
            } else {
                a_standard.setVisibility(View.VISIBLE);
                a_custom.setVisibility(View.GONE);
            }
        } else {
            a_standard.setVisibility(View.GONE);
            a_custom.setVisibility(View.GONE);
        }

        // A new-prescription mark shows for non-ingredient rows when drug_classify_id is 1 or 10.
        if (drug_classify_id == 1 || drug_classify_id == 10) {// 中药新开方状态
            if (drugItem.getIs_ingredient() == 0) {
                view11.setVisibility(View.VISIBLE);
            } else {
                view11.setVisibility(View.GONE);
            }
        } else {
            view11.setVisibility(View.GONE);
        }

        ImageView view13 = view.findViewById(R.id.adapter_ed_del);//删除

        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drugUnitClick(pos);
            }
        });

        ImageView view14 = view.findViewById(R.id.adapter_ed_add);//加号
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus first lets the focus-loss handler write its value before the
                // count changes.
                clearFocus();
                drugAddClick(pos);
            }
        });

        ImageView view15 = view.findViewById(R.id.adapter_ed_minus);//减号
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocus();
                drugMinusClick(pos);
            }
        });

        // For drug_classify_id 13, rows with is_select 1 get no plus or minus buttons.
        if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不可以修改数量
            view14.setVisibility(View.GONE);
            view15.setVisibility(View.GONE);
        }

        // The replaceable mark starts the same replacement chain as the banner.
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id);
            }
        });

        // For drug_classify_id 13, rows with is_select 1 cannot be deleted.
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {
                    showToast("辅料不可编辑");
                    return;
                }

                drugDelClick(pos);

            }
        });

        // Only the count field of the active keyboard type is visible.
        if (keyboardType == 0) {
            a_num_special.setVisibility(View.VISIBLE);
            a_num_normal.setVisibility(View.GONE);
        } else {
            a_num_normal.setVisibility(View.VISIBLE);
            a_num_special.setVisibility(View.GONE);
        }

        // The same classify-13 selected rows get count fields that cannot take focus.
        if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不可以修改数量
            a_num_special.setFocusable(false);
            a_num_normal.setFocusable(false);
        } else {
            a_num_special.setFocusable(true);
            a_num_normal.setFocusable(true);
        }

        // Label is name, then "[spec]" and "(alias)" when present, e.g. "X[10g](Y)".
        String drugs_name = drugItem.getDrugs_name();
        if (!TextUtils.isEmpty(drugItem.getSpec())) {
            drugs_name = drugs_name + "[" + drugItem.getSpec() + "]";
        }
        if (!TextUtils.isEmpty(drugItem.getAlias_name())) {
            drugs_name = drugs_name + "(" + drugItem.getAlias_name() + ")";
        }
        view1.setText(drugs_name);

        view2.setText(drugItem.getUnit());

        // A gram figure is shown when the shop allows it and the unit is not "克", e.g. 3 at g_rate
        // 10 shows "30.0克".
        if (shopInfo.getIs_show_convert_g() == 0 || "克".equals(drugItem.getUnit())) {// 不显示转换为多少克的药
            a_num_change.setVisibility(View.GONE);
        } else {
            a_num_change.setVisibility(View.VISIBLE);
            a_num_change.setText(Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate())) + "克");
        }

        view4.setVisibility(View.GONE);
        view5.setVisibility(View.GONE);
        view6.setVisibility(View.GONE);
        // Lacking rows show the stock mark and a replaceable or not-replaceable mark, and have
        // dimmed names.
        int is_lack = drugItem.getIs_lack_stock();//是否缺货 0否1是
        if (is_lack == 1) {
            view3.setVisibility(View.VISIBLE);
            //设置是否可替换或不可替换
            List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> is_replace = drugItem.getReplace_drugs_list();
            if (is_replace != null && is_replace.size() > 0) {
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.GONE);
            } else {
                view4.setVisibility(View.GONE);
                view5.setVisibility(View.VISIBLE);
            }

            view1.setTextColor(Color.parseColor("#99333333"));
        } else {
            view3.setVisibility(View.GONE);
            // In-stock rows show the selected methods joined with "|", e.g. "A|B".
            List<String> frying_command = drugItem.getFryingMethod();
            if (frying_command != null && frying_command.size() > 0) {
                view6.setVisibility(View.VISIBLE);
                String frying_command_string = frying_command.get(0);
                for (int i = 1; i < frying_command.size(); i++) {
                    frying_command_string += ("|" + frying_command.get(i));
                }
                view6.setText(frying_command_string);
            } else {
                view6.setVisibility(View.GONE);
            }
            view1.setTextColor(Color.parseColor("#FF242424"));
        }
        // 保留两位小数点
        final DecimalFormat df = new DecimalFormat("0.00");

        // 去除掉历史的TextWatcher
        if (a_num_special.getTag() instanceof TextWatcher) {
            a_num_special.removeTextChangedListener((TextWatcher) a_num_special.getTag());
        }
        if (a_num_normal.getTag() instanceof TextWatcher) {
            a_num_normal.removeTextChangedListener((TextWatcher) a_num_normal.getTag());
        }

        // 填充药品数量之前，需要移除掉TextWatcher监听，防止出现不必要的递归调用
        if (drugItem.getMedicine_num() > 0.001) {
            String medicine_num = drugItem.getMedicine_num() + "";
            medicine_num = medicine_num.replaceAll("\\.0*$", "");
            a_num_special.setText(medicine_num);
            a_num_normal.setText(medicine_num);
        } else {
            if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料
                a_num_special.setText("0");
                a_num_normal.setText("0");
            } else {
                a_num_special.setText("");
                a_num_normal.setText("");
            }
        }

        // Standard rows label the original count, e.g. "[原5]".
        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型，填充标准数字
            a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");
        }

        // 数量输入监听
        final TextWatcher[] numTextWatcher1 = new TextWatcher[1];
        numTextWatcher1[0] = new TextWatcher() {
            // Guards against re-entry when onTextChanged itself calls setText.
            boolean ignore = false;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(ignore) {
                    return;
                }
                ignore = true;
                // More than two decimals are cut, e.g. "12.345" becomes "12.34" with a toast.
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    if (s.length() - 1 - pos > 2) {
                        int pos2 = pos + 3;
                        String obj = s.subSequence(0, pos2).toString();
                        a_num_special.setText(obj);
                        a_num_special.setSelection(obj.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                // Leading zeros are removed, e.g. "007" becomes "7".
                if (s != null && s.length() > 0) {
                    // 去掉开头的0
                    if (s.charAt(0) == '0') {
                        String obj = s.toString().replaceFirst("^0+", "");
                        a_num_special.setText(obj);
                        a_num_special.setSelection(obj.length());
                    }
                }
                ignore = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value with too many decimals is skipped, since the truncating setText fires
                // the watcher again.
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - pos > 2){
                        return;
                    }
                }
                // For drug_classify_id 13, selected rows never apply edits.
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不允许编辑数量，也不允许变更内容
                    return;
                }
                if (add_minus) {
                    // 模拟加减的时候输入框改变，不需要走下述流程
                    return;
                }
                // Only the field of the active type applies edits; the other watcher ignores the
                // mirrored text.
                if (keyboardType == 0) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                        // Non-numeric text stores zero counts.
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            // With standard counts the typed value becomes the original and the
                            // stored count is derived from geq; with a geq at or below 0.001 both
                            // counts equal the typed value.
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型
                                float geq = drugItem.getGeq();//每份药品标准数量
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001f) {
                                    float final_num = operateCalculateNum(num, geq);//四舍五入处理后数量值
                                    drugItem.setMedicine_num(final_num);
                                } else {
                                    drugItem.setMedicine_num(num);
                                }
                            } else {
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }
                        } else {
                            drugItem.setOriginal_medicine_num(0);
                            drugItem.setMedicine_num(0);
                        }
                        //更新普通输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_normal.setText(medicine_num);
                        } else {
                            a_num_normal.setText("");
                        }
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        }
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        // Row money is price times stored count to two decimals, e.g. 0.35 at 10
                        // shows 3.5.
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");

                        // The new counts go to onReceiveEvent, which clamps them to g_max and
                        // recomputes the totals.
                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    } else {
                        drugItem.setMedicine_num(0);
                        drugItem.setOriginal_medicine_num(0);
                        //更新普通输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_normal.setText(medicine_num);
                        } else {
                            a_num_normal.setText("");
                        }
                        a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");
                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    }
                }
            }
        };
        final TextWatcher[] numTextWatcher2 = new TextWatcher[1];
        // Mirror of the watcher above for the system-keyboard field; it acts only while
        // keyboardType is 1.
        numTextWatcher2[0] = new TextWatcher() {
            boolean ignore = false;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(ignore) {
                    return;
                }
                ignore = true;
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    if (s.length() - 1 - pos > 2) {
                        int pos2 = pos + 3;
                        String obj = s.subSequence(0, pos2).toString();
                        a_num_normal.setText(obj);
                        a_num_normal.setSelection(obj.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                if (s != null && s.length() > 0) {
                    // 去掉开头的0
                    if (s.charAt(0) == '0') {
                        String obj = s.toString().replaceFirst("^0+", "");
                        a_num_normal.setText(obj);
                        a_num_normal.setSelection(obj.length());
                    }
                }
                ignore = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - pos > 2){
                        return;
                    }
                }
                if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {// 代煎药辅料不允许编辑数量，也不允许变更内容
                    return;
                }
                if (add_minus) {
                    // 模拟加减的时候输入框改变，不需要走下述流程
                    return;
                }
                if (keyboardType == 1) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0) {// 启用了标准类型
                                float geq = drugItem.getGeq();//每份药品标准数量
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001f) {
                                    float final_num = operateCalculateNum(num, geq);//四舍五入处理后数量值
                                    drugItem.setMedicine_num(final_num);
                                } else {
                                    drugItem.setMedicine_num(num);
                                }
                            } else {
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }
                        } else {
                            drugItem.setOriginal_medicine_num(0);
                            drugItem.setMedicine_num(0);
                        }
                        //更新特殊输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_special.setText(medicine_num);
                        } else {
                            a_num_special.setText("");
                        }
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        }
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");

                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    } else {
                        drugItem.setMedicine_num(0);
                        drugItem.setOriginal_medicine_num(0);
                        //更新特殊输入栏
                        if (drugItem.getMedicine_num() > 0.001) {
                            String medicine_num = drugItem.getMedicine_num() + "";
                            medicine_num = medicine_num.replaceAll("\\.0*$", "");
                            a_num_special.setText(medicine_num);
                        } else {
                            a_num_special.setText("");
                        }
                        a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {// 显示转换为多少克的药
                            float transform_num = Float.parseFloat(new DecimalFormat("0.00").format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            a_num_change.setText(transform_num + "克");
                        }
                        float p_price = drugItem.getPrice();//单价
                        float p_num = drugItem.getMedicine_num();//数量
                        float p_t_price = p_price * p_num;//该药品总价
                        /** 公式：单价 x 数量 = 该种药总价 **/
                        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
                        a_money.setText(p_t_price + "");
                        EditDrugNumBean editDrugNumBean = new EditDrugNumBean();
                        editDrugNumBean.setPos(pos);
                        editDrugNumBean.setMedicine_num(drugItem.getMedicine_num());
                        editDrugNumBean.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(
                                1014,
                                editDrugNumBean
                        ));
                    }
                }
            }
        };

        // Attached after the fill, then stored in the tags for later removal.
        a_num_special.addTextChangedListener(numTextWatcher1[0]);// 注册数字输入框变更监听器
        a_num_normal.addTextChangedListener(numTextWatcher2[0]);// 注册数字输入框变更监听器

        a_num_special.setTag(numTextWatcher1[0]);
        a_num_normal.setTag(numTextWatcher2[0]);

        // In standard mode, focus swaps the field to the original count with all text selected,
        // and focus loss swaps it back to the derived count.
        a_num_special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 0) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                1
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.GONE);
                            a_custom.setVisibility(View.VISIBLE);
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                            a_num_special.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));
                            a_num_special.setSelection(0, a_num_special.getText().length());//选中全部内容
                        }
                    } else {
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                0
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.VISIBLE);
                            a_custom.setVisibility(View.GONE);
                            // The watchers are detached while the derived count is written so it
                            // is not parsed as a new original, e.g. original 5 at geq 0.25 shows
                            // 1.3 with "[原5]".
                            if (drugItem.getOriginal_medicine_num() > 0.001F) {
                                a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) +"]");
                                if (a_num_special.getTag() instanceof TextWatcher) {
                                    a_num_special.removeTextChangedListener((TextWatcher) a_num_special.getTag());
                                }
                                a_num_special.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_special.addTextChangedListener(numTextWatcher1[0]);
                                if (a_num_normal.getTag() instanceof TextWatcher) {
                                    a_num_normal.removeTextChangedListener((TextWatcher) a_num_normal.getTag());
                                }
                                a_num_normal.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_normal.addTextChangedListener(numTextWatcher2[0]);
                            }
                        }
                    }
                }
            }
        });

        // Same focus handling for the system-keyboard field, active when keyboardType is 1.
        a_num_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 1) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                1
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.GONE);
                            a_custom.setVisibility(View.VISIBLE);
                            a_custom.setText("将换算为" + operateAutoChangeNumPoint(drugItem.getMedicine_num()) + drugItem.getUnit());
                            a_num_normal.setText(operateNumPoint(drugItem.getOriginal_medicine_num()));
                            a_num_normal.setSelection(0, a_num_normal.getText().length());//选中全部内容
                        }
                    } else {
                        EventBusUtils.post(new EventMessage<>(
                                1024,
                                0
                        ));
                        if (standardType == 1 && drugItem.getIs_ingredient() == 0) {//启用了标准类型
                            a_standard.setVisibility(View.VISIBLE);
                            a_custom.setVisibility(View.GONE);
                            if (drugItem.getOriginal_medicine_num() > 0.001F) {
                                a_standard.setText("[原" + operateNumPoint(drugItem.getOriginal_medicine_num()) +"]");
                                if (a_num_special.getTag() instanceof TextWatcher) {
                                    a_num_special.removeTextChangedListener((TextWatcher) a_num_special.getTag());
                                }
                                a_num_special.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_special.addTextChangedListener(numTextWatcher1[0]);
                                if (a_num_normal.getTag() instanceof TextWatcher) {
                                    a_num_normal.removeTextChangedListener((TextWatcher) a_num_normal.getTag());
                                }
                                a_num_normal.setText(operateNumPoint(drugItem.getMedicine_num()));
                                a_num_normal.addTextChangedListener(numTextWatcher2[0]);
                            }
                        }
                    }
                }
            }
        });

        // Initial row money from the stored count.
        float p_price = drugItem.getPrice();//单价
        float p_num = drugItem.getMedicine_num();//数量
        float p_t_price = p_price * p_num;//该药品总价
        /** 公式：单价 x 数量 = 该种药总价 **/
        p_t_price = Float.parseFloat(df.format(p_t_price));//保留两位小数
        a_money.setText(p_t_price + "");

        // The special count field is registered with the custom keyboard; the second argument is a
        // layout code passed through unchanged.
        kingKeyboard.register(a_num_special, 770);
        // Stored under pos so index-based lookups find this row.
        drugViewMap.put(pos, view);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dp2px(10.0F), 0, 0);
        view.setLayoutParams(layoutParams);
        drugContainer.addView(view);

        // Rows added by search scroll into view and take focus so the count can be typed at once.
        if (bySearchAdd) {// 是新增，就尝试滚动到底部
            bottomScroll();
            if (keyboardType == 0) {
                a_num_special.requestFocus();
                kingKeyboard.viewFocus(a_num_special);
            } else {
                a_num_normal.requestFocus();
            }
        }
    }

    /**
     * Opens the method popup for an in-stock row that has options; the choice is written to the
     * model and to the row label without a redraw.
     */
    private void drugNameClick(int position){//设置药品加工方式
        final PrescriptionDetailDrugJson drugItem = mDrugList.get(position);
        if (drugItem.getIs_lack_stock() == 1){
            return;
        }
        // A row without method options opens nothing.
        if  (drugItem.getFrying_method_list().size() == 0){ //加工方式为空
            return;
        }
        // Marks the current selections in the option list before the popup shows it.
        operateDecoctionTypeList(drugItem, drugItem.getFrying_method_list());
        SetDrugsMethodPopup popup = new SetDrugsMethodPopup(mActivity, drugItem.getFrying_method_list(), new SetDrugsMethodPopup.SetDrugsMethodListener() {
            @Override
            public void onConfirmClick(List<DecoctionTypeListBean> selectList) {
                // The row view is looked up by position, which matches as long as the list has not
                // changed since the popup opened.
                View v = drugViewMap.get(position);
                if (selectList.size() > 0) {
                    List<String> fryingMethodList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        fryingMethodList.add(selectList.get(i).getName());
                    }
                    drugItem.setFryingMethod(fryingMethodList);
                    mDrugList.set(position, drugItem);
                    TextView methodText = v.findViewById(R.id.adapter_ed_prompt3);
                    if (drugItem.getIs_lack_stock() == 0) {
                        List<String> fryingMethod = drugItem.getFryingMethod();
                        if (fryingMethod != null && fryingMethod.size() > 0) {
                            methodText.setVisibility(View.VISIBLE);
                            String fryingMethodText = fryingMethod.get(0);
                            for (int i = 1; i < fryingMethod.size(); i++) {
                                fryingMethodText = fryingMethodText + "|" + fryingMethod.get(i);
                            }
                            methodText.setText(fryingMethodText);
                        } else {
                            methodText.setVisibility(View.GONE);
                        }
                    }
                }else {
                    // Selecting nothing clears the methods and hides the label.
                    List<String> fryingMethodList = new ArrayList<>();
                    drugItem.setFryingMethod(fryingMethodList);
                    mDrugList.set(position, drugItem);
                    TextView methodText = v.findViewById(R.id.adapter_ed_prompt3);
                    methodText.setText("");
                    methodText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelClick() {}

            @Override
            public void onShowMsg(String msg) {
                showToast(msg);
            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false) //是否移动到软键盘上面
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Removes a row and redraws the whole list, because the listeners of later rows captured their
     * old positions.
     */
    private void drugDelClick(int position){//删除药品
        timeNum = 1;
        clearFocus();
        mDrugList.remove(position);
        setDrugListView();
        if (!isDrugLack()){//没有缺药
            insteadLayout.setVisibility(View.GONE);
        }
        drugNumTxt.setText(mDrugList.size() + "");
        operateDefaultHelpDrug();
        initNumMoneyData();// 初始化价格数量数据
    }

    /**
     * Tapping the unit moves focus to the row's count field of the active type.
     */
    private void drugUnitClick(int position){//单位
        View v1 = drugViewMap.get(position);
        if (keyboardType == 0) {
            EditText numSpecial = v1.findViewById(R.id.adapter_ed_num_special);
            if (numSpecial != null) {
                numSpecial.requestFocus();
                kingKeyboard.viewFocus(numSpecial);
            }
        }else {
            EditText numNormal = v1.findViewById(R.id.adapter_ed_num_normal);
            if (numNormal != null) {
                numNormal.requestFocus();
            }
        }
    }

    /**
     * Adds 1 to the original count and derives the stored count, e.g. original 4 at geq 0.25
     * becomes 5, and 5×0.25 rounds up to 1.3.
     */
    private void drugAddClick(int position){//加号
        timeNum = 1;
        PrescriptionDetailDrugJson drugItem = mDrugList.get(position);
        drugItem.setOriginal_medicine_num(drugItem.getOriginal_medicine_num() + 1);
        if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
            float geq = drugItem.getGeq();
            if (geq > 0.001f) {//geq > 0
                drugItem.setMedicine_num(operateCalculateNum(drugItem.getOriginal_medicine_num(),geq));
            }else {
                drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
            }

        }else {
            drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
        }
        mDrugList.set(position,drugItem);
        //只更新药品数量
        View v = drugViewMap.get(position);
        EditText numSpecial = v.findViewById(R.id.adapter_ed_num_special);
        EditText numNormal = v.findViewById(R.id.adapter_ed_num_normal);
        TextView standardTxt = v.findViewById(R.id.adapter_ed_standard_txt);
        if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
            standardTxt.setText("[原"+operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");
        }
        // The fields are written while add_minus is set so the watchers skip them; totals are
        // recomputed directly.
        add_minus = true;
        numSpecial.setText(operateNumPoint(drugItem.getMedicine_num()));
        numNormal.setText(operateNumPoint(drugItem.getMedicine_num()));
        add_minus = false;
        initNumMoneyData();// 初始化价格数量数据
    }

    /**
     * Subtracts 1 only while the original count is above 1.001, e.g. 1 stays and 1.5 becomes 0.5.
     */
    private void drugMinusClick(int position){//减号
        timeNum = 1;
        PrescriptionDetailDrugJson drugItem = mDrugList.get(position);
        if (drugItem.getOriginal_medicine_num() > 1.001){

            drugItem.setOriginal_medicine_num(drugItem.getOriginal_medicine_num() - 1);
            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
                float geq = drugItem.getGeq();
                if (geq > 0.001f) {//geq > 0
                    drugItem.setMedicine_num(operateCalculateNum(drugItem.getOriginal_medicine_num(),geq));
                }else {
                    drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
                }

            }else {
                drugItem.setMedicine_num(drugItem.getOriginal_medicine_num());
            }
            mDrugList.set(position,drugItem);
            //只更新药品数量
            View v = drugViewMap.get(position);
            EditText numSpecial = v.findViewById(R.id.adapter_ed_num_special);
            EditText numNormal = v.findViewById(R.id.adapter_ed_num_normal);
            TextView standardTxt = v.findViewById(R.id.adapter_ed_standard_txt);
            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//规格
                standardTxt.setText("[原"+operateNumPoint(drugItem.getOriginal_medicine_num()) + "]");
            }
            add_minus = true;
            numSpecial.setText(operateNumPoint(drugItem.getMedicine_num()));
            numNormal.setText(operateNumPoint(drugItem.getMedicine_num()));
            add_minus = false;
            initNumMoneyData();// 初始化价格数量数据

        }

    }

    /**
     * Removes, walking backward, each selected method that no option in frying_method_list with
     * click 1 carries by the same name.
     */
    private void operateFryingMethod(PrescriptionDetailDrugJson drugItem){
        boolean isClick = false;
        List<String> fryingMethod = drugItem.getFryingMethod();
        if (fryingMethod != null && fryingMethod.size() > 0){//已选的
            List<DecoctionTypeListBean> fetchFryingMethodList = drugItem.getFrying_method_list();
            for (int i = fryingMethod.size() - 1; i >= 0; i--) {
                isClick = false;
                String fryingItem = fryingMethod.get(i);
                for (int j = 0; j < fetchFryingMethodList.size(); j++) {
                    DecoctionTypeListBean decoctionTypeListBean = fetchFryingMethodList.get(j);
                    if (decoctionTypeListBean.getClick() == 1 && fryingItem.equals(decoctionTypeListBean.getName())){
                        isClick = true;
                    }
                }
                if (!isClick ){
                    fryingMethod.remove(i);
                }
            }
        }
        drugItem.setFryingMethod(fryingMethod);
    }

    /**
     * Appends the entries that have candidates first and those without after, keeping input order
     * within each group.
     */
    private void operateLackList(List<DrugReplaceBean> lackList){
        for (int i = 0; i < lackList.size(); i++) {//有替代药的在前
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemList = drugReplaceBean.getList();
            if (drugReplaceItemList != null && drugReplaceItemList.size() > 0){
                replaceList.add(drugReplaceBean);
            }
        }
        for (int i = 0; i < lackList.size(); i++) {//无替代药的在后
            DrugReplaceBean drugReplaceBean = lackList.get(i);
            List<DrugReplaceItemBean> drugReplaceItemList = drugReplaceBean.getList();
            if (drugReplaceItemList == null || drugReplaceItemList.size() == 0){
                replaceList.add(drugReplaceBean);
            }
        }
    }

    /**
     * Selects the first candidate of each entry that has any and records the entry's index in
     * replaceList, which the confirm handler uses.
     */
    private void operateDefaultSelectLackList(){
        for (int i = 0; i < replaceList.size(); i++) {
            DrugReplaceBean drugReplaceBean = replaceList.get(i);
            List<DrugReplaceItemBean> mAuxiliaryDrugList = drugReplaceBean.getList();
            if (mAuxiliaryDrugList != null && mAuxiliaryDrugList.size() > 0) {//有替代药
                DrugReplaceItemBean drugReplaceItemBean = mAuxiliaryDrugList.get(0);
                drugReplaceItemBean.setSelect(1);
                drugReplaceItemBean.setIndex(i);
                selectDrugReplaceItemList.add(drugReplaceItemBean);
            }
        }
    }

    /**
     * Builds one two-column row; it differs from initItem in filling the field with the original
     * count, showing the derived count as "新标" text, and placing the row by parity of pos.
     */
    private void initGridItem(final PrescriptionDetailDrugJson drugItem,final int pos,boolean isSearch) {
        View view = LayoutInflater.from(this).inflate(R.layout.edit_drug_grid_item, null);
        TextView name = (TextView) view.findViewById(R.id.adapter_ed_name);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneEditDrugActivity.this.drugNameClick(pos);
            }
        });
        TextView unit = (TextView) view.findViewById(R.id.adapter_ed_unit);
        TextView lack = (TextView) view.findViewById(R.id.adapter_ed_lack);
        TextView prompt1 = (TextView) view.findViewById(R.id.adapter_ed_prompt1);
        TextView prompt3 = (TextView) view.findViewById(R.id.adapter_ed_prompt3);
        TextView change_num = (TextView) view.findViewById(R.id.adapter_ed_change_num);
        EditText num_special = (EditText) view.findViewById(R.id.adapter_ed_num_special);
        EditText num_normal = (EditText) view.findViewById(R.id.adapter_ed_num_normal);
        TextView money = (TextView) view.findViewById(R.id.adapter_ed_money);
        TextView customTxt = (TextView) view.findViewById(R.id.adapter_ed_custom_txt);

        ImageView ivDel = (ImageView) view.findViewById(R.id.adapter_ed_del);

        //单位
        unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneEditDrugActivity.this.drugUnitClick(pos);
            }
        });
        //替代
        prompt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id,drug_classify_id);
            }
        });
        //删除
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //辅料不能被删除
                if(drug_classify_id == 13 && drugItem.getIs_select() == 1 ){
                    showToast("辅料不可编辑");
                }else{
                    OneEditDrugActivity.this.drugDelClick(pos);
                }
            }
        });

        if (keyboardType == 0) {
            num_special.setVisibility(View.VISIBLE);
            num_normal.setVisibility(View.GONE);
        } else {
            num_special.setVisibility(View.GONE);
            num_normal.setVisibility(View.VISIBLE);
        }

        if (drug_classify_id == 13 && drugItem.getIs_select() == 1){
            //辅料
            num_special.setFocusable(false);
            num_normal.setFocusable(false);
        }else {
            num_normal.setFocusable(true);
            num_special.setFocusable(true);
        }

        String s_name = drugItem.getDrugs_name();
        if (!TextUtils.isEmpty(drugItem.getSpec())) {
            s_name = s_name + "[" + drugItem.getSpec() + "]";
        }
        if (!TextUtils.isEmpty(drugItem.getAlias_name())) {
            s_name = s_name + "(" + drugItem.getAlias_name() + ")";
        }
        name.setText(s_name);
        unit.setText(drugItem.getUnit());
        // A gram figure appears only when the shop allows it and the unit is not "克".
        if (shopInfo.getIs_show_convert_g() == 0) {
            change_num.setVisibility(View.GONE);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            if("克".equals(drugItem.getUnit())){
                change_num.setVisibility(View.GONE);
            }else{
                change_num.setVisibility(View.VISIBLE);
                change_num.setText(Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate())) + "克");
            }

        }

        //有缺药库存
        if (drugItem.getIs_lack_stock() == 1) {
            // Lacking rows hide the method label and the "新标" text.
            lack.setVisibility(View.VISIBLE);
            name.setTextColor(Color.parseColor("#99333333"));
            prompt3.setVisibility(View.GONE);

            List<PrescriptionDetailBean.PrescriptionDetailReplaceDrugsList> replace_drugs_list = drugItem.getReplace_drugs_list();
            if (replace_drugs_list != null && replace_drugs_list.size() > 0) {
                prompt1.setVisibility(View.VISIBLE);
            } else {
                prompt1.setVisibility(View.GONE);
            }
            customTxt.setVisibility(View.GONE);
        } else {
            //新标样式
            if(standardType == 1 && drugItem.getIs_ingredient() == 0){
                // In-stock standard rows show the "新标" text.
                customTxt.setVisibility(View.VISIBLE);
            }else{
                customTxt.setVisibility(View.GONE);
            }
            //无缺药库存
            lack.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#FF242424"));
            prompt1.setVisibility(View.GONE);
            //煎法列表
            List<String> fryingMethod = drugItem.getFryingMethod();
            if (fryingMethod != null && fryingMethod.size() > 0) {
                prompt3.setVisibility(View.VISIBLE);
                String str = fryingMethod.get(0);
                for (int i = 1; i < fryingMethod.size(); i++) {
                    str = str + "|" + fryingMethod.get(i);
                }
                prompt3.setText(str);
            } else {
                prompt3.setVisibility(View.GONE);
            }

        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

        TextWatcher watcher = null;
        TextWatcher watcher2 = null;

        // Old watchers are removed before the fill so it posts no events.
        if (num_special.getTag() instanceof TextWatcher) {
            watcher = (TextWatcher) num_special.getTag();
            num_special.removeTextChangedListener(watcher);
        }
        if (num_normal.getTag() instanceof TextWatcher) {
            watcher2 = (TextWatcher) num_normal.getTag();
            num_normal.removeTextChangedListener(watcher2);
        }
        // Grid fields show the original count, e.g. "10" for an original of 10.0.
        if (drugItem.getOriginal_medicine_num() > 0.001) {
            String str = (drugItem.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
            num_special.setText(str);
            num_normal.setText(str);
        } else {
            if (drug_classify_id == 13 && drugItem.getIs_select() == 1) {
                num_special.setText("0");
                num_normal.setText("0");
            } else {
                num_special.setText("");
                num_normal.setText("");
            }
        }

        // The "新标" text shows the derived count, e.g. "新标1.3" followed by the unit.
        if(standardType == 1 && drugItem.getIs_ingredient() == 0){
            customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
        }

        // Watcher for the custom-keyboard field; it stores the counts, mirrors the value and posts
        // 1014.
        watcher = new TextWatcher() {
            boolean isCn = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Guards against re-entry from the setText calls inside onTextChanged.
                if (isCn) {
                    return;
                }
                isCn = true;

                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.length() - 1 - index > 2) {
                        String contentString = s.subSequence(0, index + 3).toString();
                        num_special.setText(contentString);
                        num_special.setSelection(contentString.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                if (s != null && s.length() > 0 && s.charAt(0) == '0') {//如果第一个数字为0
                    String text = s.toString().replaceFirst("^0+", "");
                    num_special.setText(text);
                    num_special.setSelection(text.length());
                }
                isCn = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                //辅料不能被修改数量
                if(drug_classify_id == 13 && drugItem.getIs_select() == 1 ){

                }else{
                    // Changes written by plus, minus or multiply are ignored.
                    if (add_minus) {
                        return;
                    }

                    // Acts only while the custom keyboard is active.
                    if (keyboardType == 0) {

                        // Empty text stores zero counts, refreshes the row and posts the update.
                        if (TextUtils.isEmpty(s.toString()) || s.toString().length() <= 0) {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                            String str = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            if (drugItem.getMedicine_num() > 0.001) {
                                num_normal.setText(str);
                            } else {
                                num_normal.setText("");
                            }

                            if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                                customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                            }

                            if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                                float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                                change_num.setText(doses + "克");
                            }
                            float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                            money.setText(n_money + "");

                            EditDrugNumBean nb1 = new EditDrugNumBean();
                            nb1.setPos(pos);
                            nb1.setMedicine_num(drugItem.getMedicine_num());
                            nb1.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, nb1));
                            return;
                        }
                        // A numeric value becomes the original, and the stored count is derived as
                        // in initItem.
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//新标需要重新计算
                                float geq = drugItem.getGeq();
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001F){
                                    drugItem.setMedicine_num(operateCalculateNum(num,geq));
                                }else{
                                    drugItem.setMedicine_num(num);
                                }
                            }else{
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }

                        } else {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                        }
                        // Mirrors the stored count into the system-keyboard field, whose watcher
                        // ignores it.
                        if(drugItem.getMedicine_num()>0.001){
                            String str = (drugItem.getMedicine_num() + "").replaceAll("\\.0*$", "");
                            num_normal.setText(str);
                        }else{
                            num_normal.setText("");
                        }

                        if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                            customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                        }

                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                            float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            change_num.setText(doses + "克");
                        }
                        float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                        money.setText(n_money + "");

                        EditDrugNumBean nb = new EditDrugNumBean();
                        nb.setPos(pos);
                        nb.setMedicine_num(drugItem.getMedicine_num());
                        nb.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        // The posted counts are checked against g_max by onReceiveEvent.
                        EventBusUtils.post(new EventMessage<>(1014, nb));
                    }

                }

            }
        };

        // Watcher for the system-keyboard field; it mirrors the original count into the custom
        // field.
        watcher2 = new TextWatcher() {
            boolean isCn = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isCn) {
                    return;
                }
                isCn = true;
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.length() - 1 - index > 2) {
                        String contentString = s.subSequence(0, index + 3).toString();
                        num_normal.setText(contentString);
                        num_normal.setSelection(contentString.length());
                        showToast("最多只能输入两位小数");
                    }
                }
                if (s != null && s.length() > 0 && s.charAt(0) == '0') {//如果第一个数字为0
                    String text = s.toString().replaceFirst("^0+", "");
                    num_normal.setText(text);
                    num_normal.setSelection(text.length());
                }
                isCn = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.toString().length() - 1 - index > 2) {
                        return;
                    }
                }
                //辅料不能被修改数量
                if(drug_classify_id == 13 && drugItem.getIs_select() == 1 ){

                }else{
                    if (add_minus) {
                        return;
                    }
                    if (keyboardType == 1) {

                        if (TextUtils.isEmpty(s.toString()) || s.toString().length() <= 0) {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                            // Empty text stores zero, so the custom field is emptied.
                            String str = (drugItem.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
                            if (drugItem.getMedicine_num() > 0.001) {
                                num_special.setText(str);
                            } else {
                                num_special.setText("");
                            }

                            if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                                customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                            }

                            if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                                float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                                change_num.setText(doses + "克");
                            }
                            float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                            money.setText(n_money + "");

                            EditDrugNumBean nb1 = new EditDrugNumBean();
                            nb1.setPos(pos);
                            nb1.setMedicine_num(drugItem.getMedicine_num());
                            nb1.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, nb1));
                            return;
                        }
                        if (CommonUtils.isFloat(s.toString())) {
                            float num = Float.parseFloat(s.toString());
                            if (standardType == 1 && drugItem.getIs_ingredient() == 0){//新标需要重新计算
                                float geq = drugItem.getGeq();
                                drugItem.setOriginal_medicine_num(num);
                                if (geq > 0.001F){
                                    drugItem.setMedicine_num(operateCalculateNum(num,geq));
                                }else{
                                    drugItem.setMedicine_num(num);
                                }
                            }else{
                                drugItem.setOriginal_medicine_num(num);
                                drugItem.setMedicine_num(num);
                            }

                        } else {
                            drugItem.setMedicine_num(0);
                            drugItem.setOriginal_medicine_num(0);
                        }

                        if(drugItem.getMedicine_num()>0.001){
                            // The original count is mirrored, e.g. typing 5 puts "5" in the custom
                            // field.
                            String str = (drugItem.getOriginal_medicine_num() + "").replaceAll("\\.0*$", "");
                            num_special.setText(str);
                        }else{
                            num_special.setText("");
                        }

                        if (standardType == 1 && drugItem.getIs_ingredient() == 0 && drugItem.getIs_lack_stock() == 0) {
                            customTxt.setText("新标" + drugItem.getMedicine_num() + drugItem.getUnit());
                        }

                        if (shopInfo.getIs_show_convert_g() == 1 && !"克".equals(drugItem.getUnit())) {
                            float doses = Float.parseFloat(decimalFormat.format(drugItem.getMedicine_num() * drugItem.getG_rate()));
                            change_num.setText(doses + "克");
                        }
                        float n_money = Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num()));
                        money.setText(n_money + "");
                        EditDrugNumBean nb1 = new EditDrugNumBean();
                        nb1.setPos(pos);
                        nb1.setMedicine_num(drugItem.getMedicine_num());
                        nb1.setOriginal_medicine_num(drugItem.getOriginal_medicine_num());
                        EventBusUtils.post(new EventMessage<>(1014, nb1));

                    }

                }

            }
        };

        // Attached after the fill, then tagged for later removal.
        num_special.addTextChangedListener(watcher);
        num_normal.addTextChangedListener(watcher2);

        num_special.setTag(watcher);
        num_normal.setTag(watcher2);

        // In grid rows focus only toggles the dosage chips through event 1024.
        num_special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 0) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(1024, 1));
                    }else{
                        EventBusUtils.post(new EventMessage<>(1024, 0));
                    }
                }
            }
        });
        num_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (keyboardType == 1) {
                    if (hasFocus) {
                        changeKeyboardLayout.setVisibility(View.GONE);
                        EventBusUtils.post(new EventMessage<>(1024, 1));
                    }else{
                        EventBusUtils.post(new EventMessage<>(1024, 0));
                    }

                }
            }
        });

        // Initial row money from the stored count.
        money.setText(Float.parseFloat(decimalFormat.format(drugItem.getPrice() * drugItem.getMedicine_num())) + "");
        //绑定键盘
        kingKeyboard.register(num_special, 770);
        drugViewMap.put(pos,view);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dp2px(10f),0,0);
        view.setLayoutParams(layoutParams);
        // Even positions go to the first column and odd ones to the second.
        if (pos % 2 == 0) {
            drugContainer1.addView(view);
        } else {
            drugContainer2.addView(view);
        }

        // A row added by search takes focus in its active count field.
        if(isSearch){
            if (keyboardType == 0 ) {
                num_special.requestFocus();
                kingKeyboard.viewFocus(num_special);
            }else{
                num_normal.requestFocus();
            }
        }

    }

    /**
     * 煎法列表
     *
     * @param drug
     * @param decoctionTypeList
     */
    private void operateDecoctionTypeList(PrescriptionDetailDrugJson drug, List<DecoctionTypeListBean> decoctionTypeList) {
        // With nothing selected every option is cleared; otherwise options whose names are
        // selected get is_select 1, and the other options are left as they are.
        List<String> decoction_type_name = drug.getFryingMethod();
        if (decoction_type_name == null || decoction_type_name.size() == 0) {
            for (int i=0;i<decoctionTypeList.size();i++){
                decoctionTypeList.get(i).setIs_select(0);
            }
        }
        if (decoction_type_name != null && decoction_type_name.size() > 0) {
            if (decoctionTypeList != null && decoctionTypeList.size() > 0) {
                for (int i = 0; i < decoctionTypeList.size(); i++) {
                    DecoctionTypeListBean decoctionTypeListBean = decoctionTypeList.get(i);
                    if (decoction_type_name.contains(decoctionTypeListBean.getName())) {
                        decoctionTypeListBean.setIs_select(1);
                    }
                }
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_one_edit_drug;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    //上传用的药材json：数量取当前药材数量，不带煎法列表
    private String getUploadDrugJson(List<PrescriptionDetailDrugJson> allDrugList) {
        // Sets num from the count on each live row, then serializes clones whose method lists are
        // emptied.
        List<PrescriptionDetailDrugJson> uploadList = new ArrayList<>();
        for (int i = 0; i < allDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = allDrugList.get(i);
            drugBean.setNum(drugBean.getMedicine_num());
            PrescriptionDetailDrugJson uploadBean = drugBean.clone();
            uploadBean.setFrying_method_list(new ArrayList<>());
            uploadList.add(uploadBean);
        }
        return new Gson().toJson(uploadList);
    }

    /**
     * Uses the current count as the original when none was recorded, then derives the stored
     * count, e.g. original 5 at geq 0.25 stores 1.3; rows outside standard mode store the
     * original.
     */
    private void operateStandardDruglist() {
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugJson = mDrugList.get(i);
            //未记录原始数量时，以当前数量作为原始数量
            if(drugJson.getOriginal_medicine_num()<0.001F){
                drugJson.setOriginal_medicine_num(drugJson.getMedicine_num());
            }
            float originalNum = drugJson.getOriginal_medicine_num();
            if (standardType == 1 && drugJson.getIs_ingredient() == 0) {
                float geq = drugJson.getGeq(); //最小规格
                if (geq > 0.001F) {
                    float newNum = operateCalculateNum(originalNum, geq);
                    drugJson.setMedicine_num(newNum);
                } else {
                    drugJson.setMedicine_num(originalNum);
                }
            } else {
                drugJson.setMedicine_num(originalNum);
            }
        }
    }

    /**
     * Returns "" for counts at or below 0.001 and strips trailing ".0", e.g. 2.0 gives "2".
     */
    private String operateNumPoint(float num) {
        String numText = "";
        if (num > 0.001F) {
            numText = ("" + num).replaceAll("\\.0*$", "");
        }
        return numText;
    }

    /**
     * Same as operateNumPoint, but returns "0" for empty counts so the hint text always shows a
     * number.
     */
    private String operateAutoChangeNumPoint(float num) {
        String numText = "";
        if (num > 0.001F) {
            numText = ("" + num).replaceAll("\\.0*$", "");
        }
        if (TextUtils.isEmpty(numText)) {
            numText = "0";
        }
        return numText;
    }

    // 按规格换算数量：大于15时向上取整，否则向上保留1位小数
    private float operateCalculateNum(float originalNum, float geq) {
        // For example 5 at geq 0.25 gives 1.25, which rounds up to 1.3, while 18 at 0.25 gives
        // 4.5, which rounds up to 5.0.
        float newNum;
        if (originalNum > 15) {
            newNum = Math.round((int) Math.ceil(originalNum * geq) * 10) / 10.0F;
        } else {
            newNum = (float) (Math.ceil(originalNum * geq * 10) / 10.0);
        }
        return newNum;
    }

    //按非辅料药材总重重新计算选中辅料的数量并刷新输入框
    private void operateDefaultHelpDrug() {
        // Each help drug with is_select 1 and a fit_rate above 0.001 gets original_medicine_num
        // and medicine_num set to the non-ingredient weight scaled by fit_rate and rounded by
        // operateCalculateNum, and its count field of the active type is rewritten.
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
            if (drugBean.getIs_ingredient() == 1 && drugBean.getIs_select() == 1 && drugBean.getFit_rate() > 0.001) {
                float qsWeight = getNormalDrugWeight();
                float newNum = operateCalculateNum(qsWeight, drugBean.getFit_rate());
                drugBean.setOriginal_medicine_num(newNum);
                drugBean.setMedicine_num(newNum);

                View drugItemView = drugViewMap.get(i);
                if(keyboardType == 0) {
                    EditText drugNumText = (EditText) drugItemView.findViewById(R.id.adapter_ed_num_special);
                    if (drugBean.getMedicine_num() > 0.001) {
                        String numText = ("" + drugBean.getMedicine_num()).replaceAll("\\.0*$", "");
                        drugNumText.setText(numText);
                    } else {
                        drugNumText.setText("0");
                    }
                }else{
                    EditText drugNumText = (EditText) drugItemView.findViewById(R.id.adapter_ed_num_normal);
                    if (drugBean.getMedicine_num() > 0.001) {
                        String numText = ("" + drugBean.getMedicine_num()).replaceAll("\\.0*$", "");
                        drugNumText.setText(numText);
                    } else {
                        drugNumText.setText("0");
                    }
                }
            }
        }
    }

    //计算非辅料药材总克数
    private float getNormalDrugWeight() {
        // Sums the non-ingredient rows in grams, scaling other units by g_rate, e.g. 10 at unit
        // "克" plus 3 at g_rate 10 gives 40.
        float qsWeight = 0;
        for (int i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
            if (drugBean.getIs_ingredient() == 0) {
                float newNum;
                if (!"克".equals(drugBean.getUnit())) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    newNum = Float.parseFloat(decimalFormat.format(drugBean.getMedicine_num() * drugBean.getG_rate()));
                } else {
                    newNum = drugBean.getMedicine_num();
                }
                qsWeight += newNum;
            }
        }
        return qsWeight;
    }

    /**
     * standardType is 1 only when the shop converts and dose_input_method is 1; the banner follows
     * it.
     */
    private void applyShopConvert() {
        if (shopInfo.getIs_convert() == 1 && dose_input_method == 1) {
            autochangeLayout.setVisibility(View.VISIBLE);
            standardType = 1;
            autochangeTxt.setText("已授权系统自动换算「新标」药材剂量");
        } else {
            standardType = 0;
            autochangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Warns when the shop cannot handle decoction_type 0 or 1; confirm reopens pharmacy selection
     * and cancel switches to the other type.
     */
    private void showDJPrompt() {
        if (decoction_type == 0 && shopInfo.getIs_dj() == 0) {
            DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库不支持代煎", "改为不代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(OneEditDrugActivity.this, SelectPharmacyActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
                    intent.putExtra("shop_name", shop_name);
                    intent.putExtra("classify_name", classify_name);
                    intent.putExtra("default_province", default_province);
                    intent.putExtra("default_province_id", default_province_id);
                    launcher.launch(intent);
                }

                @Override
                public void onCancelClick() {
                    decoction_type = 1;
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(djTwoPopup).show();
        }
        if (decoction_type == 1 && shopInfo.getIs_dp() == 0) {
            DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "您选择的药库不支持不代煎", "改为代煎", new DjTwoPopup.DjTwoListener() {
                @Override
                public void onConfirmClick() {
                    Intent intent = new Intent(OneEditDrugActivity.this, SelectPharmacyActivity.class);
                    intent.putExtra("patient_id", patient_id);
                    intent.putExtra("drug_shop_id", drug_shop_id);
                    intent.putExtra("drug_classify_id", drug_classify_id);
                    intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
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
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(djTwoPopup).show();
        }
    }

    /**
     * Back runs the same checks as the finish buttons and returns the result; true stops the
     * default close.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDrugEmptyWeight()) {
                showToast("药材数量不能为空");
                return true;
            }

            //药材重量不能为0
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                if (drugBean.getMedicine_num() < 0.001) {
                    showToast(drugBean.getDrugs_name() + "药材重量不能为空");
                    return true;
                }
            }

            //提示标准
            List<PrescriptionDetailDrugJson> listA = new ArrayList<>();
            List<PrescriptionDetailDrugJson> listB = new ArrayList<>();
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugBean = mDrugList.get(i);
                if (drugBean.getOriginal_medicine_num() < drugBean.getG_min()) {
                    listA.add(drugBean);
                }
                if (!"克".equals(drugBean.getUnit())) {
                    listB.add(drugBean);
                }
            }
            if (listA.size() <= 0 && listB.size() <= 0) {
                Intent intent = new Intent();
                intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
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
                setResult(Constants.RESULT_SELECT_DRUG, intent);
                finish();
            } else {
                // A second back press while the prompt is showing does not stack another popup.
                if (drugEditPromptPopup == null || !drugEditPromptPopup.isShow()) {
                    drugEditPromptPopup = new DrugEditPromptPopup(mActivity, listA, listB, new DrugEditPromptPopup.DrugEditPromptListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent intent = new Intent();
                            intent.putExtra("drug_json", getUploadDrugJson(mDrugList));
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
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Persisted layout; 0 when nothing has been saved.
     */
    private int getSaveColmunType() {
        SharedPreferences spf = getSharedPreferences("ColmunType", MODE_PRIVATE);
        return spf.getInt("ColmunType", 0);
    }

    /**
     * Saves the layout asynchronously with apply.
     */
    private void saveColmunType() {
        SharedPreferences sharedPreferences = getSharedPreferences("ColmunType", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ColmunType", colmunType);
        editor.apply();
    }

    /**
     * Scrolls by the distance from the scroll view's top to the bottom marker, then calls
     * fullScroll so the view ends at the bottom.
     */
    private void bottomScroll() {
        int[] location = new int[2];
        drugScBottom.getLocationOnScreen(location);
        int height = location[1];

        int[] locationSC = new int[2];
        drugSc.getLocationOnScreen(locationSC);
        int heightSC = locationSC[1];
        int y = height - heightSC;
        drugSc.fling(y);
        drugSc.smoothScrollBy(0, y);//联合fling

        drugSc.fullScroll(View.FOCUS_DOWN);//滑动到底
    }
}
