/*
 * Binds pharmacies to rows and highlights the row at a chosen position. Each bind loads the logo,
 * toggles the self-support tag and shows a price only when it is above zero. It also shows the
 * description and rebuilds a flow of colored label chips from the shop's label list. setPosition
 * stores the highlight index and refreshes all rows, so only the matching layout position gets the
 * highlight background and icon.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.ShopLabelListBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.FlowLayout;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class CommonlyUsedPharmacyListAdapter extends BaseQuickAdapter<DrugClassifyPharmacyBean, MyHolder> {

    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is highlighted
     * before any call to setPosition.
     */
    private int pos;

    public CommonlyUsedPharmacyListAdapter(List<DrugClassifyPharmacyBean> list) {
        super(R.layout.commonly_used_pharmacy_list_adapter,list);
    }

    public void setPosition(int s_pos) {
        this.pos = s_pos;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(MyHolder helper, DrugClassifyPharmacyBean item) {
        ImageView ivLogo = helper.getView(R.id.adapter_sp_logo);
        GlideLoader.loader(getContext(), item.getLogo(), ivLogo);
        TextView tvSelf = helper.getView(R.id.adapter_sp_self);
        if (item.getIs_self_support() == 1){
            tvSelf.setVisibility(View.VISIBLE);
        } else {
            tvSelf.setVisibility(View.GONE);
        }
        TextView tvName = helper.getView(R.id.adapter_sp_name);
        tvName.setText(item.getShop_name());
        LinearLayout LlLlDrugFee = helper.getView(R.id.adapter_sp_drugfee);
        TextView tvFee = helper.getView(R.id.adapter_sp_fee);
        TextView tvUnit = helper.getView(R.id.adapter_sp_unit);
        // Prices under 0.001, including 0.0, count as no price and hide the whole price group. For
        // example, 12.5 shows "12.5", followed by "元/" and the unit.
        if (item.getTotal_price() < 0.001){
            LlLlDrugFee.setVisibility(View.GONE);
        } else {
            LlLlDrugFee.setVisibility(View.VISIBLE);
            tvFee.setText(item.getTotal_price() + "");
            tvUnit.setText("元/"+ item.getUnit());
        }
        TextView tvDec1 = helper.getView(R.id.adapter_sp_dec1);
        TextView tvDec2 = helper.getView(R.id.adapter_sp_dec2);
        String describe = item.getDescribe();
        if (TextUtils.isEmpty(describe)){
            tvDec1.setVisibility(View.GONE);
        }else {
            tvDec1.setVisibility(View.VISIBLE);
            // Text containing a backslash followed by n has that two-character pair replaced by a
            // real line break, so the description can span several lines.
            tvDec1.setText(describe.replace("\\n","\n"));
        }
        tvDec2.setText(item.getDescribe()+"");
        tvDec2.setVisibility(View.GONE);

        FlowLayout flowLayout = helper.getView(R.id.adapter_sp_flow);
        // Rows are recycled, so without clearing the flow first, labels added for an earlier item
        // would pile up alongside the new ones.
        flowLayout.removeAllViews();
        List<ShopLabelListBean> shopLabelList = item.getShop_label_list();
        if (shopLabelList != null && shopLabelList.size()>0){
            flowLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < shopLabelList.size(); i++) {
                ShopLabelListBean bean = shopLabelList.get(i);
                // Each label view is inflated without a parent and attached only afterwards
                // through flowLayout.addView.
                View viewItem = LayoutInflater.from(getContext()).inflate(R.layout.select_pharmacy_label_adapter, null);
                TextView tvLabel = viewItem.findViewById(R.id.adapter_spl_title);
                tvLabel.setText(bean.getName());
                // Labels without a color keep the inflated layout's own styling. A color string
                // goes to Color.parseColor, which throws IllegalArgumentException for a format it
                // cannot parse.
                if (!TextUtils.isEmpty(bean.getColor())) {
                    tvLabel.setTextColor(Color.parseColor(bean.getColor()));
                    GradientDrawable d = new GradientDrawable();
                    d.setStroke(DensityUtil.dp2px(1), Color.parseColor(bean.getColor()));
                    d.setColor(Color.TRANSPARENT);
                    // The eight values are an x and a y radius for each of the four corners, so
                    // every corner is rounded by 4 dp.
                    d.setCornerRadii(new float[]{
                            DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4),
                            DensityUtil.dp2px(4)
                    });
                    d.setShape(GradientDrawable.RECTANGLE);
                    tvLabel.setBackground(d);
                }
                flowLayout.addView(viewItem);
            }
        } else {
            flowLayout.setVisibility(View.GONE);
        }

        LinearLayout bg = helper.getView(R.id.adapter_sp_bg);
        ImageView iv = helper.getView(R.id.adapter_sp_icon);
        int layoutPosition = helper.getLayoutPosition();
        // The highlight is tied to the layout position rather than to an item, so it stays on the
        // same row index even if the list data shifts.
        if (pos == layoutPosition){
            bg.setBackgroundResource(R.drawable.bg_shape_a32125);
            iv.setVisibility(View.VISIBLE);
        } else {
            bg.setBackgroundResource(R.drawable.bg_shape_white_8);
            iv.setVisibility(View.GONE);
        }
    }

}
