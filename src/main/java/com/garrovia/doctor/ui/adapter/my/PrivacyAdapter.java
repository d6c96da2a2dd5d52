/*
 * Binds privacy article rows that show only the title, where the empty-string prefix makes a null
 * title display as the text null.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.PrivacyArticlesBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PrivacyAdapter extends BaseQuickAdapter<PrivacyArticlesBean.PrivacyArticlesInfo, MyHolder> {
    public PrivacyAdapter(List<PrivacyArticlesBean.PrivacyArticlesInfo> entity) {
        super(R.layout.adapter_privacy,entity);
    }

    @Override
    protected void convert(MyHolder helper, PrivacyArticlesBean.PrivacyArticlesInfo item) {
        ((TextView)helper.getView(R.id.adapter_privacy_title_txt)).setText(""+item.getTitle());

    }
}
