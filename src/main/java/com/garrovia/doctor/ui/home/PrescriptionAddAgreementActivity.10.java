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
import com.garrovia.doctor.contract.home.PrescriptionAddAgreementContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddAgreementPresenter;

/**
 * Screen for choosing the drug classify and shop of a prescription. It shows the usage section
 * that fits the classify and keeps the usage info in step when the classify or shop changes.
 */
public class PrescriptionAddAgreementActivity extends BaseActivity<PrescriptionAddAgreementPresenter> implements PrescriptionAddAgreementContract.View {

    private int drug_classify_id;//   分类id
    private DrugClassifyPharmacyBean shopInfo;//   商铺信息
    private int drug_shop_id;//  商铺id
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    private int dose_input_method = 0;// 剂量输入方式，1 表示已授权系统自动换算新标药材剂量
    private PrescriptionDetailDrugUsageJson drugUsageJson;// 用药方法信息
    /**
     * Reset to 0 each time the classify usage is processed.
     */
    private float bigFee;
    /**
     * 0 means no classify has been recorded yet. It is set at the end of operateClassifyUsage and
     * is compared against on the next call.
     */
    private int old_drug_classify_id = 0;// 之前一次的分类id
    /**
     * 0 means no shop has been recorded yet. A shop change is detected by comparing this with
     * drug_shop_id before it is updated.
     */
    private int old_drug_shop_id = 0;//   之前一次的商铺id
    private String inputUseDecStr = "";// 医生输入的注意事项
    /**
     * Cleared when the classify changes between two picked classifies.
     */
    private String predict_time_tip = "";
    @BindView(R.id.act_p_usage_layoutone)
    LinearLayout usageLayoutOne;
    @BindView(R.id.act_p_usage_layouttwo)
    LinearLayout usageLayoutTwo;
    @BindView(R.id.act_p_usage_layoutthree)
    LinearLayout usageLayoutThree;
    @BindView(R.id.act_p_usage_layoutfour)
    LinearLayout usageLayoutFour;
    @BindView(R.id.act_p_usage_layoutfive)
    LinearLayout usageLayoutFive;
    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1; // 新标药材的文案
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt; //新标药材的文案
    @BindView(R.id.act_ed_autochange_layout2)
    LinearLayout autochangeLayout2; // 自动换算新标药材剂量时显示
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1; // 是否适合糖尿病的按钮
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;
    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout; // 高方棒棒糖的提示
    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;// 辅助用药的总区域
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;// 服用天数说明文案
    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec; //用药注意事项
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6; //调剂要求
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    /**
     * Every shown path sets this to 0.
     */
    private int adviceDataType = 0;


