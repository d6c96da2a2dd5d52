/*
 * Binds each pharmacy option in a selection list to one row: an optional section header, logo,
 * name, price, description, a nested list of missing drugs, colour-bordered labels, a collapsible
 * province area, a highlight for the selected row and a mask for unavailable shops. Two pieces of
 * state decide how rows look: which row is highlighted (setPos/setPosition) and whether headers
 * follow the default rule (setHasDefault). Set hasDefault before the list is bound. Taps inside a
 * row are not handled here; they are posted on the event bus with the row's position for the
 * receiving screen to act on.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.ShopLabelListBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.FlowLayout;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectPharmacyAdapter extends BaseQuickAdapter<DrugClassifyPharmacyBean, MyHolder> {
    /**
     * Layout position of the highlighted row; it starts at 0, so the first row is highlighted
     * until a caller sets it.
     */
    private int pos;
    /**
     * When true, the first two rows carry section headers and the first header depends on the
     * item's is_default flag; when false only row 0 gets a header.
     */
    private boolean hasDefault;

    public SelectPharmacyAdapter(List<DrugClassifyPharmacyBean> data) {
        super(R.layout.select_pharmacy_adapter, data);
    }

    /**
     * Stores the selection without refreshing, so it only shows on rows bound afterwards; use it
     * before the first bind or before a refresh the caller triggers itself.
     */
    public void setPos(int s_pos) {
        this.pos = s_pos;
    }

    /**
     * Stores the selection and rebinds every row, which moves the highlight from the old row to
     * the new one.
     */
    public void setPosition(int s_pos) {
        this.pos = s_pos;
        this.notifyDataSetChanged();
    }

    public void setHasDefault(boolean def) {
        this.hasDefault = def;
    }

    @Override
    protected void convert(MyHolder myHolder, DrugClassifyPharmacyBean item) {
        // Read once at bind time and used both for the header rule and for the comparison with
        // pos.
        int layoutPosition = myHolder.getLayoutPosition();
        LinearLayout layout = myHolder.getView(R.id.adapter_sp_type_set_layout);
        TextView label = myHolder.getView(R.id.adapter_sp_type_set_label);
        TextView set = myHolder.getView(R.id.adapter_sp_type_set);
        ImageView icon = myHolder.getView(R.id.adapter_sp_type_set_icon);
        // Example with hasDefault true and a first item whose is_default is 1: row 0 shows the
        // header with the first label text plus the set text and icon, row 1 shows the header with
        // the other label text and no set controls, rows 2 and later hide the header.
        if (hasDefault) {
            if (layoutPosition > 1) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                // Both branches set the label and both controls, because a recycled holder may
                // still carry the visibility from another row.
                if (item.getIs_default() == 1) {
                    label.setText("常用药库");
                    set.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    label.setText("推荐药库");
                    set.setVisibility(View.GONE);
                    icon.setVisibility(View.GONE);
                }
            }
        } else {
            // Without a default pharmacy only one section exists, so only row 0 gets its header.
            if (layoutPosition > 0) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                label.setText("推荐药库");
                set.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }
        }
        ImageView logo = myHolder.getView(R.id.adapter_sp_logo);
        GlideLoader.setPicture(getContext(), logo, item.getLogo(), 8);
        TextView self = myHolder.getView(R.id.adapter_sp_self);
        if (item.getIs_self_support() == 1) {
            self.setVisibility(View.VISIBLE);
        } else {
            self.setVisibility(View.GONE);
        }
        TextView name = myHolder.getView(R.id.adapter_sp_name);
        name.setText(item.getShop_name());
        LinearLayout drugfee_layout = myHolder.getView(R.id.adapter_sp_drugfee);
        TextView drugfee = myHolder.getView(R.id.adapter_sp_fee);
        TextView drugfeeUnit = myHolder.getView(R.id.adapter_sp_unit);
        // Treats any total below 0.001, including zero and negatives, as no price and hides the
        // fee; otherwise the value is appended after the currency sign as is, with no rounding or
        // formatting.
        if (item.getTotal_price() < 0.001) {
            drugfee_layout.setVisibility(View.GONE);
        } else {
            drugfee_layout.setVisibility(View.VISIBLE);
            drugfee.setText("￥" + item.getTotal_price());
        }
        TextView dec1 = myHolder.getView(R.id.adapter_sp_dec1);
        TextView dec2 = myHolder.getView(R.id.adapter_sp_dec2);
        String describe = item.getDescribe();
        // Null or empty descriptions hide the first description view.
        if (TextUtils.isEmpty(describe)) {
            dec1.setVisibility(View.GONE);
        } else {
            dec1.setVisibility(View.VISIBLE);
            // Turns two-character backslash-n sequences in the text into real line breaks, so a
            // description sent as a\nb shows on two lines.
            dec1.setText(describe.replace("\\n", "\n"));
        }
        dec2.setText("" + item.getDescribe());
        dec2.setVisibility(View.GONE);
        // The nested list shows drugs this pharmacy lacks with their replacements; it is hidden
        // when that list is null or empty.
        RecyclerView recycler = myHolder.getView(R.id.recycler);
        List<DrugClassifyPharmacyBean.LackDrugsListBean> lack_drugs_list = item.getLack_drugs_list();
        if (lack_drugs_list != null && lack_drugs_list.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            // A fresh child adapter and layout manager are built on every bind, so nothing from a
            // previously bound row survives in the recycled holder's nested list.
            SelectPharmacyReplaceAdapter adapter = new SelectPharmacyReplaceAdapter(new ArrayList<>());
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(adapter);
            int itemDecorationCount = recycler.getItemDecorationCount();
            // Recycled holders keep their decorations, so the spacing divider is added only once;
            // adding it on every bind would stack the gaps.
            if (itemDecorationCount == 0) {
                recycler.addItemDecoration((new HorizontalDividerItemDecoration.Builder(getContext())).size(DensityUtil.dp2px(6.0F)).colorResId(R.color.transparent).build());
            }
            adapter.addChildClickViewIds(R.id.adapter_spr_click);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Reads the position at click time rather than at bind time, so the event
                    // carries the outer row's current position; the position of the tapped nested
                    // item is not sent.
                    int layoutPosition = myHolder.getLayoutPosition();
                    EventBusUtils.post(new EventMessage<Object>(1035, layoutPosition));
                }
            });
            adapter.setNewInstance(lack_drugs_list);
        } else {
            recycler.setVisibility(View.GONE);
        }
        //add label
        FlowLayout flow = myHolder.getView(R.id.adapter_sp_flow);
        // Cleared first because a recycled holder still holds label views from the row it showed
        // before.
        flow.removeAllViews();
        List<ShopLabelListBean> shop_label_list = item.getShop_label_list();
        if (shop_label_list != null && shop_label_list.size() > 0) {
            flow.setVisibility(View.VISIBLE);
            for (int k = 0; k < shop_label_list.size(); k++) {
                ShopLabelListBean labelListBean = shop_label_list.get(k);
                View labelView = LayoutInflater.from(getContext()).inflate(R.layout.select_pharmacy_label_adapter, null);
                TextView adapter_spl_title = labelView.findViewById(R.id.adapter_spl_title);
                adapter_spl_title.setText(labelListBean.getName());
                // Labels without a colour keep the layout's default text style; a colour string
                // that Color.parseColor cannot parse throws IllegalArgumentException during
                // binding.
                if (!TextUtils.isEmpty(labelListBean.getColor())) {
                    adapter_spl_title.setTextColor(Color.parseColor(labelListBean.getColor()));
                    // Builds a transparent rectangle with a 1dp border in the label colour and
                    // every corner radius at 4dp, so the label is outlined in its own text colour.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setStroke(DensityUtil.dp2px(1.0F), Color.parseColor(labelListBean.getColor()));
                    drawable.setColor(0);
                    float num0 = DensityUtil.dp2px(4.0F);
                    float num1 = DensityUtil.dp2px(4.0F);
                    float num2 = DensityUtil.dp2px(4.0F);
                    float num3 = DensityUtil.dp2px(4.0F);
                    float num4 = DensityUtil.dp2px(4.0F);
                    float num5 = DensityUtil.dp2px(4.0F);
                    float num6 = DensityUtil.dp2px(4.0F);
                    float num7 = DensityUtil.dp2px(4.0F);
                    drawable.setCornerRadii(new float[]{num0, num1, num2, num3, num4, num5, num6, num7});
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    adapter_spl_title.setBackground(drawable);
                }
                flow.addView(labelView);
            }
        } else {
            flow.setVisibility(View.GONE);
        }
        LinearLayout seeLayout = myHolder.getView(R.id.adapter_ail_see);
        TextView seeTxt = myHolder.getView(R.id.adapter_ail_see_txt);
        ImageView seeImage = myHolder.getView(R.id.adapter_ail_see_image);
        FlowLayout provinceFlow = myHolder.getView(R.id.adapter_sp_province);
        // Cleared for the same recycling reason as the label flow before province chips are added.
        provinceFlow.removeAllViews();
        String decoction_delivery_province = item.getDecoction_delivery_province();
        if (!TextUtils.isEmpty(decoction_delivery_province)) {
            // Example: "A,B,C" gives three chips; entries are not trimmed, so "A, B" yields a
            // second chip with a leading space.
            String[] split = decoction_delivery_province.split(",");
            for (int i = 0; i < split.length; i++) {
                String item1 = split[i];
                View provinceView = LayoutInflater.from(getContext()).inflate(R.layout.select_pharmacy_label_adapter, null);
                TextView adapter_spl_title = provinceView.findViewById(R.id.adapter_spl_title);
                adapter_spl_title.setText(item1);
                provinceFlow.addView(provinceView);
            }
            seeLayout.setVisibility(View.VISIBLE);
            // An is_show_dj_area of 0 keeps the chips collapsed with the down arrow; any other
            // value expands them with the up arrow. This adapter only reads the flag.
            if (item.getIs_show_dj_area() == 0) {
                provinceFlow.setVisibility(View.GONE);
                seeImage.setImageResource(R.mipmap.age_icon_down);
            } else {
                provinceFlow.setVisibility(View.VISIBLE);
                seeImage.setImageResource(R.mipmap.age_icon_up);
            }
        } else {
            seeLayout.setVisibility(View.GONE);
            provinceFlow.setVisibility(View.GONE);
        }
        // Captured at bind time, unlike the nested list's click handler, so this event carries the
        // position the row had when it was last bound.
        int this_position = myHolder.getLayoutPosition();
        seeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(new EventMessage<>(1059, this_position));
            }
        });
        LinearLayout bg = myHolder.getView(R.id.adapter_sp_bg);
        ImageView imageView = myHolder.getView(R.id.adapter_sp_icon);
        // Highlights only the row whose layout position equals pos and shows its icon; every other
        // row gets the plain white background, which also resets recycled rows.
        if (pos == layoutPosition) {
            bg.setBackgroundResource(R.drawable.bg_shape_a32125);
            imageView.setVisibility(View.VISIBLE);
        } else {
            bg.setBackgroundResource(R.drawable.bg_shape_white_8);
            imageView.setVisibility(View.GONE);
        }
        TextView intro = myHolder.getView(R.id.adapter_sp_intro);
        // The intro view shows only when the item has a non-empty intro URL.
        if (TextUtils.isEmpty(item.getIntro_url())) {
            intro.setVisibility(View.GONE);
        } else {
            intro.setVisibility(View.VISIBLE);
        }
        LinearLayout off = myHolder.getView(R.id.adapter_sp_off);
        // Status 0 shows the off view and draws a mask over the whole row; other values clear
        // both, which recycled holders need since they may still carry the mask.
        if (item.getStatus() == 0) {
            off.setVisibility(View.VISIBLE);
            bg.setForeground(getContext().getResources().getDrawable(R.drawable.bg_shape_pharmacy_mask));
        } else {
            off.setVisibility(View.GONE);
            bg.setForeground(null);
        }
    }
}
