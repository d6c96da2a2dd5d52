/*
 * Shows a bottom sheet with up to four linked wheels (year, month, day, hour-minute) filled from
 * lists the caller passes in, and reports the chosen strings through VoiceVideoTimePickerListener.
 * Each level has a pair of lists: the "this"/"today" list applies while every wheel above it sits
 * on its first entry, and the "other" list applies otherwise. Wheel listeners keep the selected
 * positions in the index fields and swap lower wheels to the matching list, resetting them to 0.
 * On confirm, the same rule picks the list to read each index from, so an index is always looked
 * up in the list it was chosen in.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.garrovia.doctor.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.List;

public class VoiceVideoTimePickerPopup extends BottomPopupView {

    /**
     * Callback for the picker; confirm hands over the selected entries as strings taken from the
     * caller's lists, not as positions.
     */
    public interface VoiceVideoTimePickerListener {

        void onConfirmClick(String year, String month, String day, String hourminute);

        void onCancelClick();
    }

    /**
     * Only used for the title: 2 gives the phone title and any other value gives the video title.
     */
    private int type;//1：请求视频，2：请求电话
    private WheelView wv_year, wv_month, wv_day, wv_hourmin;
    private TextView title;
    /**
     * Every list must be non-null because onCreate reads the sizes of the year and month lists.
     * Every list a wheel can show must be non-empty, because confirm calls get() on it with a
     * position that may still be 0.
     */
    private List<String> year_list, thisyear_month_list, otheryear_month_list, thismonth_day_list, othermonth_day_list, today_hourminute_list, otherday_hourminute_list;

    private int itemsVisibleCount = 7;//显示的item个数
    private int itemTextSize = 18;//选项的文字大小
    public int dividerColor = 0xffd5d5d5;//分割线的颜色
    public float lineSpace = 2.4f;//条目间距倍数
    public int textColorOut = 0xffa8a8a8;// 分割线以外的文字颜色
    public int textColorCenter = 0xff2a2a2a;// 分割线之间的文字颜色

    //年月日选择
    private int year_index, month_index, day_index;
    /**
     * Positions start at 0 and change only in the wheel listeners; changing a higher wheel resets
     * every lower index to 0 along with its wheel.
     */
    private int hourminute_index;

    public VoiceVideoTimePickerListener voiceVideoTimePickerListener;

    /**
     * Stores the list references as given, so any later change to a list shows up in the wheels
     * and in the confirm lookup.
     */
    public VoiceVideoTimePickerPopup(Context context, int type,
                                     VoiceVideoTimePickerListener voiceVideoTimePickerListener,
                                     List<String> year_list, List<String> thisyear_month_list, List<String> otheryear_month_list,
                                     List<String> thismonth_day_list, List<String> othermonth_day_list,
                                     List<String> today_hourminute_list, List<String> otherday_hourminute_list) {
        super(context);
        this.voiceVideoTimePickerListener = voiceVideoTimePickerListener;
        this.year_list = year_list;
        this.thisyear_month_list = thisyear_month_list;
        this.otheryear_month_list = otheryear_month_list;
        this.thismonth_day_list = thismonth_day_list;
        this.othermonth_day_list = othermonth_day_list;
        this.today_hourminute_list = today_hourminute_list;
        this.otherday_hourminute_list = otherday_hourminute_list;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        if (type == 2) {
            title.setText("请设置电话时间");
        } else {
            title.setText("请设置视频时间");
        }
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, confirm only dismisses the popup.
                if (voiceVideoTimePickerListener != null) {
                    String year, month, day, hourminute;
                    // Example: year_index 1, month_index 3, day_index 5 reads
                    // otheryear_month_list[3], othermonth_day_list[5] and an
                    // otherday_hourminute_list entry. Only year 0, month 0, day 0 reads from
                    // today_hourminute_list.
                    year = year_list.get(year_index);
                    if (year_index == 0) {//今年
                        month = thisyear_month_list.get(month_index);
                        if (month_index == 0) {//本月
                            day = thismonth_day_list.get(day_index);
                            if (day_index == 0) {//今天
                                hourminute = today_hourminute_list.get(hourminute_index);
                            } else {
                                hourminute = otherday_hourminute_list.get(hourminute_index);
                            }
                        } else {//本月以外
                            day = othermonth_day_list.get(day_index);
                            hourminute = otherday_hourminute_list.get(hourminute_index);
                        }
                    } else {//年以外
                        month = otheryear_month_list.get(month_index);
                        day = othermonth_day_list.get(day_index);
                        hourminute = otherday_hourminute_list.get(hourminute_index);
                    }
                    voiceVideoTimePickerListener.onConfirmClick(year, month, day, hourminute);
                }
                dismiss();
            }
        });

        wv_year = findViewById(R.id.year);
        wv_month = findViewById(R.id.month);
        wv_day = findViewById(R.id.day);
        wv_hourmin = findViewById(R.id.hourmin);

        // A hidden wheel gets no adapter or listener, so its index stays 0; with a single year the
        // month wheel keeps showing thisyear_month_list.
        if (year_list.size() < 2) {
            wv_year.setVisibility(View.GONE);
        } else {
            wv_year.setVisibility(View.VISIBLE);
            initWheelData(wv_year, 1);
        }
        // Hidden only when the two month lists together hold fewer than 2 entries; the wheel
        // itself starts on thisyear_month_list.
        if (thisyear_month_list.size() + otheryear_month_list.size() < 2) {
            wv_month.setVisibility(View.GONE);
        } else {
            wv_month.setVisibility(View.VISIBLE);
            initWheelData(wv_month, 2);
        }
        // The day and hour-minute wheels are always set up, whatever the list sizes.
        initWheelData(wv_day, 3);
        initWheelData(wv_hourmin, 4);
    }

    /**
     * The type parameter shadows the field: here and in the listener it means wheel kind (1 year,
     * 2 month, 3 day, 4 hour-minute), not call type.
     */
    private void initWheelData(WheelView wv_datebank, final int type) {

        //设置可见条目数量
        wv_datebank.setItemsVisibleCount(itemsVisibleCount);
        wv_datebank.setAlphaGradient(true);
        wv_datebank.setTextSize(itemTextSize);
        wv_datebank.setCyclic(false);
        wv_datebank.setDividerColor(dividerColor);
        //设置分割线的类型
        wv_datebank.setDividerType(WheelView.DividerType.FILL);
        wv_datebank.setLineSpacingMultiplier(lineSpace);
        //设置分割线以外文字的颜色
        wv_datebank.setTextColorOut(textColorOut);
        wv_datebank.setTextColorCenter(textColorCenter);

        wv_datebank.isCenterLabel(false);
        // Starting at the first item matches the index fields, which start at 0.
        wv_datebank.setCurrentItem(0);

        // The starting adapters are the "this"/"today" lists because every index starts at 0.
        if (type == 1) {//年
            wv_datebank.setAdapter(new ArrayWheelAdapter(year_list));
        } else if (type == 2) {//月
            wv_datebank.setAdapter(new ArrayWheelAdapter(thisyear_month_list));
        } else if (type == 3) {//日
            wv_datebank.setAdapter(new ArrayWheelAdapter(thismonth_day_list));
        } else if (type == 4) {//时分
            wv_datebank.setAdapter(new ArrayWheelAdapter(today_hourminute_list));
        }
        wv_datebank.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A year change rebuilds all three lower wheels and zeroes their indexes. Picking
                // year 0 restores the current-period lists; any other year switches all three to
                // the "other" lists.
                if (type == 1) {//年
                    year_index = index;
                    month_index = 0;
                    day_index = 0;
                    hourminute_index = 0;
                    if (index == 0) {//今年
                        wv_month.setAdapter(new ArrayWheelAdapter(thisyear_month_list));
                        wv_month.setCurrentItem(0);
                        wv_day.setAdapter(new ArrayWheelAdapter(thismonth_day_list));
                        wv_day.setCurrentItem(0);
                        wv_hourmin.setAdapter(new ArrayWheelAdapter(today_hourminute_list));
                        wv_hourmin.setCurrentItem(0);
                    } else {//非今年
                        wv_month.setAdapter(new ArrayWheelAdapter(otheryear_month_list));
                        wv_month.setCurrentItem(0);
                        wv_day.setAdapter(new ArrayWheelAdapter(othermonth_day_list));
                        wv_day.setCurrentItem(0);
                        wv_hourmin.setAdapter(new ArrayWheelAdapter(otherday_hourminute_list));
                        wv_hourmin.setCurrentItem(0);
                    }
                } else if (type == 2) {//月
                    month_index = index;
                    day_index = 0;
                    hourminute_index = 0;
                    // The month wheel's first entry counts as the current month only while the
                    // year wheel is also at 0.
                    if (year_index == 0 && index == 0) {//今月
                        wv_day.setAdapter(new ArrayWheelAdapter(thismonth_day_list));
                        wv_day.setCurrentItem(0);
                        wv_hourmin.setAdapter(new ArrayWheelAdapter(today_hourminute_list));
                        wv_hourmin.setCurrentItem(0);
                    } else {//非今月
                        wv_day.setAdapter(new ArrayWheelAdapter(othermonth_day_list));
                        wv_day.setCurrentItem(0);
                        wv_hourmin.setAdapter(new ArrayWheelAdapter(otherday_hourminute_list));
                        wv_hourmin.setCurrentItem(0);
                    }
                } else if (type == 3) {//日
                    day_index = index;
                    hourminute_index = 0;
                    // Today's hour-minute list applies only when year, month and day are all at
                    // their first entry.
                    if (year_index == 0 && month_index == 0 && index == 0) {//今天
                        wv_hourmin.setAdapter(new ArrayWheelAdapter(today_hourminute_list));
                        wv_hourmin.setCurrentItem(0);
                    } else {//非今天
                        wv_hourmin.setAdapter(new ArrayWheelAdapter(otherday_hourminute_list));
                        wv_hourmin.setCurrentItem(0);
                    }
                } else if (type == 4) {//时分
                    // The lowest wheel only records its position.
                    hourminute_index = index;
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide the ids title, btnCancel, btnConfirm, year, month, day and
        // hourmin, which onCreate looks up.
        return R.layout.popup_voicevideo_time_picker;
    }
}
