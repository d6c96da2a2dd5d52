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
import com.garrovia.doctor.ui.consult.ConsultationSummaryActivity;
import com.garrovia.doctor.ui.ryim.ConversationActivity;
import com.garrovia.doctor.utils.ACache;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen for editing the drug list of one prescription at the chosen pharmacy. It hands the result
 * back to its caller with setResult(Constants.RESULT_SELECT_DRUG) and never saves it to the server
 * itself.
 */
public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_drug_container)
    LinearLayout drugContainer;
    @BindView(R.id.act_ed_drug_container1)
    LinearLayout drugContainer1;
    @BindView(R.id.act_ed_drug_container2)
    LinearLayout drugContainer2;
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;
    @BindView(R.id.act_one_edit_ed_search_click)
    TextView searchEdClick;
    @BindView(R.id.act_one_edit_ed_search_special)
    EditText searchEdSpecial;
    @BindView(R.id.act_one_edit_ed_search_normal)
    EditText searchEdNormal;
    @BindView(R.id.act_ed_instead_layout)
    LinearLayout insteadLayout;
    @BindView(R.id.act_ed_input)
    TextView goInput;
    @BindView(R.id.act_ed_column_txt)
    TextView edColumnTxt;
    @BindView(R.id.act_ed_more_select)
    RelativeLayout selectMore;
    @BindView(R.id.act_one_edit_ed_search_click1)
    TextView searchEdClick1;
    @BindView(R.id.act_one_edit_ed_search_special1)
    EditText searchEdSpecial1;
    @BindView(R.id.act_one_edit_ed_search_normal1)
    EditText searchEdNormal1;
    @BindView(R.id.act_one_edit_ed_search1)
    LinearLayout drugSearch1;
    @BindView(R.id.act_ed_input1)
    TextView goInput1;
    @BindView(R.id.act_one_edit_ed_search_click2)
    TextView searchEdClick2;
    @BindView(R.id.act_one_edit_ed_search_special2)
    EditText searchEdSpecial2;
    @BindView(R.id.act_one_edit_ed_search_normal2)
    EditText searchEdNormal2;
    @BindView(R.id.act_one_edit_ed_search2)
    LinearLayout drugSearch2;
    @BindView(R.id.act_ed_autochange_layout)
    LinearLayout autochangeLayout;

    /**
     * Shared by prescription import, pharmacy switching and manual input, so every result from
     * those screens comes back through this one launcher.
     */
    private ActivityResultLauncher launcher;

    private DrugClassifyPharmacyBean shopInfo;
    /**
     * Row views are held in drugViewMap under the same index as their entry here. Code that
     * removes or reorders entries must keep the map in step, or the multiplier loop picks up the
     * wrong row.
     */
    private List<PrescriptionDetailDrugJson> mDrugList;
    private Map<Integer, View> drugViewMap;
    private int standardType = 0;
    private boolean add_minus = false;

    /**
     * 0 shows the special search and amount fields, anything else shows the normal ones.
     */
    private int keyboardType = 0;
    /**
     * 0 is the single-column layout using drugContainer. Any other value splits the rows across
     * drugContainer1 and drugContainer2.
     */
    private int colmunType;
    /**
     * Current multiplier of the whole prescription. It starts at 1 and is reset to 1 when the list
     * is cleared.
     */
    private int timeNum = 1;

    private String dialogue_group_id;
    private int patient_id;
    private String shop_logo;
    private String shop_name;
    private int drug_shop_id;
    private int drug_classify_id;
    private String classify_name;

    private float totalWeight;
    private float totalMoney;

    private int decoction_type;

    private String default_province;
    private int default_province_id;

    /**
     * Kept in a field because the save popup's confirm callback runs later and reads it then.
     */
    private String addPrescribe_drug_json;


    /**
     * One handler for every clickable control on the screen. Cases that need a non-empty list
     * return early with a toast instead of opening their popup.
     */
    @OnClick({R.id.act_ed_change_keyboard_layout, R.id.fragment_news_tab4, R.id.act_ed_more_select, R.id.act_ed_column, R.id.act_ed_consult, R.id.act_ed_conversation, R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.fragment_news_tab1, R.id.fragment_news_tab2, R.id.fragment_news_tab3, R.id.act_ed_shopname, R.id.act_ed_input, R.id.act_ed_input1, R.id.act_ed_input2, R.id.act_ed_money_detail, R.id.act_ed_none_input, R.id.act_ed_instead, R.id.act_one_edit_ed_search_click, R.id.act_one_edit_ed_search_click1, R.id.act_one_edit_ed_search_click2, R.id.acty_ed_ac_close, R.id.act_ed_plus})
    public void onViewClicked(View view) {
        // Defaults shared by the popups below. The multiplier popup overrides moveUpToKeyboard
        // because it takes typed input.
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
                new XPopup.Builder(mActivity)
                        .hasShadowBg(hasShadowBg)
                        .moveUpToKeyboard(moveUpToKeyboard)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CommonTwoPopup(mActivity, "确认清空所有药材?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // Resetting to 1 makes the next multiplier treat the remaining
                                // amounts as unscaled.
                                timeNum = 1;
                                // For classify 13, entries that are both an ingredient and
                                // selected survive the clear, so the list may not end up empty.
                                if (drug_classify_id == 13) {
                                    // Walks backwards so removing index i does not shift entries
                                    // that have not been checked yet.
                                    for (int i = mDrugList.size() - 1; i >= 0; i--) {
                                        PrescriptionDetailDrugJson pdd = mDrugList.get(i);
                                        if (!(pdd.getIs_ingredient() == 1 && pdd.getIs_select() == 1)) {
                                            mDrugList.remove(i);
                                        }
                                    }
                                    // Entries may remain, so the rows are rebuilt from the list
                                    // rather than simply removed.
                                    setDrugListView();
                                } else {
                                    mDrugList.clear();
                                    drugViewMap.clear();
                                    noneInput.setVisibility(View.VISIBLE);
                                    if (colmunType == 0) {
                                        goInput.setVisibility(View.GONE);
                                        drugContainer.removeAllViews();
                                    } else {
                                        drugSearch1.setVisibility(View.VISIBLE);
                                        // INVISIBLE rather than GONE keeps the second column's
                                        // space in the layout.
                                        drugSearch2.setVisibility(View.INVISIBLE);
                                        goInput1.setVisibility(View.GONE);
                                        drugContainer1.removeAllViews();
                                        drugContainer2.removeAllViews();
                                    }
                                }
                                // These steps run after either branch so the count, helper drugs
                                // and totals match whatever is left in the list.
                                requestSearchFocus();
                                insteadLayout.setVisibility(View.GONE);
                                drugNumTxt.setText(mDrugList.size() + "");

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
                if (mDrugList.size() == 0) {
                    showToast("未添加药材");
                    return;
                }
                // clearFocus() runs before reading mDrugList, here and before the launches below.
                clearFocus();
                addPrescribe_drug_json = "";
                List<PrescriptionDetailDrugJson> addPrescribeDrugList = new ArrayList<>();
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                    // Only the clone is changed here. It stores the original amount, before any
                    // standard conversion, and an empty frying-method list.
                    PrescriptionDetailDrugJson pddjNew = pddj.clone();
                    pddjNew.setFrying_method_list(new ArrayList<>());//保存时清空煎法列表
                    pddjNew.setMedicine_num(pddj.getOriginal_medicine_num());//保存时使用原始数量
                    addPrescribeDrugList.add(pddjNew);
                }
                // Built once, when the popup opens. Edits made while the popup is showing are not
                // included.
                addPrescribe_drug_json = new Gson().toJson(addPrescribeDrugList);
                new XPopup.Builder(mActivity)
                        .hasShadowBg(hasShadowBg)
                        .moveUpToKeyboard(moveUpToKeyboard)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CommonlyUsedSavePopup(mActivity, new CommonlyUsedSavePopup.CommonlyUsedSaveListener() {
                            @Override
                            public void onConfirmClick(String prescribe_name, String remark) {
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
                launcher.launch(new Intent(OneEditDrugActivity.this, PrescriptionImportActivity.class));
                break;
            case R.id.act_ed_money_detail:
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
                // The multiplier is refused while any amount is blank, because scaling would work
                // from a missing value.
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                clearFocus();
                new XPopup.Builder(mActivity)
                        .hasShadowBg(hasShadowBg)
                        .moveUpToKeyboard(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new DoubleDrugPopup(mActivity, timeNum, totalWeight, new DoubleDrugPopup.DoubleDrugListener() {
                            @Override
                            public void onConfirmClick(int times) {
                                // The factor is relative to the multiplier already applied,
                                // because original amounts already include it. Example: timeNum 2,
                                // times 3 gives 1.5, so an entry of 10 (base 5) becomes 15, which
                                // is 5 × 3.
                                float timeShu = times;
                                if (timeNum > 1) {
                                    timeShu = (float) times / timeNum;//相对当前倍数的比例
                                }
                                // Stored after the ratio is computed. Updating it first would turn
                                // the ratio into 1.
                                timeNum = times;
                                for (int i = 0; i < mDrugList.size(); i++) {
                                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                    // Rounds the scaled amount to two decimals. Example: 3.333 × 3
                                    // = 9.999 is formatted as "10.00" and stored as 10.0.
                                    pddj.setOriginal_medicine_num(Float.parseFloat(decimalFormat.format(pddj.getOriginal_medicine_num() * timeShu)));
                                    // Only non-ingredient entries under standardType 1 go through
                                    // the geq conversion. Everything else uses the original amount
                                    // unchanged.
                                    if (standardType == 1 && pddj.getIs_ingredient() == 0) {
                                        float geq = pddj.getGeq();
                                        // A geq of 0.001 or less is treated as having no
                                        // conversion, and the original amount is used as is.
                                        if (geq > 0.001f) {
                                            pddj.setMedicine_num(operateCalculateNum(pddj.getOriginal_medicine_num(), geq));
                                        } else {
                                            pddj.setMedicine_num(pddj.getOriginal_medicine_num());
                                        }
                                    } else {
                                        pddj.setMedicine_num(pddj.getOriginal_medicine_num());
                                    }
                                    mDrugList.set(i, pddj);

                                    // Assumes drugViewMap has a view for every index. A missing
                                    // entry makes drugView null here.
                                    View drugView = drugViewMap.get(i);
                                    EditText num1 = drugView.findViewById(R.id.adapter_ed_num_special);
                                    EditText num2 = drugView.findViewById(R.id.adapter_ed_num_normal);
                                    if (colmunType == 0) {
                                        TextView adapter_ed_standard_txt = drugView.findViewById(R.id.adapter_ed_standard_txt);
                                        if (standardType == 1 && pddj.getIs_ingredient() == 0) {
                                            // The single-column row shows the original amount next
                                            // to the converted one, but only for converted
                                            // entries.
                                            adapter_ed_standard_txt.setText("[原" + operateNumPoint(pddj.getOriginal_medicine_num()) + "]");
                                        }
                                    } else {
                                        TextView adapter_ed_custom_txt = drugView.findViewById(R.id.adapter_ed_custom_txt);
                                        // The two-column label is updated only when the entry is
                                        // converted and in stock.
                                        if (standardType == 1 && pddj.getIs_ingredient() == 0 && pddj.getIs_lack_stock() == 0) {
                                            adapter_ed_custom_txt.setText("新标" + pddj.getMedicine_num() + pddj.getUnit());
                                        }
                                    }
                                    // add_minus is true only while these two setText calls run.
                                    // This lets code reading it tell this update apart from user
                                    // typing.
                                    add_minus = true;
                                    // Both fields are filled so the amount is right whichever
                                    // keyboard is shown.
                                    num1.setText(operateNumPoint(pddj.getMedicine_num()));
                                    num2.setText(operateNumPoint(pddj.getMedicine_num()));
                                    add_minus = false;
                                }
                                operateDefaultHelpDrug();
                                initNumMoneyData();
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        }))
                        .show();
                break;
            case R.id.acty_ed_ac_close:
                autochangeLayout.setVisibility(View.GONE);
                break;
            case R.id.act_one_edit_ed_search_click:
                searchEdClick.setVisibility(View.GONE);
                // The field revealed depends on the active keyboard: special for 0, normal
                // otherwise.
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
            case R.id.act_ed_column:
                selectMore.setVisibility(View.GONE);
                if (colmunType == 0) {
                    colmunType = 1;
                    // The label names the layout the next tap will switch to, not the current one.
                    edColumnTxt.setText("单排显示");
                } else {
                    colmunType = 0;
                    edColumnTxt.setText("双排显示");
                }
                // The choice is saved before the views are rebuilt for the new layout.
                saveColmunType();
                changeColmunType();
                break;
            case R.id.act_ed_change_keyboard_layout:
                if (keyboardType == 0) {
                    changeNormalKeyboard();
                } else {
                    changeSpecialKeyboard();
                }
                break;
            case R.id.act_ed_consult://发起会诊，患者没有dialogue_group_id时提示
                selectMore.setVisibility(View.GONE);
                // A patient_id of 0 means no patient is attached. An empty dialogue_group_id means
                // the patient was added by hand.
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
                // The null check comes first because casting a null cached object to int throws
                // when it is unboxed.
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
                clearFocus();
                Intent selectPharmacy = new Intent(this, SelectPharmacyActivity.class);
                selectPharmacy.putExtra("patient_id", patient_id);
                selectPharmacy.putExtra("drug_shop_id", drug_shop_id);
                selectPharmacy.putExtra("drug_classify_id", drug_classify_id);
                // Sends the current list as JSON, so the list is passed along rather than only the
                // shop and classify ids.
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
            case R.id.act_ed_none_input://进入输入界面--手动输入
                clearFocus();
                Intent inputIntent = new Intent(this, PrescriptionInputActivity.class);
                inputIntent.putExtra("drug_shop_id", drug_shop_id);
                inputIntent.putExtra("drug_classify_id", drug_classify_id);
                launcher.launch(inputIntent);
                break;
            case R.id.acty_left_llayout:
                if (isDrugEmptyWeight()) {
                    showToast("药材数量不能为空");
                    return;
                }
                // The toast names only the first entry under 0.001. break ends only this loop, and
                // the steps below still run.
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson pddj = mDrugList.get(i);
                    if (pddj.getMedicine_num() < 0.001) {
                        showToast(pddj.getDrugs_name() + "药材重量不能为空");
                        break;
                    }
                }

                // minList compares the original amount with g_min. notStandardList holds entries
                // whose unit is not "克". If either is non-empty, the caller only gets a result
                // after the prompt is confirmed.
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
                                    // Extra keys must match what the caller reads. The same set is
                                    // built in the direct branch below and in the right-button
                                    // case.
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
                                    // A cancelled prompt leaves the screen open with no result
                                    // set.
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
            // Same flow as the left button, with its own lists.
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
            case R.id.act_ed_instead://缺货更换
                // Requests replacements for out-of-stock entries of the current shop and classify.
                mPresenter.getReplaceList(getDrugLackJson(), drug_shop_id, drug_classify_id);
                break;
        }
    }
}
