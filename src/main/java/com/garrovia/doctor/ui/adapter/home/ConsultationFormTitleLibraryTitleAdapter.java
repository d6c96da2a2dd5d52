/*
 * Shows a horizontal row of text tabs in which exactly one position is highlighted. The
 * highlighted tab gets a visible underline view and the accent text colour.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ConsultationFormTitleLibraryTitleAdapter extends BaseQuickAdapter<String, MyHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until setPostion is called.
     */
    private int selectPostion = 0;

    public ConsultationFormTitleLibraryTitleAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_consultation_form_title_library_title, data);
    }

    /**
     * A full refresh is needed because both the old and the new selected tab must be rebound.
     */
    public void setPostion(int selectPostion) {
        this.selectPostion = selectPostion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, String item) {
        TextView name = helper.getView(R.id.adapter_cftlt_name);
        name.setText(item);
        View line = helper.getView(R.id.adapter_cftlt_line);
        // The row's layout position is compared with the stored selection. A match shows the line
        // and the accent colour; any other row hides the line and uses dark grey text.
        int postion = helper.getLayoutPosition();
        if (selectPostion == postion) {
            line.setVisibility(View.VISIBLE);
            name.setTextColor(Color.parseColor("#a32125"));
        } else {
            line.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#FF333333"));
        }

    }
}
