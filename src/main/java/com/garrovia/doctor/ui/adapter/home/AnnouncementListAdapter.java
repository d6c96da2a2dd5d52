/*
 * Binds one notice row: its creation time text, its content and a horizontal strip of its images
 * shown by CommonImagesAdapter. The images are spaced 12dp apart by a transparent divider.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.NoticeListBean;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementListAdapter extends BaseQuickAdapter<NoticeListBean, MyHolder> {
    public AnnouncementListAdapter(List<NoticeListBean> data) {
        super(R.layout.announcement_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, NoticeListBean bean) {

        TextView timeTxt = (TextView) myHolder.getView(R.id.adapter_al_time);
        timeTxt.setText(bean.getCreate_time_text());

        TextView contentTxt = (TextView) myHolder.getView(R.id.adapter_al_content);
        contentTxt.setText(bean.getContent());

        // Each bind replaces the image adapter and layout manager, so images from the notice a
        // recycled row showed earlier are dropped before the new list is set.
        RecyclerView recyclerView = myHolder.getView(R.id.recycler);
        CommonImagesAdapter mAdapter = new CommonImagesAdapter(new ArrayList<>(),0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
        // a recycled holder already carries its divider
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(12))
                    .colorResId(R.color.transparent)
                    .build());
        }
        mAdapter.setNewInstance(bean.getImg_url_list());
    }
}
