/*
 * Shows a list of option strings, each with a single-choice image, and the adapter tracks which
 * one position is selected. The caller sets the selection through setPostion, and the row whose
 * layout position matches is drawn as selected.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class ServiceSetRadioAdapter extends BaseQuickAdapter<String, MyHolder> {

    /**
     * -1 matches no position, so no option is shown as selected until setPostion is called.
     */
    private int selectPostion = -1;

    public ServiceSetRadioAdapter(List<String> data) {
        super(R.layout.service_set_radio_adapter, data);
    }

    /**
     * Redraws every row, so the previously selected row reverts to the normal image. For example,
     * after setPostion(2) only the third row shows the selected image.
     */
    public void setPostion(int postion) {
        this.selectPostion = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder helper, String bean) {
        TextView AdapterSSRTitle = helper.getView(R.id.adapter_ssr_title);
        AdapterSSRTitle.setText(bean);

        int currPos = helper.getLayoutPosition();
        ImageView AdapterSsrSelect = helper.getView(R.id.adapter_ssr_select);
        if (selectPostion == currPos) AdapterSsrSelect.setImageResource(R.mipmap.single_select);
        else AdapterSsrSelect.setImageResource(R.mipmap.single_normal);
    }
}
