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
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.DatabaseManager;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PillTypeGNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.ConsultationAfterServiceSetPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {


    @BindView(R.id.act_p_base_layout)
    LinearLayout baseLayout;
    @BindView(R.id.act_p_shopdrug_layout)
    LinearLayout shopDrugLayout;
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_p_shop_type)
    TextView infoShopType;
    @BindView(R.id.act_p_main)
    TextView infoMain;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_layoutfive2)
    LinearLayout usageLayoutFive2;
    @BindView(R.id.act_p_usage_layoutfive2_1)
    TextView usageLayoutFive2_1;
    @BindView(R.id.act_p_usage_layoutfive4)
    LinearLayout usageLayoutFive4;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    @BindView(R.id.act_p_usage_layoutfive_warn)
    LinearLayout usageLayoutFiveWarn;
    @BindView(R.id.act_p_usage_layoutfive_warn_dec)
    TextView usageLayoutFiveWarnDec;
    @BindView(R.id.act_p_usage_layoutfour3)
    LinearLayout usageLayoutFour3;
    @BindView(R.id.act_p_usage_layoutfour4)
    LinearLayout usageLayoutFour4;
    @BindView(R.id.act_p_usage_layoutfour5)
    LinearLayout usageLayoutFour5;
    @BindView(R.id.act_p_usage_layoutfour6)
    LinearLayout usageLayoutFour6;
    @BindView(R.id.act_p_usage_layoutfour_allpacks)
    TextView usageLayoutFourAllpacks;
    @BindView(R.id.act_p_usage_layoutfour_allpacksclick)
    LinearLayout usageLayoutFourAllpacksLayout;
    @BindView(R.id.act_p_usage_layoutfour4_dec)
    TextView usageLayoutFourDec4;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_layoutfour_warn)
    LinearLayout usageLayoutFourWarn;


    /**
     * The Activity Result API requires registration before the activity is started, so this
     * launcher is registered in initEventAndData and not from a later callback.
     */
    private ActivityResultLauncher launcher;
    private int prescription_id;
    private int prescribe_id;
    private int drug_shop_id;
    private int drug_classify_id;


    private float agreementPrice;
    private String shop_logo;
    private String shop_name;
    private String classify_name;
    private String default_province;
    private int default_province_id;
    private String treat_symptoms;
    private float times;
    private PrescriptionDetailBean.PrescriptionDetailDrugsData drugsData;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    /**
     * Stays set across edits, and is reused by the per-pack watcher for the packaging size and
     * unit.
     */
    private PackagingListBean packinglistSelect;


    private List<PrescriptionDetailDrugJson> mDrugList;            //正常药材
    private List<PrescriptionDetailDrugJson> mHelpDrugList;        //辅助药材
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;    //药材recycler显示
    private List<DrugReplaceItemBean> selectDrugReplaceItemList;   //替换药材

    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;
    private int dose_input_method = 0;//为1且药房支持换算时按标准剂量显示
    private int change_special_api = 0;//为2时取价使用getDrugPrice_2

    /**
     * Last parsed dose count. The focus listeners compare it with the shop minimum.
     */
    private int drugNum;
    private float drug_fee;
    /**
     * Grams per pill or root. It is used as a divisor in the yield and day estimates.
     */
    private int pill_g_num;
    private int pill_specification;
    /**
     * Day range from the latest estimate, also written to min_time and max_time.
     */
    private int minuse;
    private int maxuse;
    /**
     * Gift pack count and charge from the latest powder calculation. bigFee is 0 when no gift
     * applies.
     */
    private int bigUse;
    private float bigFee;

    private Runnable searchRunnable;
    private AppDatabase db;
    private ListPopupWindow diagnosisPromptPopupWindow;
    private DiagnosisPromptAdapter diagnosisPromptAdapter;


    private int after_diagnosis_num;
    private ConsultationAfterServiceSetPopup consultationAfterServiceSetPopup;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Each result code is checked in its own block. One callback handles shop and drug
        // selection, symptoms, poster, service settings and signature.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // An unchanged pharmacy result only repeats the prompt and refreshes
                        // only_show_replace and the province. drugsData must already be set when
                        // such a result arrives.
                        if (result.getResultCode() == Constants.RESULT_SELECT_SHOP_NOCHANGE) {
                            if (drugUsageJson != null && shopInfo != null) {
                                showDJPrompt();
                            }
                            if (result.getData() != null) {
                                if (drugsData.getClassify_info() != null) {
                                    // The current only_show_replace is the default, so a result
                                    // without that extra leaves it unchanged.
                                    int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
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
                                // The shop and classify ids fall back to their current values when
                                // the extra is missing. The province id falls back to 0 instead.
                                drug_shop_id = result.getData().getIntExtra("drug_shop_id", drug_shop_id);
                                drug_classify_id = result.getData().getIntExtra("classify_id", drug_classify_id);
                                classify_name = result.getData().getStringExtra("classify_name");
                                infoShopType.setText(classify_name);
                                if (drugsData.getClassify_info() != null) {
                                    int only_show_replace = result.getData().getIntExtra("only_show_replace", drugsData.getClassify_info().getOnly_show_replace());
                                    drugsData.getClassify_info().setOnly_show_replace(only_show_replace);
                                }

                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                                // Standard doses are shown only when the pharmacy converts
                                // (is_convert 1) and the doctor's input method is 1. A null
                                // shopInfo gives 0.
                                int standardType = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1 ? 1 : 0;
                                mPrescriptionDrugItemAdapter.setStandardType(standardType);
                                // -1 is passed as the decoction type when no usage data exists
                                // yet. The focus check on usageTotalnum also treats -1 as "no
                                // minimum".
                                if (drugUsageJson != null) {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, drugUsageJson.getDecoction_type());
                                } else {
                                    mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, -1);
                                }
                                // A non-empty drug_json is re-priced by the presenter, using
                                // getDrugPrice_2 when change_special_api is 2. Otherwise usage,
                                // after-service, make fee and totals are recomputed here.
                                String drug_json = result.getData().getStringExtra("drug_json");
                                if (!CommonUtils.isJsonEmpty(drug_json)) {
                                    if (change_special_api == 2) {
                                        mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                                    } else {
                                        mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                                    }
                                } else {
                                    operateClassifyUsage(false);
                                    changeAfter();
                                    // shopInfo is read without a null check here and below, so a
                                    // RESULT_SELECT_SHOP result must carry shop_info.
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);
                                    setPrescriptionMoneyData();
                                }

                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    // The usage note is rebuilt from inputUseDecStr rather than
                                    // appended to the current text, so choosing a pharmacy again
                                    // does not stack reminders.
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }

                        }
                        if (result.getResultCode() == Constants.RESULT_SELECT_DRUG) {
                            if (result.getData() != null) {
                                // total_fee defaults to 0 and times defaults to 1 when the result
                                // does not carry them.
                                agreementPrice = result.getData().getFloatExtra("total_fee", 0);
                                prescribe_id = result.getData().getIntExtra("prescribe_id", 0);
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
                                times = result.getData().getFloatExtra("times", 1);
                                shopInfo = (DrugClassifyPharmacyBean) result.getData().getSerializableExtra("shop_info");
                                int standardType = shopInfo != null && shopInfo.getIs_convert() == 1 && dose_input_method == 1 ? 1 : 0;
                                mPrescriptionDrugItemAdapter.setStandardType(standardType);

                                if (drugUsageJson != null) {
                                    // A result without decoction_type keeps the usage's existing
                                    // type.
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
                                    List<PrescriptionDetailDrugJson> drugList = (List<PrescriptionDetailDrugJson>) new Gson().fromJson(drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
                                    }.getType());
                                    // All three lists are cleared before being rebuilt, so a new
                                    // drug selection replaces the old one. An empty selection
                                    // leaves them empty.
                                    mDrugList.clear();
                                    mHelpDrugList.clear();
                                    mDrugRecyclerList.clear();
                                    // Gson returns null for a JSON null, so both null and an empty
                                    // list lead to the "none selected" state.
                                    if (drugList != null && drugList.size() > 0) {
                                        selectNonePharmacy.setVisibility(View.GONE);
                                        selectPharmacy.setVisibility(View.VISIBLE);
                                        drugRecycler.setVisibility(View.VISIBLE);
                                        int auto_see = CommonUtils.getAutoChangeSeeType();
                                        // Only classify 1 and 10 use the saved preference for
                                        // showing pre-conversion doses in the adapter. Other
                                        // classifies always pass 0.
                                        if (drug_classify_id == 1 || drug_classify_id == 10) {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(auto_see);
                                        } else {
                                            mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
                                        }
                                        if (auto_see == 0) {
                                            autochangeSeeTxt.setText("查看换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
                                        } else {
                                            autochangeSeeTxt.setText("隐藏换算前剂量");
                                            autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
                                        }
                                        //从中拿出辅料
                                        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                                            // Here non-excipients go to the main list and the
                                            // recycler. Excipients go only to mHelpDrugList, and
                                            // they appear in the recycler only when is_lack_stock
                                            // is 1, so shortages stay visible.
                                            for (int i = 0; i < drugList.size(); i++) {
                                                PrescriptionDetailDrugJson item = drugList.get(i);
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
                                            // The standard-dose conversion runs on the rebuilt
                                            // lists before the adapter is told to redraw.
                                            operateStandardDruglist();
                                            mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                                        } else {
                                            // Other classifies do not split out excipients, so
                                            // mHelpDrugList stays empty.
                                            mDrugList.addAll(drugList);
                                            mDrugRecyclerList.addAll(drugList);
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
                                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                                    calculateMakeFee(make_price);
                                    setPrescriptionMoneyData();
                                } else {
                                    operateClassifyUsage(false);
                                    changeAfter();
                                }
                                if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                                }
                            }

                        }
                        if (result.getResultCode() == Constants.RESULT_ADD_MAIN) {
                            if (result.getData() != null) {
                                treat_symptoms = result.getData().getStringExtra("treat_symptoms");
                                if (!TextUtils.isEmpty(treat_symptoms)) {
                                    // treat_symptoms is a JSON array of strings joined with
                                    // commas, so ["a","b"] shows "a,b". Leading empty entries are
                                    // skipped because an empty running text is replaced rather
                                    // than extended.
                                    List<String> treat = (List<String>) new Gson().fromJson(treat_symptoms, new TypeToken<List<String>>() {
                                    }.getType());
                                    String treat_txt = "";
                                    for (int i = 0; i < treat.size(); i++) {
                                        if (TextUtils.isEmpty(treat_txt)) {
                                            treat_txt = treat.get(i);
                                        } else {
                                            treat_txt += "," + treat.get(i);
                                        }
                                    }
                                    infoMain.setText(treat_txt);
                                    infoMain.setTextColor(Color.parseColor("#FF333333"));
                                } else {
                                    // With no symptoms, the placeholder is shown in the
                                    // translucent text color.
                                    infoMain.setText("主治症状");
                                    infoMain.setTextColor(Color.parseColor("#99333333"));
                                }

                            }

                        }

                        // Once the poster screen returns, this screen reports
                        // RESULT_ADD_PRESCRIPTION to its caller and closes.
                        if (result.getResultCode() == Constants.RESULT_POSTER) {
                            Intent intent = new Intent();
                            setResult(Constants.RESULT_ADD_PRESCRIPTION, intent);
                            finish();
                        }
                        if (result.getResultCode() == Constants.RESULT_SERVICE_SET) {
                            if (result.getData() != null) {
                                // The count is stored even when the popup does not exist, and the
                                // popup is refreshed only when it does.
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


                    }
                });
        db = DatabaseManager.getDatabase(this);
        DatabaseManager.checkAndImportData(this);
        initDiagnosisPopup();
        // otherData is read on every change, so it must be set before the diagnosis text can
        // change. diagnosis_api 0 turns prompts off.
        infoDiagnosis.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //未开启诊断提示时不处理
                if (otherData.getDiagnosis_api() == 0) return;
                if (infoDiagnosisSet) return;
                if (editable.toString().trim().length() > 0) {
                    // 移除之前的搜索任务
                    if (diagnosisPromptPopupWindow.isShowing() && diagnosiscontains(editable.toString())) {
                        return;//保证修改之前的诊断,不再查询
                    }
                    // Any pending search is cancelled before a new one is posted. Only the last
                    // edit within 500 ms actually runs a query.
                    if (searchRunnable != null) {
                        searchHandler.removeCallbacks(searchRunnable);
                    }
                    String keyword = editable.toString().trim();
                    // Only the term after the last comma is searched, so "a,b" searches "b".
                    // String.split drops trailing empty strings, so "a," searches "a" again.
                    if (keyword.contains(",")) {
                        String[] diag = keyword.split(",");
                        keyword = diag[diag.length - 1];
                    }
                    String finalKeyword = keyword;
                    // 延迟500毫秒执行搜索操作
                    searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!finalKeyword.isEmpty()) {
                                doSearch(finalKeyword);
                            } else if (finalKeyword.isEmpty()) {
                                diagnosisPromptList.clear();
                                if (diagnosisPromptAdapter != null) {
                                    diagnosisPromptAdapter.notifyDataSetChanged();
                                }
                                diagnosisPromptPopupWindow.dismiss();
                            }
                        }
                    };
                    searchHandler.postDelayed(searchRunnable, 500);
                }else {
                    diagnosisPromptList.clear();
                    if (diagnosisPromptAdapter != null) {
                        diagnosisPromptAdapter.notifyDataSetChanged();
                    }
                    diagnosisPromptPopupWindow.dismiss();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        //处理剂量选择输入事件
        usageTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // Integer.parseInt throws on text that is not an int or is out of range, so
                    // only whole numbers may reach this point. drugNum keeps the last parsed value
                    // for the focus check.
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    if (drug_classify_id == 1) {
                        // Packs are doses times packs per dose. Days are packs over packs per day,
                        // rounded up. For example, 7 doses × 2 packs is 14, and at 1 pack three
                        // times a day that gives ceil(14/3)=5 days. The first setAfter value is
                        // the days plus 3.
                        int packs = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                        int numberday = (int) Math.ceil((double) packs / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                        usageExplain2.setText("共计出" + packs + "包,预计可服用" + numberday + "天");
                        setAfter(numberday + 3, numberday, true, false);
                    } else if (drug_classify_id == 2 || drug_classify_id == 12) {
                        if (drugUsageJson != null) {
                            // Decoction type 0 uses the pack-based day count. Any other type
                            // treats the dose count itself as days.
                            if (drugUsageJson.getDecoction_type() == 0) {
                                //几天用量
                                int packs = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                                int numberday = (int) Math.ceil((double) packs / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                                usageExplain2.setText("共计出" + packs + "包,预计可服用" + numberday + "天");
                                setAfter(numberday + 3, numberday, true, false);
                            } else {
                                setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            }
                        } else {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                        }
                    } else if (drug_classify_id == 11) {
                        DrugClassifyPharmacyBean.HejianFunBean hejian_fun = shopInfo.getHejian_fun();
                        // For classify 11, the count is used as days only when both the hejian
                        // pack_num and doses_time_num differ from 1. If either is 1, the
                        // pack-based day count is used and its row is shown.
                        if (hejian_fun.getPack_num() != 1 && hejian_fun.getDoses_time_num() != 1) {
                            setAfter(drugNum + 3, drugNum, true, false);
                        } else {
                            int packs = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                            int numberday = (int) Math.ceil((double) packs / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                            usageLayoutOne5.setVisibility(View.VISIBLE);
                            usageExplain2.setText("共计出" + packs + "包,预计可服用" + numberday + "天");
                            setAfter(numberday + 3, numberday, true, false);
                        }
                    }
                    // After-service values, then the make fee, then the totals are refreshed in
                    // this order on every accepted count.
                    changeAfter();
                    DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                    calculateMakeFee(make_price);
                    setPrescriptionMoneyData();
                }
            }
        });
        //失去焦点判断是否低于最低值
        usageTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss, the count is raised to the shop minimum. Decoction type 0 uses
                // num, other types use num_1, and -1 skips the check. Because setText fires this
                // field's TextWatcher, the clamped value is recalculated like typed input.
                if (!hasFocus) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    if (drugUsageJson == null) return;
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    setPrescriptionMoneyData();
                    if (drugUsageJson.getPacking_type() != 0) {
                        List<PackagingListBean> packaging_list = shopInfo.getPackaging_list();
                        // The packaging item whose id equals packing_id is selected. If no id
                        // matches, the earlier selection stays. Only when nothing was ever
                        // selected does the first list entry become the fallback.
                        for (int i = 0; i < packaging_list.size(); i++) {
                            if (packaging_list.get(i).getId() == drugUsageJson.getPacking_id()) {
                                packinglistSelect = packaging_list.get(i);
                            }
                        }
                        if (packinglistSelect == null) {
                            if (packaging_list.size() > 0) {
                                packinglistSelect = packaging_list.get(0);
                            }
                        }
                        usageLayoutTwo5.setVisibility(View.VISIBLE);
                        usagePackMethod.setText(drugUsageJson.getPacking_modes());//设置总量时,刷新下用法名称
                        if (mHelpDrugList.size() > 0) {
                            setDrugHelpTxt();
                        }
                        usageLayoutTwoDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                        usageLayoutTwoEveryNum.setText(drugUsageJson.getPack_num() + "");
                        // Expected output is the weight without excipients times the shop's output
                        // rates, rounded up. For example, 300 g at 0.3–0.4 gives 90–120 g. At 10 g
                        // per pack that is 9–12 packs, and at 1 pack three times a day it lasts
                        // ceil(3)=3 to ceil(4)=4 days.
                        float drug_weight = getTotalDrugWeightWithoutHelp();
                        float min_big = shopInfo.getOutput_rate_min();
                        float max_big = shopInfo.getOutput_rate_max();
                        int big_g_min = (int) Math.ceil(drug_weight * min_big);
                        int big_g_max = (int) Math.ceil(drug_weight * max_big);
                        int per_pack_num = packinglistSelect.getNum();
                        // A packaging size of zero or less is treated as 1, so the pack counts
                        // below never divide by zero.
                        if (per_pack_num <= 0) {
                            per_pack_num = 1;
                        }
                        double pack_num_min = big_g_min / (double) per_pack_num;
                        double pack_num_max = big_g_max / (double) per_pack_num;
                        int pack_min = (int) Math.ceil(pack_num_min);
                        int pack_max = (int) Math.ceil(pack_num_max);
                        String units = packinglistSelect.getUnit();
                        int every_pack_doses = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();//每次几包/片*一天几次
                        weight_remark_tip = "";
                        usageLayoutTwo4.setVisibility(View.VISIBLE);
                        int total_time_min = (int) Math.ceil(pack_min / (double) every_pack_doses);
                        int total_time_max = (int) Math.ceil(pack_max / (double) every_pack_doses);
                        usageLayoutTwoDec.setText("预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天");
                        predict_time_tip = "预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                        if (drugUsageJson.getPacking_type() == 1) {
                            usageLayoutTwoEveryNumUnit.setText("包");
                        } else if (drugUsageJson.getPacking_type() == 2) {
                            usageLayoutTwoEveryNumUnit.setText("片");
                        } else if (drugUsageJson.getPacking_type() == 3) {
                            usageLayoutTwoEveryNumUnit.setText("g");
                        }
                        weight_remark_tip = "注：药材总重量为" + drug_weight + "克，预计出膏:" + big_g_min + "g~" + big_g_max + "g(出膏率占药材总重的" + (int) (min_big * 100) + "%~" + (int) (max_big * 100) + "%)";
                        usageLayoutTwo4_1.setText(weight_remark_tip);
                        //处理最低重量提示
                        float weight = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    // A pack count of 0 is rejected and the stored value is left unchanged. This
                    // keeps the per-day pack product used as a divisor below from becoming zero
                    // through this field.
                    if (Integer.parseInt(editable.toString().trim()) == 0) {
                        showToast("包数不能为0");
                    } else {
                        drugUsageJson.setPack_num(Integer.parseInt(editable.toString().trim()));
                        setPrescriptionMoneyData();
                        //处理最低重量提示
                        float weight = getTotalDrugWeightWithoutHelp();
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutTwoWarn.setVisibility(View.VISIBLE);
                            usageLayoutTwoWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                        } else {
                            usageLayoutTwoWarn.setVisibility(View.GONE);
                        }
                        int every_pack_doses = drugUsageJson.getPack_num() * drugUsageJson.getDoses_num();//每次几包/片*一天几次
                        float drug_weight = getTotalDrugWeight();
                        float min_big = shopInfo.getOutput_rate_min();
                        float max_big = shopInfo.getOutput_rate_max();
                        int big_g_min = (int) Math.ceil(drug_weight * min_big);
                        int big_g_max = (int) Math.ceil(drug_weight * max_big);
                        // packinglistSelect is set by the total-number watcher above, so this
                        // field depends on a packaging item having been chosen there first.
                        int per_pack_num = packinglistSelect.getNum();
                        if (per_pack_num <= 0) {
                            per_pack_num = 1;
                        }
                        double pack_num_min = big_g_min / (double) per_pack_num;
                        double pack_num_max = big_g_max / (double) per_pack_num;
                        int pack_min = (int) Math.ceil(pack_num_min);
                        int pack_max = (int) Math.ceil(pack_num_max);
                        String units = packinglistSelect.getUnit();
                        int total_time_min = (int) Math.ceil(pack_min / (double) every_pack_doses);
                        int total_time_max = (int) Math.ceil(pack_max / (double) every_pack_doses);
                        usageLayoutTwoDec.setText("预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天");
                        predict_time_tip = "预计出" + pack_min + units + "-" + pack_max + units + ",预计可服用" + total_time_min + "天~" + total_time_max + "天";
                        usageLayoutTwo6.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        usageLayoutthreeTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    setPrescriptionMoneyData();
                    float weight = getTotalDrugWeight();
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    int every_time_g_num = pill_g_num * drugUsageJson.getDose_per_time();
                    float min_big = shopInfo.getOutput_rate_min();
                    float max_big = shopInfo.getOutput_rate_max();
                    if (weight < min_num_list.getWeight()) {
                        usageLayoutThreeWarn.setVisibility(View.VISIBLE);
                        usageLayoutThreeWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight + "g");
                    } else {
                        usageLayoutThreeWarn.setVisibility(View.GONE);
                    }
                    // For classify 5, the candidate take-days run from ceil(min yield / daily
                    // grams) to ceil(max yield / daily grams), and the middle one is used. For
                    // example, 500 g at 0.6–0.7 gives 300–350 g. At 3 g three times a day (9 g),
                    // the candidates are 34..39, and index 3 gives 37 days.
                    if (drug_classify_id == 5) {
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutThree4.setVisibility(View.GONE);
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, false, false);
                        } else {
                            usageLayoutThree4.setVisibility(View.VISIBLE);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                            int big_g_min = (int) Math.ceil(weight * min_big);
                            int big_g_max = (int) Math.ceil(weight * max_big);
                            double pill_min = 0;
                            double pill_max = 0;
                            List<Integer> pillList = new ArrayList<>();
                            // If dose_per_time times doses_num is zero, the range is skipped and
                            // the list holds only 1. This keeps the middle pick from reading an
                            // empty list.
                            if (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num() != 0) {
                                pill_min = big_g_min / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num());
                                pill_max = big_g_max / (double) (drugUsageJson.getDose_per_time() * drugUsageJson.getDoses_num());
                                int start = (int) Math.ceil(pill_min);
                                int end = (int) Math.ceil(pill_max);
                                for (int i = start; i <= end; i++) {
                                    pillList.add(i);
                                }
                            }
                            if (pillList.size() == 0) {
                                pillList.add(1);
                            }
                            int middlePill = pillList.get(pillList.size() / 2);
                            drugUsageJson.setTake_days(middlePill);
                            setAfter(drugUsageJson.getTake_days(), drugUsageJson.getTake_days(), true, false);
                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                            // The output weight is recomputed from the chosen days, for example 3
                            // × 3 g × 37 days = 333 g, rather than taken from the yield range.
                            int total_weight = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time() * drugUsageJson.getTake_days();
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("出丸量约" + total_weight + "g±5%");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + every_time_g_num + "颗，出丸量约" + total_weight + "g±5%");
                            }
                            usageLayoutThreeDaytime.setText("一天" + drugUsageJson.getDoses_num() + "次");
                            usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "g");
                            usageLayoutThreeEatDay.setText("可服用" + drugUsageJson.getTake_days() + "天");
                        }
                    } else if (drug_classify_id == 8) {
                        // For classify 8, the yield is truncated, not rounded up, and grams become
                        // pills by integer division by pill_specification. For example, 400 g at
                        // 0.5–0.6 gives 200–240 g. A specification of 2 gives 100–120 pills.
                        if (pill_specification == 0) {
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, true, false);
                        } else {
                            int big_g_min = (int) (weight * min_big);
                            int big_g_max = (int) (weight * max_big);
                            int pill_min = big_g_min / pill_specification;
                            int pill_max = big_g_max / pill_specification;
                            // The per-dose pill count is capped so that one day's doses never
                            // exceed the maximum pill count split over doses_num. For example, 120
                            // pills over 3 times a day caps each dose at 40.
                            int per_time_pills = pill_max / drugUsageJson.getDoses_num();
                            if (drugUsageJson.getDose_per_time() > per_time_pills) {
                                drugUsageJson.setDose_per_time(per_time_pills);
                                usageLayoutThreeEveryNum.setText("一次" + drugUsageJson.getDose_per_time() + "颗");
                            }
                            // Days are pills divided by pills per day. For example, with 2 pills
                            // three times a day (6), 100–120 pills give ceil(16.7)=17 to 20 days.
                            int doses = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//天数=颗数/(一天几次*每次多少)
                            minuse = (int) Math.ceil(pill_min / (double) doses);
                            maxuse = (int) Math.ceil(pill_max / (double) doses);
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);

                            usageLayoutThreeDec.setText("出丸量约" + big_g_min + "-" + big_g_max + "g，大约" + pill_min + "-" + pill_max + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            setAfter(minuse, minuse, true, false);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (weight < min_num_list.getWeight()) {
                            usageLayoutThree4.setVisibility(View.GONE);
                            usageLayoutThree5.setVisibility(View.GONE);
                            setAfter(1, 1, false, false);
                        } else {
                            usageLayoutThree4.setVisibility(View.VISIBLE);
                            usageLayoutThree5.setVisibility(View.VISIBLE);
                            int doses = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//天数=颗数/(一天几次*每次多少)
                            // With pill_g_num zero, both day estimates are forced to 0. Otherwise
                            // days are weight × rate divided by grams per day. For example, 300 g
                            // × 0.8 over 18 g a day gives ceil(13.3)=14.
                            if (pill_g_num == 0) {
                                minuse = 0;
                                maxuse = 0;
                            } else {
                                minuse = (int) Math.ceil(weight * min_big / doses);
                                maxuse = (int) Math.ceil(weight * max_big / doses);
                            }
                            if (shopInfo.getPer_time_g_list().getShow_g_num_txt() == 0) {
                                usageLayoutThreeDec.setText("大约服用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutThreeDec.setText("1g约" + pill_g_num + "颗，每次约" + every_time_g_num + "颗，大约服用" + minuse + "天-" + maxuse + "天");
                            }
                            setAfter(minuse, minuse, true, false);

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
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    setPrescriptionMoneyData();
                    float weight = getTotalDrugWeight();//所有药量(含辅助)
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    String warning_txt = "";
                    // Thresholds at or below 0.001 count as unset. When both a weight and a money
                    // minimum are set, the warning appears only when both are missed, so meeting
                    // either one is enough. When only one is set, only that one is checked.
                    if (min_num_list.getWeight() > 0.001F && min_num_list.getTotal_money() > 0.001F) {
                        if (weight < min_num_list.getWeight() && drug_fee < min_num_list.getTotal_money()) {
                            warning_txt = "打粉重量须超过" + min_num_list.getWeight() + "g，或订单药费超过" + min_num_list.getTotal_money() + "元";
                        }
                    } else if (min_num_list.getWeight() > 0.001F) {
                        if (weight < min_num_list.getWeight()) {
                            warning_txt = "打粉重量须超过" + min_num_list.getWeight() + "g";
                        }
                    } else if (min_num_list.getTotal_money() > 0.001F) {
                        if (drug_fee < min_num_list.getTotal_money()) {
                            warning_txt = "订单药费须超过" + min_num_list.getTotal_money() + "元";
                        }
                    }
                    // While a minimum is not met, the usage rows are hidden and the after-service
                    // values fall back to 1. No processing estimate is shown.
                    if (!TextUtils.isEmpty(warning_txt)) {
                        usageLayoutFourWarn.setVisibility(View.VISIBLE);
                        usageLayoutFourWarnDec.setText(warning_txt);
                        usageLayoutFour3.setVisibility(View.GONE);
                        usageLayoutFour4.setVisibility(View.GONE);
                        usageLayoutFour5.setVisibility(View.GONE);
                        usageLayoutFour6.setVisibility(View.GONE);
                        setAfter(1, 1, true, false);
                        changeAfter();
                    } else {
                        usageLayoutFourWarn.setVisibility(View.GONE);
                        usageLayoutFour3.setVisibility(View.VISIBLE);
                        usageLayoutFourAllpacksLayout.setVisibility(View.GONE);
                        // all_pack is reset on every count change, so the total-pack label shows
                        // its prompt text again until a new total is chosen.
                        drugUsageJson.setAll_pack(0);
                        // dosage_id 0 means no dosage form is chosen. The after-service value is
                        // then the dose count plus 3, with no yield estimate.
                        if (drugUsageJson.getDosage_id() == 0) {
                            setAfter(drugUsageJson.getNumber() + 3, drugUsageJson.getNumber(), true, false);
                            changeAfter();
                        } else {
                            usageLayoutFour4.setVisibility(View.VISIBLE);
                            usageLayoutFour5.setVisibility(View.VISIBLE);
                            usageLayoutFour6.setVisibility(View.VISIBLE);

                            //处理提示
                            int dosage_id = drugUsageJson.getDosage_id();
                            int type_id = drugUsageJson.getType_id();
                            DrugClassifyPharmacyBean.PackTypeJsonBean packTypeJsonBean = getPackTypeJsonBean(dosage_id, type_id);
                            float min_big = packTypeJsonBean.getOutput_rate_min();
                            float max_big = packTypeJsonBean.getOutput_rate_max();
                            // Loss percentages come from the output rates in reverse. For example,
                            // rates 0.5–0.75 give a minimum loss of ceil((1-0.75)*100)=25% and a
                            // maximum loss of ceil((1-0.5)*100)=50%.
                            int min_zhe = (int) Math.ceil((1.0f - max_big) * 100);
                            int max_zhe = (int) Math.ceil((1.0f - min_big) * 100);
                            // Days of use are the processed weight divided by the grams taken per
                            // day. For example, 400 g at rates 0.5–0.75 gives 200–300 g. With 3
                            // times a day at 5 g each (15 g), that is ceil(13.3)=14 to 20 days.
                            // The bag counts below divide by the 5 g per dose and give 40–60.
                            int every_time_total = drugUsageJson.getDoses_num() * drugUsageJson.getDose_per_time();//一天几次*一次几g
                            double use_min = (double) weight * min_big;//需要多少加工(有损耗)重量可服用
                            minuse = (int) Math.ceil(use_min / every_time_total);//最少几天可用
                            double use_max = (double) weight * max_big;//需要多少加工(有损耗)重量可服用
                            maxuse = (int) Math.ceil(use_max / every_time_total);//最多几天可用
                            drugUsageJson.setMin_time(minuse);
                            drugUsageJson.setMax_time(maxuse);
                            String unit_txt = "";
                            int pack_id = drugUsageJson.getPack_id();
                            int suanfa = packTypeJsonBean.getCalc_type();
                            DrugClassifyPharmacyBean.PackTypeJsonItemBean packTypeJsonItemBean = null;
                            if (pack_id != 0) {
                                packTypeJsonItemBean = getPackTypeJsonItemBean(dosage_id, type_id, pack_id);
                                if (packTypeJsonItemBean != null) {
                                    unit_txt = packTypeJsonItemBean.getUnit();
                                }
                            }
                            int min_bao = (int) Math.ceil(use_min / drugUsageJson.getDose_per_time());
                            int max_bao = (int) Math.ceil(use_max / drugUsageJson.getDose_per_time());
                            // calc_type 1 describes the result as a loss percentage. Any other
                            // type describes it as a count of packs in the item's unit.
                            if (suanfa == 1) {
                                usageLayoutFourDec6.setText("损耗药材总量" + min_zhe + "%-" + max_zhe + "%(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            } else {
                                usageLayoutFourDec6.setText("可封装" + min_bao + "-" + max_bao + unit_txt + "(根据药量、药材性质等会有所差异)，约可用" + minuse + "天-" + maxuse + "天");
                            }
                            // The gift charge applies only when the chosen pack item's gift_money
                            // is above 0.01. use_max2 is the ceiling of the maximum processed
                            // weight divided by the grams per dose, and it is stored as max_pack.
                            // bigFee is gift_money times the number of packages needed.
                            if (packTypeJsonItemBean != null && packTypeJsonItemBean.getGift_money() > 0.01) {
                                int use_max2 = (int) Math.ceil((weight * max_big) / drugUsageJson.getDose_per_time());//需要定制几颗
                                bigUse = use_max2;
                                int big_need_num = (int) Math.ceil(use_max2 / packTypeJsonItemBean.getGift_num());//需要几个包装
                                bigFee = packTypeJsonItemBean.getGift_money() * big_need_num;//需要支付多少药费
                                // The float goes through String.valueOf before it becomes a
                                // BigDecimal, so the rounding works on the printed value and not
                                // on the float's binary expansion. The fee is rounded HALF_UP to
                                // two places only when it is above 0.01.
                                BigDecimal temp_bigFee = new BigDecimal(String.valueOf(bigFee));
                                if (temp_bigFee.compareTo(new BigDecimal("0.01")) > 0) {
                                    temp_bigFee = temp_bigFee.setScale(2, RoundingMode.HALF_UP);
                                    bigFee = temp_bigFee.floatValue();
                                }
                                String big_txt = "";
                                if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_1())) {
                                    big_txt = "，" + packTypeJsonItemBean.getGift_str_1() + packTypeJsonItemBean.getGift_money() + "元/" + packTypeJsonItemBean.getGift_str_2();
                                }
                                if (!TextUtils.isEmpty(packTypeJsonItemBean.getGift_str_3())) {
                                    big_txt += "，" + packTypeJsonItemBean.getGift_str_3() + bigFee + "元";
                                }
                                usageLayoutFourDec4.setText(usageLayoutFourDec4.getText().toString() + big_txt);
                                drugUsageJson.setMax_pack(bigUse);
                                drugUsageJson.setGift_total_money(bigFee);
                                drugUsageJson.setGift_total_num(big_need_num);
                                drugUsageJson.setGift_money(packTypeJsonItemBean.getGift_money());
                                drugUsageJson.setGift_num(packTypeJsonItemBean.getGift_num());
                            } else {
                                // Without a gift item, every gift field is zeroed. This way a
                                // charge from an earlier pack choice does not stay in
                                // drugUsageJson.
                                bigFee = 0;
                                drugUsageJson.setMax_pack(0);
                                drugUsageJson.setGift_total_money(0);
                                drugUsageJson.setGift_total_num(0);
                                drugUsageJson.setGift_money(0);
                                drugUsageJson.setGift_num(0);
                            }
                            if (packTypeJsonItemBean != null) {
                                if (packTypeJsonItemBean.getShow_total_range() == 1) {
                                    usageLayoutFourAllpacksLayout.setVisibility(View.VISIBLE);
                                    if (drugUsageJson.getAll_pack() == 0) {
                                        usageLayoutFourAllpacks.setText("总出" + packTypeJsonItemBean.getShow_total_range_unit() + "数");
                                    } else {
                                        usageLayoutFourAllpacks.setText("" + drugUsageJson.getAll_pack() + packTypeJsonItemBean.getShow_total_range_unit());
                                    }
                                }
                            }
                            DrugClassifyPharmacyBean.MakePriceBean make_price = shopInfo.getMake_price();
                            calculateMakeFee(make_price);
                            // The make fee is calculated before setAfter and changeAfter here,
                            // which matches the other dose watchers.
                            setAfter(drugUsageJson.getNumber() + 3, minuse, true, false);
                            changeAfter();
                        }
                    }
                }

            }
        });
        usageLayoutfourTotalnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (drugNum < min_num_list.getNum()) {
                        showToast("最低剂数不得低于" + min_num_list.getNum() + "剂");
                        usageLayoutfourTotalnum.setText(min_num_list.getNum() + "");
                    }
                }
            }
        });

        //根据药材重量显示预计根数和服用天数
        usageLayoutfiveTotalnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() != 0) {
                    drugNum = Integer.parseInt(editable.toString().trim());
                    drugUsageJson.setNumber(Integer.parseInt(editable.toString().trim()));
                    float weight = getTotalDrugWeightWithoutHelp();
                    float min_big = shopInfo.getOutput_rate_min();
                    float max_big = shopInfo.getOutput_rate_max();
                    float min_weight = weight * min_big;
                    float max_weight = weight * max_big;
                    // pill_g_num starts at 1 on each change and is then replaced by the first list
                    // entry's g_num. An empty list keeps 1 g per root.
                    pill_g_num = 1;
                    //丸剂一根几g
                    List<PillTypeGNumListBean> pill_type_g_num_list = shopInfo.getPill_type_g_num_list();
                    if (pill_type_g_num_list.size() > 0) {
                        PillTypeGNumListBean pillTypeGNumListBean = pill_type_g_num_list.get(0);
                        pill_g_num = pillTypeGNumListBean.getG_num();
                    }
                    // Roots are the processed weight divided by grams per root, rounded up. For
                    // example, 200 g at 0.7–0.8 gives 140–160 g. At 10 g per root that is 14–16
                    // roots, and at 1 root twice a day it lasts 7–8 days.
                    int min_pill = (int) Math.ceil(min_weight / pill_g_num);
                    int max_pill = (int) Math.ceil(max_weight / pill_g_num);
                    String pill_txt = "预计可制作:" + min_pill + "~" + max_pill + "根(约" + pill_g_num + "g/根)";
                    usageLayoutFive2_1.setText(pill_txt);
                    usageLayoutFive2.setVisibility(View.VISIBLE);
                    double doses = drugUsageJson.getRoot_num() * drugUsageJson.getDoses_num();
                    int min_use_time = (int) Math.ceil(min_pill / doses);//天数=根数/(一天几次*每次多少)
                    int max_use_time = (int) Math.ceil(max_pill / doses);
                    usageLayoutFiveDec.setText("预计可服用" + min_use_time + "天~" + max_use_time + "天");
                    predict_time_tip = "预计可服用" + min_use_time + "天~" + max_use_time + "天";
                    usageLayoutFive4.setVisibility(View.VISIBLE);//设置用法容器显示
                    //处理最低重量提示
                    float weight2 = getTotalDrugWeightWithoutHelp();
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    if (weight2 < min_num_list.getWeight()) {
                        usageLayoutFiveWarn.setVisibility(View.VISIBLE);
                        usageLayoutFiveWarnDec.setText("药材重量须大于" + min_num_list.getWeight() + "g，当前重量" + weight2 + "g");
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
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
                // Only non-blank text is stored, so clearing the field keeps the last non-blank
                // request in usageData.
                if (editable.toString().trim().length() != 0) {
                    usageData.setMake_ask(editable.toString().trim());
                }
            }
        });
        //软键盘弹出,需要滚动下布局
        usageEd6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    UsageEd6Scroll(null, usageEd6);
                }
            }
        });
        // prescription_id is 0 when the intent does not carry one.
        prescription_id = getIntent().getIntExtra("prescription_id", 0);
        baseLayout.setVisibility(View.VISIBLE);
        shopDrugLayout.setVisibility(View.VISIBLE);
        selectDrugReplaceItemList = new ArrayList<>();

        // The drug adapter is created before the info request, because result handlers call
        // mPrescriptionDrugItemAdapter directly.
        initPrescriptionDrugItemAdapter();
        mHelpDrugList = new ArrayList<>();

        initPillWeightAdapter();
        initPillTypeAdapter();
        initPrescriptionMoneyDetailAdapter();
        // The request is issued last, after every listener and adapter is in place.
        mPresenter.prescriptionGetInfo(prescription_id);

    }
}
