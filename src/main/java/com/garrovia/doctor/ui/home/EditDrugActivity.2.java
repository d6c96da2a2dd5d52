package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.MatchDrugBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.PrescriptionInputTwoPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.GridItemTouchHelperCallback;
import com.garrovia.doctor.utils.LinerItemTouchHelperCallback;
import com.garrovia.doctor.utils.SoftKeyBoardListener;
import com.king.keyboard.KingKeyboard;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 编辑页面
 */
public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {
    @BindView(R.id.act_ed_search_keyboard_layout)
    LinearLayout parent;
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;
    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;
    @BindView(R.id.act_ed_shopname)
    TextView shopName;
    @BindView(R.id.fragment_news_tab1)
    TextView tab1;
    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;
    @BindView(R.id.act_ed_drug_liner_recycler)
    RecyclerView linerDrugRecyclerView;
    @BindView(R.id.act_ed_drug_grid_recycler)
    RecyclerView gridDrugRecyclerView;
    private int patient_id, drug_shop_id, decoction_type, is_agreement_prescription;
    private int colmunType; // 0:单排显示 1:双排显示
    private String drug_json, shop_name, shop_logo, drug_help_json;
    private DrugClassifyPharmacyBean shopInfo;
    private int drug_classify_id;
    private int source;
    private int change_special_api = 0;
    private String dialogue_group_id; // 问诊组id

    private List<PrescriptionDetailDrugJson> mDrugList; //中药列表
    private List<PrescriptionDetailDrugJson> mHelpDrugList; //辅料列表
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private LinerEditDrugAdapter mLinerAdapter;
    private GridEditDrugAdapter mGridAdapter;

    private String classify_name;
    private String default_province;
    private int default_province_id;
    private ActivityResultLauncher launcher;
    private int standardType = 0; //0为旧标 1为新标
    private KingKeyboard kingKeyboard;//键盘
    private int dose_input_method; // 开方用药单位 1:新标 其他:旧标
    private float timeNum = 1; // 剂数
    private int only_show_replace = 0;

    private ItemTouchHelper itemLinerTouchHelper, itemGridTouchHelper;//拖拽

    public boolean keyboardIsShown = false;
    private float agreementPrice = 0;
    private int prescribe_id;

    @Override
    protected void initEventAndData() {
        // Registers this screen as an EventBus subscriber; it needs a matching unregister before
        // the activity goes away.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        colmunType = getSaveColmunType();
        // Two keyboards write keyboardIsShown: the system soft keyboard here and the KingKeyboard
        // below. Whichever reports last sets the flag.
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
        // After the custom keyboard's done key, the list scrolls to the bottom and focus goes back
        // to the search box, ready for the next herb.
        kingKeyboard.setOnKeyDoneListener(new KingKeyboard.OnKeyListener() {
            @Override
            public void onKey(View editText, int primaryCode) {
                bottomScroll();
                requestSearchFocus();
            }
        });
        is_agreement_prescription = getIntent().getIntExtra("is_agreement_prescription", 0);
        patient_id = getIntent().getIntExtra("patient_id", 0);
        dialogue_group_id = getIntent().getStringExtra("dialogue_group_id");
        drug_shop_id = getIntent().getIntExtra("drug_shop_id", 0);
        drug_classify_id = getIntent().getIntExtra("drug_classify_id", 0);
        dose_input_method = getIntent().getIntExtra("dose_input_method", 0);
        // The default is -1, not 0, so a missing decoction type stays distinct from type 0.
        decoction_type = getIntent().getIntExtra("decoction_type", -1);
        // The dose count defaults to 1 when the caller sends none.
        timeNum = getIntent().getFloatExtra("times", 1);
        source = getIntent().getIntExtra("source", 0);
        change_special_api = getIntent().getIntExtra("change_special_api", 0);
        only_show_replace = getIntent().getIntExtra("only_show_replace", 0);
        drug_json = getIntent().getStringExtra("drug_json");
        //拆分药材与辅料
        if (!TextUtils.isEmpty(drug_json)) {
            // Only classifies 3, 10 and 13 split excipients (is_ingredient == 1) out of drug_json.
            // For every other classify, drug_json keeps every item and drug_help_json stays null.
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
                // drug_json is overwritten with the non-excipient items only, so the price request
                // below never sees the excipients twice.
                drug_json = new Gson().toJson(drug_list);
                drug_help_json = new Gson().toJson(help_list);
            }
        }
        shop_name = getIntent().getStringExtra("shop_name");
        shop_logo = getIntent().getStringExtra("shop_logo");
        classify_name = getIntent().getStringExtra("classify_name");
        default_province = getIntent().getStringExtra("default_province");
        default_province_id = getIntent().getIntExtra("default_province_id", 0);
        // total_fee is read only for agreement prescriptions; otherwise agreementPrice stays 0.
        if (is_agreement_prescription == 1) {
            tab1.setText("导入协定方");
            agreementPrice = getIntent().getFloatExtra("total_fee", 0);
        }
        // shop_info is dereferenced at once below and again when building the adapters, so every
        // caller must pass it.
        shopInfo = (DrugClassifyPharmacyBean) getIntent().getSerializableExtra("shop_info");
        shopName.setText(shop_name);
        // standardType becomes 1 only when the pharmacy converts (is_convert == 1) and the doctor
        // doses in the new standard (dose_input_method == 1).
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
        // This registration must stay on the create path. Registering a result launcher after the
        // activity has started throws.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // Each result code is tested by its own if, and a single result matches at most
                // one of them.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                    only_show_replace = result.getData().getIntExtra("only_show_replace", only_show_replace);
                    //展示弹窗
                    showDJPrompt();
                }


                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP && result.getData() != null) { //更改药房回调
                    shop_logo = result.getData().getStringExtra("logo");
                    shop_name = result.getData().getStringExtra("shop_name");
                    shopName.setText(shop_name);
                    drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                    drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                    classify_name = result.getData().getStringExtra("classify_name");
                    only_show_replace = result.getData().getIntExtra("only_show_replace", only_show_replace);
                    shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                    // After a pharmacy change the banner is shown only when both conditions hold.
                    // In every other case it is hidden and standardType drops to 0.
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
                    // The adapters already exist by the time a result arrives, so the new
                    // pharmacy's settings are pushed into them here.
                    mLinerAdapter.setStandardType(standardType);
                    mLinerAdapter.setDrug_classify_id(drug_classify_id);
                    mLinerAdapter.setDrug_classify_id(shopInfo.getIs_show_convert_g());
                    mGridAdapter.setStandardType(standardType);
                    mGridAdapter.setDrug_classify_id(drug_classify_id);
                    mGridAdapter.setDrug_classify_id(shopInfo.getIs_show_convert_g());
                    String json = "";
                    if (mDrugList.size() > 0) {
                        json = getUploadDrugJson(mDrugList);
                    }
                    // Changing pharmacy resets the dose count to 1. Every import below does the
                    // same.
                    timeNum = 1;
                    // For classify 13, excipients are fetched afresh from the new pharmacy instead
                    // of repricing the current excipient list.
                    if (drug_classify_id == 13) {//获取相应辅料
                        mPresenter.getHelpDrugs(drug_shop_id, drug_classify_id, false, new ArrayList<>());
                    } else {
                        if (!CommonUtils.isJsonEmpty(json)) {
                            if (change_special_api == 2) {
                                mPresenter.getDrugPrice_2(drug_classify_id, json, drug_shop_id, false, false);
                            } else {
                                mPresenter.getDrugPrice(drug_classify_id, json, drug_shop_id, false, false);
                            }
                        }
                        // The excipient JSON is rebuilt from the current list, replacing the copy
                        // split from the launching intent.
                        drug_help_json = getUploadDrugJson(mHelpDrugList);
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
                if (result.getResultCode() == Constants.RESULT_IMPORT_DRUG && result.getData() != null) { //导入方
                    // This local drug_json shadows the field, so an import never changes the
                    // field's value.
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

                if (result.getResultCode() == Constants.RESULT_AGREEMENT_IMPORT_DRUG && result.getData() != null) { //协定方
                    String drug_json = result.getData().getStringExtra("drug_json");
                    // A missing total_fee or prescribe_id falls back to 0.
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
                    // The template's drugs are already being priced under the current classify. If
                    // the template's own classify differs, the doctor is then offered a pharmacy
                    // switch.
                    int code = result.getData().getIntExtra("import_drug_classify_id", 0);
                    String name = result.getData().getStringExtra("import_drug_classify_name");
                    if (code != drug_classify_id) {
                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "您选择的模板剂型为:" + name + "是否切换?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                clearFocus();
                                Intent intent = new Intent(EditDrugActivity.this, SelectPharmacyActivity.class);
                                intent.putExtra("patient_id", patient_id);
                                intent.putExtra("drug_shop_id", drug_shop_id);
                                intent.putExtra("drug_classify_id", drug_classify_id);
                                // The current drug list travels with the request, so the pharmacy
                                // screen can carry it over to the new selection.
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
                    String drug_json = result.getData().getStringExtra("drug_json");
                    // Empty input returns before anything changes, so the dose count and focus
                    // stay as they were.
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
                        // Incoming drugs are matched against the current list by name only.
                        if (inDrugList(leadIntoDrugBean.getDrugs_name())) {
                            inDrugLists.add(leadIntoDrugBean);
                        } else {
                            donthaveDrugJson.add(leadIntoDrugBean);
                        }
                    }
                    //存在已添加药品，弹窗选择导入方式
                    if (inDrugLists.size() > 0) {
                        for (int i = 0; i < inDrugLists.size(); i++) {
                            MatchDrugBean addDrugBean = inDrugLists.get(i);
                            if (TextUtils.isEmpty(leadIntoDrugNames)) {
                                leadIntoDrugNames = addDrugBean.getDrugs_name();
                            } else {
                                // Duplicate names are joined with "、", e.g. two matches A and B
                                // give "A、B".
                                leadIntoDrugNames = leadIntoDrugNames + "、" + addDrugBean.getDrugs_name();
                            }
                        }
                        String leadIntoDrugNamesX = leadIntoDrugNames + "已存在，请选择导入方式？";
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
                                // For classify 13, cancel passes the full parsed input on to the
                                // excipient fetch.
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

        // The label names the layout the user can switch to. Single column (0) offers "双排显示", and
        // double offers "单排显示".
        if (colmunType == 0) {
            edColumnTxt.setText("双排显示");
        } else {
            edColumnTxt.setText("单排显示");
        }
        selectDrugReplaceItemList = new ArrayList<>();
        mDrugList = new ArrayList<>();
        mHelpDrugList = new ArrayList<>();
        // A placeholder entry with drugs_id -1 is the only item at start. Both adapters receive
        // this same list instance, so an edit made through one shows in the other.
        PrescriptionDetailDrugJson drugsBean = new PrescriptionDetailDrugJson();
        drugsBean.setDrugs_id(-1);//添加一项默认项
        mDrugList.add(drugsBean);
        initNumMoneyData();
        initSearchAdapter();
        initNumAdapter();
        // The adapters are built after standardType and shopInfo are settled above, and they take
        // the same keyboard instance.
        mLinerAdapter = new LinerEditDrugAdapter(mDrugList, kingKeyboard, standardType, drug_classify_id, shopInfo.getIs_show_convert_g(), decoction_type, this);
        mGridAdapter = new GridEditDrugAdapter(mDrugList, kingKeyboard, standardType, drug_classify_id, shopInfo.getIs_show_convert_g(), decoction_type, this);

        // Each RecyclerView gets its own drag helper, but both reorder the shared mDrugList.
        itemLinerTouchHelper = new ItemTouchHelper(new LinerItemTouchHelperCallback(mLinerAdapter));
        itemGridTouchHelper = new ItemTouchHelper(new GridItemTouchHelperCallback(mGridAdapter));
        linerDrugRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        linerDrugRecyclerView.setAdapter(mLinerAdapter);
        itemLinerTouchHelper.attachToRecyclerView(linerDrugRecyclerView);
        // The grid layout shows two herbs per row.
        gridDrugRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        gridDrugRecyclerView.setAdapter(mGridAdapter);
        itemGridTouchHelper.attachToRecyclerView(gridDrugRecyclerView);
        // Only the view matching the saved layout is visible. The other is built anyway so
        // switching needs no rebuild.
        if (colmunType == 0) {
            linerDrugRecyclerView.setVisibility(View.VISIBLE);
            gridDrugRecyclerView.setVisibility(View.GONE);
        } else {
            linerDrugRecyclerView.setVisibility(View.GONE);
            gridDrugRecyclerView.setVisibility(View.VISIBLE);
        }
        // Common dosages are requested even when no drugs were passed in.
        mPresenter.getOftenDosage(drug_classify_id, drug_shop_id);
        if (!CommonUtils.isJsonEmpty(drug_json)) {
            if (change_special_api == 2) {
                // Only the initial load passes true for the second flag. Pharmacy changes and
                // imports pass false.
                mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, true, true);
            } else {
                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, true, true);
            }
        } else {
            // With no incoming drugs, the empty-state view is shown instead of a price request.
            noneInput.setVisibility(View.VISIBLE);
        }
        // drug_help_json is non-null here only for classifies 3, 10 and 13 with non-empty input.
        if (!CommonUtils.isJsonEmpty(drug_help_json)) {
            if (change_special_api == 2) {
                mPresenter.getHelpDrugPrice_2(drug_classify_id, drug_help_json, drug_shop_id);
            } else {
                mPresenter.getHelpDrugPrice(drug_classify_id, drug_help_json, drug_shop_id);
            }
        }
    }

}
