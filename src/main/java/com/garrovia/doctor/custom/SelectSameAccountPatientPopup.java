/*
 * A centered dialog that lists the patients under one account and lets the user pick one, create a
 * new one or close. The first row starts selected, both in the adapter and in pos. Tapping a row's
 * clickable area moves the selection. Confirm passes the selected bean from the caller's list to
 * the listener and then dismisses. Create calls the listener and then dismisses, while close only
 * dismisses. Both paths call the listener before dismissing, unlike popups that use
 * delayDismissWith.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.ui.adapter.home.SameAccountPatientAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectSameAccountPatientPopup extends CenterPopupView implements View.OnClickListener {
    public SelectSameAccountPatientListener listener;
    private RecyclerView recycler;
    private SameAccountPatientAdapter mAdapter;

    /**
     * The same list is handed to the adapter and indexed with pos on confirm, so row positions
     * equal list indices.
     */
    private List<SameAccountPatientBean> mList;
    private TextView mName;
    private ImageView mCloseBtn;
    private TextView mCreateBtn;
    private TextView mConfirmBtn;

    /**
     * Header text shown in mName.
     */
    private String mNameStr;
    /**
     * Index of the selected patient; starts at 0 to match the adapter's initial selection.
     */
    private int pos = 0;

    public SelectSameAccountPatientPopup(Context context, String name, List<SameAccountPatientBean> mList, SelectSameAccountPatientListener listener) {
        super(context);
        this.listener = listener;
        this.mNameStr = name;
        this.mList = mList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mName = findViewById(R.id.pssap_name);
        mName.setText(mNameStr);

        // Must be looked up before initAdapter, which configures it.
        recycler = findViewById(R.id.pssap_recycler);
        initAdapter();

        mCloseBtn = findViewById(R.id.pssap_close);
        mCloseBtn.setOnClickListener(this);
        mCreateBtn = findViewById(R.id.pssap_create);
        mCreateBtn.setOnClickListener(this);
        mConfirmBtn = findViewById(R.id.pssap_confirm);
        mConfirmBtn.setOnClickListener(this);
    }

    private void initAdapter() {
        mAdapter = new SameAccountPatientAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // A 1dp divider using the light grey colour resource separates the rows.
        int pad = DensityUtil.dp2px(1f);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(pad).colorResId(R.color.divider_fff4f4f4).build());
        // Only taps on the isap_click child change the selection.
        mAdapter.addChildClickViewIds(R.id.isap_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter highlights the row, and pos keeps the same index for confirm.
                mAdapter.setPostion(position);
                pos = position;
            }
        });
        mAdapter.setNewInstance(mList);
        // The first row is preselected, so confirm works without any tap.
        mAdapter.setPostion(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pssap_close:
                SelectSameAccountPatientPopup.this.dismiss();
                break;
            case R.id.pssap_create:
                // The listener is notified before the popup is dismissed.
                listener.onCreateClick();
                SelectSameAccountPatientPopup.this.dismiss();
                break;
            case R.id.pssap_confirm:
                // Reads the bean at pos from the shared list, which is the row last tapped or the
                // first row.
                SameAccountPatientBean b = mList.get(pos);
                listener.onConfirmClick(b);
                SelectSameAccountPatientPopup.this.dismiss();
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal handling.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getMaxWidth() {
        // Uses the full window width unless a maxWidth was configured.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at the screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_same_account_patient;
    }

    public interface SelectSameAccountPatientListener {
        void onConfirmClick(SameAccountPatientBean bean);

        /**
         * Not called from this class; close only dismisses.
         */
        void onCancelClick();

        void onCreateClick();
    }
}
