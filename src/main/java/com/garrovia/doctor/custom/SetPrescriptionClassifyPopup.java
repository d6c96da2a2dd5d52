/*
 * Shows a bottom sheet grid of CommonlyUsedPharmacyBean entries, three per row, and reports the
 * chosen entry's classify name and id to SetPrescriptionClassifyListener. When the view is
 * created, the caller's list is copied into mList, and the entry whose id equals
 * select_drug_classify_id is preselected. select_pos tracks the current choice: row taps update it
 * and confirm reads it, refusing to close while it is -1. The close button dismisses without
 * reporting anything.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPharmacyBean;
import com.garrovia.doctor.ui.adapter.home.SetPrescriptionClassifyAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class SetPrescriptionClassifyPopup extends BottomPopupView implements View.OnClickListener{
    private Context mContext;

    private LinearLayout mCloseBtn;
    private TextView mConfirmBtn;

    private SetPrescriptionClassifyAdapter mAdapter;
    private RecyclerView recycler;
    private List<CommonlyUsedPharmacyBean> list;
    /**
     * This is a private copy of the caller's list that the adapter shows, and select_pos indexes
     * into it.
     */
    private List<CommonlyUsedPharmacyBean> mList;
    private int select_drug_classify_id;
    /**
     * -1 means nothing is selected; it stays -1 if no entry matches the preselect id and no row is
     * tapped.
     */
    private int select_pos = -1;

    public interface SetPrescriptionClassifyListener{
        public void onConfirmClick(String classifyName, int id);
    }
    public SetPrescriptionClassifyListener listener;

    public SetPrescriptionClassifyPopup(@NonNull Context context,
                                        List<CommonlyUsedPharmacyBean> mList,
                                        int select_drug_classify_id,
                                        SetPrescriptionClassifyListener listener) {
        super(context);
        this.mContext = context;
        this.listener =  listener;
        this.list = mList;
        this.select_drug_classify_id = select_drug_classify_id;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mCloseBtn = (LinearLayout) findViewById(R.id.pspc_close);
        mCloseBtn.setOnClickListener(this);

        recycler = (RecyclerView) findViewById(R.id.pspc_recycler);

        mConfirmBtn = (TextView) findViewById(R.id.pspc_confirm);
        mConfirmBtn.setOnClickListener(this);

        // Copying means the adapter is given this popup's own list instead of the caller's.
        mList = new ArrayList<>();
        mList.addAll(list);

        initAdaper();

    }

    private void initAdaper() {
        mAdapter = new SetPrescriptionClassifyAdapter(new ArrayList<>());
        recycler.setLayoutManager(new GridLayoutManager(getContext(),3));
        recycler.setAdapter(mAdapter);

        // Transparent spacing from the dimens_20 and dimens_25 resources separates the cells, with
        // no line after the last row.
        recycler.addItemDecoration(new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(com.garrovia.doctor.R.dimen.dimens_20)
                .setVerticalSpan(com.garrovia.doctor.R.dimen.dimens_25)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build());

        mAdapter.addChildClickViewIds(R.id.act_spc_bg);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Records the tapped index for confirm and passes it to the adapter's setPosition,
                // overwriting any earlier choice, including the preselected one.
                select_pos = position;
                mAdapter.setPosition(position);
            }
        });

        mAdapter.setNewInstance(mList);

        // The loop has no break, so when several entries share the id the last match is
        // preselected; with no match, select_pos keeps -1.
        for (int i=0; i<mList.size();i++){
            if(mList.get(i).getId() == select_drug_classify_id){
                select_pos = i;
                mAdapter.setPosition(select_pos);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pspc_close:
                dismiss();
                break;
            case R.id.pspc_confirm:
                if(select_pos==-1){
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"未选择剂型");
                    break;
                }
                // The bean is fetched before dismiss, so the listener receives the chosen entry's
                // classify name and id after the sheet starts closing.
                CommonlyUsedPharmacyBean bean = mList.get(select_pos);
                dismiss();
                listener.onConfirmClick(bean.getClassify_name(), bean.getId());
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // Falls back to the full window width when no maxWidth is configured (0); the 1f factor
        // keeps the value as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Lets the sheet grow up to the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_prescription_classify;
    }

}
