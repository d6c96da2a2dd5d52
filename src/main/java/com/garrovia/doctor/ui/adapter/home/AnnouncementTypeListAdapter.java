/*
 * Binds one notice category: its name and a vertical list of its notices through
 * AnnouncementListAdapter, spaced 14dp apart. A tap on a notice's edit view posts event 1023 with
 * that notice. A long press detected by RecyclerViewUtil posts event 1049 with a NoticeDeleteBean
 * holding the notice and the pressed view. Both handlers index into the category's own list, which
 * is the same list given to the nested adapter, so positions match.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.NoticeDeleteBean;
import com.garrovia.doctor.core.bean.my.NoticeListBean;
import com.garrovia.doctor.core.bean.my.NoticeTypeBean;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementTypeListAdapter extends BaseQuickAdapter<NoticeTypeBean, MyHolder> {
    public AnnouncementTypeListAdapter(List<NoticeTypeBean> data) {
        super(R.layout.announcement_type_list_adapter, data);
    }

    @Override
    protected void convert(MyHolder myHolder, NoticeTypeBean bean) {
        TextView titleTxt = (TextView) myHolder.getView(R.id.adapter_atl_name);
        titleTxt.setText(bean.getName());

        // Kept as a raw List so both listeners can cast entries to NoticeListBean; positions from
        // the nested list index straight into it.
        List mList = bean.getList();

        RecyclerView recyclerView = myHolder.getView(R.id.recycler);
        AnnouncementListAdapter mAdapter = new AnnouncementListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(14)).colorResId(R.color.transparent).build());
        }
        mAdapter.addChildClickViewIds(R.id.adapter_al_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeListBean b = (NoticeListBean) mList.get(position);
                EventBusUtils.post(new EventMessage(1023, b));
            }
        });
        // A new RecyclerViewUtil is created on every bind. The view the long press landed on is
        // forwarded alongside the notice inside the delete bean.
        RecyclerViewUtil recyclerViewUtil = new RecyclerViewUtil(getContext(), recyclerView);
        recyclerViewUtil.setOnItemLongClickListener(new RecyclerViewUtil.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                NoticeListBean b = (NoticeListBean) mList.get(position);
                NoticeDeleteBean noticeDeleteBean = new NoticeDeleteBean();
                noticeDeleteBean.setBean(b);
                noticeDeleteBean.setDelete_view(view);
                EventBusUtils.post(new EventMessage(1049, noticeDeleteBean));
            }
        });
        mAdapter.setNewInstance(mList);
    }
}
