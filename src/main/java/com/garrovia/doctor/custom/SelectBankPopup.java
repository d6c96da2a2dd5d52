/*
 * Shows a bottom sheet of bank entries and forwards every row action to SelectBankListener. Each
 * row has three tap targets: choosing an entry reports it through onConfirmClick and closes the
 * sheet, while edit and delete report it and leave the sheet open. The bottom confirm button asks
 * the listener to add an entry, and the caller pushes the changed list back through refresh.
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
import com.garrovia.doctor.core.bean.home.PrescriptionGroupBean;
import com.garrovia.doctor.core.bean.my.BankListBean;
import com.garrovia.doctor.ui.adapter.my.SelectBankAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectBankPopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    public SelectBankListener listener;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private RecyclerView recycler;
    /**
     * The list the adapter currently shows; click positions index into it, and refresh swaps it
     * out.
     */
    private List<BankListBean> mList;
    private SelectBankAdapter mAdapter;
    private PrescriptionGroupBean bean;

    public SelectBankPopup(@NonNull Context context, List<BankListBean> list, SelectBankListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.psb_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.psb_cancel);
        mCancelBtn.setOnClickListener(this);
        recycler = findViewById(R.id.psb_recycler);
        initAdaper();
    }

    private void initAdaper() {
        mAdapter = new SelectBankAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(10))
                .colorResId(R.color.transparent)
                .build());

        // Shown when the list has no rows.
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.addChildClickViewIds(R.id.act_sb_click, R.id.act_sb_edit, R.id.act_sb_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position maps to mList because refresh replaces mList together with the
                // adapter data.
                BankListBean bean = mList.get(position);
                switch (view.getId()) {
                    // Only choosing a row closes the sheet; edit and delete keep it open.
                    case R.id.act_sb_click:
                        listener.onConfirmClick(bean);
                        dismiss();
                        break;
                    case R.id.act_sb_edit:
                        listener.onEditClick(bean);
                        break;
                    case R.id.act_sb_delete:
                        listener.onDeleteClick(bean);
                        break;
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    /**
     * Replaces both mList and the adapter data so later clicks read from the new rows; needs
     * onCreate to have run, since mAdapter is created there.
     */
    public void refresh(List<BankListBean> list) {
        mList = list;
        mAdapter.setNewInstance(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The confirm button starts an add through the listener and leaves the sheet open;
            // cancel closes it without any callback.
            case R.id.psb_confirm:
                listener.onAddClick();
                break;
            case R.id.psb_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // With maxWidth unset (0) the sheet uses the whole window width; otherwise the set value
        // applies.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Height is limited only by the screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Row callbacks receive the bean found at the tapped position in mList.
     */
    public interface SelectBankListener {
        void onConfirmClick(BankListBean hospital);

        void onAddClick();

        void onEditClick(BankListBean hospital);

        void onDeleteClick(BankListBean hospital);

        void onShowToast(String message);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_bank;
    }
}
