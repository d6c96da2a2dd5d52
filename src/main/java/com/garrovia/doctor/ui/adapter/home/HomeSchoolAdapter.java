/*
 * Binds HomeSchoolItemBean items to rows inflated from home_school_adapter. convert sets no data,
 * so every row shows the layout exactly as inflated.
 */
package com.garrovia.doctor.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HomeSchoolItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class HomeSchoolAdapter extends BaseQuickAdapter<HomeSchoolItemBean, MyHolder> {




    public HomeSchoolAdapter(List<HomeSchoolItemBean> mData) {
        super(R.layout.home_school_adapter,mData);
    }

    @Override
    protected void convert(MyHolder holder, HomeSchoolItemBean item) {

    }


}
