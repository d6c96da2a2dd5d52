package com.garrovia.doctor.ui.home;

import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {
    @BindView(R.id.act_p_totalmoney)
    TextView totalMoneyTxt;
    @BindView(R.id.act_p_rp_txt)
    TextView rpTxt;
    private PrescriptionMoneyDetailAdapter mMoneyAdapter;
    private List<PrescriptionMoneyBean> mMoneyList = null;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private float make_fee;
    private float drug_fee;
    private float consultation_fee, free_help_drug_fee;
    private float express_fee;
    private float service_fee_rate;
    private float every_drug_fee;
    private float discount_fee;
    private float make_discount_fee;
    private int consultation_fee_show, consultation_fee_calc;
    private int service_fee_rate_show, service_fee_rate_calc;
    private int doctor_rmb_to_score;
    private int drug_classify_id;
    private int drugNum;
    private int point;
    private DrugClassifyPharmacyBean shopInfo;

    private void setPrescriptionMoneyData() {
        // The list is rebuilt from scratch on every call. mMoneyList starts null, so it must be
        // assigned before this runs.
        mMoneyList.clear();
        PrescriptionMoneyBean moneyBean, expressBean;
        BigDecimal temp_help = BigDecimal.ZERO;
        // Numbers are converted to BigDecimal through String.valueOf, so a float such as 0.1f
        // becomes exactly 0.1 rather than its long binary expansion.
        BigDecimal temp_t = new BigDecimal(String.valueOf(drugNum));
        free_help_drug_fee = 0f;
        //积分换算
        if (doctor_rmb_to_score == 1) {
            moneyBean = new PrescriptionMoneyBean();
            moneyBean.setName("医药费");
            BigDecimal temp_b = BigDecimal.ZERO;
            BigDecimal temp_one;

            if (mDrugList.size() > 0) {
                temp_one = BigDecimal.ZERO;

                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson bean = mDrugList.get(i);

                    // With classify 2 and decoction type 1, drugs the patient provides are left
                    // out of the price.
                    if (!(drug_classify_id == 2 && bean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                        BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                        BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                        temp_one = temp_one.add(temp_o);
                    }
                }

                //加上輔料費用
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    if (mHelpDrugList.size() > 0) {
                        for (int i = 0; i < mHelpDrugList.size(); i++) {
                            PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                            BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                            BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                            BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                            temp_one = temp_one.add(temp_o);
                            if (bean.getIs_free() == 1) {
                                temp_help = temp_help.add(temp_o);
                            }
                        }
                    }
                }

                temp_help = temp_help.setScale(2, BigDecimal.ROUND_HALF_UP);
                temp_help = temp_help.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                free_help_drug_fee = temp_help.floatValue();

                // The per-dose sum is rounded to 2 places before multiplying by the dose count.
                // For example, 12.345 becomes 12.35, and × 7 gives 86.45.
                temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee = temp_one.floatValue();
                temp_one = temp_one.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                drug_fee = temp_one.floatValue();
            } else {
                drug_fee = 0f;
                temp_one = BigDecimal.ZERO;
            }

            if (service_fee_rate_calc == 1) {//纳入医药费
                BigDecimal temp_service = new BigDecimal(String.valueOf(service_fee_rate));
                // The service fee is floored to whole units. For example, 123.45 × 0.05 = 6.1725
                // becomes 6.
                int temp_two = new BigDecimal(String.valueOf(getRealTotalDrugMoney())).multiply(temp_service).setScale(0, BigDecimal.ROUND_FLOOR).intValue();
                BigDecimal temp_t_one = new BigDecimal(String.valueOf(temp_two));
                temp_one = temp_one.add(temp_t_one);
            }

            if (consultation_fee_calc == 1) {//纳入医药费
                BigDecimal temp_three = new BigDecimal(String.valueOf(consultation_fee));
                temp_b = temp_one.add(temp_three);
            } else {
                temp_b = temp_one;
            }
            BigDecimal b_b = temp_b.setScale(2, BigDecimal.ROUND_HALF_UP);
            // This overwrites drug_fee with the combined amount, including the service and
            // consultation fees.
            drug_fee = b_b.floatValue();
            moneyBean.setMoney(drug_fee);
            mMoneyList.add(moneyBean);
        } else {
            moneyBean = new PrescriptionMoneyBean();
            moneyBean.setName("药费");
            // is_help is set to 1 only for the classifies that carry auxiliary material.
            if (drug_classify_id == 3 || drug_classify_id == 10 ||
                    drug_classify_id == 13) {
                moneyBean.setIs_help(1);
            } else {
                moneyBean.setIs_help(0);
            }
            if (mDrugList.size() > 0) {
                BigDecimal temp_one = BigDecimal.ZERO;
                for (int i = 0; i < mDrugList.size(); i++) {
                    PrescriptionDetailDrugJson bean = mDrugList.get(i);

                    if (!(drug_classify_id == 2 && bean.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                        BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                        BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                        BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                        temp_one = temp_one.add(temp_o);
                    }
                }
                temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
                every_drug_fee = temp_one.floatValue();
                temp_one = temp_one.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                drug_fee = temp_one.floatValue();
                moneyBean.setMoney(drug_fee);
            } else {
                drug_fee = 0f;
                moneyBean.setMoney(drug_fee);
            }
            mMoneyList.add(moneyBean);

            if (service_fee_rate_calc == 1) {
                BigDecimal temp_service = new BigDecimal(String.valueOf(service_fee_rate));
                int temp_two = new BigDecimal(String.valueOf(getRealTotalDrugMoney())).multiply(temp_service).setScale(0, BigDecimal.ROUND_FLOOR).intValue();
                PrescriptionMoneyBean two_bean = new PrescriptionMoneyBean();
                two_bean.setName("诊疗服务费");
                two_bean.setMoney(temp_two);
                mMoneyList.add(two_bean);
            } else {
                PrescriptionMoneyBean two_bean = new PrescriptionMoneyBean();
                two_bean.setName("诊疗服务费");
                // The service fee row is always added in this mode. calculateMoney then decides
                // whether it counts and whether it is shown.
                two_bean.setMoney((float) 0.0);
                mMoneyList.add(two_bean);
            }

            PrescriptionMoneyBean three_bean = new PrescriptionMoneyBean();
            three_bean.setName("诊金");
            three_bean.setMoney(consultation_fee);
            mMoneyList.add(three_bean);
        }

        PrescriptionMoneyBean four_bean = new PrescriptionMoneyBean();
        four_bean.setName("制作费");
        four_bean.setMoney(make_fee);
        mMoneyList.add(four_bean);

        expressBean = new PrescriptionMoneyBean();
        String recipe_money = "运费";

        // Express type 0 or a missing shop keeps the plain label. Type 1 means free shipping above
        // x; any other type means x off the fee above y.
        if (shopInfo != null && shopInfo.getExpress_discount_type() != 0) {
            if (shopInfo.getExpress_discount_type() == 1) {
                recipe_money = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "元包邮)";
            } else {
                recipe_money = "运费(药费满" + operateDecimal(shopInfo.getExpress_discount_x()) + "减" + operateDecimal(shopInfo.getExpress_discount_y()) + "元)";
            }
        }

        // express_fee is read only after this call.
        calculateExpressFee(shopInfo);

        expressBean.setName(recipe_money);
        expressBean.setMoney(express_fee);
        mMoneyList.add(expressBean);

        // The auxiliary row is listed separately only when doctor_rmb_to_score is 0. In score mode
        // that amount is already inside the medical fee row.
        if (doctor_rmb_to_score == 0) {
            if (drug_classify_id == 3 || drug_classify_id == 10 ||
                    drug_classify_id == 13) {
                PrescriptionMoneyBean drug_help_bean = new PrescriptionMoneyBean();
                drug_help_bean.setName("辅料费用");
                BigDecimal temp_one = BigDecimal.ZERO;
                if (mHelpDrugList.size() > 0) {
                    for (int i = 0; i < mHelpDrugList.size(); i++) {
                        PrescriptionDetailDrugJson bean = mHelpDrugList.get(i);
                        BigDecimal temp_one_drug = new BigDecimal(String.valueOf(bean.getPrice()));
                        BigDecimal temp_num = new BigDecimal(String.valueOf(bean.getMedicine_num()));
                        BigDecimal temp_o = temp_one_drug.multiply(temp_num);
                        temp_one = temp_one.add(temp_o);
                        if (bean.getIs_free() == 1) {
                            temp_help = temp_help.add(temp_o);
                        }
                    }
                }
                // This uses the same rounding as the drug fee: round the per-dose amount to 2
                // places, then multiply by drugNum.
                temp_help = temp_help.setScale(2, BigDecimal.ROUND_HALF_UP);
                temp_help = temp_help.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);
                free_help_drug_fee = temp_help.floatValue();

                temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
                temp_one = temp_one.multiply(temp_t).setScale(2, BigDecimal.ROUND_HALF_UP);

                drug_help_bean.setMoney(temp_one.floatValue());
                mMoneyList.add(drug_help_bean);
            }
        }

        if (drug_classify_id == 3 || drug_classify_id == 10 ||
                drug_classify_id == 13) {
            // Free auxiliary material only gets its own discount row when its total is above
            // 0.001, so a zero total adds no row.
            if (temp_help.compareTo(new BigDecimal("0.001")) > 0) {
                PrescriptionMoneyBean help_bean = new PrescriptionMoneyBean();
                help_bean.setName("辅料优惠");
                help_bean.setMoney(free_help_drug_fee);
                mMoneyList.add(help_bean);
            }
        }

        float order_money = getOrderMoney();
        BigDecimal temp_c = new BigDecimal(String.valueOf(consultation_fee));
        BigDecimal temp_d = new BigDecimal(String.valueOf(discount_fee));

        // discount_fee is used only when the consultation fee is above 0.001. Otherwise only point
        // money can produce a discount row.
        if (temp_c.compareTo(new BigDecimal("0.001")) > 0) {
            if (temp_d.compareTo(new BigDecimal("0.001")) > 0) {
                // Points may cover at most the order money left after discount_fee.
                BigDecimal temp_o_f = new BigDecimal(String.valueOf(order_money)).subtract(temp_d);
                float temp_f = temp_o_f.floatValue();
                if (point > 0) {
                    PrescriptionMoneyBean five_one_bean = new PrescriptionMoneyBean();
                    five_one_bean.setName("优惠(诊金优惠/积分抵扣)");
                    int max_point = getMaxPoint(temp_f);
                    // Points are capped at the maximum allowed, and operateDiscount runs after
                    // point is lowered, before the point money is read.
                    if (point > max_point) {
                        point = max_point;
                        operateDiscount();
                    }
                    BigDecimal temp_point = new BigDecimal(String.valueOf(getPointMoney(point)));
                    // With both a consultation discount and points, one row shows their sum.
                    BigDecimal temp_five_one = temp_d.add(temp_point);
                    five_one_bean.setMoney(temp_five_one.floatValue());
                    mMoneyList.add(five_one_bean);
                } else {
                    PrescriptionMoneyBean five_bean = new PrescriptionMoneyBean();
                    five_bean.setName("优惠(诊金优惠/积分抵扣)");
                    five_bean.setMoney(discount_fee);
                    mMoneyList.add(five_bean);
                }
            } else {
                if (point > 0) {
                    int max_point = getMaxPoint(order_money);
                    if (point > max_point) {
                        point = max_point;
                        operateDiscount();
                    }
                    PrescriptionMoneyBean five_one_bean = new PrescriptionMoneyBean();
                    five_one_bean.setName("优惠(诊金优惠/积分抵扣)");
                    five_one_bean.setMoney(getPointMoney(point));
                    mMoneyList.add(five_one_bean);
                }
            }
        } else {
            if (point > 0) {
                int max_point = getMaxPoint(order_money);
                if (point > max_point) {
                    point = max_point;
                    operateDiscount();
                }
                PrescriptionMoneyBean five_one_bean = new PrescriptionMoneyBean();
                five_one_bean.setName("优惠(诊金优惠/积分抵扣)");
                five_one_bean.setMoney(getPointMoney(point));
                mMoneyList.add(five_one_bean);
            }
        }

        BigDecimal temp_make_dis = new BigDecimal(String.valueOf(make_discount_fee));
        // Unlike the other checks, this threshold is 0.01, so a make-fee discount of 0.01 or less
        // is not listed.
        if (temp_make_dis.compareTo(new BigDecimal("0.01")) > 0) {
            PrescriptionMoneyBean sixth_bean = new PrescriptionMoneyBean();
            sixth_bean.setName("制作费优惠");
            sixth_bean.setMoney(make_discount_fee);
            mMoneyList.add(sixth_bean);
        }

        calculateMoney();
        mMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the listed rows into the displayed total, then drops rows marked not to be shown.
     */
    private void calculateMoney() {
        int i;
        PrescriptionMoneyBean bean;
        BigDecimal temp_one = BigDecimal.ZERO;
        for (i = 0; i < mMoneyList.size(); i++) {
            bean = mMoneyList.get(i);
            BigDecimal temp_money = new BigDecimal(String.valueOf(bean.getMoney()));
            String name = bean.getName();
            // Rows are matched by their display name, so renaming any row above changes the total.
            // The four discount rows are subtracted; every other row is added.
            if ("优惠(诊金优惠/积分抵扣)".equals(name) || "患者优惠券".equals(name) || "辅料优惠".equals(name) ||
                    "制作费优惠".equals(name)) {
                temp_one = temp_one.subtract(temp_money);
            } else if ("诊金".equals(name)) {
                // The consultation fee row counts toward the total only when consultation_fee_calc
                // is 1. In score mode there is no such row, because the fee is already folded into
                // the medical fee row.
                if (consultation_fee_calc == 1) {
                    temp_one = temp_one.add(temp_money);
                }
            } else if ("诊疗服务费".equals(name)) {
                if (service_fee_rate_calc == 1) {
                    temp_one = temp_one.add(temp_money);
                }
            } else {
                temp_one = temp_one.add(temp_money);
            }
        }


        // Hidden rows are removed only after the total has been summed, so a fee with calc 1 and
        // show 0 is still charged but not listed.
        if (service_fee_rate_show == 0) {
            Iterator<PrescriptionMoneyBean> iterator_t = mMoneyList.iterator();
            while (iterator_t.hasNext()) {
                PrescriptionMoneyBean one_bean = iterator_t.next();
                if ("诊疗服务费".equals(one_bean.getName())) {
                    iterator_t.remove();
                    break;
                }
            }
        }

        if (consultation_fee_show == 0) {
            Iterator<PrescriptionMoneyBean> iterator_t = mMoneyList.iterator();
            while (iterator_t.hasNext()) {
                PrescriptionMoneyBean one_bean = iterator_t.next();
                if ("诊金".equals(one_bean.getName())) {
                    iterator_t.remove();
                    break;
                }
            }
        }

        // The total is rounded to 2 places and shown with toPlainString, so no exponent form
        // appears.
        temp_one = temp_one.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalMoneyTxt.setText(temp_one.toPlainString());

        BigDecimal temp_two = BigDecimal.ZERO;
        // The summary line counts only drug prices for a single dose. It leaves out auxiliary
        // material and the dose count, and uses the same self-provided exclusion as above.
        for (i = 0; i < mDrugList.size(); i++) {
            PrescriptionDetailDrugJson bean_t = mDrugList.get(i);

            if (!(drug_classify_id == 2 && bean_t.getIs_self_provide() == 1 && getNowDecoction_type() == 1)) {
                BigDecimal t_one = new BigDecimal(String.valueOf(bean_t.getPrice()));
                BigDecimal t_two = new BigDecimal(String.valueOf(bean_t.getMedicine_num()));
                BigDecimal t_three = t_one.multiply(t_two);
                temp_two = temp_two.add(t_three);
            }
        }

        temp_two = temp_two.setScale(2, BigDecimal.ROUND_HALF_UP);
        rpTxt.setText("共" + mDrugList.size() + "味、" + getTotalEveryDrugWeight() + "克、" + temp_two.toPlainString() + "元");
    }

}
