/*
 * Builds the settings menu list. Each row shows its name and either a navigation arrow or, for one
 * menu type, a switch image. The switch state comes from the update setting read through
 * CommonUtils.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.SetMenuListBean;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 功能设置列表
 */

public class UserSettingAdapter extends BaseQuickAdapter<SetMenuListBean, MyHolder> {
    public UserSettingAdapter(List<SetMenuListBean> data) {
        super(R.layout.adapter_user_setting, data);
    }

    @Override
    protected void convert(MyHolder helper, SetMenuListBean item) {
        // Appending an empty string makes a null name show as the text "null" instead of passing
        // null to the view.
        helper.setText(R.id.adapter_user_setting_title_txt,item.getName()+"");

        ImageView imgRight = helper.getView(R.id.adapter_user_setting_skip);
        ImageView imgButton = helper.getView(R.id.adapter_user_setting_open);

        // Type 4 is the only row with a switch; it hides the arrow and shows the button. Each
        // branch sets both visibilities so a recycled row does not keep the other type's views.
        if(item.getType() == 4){
            imgRight.setVisibility(View.GONE);
            imgButton.setVisibility(View.VISIBLE);

            // The switch shows on only when getUpdateApp returns 1. The value is read on each
            // bind, so the list must be refreshed after the setting changes for the image to
            // follow.
            if(CommonUtils.getUpdateApp() == 1) {
                imgButton.setImageResource(R.mipmap.common_btn_on);
            }else{
                imgButton.setImageResource(R.mipmap.common_btn_off);
            }

        }else{
            imgRight.setVisibility(View.VISIBLE);
            imgButton.setVisibility(View.GONE);
        }
    }
}
