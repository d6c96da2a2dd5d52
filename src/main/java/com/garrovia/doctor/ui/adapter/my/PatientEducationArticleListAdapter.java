/*
 * Binds patient-education article rows: the title, a wrapping row of tag chips, the summary, an
 * optional logo and author, a time line with an optional status, read and share counts, and a star
 * count for one source value. The tag strings are split into label beans and handed to a new
 * PatientEducationArticleListLabelAdapter inside each row's nested RecyclerView, which a Flexbox
 * manager lays out left to right with wrapping. The base adapter owns the article list and calls
 * convert for each visible row.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.ArticleBean;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class PatientEducationArticleListAdapter extends BaseQuickAdapter<ArticleBean.ArticleListBean, MyHolder> {

    private int type;

    public PatientEducationArticleListAdapter(List<ArticleBean.ArticleListBean> entity, int type) {
        super(R.layout.patient_education_article_list_adapter,entity);
        this.type = type;
    }

    /**
     * Each branch below sets both the shown and the hidden state, because a recycled holder may
     * carry another article's visibility.
     */
    @Override
    protected void convert(MyHolder helper, ArticleBean.ArticleListBean item) {

        TextView adapter_article_title = helper.getView(R.id.adapter_article_title);
        adapter_article_title.setText(item.getTitle());

        // Chips are rebuilt on every bind, tag_1 first and then tag_2, so tag_1 chips always come
        // first.
        List<ArticleBean.ArticleListLabelBean> articleListLabelList = new ArrayList<>();

        String tag_1 = item.getTag_1();
        String tag_2 = item.getTag_2();
        // tag_1 parts become type 1 chips and tag_2 parts become type 2 chips, which the label
        // adapter places in different views. The split drops trailing empty parts: tag_1 "A,B,"
        // with tag_2 "C" gives chips A(1), B(1), C(2), while a leading comma yields an empty chip.
        if (!TextUtils.isEmpty(tag_1)){
            String[] tag_1String = tag_1.split(",");
            for (int i = 0; i < tag_1String.length; i++){
                ArticleBean.ArticleListLabelBean labelBean = new ArticleBean.ArticleListLabelBean();
                labelBean.setType(1);
                labelBean.setName(tag_1String[i]);
                articleListLabelList.add(labelBean);
            }
        }

        if (!TextUtils.isEmpty(tag_2)){
            String[] tag_2String = tag_2.split(",");
            for (int i = 0; i < tag_2String.length; i++){
                ArticleBean.ArticleListLabelBean labelBean = new ArticleBean.ArticleListLabelBean();
                labelBean.setType(2);
                labelBean.setName(tag_2String[i]);
                articleListLabelList.add(labelBean);
            }
        }

        RecyclerView adapter_article_recycler = helper.getView(R.id.adapter_article_recycler);
        // An article with neither tag hides the nested list instead of leaving an empty strip.
        if (articleListLabelList.size() > 0){
            adapter_article_recycler.setVisibility(View.VISIBLE);
            // A new label adapter and layout manager replace whatever the recycled row held, so
            // chips from different articles never mix.
            PatientEducationArticleListLabelAdapter labelBeanAdapter = new PatientEducationArticleListLabelAdapter(new ArrayList<>());
            adapter_article_recycler.setAdapter(labelBeanAdapter);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            adapter_article_recycler.setLayoutManager(flexboxLayoutManager);
            adapter_article_recycler.setSelected(true);
            //设置间距
            if (adapter_article_recycler.getItemDecorationCount() == 0){
                RecycleGridDivider itemDecoration = new RecycleGridDivider.Builder(getContext())
                        .setHorizontalSpan(R.dimen.dimens_10)
                        .setVerticalSpan(R.dimen.dimens_5)
                        .setColorResource(R.color.transparent)
                        .setShowLastLine(false)
                        .build();
                adapter_article_recycler.addItemDecoration(itemDecoration);
            }

            // The chips are handed over only after the adapter and layout manager are attached,
            // and they become the label adapter's data.
            labelBeanAdapter.setNewInstance(articleListLabelList);
        } else {
            adapter_article_recycler.setVisibility(View.GONE);
        }

        TextView adapter_article_content = helper.getView(R.id.adapter_article_content);
        adapter_article_content.setText(item.getContent_text());

        ImageView adapter_article_logo = helper.getView(R.id.adapter_article_logo);
        // TextUtils.isEmpty is also true for null, so a missing or empty logo hides the image.
        if (TextUtils.isEmpty(item.getLogo())){
            adapter_article_logo.setVisibility(View.GONE);
        } else  {
            adapter_article_logo.setVisibility(View.VISIBLE);
            GlideLoader.setPicture(getContext(),adapter_article_logo,item.getLogo(),5);
        }

        TextView adapter_article_auther = helper.getView(R.id.adapter_article_auther);
        if (TextUtils.isEmpty(item.getAuthor())){
            adapter_article_auther.setVisibility(View.GONE);
        } else  {
            adapter_article_auther.setVisibility(View.VISIBLE);
            adapter_article_auther.setText(item.getAuthor());
        }

        TextView adapter_article_time = helper.getView(R.id.adapter_article_time);
        // Without status text the line is just the creation time; otherwise the status follows
        // after a single space.
        if (TextUtils.isEmpty(item.getStatus_text())){
            adapter_article_time.setText(item.getCreate_time_text());
        } else  {
            adapter_article_time.setText(item.getCreate_time_text() + " " + item.getStatus_text());
        }

        TextView adapter_article_watch = helper.getView(R.id.adapter_article_watch);
        adapter_article_watch.setText(item.getRead_num());

        TextView adapter_article_share = helper.getView(R.id.adapter_article_share);
        adapter_article_share.setText(item.getShare_num());

        ImageView adapter_article_star_icon = helper.getView(R.id.adapter_article_star_icon);
        TextView adapter_article_star = helper.getView(R.id.adapter_article_star);
        // Only source 3 shows the star icon and count, and any other source hides both together.
        if (item.getSource() == 3){
            adapter_article_star_icon.setVisibility(View.VISIBLE);
            adapter_article_star.setVisibility(View.VISIBLE);
            adapter_article_star.setText(item.getStar_num());
        } else {
            adapter_article_star_icon.setVisibility(View.GONE);
            adapter_article_star.setVisibility(View.GONE);
        }

    }
}
