/*
 * Binds one question from the question library to a list row. The row shows the title, how many
 * options the question has, a bracketed type label and an icon that reflects whether the question
 * is chosen.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleLibraryItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultationFormTitleLibraryListAdapter extends BaseQuickAdapter<ConsultationFormTitleLibraryItemBean, MyHolder> {
    public ConsultationFormTitleLibraryListAdapter(@Nullable List<ConsultationFormTitleLibraryItemBean> data) {
        super(R.layout.consultation_form_title_library_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ConsultationFormTitleLibraryItemBean item) {
        TextView title = helper.getView(R.id.adapter_cftll_title);
        TextView type = helper.getView(R.id.adapter_cftll_type);
        TextView num = helper.getView(R.id.adapter_cftll_num);
        ImageView select = helper.getView(R.id.adapter_cftll_protocol);

        title.setText(item.getTitle());
        // Only the size of this list is read, so its element type does not matter. A null list
        // counts as zero options. For example, three options print "3" followed by the unit text.
        List select1 = item.getSelect();
        if (select1 == null) {
            num.setText("0个选项");
        } else {
            num.setText(select1.size() + "个选项");
        }

        // Codes outside 1 to 4 set no label, so a reused row keeps the previous label.
        if (item.getType() == 1) {
            type.setText("(单选)");
        } else if (item.getType() == 2) {
            type.setText("(多选)");
        } else if (item.getType() == 3) {
            type.setText("(简答)");
        } else if (item.getType() == 4) {
            type.setText("(图片)");
        }

        // Only is_select equal to 1 shows the selected icon. Every other value shows the normal
        // icon.
        select.setImageResource(item.getIs_select() == 1 ? R.mipmap.single_select : R.mipmap.single_normal);
    }
}
