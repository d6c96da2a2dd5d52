/*
 * A bottom sheet with two independent wheels for picking a start entry and an end entry from two
 * string lists; it reports both indices and their labels. Callers configure it through chained
 * setters for data, initial items, text size, visible count, line spacing and listener before it
 * is shown. onCreate reads those fields only once, through initWheelData. Confirm rejects any pair
 * where the first index is not strictly below the second. A theme pass then recolors the buttons
 * and the rounded background for dark or light mode.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.custom.listener.TwoPickerListener;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class TwoPickerPopup extends BottomPopupView {

    /**
     * Defaults used by initWheelData unless overridden by the setters; setter calls after onCreate
     * no longer reach the wheels.
     */
    private int itemsVisibleCount = 7;
    private int itemTextSize = 18;
    /**
     * In dark theme the wheels use fixed divider and center colors, so dividerColor and
     * textColorCenter apply only in light theme, while textColorOut applies in both.
     */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;

    TextView btnCancel;
    TextView btnConfirm;

    private WheelView oneWheelView;
    private WheelView twoWheelView;

    private TwoPickerListener twoPickerListener;

    /**
     * Replaced by setPickerData; the adapters wrap whichever lists are set when onCreate runs.
     */
    List<String> onelist = new ArrayList<>();
    List<String> twolist = new ArrayList<>();

    /**
     * Initial wheel positions, set through setCurrentItem.
     */
    int oneCurrentItem = 0;
    int twoCurrentItem = 0;

    public TwoPickerPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        oneWheelView = findViewById(R.id.oneView);
        twoWheelView = findViewById(R.id.twoView);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                int oneItem = oneWheelView.getCurrentItem();
                int twoItem = twoWheelView.getCurrentItem();
                // Equal indices are rejected too. For example, 3 and 3 shows the message and keeps
                // the popup open, while 2 and 5 passes.
                if (oneItem >= twoItem) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "开始时间不能大于结束时间");
                    return;
                }

                if (twoPickerListener != null) {
                    // The wheel indices are used directly to read onelist and twolist, so each
                    // list must have an entry at its wheel's current position.
                    twoPickerListener.onItemSelected(oneItem,onelist.get(oneItem),twoItem,twolist.get(twoItem));
                }
                TwoPickerPopup.this.dismiss();
            }
        });
        initWheelData();
    }


    private void initWheelData() {
        oneWheelView.setItemsVisibleCount(itemsVisibleCount);
        oneWheelView.setAlphaGradient(true);
        oneWheelView.setTextSize(itemTextSize);
        oneWheelView.setCyclic(false);
        oneWheelView.setDividerColor(popupInfo.isDarkTheme ? 0xff444444 : dividerColor);
        oneWheelView.setDividerType(WheelView.DividerType.FILL);
        oneWheelView.setLineSpacingMultiplier(lineSpace);
        oneWheelView.setTextColorOut(textColorOut);
        oneWheelView.setTextColorCenter(popupInfo.isDarkTheme ? 0xffcccccc : textColorCenter);
        oneWheelView.isCenterLabel(false);
        oneWheelView.setCurrentItem(oneCurrentItem);
        oneWheelView.setAdapter(new ArrayWheelAdapter<>(onelist));
        oneWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });

        twoWheelView.setItemsVisibleCount(itemsVisibleCount);
        twoWheelView.setAlphaGradient(true);
        twoWheelView.setTextSize(itemTextSize);
        // Only the second wheel is cyclic: the end column wraps around, while the start column
        // stops at its ends.
        twoWheelView.setCyclic(true);
        twoWheelView.setDividerColor(popupInfo.isDarkTheme ? 0xff444444 : dividerColor);
        twoWheelView.setDividerType(WheelView.DividerType.FILL);
        twoWheelView.setLineSpacingMultiplier(lineSpace);
        twoWheelView.setTextColorOut(textColorOut);
        twoWheelView.setTextColorCenter(popupInfo.isDarkTheme ? 0xffcccccc : textColorCenter);
        twoWheelView.isCenterLabel(false);
        twoWheelView.setCurrentItem(twoCurrentItem);
        twoWheelView.setAdapter(new ArrayWheelAdapter<>(twolist));
        twoWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
        // The theme is applied last; both theme methods use btnCancel and btnConfirm, which
        // onCreate assigns before calling initWheelData.
        if (popupInfo.isDarkTheme) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }
    }

    @Override
    protected void applyDarkTheme() {
        // Dark theme sets both button colors; light theme sets only Cancel's, so Confirm keeps its
        // layout color.
        super.applyDarkTheme();
        btnCancel.setTextColor(Color.parseColor("#999999"));
        btnConfirm.setTextColor(Color.parseColor("#ffa32125"));
        // The first two corner radii take popupInfo.borderRadius and the last two are 0, so only
        // one side of the sheet is rounded.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(com.lxj.xpopup.R.color._xpopup_dark_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        btnCancel.setTextColor(Color.parseColor("#666666"));
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(com.lxj.xpopup.R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f));
    }

    /**
     * Each setter returns this so calls can be chained before the popup is shown.
     */
    public TwoPickerPopup setTwoPickerListener(TwoPickerListener twoPickerListener) {
        this.twoPickerListener = twoPickerListener;
        return this;
    }

    public TwoPickerPopup setItemTextSize(int textSize) {
        this.itemTextSize = textSize;
        return this;
    }

    public TwoPickerPopup setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
        return this;
    }

    public TwoPickerPopup setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
        return this;
    }

    /**
     * Stores the caller's lists as given; they are read when onCreate builds the adapters and
     * again on Confirm.
     */
    public TwoPickerPopup setPickerData(List<String> one,List<String> two) {
        this.onelist = one;
        this.twolist = two;
        return this;
    }

    public TwoPickerPopup setCurrentItem(int oneCurrentItem,int twoCurrentItem) {
        this.oneCurrentItem = oneCurrentItem;
        this.twoCurrentItem = twoCurrentItem;
        return this;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_two_picker;
    }


}
