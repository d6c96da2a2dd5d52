/*
 * Shows a bottom sheet with a single non-cyclic wheel of durations from 1 to 60 minutes and
 * reports the chosen one through ClinicDateSetTimeDurationListener. initView builds picklist and
 * valuelist in parallel, so one wheel index selects both a number and its label. initWheelData
 * starts the two tracking fields on the first entry and updates them on each scroll. Confirm hands
 * the current pair to the listener and dismisses, while cancel only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.garrovia.doctor.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClinicDateSetTimeDurationPopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    public ClinicDateSetTimeDurationListener listener;
    private TextView mConfirmBtn, mCancelBtn;
    private LinearLayout wheelViewLayout;
    private WheelView wheelView;
    /**
     * Wheel labels; the entry at each index describes the value at the same index of valuelist,
     * which is i + 1 minutes.
     */
    private List<String> picklist;
    private List<Integer> valuelist;
    private int duration;
    private String durationTxt = "";
    /**
     * Total minutes used to count how many time points each length yields; -1 makes the labels
     * show minutes only.
     */
    private int minute;

    public interface ClinicDateSetTimeDurationListener {
        void onConfirmClick(int duration, String durationTxt);

        void onCancelClick();
    }

    public ClinicDateSetTimeDurationPopup(Context context, int minutes, ClinicDateSetTimeDurationListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.minute = minutes;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_clinic_date_set_time_duration;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        picklist = new ArrayList<>();
        valuelist = new ArrayList<>();

        for (int i = 1; i <= 60; i++) {
            valuelist.add(i);
            if (minute == -1) {
                //不参与就诊总时长的计算
                picklist.add(i + "分钟");
            } else {
                // Integer division counts whole slots, and one is added for the start point. With
                // minute 120 and i 45, 120 / 45 = 2, so the label offers 3 time points; with i 30
                // it offers 120 / 30 + 1 = 5.
                int timepoint = (minute / i);
                picklist.add(i + "分钟" + "(" + (timepoint + 1) + "个就诊时间点)");
            }
        }

        mConfirmBtn = findViewById(R.id.pcdstd_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pcdstd_cancel);
        mCancelBtn.setOnClickListener(this);

        wheelViewLayout = findViewById(R.id.singlepicker);
        wheelView = findViewById(R.id.singleView);
        initWheelData();
    }

    private void initWheelData() {
        wheelView.setItemsVisibleCount(7);
        wheelView.setAlphaGradient(true);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(0xFFD5D5D5);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(2.4f);
        wheelView.setTextColorOut(0xFFA8A8A8);
        wheelView.setTextColorCenter(0xFF2A2A2A);
        wheelView.isCenterLabel(false);
        // Keep these in step. The wheel opens on item 0, so duration and its label start at 1
        // minute until the user scrolls.
        wheelView.setCurrentItem(0);
        duration = valuelist.get(0);
        durationTxt = picklist.get(0);

        ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter<>(picklist);
        wheelView.setAdapter(wheelAdapter);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Both values are read by the same index, so the number and the text later handed
                // to the listener always describe the same row.
                duration = valuelist.get(index);
                durationTxt = picklist.get(index);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pcdstd_confirm:
                // Passes the pair stored by the most recent onItemSelected call.
                listener.onConfirmClick(duration, durationTxt);
                dismiss();
                break;
            case R.id.pcdstd_cancel:
                // Only dismisses; neither listener method is called on this path.
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the sheet spans the full window width.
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
}
