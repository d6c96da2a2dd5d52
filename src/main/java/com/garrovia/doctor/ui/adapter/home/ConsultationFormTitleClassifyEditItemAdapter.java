/*
 * Binds each option text of a choice question next to a selection icon whose shape depends on the
 * type fixed at construction.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultationFormTitleClassifyEditItemAdapter extends BaseQuickAdapter<String, MyHolder> {
    /**
     * This holds the question type given by the parent adapter: 1 selects the radio icon and 2 the
     * checkbox icon.
     */
    private int type;
    public ConsultationFormTitleClassifyEditItemAdapter(List<String> list,int type) {
        super(R.layout.consultation_form_title_classify_edit_item_adapter,list);
        this.type = type;
    }

    @Override
    protected void convert(MyHolder myHolder, String item) {
        ImageView mImg = myHolder.getView(R.id.adapter_cftcei_image);
        // For any type other than 1 or 2 the icon is not set, so it stays as the layout or an
        // earlier bind left it.
        if (type ==1){
            mImg.setImageResource(R.mipmap.single_normal);
        }
        else  if (type ==2){
            mImg.setImageResource(R.mipmap.multipe_normal);
        }
        TextView mContent = (TextView) myHolder.getView(R.id.adapter_cftcei_txt);
        mContent.setText(item);
    }
}
