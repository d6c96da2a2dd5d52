/*
 * Shows a read-only bottom sheet that breaks down the drugs of a prescription. It has a header
 * summary and one list row per drug. The drug list, per-dose weight and per-dose price are fixed
 * at construction; the header is built from them and the list is handed to
 * EditDrugMoneyDetailAdapter. Both back controls just dismiss the sheet.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.ui.adapter.home.EditDrugMoneyDetailAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EditDrugMoneyDetailPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;

    private ImageView mBackBtn1;
    private TextView mBackBtn2;
    private TextView mTxt;

    private RecyclerView mRecycler;

    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * Per-dose weight in grams and per-dose price, used only in the header text.
     */
    private float mWeight;
    private float mMoney;

    public EditDrugMoneyDetailPopup(Context context, List<PrescriptionDetailDrugJson> mDrugList, float mWeight, float mMoney) {
        super(context);
        this.mContext = context;
        this.mDrugList = mDrugList;
        this.mWeight = mWeight;
        this.mMoney = mMoney;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mBackBtn1 = (ImageView) findViewById(R.id.pedmd_back1);
        mBackBtn1.setOnClickListener(this);
        mBackBtn2 = (TextView) findViewById(R.id.pedmd_back2);
        mBackBtn2.setOnClickListener(this);

        mTxt = (TextView) findViewById(R.id.pedmd_txt);
        // Float concatenation prints Java's float form: 3 drugs with 10f and 25.5f give
        // "共3味药材，每剂重10.0克，每剂25.5元", so whole numbers show a trailing ".0".
        mTxt.setText("共" + mDrugList.size() + "味药材，每剂重"+mWeight+"克，每剂"+ mMoney +"元");
        mRecycler = (RecyclerView) findViewById(R.id.pedmd_recycler);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with an empty list and receives the real list afterwards through
        // setNewInstance.
        EditDrugMoneyDetailAdapter adapter = new EditDrugMoneyDetailAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(adapter);
        // This guard stops a second 1dp divider from stacking if initAdapter runs again on the
        // same RecyclerView.
        if (mRecycler.getItemDecorationCount() == 0) {
            mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .size(DensityUtil.dp2px(1))
                    .colorResId(R.color.divider_fff4f4f4)
                    .build());
        }

        adapter.setNewInstance(mDrugList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back controls only dismiss; nothing is reported back to a caller.
            case R.id.pedmd_back1:
                dismiss();
                break;
            case R.id.pedmd_back2:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 falls back to the full window width; a configured value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit_drug_money_detail;
    }

}
