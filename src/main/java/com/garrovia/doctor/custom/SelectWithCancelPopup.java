/*
 * Bottom sheet that lists plain strings. A tap on an entry's name view closes the sheet and then
 * hands that string to the listener, while the cancel view only closes it. The list passed to the
 * constructor is what the adapter shows, and it is also read back by position when an entry is
 * tapped.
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
import com.garrovia.doctor.ui.adapter.home.SelectWithCancelAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectWithCancelPopup extends BottomPopupView implements View.OnClickListener {
    public SelectWithCancelListener listener;
    private RecyclerView recycler;
    private SelectWithCancelAdapter mAdapter;
    private List<String> mList;
    private TextView cancel;

    public SelectWithCancelPopup(@NonNull Context context, List<String> list, SelectWithCancelListener listener) {
        super(context);
        this.listener = listener;
        mList = list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        recycler = findViewById(R.id.pswc_recycler);
        // initAdapter configures recycler, so recycler has to be looked up before this call.
        initAdapter();
        cancel = findViewById(R.id.pswc_cancel);
        cancel.setOnClickListener(this);
    }

    private void initAdapter() {
        mAdapter = new SelectWithCancelAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // A 1dp light divider is drawn between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(1)).colorResId(R.color.divider_fff4f4f4).build());

        // Only the name view inside each row counts as a selection tap.
        mAdapter.addChildClickViewIds(R.id.iswc_name);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A zero delay means dismissal starts at once, and the runnable runs after the
                // sheet has closed, so the listener's follow-up does not overlap the closing
                // sheet.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        // position is captured at tap time, so mList must still hold that index
                        // when the runnable runs.
                        String s = mList.get(position);
                        listener.onConfirmClick(s);
                    }
                });
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pswc_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unsubscribes this popup from the event bus through the project's helper on every
        // dismissal.
        EventBusUtils.unregister(this);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_with_cancel;
    }




    /**
     * Callback for the chosen string and for cancellation.
     */
    public interface SelectWithCancelListener{
        void onConfirmClick(String ids);
        void onCancelClick();
    }
}
