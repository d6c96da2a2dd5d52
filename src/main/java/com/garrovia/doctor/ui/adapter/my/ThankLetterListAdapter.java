/*
 * Fills each thank-you letter row with its content, signature and creation time text, with no
 * conditions or state.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.ThankLetterBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 感谢信--列表
 */

public class ThankLetterListAdapter extends BaseQuickAdapter<ThankLetterBean.ThankLetterListBean,MyHolder> {
    public ThankLetterListAdapter(List<ThankLetterBean.ThankLetterListBean> data) {
        super(R.layout.thank_letter_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ThankLetterBean.ThankLetterListBean item) {
        TextView tvDec = helper.getView(R.id.adpter_tl_dec);
        tvDec.setText(item.getContent());

        TextView tvName = helper.getView(R.id.adpter_tl_name);
        tvName.setText(item.getSignature());

        TextView tvTime = helper.getView(R.id.adpter_tl_time);
        // The time comes from the item as ready-made text, so no date parsing or formatting
        // happens here.
        tvTime.setText(item.getCreate_time_text());

    }
}
