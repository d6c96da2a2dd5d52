package com.garrovia.doctor.ui.home;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;

/**
 * 开处方
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    //1-2
    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout usageLayoutOne;
    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout usageLayoutTwo;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;
    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout;
    /**
     * Visible only for types 1 and 2.
     */
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    /**
     * Visible only for types 3, 10 and 13.
     */
    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;


    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;
    @BindView(R.id.act_ed_autochange_layout2)
    LinearLayout autochangeLayout2;

    //3
    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;
    //4
    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout usageLayoutFour;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout usageLayoutFive;
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    //公共
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;

    private int drug_classify_id;//选择的剂型id
    private int drug_shop_id;//选择的药房id
    /**
     * Reset to 0 each time the usage section is refreshed.
     */
    private float bigFee;
    private int dose_input_method = 0;//为1时显示已授权自动换算新标药材剂量的提示
    private int old_drug_classify_id = 0, old_drug_shop_id = 0;//上一次的剂型和药房，切换时用来判断是否重置用法数据

    private String inputUseDecStr = "";
    /**
     * Set to 0 by every branch of the usage refresh.
     */
    private int adviceDataType = 0;

    /**
     * Emptied whenever the prescription type changes.
     */
    private String predict_time_tip = "";
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private DrugClassifyPharmacyBean shopInfo;

    //切换处方剂型或药房时重置用法数据并刷新用法界面
    private void operateClassifyUsage(boolean isInit) {
        // With isInit the usage data is taken as loaded and nothing is reset. The type and shop
        // are still recorded below, so later calls compare against this first selection.
        if (isInit) {
            drugUsageJson = usageData.getDrug_usage_json();
        } else if (old_drug_classify_id > 0 && old_drug_classify_id != drug_classify_id) {
            //饮片与浓缩汤剂互切只重置煎法，其他剂型切换清空用法数据
            if (old_drug_classify_id == 2 && drug_classify_id == 12
                    || old_drug_classify_id == 12 && drug_classify_id == 2) {
                // Switching between 2 and 12 keeps the usage data. A chosen decoction
                // specification is replaced by the shop default, and an empty one stays empty.
                if(drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    // The default comes from shopInfo, so shopInfo must already describe the
                    // current selection. It is also read without a null check at the is_convert
                    // test below.
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            } else {
                // Any other type change drops the whole usage object, not only the fields that
                // differ.
                drugUsageJson = null;
            }
            // These texts and predict_time_tip are cleared on every type change, including the
            // 2/12 swap that keeps the usage object.
            usageLayoutThreeEatDay.setText("");
            usageLayoutThreeDec.setText("");
            usageLayoutFourDec6.setText("");
            usageExplain2.setText("");
            usageLayoutTwoDec.setText("");
            usageLayoutFiveDec.setText("");
            predict_time_tip = "";
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 2) && drug_classify_id == 2 && old_drug_shop_id != drug_shop_id) {
            // This and the branches below run when the type is unchanged but the shop differs.
            // They also run on the first non-init call, because old type 0 is accepted and old
            // shop starts at 0. For type 2 the specification returns to the shop default, and the
            // special decoction title and fee are cleared.
            if(drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                drugUsageJson.setSpecial_decoction_title("");
                drugUsageJson.setSpecial_decoction_fee(0);
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 3) && drug_classify_id == 3 && old_drug_shop_id != drug_shop_id) {
            // On a shop change, types 3, 4, 8, 10 and 13 drop the usage data. Types 5, 6 and 7
            // keep it but clear the chosen type. Type 12 only resets the specification. With the
            // same type and the same shop, nothing is reset.
            drugUsageJson = null;
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 4) && drug_classify_id == 4 && old_drug_shop_id != drug_shop_id) {
            drugUsageJson = null;
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 5) && drug_classify_id == 5 && old_drug_shop_id != drug_shop_id) {
            // The usage data is kept, but the selected type id and name are cleared.
            if(drugUsageJson != null) {
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 6) && drug_classify_id == 6 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null) {
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 7) && drug_classify_id == 7 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null) {
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 8) && drug_classify_id == 8 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null) {
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 10) && drug_classify_id == 10 && old_drug_shop_id != drug_shop_id) {
            drugUsageJson = null;
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 12) && drug_classify_id == 12 && old_drug_shop_id != drug_shop_id) {
            if(drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                MinNumListBean min_num_list = shopInfo.getMin_num_list();
                drugUsageJson.setSpecification(min_num_list.getDecoction_default());
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 13) && drug_classify_id == 13 && old_drug_shop_id != drug_shop_id) {
            drugUsageJson = null;
        }
        // The previous type and shop are recorded only after every comparison above has run. If
        // this moved earlier, the old and new values would always match and no reset branch would
        // ever fire.
        old_drug_classify_id = drug_classify_id;
        old_drug_shop_id = drug_shop_id;
        // The conversion notice shows only when is_convert is 1. dose_input_method 1 selects the
        // authorized text and the second layout; any other value selects the reduce-dose text and
        // hides that layout.
        if (shopInfo.getIs_convert() == 1) {
            autochangeLayout1.setVisibility(View.VISIBLE);
            if (dose_input_method == 1) {
                autochangeTxt.setText("已授权系统自动换算「新标」药材剂量");
                autochangeLayout2.setVisibility(View.VISIBLE);
            } else {
                autochangeTxt.setText("新标药材请酌情减量使用");
                autochangeLayout2.setVisibility(View.GONE);
            }
        } else {
            autochangeLayout1.setVisibility(View.GONE);
            autochangeLayout2.setVisibility(View.GONE);
        }
        // This prompt is hidden on every refresh, and this method never shows it again.
        gaofangbbtPromptLayout.setVisibility(View.GONE);
        // When this returns, the resets and the conversion notice above have already been applied.
        // Only the per-type panels and the reminder texts are skipped.
        if (usageData == null) {
            showToast("数据异常");
            return;
        }
        // The pack limit and gift counters are zeroed on every call, even when type and shop are
        // unchanged. This keeps them from carrying over from an earlier selection.
        if (drugUsageJson != null) {
            drugUsageJson.setMax_pack(0);
            drugUsageJson.setGift_total_money(0);
            drugUsageJson.setGift_total_num(0);
            drugUsageJson.setGift_money(0);
            drugUsageJson.setGift_num(0);
        }
        // bigFee restarts at 0 on every refresh, whatever the type.
        bigFee = 0;
        // Panel layout by type: layout one for 1, 2, 11 and 12. Layout two with helper drugs for 3
        // and 10. Layout three for 5 to 8. Layout four for 4. Layout five with helper drugs for
        // 13. changeTxtLayout is visible only for 1 and 2.
        if (drug_classify_id == 1) {//颗粒
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            // Every type sets adviceDataType back to 0.
            adviceDataType = 0;
            operateKeLiJi();//颗粒的数据处理
            // inputUseDecStr holds only the prescription's own reminder, and the shop default is
            // added to the field text alone. For example, "A" with default "B" gives "A,B"; an
            // empty reminder with "B" gives "B"; an empty default leaves "A".
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            // The making request is always refilled from usageData, so any unsaved edit in
            // usageEd6 is replaced on each refresh.
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 2) {//饮片
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateYinPian();//饮片的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 3) {//膏方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateGaoFang();//膏方的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 4) {//粉剂
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.VISIBLE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateFenji();//粉剂的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 5) {//浓缩丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateNongSuoWan();//浓缩丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 6) {//水丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiWan();//水丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 7) {//水蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiMiWan();//水蜜丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 8) {//蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateMiWan();//蜜丸的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 10) {//颗粒膏方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateKeLiJiGaofang();//颗粒膏方的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 11) {//合煎颗粒
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateHeJianKeLi();//合煎颗粒的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 12) {//浓缩汤剂
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateNongSuoTangJi();//浓缩汤剂的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 13) {//膏方棒棒糖
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.VISIBLE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateGaoFangBangBangTang();//膏方棒棒糖的数据处理
            inputUseDecStr = usageData.getTake_remind();
            if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if(!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                }else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            }else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else {
            // For a type id not listed above, the usage panels are hidden and no per-type handler
            // or reminder text runs.
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
        }
        // Diabetes 1 highlights helpSugar1, and any other value highlights helpSugar2. Without
        // usage data, both buttons keep whatever styling they had before.
        if (drugUsageJson != null) {
            if (drugUsageJson.getDiabetes() == 1) {
                helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            } else {
                helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            }
        }
    }
}
