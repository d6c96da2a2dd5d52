/*
 * Shows illness record entries as title-and-value pairs, one per row, with no formatting and no
 * fallback text.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.WriteIllnessCaseListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class WriteIllnessCaseAdapter extends BaseQuickAdapter<WriteIllnessCaseListBean, MyHolder> {


    public WriteIllnessCaseAdapter(List<WriteIllnessCaseListBean> data) {
        super(R.layout.write_illness_case_adapter, data);
    }

    @Override
    protected void convert(@NonNull MyHolder holder, WriteIllnessCaseListBean item) {
        TextView name = holder.getView(R.id.wic_adpter_name);
        name.setText(item.getTitle());

        TextView content = holder.getView(R.id.wic_adpter_content);
        content.setText(item.getRecord_value());
    }
}
