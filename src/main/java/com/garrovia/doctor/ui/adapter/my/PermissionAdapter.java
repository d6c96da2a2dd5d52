/*
 * Binds privacy permission rows: the title, the remark, and a status text chosen from the item's
 * state.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.PrivacyArticlesBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PermissionAdapter extends BaseQuickAdapter<PrivacyArticlesBean.PrivacyArticlesInfo, MyHolder> {
    public PermissionAdapter(List<PrivacyArticlesBean.PrivacyArticlesInfo> entity) {
        super(R.layout.adapter_permission,entity);
    }

    @Override
    protected void convert(MyHolder helper, PrivacyArticlesBean.PrivacyArticlesInfo item) {
        ((TextView)helper.getView(R.id.adapter_permission_title_txt)).setText(""+item.getTitle());
        ((TextView)helper.getView(R.id.adapter_permission_desc_txt)).setText(""+item.getRemark());
        // State 1 shows the enabled text, and any other state, 0 included, shows the
        // go-to-settings text. The empty-string concatenations above turn a null title or remark
        // into the text null.
        TextView setTextView = helper.getView(R.id.adapter_permission_set_txt);
        if(item.getState() == 1){
            setTextView.setText("已开启");
        }else{
            setTextView.setText("去设置");
        }

    }
}
