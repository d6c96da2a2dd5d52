/*
 * Centered popup that shows drug-editing warnings in up to two sections before the user commits a
 * change: a grid of entries with unusual doses and a list of unit notices. Both lists come in
 * through the constructor. onCreate shows a section only when its list is non-null and non-empty,
 * and only then builds that section's RecyclerView adapter and spacing. Confirm notifies the
 * listener and then dismisses, while cancel only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.ui.adapter.home.EditDrugNumPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.EditDrugUnitPromptAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品编辑提示  dialog
 */
public class DrugEditPromptPopup extends CenterPopupView implements View.OnClickListener {


    /**
     * Called on confirm without a null check.
     */
    public DrugEditPromptListener listener;
    private Context mContext;

    //布局控件
    private LinearLayout mNumLayout;
    private RecyclerView mNumRecycler;
    private EditDrugNumPromptAdapter mNumAdapter;

    private LinearLayout mUnitLayout;
    private RecyclerView mUnitRecycler;
    private EditDrugUnitPromptAdapter mUnitAdapter;

    private TextView mConfirmBtn;
    private TextView mCancelBtn;

    /**
     * Either list may be null or empty. That section is then hidden and its adapter is never
     * created, so mNumAdapter or mUnitAdapter stays null.
     */
    private List<PrescriptionDetailDrugJson> mNumList;
    private List<PrescriptionDetailDrugJson> mUnitList;

    public DrugEditPromptPopup(Context context,
                               List<PrescriptionDetailDrugJson> mNumList,
                               List<PrescriptionDetailDrugJson> mUnitList,
                               DrugEditPromptListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mNumList = mNumList;
        this.mUnitList = mUnitList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * 初始化布局控件
     */
    private void initView() {
        mNumLayout = (LinearLayout) findViewById(R.id.num_layout);
        mNumRecycler = (RecyclerView) findViewById(R.id.num_recycler);
        mUnitLayout = (LinearLayout) findViewById(R.id.unit_layout);
        mUnitRecycler = (RecyclerView) findViewById(R.id.unit_recycler);
        mConfirmBtn = (TextView) findViewById(R.id.pdep_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (TextView) findViewById(R.id.pdep_cancel);
        mCancelBtn.setOnClickListener(this);

        // The views are looked up first because both branches use the layouts and the init methods
        // use the recyclers.
        if (mNumList != null && mNumList.size() > 0) {
            //药品编辑 非常规剂量提示
            mNumLayout.setVisibility(View.VISIBLE);
            initNumAdaper();
        } else {
            mNumLayout.setVisibility(View.GONE);
        }

        if (mUnitList != null && mUnitList.size() > 0) {
            //药品编辑 单位提示
            mUnitLayout.setVisibility(View.VISIBLE);
            initUnitAdaper();
        } else {
            mUnitLayout.setVisibility(View.GONE);
        }

    }

    //初始化 药品编辑 非常规剂量提示 适配器
    private void initNumAdaper() {

        // 设置适配器
        mNumAdapter = new EditDrugNumPromptAdapter(new ArrayList<PrescriptionDetailDrugJson>());
        // Two columns, so dose entries sit side by side. The divider is transparent and only adds
        // spacing between them.
        mNumRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mNumRecycler.setAdapter(mNumAdapter);

        RecycleGridDivider build = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(R.dimen.dimens_15)
                .setVerticalSpan(R.dimen.dimens_0)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        mNumRecycler.addItemDecoration(build);

        // The adapter is created with an empty list and filled here, after the layout manager,
        // adapter and decoration are in place. setNewInstance hands the constructor's list to the
        // adapter.
        mNumAdapter.setNewInstance(mNumList);
    }

    //初始化 药品编辑 单位提示 适配器
    private void initUnitAdaper() {

        // 设置适配器
        mUnitAdapter = new EditDrugUnitPromptAdapter(new ArrayList<PrescriptionDetailDrugJson>());
        // A vertical list of unit notices. The transparent 15 dp divider only spaces the rows
        // apart.
        mUnitRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mUnitRecycler.setAdapter(mUnitAdapter);

        mUnitRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());

        // Filled last, as in initNumAdaper, with the list passed to the constructor.
        mUnitAdapter.setNewInstance(mUnitList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pdep_cancel:
                dismiss();
                break;
            case R.id.pdep_confirm:
                // The listener runs before dismiss, while the popup is still showing.
                listener.onConfirmClick();
                dismiss();
                break;

        }
    }

    public interface DrugEditPromptListener {
        void onConfirmClick();

        void onCancelClick();
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set in the popup options, so the full window width is
        // used.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext()) ;//获取屏幕高度
    }

    @Override
    protected int getPopupHeight() {//弹窗高度取屏幕高度
        // Reports the full screen height as the popup height, the same value getMaxHeight returns.
        return XPopupUtils.getScreenHeight(getContext()) ;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_drug_edit_prompt;
    }
}
