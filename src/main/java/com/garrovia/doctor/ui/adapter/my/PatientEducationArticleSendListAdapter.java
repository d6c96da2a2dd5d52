/*
 * Binds article rows for a single-choice send list: the title, summary, read count with a fixed
 * read label, creation time, and a check marker taken from the item's select value.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class PatientEducationArticleSendListAdapter extends BaseQuickAdapter<ArticleBean.ArticleListBean, MyHolder> {

    public PatientEducationArticleSendListAdapter(List<ArticleBean.ArticleListBean> entity) {
        super(R.layout.patient_education_article_send_list_adapter,entity);
    }

    @Override
    protected void convert(MyHolder helper, ArticleBean.ArticleListBean item) {
        TextView adapter_article_title = helper.getView(R.id.adapter_article_title);
        adapter_article_title.setText(item.getTitle());

        TextView adapter_article_content = helper.getView(R.id.adapter_article_content);
        adapter_article_content.setText(item.getContent_text());

        TextView adapter_article_num = helper.getView(R.id.adapter_article_num);
        // Two spaces separate the read count from the fixed label.
        adapter_article_num.setText(item.getRead_num() + "  阅读");

        TextView adapter_article_time = helper.getView(R.id.adapter_article_time);
        adapter_article_time.setText(item.getCreate_time_text());

        // Select 0 shows the unselected image and any other value shows the selected one; the row
        // only reflects this field, so a change of choice needs the item updated and the row bound
        // again.
        ImageView adapter_article_select = helper.getView(R.id.adapter_article_select);
        if (item.getSelect() == 0){
            adapter_article_select.setImageResource(R.mipmap.single_normal);
        } else {
            adapter_article_select.setImageResource(R.mipmap.single_select);
        }

    }
}
