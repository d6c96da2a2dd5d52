package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.CommonlyUsedSavePopup;
import com.garrovia.doctor.custom.DoubleDrugPopup;
import com.garrovia.doctor.custom.DrugEditPromptPopup;
import com.garrovia.doctor.custom.EditDrugMoneyDetailPopup;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.GridEditDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.LinerEditDrugAdapter;
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.lxj.xpopup.XPopup;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing the drug list of a prescription. mDrugList always ends with one placeholder
 * row (drugs_id -1) that is not a drug. Because of that, every loop stops at size() - 1, a size of
 * 1 means no drugs were added, and the shown count is size() - 1.
 */
public class EditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;
    @BindView(R.id.act_ed_more_select)
    RelativeLayout selectMore;
    private String addPrescribe_drug_json;
    private DrugClassifyPharmacyBean shopInfo;
    private String shop_logo;
    private String shop_name;
    private int drug_shop_id;
    private int drug_classify_id;
    private int decoction_type;
    private int patient_id;
    private int prescribe_id;
    private String classify_name;
    private String dialogue_group_id;
    /**
     * 0 uses mLinerAdapter and any other value uses mGridAdapter. Every adapter call branches on
     * this, so only the adapter for the current mode is expected to hold row views.
     */
    private int colmunType;
    /**
     * 0 edits weights in the adapter_ed_num_special field, any other value in
     * adapter_ed_num_normal.
     */
    private int keyboardType;
    private LinerEditDrugAdapter mLinerAdapter;
    private GridEditDrugAdapter mGridAdapter;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private String default_province;
    private int default_province_id;
    private int standardType = 0;
    /**
     * Multiplier currently applied to the weights. Scaling divides the requested multiplier by
     * this one, so it has to be reset to 1 whenever the list is emptied.
     */
    private float timeNum = 1f;
    private int is_agreement_prescription;
    private float totalWeight;
    private float totalMoney;
    /**
     * Sent back as total_fee only when is_agreement_prescription is 1.
     */
    private float agreementPrice = 0;
    private int change_special_api = 0;
    private int only_show_replace = 0;

    private ActivityResultLauncher launcher;

    /**
     * One click handler for the tab bar, the more menu and the two confirm buttons. Branches that
     * end in finish() hand the edited list back through setResult with
     * Constants.RESULT_SELECT_DRUG.
     */
    @OnClick({R.id.fragment_news_tab1, R.id.fragment_news_tab2, R.id.fragment_news_tab3, R.id.fragment_news_tab4,
            R.id.act_ed_plus, R.id.act_ed_shopname, R.id.act_ed_instead, R.id.act_ed_column,
            R.id.act_ed_change_keyboard_layout, R.id.act_ed_none_input, R.id.acty_left_llayout,
            R.id.acty_right_llayout, R.id.act_ed_consult, R.id.act_ed_conversation,
            R.id.acty_ed_ac_close, R.id.act_ed_money_detail, R.id.act_ed_more_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_news_tab1:
                //导入处方
                clearFocus();
                // Agreement prescriptions import from their own picker. Both pickers report back
                // through launcher.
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

                // The list is built from clones, so the live rows keep their frying methods and
                // derived weights. The saved copy stores the original weight as medicine_num and
                // an empty frying method list.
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

                                // Reset before the rows go, so the next scaling ratio starts from
                                // the unscaled weights.
                                timeNum = 1f;

                                clearFocus();

                                // The placeholder row has to be put back after clearing. Without
                                // it, the size() - 1 loops would skip a real drug and the empty
                                // checks would no longer match.
                                mDrugList.clear();
                                PrescriptionDetailDrugJson itemBean = new PrescriptionDetailDrugJson();
                                itemBean.setDrugs_id(-1);
                                mDrugList.add(itemBean);

                                noneInput.setVisibility(View.VISIBLE);
                                // Only the adapter for the current column mode is bound, so only
                                // that one is notified.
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

                // Scaling needs at least one real drug and a weight on every row.
                if (mDrugList.size() == 1) {
                    showToast("未添加药材");
                    return;
                }

                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }

                clearFocus();

                DoubleDrugPopup popup = new DoubleDrugPopup(mActivity, timeNum, totalWeight,
                        new DoubleDrugPopup.DoubleDrugListener() {
                            @Override
                            public void onConfirmClick(float timeKey) {

                                DecimalFormat df = new DecimalFormat("0.00");

                                // Ratio from the current multiplier to the requested one, applied
                                // to weights that are already scaled. Example: timeNum 2 and
                                // timeKey 3 give 1.5, so 20 g becomes 30.00 g, the same as a 10 g
                                // base times 3.
                                float doubleTime = timeKey / timeNum;

                                boolean isHave = false;

                                // This first pass only checks limits, so either every row is
                                // scaled or none is. A g_max at or below 0.001 counts as no upper
                                // limit.
                                for (int i = 0; i < mDrugList.size() - 1; i++) {

                                    PrescriptionDetailDrugJson json = mDrugList.get(i);

                                    // Rounds to two decimals by formatting and parsing back. The
                                    // write below rounds the same way, so the value checked here
                                    // is the value stored.
                                    float drugNum = Float.parseFloat(df.format(json.getOriginal_medicine_num() * (doubleTime)));

                                    if (json.getG_max() > 0.001 && drugNum > json.getG_max()) {
                                        isHave = true;
                                        break;
                                    }
                                }
                                if (isHave) {
                                    showToast("药材克重超出上限");
                                } else {
                                    // The multiplier is committed only after every row has passed
                                    // the limit check.
                                    timeNum = timeKey;
                                    for (int i = 0; i < mDrugList.size() - 1; i++) {

                                        PrescriptionDetailDrugJson json = mDrugList.get(i);

                                        json.setOriginal_medicine_num(Float.parseFloat(df.format(json.getOriginal_medicine_num() * (doubleTime))));
                                        // For standardType 1 and rows with is_ingredient 0,
                                        // medicine_num is derived from the original weight through
                                        // operateCalculateNum when geq is above 0.001. Otherwise
                                        // both weights stay equal.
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

                                        // In column mode 0 the adapter_ed_standard_txt label shows
                                        // the original weight. In the other mode the
                                        // adapter_ed_custom_txt label shows the derived weight,
                                        // and only for rows with is_lack_stock 0.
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
                                        // The adapter flag is raised only while this row's weight
                                        // field is rewritten and is cleared right after. It is
                                        // therefore false during ordinary typing.
                                        if (colmunType == 0) {
                                            mLinerAdapter.setAdd_minus(true);
                                        } else {
                                            mGridAdapter.setAdd_minus(true);
                                        }
                                        // Writes the new weight into the input field of the active
                                        // keyboard mode.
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
                // This popup moves up with the keyboard; the other popups here do not.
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

                // The picker receives the current list together with the shop, classify and
                // province values. Its result comes back through launcher.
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
                    List<PrescriptionDetailDrugJson> drugList = new ArrayList<>();
                    // For classify ids 3, 10 and 13 the rows of mHelpDrugList go ahead of
                    // mDrugList in the uploaded list. The confirm buttons follow the same rule.
                    if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                        drugList.addAll(mHelpDrugList);
                    }
                    drugList.addAll(mDrugList);

                    String drug_json = getUploadDrugJson(drugList);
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

                // Cached flags count as 0 when missing. An assistant (is_assistant 1) needs
                // consult power to open the summary.
                ACache aCache = ACache.get(MyApplication.getInstance());

                int powerC = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power) != null) {
                    powerC = (int) aCache.getAsObject(Constants.KEY_ACACHE_assistant_is_consult_power);
                }

                int isAC = 0;
                if (aCache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                    isAC = (int) aCache.getAsObject(Constants.KEY_ACACHE_is_assistant);
                }
                if (isAC == 1 && powerC == 0) {
                    showToast("暂无此权限");
                    return;
                }

                // An empty dialogue_group_id blocks the summary even when the patient id is set.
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
                // An assistant may open the conversation with either patient power or consult
                // power. This branch checks permission before the patient id, while the consult
                // branch checks the patient first.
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
                // The label names the mode a tap would switch to. The choice is saved before the
                // view is rebuilt for the new mode.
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
                intent = new Intent(this, PrescriptionInputActivity.class);
                intent.putExtra("drug_shop_id", drug_shop_id);
                intent.putExtra("drug_classify_id", drug_classify_id);
                launcher.launch(intent);
                break;
            case R.id.acty_left_llayout:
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

                List<PrescriptionDetailDrugJson> oneList = new ArrayList<>();
                List<PrescriptionDetailDrugJson> twoList = new ArrayList<>();
                // Rows whose original weight is below g_min, and rows not measured in 克, are
                // listed in a prompt. The result is returned only after the prompt is confirmed;
                // cancelling keeps the screen open with the list unchanged.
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

                                    // For classify ids 3, 10 and 13 mHelpDrugList goes first.
                                    // mDrugList follows with its placeholder row last, and
                                    // getUploadDrugJson turns the whole list into drug_json.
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
                                    // total_fee and prescribe_id are sent only for agreement
                                    // prescriptions.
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
                    // With nothing to warn about, the result is returned at once with the same
                    // extras as the confirmed prompt.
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
            // Same flow as the left button, so any change to one branch has to be made in the
            // other as well. This branch also logs the list before and after getUploadDrugJson.
            case R.id.acty_right_llayout:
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

}
