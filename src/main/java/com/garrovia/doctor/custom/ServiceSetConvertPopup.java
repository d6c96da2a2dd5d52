/*
 * Bottom sheet that offers a choice between two options, shown as two tappable backgrounds, and
 * reports the chosen index as a string on confirm. select_pos starts from the caller's pos. A
 * value of 0 highlights the first option, and any other value highlights the second. Tapping
 * either background sets select_pos to 0 or 1 and swaps the highlight drawable and the check icon.
 * Confirm passes the index to the listener and then dismisses. The sheet also sets up a recycler
 * with its own adapter.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.ui.adapter.home.ServiceSetConvertAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class ServiceSetConvertPopup extends BottomPopupView implements View.OnClickListener {
    public ServiceSetConvertListener listener;
    private TextView mName;
    private TextView mConfirmBtn;
    private Context mContext;
    private LinearLayout mBg1;
    private LinearLayout mBg2;
    private ImageView mIcon1;
    private ImageView mIcon2;

    /**
     * Index of the chosen option; the taps set it to 0 or 1 only.
     */
    private int select_pos = 0;
    private ImageView mQa;
    private RecyclerView mRecycler;

    public ServiceSetConvertPopup(@NonNull Context context, int pos,ServiceSetConvertListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.select_pos = pos;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mName = findViewById(R.id.pssms_name);
        mConfirmBtn = findViewById(R.id.pssms_confirm);
        mConfirmBtn.setOnClickListener(this);
        mBg1 = findViewById(R.id.pssc_bg);
        mBg1.setOnClickListener(this);
        mBg2 = findViewById(R.id.pssc_bg2);
        mBg2.setOnClickListener(this);
        mIcon1 = findViewById(R.id.pssc_icon);
        mIcon2 = findViewById(R.id.pssc_icon2);

        // Any non-zero pos, for example 1, highlights the second option. select_pos keeps the
        // passed value until a background is tapped, and that value is what confirm reports.
        if (select_pos == 0){
            mBg1.setBackgroundResource(R.drawable.bg_shape_a32125);
            mBg2.setBackgroundResource(R.drawable.bg_shape_gray_25);
            mIcon1.setVisibility(View.VISIBLE);
            mIcon2.setVisibility(View.GONE);
        }else {
            mBg1.setBackgroundResource(R.drawable.bg_shape_gray_25);
            mBg2.setBackgroundResource(R.drawable.bg_shape_a32125);
            mIcon1.setVisibility(View.GONE);
            mIcon2.setVisibility(View.VISIBLE);
        }

        mQa = findViewById(R.id.pssc_qa);
        mQa.setOnClickListener(this);
        mRecycler = findViewById(R.id.pssc_recycler);
        initAdapter();
    }


    private void initAdapter() {
        ServiceSetConvertAdapter mAdapter = new ServiceSetConvertAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(mAdapter);
        // The 20dp transparent spacer is added only when the recycler has no decoration yet, so
        // rebuilding the view does not stack extra gaps.
        if (mRecycler.getItemDecorationCount() == 0){
            mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(DensityUtil.dp2px(20))
                    .colorResId(R.color.transparent)
                    .build());
        }

        // Registers each row's reduce and add buttons as child-click targets.
        mAdapter.addChildClickViewIds(R.id.adapter_ssc_reduce,R.id.adapter_ssc_add);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pssc_qa:

                break;
            case R.id.pssc_bg:
                // Uses the same drawables and icon visibility as the select_pos == 0 branch in
                // initView; keep the two in step.
                select_pos = 0;
                mBg1.setBackgroundResource(R.drawable.bg_shape_a32125);
                mBg2.setBackgroundResource(R.drawable.bg_shape_gray_25);
                mIcon1.setVisibility(View.VISIBLE);
                mIcon2.setVisibility(View.GONE);
                break;
            case R.id.pssc_bg2:
                // Mirrors the else branch in initView, with the highlight and the icon moved to
                // the second option.
                select_pos = 1;
                mBg1.setBackgroundResource(R.drawable.bg_shape_gray_25);
                mBg2.setBackgroundResource(R.drawable.bg_shape_a32125);
                mIcon1.setVisibility(View.GONE);
                mIcon2.setVisibility(View.VISIBLE);
                break;
            case R.id.pssms_confirm:
                // The listener runs before dismissal; for example, it receives "1" when the second
                // option is chosen.
                listener.onConfirmClick(String.valueOf(select_pos));
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was set, so the sheet spans the full window width.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at the full screen height.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }



    /**
     * Callback that receives the chosen index as a decimal string.
     */
    public interface ServiceSetConvertListener{
        void onConfirmClick(String ids);
        void onCancelClick();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_service_set_convert;
    }
}
