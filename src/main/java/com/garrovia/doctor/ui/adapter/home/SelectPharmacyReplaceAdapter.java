/*
 * Binds one row per drug a pharmacy lacks, showing either a three-part coloured line naming the
 * drug and its possible replacements or a plain fallback text when none exist.
 * SelectPharmacyAdapter creates it for each row's nested list and registers its click handling
 * there.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SelectPharmacyReplaceAdapter extends BaseQuickAdapter<DrugClassifyPharmacyBean.LackDrugsListBean, MyHolder> {
    public SelectPharmacyReplaceAdapter(List<DrugClassifyPharmacyBean.LackDrugsListBean> data) {
        super(R.layout.select_pharmacy_replace_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, DrugClassifyPharmacyBean.LackDrugsListBean item) {
        TextView title = myHolder.getView(R.id.adapter_spr_title);
        List<DrugClassifyPharmacyBean.ReplaceDrugsListBean> replace_drugs_list = item.getReplace_drugs_list();
        // Example: drug X with replacements Y (spec 10g) and Z (no spec) becomes X in #a32125, the
        // padded fixed phrase in #FF333333, then "Y[10g]、Z" in #FF3BBE29.
        if (replace_drugs_list != null && replace_drugs_list.size() > 0) {
            SDSpannableStringBuilder string = new SDSpannableStringBuilder();
            int orangeRed = Color.parseColor("#a32125");
            String drugs_name = item.getDrugs_name();
            string.appendSpan(CommonUtils.resultColorSpan(drugs_name, orangeRed), drugs_name);
            String s = "   可替换   ";
            string.appendSpan(CommonUtils.resultColorSpan(s, Color.parseColor("#FF333333")), s);
            String s1 = "";
            // Each replacement is appended to one string so the whole list gets a single colour
            // span.
            for (int i = 0; i < replace_drugs_list.size(); i++) {
                DrugClassifyPharmacyBean.ReplaceDrugsListBean replaceDrugsListBean = replace_drugs_list.get(i);
                // The first entry gets no leading "、" while later ones are prefixed with it; a
                // spec is appended in square brackets only when it is non-empty.
                if (TextUtils.isEmpty(s1)) {
                    if (TextUtils.isEmpty(replaceDrugsListBean.getSpec())) {
                        s1 += replaceDrugsListBean.getDrugs_name();
                    } else {
                        s1 += replaceDrugsListBean.getDrugs_name() + "[" + replaceDrugsListBean.getSpec() + "]";
                    }
                } else {
                    if (TextUtils.isEmpty(replaceDrugsListBean.getSpec())) {
                        s1 += "、" + replaceDrugsListBean.getDrugs_name();
                    } else {
                        s1 += "、" + replaceDrugsListBean.getDrugs_name() + "[" + replaceDrugsListBean.getSpec() + "]";
                    }
                }
            }
            string.appendSpan(CommonUtils.resultColorSpan(s1, Color.parseColor("#FF3BBE29")), s1);
            title.setText(string);
        } else {
            // Null or empty replacement lists fall back to unstyled text: the drug name followed
            // by a fixed suffix.
            title.setText(item.getDrugs_name() + "   暂无可替换药材");
        }
    }
}
