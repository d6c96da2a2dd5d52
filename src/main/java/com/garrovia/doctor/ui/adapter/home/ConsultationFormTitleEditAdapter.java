/*
 * Binds each option string to an editable field and reports edits through EventBus. The row's
 * watcher is stored in the field's tag so that a recycled field can drop the previous row's
 * watcher before it is refilled. Otherwise setText would fire that old watcher and report an edit
 * for this row's position. The message carries only the row position, not the text.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

/**
 * 分类问题页面Item的Adapter
 */
public class ConsultationFormTitleEditAdapter extends BaseQuickAdapter<String, MyHolder> {
    public ConsultationFormTitleEditAdapter(List<String> list) {
        super(R.layout.consultation_form_title_edit_adapter,list);
    }

    @Override
    protected void convert(MyHolder myHolder, String item) {
        EditText content = (EditText) myHolder.getView(R.id.cfte_content);
        ImageView delButton = (ImageView) myHolder.getView(R.id.cfte_del);
        // The watcher is stored under the cfte_content id as the tag key, which keeps it apart
        // from any other tag on the view.
        Object oldWatcher = content.getTag(R.id.cfte_content);
        if (oldWatcher instanceof TextWatcher) {
            content.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is attached, so binding a row does not post an
        // edit event.
        content.setText(item);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text posts nothing. Any other text posts code 1001 with
                // the row's current layout position, read when the edit happens rather than at
                // bind time.
                String contents = content.getText().toString().trim();
                if (!TextUtils.isEmpty(contents)){
                    EventBusUtils.post(new EventMessage<>(1001,myHolder.getLayoutPosition()));
                }
            }
        };
        content.addTextChangedListener(watcher);
        // The new watcher is saved so that the next bind of this recycled field can find it and
        // remove it.
        content.setTag(R.id.cfte_content, watcher);
    }
}
