/*
 * Binds withdrawal methods to rows: a selection icon, a Glide-loaded icon, the method name, and a
 * line whose text and color depend on whether the method still needs binding. Selection is read
 * from each entry's own select field, so changing the choice means updating the entries and
 * refreshing the adapter.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.WithdrawalBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class BalanceWithdrawalAdapter extends BaseQuickAdapter<WithdrawalBean.WithdrawalListBean, MyHolder> {

    public BalanceWithdrawalAdapter(List<WithdrawalBean.WithdrawalListBean> list) {
        super(R.layout.adapter_balance_withdrawal,list);
    }

    @Override
    protected void convert(MyHolder helper, WithdrawalBean.WithdrawalListBean item) {
        ImageView ivSelect = helper.getView(R.id.adapter_bw_select);
        if (item.getSelect()==1){
            ivSelect.setImageResource(R.mipmap.single_select);
        }else{
            ivSelect.setImageResource(R.mipmap.single_normal);
        }
        ImageView ivIcon = helper.getView(R.id.adapter_bw_image);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so later
        // binds of the same icon URL can be served from the disk cache.
        Glide.with(getContext())
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivIcon);
        TextView tvName = helper.getView(R.id.adapter_bw_name);
        TextView tvDec = helper.getView(R.id.adapter_bw_dec);
        tvName.setText(item.getName());

        // A need_bind value of 1 shows the tips text in #FFFF4848. Any other value shows the
        // masked account in #FF000000.
        if(item.getNeed_bind()==1){
            tvDec.setText(item.getTips());
            tvDec.setTextColor(Color.parseColor("#FFFF4848"));
        }else{
            tvDec.setText(item.getAccount_mask());
            tvDec.setTextColor(Color.parseColor("#FF000000"));
        }

    }

}
