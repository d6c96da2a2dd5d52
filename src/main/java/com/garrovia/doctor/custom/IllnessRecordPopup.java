/*
 * Lets the doctor edit a free-text illness record in a bottom sheet, prefilled with a given
 * description, and append stock record phrases picked from a list. The constructor copies the
 * supplied phrase list; onCreate wires the buttons and the text field, then builds the adapter on
 * that copy so tapped positions map straight back into it. Tapping an entry's use button appends
 * its value to the text; save dismisses and hands the final text to the listener, while close only
 * dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.WriteIllnessCaseListBean;
import com.garrovia.doctor.ui.adapter.consult.WriteIllnessCaseAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 写病历 - 病历录入
 */
public class IllnessRecordPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private TextView mConfirmBtn, mClearBtn;
    private ImageView mCancelBtn;
    private WriteIllnessCaseAdapter mAdapter;
    /**
     * Private copy of the caller's phrases; the adapter and the click handler both read this one
     * list, so adapter positions match its indexes.
     */
    private List<WriteIllnessCaseListBean> mList = null;
    private EditText mContent;
    public IllnessRecordListener listener;
    private String illness_describe;
    private RecyclerView recycler;

    public IllnessRecordPopup(Context context, String illness_describe, List<WriteIllnessCaseListBean> list, IllnessRecordListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.illness_describe = illness_describe;

        // Copying means later changes to the caller's list do not reach this popup; passing a null
        // list throws NullPointerException at addAll.
        mList = new ArrayList<>();
        mList.addAll(list);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.pir_save);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pir_close);
        mCancelBtn.setOnClickListener(this);
        mContent = findViewById(R.id.pir_txt);
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A null or empty description leaves the field with whatever text the layout gives it.
        if (!TextUtils.isEmpty(illness_describe)) {
            mContent.setText(illness_describe);
        }


        recycler = findViewById(R.id.pir_recycler);
        iniAdapter();
    }

    private void iniAdapter() {
        mAdapter = new WriteIllnessCaseAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext()).
                        size(DensityUtil.dp2px(10)).
                        colorResId(R.color.transparent).
                        build());

        mAdapter.addChildClickViewIds(R.id.wic_adpter_use);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Safe to index mList directly because the adapter was given this same list in
                // setNewInstance below.
                WriteIllnessCaseListBean entity = mList.get(position);
                // An entry whose value is null or empty is ignored and the text stays unchanged.
                if (!TextUtils.isEmpty(entity.getRecord_value())) {
                    // Append the chosen record text on a new line after any existing content
                    String content = mContent.getText().toString();
                    String strContent;
                    // With "cough" already in the field and a chosen value "fever", the result is
                    // "cough\nfever"; with an empty field it is just "fever", so no blank first
                    // line appears.
                    if(!TextUtils.isEmpty(content)){
                        strContent = content + "\n" + entity.getRecord_value();
                    }else{
                        strContent = entity.getRecord_value();
                    }
                    mContent.setText(strContent);
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pir_save:
                // The text is read inside the runnable passed to delayDismissWith with zero delay,
                // so delivery is tied to the dismiss call rather than made directly from the
                // click.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onConfirmClick(mContent.getText().toString());
                    }
                });
                break;

            case R.id.pir_close:
                // Close dismisses without calling the listener, so edits made in the field are not
                // delivered anywhere.
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // With no configured maxWidth (0) the sheet may span the full window width; otherwise the
        // configured value applies.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        // Height cap is the full screen height.
        return XPopupUtils.getScreenHeight(getContext()) * 1;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_illness_record;
    }

    public interface IllnessRecordListener {
        void onCancelClick();

        void onConfirmClick(String content);
    }
}
