/*
 * Feeds address suggestions into a classic ArrayAdapter, showing two text lines per entry. It
 * inflates its own row layout, which is why it hands the superclass 0 as the layout id.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AddressRelateBean;

import java.util.ArrayList;
import java.util.List;

public class AddressRelateAdapter extends ArrayAdapter<AddressRelateBean> {
    /**
     * A separate copy of the items taken at construction. It keeps the starting entries even if
     * the adapter's own list changes later.
     */
    private List<AddressRelateBean> fullList;

    public AddressRelateAdapter(Context context, List<AddressRelateBean> items) {
        super(context, 0, items);
        this.fullList = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled row when one is offered and inflates a new row only when convertView
        // is null.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.address_relate_adapter, parent, false);
        }
        AddressRelateBean info = getItem(position);
        TextView text1 = convertView.findViewById(R.id.item_text1);
        TextView text2 = convertView.findViewById(R.id.item_text2);
        // A null item leaves both lines holding whatever text the reused row already had.
        if (info != null) {
            text1.setText(info.getText1());
            text2.setText(info.getText2());
        }
        return convertView;
    }


}
