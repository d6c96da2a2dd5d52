package com.garrovia.doctor.ui.home;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for building a prescription: pharmacy choice, diagnosis entry with local suggestions, and
 * decoction usage options whose visibility and fee text depend on the pharmacy's rules.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {


    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_diagnosis)//诊断
    EditText infoDiagnosis;
    @BindView(R.id.act_p_changedec)
    TextView changeTxt;//改变
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;
    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;

    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private PopupWindow oldPopWindow;
    private int drug_classify_id;//分类id
    private float every_drug_fee;//每一次药费

    /**
     * changeTxt always shows usageEveryStr followed by usageMakeStr, so both start empty and are
     * rebuilt together whenever either part changes.
     */
    private String usageEveryStr = ""; // 每次
    private String usageMakeStr = "";

    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();

    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    private ListPopupWindow diagnosisPromptPopupWindow;
    private AppDatabase db;


    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_add_agreement;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    /**
     * Decoction_type 0 means decocted by the pharmacy and 1 means not decocted. Both checks read
     * the type before any popup is answered, so at most one popup opens per call.
     */
    private void showDJPrompt() {
        //判断当前配送地址药店，是否支持代煎不代煎
        if (drugUsageJson.getDecoction_type() == 0 && shopInfo.getIs_dj() == 0) {
            DjTwoPopup customPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持代煎", "改为不代煎",
                    new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            // Confirm sends the user to pick another pharmacy instead of changing
                            // the decoction choice.
                            selectPharmacy();
                        }

                        @Override
                        public void onCancelClick() {
                            //是否代熬
                            usageMake1.setTextColor(Color.parseColor("#cc333333"));
                            usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                            usageMake2.setTextColor(Color.parseColor("#ffffff"));
                            usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            //代熬-不代熬
                            drugUsageJson.setDecoction_type(1);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);
                            usageExplain2.setText("");//共计
                            usageMakeStr = "，不代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            //计算代熬费用

                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            calculateMakeFee(makePriceBean);

                            usageMakeSpecificationlayout.setVisibility(View.GONE);//规格
                            usageEverylayout.setVisibility(View.GONE);//每日
                            usagePacktimeLayout.setVisibility(View.GONE);//打包
                            usageLayoutOne4.setVisibility(View.GONE);
                            usageLayoutOne5.setVisibility(View.GONE);
                        }
                    });
            // Back press and outside touch are disabled, so the popup closes only through one of
            // its two choices.
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(customPopup)
                    .show();
        }
        // Mirror case: the pharmacy cannot ship undecocted herbs, so cancel switches to decoction.
        if (drugUsageJson.getDecoction_type() == 1 && shopInfo.getIs_dp() == 0) {
            DjTwoPopup customPopup = new DjTwoPopup(mActivity, "您选择的药库在当前配送地不支持不代煎", "改为代煎",
                    new DjTwoPopup.DjTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            selectPharmacy();
                        }

                        @Override
                        public void onCancelClick() {
                            //是否代熬
                            usageMake1.setTextColor(Color.parseColor("#ffffff"));
                            usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                            usageMake2.setTextColor(Color.parseColor("#cc333333"));
                            usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);

                            //代熬-不代熬
                            drugUsageJson.setDecoction_type(0);
                            mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);

                            usageMakeStr = "，代煎";
                            changeTxt.setText(usageEveryStr + usageMakeStr);
                            if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                                List<PackagingListBean> list = shopInfo.getPackaging_list();//获取包装规格列表
                                if (list != null && list.size() > 0) {
                                    // When no specification is set, the last packaging entry is
                                    // the default. An empty list leaves the specification empty
                                    // and shows a placeholder.
                                    PackagingListBean packagingListBean = list.get(list.size() - 1);//未设置规格时取列表最后一个
                                    drugUsageJson.setSpecification(packagingListBean.getName());
                                    usageMakenum.setText(drugUsageJson.getSpecification());
                                } else {
                                    drugUsageJson.setSpecification("");
                                    usageMakenum.setText("无规格");
                                }

                            } else {
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            }

                            //计算代熬费用
                            DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                            calculateMakeFee(makePriceBean);


                            //显示代熬规格
                            usageMakeSpecificationlayout.setVisibility(View.VISIBLE);//规格
                            usageEverylayout.setVisibility(View.VISIBLE);//每日
                            usagePacktimeLayout.setVisibility(View.VISIBLE);//打包
                            usageLayoutOne5.setVisibility(View.VISIBLE);

                            // Example: 7 doses at 2 packs each gives 14 packs. At 1 pack twice a
                            // day that lasts 7 days. With 15 packs, ceil(7.5) gives 8.
                            int val = drugUsageJson.getNumber() * drugUsageJson.getPack_num();//获取包数
                            int after = (int) Math.ceil((double) val / (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));//可服用
                            usageExplain2.setText("共计出" + val + "包,预计可服用" + after + "天");//共计

                            setAfter(after + 3, after, true, false);
                            changeAfter();

                            // Make price type 0 hides the decoction fee explanation row.
                            if (makePriceBean.getType() == 0) {
                                usageLayoutOne4.setVisibility(View.GONE);
                            } else {
                                usageLayoutOne4.setVisibility(View.VISIBLE);
                                // A condition below 0.001 counts as unset; this tolerance guards
                                // float rounding. Fee_1 then applies to every dose.
                                if (makePriceBean.getCondition_money() < 0.001) {//未设置
                                    usageExplain.setText("收代煎费" + makePriceBean.getFee_1() + "元/剂");//根据规则修改提示语
                                } else {
                                    // The comparison is per pack. Example: a 30 fee per dose with
                                    // 2 packs is 15 per pack. Against a threshold of 20 that
                                    // charges fee_0; 20 or more charges fee_1.
                                    if (every_drug_fee / drugUsageJson.getPack_num() < makePriceBean.getCondition_money()) {
                                        usageExplain.setText("每包低于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_0() + "元/剂");//根据规则修改提示语
                                    } else {
                                        usageExplain.setText("每包大于等于" + makePriceBean.getCondition_money() + "元，收代煎费" + makePriceBean.getFee_1() + "元/剂");//根据规则修改提示语
                                    }
                                }
                            }
                        }
                    });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(customPopup)
                    .show();
        }
    }

    /**
     * @Description:在控件上方显示辅料提示
     */
    private void showPopWindows(View vx, PrescriptionDetailDrugJson customItemDrugJson  ) {
        // Only one excipient tip is kept open; the previous window is closed before a new one
        // replaces it.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_bbt_qa, null);
        TextView promptTips = (TextView) contentView.findViewById(R.id.prompt_tips);
        float rate=customItemDrugJson.getFit_rate();
        // Fit_rate is per gram of herbs, so it is scaled to grams per 1000g. The regex then strips
        // a trailing ".0", turning "50.0" into "50" while "12.5" keeps its decimals.
        String s = "" + rate * 1000;
        s = s.replaceAll("\\.0*$", "");
        promptTips.setText("每1000g饮片需要"+s+"g辅料");
        promptTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // oldPopWindow is this window by the time a click can happen, since it is assigned
                // just below, before show.
                oldPopWindow.dismiss();
            }
        });
        PopupWindow popWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        this.oldPopWindow = popWindow;
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // 设置好参数之后再show
        // 获取需要在其上方显示的控件的位置信息
        contentView.measure(0, 0);//先测量才能取得宽高
        contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int[] location = new int[2];
        vx.getLocationOnScreen(location);
        // The popup's bottom sits on the anchor's top edge. X is shifted left by half the anchor
        // width.
        popWindow.showAtLocation(vx, Gravity.NO_GRAVITY, location[0] - vx.getWidth() / 2, location[1] - popupHeight);
        popWindow.update();
    }

    // ==========数据库搜索逻辑==========
    private void doSearch(String keyword) {
        // A blank input closes the suggestion list without querying.
        if (keyword == null || keyword.trim().isEmpty()) {
            runOnUiThread(() -> diagnosisPromptPopupWindow.dismiss());
            return;
        }

        // 准备搜索参数
        String searchPattern = "%" + keyword.trim().toUpperCase() + "%";

        // 后台线程执行查询
        new Thread(() -> {
            List<SyndromeEntity> results = db.syndromeDao().searchSyndromes(searchPattern);

            // 回到主线程更新UI
            runOnUiThread(() -> {
                // The result arrives later. It is dropped if the screen is closing or the field
                // was cleared in the meantime.
                if (isFinishing()) return;

                String currentInput = infoDiagnosis.getText().toString().trim();
                if (currentInput.length() == 0) return;

                diagnosisPromptList.clear();
                diagnosisPromptList.addAll(results);
                diagnosisPromptAdapter.notifyDataSetChanged();

                if (diagnosisPromptList.size() > 0) {
                    // The list is sized to the input field width on every show, since the field
                    // may have been laid out after the popup was created.
                    diagnosisPromptPopupWindow.setWidth(infoDiagnosis.getWidth());
                    diagnosisPromptPopupWindow.show();
                } else {
                    diagnosisPromptPopupWindow.dismiss();
                }
            });
        }).start();
    }

    private void initDiagnosisPopup() {
        diagnosisPromptAdapter = new DiagnosisPromptAdapter(this, diagnosisPromptList);

        diagnosisPromptPopupWindow = new ListPopupWindow(this);
        diagnosisPromptPopupWindow.setAdapter(diagnosisPromptAdapter);
        diagnosisPromptPopupWindow.setAnchorView(infoDiagnosis); // 设置锚点为Input
        // Height of 250dp, converted to pixels for the current screen density.
        int offset = (int) (getResources().getDisplayMetrics().density * 250);
        diagnosisPromptPopupWindow.setHeight(offset);

        // 点击建议项
        diagnosisPromptPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name replaces only the last comma-separated segment and is followed
                // by a comma for the next entry. Example: "A,B,fe" becomes "A,B,<name>,". Text
                // with no comma is replaced entirely.
                SyndromeEntity item = diagnosisPromptList.get(position);

                String txt = infoDiagnosis.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    infoDiagnosis.setText(item.getName() + ",");
                } else if (txt.contains(",")) {
                    String[] strs = txt.split(",");
                    String newStr = "";
                    for (int i = 0; i < strs.length - 1; i++) {//去除最后一个元素
                        if (TextUtils.isEmpty(newStr)) {
                            newStr = strs[i];
                        } else {
                            newStr = newStr + "," + strs[i];
                        }
                    }
                    infoDiagnosis.setText(newStr + "," + item.getName() + ",");
                } else {
                    infoDiagnosis.setText(item.getName() + ",");
                }
                // Puts the cursor at the end so typing continues after the inserted comma.
                infoDiagnosis.setSelection(infoDiagnosis.getText().toString().trim().length());//光标在后面
                diagnosisPromptPopupWindow.dismiss();
            }
        });
    }

    /**
     * True when a current suggestion has exactly this name; the match is case-sensitive.
     */
    private boolean diagnosiscontains(String name) {
        boolean boo=false;
        for (int i=0;i<diagnosisPromptList.size();i++){
            if(diagnosisPromptList.get(i).getName().equals(name)){
                boo=true;break;
            }
        }
        return boo;
    }
}
