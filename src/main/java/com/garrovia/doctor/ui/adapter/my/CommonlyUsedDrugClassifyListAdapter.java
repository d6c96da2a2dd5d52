/*
 * Binds drug classifications to rows, each showing a name, an icon and the pharmacy set for that
 * classification. A row with no pharmacy shows a placeholder text with the adapter_cupl_skip icon.
 * A row with a pharmacy shows its name with the adapter_cupl_close icon instead.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class CommonlyUsedDrugClassifyListAdapter extends BaseQuickAdapter<CommonlyUsedPharmacyBean, MyHolder> {

    public CommonlyUsedDrugClassifyListAdapter(List<CommonlyUsedPharmacyBean> list) {
        super(R.layout.commonly_used_drug_classify_list_adapter,list);
    }

    @Override
    protected void convert(MyHolder helper, CommonlyUsedPharmacyBean item) {
        TextView tvName = helper.getView(R.id.adapter_cupl_name);
        tvName.setText(item.getClassify_name());
        ImageView ivImage = helper.getView(R.id.adapter_cupl_icon);
        GlideLoader.setPicture(getContext(), ivImage, item.getIcon(), 0);
        TextView tvInfo = helper.getView(R.id.adapter_cupl_info);
        ImageView ivSkip = helper.getView(R.id.adapter_cupl_skip);
        ImageView ivClose = helper.getView(R.id.adapter_cupl_close);
        // An empty or null pharmacy name takes the first branch: the info text reads "未设置",
        // adapter_cupl_skip appears and adapter_cupl_close hides. Any non-empty name swaps the two
        // icons. Every visibility is set in both branches, so a reused row is fully reset.
        if (TextUtils.isEmpty(item.getDrugs_shop_name())){
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText("未设置");
            ivSkip.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.GONE);
        }else{
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(item.getDrugs_shop_name());
            ivSkip.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
        }
    }

}
