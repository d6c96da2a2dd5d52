/*
 * Binds each reward group to a row: its title and tips go into two text views, and its own list is
 * shown in a vertical RecyclerView nested inside the row. Every bind builds a fresh
 * InviteDoctorItemAdapter and layout manager for that inner list, so no inner state carries over
 * between rows.
 */
package com.garrovia.doctor.ui.adapter.my;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.my.InviteDoctorInfoBean;
import com.garrovia.doctor.ui.adapter.home.InviteDoctorItemAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.widget.view.MyHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InviteDoctorAdapter extends BaseQuickAdapter<InviteDoctorInfoBean.InviteDoctorRewardOneBean, MyHolder> {
    public InviteDoctorAdapter(List<InviteDoctorInfoBean.InviteDoctorRewardOneBean> data) {
        super(R.layout.adapter_invite_doctor, data);
    }

    @Override
    protected void convert(MyHolder helper, InviteDoctorInfoBean.InviteDoctorRewardOneBean item) {
        TextView mTitle = helper.getView(R.id.adapter_id_title);
        TextView mDec = helper.getView(R.id.adapter_id_dec);
        mTitle.setText(item.getTitle());
        mDec.setText(item.getTips());
        RecyclerView recyclerView = helper.getView(R.id.adapter_id_recycler);
        InviteDoctorItemAdapter mAdapter = new InviteDoctorItemAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Recycled rows keep their item decorations, so the 15dp transparent divider is added only
        // once; without this check each rebind would add another 15dp gap.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(15))
                    .colorResId(R.color.transparent)
                    .build());
        }
        // The inner adapter gets the item's list only after it is attached, replacing the empty
        // list it was built with.
        mAdapter.setNewInstance(item.getList());
    }
}
