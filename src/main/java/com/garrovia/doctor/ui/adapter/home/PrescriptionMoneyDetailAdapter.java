/*
 * Renders one fee breakdown line per PrescriptionMoneyBean, choosing the style by exact match on
 * the item's name. Four discount names get a red name and a minus-prefixed amount, and every other
 * name gets semi-transparent dark grey text with the plain amount. The drug-fee line alone may
 * carry a red suffix, driven by is_help, saying that auxiliary materials are excluded.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PrescriptionMoneyDetailAdapter extends BaseQuickAdapter<PrescriptionMoneyBean, MyHolder> {
    public PrescriptionMoneyDetailAdapter(@Nullable List<PrescriptionMoneyBean> data) {
        super(R.layout.prescription_money_detail_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, PrescriptionMoneyBean item) {
        TextView pmd_adpter_name = (TextView) helper.getView(R.id.pmd_adpter_name);
        TextView pmd_adpter_fee = (TextView) helper.getView(R.id.pmd_adpter_fee);

        // Matching is exact string equality, so a discount name with extra spaces or different
        // punctuation falls to the grey branch and shows without the minus sign.
        if ("患者优惠券".equals(item.getName()) || "优惠(诊金优惠/积分抵扣)".equals(item.getName()) || "辅料优惠".equals(item.getName()) || "制作费优惠".equals(item.getName())) {
            //优惠项：红字，金额为负
            pmd_adpter_name.setTextColor(Color.parseColor("#a32125"));
            pmd_adpter_fee.setTextColor(Color.parseColor("#a32125"));
            // The sign is prepended as text: a money value of 12 displays as -12.
            pmd_adpter_fee.setText("-" + item.getMoney());
            pmd_adpter_name.setText(item.getName());
        } else {
            //字为——暗灰
            pmd_adpter_name.setTextColor(Color.parseColor("#80333333"));
            pmd_adpter_fee.setTextColor(Color.parseColor("#80333333"));
            pmd_adpter_fee.setText(item.getMoney() + "");

            if ("药费".equals(item.getName())) {
                if (item.getIs_help() == 1) {
                    // Builds the name from two coloured spans, the grey name and then the red
                    // suffix, so 药费 with is_help 1 shows 药费(不含辅料); the span colours override the
                    // row colour set above for the name.
                    SDSpannableStringBuilder sb = new SDSpannableStringBuilder();
                    String drug = item.getName();
                    sb.appendSpan(
                            CommonUtils.resultColorSpan(drug, Color.parseColor("#80666666")),
                            drug);
                    String help = "(不含辅料)";
                    sb.appendSpan(CommonUtils.resultColorSpan(help, Color.parseColor("#a32125")), help);
                    pmd_adpter_name.setText(sb);
                } else {
                    pmd_adpter_name.setText(item.getName());
                }
            } else {
                pmd_adpter_name.setText(item.getName());
            }
        }
    }
}
