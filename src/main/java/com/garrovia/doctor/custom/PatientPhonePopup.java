/*
 * Shows a bottom sheet listing patients tied to the same account and reports the user's choice to
 * a PatientPhoneListener. The list passed to the constructor becomes the adapter's data in
 * onCreate, and the row-click handler indexes that same list by position, so the listener receives
 * the patient the tapped row shows. Tapping a row or the create button closes the sheet first and
 * then calls the listener, while the cancel button calls the listener before dismissing.
 */
package com.garrovia.doctor.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.ui.adapter.home.PatientPhonePopupAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PatientPhonePopup extends BottomPopupView implements View.OnClickListener {

    private RecyclerView recycler;
    private PatientPhonePopupAdapter mAdapter;
    /**
     * The adapter receives this list through setNewInstance, and the row-click handler looks up
     * the tapped item in it by adapter position. Replacing or reordering it after onCreate would
     * make a position point at a different patient.
     */
    private List<SameAccountPatientBean> mList;
    private TextView mCloseBtn, mCreateBtn;

    public PatientPhoneListener listener;

    /**
     * Only stores the list and listener; the views do not exist until onCreate inflates the layout
     * named by getImplLayoutId.
     */
    public PatientPhonePopup(@NonNull Context context, List<SameAccountPatientBean> list, PatientPhoneListener listener) {
        super(context);
        this.listener = listener;
        this.mList = list;

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        recycler = findViewById(R.id.ppp_recycler);
        // Must come after the recycler is found, because initAdapter configures that view
        // directly.
        initAdapter();
        mCloseBtn = findViewById(R.id.ppp_cancel);
        mCloseBtn.setOnClickListener(this);
        mCreateBtn = findViewById(R.id.ppp_create);
        mCreateBtn.setOnClickListener(this);
    }

    private void initAdapter() {
        // The adapter starts empty and receives mList at the end of this method, once click
        // handling is wired.
        mAdapter = new PatientPhonePopupAdapter( new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());

        // Only taps on the view with id isap_click inside a row reach the child-click listener
        // below.
        mAdapter.addChildClickViewIds(R.id.isap_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Even with a zero delay, the Runnable runs after the dismiss, so the listener
                // acts once the sheet is closing.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        SameAccountPatientBean bean = mList.get(position);
                        listener.onConfirmClick(bean);
                    }
                });

            }
        });
        mAdapter.setNewInstance(mList);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ppp_cancel:
                // Cancel notifies before dismissing, the reverse of the row and create paths.
                listener.onCancelClick();
                dismiss();
                break;
            case R.id.ppp_create:
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        listener.onCreateClick();
                    }
                });
                break;
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_patient_phone;
    }

    public interface PatientPhoneListener {

        void onCancelClick();

        void onCreateClick();

        void onConfirmClick(SameAccountPatientBean bean);
    }
}
