/*
 * Binds one setting row in one of two layouts, chosen by whether the item has a consult_id.
 * Without one, the row shows a title with either an on/off toggle image and an example link, or a
 * prompt with a skip arrow. With one, it shows a title and the linked consult name. Every
 * visibility the row uses is set on each bind, so recycled rows do not keep views from their
 * previous item.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormSetItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 会诊表单设置第二级Adapter
 */
public class ConsultationFormSetItemAdapter extends BaseQuickAdapter<ConsultationFormSetItemBean, MyHolder> {

    public ConsultationFormSetItemAdapter(List<ConsultationFormSetItemBean> data) {
        super(R.layout.consultation_form_set_item_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, ConsultationFormSetItemBean item) {

        LinearLayout mSwitch = myHolder.getView(R.id.adapter_cfsi_switch);
        LinearLayout mReplace = myHolder.getView(R.id.adapter_cfsi_replace);
        // TextUtils.isEmpty treats both null and "" as empty, so either value selects the switch
        // layout.
        if (TextUtils.isEmpty(item.getConsult_id())){
            mSwitch.setVisibility(View.VISIBLE);
            mReplace.setVisibility(View.GONE);
            TextView mTitle = myHolder.getView(R.id.adapter_cfsi_title1);
            TextView mExample = myHolder.getView(R.id.adapter_cfsi_example);
            TextView mPrompt = myHolder.getView(R.id.adapter_cfsi_prompt);
            ImageView mImage = myHolder.getView(R.id.adapter_cfsi_image);
            ImageView mSkip = myHolder.getView(R.id.adapter_cfsi_skip);

            mTitle.setText(item.getTitle());
            // The supplement row swaps the example link and toggle image for a prompt and a skip
            // arrow. All other codes get the toggle.
            if ("supplement".equals(item.getCode())){
                mExample.setVisibility(View.GONE);
                mPrompt.setVisibility(View.VISIBLE);
                mImage.setVisibility(View.GONE);
                mSkip.setVisibility(View.VISIBLE);
            }else {
                mExample.setVisibility(View.VISIBLE);
                mPrompt.setVisibility(View.GONE);
                mImage.setVisibility(View.VISIBLE);
                // is_open == 0 shows the off icon; any other value shows the on icon.
                mImage.setImageResource(item.getIs_open()==0 ? R.mipmap.common_btn_off : R.mipmap.common_btn_on);
                mSkip.setVisibility(View.GONE);
            }
        }else {
            // With a consult_id present, the switch layout is hidden and the replace layout shows
            // consult_name as its description.
            mSwitch.setVisibility(View.GONE);
            mReplace.setVisibility(View.VISIBLE);
            TextView title = (TextView) myHolder.getView(R.id.adapter_cfsi_title2);
            TextView dec = (TextView) myHolder.getView(R.id.adapter_cfsi_dec);
            title.setText(item.getTitle());
            dec.setText(item.getConsult_name());
        }
    }
}
