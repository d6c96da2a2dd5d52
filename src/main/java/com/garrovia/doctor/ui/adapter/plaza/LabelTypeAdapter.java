/*
 * Drives an accordion of label categories in which at most one row is open. An open row shows a
 * red title, an underline, an up arrow and a nested LabelTypeItemAdapter with five entries.
 * setPosition records the tapped row and toggles it, and convert opens a row only when new_pos and
 * old_pos both equal its position.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.ArrayList;
import java.util.List;

public class LabelTypeAdapter extends BaseQuickAdapter<String, MyHolder> {
    /**
     * Starts at 0 with old_pos also at 0, so row 0 is open from the first bind.
     */
    private int new_pos = 0;
    /**
     * Set to -1 when the open row is tapped again. That marks the row as closed while new_pos
     * still points at it.
     */
    private int old_pos = 0;

    public LabelTypeAdapter(List<String> data) {
        super(R.layout.label_type_adapter, data);
    }

    public void setPosition(int pos){
        this.new_pos =pos;
        // Tapping the same row twice toggles it. From 0/0, setPosition(0) gives new 0 and old -1,
        // so the row closes; calling setPosition(0) again sets old back to 0, so it reopens.
        // Tapping row 2 gives new 2 and old 2, so row 2 opens and every other row closes.
        old_pos = (old_pos==pos) ? -1 : pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyHolder holder, String s) {
        View line =holder.getView(R.id.lr_adpter_select_line);
        TextView txt =holder.getView(R.id.lr_adpter_select_txt);
        ImageView icon =holder.getView(R.id.lr_adpter_select_icon);
        RecyclerView recyclerView =holder.getView(R.id.lr_adpter_recycler);
        int postion =holder.getLayoutPosition();
        if(new_pos==postion){
            if(old_pos!=new_pos){
                line.setVisibility(View.GONE);
                txt.setTextColor(Color.parseColor("#FF333333"));
                icon.setImageResource(R.mipmap.age_icon_down);
                recyclerView.setVisibility(View.GONE);
            }else{
                line.setVisibility(View.VISIBLE);
                txt.setTextColor(Color.parseColor("#FFa32125"));
                icon.setImageResource(R.mipmap.age_icon_up);
                recyclerView.setVisibility(View.VISIBLE);
                initAdapter(recyclerView);
            }
        }else{
            line.setVisibility(View.GONE);
            txt.setTextColor(Color.parseColor("#FF333333"));
            icon.setImageResource(R.mipmap.age_icon_down);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a new child adapter on every open bind, so a choice made inside it is lost when this
     * row rebinds. The five entries are the strings 0 to 4. setPosition(-1) runs after
     * setNewInstance so that no entry starts highlighted.
     */
    private void initAdapter(RecyclerView recyclerView) {
        LabelTypeItemAdapter mAdapter =  new LabelTypeItemAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.lti_adpter_bg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setPosition(position);
            }
        });
        List<String> list =new ArrayList<>();
        for (int i=0;i<5;i++){
            list.add(String.valueOf(i));
        }
        mAdapter.setNewInstance(list);
        mAdapter.setPosition(-1);
    }
}
