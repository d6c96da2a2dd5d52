/*
 * Shows type rows as an accordion in which at most one row is open. The open row gets a visible
 * underline, a different text color, an up arrow and a nested list of its sub-types, while every
 * other row binds collapsed. setPostion works out the open state from new_pos and old_pos and
 * rebinds all rows. Tapping a sub-type highlights it in the nested adapter and posts event 1020
 * with that sub-type bean.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AllPrescriptionImportTypeListBean;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class AllPrescriptionImportTypeListAdapter extends BaseQuickAdapter<AllPrescriptionImportTypeListBean, MyHolder> {
    /**
     * new_pos and old_pos both start at 0, so the first row binds as open before any tap.
     */
    private int new_pos;
    private int old_pos = 0;

    public AllPrescriptionImportTypeListAdapter(List<AllPrescriptionImportTypeListBean> data) {
        super(R.layout.allprescription_import_type_list_adapter, data);
    }

    /**
     * Tapping the open row again sets old_pos to -1 so it binds collapsed; any other tap opens the
     * tapped row. Trace: opening row 2 gives old_pos 2 and new_pos 2. Tapping 2 again gives
     * old_pos -1 and new_pos 2, so the row is closed. A third tap gives old_pos 2 again, so it
     * opens. Tapping row 0 while row 2 is open gives old_pos 0 and new_pos 0.
     */
    public void setPostion(int position) {
        old_pos = position == old_pos ? -1 : position;
        new_pos = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder myHolder, AllPrescriptionImportTypeListBean bean) {
        LinearLayout bgLayout = (LinearLayout) myHolder.getView(R.id.aitl_adpter_bg);
        View lineView = myHolder.getView(R.id.aitl_adpter_select_line);
        TextView txt = (TextView) myHolder.getView(R.id.aitl_adpter_select_txt);
        ImageView imageView = (ImageView) myHolder.getView(R.id.aitl_adpter_select_icon);
        txt.setText(bean.getTitle());
        RecyclerView recyclerView = (RecyclerView) myHolder.getView(R.id.recycler);
        List<AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean> list = bean.getList();
        // The arrow hides when the type has no sub-types, whether the list is null or empty,
        // though the row can still bind in its open colors and underline.
        if (list == null || list.size() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        int position = myHolder.getLayoutPosition();
        // old_pos is updated only in setPostion, so rebinding the selected row keeps its state.
        if (new_pos == position) {
            // This is a second tap on the open row. setPostion reset old_pos to -1, so the row
            // binds collapsed and the next tap reopens it.
            if (old_pos != new_pos){
                lineView.setVisibility(View.GONE);
                txt.setTextColor(Color.parseColor("#FF333333"));
                imageView.setImageResource(R.mipmap.age_icon_down);
                recyclerView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
                txt.setTextColor(Color.parseColor("#FFa32125"));
                imageView.setImageResource(R.mipmap.age_icon_up);
                recyclerView.setVisibility(View.VISIBLE);
                List list1 = bean.getList();
                if (list1!=null&&list1.size()>0){
                    // A new nested adapter is built on each bind of the open row, so its pos
                    // restarts at 0 and the first sub-type is highlighted again after any rebind
                    // of the parent list.
                    AllPrescriptionImportTypeItemListAdapter mAdapter = new AllPrescriptionImportTypeItemListAdapter(new ArrayList<>());
                    mAdapter.addChildClickViewIds(R.id.click_all);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.addChildClickViewIds(R.id.aitil_adpter_bg);
                    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The sub-type is read from list1, the same list handed to
                            // setNewInstance below, so the index reported by the nested adapter
                            // lines up with it.
                            AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean b = (AllPrescriptionImportTypeListBean.AllPrescriptionImportTypeItemListBean) list1.get(position);
                            mAdapter.setPostion(position);
                            EventBusUtils.post(new EventMessage(1020, b));
                        }
                    });
                    mAdapter.setNewInstance(list1);
                }
                // setPostion records old_pos even for an empty type, so the next tap on this row
                // collapses it.
            }
        }else {
            lineView.setVisibility(View.GONE);
            txt.setTextColor(Color.parseColor("#FF333333"));
            imageView.setImageResource(R.mipmap.age_icon_down);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
