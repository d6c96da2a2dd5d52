/*
 * Shows each SyndromeEntity as its name in a custom row inside an ArrayAdapter. The constructor
 * passes resource 0 to the base class because getView inflates its own layout.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisPromptAdapter extends ArrayAdapter<SyndromeEntity> {
    /**
     * The constructor fills this with a separate copy of the given items. Later changes to the
     * adapter's own list therefore do not alter it.
     */
    private List<SyndromeEntity> fullList;
    // 用于存储原始完整数据
    public DiagnosisPromptAdapter(Context context, List<SyndromeEntity> items) {
        super(context, 0, items);
        fullList = new ArrayList<>(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is offered. Otherwise the existing view
        // is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.diagnosis_prompt_adapter, parent, false);
        }

        SyndromeEntity ent = getItem(position);

        TextView text1 = convertView.findViewById(R.id.item_text1);

        // A null item leaves the text from whatever entry the recycled view showed before.
        if (ent != null) {
            String name = ent.getName();
            text1.setText(name);

        }
        return convertView;
    }
}
