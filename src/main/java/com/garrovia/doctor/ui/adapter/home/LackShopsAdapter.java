/*
 * Renders each pharmacy option as a card with a logo, the shop name, a colored per-dose fee line,
 * a description, a row of colored label chips and a selected state. Each bind resets every view,
 * including clearing the FlowLayout before adding labels, because the holder is reused for
 * different shops. The fee, description and label blocks are each hidden when their data is
 * missing, and the bean's select flag decides the card background and the check icon.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.ShopLabelListBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.FlowLayout;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LackShopsAdapter extends BaseQuickAdapter<DrugClassifyPharmacyBean, MyHolder> {

    public LackShopsAdapter(List<DrugClassifyPharmacyBean> data) {
        super(R.layout.adapter_lack_shops, data);
    }

    @Override
    protected void convert(MyHolder myHolder, DrugClassifyPharmacyBean bean) {
        final DrugClassifyPharmacyBean item = bean;

        ImageView adapterSpLogo = myHolder.getView(R.id.adapter_sp_logo);
        GlideLoader.loader(getContext(), item.getLogo(), adapterSpLogo);

        TextView adapterSpName = myHolder.getView(R.id.adapter_sp_name);
        adapterSpName.setText(item.getShop_name());

        TextView adapterSpFee = myHolder.getView(R.id.adapter_sp_fee);
        // Totals below 0.001, such as 0 or any negative value, hide the fee line entirely.
        if (item.getTotal_price() < 0.001) {
            adapterSpFee.setVisibility(View.GONE);
        } else {
            adapterSpFee.setVisibility(View.VISIBLE);
            // The fee is built from three colored spans: a total of 12.5 shows the label, then
            // "12.5" in the accent color, then the per-dose unit.
            SDSpannableStringBuilder spannableStringBuilder = new SDSpannableStringBuilder();
            String xtxt = "药费：";
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(xtxt, Color.parseColor("#B3333333")), xtxt);

            xtxt = "" + item.getTotal_price();
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(xtxt, Color.parseColor("#a32125")), xtxt);

            xtxt = "元/剂";
            spannableStringBuilder.appendSpan(CommonUtils.resultColorSpan(xtxt, Color.parseColor("#B3333333")), xtxt);
            adapterSpFee.setText(spannableStringBuilder);
        }

        TextView adapterSpDec1 = myHolder.getView(R.id.adapter_sp_dec1);
        TextView adapterSpDec2 = myHolder.getView(R.id.adapter_sp_dec2);

        String describe = item.getDescribe();
        if (TextUtils.isEmpty(describe)) {
            adapterSpDec1.setVisibility(View.GONE);
        } else {
            adapterSpDec1.setVisibility(View.VISIBLE);
            // The description may contain a literal backslash followed by n. Each such
            // two-character sequence is replaced with a real line break, so "a\nb" typed that way
            // shows on two lines.
            String replace = describe.replace("\\n", "\n");
            adapterSpDec1.setText(replace);
        }

        adapterSpDec2.setText(item.getDescribe() + "");
        adapterSpDec2.setVisibility(View.GONE);

        FlowLayout adapterSpFlow = myHolder.getView(R.id.adapter_sp_flow);
        // Clearing first is required, because a recycled card would otherwise keep the label views
        // of the shop it showed before and append the new ones after them.
        adapterSpFlow.removeAllViews();
        List<ShopLabelListBean> shopLabelList = item.getShop_label_list();

        if (shopLabelList != null && shopLabelList.size() > 0) {
            adapterSpFlow.setVisibility(View.VISIBLE);
            for (int i = 0; i < shopLabelList.size(); i++) {
                ShopLabelListBean gridItem = shopLabelList.get(i);

                View v = LayoutInflater.from(getContext()).inflate(R.layout.select_pharmacy_label_adapter, null);

                TextView adapterSplTitle = v.findViewById(R.id.adapter_spl_title);
                adapterSplTitle.setText(gridItem.getName());
                // Labels without a color keep the layout's own text color and background. A color
                // string that Color.parseColor cannot read throws IllegalArgumentException and
                // fails the whole bind.
                if (!TextUtils.isEmpty(gridItem.getColor())) {
                    adapterSplTitle.setTextColor(Color.parseColor(gridItem.getColor()));
                    GradientDrawable gd = new GradientDrawable();
                    //设置边框颜色
                    gd.setStroke(DensityUtil.dp2px(1), Color.parseColor(gridItem.getColor()));
                    gd.setColor(Color.TRANSPARENT);
                    // The eight values give an x and a y radius for each of the four corners, here
                    // 4dp each, drawn with a 1dp stroke in the label color over a transparent
                    // fill.
                    gd.setCornerRadii(new float[]{
                            DensityUtil.dp2px(4), DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4), DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4), DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4), DensityUtil.dp2px(4),
                    });
                    //矩形
                    gd.setShape(GradientDrawable.RECTANGLE);
                    adapterSplTitle.setBackground(gd);
                }

                adapterSpFlow.addView(v);
            }
        } else {
            adapterSpFlow.setVisibility(View.GONE);
        }

        LinearLayout adapterSpBg = myHolder.getView(R.id.adapter_sp_bg);
        ImageView adapterSpIcon = myHolder.getView(R.id.adapter_sp_icon);
        // Only a select value of 1 shows the highlighted background and the check icon; any other
        // value shows the plain border and hides the icon.
        if (item.getSelect() == 1) {
            adapterSpBg.setBackgroundResource(R.drawable.bg_shape_a32125);
            adapterSpIcon.setVisibility(View.VISIBLE);
        } else {
            adapterSpBg.setBackgroundResource(R.drawable.border_gray_copy_nopadding);
            adapterSpIcon.setVisibility(View.GONE);
        }
    }

}
