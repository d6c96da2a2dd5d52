/*
 * Binds a selectable import-type row with its title and a single-choice image taken from the
 * bean's select flag. A flag of 0 shows the normal image and any other value shows the selected
 * one, so the caller must update the beans to move the selection.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SetPrescriptionGroupAdapter extends BaseQuickAdapter<AllPrescriptionImportTypeListBean, MyHolder> {

    public SetPrescriptionGroupAdapter(List<AllPrescriptionImportTypeListBean> data) {
        super(R.layout.adapter_set_prescription_group, data);
    }

    @Override
    protected void convert(MyHolder helper, AllPrescriptionImportTypeListBean bean) {

        TextView ActSPGTitle = helper.getView(R.id.act_spg_title);
        ActSPGTitle.setText(bean.getTitle());

        ImageView ActSPGSelect = helper.getView(R.id.act_spg_select);
        if (bean.getSelect() == 0) ActSPGSelect.setImageResource(R.mipmap.single_normal);
        else ActSPGSelect.setImageResource(R.mipmap.single_select);

    }
}
