/*
 * Centred popup that lists patients so one can be linked. The first row is selected when the list
 * is built, and tapping a row moves the selection. select_pos and the adapter's position are
 * updated together. Confirm passes the selected patient's id to the listener and leaves closing to
 * the host; cancel just dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.LinkPatientListBean;
import com.garrovia.doctor.ui.adapter.consult.LinkPatientAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联就诊人弹窗：就诊人列表
 */
public class LinkPatientPopup extends CenterPopupView implements View.OnClickListener {

    private TextView mConfirmBtn;//确定按钮
    private TextView mCancelBtn;//取消按钮
    RecyclerView itemRecycler;
    private Context mContext;
    public LinkPatientListener listener;
    private List<LinkPatientListBean> mItemList;
    private LinkPatientAdapter mAdapter;
    /**
     * Index into mItemList of the selected patient, always mirrored to the adapter through
     * setPosition.
     */
    private int select_pos;

    /**
     * data should hold at least one patient, because confirm reads mItemList.get(select_pos) and
     * select_pos starts at 0.
     */
    public LinkPatientPopup(@NonNull Context context, List<LinkPatientListBean> data,
                            LinkPatientListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mItemList = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView(){
        mConfirmBtn = findViewById(R.id.plp_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.plp_cancel);
        mCancelBtn.setOnClickListener(this);
        itemRecycler = findViewById(R.id.item_recycler);
        initItemAdapter();
    }

    private void initItemAdapter() {
        mAdapter = new LinkPatientAdapter(new ArrayList<>());
        itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycler.setAdapter(mAdapter);
        // Only the row background view raises the child click that changes the selection.
        mAdapter.addChildClickViewIds(R.id.lp_adpter_bg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter highlight and select_pos are updated together, so confirm reads the
                // row the user sees as selected.
                mAdapter.setPosition(position);
                select_pos = position;
            }
        });
        mAdapter.setNewInstance(mItemList);
        // The default selection is set after the data, so the highlighted first row and confirm
        // agree even if no row is tapped.
        select_pos = 0;
        mAdapter.setPosition(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.plp_cancel:
                dismiss();
                break;
            // Sends only the patient id and does not dismiss; the host decides when to close.
            case R.id.plp_confirm:
                LinkPatientListBean uservo = mItemList.get(select_pos);
                listener.onConfirmClick(uservo.getPatient_id());
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, and the popup falls back to the full window
        // width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_link_patient;
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface LinkPatientListener {
        void onConfirmClick(int patient_id);
        void onCancelClick();
    }
}
