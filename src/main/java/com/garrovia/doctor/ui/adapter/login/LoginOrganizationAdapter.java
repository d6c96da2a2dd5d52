/*
 * Shows the name of each hospital entry in the given list, one text view per row, using the
 * organization row layout. The name is the only field of the entry that a row reads, so any other
 * data on the entry never reaches the screen.
 */
package com.garrovia.doctor.ui.adapter.login;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.login.HospitalBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class LoginOrganizationAdapter extends BaseQuickAdapter<HospitalBean.HospitalListBean, MyHolder> {

    public LoginOrganizationAdapter(List<HospitalBean.HospitalListBean> list) {
        super(R.layout.adpter_login_organization,list);
    }

    @Override
    protected void convert(MyHolder helper, HospitalBean.HospitalListBean item) {

        TextView tvName = helper.getView(R.id.tv_organization_name);
        tvName.setText(item.getName());
    }

}
