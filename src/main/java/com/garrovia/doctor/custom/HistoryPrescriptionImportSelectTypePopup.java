/*
 * Shows a bottom sheet with a three-column grid of import types, records which grid cell the user
 * taps, and reports that position to a listener when confirm is pressed. onCreate builds the views
 * and then the adapter from the list given to the constructor, so that list must be supplied
 * before the popup is shown. Tapping a cell title stores its position in select_pos and forwards
 * it to the adapter; confirm hands select_pos to the listener and then dismisses, while cancel
 * only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HistoryPrescriptionImportTypeBean;
import com.garrovia.doctor.ui.adapter.home.HistoryPrescriptionImportSelectTypeAdapter;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryPrescriptionImportSelectTypePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private TextView mConfirmBtn;
    private ImageView mCancelBtn;
    private HistoryPrescriptionImportSelectTypeAdapter mAdapter;
    RecyclerView recycler;
    public HistoryPrescriptionImportSelectTypeListener listener;
    private List<HistoryPrescriptionImportTypeBean.HistoryPrescriptionImportTypeListBean> mList;
    /**
     * Starts at 0, so pressing confirm before any cell is tapped reports position 0, the first
     * type in the list.
     */
    private int select_pos;

    public HistoryPrescriptionImportSelectTypePopup(Context context, List<HistoryPrescriptionImportTypeBean.HistoryPrescriptionImportTypeListBean> list,
                                                    HistoryPrescriptionImportSelectTypeListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.phpist_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.phpist_cancel);
        mCancelBtn.setOnClickListener(this);

        recycler = findViewById(R.id.phpist_recycler);
        initAdaper();
    }

    private void initAdaper() {
        mAdapter = new HistoryPrescriptionImportSelectTypeAdapter(new ArrayList<>());
        // Three cells per row, so a list of seven types lays out as rows of 3, 3 and 1.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler.setAdapter(mAdapter);
        RecycleGridDivider decoration = new RecycleGridDivider
                .Builder(getContext())
                .setHorizontalSpan(R.dimen.dimens_15)
                .setVerticalSpan(R.dimen.dimens_15)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler.addItemDecoration(decoration);

        // Only taps on a cell's title view count as a selection; the item-child listener below is
        // bound to that id alone.
        mAdapter.addChildClickViewIds(R.id.adapter_hpist_title);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is kept here for the confirm button and also passed to the adapter
                // through setPostion, so both stay on the same index.
                select_pos = position;
                mAdapter.setPostion(position);
            }
        });
        // The adapter receives the caller's list as given, so the position reported on confirm
        // indexes into that same list.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phpist_confirm:
                // The listener is called before dismissal starts, with whatever position was last
                // tapped.
                listener.onConfirmClick(select_pos);
                dismiss();
                break;

            case R.id.phpist_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // When no maxWidth was configured (0), the cap is the full window width, e.g. a 1080-pixel
        // window gives 1080; any configured value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        // The height cap is the full screen height, so the sheet may grow to fill the screen.
        return XPopupUtils.getScreenHeight(getContext()) * 1;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_history_prescription_import_select_type;
    }

    public interface HistoryPrescriptionImportSelectTypeListener {
        void onCancelClick();

        void onConfirmClick(int position);
    }
}
