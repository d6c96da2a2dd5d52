/*
 * Renders one group of a consultation form: its title, the joined values of its titles and, when
 * diff strings were set on them, a styled comparison with the previous form. convert first folds
 * all titles into four comma-joined strings (values, removed, unchanged, added). It then picks one
 * of three displays for the main text and shows a separate section only for added values.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultInfoFormItemAdapter extends BaseQuickAdapter<ConsultationFormTitleBean, MyHolder> {
    public ConsultInfoFormItemAdapter(List<ConsultationFormTitleBean> consultationFormTitleBeans) {
        super(R.layout.consult_info_form_item_adapter, consultationFormTitleBeans);
    }

    @Override
    protected void convert(MyHolder helper, ConsultationFormTitleBean item) {
        TextView adpter_info_title = helper.getView(R.id.cifi_adpter_info_title);
        adpter_info_title.setText(item.getTitle());
        String addStr = "";
        String commonStr = "";
        String delStr = "";
        String valueStr = "";
        // Only non-empty values are joined, so a title with no value adds no stray comma.
        for (int i = 0; i < item.getList().size(); i++) {
            ConsultationFormTitleItemBean itemBean = item.getList().get(i);
            if (!TextUtils.isEmpty(itemBean.getValue())) {
                if (TextUtils.isEmpty(valueStr)) {
                    valueStr += itemBean.getValue();
                } else {
                    valueStr += "," + itemBean.getValue();
                }
            }
            // Diff strings are collected only for types 1, 2 and 3; titles of other types
            // contribute just their value.
            if ((itemBean.getType() == 1) || (itemBean.getType() == 2) || (itemBean.getType() == 3)) {
                if (!TextUtils.isEmpty(itemBean.getDelStr())) {
                    if (TextUtils.isEmpty(delStr)) {
                        delStr += itemBean.getDelStr();
                    } else {
                        delStr += "," + itemBean.getDelStr();
                    }
                }
                if (!TextUtils.isEmpty(itemBean.getCommonStr())) {
                    if (TextUtils.isEmpty(commonStr)) {
                        commonStr += itemBean.getCommonStr();
                    } else {
                        commonStr += "," + itemBean.getCommonStr();
                    }
                }
                if (!TextUtils.isEmpty(itemBean.getAddStr())) {
                    if (TextUtils.isEmpty(addStr)) {
                        addStr += itemBean.getAddStr();
                    } else {
                        addStr += "," + itemBean.getAddStr();
                    }
                }
            }
        }

        TextView adpter_info_dec = helper.getView(R.id.cifi_adpter_info_dec);

        //填写内容为空 显示 未填写
        if (TextUtils.isEmpty(valueStr)) {
            // When no title has a value, the not-filled label is shown even if removed values
            // exist.
            adpter_info_dec.setText("未填写");
        } else if (!TextUtils.isEmpty(delStr) || !TextUtils.isEmpty(commonStr)) {
            // When anything was removed or kept, the text is the removed part, four spaces, then
            // the kept part, and added values appear only in the section below. For example,
            // removed "a" and kept "b" give "a    b", with strikethrough grey on 0..1 and dark
            // grey on 5..6.
            String originStr;
            if (TextUtils.isEmpty(delStr)) {
                originStr = commonStr;
            } else {
                originStr = delStr + "    " + commonStr;
            }
            SpannableString formatStr = new SpannableString(originStr);
            // Span bounds come from indexOf on the built text, so each span covers the first
            // occurrence of its part.
            int delStart = originStr.indexOf(delStr);
            int delEnd = delStart + delStr.length();
            //删除线
            formatStr.setSpan(new StrikethroughSpan(), delStart, delEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //删除字体设置成灰色
            formatStr.setSpan(new ForegroundColorSpan(Color.rgb(0x99, 0x99, 0x99)), delStart, delEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //字体颜色
            int commonStart = originStr.indexOf(commonStr);
            int commonEnd = commonStart + commonStr.length();
            //不变的内容设置成深灰色
            formatStr.setSpan(new ForegroundColorSpan(Color.rgb(0x33, 0x33, 0x33)), commonStart, commonEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //字体颜色
            adpter_info_dec.setText(formatStr);
        } else {
            // This branch is reached when no removed or kept strings exist, for example when there
            // is no previous form or only additions, so all current values show unstyled.
            adpter_info_dec.setText(valueStr);
        }

        //新增的标题和内容
        TextView adpter_info_title_new = helper.getView(R.id.cifi_adpter_info_title_new);
        TextView adpter_info_dec_new = helper.getView(R.id.cifi_adpter_info_dec_new);
        // The added section's title and text are hidden together when nothing was added and shown
        // together otherwise, so a recycled row does not keep the other state.
        if (TextUtils.isEmpty(addStr)) {
            adpter_info_title_new.setVisibility(View.GONE);
            adpter_info_dec_new.setVisibility(View.GONE);
        } else {
            adpter_info_title_new.setVisibility(View.VISIBLE);
            adpter_info_dec_new.setVisibility(View.VISIBLE);
            adpter_info_dec_new.setText(addStr);
        }
    }
}
