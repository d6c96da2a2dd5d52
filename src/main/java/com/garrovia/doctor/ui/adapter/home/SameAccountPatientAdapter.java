/*
 * Binds patient rows showing name, gender and age with its unit, and marks one row as the single
 * selection with a radio-style icon. The selected index is held in the adapter and compared with
 * each holder's layout position during binding, so setPostion redraws the whole list to move the
 * mark.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class SameAccountPatientAdapter extends BaseQuickAdapter<SameAccountPatientBean, MyHolder> {


    /**
     * -1 matches no layout position, so no row is marked until setPostion is called.
     */
    private int selectPostion = -1;

    public void setPostion(int postion) {
        this.selectPostion = postion;
        // A full refresh rebinds the previously marked row so it loses its icon.
        notifyDataSetChanged();
    }

    public SameAccountPatientAdapter(List<SameAccountPatientBean> data) {
        super(R.layout.item_same_account_patient, data);
    }

    @Override
    protected void convert(MyHolder helper, SameAccountPatientBean item) {

        TextView isap_name = helper.getView(R.id.isap_name);
        TextView isap_sex = helper.getView(R.id.isap_sex);
        TextView isap_age = helper.getView(R.id.isap_age);
        ImageView isap_select = helper.getView(R.id.isap_select);

        isap_name.setText(item.getPatient_name());
        isap_sex.setText(item.getPatient_gender() == 1 ? "男" : "女");
        // Age unit 1 appends 月 and any other value appends 岁, so age 6 with unit 1 shows "6月".
        isap_age.setText(item.getPatient_age() + "" + (item.getPatient_age_unit() == 1 ? "月" : "岁"));

        // Layout position counts header views too, so the stored index must be counted the same
        // way.
        int pos = helper.getLayoutPosition();

        if (selectPostion == pos) {
            isap_select.setImageResource(R.mipmap.single_select);
        } else {
            isap_select.setImageResource(R.mipmap.single_normal);
        }

    }
}
