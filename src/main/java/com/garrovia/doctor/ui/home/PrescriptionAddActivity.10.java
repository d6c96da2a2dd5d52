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
import com.garrovia.doctor.contract.home.PrescriptionAddContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.MinNumListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.presenter.home.PrescriptionAddPresenter;

/**
 * Prescription entry screen, the view side of PrescriptionAddContract.
 */
public class PrescriptionAddActivity extends BaseActivity<PrescriptionAddPresenter>
        implements PrescriptionAddContract.View {

    @BindView(R.id.act_p_changedec_layout)
    RelativeLayout changeTxtLayout;
    @BindView(R.id.act_ed_autochange_layout1)
    LinearLayout autochangeLayout1;
    @BindView(R.id.act_ed_autochange_layout2)
    LinearLayout autochangeLayout2;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_ed_autochange_txt)
    TextView autochangeTxt;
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
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;

    @BindView(R.id.act_p_drug_help_ll)
    LinearLayout helfDrugLl;
    @BindView(R.id.act_p_gaofangbbt_prompt)
    LinearLayout gaofangbbtPromptLayout;
    @BindView(R.id.act_p_help_sugar1)
    TextView helpSugar1;
    @BindView(R.id.act_p_help_sugar2)
    TextView helpSugar2;

    @BindView(R.id.act_p_usage_layouttwo_dec)
    TextView usageLayoutTwoDec;

    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_layoutthree_eatday)
    TextView usageLayoutThreeEatDay;

    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;

    @BindView(R.id.act_p_usage_layoutfive_dec)
    TextView usageLayoutFiveDec;

    private int drug_classify_id;
    private int drug_shop_id;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;

    /**
     * 1 shows the auto-conversion row when the pharmacy converts doses.
     */
    private int dose_input_method = 0;
    /**
     * 0 means no category has been recorded yet; set at the end of operateClassifyUsage together
     * with old_drug_shop_id.
     */
    private int old_drug_classify_id = 0;
    private int old_drug_shop_id = 0;
    private String inputUseDecStr = "";
    private int adviceDataType = 0;

    /**
     * Becomes null when a switch drops the carried-over usage.
     */
    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private String predict_time_tip = "";
    private float bigFee;


    /**
     * Applies the chosen category (drug_classify_id) and pharmacy (drug_shop_id, shopInfo) to the
     * usage section. With isInit the usage is taken from usageData unchanged. Otherwise it decides
     * how much usage to keep from the previous selection. shopInfo must be non-null on every call,
     * and usageData whenever isInit is set or the category is known.
     */
    private void operateClassifyUsage(boolean isInit) {
        if (isInit) {
            drugUsageJson = usageData.getDrug_usage_json();
        } else {
            if (old_drug_classify_id > 0 && old_drug_classify_id != drug_classify_id) {
                // Category changed: usage data survives only between categories 2 and 12
                if ((old_drug_classify_id == 2 && drug_classify_id == 12) ||
                        (old_drug_classify_id == 12 && drug_classify_id == 2)) {
                    // Only 2 and 12 keep the usage object across a category change. A filled-in
                    // specification is replaced by the new pharmacy's decoction default, and an
                    // empty one stays empty.
                    if (!TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                        MinNumListBean min_num_list = shopInfo.getMin_num_list();
                        drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                    }
                } else {
                    // Any other category change drops the carried usage. While it is null, the
                    // counter reset and diabetes highlight below are skipped.
                    drugUsageJson = null;
                }
                // Display fields and the time tip are cleared on every category change, even
                // between 2 and 12 where the usage object is kept.
                usageLayoutThreeEatDay.setText("");
                usageLayoutThreeDec.setText("");
                usageLayoutFourDec6.setText("");
                usageExplain2.setText("");
                usageLayoutTwoDec.setText("");
                usageLayoutFiveDec.setText("");
                predict_time_tip = "";
            } else {
                // Same category (or first selection) with a different pharmacy
                if (old_drug_classify_id == 0 || old_drug_classify_id == 2) {
                    // Reached when the category is unchanged or old_drug_classify_id is 0. Each
                    // block acts only when the pharmacy id differs from the recorded one.
                    if (drug_classify_id == 2 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                            // For category 2 a pharmacy change also clears the special decoction
                            // title and fee. Category 12 below resets only the specification.
                            drugUsageJson.setSpecial_decoction_title("");
                            drugUsageJson.setSpecial_decoction_fee(0);
                        }
                    }
                }

                if (old_drug_classify_id == 0 || old_drug_classify_id == 3) {
                    if (drug_classify_id == 3 && old_drug_shop_id != drug_shop_id) {
                        // Categories 3, 4, 8, 10 and 13 drop all carried usage when the pharmacy
                        // changes.
                        drugUsageJson = null;
                    }
                }

                if (old_drug_classify_id == 0 || old_drug_classify_id == 4) {
                    if (drug_classify_id == 4 && old_drug_shop_id != drug_shop_id) {
                        drugUsageJson = null;
                    }
                }
                if (old_drug_classify_id == 0 || old_drug_classify_id == 5) {
                    if (drug_classify_id == 5 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            // Categories 5, 6 and 7 keep the usage but clear the selected type, so
                            // no type id from the previous pharmacy remains.
                            drugUsageJson.setType_id(0);
                            drugUsageJson.setType_name("");
                        }
                    }
                }
                //切换水丸
                if (old_drug_classify_id == 0 || old_drug_classify_id == 6) {
                    if (drug_classify_id == 6 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            drugUsageJson.setType_id(0);
                            drugUsageJson.setType_name("");
                        }
                    }
                }
                //切换水蜜丸
                if (old_drug_classify_id == 0 || old_drug_classify_id == 7) {
                    if (drug_classify_id == 7 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            drugUsageJson.setType_id(0);
                            drugUsageJson.setType_name("");
                        }
                    }
                }
                //切换蜜丸
                if (old_drug_classify_id == 0 || old_drug_classify_id == 8) {
                    if (drug_classify_id == 8 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null) {
                            drugUsageJson = null;
                        }
                    }
                }
                if (old_drug_classify_id == 0 || old_drug_classify_id == 10) {
                    if (drug_classify_id == 10 && old_drug_shop_id != drug_shop_id) {
                        drugUsageJson = null;
                    }
                }
                if (old_drug_classify_id == 0 || old_drug_classify_id == 12) {
                    if (drug_classify_id == 12 && old_drug_shop_id != drug_shop_id) {
                        if (drugUsageJson != null && !TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            MinNumListBean min_num_list = shopInfo.getMin_num_list();
                            drugUsageJson.setSpecification(min_num_list.getDecoction_default());
                        }
                    }
                }

                if (old_drug_classify_id == 0 || old_drug_classify_id == 13) {
                    if (drug_classify_id == 13 && old_drug_shop_id != drug_shop_id) {
                        drugUsageJson = null;
                    }
                }
            }
        }
        // Recorded only after the comparisons above, so the next call compares against this
        // selection. Moving these earlier would make every switch look like the same category and
        // pharmacy and skip all resets.
        old_drug_classify_id = drug_classify_id;
        old_drug_shop_id = drug_shop_id;

        // is_convert 1 shows the conversion notice. The second row appears only when
        // dose_input_method is 1; otherwise the text asks for the dose of new-standard herbs to be
        // reduced as appropriate.
        if (shopInfo.getIs_convert() == 1) {//是否转化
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
        // Hidden for every category; nothing in this method shows it again.
        gaofangbbtPromptLayout.setVisibility(View.GONE);

        // Pack and gift counters are zeroed on every call, including the initial load, so none of
        // them carry over from usageData or an earlier pharmacy.
        if (drugUsageJson != null) {
            drugUsageJson.setMax_pack(0);
            drugUsageJson.setGift_total_money(0);
            drugUsageJson.setGift_total_num(0);
            drugUsageJson.setGift_money(0);
            drugUsageJson.setGift_num(0);
        }
        // bigFee restarts at zero on every category or pharmacy change.
        bigFee = 0;
        // Layout per category: 1, 2, 11 and 12 use layout one; 3 and 10 use layout two with the
        // help-drug row; 5 to 8 use layout three; 4 uses layout four; 13 uses layout five with the
        // help-drug row. Only 1 and 2 show changeTxtLayout.
        if (drug_classify_id == 1) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateKeLiJi();

            // Rebuilt from usageData's take_remind on every call, so anything typed into usageDec
            // since then is replaced. With both parts set, "A" and "B" give "A,B". The shop
            // default is used alone when take_remind is empty, and take_remind alone when there is
            // no default.
            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 2) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateYinPian();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.VISIBLE);
        } else if (drug_classify_id == 3) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);

            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateGaoFang();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 4) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.VISIBLE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateFenji();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());
            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 5) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateNongSuoWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 6) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 7) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateShuiMiWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());


            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 8) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.VISIBLE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateMiWan();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 10) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.VISIBLE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateKeLiJiGaofang();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 11) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateHeJianKeLi();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 12) {
            usageLayoutOne.setVisibility(View.VISIBLE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.GONE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");

            adviceDataType = 0;
            operateNongSuoTangJi();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else if (drug_classify_id == 13) {
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.VISIBLE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            usageLayoutFive.setVisibility(View.VISIBLE);


            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
            operateGaoFangBangBangTang();

            inputUseDecStr = usageData.getTake_remind();
            if (!TextUtils.isEmpty(shopInfo.getDefault_take_remind())) {
                if (!TextUtils.isEmpty(inputUseDecStr)) {
                    usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                } else {
                    usageDec.setText(shopInfo.getDefault_take_remind());
                }
            } else {
                usageDec.setText(inputUseDecStr);
            }
            usageEd6.setText(usageData.getMake_ask());

            changeTxtLayout.setVisibility(View.GONE);
        } else {
            // Any other category calls no operate method and leaves the usageDec text and usageEd6
            // as they were.
            usageLayoutOne.setVisibility(View.GONE);
            usageLayoutTwo.setVisibility(View.GONE);
            helfDrugLl.setVisibility(View.GONE);
            usageLayoutThree.setVisibility(View.GONE);
            usageLayoutFour.setVisibility(View.GONE);
            changeTxtLayout.setVisibility(View.GONE);
            usageDec.setHint("设置用药时间，用药禁忌，医嘱等");
            adviceDataType = 0;
        }

        // With no usage object, the two diabetes buttons keep whatever highlight they had.
        // diabetes 1 highlights helpSugar1, and any other value highlights helpSugar2.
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
