package com.garrovia.doctor.ui.adapter.my;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * Tag chip adapter. Each chip shows its name in exactly one of two views, chosen by type.
 */
public class PatientEducationArticleListLabelAdapter extends BaseQuickAdapter<ArticleBean.ArticleListLabelBean, MyHolder> {

    public PatientEducationArticleListLabelAdapter(List<ArticleBean.ArticleListLabelBean> entity) {
        super(R.layout.patient_education_article_list_label_adapter,entity);
    }

    @Override
    protected void convert(MyHolder helper, ArticleBean.ArticleListLabelBean item) {
        TextView adapter_article_label1 = helper.getView(R.id.adapter_article_label1);
        TextView adapter_article_label2 = helper.getView(R.id.adapter_article_label2);

        // Types 0 and 1 go to label1, and every other type goes to label2. The article adapters
        // build chips with types 1 and 2, so each tag kind uses its own view.
        if (item.getType() == 0 || item.getType() == 1){
            adapter_article_label1.setVisibility(View.VISIBLE);
            adapter_article_label2.setVisibility(View.GONE);
            adapter_article_label1.setText(item.getName());
        } else {
            adapter_article_label1.setVisibility(View.GONE);
            adapter_article_label2.setVisibility(View.VISIBLE);
            adapter_article_label2.setText(item.getName());
        }

    }
}
