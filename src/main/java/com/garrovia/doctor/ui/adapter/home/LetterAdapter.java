/*
 * Shows a column of letters and highlights at most one of them. The row whose layout position
 * equals pos gets a visible background and the highlight text color; every other row hides the
 * background and uses the gray text color.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LetterAdapter extends BaseQuickAdapter<String, MyHolder> {
    /**
     * The value -1 matches no position, so nothing is highlighted until setPostion is called.
     */
    private int pos = -1;

    public LetterAdapter(List<String> data) {
        super(R.layout.letter_adapter, data);
    }

    public void setPostion(int s_pos) {
        this.pos = s_pos;

        // A full refresh is used because both the previously highlighted row and the newly
        // highlighted row must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder myHolder, String bean) {
        int index = myHolder.getLayoutPosition();

        TextView letter_txt = myHolder.getView(R.id.letter_txt);
        letter_txt.setText(bean);

        View v_letter_bg = myHolder.getView(R.id.letter_bg);
        if (index == pos) {
            v_letter_bg.setVisibility(View.VISIBLE);
            letter_txt.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            v_letter_bg.setVisibility(View.GONE);
            letter_txt.setTextColor(Color.parseColor("#FF888888"));
        }
    }
}