    /**
     * 处理药物分类变化后用法数据的变化
     *
     * @param isInit 是否处于初始化状态。初始化状态仅仅从usageData取出用法数据并同步显示。
     */
    private void operateClassifyUsage(boolean isInit) {
        // 1.如果分类信息变化，更新原来的分类信息
        if (isInit) {
            // On init the stored usage is adopted and no reset branch runs. The gift fields and
            // bigFee below are still zeroed, and the old ids are set, so the next call compares
            // against this state.
            drugUsageJson = usageData.getDrug_usage_json();
        } else if ( old_drug_classify_id > 0 && old_drug_classify_id != drug_classify_id) {
            // Between 2 and 12 the usage is kept and only the specification is reset. Every other
            // classify change throws the usage away.
            if ((old_drug_classify_id == 2 && drug_classify_id == 12) ||
                    (old_drug_classify_id == 12 && drug_classify_id == 2)) {
                // 饮片与浓缩汤剂之间切换时保留用法，仅把规格重置为商铺的汤剂默认值
                if (drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    // shopInfo and its min_num_list must be non-null here. The reset only happens
                    // when a specification is already set, so an empty specification stays empty.
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            } else {
                // The new classify starts with no usage. With the usage null, the diabetes buttons
                // at the end keep the look they had before.
                drugUsageJson = null;
            }
            // These labels and predict_time_tip are cleared only on a classify change. A shop
            // change alone leaves them as they were.
            usageLayoutThreeEatDay.setText("");
            usageLayoutThreeDec.setText("");
            usageLayoutFourDec6.setText("");
            usageExplain2.setText("");
            usageLayoutTwoDec.setText("");
            usageLayoutFiveDec.setText("");
            predict_time_tip = "";
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 2) && drug_classify_id == 2) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                if (!TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 3) && drug_classify_id == 3) {
            // No null check is needed since the usage is only set to null. Branches that call
            // setters on it check for null first.
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 4) && drug_classify_id == 4) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 5) && drug_classify_id == 5) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                // Only the type is cleared. The other usage fields survive the shop change for
                // classify 5, 6 and 7.
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 6) && drug_classify_id == 6) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 7) && drug_classify_id == 7) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                drugUsageJson.setType_id(0);
                drugUsageJson.setType_name("");
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 8) && drug_classify_id == 8) {
            if (old_drug_shop_id != drug_shop_id && null != drugUsageJson) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 10) && drug_classify_id == 10) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 12) && drug_classify_id == 12) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                if (null != drugUsageJson && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                    MinNumListBean min_num_list = shopInfo.getMin_num_list();
                    drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                }
            }
        } else if ((old_drug_classify_id == 0 || old_drug_classify_id == 13) && drug_classify_id == 13) {
            if (old_drug_shop_id != drug_shop_id) {// 只有商铺id变了才会执行
                drugUsageJson = null;
            }
        }
        // 执行完以上判断之后，这里将分类id给旧分类赋值
        if (old_drug_classify_id != drug_classify_id) {
            old_drug_classify_id = drug_classify_id;
        }
        // 执行完以上判断之后，这里将商铺id给旧商铺id赋值
        if (old_drug_shop_id != drug_shop_id) {
            old_drug_shop_id = drug_shop_id;
        }
        // 2.选择药品分类后，提示语和按钮状态
        if (shopInfo.getIs_convert() == 1) {// is_convert 为 1 时显示新标药材提示
            autochangeLayout1.setVisibility(View.VISIBLE);
            // The automatic-conversion layout is shown only when the shop converts and
            // dose_input_method is 1. Otherwise the hint asks for a reduced dose.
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
        // 隐藏高方棒棒糖的提示，并清空赠送与费用信息
        gaofangbbtPromptLayout.setVisibility(View.GONE);
        // These are zeroed on every call, including init, so gift and max_pack values loaded from
        // usageData do not survive into the screen. bigFee is reset the same way.
        if (drugUsageJson != null) {
            drugUsageJson.setMax_pack(0);
            drugUsageJson.setGift_total_money(0);
            drugUsageJson.setGift_total_num(0);
            drugUsageJson.setGift_money(0);
            drugUsageJson.setGift_num(0);
        }
        bigFee = 0;
        // Sections per classify: 1, 2, 11 and 12 use layout one; 3 and 10 use layout two with the
        // helper area; 4 uses layout four; 5 to 8 use layout three; 13 uses layout five with the
        // helper area.
        if (drug_classify_id == 1) {
            // 颗粒剂
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateKeLiJi();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                // Example: a doctor remind "A" and a shop default "B" give "A,B". An empty default
                // shows the doctor remind alone, and an empty doctor remind shows the default
                // alone. Each call rebuilds the text from usageData, so text typed into usageDec
                // and not saved there is replaced.
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            // Reloaded from usageData on every call, so unsaved edits in usageEd6 are replaced.
            usageEd6.setText(usageData.getMake_ask());
            // The change-description layout is shown only for classify 1 and 2. Every other
            // classify hides it.
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 2) {
            // 饮片
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateYinPian();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 3) {
            // 高方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateGaoFang();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 4) {
            // 粉剂
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.VISIBLE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateFenji();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 5) {
            // 浓缩丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateNongSuoWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 6) {
            // 水丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateShuiWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 7) {
            // 水蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateShuiMiWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 8) {
            // 蜜丸
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateMiWan();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 10) {
            // 颗粒高方
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateKeLiJiGaofang();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 11) {
            // 合煎颗粒
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateHeJianKeLi();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 12) {
            // 浓缩汤剂
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateNongSuoTangJi();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 13) {
            // 高方棒棒糖
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.VISIBLE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;

            operateGaoFangBangBangTang();
            {
                // 合并医生输入的注意事项与商铺默认的注意事项
                inputUseDecStr = usageData.getTake_remind();
                if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                    if(!TextUtils.isEmpty(inputUseDecStr)) {
                        usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                    } else {
                        usageDec.setText(shopInfo.getDefault_take_remind());
                    }
                } else {
                    usageDec.setText(inputUseDecStr);
                }
            }

            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else {
            // 没有选择分类
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
        }

        // When the usage is null, the diabetes buttons keep whatever state they had before.
        if (drugUsageJson != null) {
            // Only 1 highlights helpSugar1. Any other value, 0 included, highlights helpSugar2.
            if (drugUsageJson.getDiabetes() == 1) {
                // 是适合糖尿病的
                helpSugar1.setTextColor(Color.parseColor("#ffffff"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                helpSugar2.setTextColor(Color.parseColor("#cc333333"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_graycopy);
            } else {
                // 是不适合糖尿病的
                helpSugar1.setTextColor(Color.parseColor("#cc333333"));
                helpSugar1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                helpSugar2.setTextColor(Color.parseColor("#ffffff"));
                helpSugar2.setBackgroundResource(R.drawable.bg_shape_a32125_small);
            }
        }
    }

}
