package com.garrovia.doctor.ui.home;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.OftenDosageBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.DrugEditPromptPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.PrescriptionInputTwoPopup;
import com.garrovia.doctor.custom.SearchOtherPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.NumDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.SoftKeyBoardListener;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for editing the drug list of one prescription. The list is laid out in a single column
 * (colmunType 0) or in two columns. Prices and dosage suggestions come through EditDrugPresenter.
 */
public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {
    private int patient_id;
    private String dialogue_group_id;
    private int dose_input_method;
    private String drug_json;
    private int colmunType;
    private int drug_shop_id;
    private int drug_classify_id;

    @BindView(R.id.act_ed_search_keyboard_layout)
    LinearLayout parent;
    @BindView(R.id.act_one_edit_ed_search1)
    LinearLayout drugSearch1;
    @BindView(R.id.act_one_edit_ed_search2)
    LinearLayout drugSearch2;
    @BindView(R.id.act_ed_search_layout)
    RelativeLayout seacrchLayout;
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;
    @BindView(R.id.act_ed_num_recycler)
    RecyclerView num_recycler;
    @BindView(R.id.act_ed_drug_container)
    LinearLayout drugContainer;
    @BindView(R.id.act_ed_drug_container1)
    LinearLayout drugContainer1;
    @BindView(R.id.act_ed_drug_container2)
    LinearLayout drugContainer2;
    @BindView(R.id.act_ed_num_recycler_layout)
    LinearLayout num_recycler_layout;
    @BindView(R.id.act_one_edit_ed_search_click)
    TextView searchEdClick;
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

    @BindView(R.id.act_ed_drug_scrollview_bottom)
    View drugScBottom;

    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;

    @BindView(R.id.act_ed_drug_twocolumn)
    LinearLayout drugTwoColumn;
    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;

    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    @BindView(R.id.act_ed_instead_txt)
    TextView insteadTxt;

    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    @BindView(R.id.act_ed_change_keyboard_txt)
    TextView changeKeyboardTxt;

    private List<DrugSearchBean> mSearchDrugList;//搜索的药品列表
    private SearchDrugAdapter mSearchAdapter;
    @BindView(R.id.act_one_edit_ed_search_normal)
    EditText searchEdNormal;
    @BindView(R.id.act_one_edit_ed_search_special)
    EditText searchEdSpecial;

    @BindView(R.id.act_one_edit_ed_search_normal1)
    EditText searchEdNormal1;
    @BindView(R.id.act_one_edit_ed_search_special1)
    EditText searchEdSpecial1;

    @BindView(R.id.act_one_edit_ed_search_normal2)
    EditText searchEdNormal2;
    @BindView(R.id.act_one_edit_ed_search_special2)
    EditText searchEdSpecial2;

    @BindView(R.id.act_ed_drug_scrollview)
    NestedScrollView drugSc;

    @BindView(R.id.act_ed_more_select)
    RelativeLayout selectMore;


    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;//合计剂数
    @BindView(R.id.act_ed_weight)
    TextView weightTxt;
    @BindView(R.id.act_ed_drugtotalmoney)
    TextView drugTotalMoneyTxt;

    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;//切换单双排显示

    @BindView(R.id.act_ed_shopname)
    TextView shopName;

    private LackDrugsPopup lackDrugsPopup;

    private String search_name = "";
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    private List<PrescriptionDetailDrugJson> mDrugList;
    private Handler mHandler = new Handler();
    private DrugEditPromptPopup drugEditPromptPopup;

    private String addPrescribe_drug_json;
    private Map<Integer, View> drugViewMap;

    private NumDrugAdapter mNumAdapter;
    private List<OftenDosageBean> mNumList;
    private SearchOtherPopup searchOtherPopup;

    private float totalWeight;
    private float totalMoney;

    private int standardType = 0;//0旧标 1新标
    private String shop_logo;
    private String shop_name;
    private String classify_name;
    private String default_province;
    private int default_province_id;
    private DrugClassifyPharmacyBean shopInfo;
    private int decoction_type;//煎法，-1为无
    private ActivityResultLauncher launcher;
    private int timeNum = 1;//服用频次
    public boolean keyboardIsShown = false;//键盘是否弹出

    private KingKeyboard kingKeyboard;


    private boolean add_minus = false;
    private int keyboardType;
    private boolean isKeyboardChanging;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();


        colmunType = getSaveColmunType();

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
        kingKeyboard = new KingKeyboard(this, parent);

        // keyboardIsShown is written by both the system keyboard listener and KingKeyboard, so the
        // flag holds whichever event arrived last.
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
        // After the done key, the list scrolls to the bottom and focus goes back to search so the
        // next drug can be entered.
        kingKeyboard.setOnKeyDoneListener(new KingKeyboard.OnKeyListener() {
            @Override
            public void onKey(View editText, int primaryCode) {
                bottomScroll();
                requestSearchFocus();
            }
        });

        patient_id = getIntent().getIntExtra("patient_id", 0);
        dialogue_group_id = getIntent().getStringExtra("dialogue_group_id");
        drug_shop_id = getIntent().getIntExtra("drug_shop_id", 0);
        drug_classify_id = getIntent().getIntExtra("drug_classify_id", 0);
        dose_input_method = getIntent().getIntExtra("dose_input_method", 0);
        // decoction_type defaults to -1, meaning none, when the extra is missing. times defaults
        // to a frequency of 1.
        decoction_type = getIntent().getIntExtra("decoction_type", -1);
        timeNum = getIntent().getIntExtra("times", 1);
        drug_json = getIntent().getStringExtra("drug_json");

        shop_name = getIntent().getStringExtra("shop_name");
        shop_logo = getIntent().getStringExtra("shop_logo");
        classify_name = getIntent().getStringExtra("classify_name");
        default_province = getIntent().getStringExtra("default_province");
        default_province_id = getIntent().getIntExtra("default_province_id", 0);
        // The caller must put "shop_info" into the intent, because getIs_convert() is called on it
        // directly below with no null check.
        shopInfo = (DrugClassifyPharmacyBean) getIntent().getSerializableExtra("shop_info");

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
            standardType = 0;
            autochangeLayout.setVisibility(View.GONE);
        }

        // registerForActivityResult has to be called before the activity is started, so this
        // registration must stay in setup and not move into a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Returning from the shop screen without a change still shows the same prompt as
                // after a change.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                    showDJPrompt();
                }
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP && result.getData() != null) {
                    shop_logo = result.getData().getStringExtra("logo");
                    shop_name = result.getData().getStringExtra("shop_name");
                    shopName.setText(shop_name);
                    drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                    drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                    classify_name = result.getData().getStringExtra("classify_name");
                    shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");

                    // Unlike the startup check, the banner shows here only when dose_input_method
                    // is also 1. A converting shop with another input method hides the banner and
                    // sets standardType to 0.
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
                    // This local drug_json shadows the field. It is built from the current list so
                    // the drugs already chosen get repriced for the new shop. An empty list leaves
                    // "" and no price request is sent.
                    String drug_json = "";
                    if (mDrugList.size() > 0) {
                        drug_json = getUploadDrugJson(mDrugList);
                    }
                    // The dosing frequency goes back to 1 whenever the shop changes or drugs come
                    // in by import or by prescription input.
                    timeNum = 1;

                    // For classify id 13 the drugs are reloaded through getHelpDrugs with an empty
                    // list instead of being repriced.
                    if (drug_classify_id == 13) {
                        mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false, new ArrayList<>());
                    } else {
                        if (!TextUtils.isEmpty(drug_json)) {
                            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false, false);
                        }
                    }
                    // Dosage suggestions depend on both the shop and the classify, so they are
                    // reloaded after either one changes.
                    mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);
                    showDJPrompt();
                }
                if (result.getResultCode() == Constants.RESULT_IMPORT_DRUG && result.getData() != null) {
                    String new_drug_json = result.getData().getStringExtra("drug_json");
                    if (!TextUtils.isEmpty(new_drug_json)) {
                        timeNum = 1;
                        mPresenter.getDrugPrice(drug_classify_id, new_drug_json, drug_shop_id, true, false);
                    }
                }
                if (result.getResultCode() == Constants.RESULT_PRESCRIPTIONINPUT && result.getData() != null) {
                    String new_drug_json = result.getData().getStringExtra("drug_json");

                    if (TextUtils.isEmpty(new_drug_json)) {
                        // This return leaves only the result callback. The other result codes were
                        // already checked above.
                        return;
                    }
                    timeNum = 1;
                    clearFocus();
                    List<MatchDrugBean> matchDrugBeans = new Gson().fromJson(new_drug_json,
                            new TypeToken<List<MatchDrugBean>>() {
                            }.getType());

                    // 拆分为已在列表中的药品和尚未添加的药品
                    List<MatchDrugBean> selectDrugJson = new ArrayList<>();
                    List<MatchDrugBean> donthaveDrugJson = new ArrayList<>();
                    // Drugs count as already present by name only (inDrugList). Each incoming drug
                    // goes into exactly one of the two lists.
                    for (int i = 0; i < matchDrugBeans.size(); i++) {
                        MatchDrugBean mb = matchDrugBeans.get(i);
                        if (inDrugList(mb.getDrugs_name())) {
                            selectDrugJson.add(mb);

                        } else {
                            donthaveDrugJson.add(mb);
                        }
                    }
                    // Builds the prompt from the names already present. For example, 甘草 and 当归
                    // give "甘草、当归已存在，请选择导入方式？".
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
                                // Cancel sends the whole input again with the first flag false,
                                // the same as the shop-change path. Classify 13 hands the parsed
                                // beans to getHelpDrugs instead.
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
                        // With no name overlap, every input drug is priced with the first flag
                        // true, the same as an import.
                        mPresenter.getDrugPrice(drug_classify_id, new_drug_json, drug_shop_id, true, false);
                    }
                }
            }
        });

        initSearchView();

        // The raw ints are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. Single
        // column shows the main container and the search layout, and two columns shows only
        // drugTwoColumn.
        if (colmunType == 0) {
            edColumnTxt.setText("双排显示");
            drugContainer.setVisibility(0);
            seacrchLayout.setVisibility(0);
            drugTwoColumn.setVisibility(8);

        } else {
            edColumnTxt.setText("单排显示");
            drugContainer.setVisibility(8);
            seacrchLayout.setVisibility(8);
            drugTwoColumn.setVisibility(0);
        }
        // The launcher callback reads mDrugList. Results are delivered only after setup has
        // finished, so creating the list here still comes before any read.
        selectDrugReplaceItemList = new ArrayList<>();
        mDrugList = new ArrayList<>();
        drugViewMap = new HashMap<>();
        initNumMoneyData();

        initSearchAdapter();
        initNumAdapter();

        mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);


        if (!TextUtils.isEmpty(drug_json)) {
            // An incoming drug_json is priced with both flags true. This is the only call in the
            // class that passes true as the second flag.
            mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, true);
        } else {
            // Empty start. In single column the input shortcut is hidden. In two columns the first
            // search box is shown, and the second is made INVISIBLE so it keeps its space in the
            // layout.
            if (colmunType == 0) {
                goInput.setVisibility(8);
            } else {
                drugSearch1.setVisibility(0);
                drugSearch2.setVisibility(4);
                goInput1.setVisibility(8);
            }
            noneInput.setVisibility(0);
        }
    }

}
