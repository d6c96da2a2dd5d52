/*
 * Binds article rows in search results: the title, tag chips in a nested wrapping list, the
 * summary, an optional logo and author, a time line with an optional status, read and share
 * counts, and a star count shown for one source value. Comma-separated tag strings become label
 * beans rendered by PatientEducationArticleListLabelAdapter, which a FlexboxLayoutManager lays out
 * in rows. Each call to convert rebuilds the chip list and rewrites every view.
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

public class PatientEducationArticleSearchListAdapter extends BaseQuickAdapter<ArticleBean.ArticleListBean, MyHolder> {

    /**
     * Takes only the article list; the layout resource is the one difference at construction.
     */
    public PatientEducationArticleSearchListAdapter(List<ArticleBean.ArticleListBean> entity) {
        super(R.layout.patient_education_article_search_list_adapter,entity);
    }

    /**
     * Views are fully rewritten here, including their visibility, since holders are reused across
     * search results.
     */
    @Override
    protected void convert(MyHolder helper, ArticleBean.ArticleListBean item) {
        TextView adapter_article_title = helper.getView(R.id.adapter_article_title);
        adapter_article_title.setText(item.getTitle());

        // The list is fresh on each bind; tag_1 parts are added before tag_2 parts.
        List<ArticleBean.ArticleListLabelBean> articleListLabelList = new ArrayList<>();

        String tag_1 = item.getTag_1();
        String tag_2 = item.getTag_2();
        // Both tag strings use commas as separators, with trailing empty parts dropped, so tag_1
        // "X,Y" and tag_2 "Z," produce X and Y as type 1 and Z as type 2. The type decides which
        // label view shows the chip.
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
        // When no tag produced a chip, the nested list is hidden.
        if (articleListLabelList.size() > 0){
            adapter_article_recycler.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on every bind, so a reused row never
            // shows the previous result's chips.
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

            // The chips are passed in after the adapter is attached and become its data list.
            labelBeanAdapter.setNewInstance(articleListLabelList);
        } else {
            adapter_article_recycler.setVisibility(View.GONE);
        }

        TextView adapter_article_content = helper.getView(R.id.adapter_article_content);
        adapter_article_content.setText(item.getContent_text());

        ImageView adapter_article_logo = helper.getView(R.id.adapter_article_logo);
        // A null or empty logo hides the image; otherwise GlideLoader loads it into the view.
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
        // A status, when present, is appended to the creation time after one space.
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
        // Star icon and count appear only for source 3; every other source hides both.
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
