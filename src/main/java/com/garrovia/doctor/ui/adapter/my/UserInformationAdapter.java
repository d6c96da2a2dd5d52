/*
 * Binds department entries from the doctor info to item_user_information rows. convert sets
 * nothing, so each row shows only what the layout itself defines.
 */
package com.garrovia.doctor.ui.adapter.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 用户信息
 */

public class UserInformationAdapter extends BaseQuickAdapter<DoctorInfoBean.DepartmentListBean,MyHolder> {
    public UserInformationAdapter(List<DoctorInfoBean.DepartmentListBean> data) {
        super(R.layout.item_user_information, data);
    }

    @Override
    protected void convert(MyHolder helper, DoctorInfoBean.DepartmentListBean item) {

    }
}
