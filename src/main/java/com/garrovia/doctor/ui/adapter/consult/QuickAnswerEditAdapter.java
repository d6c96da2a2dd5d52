/*
 * Lists quick replies in the editing layout, one row per reply showing its content text. It
 * matches QuickAnswerAdapter but uses its own layout and view ids.
 */
package com.garrovia.doctor.ui.adapter.consult;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.QuickAnswerListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class QuickAnswerEditAdapter extends BaseQuickAdapter<QuickAnswerListBean, MyHolder> {
    private int pos;
    public QuickAnswerEditAdapter(@Nullable List<QuickAnswerListBean> data) {
        super(R.layout.quick_answer_edit_adapter, data);
    }

    /**
     * Keeps the given index in pos and triggers a full rebind through notifyDataSetChanged.
     */
    public void setPosition(int s_pos){
        this.pos = s_pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder holder, QuickAnswerListBean item) {

        TextView name = holder.getView(R.id.qae_adpter_name);

        name.setText(item.getContent());

        int pos = holder.getLayoutPosition();

    }
}
