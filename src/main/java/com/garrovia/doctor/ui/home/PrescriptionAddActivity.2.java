package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.DatabaseManager;
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * This screen builds a prescription. It covers the pharmacy and drug choice, diagnosis prompts,
 * usage per drug classify, and the fee and follow-up figures that depend on them.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter> implements PrescriptionAddContract.View {

    @BindView(R.id.act_p_base_layout)
    LinearLayout baseLayout;

    @BindView(R.id.act_p_shopdrug_layout)
    LinearLayout shopDrugLayout;

    @BindView(R.id.act_p_main)
    TextView infoMain;

    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;

    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;

    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;

    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;

    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;

    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;

    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;

    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;

    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;

    @BindView(R.id.act_p_prewrite_txt)
    TextView prewriteTxt;

    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;

    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;

    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;

    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;

    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;

    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;

    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;

    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;

    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;

    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;

    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;

    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;

    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;

    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;

    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;

    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;

    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;

    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;

    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;

    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;

    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private int prescription_id;
    private int drugNum;
    private String treat_symptoms;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private int drug_shop_id;

    private int drug_classify_id;
    private String classify_name;
    private String shop_logo;
    private String shop_name;
    private DrugClassifyPharmacyBean shopInfo;

    private PackagingListBean packinglistSelect;

    private List<DrugReplaceItemBean> selectDrugReplaceItemList;
    private int minuse;
    private int maxuse;
    private int after_diagnosis_num;
    private int service_fee_type;
    private float times;
    private int doctor_rmb_to_score;
    private int group_id;

    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private int bigUse;
    private float bigFee;

    private ActivityResultLauncher launcher;

    private int pill_g_num;

    private int pill_specification;

    private float drug_fee;

    private float doctor_score_rate;

    private int default_province_id;
    private String default_province;

    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;

    private int dose_input_method = 0;

    private Runnable searchRunnable;

    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    private ListPopupWindow diagnosisPromptPopupWindow;

    private AppDatabase db;

    /**
     * This sets up the result handling, the input watchers and the lists, then asks the presenter
     * for the prescription info.
     */
    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The cache must hold a Float, since the cast unboxes it. A rate below 0.001, including 0,
        // is replaced by 1.
        Object score_rate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = (float) score_rate;
        if (doctor_score_rate < 0.001f) {
            doctor_score_rate = 1f;
        }

        // One launcher serves every child screen. Each result code is tested in its own if, so a
        // code that matches nothing does nothing.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The no-change results only show the prompt again, and only once both a usage and
                // a shop exist.
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                    if (drugUsageJson != null && shopInfo != null) {
                        showDJPrompt();
                    }

                    if (result.getData() != null) {
                        // The current classify value is the default, so a result without this
                        // extra leaves it unchanged.
                        int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                        if (drugsData.getClassify_info() != null) {
                            drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                        }
                        default_province = result.getData().getStringExtra("default_province");
                        default_province_id = result.getData().getIntExtra("default_province_id", 0);
                    }
                }
                if (result.getResultCode() == Constants.RESULT_SELECT_DRUG_NOCHANGE) {
                    if (drugUsageJson != null && shopInfo != null) {
                        showDJPrompt();
                    }
                }
                if (result.getResultCode() == Constants.RESULT_SELECT_SHOP) {
                    if (result.getData() != null) {

                        infoShopLogo.setVisibility(View.VISIBLE);
                        infoShopName.setVisibility(View.VISIBLE);
                        shop_logo = result.getData().getStringExtra("logo");
                        shop_name = result.getData().getStringExtra("shop_name");
                        default_province = result.getData().getStringExtra("default_province");
                        default_province_id = result.getData().getIntExtra("default_province_id", 0);
                        GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                        infoShopName.setText(shop_name);
                        // The id extras default to the current ids, so a result without them keeps
                        // the previous shop and classify.
                        drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                        drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                        classify_name = result.getData().getStringExtra("classify_name");
                        infoShopType.setText(classify_name);
                        int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                        if (drugsData.getClassify_info() != null) {
                            drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                        }
                        shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");

                        // The adapter's standard type is 1 only when the shop converts (is_convert
                        // 1) and the dose input method is 1; otherwise it is 0.
                        boolean zhonghua_is_wx = false;

                        if (shopInfo != null && shopInfo.getIs_convert() == 1) {
                            if (dose_input_method == 1) {
                                zhonghua_is_wx = true;
                            }
                        }
                        mPrescriptionDrugItemAdapter.setStandardType(zhonghua_is_wx ? 1 : 0);

                        // -1 is passed as the decoction type while there is no usage object.
                        if (drugUsageJson != null) {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                        } else {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                        }

                        String drug_json = result.getData().getStringExtra("drug_json");

                        // A drug list that is not empty is priced again through the presenter;
                        // change_special_api 2 selects getDrugPrice_2. With no drugs, usage,
                        // follow-up, make fee and money are worked out locally from the new shop.
                        if (!CommonUtils.isJsonEmpty(drug_json)) {
                            if (change_special_api == 2) {
                                mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                            } else {
                                mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                            }
                        } else {

                            operateClassifyUsage(false);
                            changeAfter();
                            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                            calculateMakeFee(make_price);
                            setPrescriptionMoneyData();
                        }

                        //带出开方时交代
                        if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                            // The remind text is built from inputUseDecStr and not from the
                            // current field text. Choosing a shop again therefore does not stack
                            // earlier reminds.
                            usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                        }
                    }
                }


                if (result.getResultCode() == Constants.RESULT_SELECT_DRUG) {
                    if (result.getData() != null) {
                        shop_logo = result.getData().getStringExtra("logo");
                        shop_name = result.getData().getStringExtra("shop_name");
                        default_province = result.getData().getStringExtra("default_province");
                        default_province_id = result.getData().getIntExtra("default_province_id", 0);

                        GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                        infoShopName.setText(shop_name);
                        drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                        drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                        classify_name = result.getData().getStringExtra("classify_name");
                        infoShopType.setText(classify_name);
                        // A missing multiplier defaults to 1.
                        times = result.getData().getFloatExtra("times", 1f);

                        shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                        boolean zhonghua_is_wx = false;

                        if (shopInfo != null && shopInfo.getIs_convert() == 1) {
                            if (dose_input_method == 1) {
                                zhonghua_is_wx = true;
                            }
                        }
                        mPrescriptionDrugItemAdapter.setStandardType(zhonghua_is_wx ? 1 : 0);

                        if (drugUsageJson != null) {
                            // A missing decoction_type keeps the value already in the usage.
                            int decoction_type = result.getData().getIntExtra("decoction_type", drugUsageJson.getDecoction_type());
                            drugUsageJson.setDecoction_type(decoction_type);
                        }

                        if (drugUsageJson != null) {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                        } else {
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                        }

                        String drug_json = result.getData().getStringExtra("drug_json");

                        if (!TextUtils.isEmpty(drug_json)) {
                            Gson gson = new Gson();
                            List<PrescriptionDetailDrugJson> temp_drugJson = gson.fromJson(drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
                            }.getType());

                            // All three lists are cleared before they are filled again, even when
                            // the new list is empty, so no drugs from the previous shop remain.
                            mDrugList.clear();
                            mHelpDrugList.clear();
                            mDrugRecyclerList.clear();
                            if (temp_drugJson != null && temp_drugJson.size() > 0) {
                                selectNonePharmacy.setVisibility(View.GONE);
                                selectPharmacy.setVisibility(View.VISIBLE);
                                drugRecycler.setVisibility(View.VISIBLE);

                                int autoChangeSeeType = CommonUtils.getAutoChangeSeeType();  //0表示隐藏原方  1表示显示原方
                                // The original dose column is shown only for classify 1 and 10.
                                // The label below still follows the saved preference for every
                                // classify.
                                if (drug_classify_id == 1 || drug_classify_id == 10) {
                                    mPrescriptionDrugItemAdapter.setSeeOriginalValue(autoChangeSeeType);
                                } else {
                                    mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
                                }
                                if (autoChangeSeeType == 0) {
                                    autochangeSeeTxt.setText("查看换算前剂量");
                                    autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                                } else {
                                    autochangeSeeTxt.setText("隐藏换算前剂量");
                                    autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                                }

                                // For classify 3, 10 and 13, ingredient items go to mHelpDrugList
                                // and appear in the drug list only when out of stock. Other items
                                // go to both mDrugList and the drug list. Other classifies keep
                                // every item in both.
                                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                    for (int j = 0; j < temp_drugJson.size(); j++) {
                                        PrescriptionDetailDrugJson item = temp_drugJson.get(j);
                                        if (item.getIs_ingredient() == 0) {
                                            mDrugList.add(item);
                                            mDrugRecyclerList.add(item);
                                        } else {
                                            if (item.getIs_lack_stock() == 1) {
                                                mDrugRecyclerList.add(item);
                                            }
                                            mHelpDrugList.add(item);
                                        }
                                    }
                                    operateStandardDruglist();
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                } else {
                                    mDrugList.addAll(temp_drugJson);
                                    mDrugRecyclerList.addAll(temp_drugJson);
                                    operateStandardDruglist();
                                    mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                }

                                if (isDrugLack()) {
                                    selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                                    selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
                                } else {
                                    selectLackdrugPharmacy.setVisibility(View.GONE);
                                }

                                operateHelpDrugModerate();
                                setDrugHelpTxt();
                            } else {
                                selectNonePharmacy.setVisibility(View.VISIBLE);
                                selectPharmacy.setVisibility(View.GONE);
                                drugRecycler.setVisibility(View.GONE);
                                selectLackdrugPharmacy.setVisibility(View.GONE);
                            }

                            operateClassifyUsage(false);
                            changeAfter();
                            // The service fee label is "0元" with no drugs, "系统默认" for type 0, and
                            // "已设置" for any other type.
                            if (mDrugList.size() == 0) {
                                serviceFeeInput.setText("0元");
                            } else {
                                if (service_fee_type == 0) {
                                    serviceFeeInput.setText("系统默认");
                                } else if (service_fee_type == 1) {
                                    serviceFeeInput.setText("已设置");
                                } else {
                                    serviceFeeInput.setText("已设置");
                                }
                            }

                            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                            calculateMakeFee(make_price);
                            setPrescriptionMoneyData();
                        } else {
                            operateClassifyUsage(false);
                            changeAfter();
                        }

                        //带出开方时交代
                        if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                            usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                        }


                    }
                }
                if (result.getResultCode() == Constants.RESULT_ADD_MAIN) {
                    if (result.getData() != null) {
                        treat_symptoms = result.getData().getStringExtra("treat_symptoms");
                        if (!TextUtils.isEmpty(treat_symptoms)) {
                            Gson gson = new Gson();
                            List<String> list = gson.fromJson(treat_symptoms, new TypeToken<List<String>>() {
                            }.getType());
                            // Symptoms are joined with commas, so ["a","b"] shows "a,b". An empty
                            // list shows an empty label.
                            String str = "";
                            for (int j = 0; j < list.size(); j++) {
                                if (TextUtils.isEmpty(str)) {
                                    str = list.get(j);
                                } else {
                                    str = str + "," + list.get(j);
                                }
                            }
                            infoMain.setText(str);
                            infoMain.setTextColor(Color.parseColor("#FF333333"));
                        } else {
                            // The placeholder uses the same grey at lower alpha (0x99) to set it
                            // apart from entered symptoms.
                            infoMain.setText("主治症状");
                            infoMain.setTextColor(Color.parseColor("#99333333"));
                        }
                    }
                }

                // A poster result ends this screen and reports RESULT_ADD_PRESCRIPTION to the
                // screen that opened it.
                if (result.getResultCode() == Constants.RESULT_POSTER) {
                    Intent intent = new Intent();
                    setResult(Constants.RESULT_ADD_PRESCRIPTION, intent);
                    finish();
                }

                if (result.getResultCode() == Constants.RESULT_SERVICE_SET) {
                    if (result.getData() != null) {
                        after_diagnosis_num = result.getData().getIntExtra("after_diagnosis_num", 0);
                        if (consultationAfterServiceSetPopup != null) {
                            consultationAfterServiceSetPopup.refreshNum(after_diagnosis_num);
                        }
                    }
                }

                if (result.getResultCode() == Constants.RESULT_SIGNATURE) {
                    if (result.getData() != null) {
                        String sign_img_url = result.getData().getStringExtra("sign_img_url");
                        mPresenter.set_sign(sign_img_url);
                    }
                }

                if (result.getResultCode() == Constants.RESULT_PRESCRIPTION_ADD_CONTRAINDICATIONS) {
                    if (result.getData() != null) {
                        String taboo_str = result.getData().getStringExtra("taboo_str");
                        Gson gson = new Gson();
                        List<String> temp_tabooList = gson.fromJson(taboo_str, new TypeToken<List<String>>() {
                        }.getType());

                        // The taboo list is replaced only by a list that is not empty. An empty
                        // result clears the label but keeps the earlier tabooList. Items are
                        // joined with commas, so ["a","b"] becomes "a,b".
                        if (temp_tabooList != null && temp_tabooList.size() > 0) {
                            tabooList.clear();
                            tabooList.addAll(temp_tabooList);
                            String temp_taboo_str = "";
                            for (String temp_taboo : tabooList) {
                                if (!TextUtils.isEmpty(temp_taboo_str)) {
                                    temp_taboo = temp_taboo_str + "," + temp_taboo;
                                }
                                temp_taboo_str = temp_taboo;
                            }
                            prewriteTxt.setText(temp_taboo_str + "的患者不可购买");
                        } else {
                            prewriteTxt.setText("");
                        }
                    }
                }
            }
        });

        db = DatabaseManager.getDatabase(this);
        DatabaseManager.checkAndImportData(this);

        initDiagnosisPopup();
        infoDiagnosis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No prompts are shown when diagnosis_api is 0. No prompts are shown while
                // infoDiagnosisSet is true, so text written by the code does not start a search.
                if (otherData.getDiagnosis_api() == 0) {
                    return;
                }
                if (infoDiagnosisSet) {
                    return;
                }

                if (editable.toString().trim().length() > 0) {
                    // While the popup is open and diagnosiscontains accepts the text, the current
                    // prompts are kept and no new search is posted.
                    if (diagnosisPromptPopupWindow.isShowing()) {
                        if (diagnosiscontains(editable.toString())) {
                            return;
                        }
                    }

                    // Any pending search is cancelled first. Only text that stays unchanged for
                    // the delay below is searched.
                    if (searchRunnable != null) {
                        searchHandler.removeCallbacks(searchRunnable);
                    }

                    //取最后一个逗号之后的内容作为搜索关键词
                    String temp_name = editable.toString().trim();
                    // String.split drops trailing empty parts. So "感冒,咳嗽" searches "咳嗽", and "感冒,"
                    // searches "感冒". The keyword is not trimmed, so "感冒, 咳嗽" searches " 咳嗽" with
                    // its leading space.
                    if (temp_name.contains(",")) {
                        String[] temp_arr = temp_name.split(",");
                        temp_name = temp_arr[temp_arr.length - 1];
                    }
                    // The runnable captures this copy of the keyword, so text typed later does not
                    // change what this search looks for.
                    String keyword = temp_name;
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!keyword.isEmpty()) {
                                doSearch(keyword);
                            } else if (keyword.isEmpty()) {
                                diagnosisPromptList.clear();
                                if (diagnosisPromptAdapter != null) {
                                    diagnosisPromptAdapter.notifyDataSetChanged();
                                }
                                diagnosisPromptPopupWindow.dismiss();
                            }
                        }
                    };
                    //延迟搜索，输入停顿后再请求
                    searchHandler.postDelayed(searchRunnable, 500);
                } else {
                    diagnosisPromptList.clear();
                    if (diagnosisPromptAdapter != null) {
                        diagnosisPromptAdapter.notifyDataSetChanged();
                    }
                    diagnosisPromptPopupWindow.dismiss();
                }
            }
        });

        usageTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // The text must be a plain decimal int; anything else, or a value above
                    // Integer.MAX_VALUE, makes parseInt throw.
                    drugNum = Integer.parseInt(editable.toString().trim());


                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    if (drug_classify_id == 1) {
                        // Total packs are the number of doses times packs per dose. Days are the
                        // total divided by the daily packs, rounded up. For example, 7 × 2 = 14
                        // packs at 3 × 1 a day gives 5 days. The follow-up window then ends 3 days
                        // after that.
                        int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                        int day = (int) Math.ceil(num / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                        usageExplain2.setText("共计出" + num + "包,预计可服用" + day + "天");
                        setAfter(day + 3, day, true, false);
                    } else if (drug_classify_id == 2 || drug_classify_id == 12) {

                        if (drugUsageJson != null) {
                            // A decoction_type of 0 counts by packs. Any other type treats each
                            // dose as one day.
                            if (drugUsageJson.getDecoction_type() == 0) {
                                int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int day = (int) Math.ceil(num / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageExplain2.setText("共计出" + num + "包,预计可服用" + day + "天");
                                setAfter(day + 3, day, true, false);
                            } else {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            }
                        } else {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }

                    } else if (drug_classify_id == 11) {
                        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
                        // The pack-based day count is used only when the shop's pack_num or
                        // doses_time_num is 1. Otherwise the number of doses itself is the number
                        // of days.
                        if (hejian_fun.getPack_num() == 1 || hejian_fun.getDoses_time_num() == 1) {
                            int num = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int day = (int) Math.ceil(num / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            usageExplain2.setText("共计出" + num + "包,预计可服用" + day + "天");
                            setAfter(day + 3, day, true, false);
                        } else {
                            setAfter(drugNum + 3, drugNum, true, false);
                        }
                    }


                    changeAfter();

                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                    setPrescriptionMoneyData();
                }
            }
        });
        usageTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    // The minimum depends on the decoction type: getNum for type 0 and getNum_1
                    // otherwise. A type of -1 has no minimum. Writing the minimum back fires the
                    // text watcher, which redoes the calculation.
                    if (drugUsageJson.getDecoction_type() != -1) {
                        if (drugUsageJson.getDecoction_type() == 0) {
                            if (drugNum < min_num_list.getNum()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                                LogHelper.write("usageTotalnum111");
                                usageTotalnum.setText(min_num_list.getNum() + "");
                            }
                        } else {
                            if (drugNum < min_num_list.getNum_1()) {
                                showToast("最低剂数不得低于" + min_num_list.getNum_1() + "剂");
                                LogHelper.write("usageTotalnum111");
                                usageTotalnum.setText(min_num_list.getNum_1() + "");
                            }
                        }
                    }
                }
            }
        });

        usageLayouttwoTotalnum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());

                    // drugNum is updated even when there is no usage object yet. Only the
                    // usage-dependent work is skipped.
                    if (drugUsageJson == null) {
                        return;
                    }

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();

                    // A packing_type of 0 has no packaging list to match, so the pack and output
                    // estimates are not shown.
                    if (drugUsageJson.getPacking_type() != 0) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        // If several entries share the packing id, the last match wins. The first
                        // entry is used only when no earlier selection is held, so an id that does
                        // not match keeps the previous packinglistSelect.
                        for (int j = 0; j < packaging_list.size(); j++) {
                            if (packaging_list.get(j).getId() == drugUsageJson.getPacking_id()) {
                                packinglistSelect = packaging_list.get(j);
                            }
                        }
                        if (packinglistSelect == null && packaging_list.size() > 0) {
                            packinglistSelect = packaging_list.get(0);
                        }

                        usageLayoutTwo5.setVisibility(View.VISIBLE);
                        usagePackMethod.setText(drugUsageJson.getPacking_modes());
                        if (mHelpDrugList.size() > 0) {
                            setDrugHelpTxt();
                        }
                        usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        usageLayoutTwoEveryNum.setText("" + drugUsageJson.getPack_num());

                        float total_drug_weight = getTotalDrugWeightWithoutHelp();
                        float v_min_range = shopInfo.getOutput_rate_min();
                        float v_max_range = shopInfo.getOutput_rate_max();

                        // Output weight is the herb weight (help drugs left out) times the output
                        // rate, rounded up. For example, 500 g at 0.3 to 0.5 gives 150 to 250 g.
                        // With a pack unit of 10 that is 15 to 25 packs.
                        int v_min_weight = (int) Math.ceil(total_drug_weight * v_min_range);
                        int v_max_weight = (int) Math.ceil(total_drug_weight * v_max_range);

                        int pack_unit_weight = packinglistSelect.getNum();
                        // A pack unit of 0 or less is treated as 1, so the division below never
                        // divides by zero.
                        if (pack_unit_weight <= 0) {
                            pack_unit_weight = 1;
                        }

                        int min_num = (int) Math.ceil(v_min_weight / (double) pack_unit_weight);
                        int max_num = (int) Math.ceil(v_max_weight / (double) pack_unit_weight);

                        String unit = packinglistSelect.getUnit();

                        int total_num = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                        weight_remark_tip = "";
                        usageLayoutTwo4.setVisibility(View.VISIBLE);

                        // Days are the pack counts divided by daily packs (pack_num × doses_num).
                        // For example, 15 and 25 packs at 1 × 3 a day give 5 and 9 days.
                        int min_day = (int) Math.ceil(min_num / (double) total_num);
                        int max_day = (int) Math.ceil(max_num / (double) total_num);

                        usageLayoutTwoDec.setText("预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天");

                        predict_time_tip = "预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天";

                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                        if (drugUsageJson.getPacking_type() == 1) {
                            usageLayoutTwoEveryNumUnit.setText("包");
                        } else if (drugUsageJson.getPacking_type() == 2) {
                            usageLayoutTwoEveryNumUnit.setText("片");
                        } else if (drugUsageJson.getPacking_type() == 3) {
                            usageLayoutTwoEveryNumUnit.setText("g");
                        }

                        weight_remark_tip = "注：药材总重量为" + total_drug_weight + "克，预计出膏:"
                                + v_min_weight + "g~" + v_max_weight + "g(出膏率占药材总重的"
                                + (int) (v_min_range * 100) + "%~" + (int) (v_max_range * 100) + "%)";
                        usageLayoutTwo4_1.setText(weight_remark_tip);

                        float total_drug_weight_without_help = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        // The minimum weight is checked against the herbs only, without help
                        // drugs.
                        if (total_drug_weight_without_help < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight_without_help + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }
                    }

                    changeAfter();
                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);

                }
            }
        });
        usageLayouttwoTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayouttwoTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        usageLayoutTwoEveryNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // A pack count of 0 is refused with a toast and nothing is updated. The daily
                    // pack total used as a divisor below therefore never becomes 0 through this
                    // field.
                    if (Integer.parseInt(editable.toString().trim()) == 0) {
                        showToast("包数不能为0");
                        return;
                    }

                    drugUsageJson.setPack_num(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();

                    float total_drug_weight = getTotalDrugWeightWithoutHelp();

                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (total_drug_weight < min_num_list.getWeight()) {
                        usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                        usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight + "g");
                    } else {
                        usageLayoutTwoWarn.setVisibility(View.GONE);
                    }

                    int total_num = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();

                    float all_drug_v_weight = getTotalDrugWeightWithoutHelp();
                    float v_min_range = shopInfo.getOutput_rate_min();
                    float v_max_range = shopInfo.getOutput_rate_max();

                    int v_min_weight = (int) Math.ceil(v_min_range * all_drug_v_weight);
                    int v_max_weight = (int) Math.ceil(v_max_range * all_drug_v_weight);

                    // This relies on packinglistSelect having been chosen already, by the
                    // total-count watcher of this layout.
                    int pack_unit_weight = packinglistSelect.getNum();
                    if (pack_unit_weight <= 0) {
                        pack_unit_weight = 1;
                    }

                    int min_num = (int) Math.ceil(v_min_weight / (double) pack_unit_weight);
                    int max_num = (int) Math.ceil(v_max_weight / (double) pack_unit_weight);

                    String unit = packinglistSelect.getUnit();

                    int min_day = (int) Math.ceil(min_num / (double) total_num);
                    int max_day = (int) Math.ceil(max_num / (double) total_num);

                    usageLayoutTwoDec.setText("预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天");

                    predict_time_tip = "预计出" + min_num + unit + "-" + max_num + unit + ",预计可服用" + min_day + "天~" + max_day + "天";

                    usageLayoutTwo6.setVisibility(View.VISIBLE);
                }
            }
        });

        usageLayoutthreeTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();

                    float total_drug_weight = getTotalDrugWeight();

                    MinNumListBean min_num_list = shopInfo.getMin_num_list();

                    // The number of pills per dose is pills per gram times grams per dose. For
                    // example, 20 per gram × 3 g gives 60.
                    int o_per_time_weight = pill_g_num * drugUsageJson.getDose_per_time();

                    float min_g_weight = shopInfo.getOutput_rate_min();
                    float max_g_weight = shopInfo.getOutput_rate_max();

                    if (total_drug_weight < min_num_list.getWeight()) {
                        usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                        usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight + "g");
                    } else {
                        usageLayoutThreeWarn.setVisibility(View.GONE);
                    }
                    if (drug_classify_id == 5) {
                        if (total_drug_weight < min_num_list.getWeight()) {
                            usageLayoutThree4.setVisibility(View.GONE);
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, false, false);
                        } else {
                            usageLayoutThree4.setVisibility(View.VISIBLE);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                            int min_use_weight = (int) Math.ceil(min_g_weight * total_drug_weight);
                            int max_use_weight = (int) Math.ceil(max_g_weight * total_drug_weight);
                            List<Integer> rangDayList = new ArrayList<>();
                            // A zero daily amount would divide by zero, so the day range is only
                            // built when dose times doses per day is non-zero.
                            if ((drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()) != 0) {
                                int min_day_num = (int) Math.ceil(min_use_weight / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                int max_day_num = (int) Math.ceil(max_use_weight / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num()));
                                // For example, 1000 g at an output of 0.6 to 0.8 gives 600 to 800
                                // g. At 9 g × 3 times, that is 27 g a day, so the range is 23 to
                                // 30 days (8 values).
                                for (int j = min_day_num; j <= max_day_num; j++) {
                                    rangDayList.add(j);
                                }
                            }
                            // With no valid range, one day is used, so get() below always has an
                            // element.
                            if (rangDayList.size() == 0) {
                                rangDayList.add(1);
                            }

                            //取可服用天数范围的中间值
                            int after_num = rangDayList.get(rangDayList.size() / 2);
                            drugUsageJson.setTake_days(after_num);

                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);

                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                            // The pill weight is doses per day × grams per dose × days. For
                            // example, 3 × 9 × 27 = 729 g.
                            int weight_value = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {//0 不拼g重量
                                usageLayoutThreeDec.setText("出丸量约" + weight_value + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + o_per_time_weight + "颗，出丸量约" + weight_value + "g±5%");
                            }

                            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");

                        }
                    } else {
                        if (drug_classify_id == 8) {
                            // A pill_specification of 0 is checked first, because both pill counts
                            // below divide by it.
                            if (pill_specification == 0) {
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, true, false);
                            } else {
                                // These casts truncate and do not round up. For example, 1000 g at
                                // 0.6 to 0.8 gives 600 and 800 g. With a pill_specification of 2,
                                // that gives 300 and 400 pills.
                                int min_weight = (int) (min_g_weight * total_drug_weight);
                                int max_weight = (int) (max_g_weight * total_drug_weight);

                                int min_num = min_weight / pill_specification;
                                int max_num = max_weight / pill_specification;

                                //单次服用颗数不超过每天最多可服用的颗数
                                int can_one_use_most_num = max_num / drugUsageJson.getDoses_num();
                                if (drugUsageJson.getDose_per_time() > can_one_use_most_num) {
                                    drugUsageJson.setDose_per_time(can_one_use_most_num);
                                    usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                                }

                                int every_day_num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                                // For example, 5 pills × 3 times makes 15 a day. 300 and 400 pills
                                // then give 20 and 27 days, rounded up.
                                minuse = (int) Math.ceil(min_num / (double) every_day_num);
                                maxuse = (int) Math.ceil(max_num / (double) every_day_num);

                                drugUsageJson.setMin_time(minuse);
                                drugUsageJson.setMax_time(maxuse);

                                usageLayoutThreeDec.setText("出丸量约" + min_weight + "-"
                                        + max_weight + "g，大约" + min_num +
                                        "-" + max_num + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                setAfter(minuse, minuse, true, false);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (total_drug_weight < min_num_list.getWeight()) {
                                usageLayoutThree4.setVisibility(View.GONE);
                                usageLayoutThree5.setVisibility(View.GONE);
                                setAfter(1, 1, false, false);
                            } else {
                                usageLayoutThree4.setVisibility(View.VISIBLE);
                                usageLayoutThree5.setVisibility(View.VISIBLE);
                                int every_day_num = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();
                                // A pill_g_num of 0 shows 0 to 0 days and does not divide by it.
                                if (pill_g_num == 0) {
                                    minuse = 0;
                                    maxuse = 0;
                                } else {
                                    minuse = (int) Math.ceil((min_g_weight * total_drug_weight) / (float) every_day_num);
                                    maxuse = (int) Math.ceil((total_drug_weight * max_g_weight) / (float) every_day_num);
                                }

                                if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                    usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                                } else {
                                    usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + o_per_time_weight + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                                }

                                setAfter(minuse, minuse, true, false);
                            }
                        }
                    }

                    changeAfter();

                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                }
            }
        });
        usageLayoutthreeTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutthreeTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        usageLayoutfourTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    setPrescriptionMoneyData();


                    float total_drug_weight = getTotalDrugWeight();

                    MinNumListBean min_num_list = shopInfo.getMin_num_list();

                    String min_weight_warn = "";
                    // A threshold of 0.001 or less counts as unset. When both weight and money
                    // thresholds are set, meeting either one is enough. The warning appears only
                    // when the weight and the drug fee are both below their limits. With one
                    // threshold set, only that one is checked; with none set, there is no warning.
                    if (min_num_list.getWeight() > 0.001f && min_num_list.getTotal_money() > 0.001f) {
                        if (total_drug_weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            min_weight_warn = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                        }
                    } else {
                        if (min_num_list.getWeight() > 0.001f) {
                            if (total_drug_weight < min_num_list.getWeight()) {
                                min_weight_warn = "打粉重量须超过" + min_num_list.getWeight() + "g";
                            }
                        } else if (min_num_list.getTotal_money() > 0.001f) {
                            if (drug_fee < min_num_list.getTotal_money()) {
                                min_weight_warn = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                            }
                        }
                    }

                    // While a minimum is not met, the detail rows are hidden and the follow-up
                    // window falls back to setAfter(1, 1).
                    if (!TextUtils.isEmpty(min_weight_warn)) {
                        usageLayoutFourWarn.setVisibility(View.VISIBLE);
                        usageLayoutFourWarnDec.setText(min_weight_warn);
                        usageLayoutFour3.setVisibility(View.GONE);
                        usageLayoutFour4.setVisibility(View.GONE);
                        usageLayoutFour5.setVisibility(View.GONE);
                        usageLayoutFour6.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                        changeAfter();
                    } else {
                        usageLayoutFourWarn.setVisibility(View.GONE);
                        usageLayoutFour3.setVisibility(View.VISIBLE);

                        // all_pack is reset on every change of the count. The total-count row
                        // therefore shows its placeholder label until a total is chosen again.
                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                        drugUsageJson.setAll_pack(0);

                        // A dosage_id of 0 has no pack type to look up. The follow-up uses the
                        // number of doses plus 3, and the rest of the calculation is skipped.
                        if (drugUsageJson.getDosage_id() == 0) {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            changeAfter();
                            return;
                        }
                        usageLayoutFour4.setVisibility(View.VISIBLE);
                        usageLayoutFour5.setVisibility(View.VISIBLE);
                        usageLayoutFour6.setVisibility(View.VISIBLE);

                        int drugDosageId = drugUsageJson.getDosage_id();
                        int drugUseType = drugUsageJson.getType_id();

                        DrugClassifyPharmacyBean.PackTypeJsonBean temp_packTypeJsonBean = getPackTypeJsonBean(drugDosageId, drugUseType);

                        float min_range = temp_packTypeJsonBean.getOutput_rate_min();
                        float max_range = temp_packTypeJsonBean.getOutput_rate_max();

                        //损耗率 = 1 - 出料率
                        int min_sun_range = (int) Math.ceil((1 - max_range) * 100);
                        int max_sun_range = (int) Math.ceil((1 - min_range) * 100);

                        // The daily amount is the number of doses per day times the amount per
                        // dose. For example, 400 g of herbs at an output of 0.5 to 0.75 gives 200
                        // to 300 g. At 3 doses of 10 g, that is 30 g a day, so minuse is 7 days
                        // and maxuse is 10 days, both rounded up.
                        int number = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();

                        double all_weight = total_drug_weight;
                        double min_use_weight = min_range * all_weight;
                        double max_use_weight = all_weight * max_range;

                        minuse = (int) Math.ceil(min_use_weight / (double) number);
                        maxuse = (int) Math.ceil(max_use_weight / (double) number);

                        drugUsageJson.setMin_time(minuse);
                        drugUsageJson.setMax_time(maxuse);

                        int calc_type = temp_packTypeJsonBean.getCalc_type();
                        int pack_id = drugUsageJson.getPack_id();

                        DrugClassifyPharmacyBean.PackTypeJsonItemBean item_bean = null;
                        String unit = "";

                        if (pack_id != 0) {
                            item_bean = getPackTypeJsonItemBean(drugDosageId, drugUseType, pack_id);
                            if (item_bean != null) {
                                unit = item_bean.getUnit();
                            }
                        }
                        // These counts divide the output weight by a single dose, not a day's use.
                        // With the numbers above, 200/10 and 300/10 give 20 to 30 units.
                        int Y_min = (int) Math.ceil(min_use_weight / drugUsageJson.getDose_per_time());
                        int Y_max = (int) Math.ceil(max_use_weight / drugUsageJson.getDose_per_time());
                        // A calc_type of 1 shows the loss percentage. Any other value shows how
                        // many units can be packed, using the unit of the selected pack item.
                        if (calc_type == 1) {
                            usageLayoutFourDec6.setText("损耗药材总量" + min_sun_range + "%-" + max_sun_range + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        } else {
                            usageLayoutFourDec6.setText("可封装" + Y_min + "-" + Y_max + unit + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                        }

                        // The gift figures apply only when a pack item was found and its gift
                        // money is above 0.01. For example, 400 g × 0.75 / 10 g gives bigUse 30.
                        // With a gift_num of 10 that is 3 gifts, and at 2.5 each bigFee is 7.5.
                        if (item_bean != null && item_bean.getGift_money() > 0.01) {
                            bigUse = (int) Math.ceil(total_drug_weight * max_range / drugUsageJson.getDose_per_time());
                            int bigday = (int) Math.ceil(bigUse / item_bean.getGift_num());
                            bigFee = (float) (item_bean.getGift_money() * bigday);

                            // The float is converted through its String form so that BigDecimal
                            // rounds the printed value and not its binary expansion. Amounts above
                            // 0.01 are rounded half-up to two decimals, so 7.456 becomes 7.46.
                            BigDecimal b_d = new BigDecimal(String.valueOf(bigFee));
                            BigDecimal big_ = new BigDecimal("0.01");
                            if (b_d.compareTo(big_) > 0) {
                                BigDecimal b_f = b_d.setScale(2, RoundingMode.HALF_UP);
                                bigFee = b_f.floatValue();
                            }
                            String duplicationsGift1 = "";
                            String duplicationsGift2 = "";
                            if (!TextUtils.isEmpty(item_bean.getGift_str_1())) {
                                duplicationsGift1 = "，" + item_bean.getGift_str_1() + item_bean.getGift_money() + "元/" + item_bean.getGift_str_2();
                            }
                            if (!TextUtils.isEmpty(item_bean.getGift_str_3())) {
                                duplicationsGift2 = "，" + item_bean.getGift_str_3() + bigFee + "元";
                            }

                            usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + duplicationsGift1 + duplicationsGift2);

                            drugUsageJson.setMax_pack(bigUse);
                            drugUsageJson.setGift_total_money(bigFee);
                            drugUsageJson.setGift_total_num(bigday);
                            drugUsageJson.setGift_money(item_bean.getGift_money());
                            drugUsageJson.setGift_num(item_bean.getGift_num());
                        } else {
                            // When there is no gift, every gift field is reset to zero. This keeps
                            // amounts from an earlier pack choice out of the saved usage.
                            bigFee = 0;
                            drugUsageJson.setMax_pack(0);
                            drugUsageJson.setGift_total_money(0);
                            drugUsageJson.setGift_total_num(0);
                            drugUsageJson.setGift_money(0);
                            drugUsageJson.setGift_num(0);
                        }

                        if (item_bean != null) {
                            if (item_bean.getShow_total_range() == 1) {
                                usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                if (drugUsageJson.getAll_pack() == 0) {
                                    usageLayoutFourAllpacks.setText("总出" + item_bean.getShow_total_range_unit() + "数");
                                } else {
                                    usageLayoutFourAllpacks.setText(drugUsageJson.getAll_pack() + item_bean.getShow_total_range_unit());
                                }
                            }
                        }

                        DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();

                        calculateMakeFee(make_price);

                        setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                        changeAfter();
                    }
                }
            }
        });
        usageLayoutfourTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfourTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });


        usageLayoutfiveTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());

                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));

                    float total_drug_weight = getTotalDrugWeightWithoutHelp();

                    float min_g_weight = shopInfo.getOutput_rate_min();
                    float max_g_weight = shopInfo.getOutput_rate_max();

                    float min_weight = min_g_weight * total_drug_weight;
                    float max_weight = total_drug_weight * max_g_weight;

                    // pill_g_num starts at 1 and takes the g_num of the first list entry when
                    // there is one. This field is shared with the pill calculations above.
                    pill_g_num = 1;
                    List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
                    if (pill_type_g_num_list.size() > 0) {
                        PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                        pill_g_num = pillTypeGNumListBean.getG_num();
                    }

                    // For example, 300 g at 0.5 to 1.0 gives 150 to 300 g. At 6 g each that makes
                    // 25 to 50 pieces. With 1 piece twice a day, that lasts 13 to 25 days.
                    int min_p = (int) Math.ceil(min_weight / pill_g_num);
                    int max_p = (int) Math.ceil(max_weight / pill_g_num);

                    String explainDec = "预计可制作:" + min_p + "~" + max_p + "根(约" + pill_g_num + "g/根)";
                    usageLayoutFive2_1.setText(explainDec);

                    usageLayoutFive2.setVisibility(View.VISIBLE);

                    int day = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                    int min_d = (int) Math.ceil(min_p / (double) day);
                    int max_d = (int) Math.ceil(max_p / (double) day);

                    usageLayoutFiveDec.setText("预计可服用" + min_d + "天~" + max_d + "天");
                    predict_time_tip = "预计可服用" + min_d + "天~" + max_d + "天";

                    usageLayoutFive4.setVisibility(View.VISIBLE);

                    float total_drug_weight_without_help = getTotalDrugWeightWithoutHelp();
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (total_drug_weight_without_help < min_num_list.getWeight()) {
                        usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                        usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + total_drug_weight_without_help + "g");
                    } else {
                        usageLayoutFiveWarn.setVisibility(View.GONE);
                    }

                    setPrescriptionMoneyData();

                    changeAfter();

                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                }
            }
        });
        usageLayoutfiveTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfiveTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        usageEd6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // An empty field leaves the last make_ask in place; only text that is not
                    // empty is stored.
                    usageData.setMake_ask(editable.toString().trim());
                }
            }
        });
        usageEd6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    UsageEd6Scroll(null, usageEd6);
                }
            }
        });

        // A missing prescription_id or group_id defaults to 0.
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        group_id = getIntent().getIntExtra("group_id", 0);

        // The cache must hold an Integer here, since the cast unboxes it.
        Object drug_rmb_to_score = ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        doctor_rmb_to_score = (int) drug_rmb_to_score;

        baseLayout.setVisibility(View.VISIBLE);
        shopDrugLayout.setVisibility(View.VISIBLE);

        selectDrugReplaceItemList = new ArrayList<>();

        initPrescriptionDrugItemAdapter();

        mHelpDrugList = new ArrayList<>();

        initPillWeightAdapter();
        initPillTypeAdapter();

        initPrescriptionMoneyDetailAdapter();

        // The info request is sent last, after the adapters and mHelpDrugList have been set up.
        mPresenter.prescriptionGetInfo(prescription_id);
    }
}
