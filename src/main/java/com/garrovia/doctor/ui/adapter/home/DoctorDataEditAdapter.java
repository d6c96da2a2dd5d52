/*
 * Fills the cells of a reorderable grid built on BaseDynamicGridAdapter with doctor statistics.
 * Each cell shows a number and a name, formatted by the same rule as DoctorDataAdapter. getView
 * follows the holder pattern: a cell inflated for the first time stores its holder in the view
 * tag, and reused cells take the holder back from there.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DoctorDataBean;
import com.garrovia.doctor.utils.BaseDynamicGridAdapter;

import java.util.List;

public class DoctorDataEditAdapter extends BaseDynamicGridAdapter<DoctorDataBean> {
    public  DoctorDataEditAdapter(Context context, List<? extends DoctorDataBean> items, int columnCount) {
        super(context, items,columnCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoctorDataEditViewHolder viewHolder;
        // Inflating and looking up the two TextViews happens once per cell view. After that, the
        // tag gives the holder back without calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_doctor_data_edit_grid, parent, false);
            viewHolder = new DoctorDataEditViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DoctorDataEditViewHolder) convertView.getTag();
        }
        viewHolder.build(getItem(position));
        return convertView;
    }

    /**
     * Keeps the two TextViews of one cell for as long as that cell view is reused.
     */
    private class DoctorDataEditViewHolder {
        private TextView numText;
        private TextView titleText;

        private DoctorDataEditViewHolder(View view) {
            numText= (TextView) view.findViewById(R.id.dde_num);
            titleText= (TextView) view.findViewById(R.id.dde_title);
        }

        void build(DoctorDataBean item) {
            // num_type 0 prints the integer part only, for example 8.9 gives "8". Other types
            // print the float plus unit, for example 8.5 and "kg" give "8.5kg".
            if (item.getNum_type() == 0) {
                float f = item.getNum();
                int parse = (int) f;
                numText.setText(parse + "");
            } else {
                numText.setText(item.getNum() + item.getUnit());
            }
            titleText.setText(item.getName());
        }
    }
}
