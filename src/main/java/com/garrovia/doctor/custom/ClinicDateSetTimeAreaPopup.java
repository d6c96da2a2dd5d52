/*
 * Lets the user pick a start time on the left hour and minute wheels and an end time on the right
 * pair, limited to one of three hour ranges chosen by type. onCreate reads the three ranges from
 * the clinic's initial_time list, or uses built-in ranges, and fills parallel display and value
 * lists, with one minute list per hour. initWheelData then styles each wheel, shows its first
 * entry and attaches a listener. That listener writes the chosen index and value into shared
 * fields and moves the right wheels forward whenever the end would fall before the start. Confirm
 * passes the four value strings to the listener and closes the popup; cancel only closes it.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on the XPopup bottom popup: getImplLayoutId supplies the content layout and onCreate runs
 * once that layout is inflated, so every findViewById and wheel setup has to stay in onCreate
 * rather than in the constructor.
 */
public class ClinicDateSetTimeAreaPopup extends BottomPopupView {

    public interface ClinicDateSetTimeAreaListener {
        /**
         * Receives number strings from the value lists, never the suffixed display text, in the
         * order start hour, start minute, end hour, end minute; minutes are always two digits.
         */
        void onConfirmClick(String leftHour,String leftMinute,String rightHour,String rightMinute);
        void onCancelClick();
    }

    /**
     * The confirm button calls this with no null check, so callers must pass a non-null listener.
     */
    public ClinicDateSetTimeAreaListener listener;

    private int type;//index (0, 1 or 2) of the initial_time range offered by the wheels
    private String title;
    private TextView titleTxt;
    /**
     * Read in onCreate without a null check, so it must be non-null; only its initial_time list is
     * used.
     */
    private ClinicBean.ClinicInfoBean mInfo;
    /**
     * Each wheel's listener reaches the other wheels through these fields, so all four are
     * assigned in onCreate before any wheel gets a listener.
     */
    private WheelView wv_left_hour, wv_left_minute,wv_right_hour, wv_right_minute;

    /**
     * Each label list is parallel to its value list: the same index is the same hour, once with a
     * unit suffix for display and once as the bare number for the callback.
     */
    private List<String> left_hour_list,left_hour_value_list,right_hour_list,right_hour_value_list;
    /**
     * Indexed first by hour position, then by minute position; entry k holds the minutes allowed
     * within hour k, so a minute index means nothing without its hour index. The left and right
     * families are built from identical bounds, so equal indices name equal times.
     */
    private List<ArrayList<String>>left_minute_list,left_minute_value_list,right_minute_list,right_minute_value_list;
    /**
     * Positions currently selected on each wheel. They start at 0 to match setCurrentItem(0) in
     * initWheelData, and every start/end comparison uses them rather than parsed values.
     */
    private int left_hour_index,left_minute_index,right_hour_index,right_minute_index;
    /**
     * Value strings last selected, kept in step with the indices; the confirm button reads them.
     */
    private String left_hour,left_minute,right_hour,right_minute;

    public ClinicDateSetTimeAreaPopup(Context context, String title, int type,ClinicBean.ClinicInfoBean mInfo, ClinicDateSetTimeAreaListener listener) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.title = title;
        this.mInfo = mInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.title)).setText(title);
        // Cancel dismisses the popup without calling the listener.
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView)findViewById(R.id.btnConfirm)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the shared fields hold. initWheelData seeds them, so confirming
                // without touching any wheel returns the first entry of each list.
                listener.onConfirmClick(left_hour,left_minute,right_hour,right_minute);
                dismiss();
            }
        });
        wv_left_hour = findViewById(R.id.left_hour);
        wv_left_minute = findViewById(R.id.left_minute);
        wv_right_hour = findViewById(R.id.right_hour);
        wv_right_minute = findViewById(R.id.right_minute);

        // All eight lists are filled below from the selected range and must be non-empty before
        // initWheelData reads index 0.
        left_hour_list = new ArrayList<>();
        left_hour_value_list = new ArrayList<>();
        left_minute_list = new ArrayList<>();
        left_minute_value_list = new ArrayList<>();
        right_hour_list = new ArrayList<>();
        right_hour_value_list = new ArrayList<>();
        right_minute_list = new ArrayList<>();
        right_minute_value_list = new ArrayList<>();

        // The first three entries are taken as the three ranges in order, index 0, 1 and 2
        // matching type 0, 1 and 2. A null list or fewer than three entries selects the fixed
        // ranges, and any extra entries are ignored.
        List<ClinicBean.ClinicInfoInitialTimeBean>clinicInfoInitialTimeBeanList = mInfo.getInitial_time();
        int morning_start_hour,morning_start_minute,afternoon_start_hour,afternoon_start_minute,night_start_hour,night_start_minute;
        int morning_end_hour,morning_end_minute,afternoon_end_hour,afternoon_end_minute,night_end_hour,night_end_minute;
        if (clinicInfoInitialTimeBeanList != null && clinicInfoInitialTimeBeanList.size() >= 3){
            morning_start_hour = clinicInfoInitialTimeBeanList.get(0).getStart_hour();
            morning_end_hour = clinicInfoInitialTimeBeanList.get(0).getEnd_hour();
            morning_start_minute = clinicInfoInitialTimeBeanList.get(0).getStart_minute();
            morning_end_minute = clinicInfoInitialTimeBeanList.get(0).getEnd_minute();

            afternoon_start_hour = clinicInfoInitialTimeBeanList.get(1).getStart_hour();
            afternoon_end_hour = clinicInfoInitialTimeBeanList.get(1).getEnd_hour();
            afternoon_start_minute = clinicInfoInitialTimeBeanList.get(1).getStart_minute();
            afternoon_end_minute = clinicInfoInitialTimeBeanList.get(1).getEnd_minute();

            night_start_hour = clinicInfoInitialTimeBeanList.get(2).getStart_hour();
            night_end_hour = clinicInfoInitialTimeBeanList.get(2).getEnd_hour();
            night_start_minute = clinicInfoInitialTimeBeanList.get(2).getStart_minute();
            night_end_minute = clinicInfoInitialTimeBeanList.get(2).getEnd_minute();
        }else {
            // Fallback ranges are 6:00–13:59, 12:00–19:59 and 18:00–23:59. Neighbouring ranges
            // overlap by two hours, so a slot near a boundary can be picked under either type.
            morning_start_hour = 6;
            morning_start_minute = 0;
            morning_end_hour = 13;
            morning_end_minute = 59;

            afternoon_start_hour = 12;
            afternoon_start_minute = 0;
            afternoon_end_hour = 19;
            afternoon_end_minute = 59;

            night_start_hour = 18;
            night_start_minute = 0;
            night_end_hour = 23;
            night_end_minute = 59;
        }


        // Each branch loops over the hours of one range. Per hour, the minute list runs from the
        // start minute to 59 on the first hour, from 0 to the end minute on the last hour and from
        // 0 to 59 otherwise. Example: 8:30–11:15 gives hours 08–11 with minute lists of 30, 60, 60
        // and 16 entries, so index 0 means 30 on hour 08 but 00 on hour 11. If the start and end
        // hour are equal, the first-hour branch wins and the list runs to 59. A type outside 0–2,
        // or a start hour after the end hour, leaves every list empty, and initWheelData then
        // throws on get(0).
        if (type == 0){
            for (int i = morning_start_hour;i <= morning_end_hour; i++){
                // Hours up to 9 get a leading zero in both lists, so 6 becomes "06" and the
                // callback receives two hour digits in this range.
                if (i <= 9){
                    left_hour_list.add("0"+i+"时");
                    left_hour_value_list.add("0"+i);
                }else {
                    left_hour_list.add(i+"时");
                    left_hour_value_list.add(i+"");
                }

                // New lists for each hour; reusing one pair would make every hour share the same
                // minute entries.
                ArrayList<String>tmpMinute = new ArrayList<>();
                ArrayList<String>tmpMinuteValue = new ArrayList<>();
                if (i == morning_start_hour){
                    for (int j = morning_start_minute; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else if (i == morning_end_hour){
                    for (int j = 0; j <= morning_end_minute; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else {
                    for (int j = 0; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }
                left_minute_list.add(tmpMinute);
                left_minute_value_list.add(tmpMinuteValue);
            }
            // Builds separate lists for the right wheels with the same bounds, which keeps the
            // index-for-index match between the two sides.
            for (int i = morning_start_hour ; i <= morning_end_hour; i++){
                if (i <= 9){
                    right_hour_list.add("0"+i+"时");
                    right_hour_value_list.add("0"+i);
                }else {
                    right_hour_list.add(i+"时");
                    right_hour_value_list.add(i+"");
                }
                ArrayList<String>tmpMinute = new ArrayList<>();
                ArrayList<String>tmpMinuteValue = new ArrayList<>();

                if (i == morning_start_hour){
                    for (int j = morning_start_minute; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else if (i == morning_end_hour){
                    for (int j = 0; j <= morning_end_minute; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else {
                    for (int j = 0; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }
                right_minute_list.add(tmpMinute);
                right_minute_value_list.add(tmpMinuteValue);
            }
        }else if (type == 1){
            // Hours here are added without zero padding; only minutes are padded. In the fallback
            // range 12–19 every hour already has two digits.
            for (int i = afternoon_start_hour;i <= afternoon_end_hour; i++){
                left_hour_list.add(i+"时");
                left_hour_value_list.add(i+"");


                ArrayList<String>tmpMinute = new ArrayList<>();
                ArrayList<String>tmpMinuteValue = new ArrayList<>();
                if (i == afternoon_start_hour){
                    for (int j = afternoon_start_minute; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else if (i == afternoon_end_hour){
                    for (int j = 0; j <= afternoon_end_minute; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else {
                    for (int j = 0; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }
                left_minute_list.add(tmpMinute);
                left_minute_value_list.add(tmpMinuteValue);
            }
            // Mirrors the left afternoon loop, with the same minute bounds per hour.
            for (int i = afternoon_start_hour;i <= afternoon_end_hour; i++){
                right_hour_list.add(i+"时");
                right_hour_value_list.add(i+"");
                ArrayList<String>tmpMinute = new ArrayList<>();
                ArrayList<String>tmpMinuteValue = new ArrayList<>();

                if (i == afternoon_start_hour){
                    for (int j = afternoon_start_minute; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else if (i == afternoon_end_hour){
                    for (int j = 0; j <= afternoon_end_minute; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else {
                    for (int j = 0; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }
                right_minute_list.add(tmpMinute);
                right_minute_value_list.add(tmpMinuteValue);
            }
        }else if (type == 2){
            // Night lists are built like the afternoon ones: unpadded hours, padded minutes, the
            // start minute only on the first hour and the end minute only on the last.
            for (int i = night_start_hour;i <= night_end_hour; i++){
                left_hour_list.add(i+"时");
                left_hour_value_list.add(i+"");

                ArrayList<String>tmpMinute = new ArrayList<>();
                ArrayList<String>tmpMinuteValue = new ArrayList<>();
                if (i == night_start_hour){
                    for (int j = night_start_minute; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else if (i == night_end_hour){
                    for (int j = 0; j <= night_end_minute; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else {
                    for (int j = 0; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }
                left_minute_list.add(tmpMinute);
                left_minute_value_list.add(tmpMinuteValue);
            }
            // Right night lists, identical to the left ones, so index comparisons between the two
            // sides stay valid.
            for (int i = night_start_hour;i <= night_end_hour; i++){
                right_hour_list.add(i+"时");
                right_hour_value_list.add(i+"");
                ArrayList<String>tmpMinute = new ArrayList<>();
                ArrayList<String>tmpMinuteValue = new ArrayList<>();

                if (i == night_start_hour){
                    for (int j = night_start_minute; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else if (i == night_end_hour){
                    for (int j = 0; j <= night_end_minute; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }else {
                    for (int j = 0; j <= 59; j++){
                        if (j <= 9){
                            tmpMinute.add("0" + j + "分");
                            tmpMinuteValue.add("0" + j);
                        }else {
                            tmpMinute.add(j + "分");
                            tmpMinuteValue.add(j+"");
                        }
                    }
                }
                right_minute_list.add(tmpMinute);
                right_minute_value_list.add(tmpMinuteValue);
            }
        }

        // The minute wheels first show the list for hour index 0, which matches the hour wheels
        // starting at index 0.
        initWheelData(wv_left_hour,0);
        initWheelData(wv_left_minute,1);
        initWheelData(wv_right_hour,2);
        initWheelData(wv_right_minute,3);

    }

    /**
     * Here type selects which wheel is set up (0 left hour, 1 left minute, 2 right hour, 3 right
     * minute). Inside this method and its listener it hides the range field of the same name.
     */
    private void initWheelData(WheelView mWheelView,final int type){
        // Styling comes from the fields declared at the end of the class. Their initializers run
        // before the constructor body, so they already hold values when onCreate calls this.
        mWheelView.setItemsVisibleCount(itemsVisibleCount);
        mWheelView.setAlphaGradient(true);
        mWheelView.setTextSize(itemTextSize);
        mWheelView.setCyclic(false);
        mWheelView.setDividerColor(dividerColor);
        mWheelView.setDividerType(WheelView.DividerType.FILL);
        mWheelView.setLineSpacingMultiplier(lineSpace);
        mWheelView.setTextColorOut(textColorOut);
        mWheelView.setTextColorCenter(textColorCenter);
        mWheelView.isCenterLabel(false);
        // Starting at item 0 lines up with the index fields' default of 0 and with the value
        // strings seeded just below.
        mWheelView.setCurrentItem(0);
        if (type == 0){
            mWheelView.setAdapter(new ArrayWheelAdapter<String>(left_hour_list));
            left_hour = left_hour_value_list.get(0);
        }else if (type == 1){
            mWheelView.setAdapter(new ArrayWheelAdapter<String>(left_minute_list.get(0)));
            left_minute = left_minute_value_list.get(0).get(0);

        }else if (type == 2){
            mWheelView.setAdapter(new ArrayWheelAdapter<String>(right_hour_list));
            right_hour = right_hour_value_list.get(0);
        }else if (type == 3){
            mWheelView.setAdapter(new ArrayWheelAdapter<String>(right_minute_list.get(0)));
            right_minute = right_minute_value_list.get(0).get(0);
        }

        mWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // after each change the right (end) time is pushed so it never precedes the left (start) time
                if (type == 0) {
                    // A new start hour swaps in that hour's minute list. The wheel's current
                    // minute position is kept if the new list is long enough and otherwise falls
                    // back to 0; for example, position 40 moving to a 30-entry list resets to 0. A
                    // kept position can show a different minute: index 5 is "05" on a full hour
                    // but "35" on an hour whose list starts at 30.
                    left_hour = left_hour_value_list.get(index);
                    left_hour_index = index;
                    wv_left_minute.setAdapter(new ArrayWheelAdapter<String>(left_minute_list.get(index)));

                    int tmpIndex = wv_left_minute.getCurrentItem();
                    if (tmpIndex < left_minute_value_list.get(index).size()){
                        left_minute = left_minute_value_list.get(index).get(tmpIndex);
                        wv_left_minute.setCurrentItem(tmpIndex);
                        left_minute_index = tmpIndex;
                    }else {
                        left_minute = left_minute_value_list.get(index).get(0);
                        wv_left_minute.setCurrentItem(0);
                        left_minute_index = 0;
                    }

                    // If the start hour has passed the end hour, the end hour jumps to it and the
                    // end minute list is swapped with the same clamp. Both sides now share one
                    // hour index and identical minute lists, so comparing minute indices compares
                    // real minutes, and the end minute is raised to the start minute when it is
                    // lower.
                    if(left_hour_index > right_hour_index){
                        wv_right_hour.setCurrentItem(left_hour_index);
                        right_hour = right_hour_value_list.get(left_hour_index);
                        right_hour_index = left_hour_index;
                        wv_right_minute.setAdapter(new ArrayWheelAdapter<String>(right_minute_list.get(left_hour_index)));

                        int tmpIndex_ = wv_right_minute.getCurrentItem();
                        if (tmpIndex_ < right_minute_value_list.get(left_hour_index).size()){
                            right_minute = right_minute_value_list.get(left_hour_index).get(tmpIndex_);
                            wv_right_minute.setCurrentItem(tmpIndex_);
                            right_minute_index = tmpIndex_;
                        }else {
                            right_minute = right_minute_value_list.get(left_hour_index).get(0);
                            wv_right_minute.setCurrentItem(0);
                            right_minute_index = 0;
                        }

                        if(left_minute_index > right_minute_index){
                            wv_right_minute.setCurrentItem(left_minute_index);
                            right_minute = right_minute_value_list.get(right_hour_index).get(left_minute_index);
                            right_minute_index = left_minute_index;
                        }
                    }else if (left_hour_index == right_hour_index &&left_minute_index > right_minute_index){
                        wv_right_minute.setCurrentItem(left_minute_index);
                        right_minute = right_minute_value_list.get(right_hour_index).get(left_minute_index);
                        right_minute_index = left_minute_index;
                    }

                }else if (type == 1) {
                    // Picks the list through the stored left_hour_index, so that field must
                    // already match the hour wheel.
                    left_minute = left_minute_value_list.get(left_hour_index).get(index);
                    left_minute_index = index;
                    // Here the end can fall before the start only when both sides share an hour.
                    // Example: both on hour index 2 with start minute index 40 and end index 10,
                    // the end moves to 40.
                    if (left_hour_index == right_hour_index &&left_minute_index > right_minute_index){
                        wv_right_minute.setCurrentItem(left_minute_index);
                        right_minute = right_minute_value_list.get(right_hour_index).get(left_minute_index);
                        right_minute_index = left_minute_index;
                    }
                }else if (type ==2){
                    // Same clamp as for the start hour, applied to the end minute list.
                    right_hour = right_hour_value_list.get(index);
                    right_hour_index = index;
                    wv_right_minute.setAdapter(new ArrayWheelAdapter<String>(right_minute_list.get(index)));
                    int tmpIndex_ = wv_right_minute.getCurrentItem();
                    if (tmpIndex_ < right_minute_value_list.get(index).size()){
                        right_minute = right_minute_value_list.get(index).get(tmpIndex_);
                        wv_right_minute.setCurrentItem(tmpIndex_);
                        right_minute_index = tmpIndex_;
                    }else {
                        right_minute = right_minute_value_list.get(index).get(0);
                        wv_right_minute.setCurrentItem(0);
                        right_minute_index = 0;
                    }

                    // An end hour scrolled before the start hour is sent back to the start hour.
                    // Its minute list is reloaded and its minute raised to the start minute if
                    // needed, so the right hour wheel cannot rest before the left one.
                    if(left_hour_index > right_hour_index){
                        wv_right_hour.setCurrentItem(left_hour_index);
                        right_hour = right_hour_value_list.get(left_hour_index);
                        right_hour_index = left_hour_index;
                        wv_right_minute.setAdapter(new ArrayWheelAdapter<String>(right_minute_list.get(left_hour_index)));

                        int tmpIndex__ = wv_right_minute.getCurrentItem();
                        if (tmpIndex__ < right_minute_value_list.get(left_hour_index).size()){
                            right_minute = right_minute_value_list.get(left_hour_index).get(tmpIndex__);
                            wv_right_minute.setCurrentItem(tmpIndex__);
                            right_minute_index = tmpIndex__;
                        }else {
                            right_minute = right_minute_value_list.get(left_hour_index).get(0);
                            wv_right_minute.setCurrentItem(0);
                            right_minute_index = 0;
                        }

                        if(left_minute_index > right_minute_index){
                            wv_right_minute.setCurrentItem(left_minute_index);
                            right_minute = right_minute_value_list.get(right_hour_index).get(left_minute_index);
                            right_minute_index = left_minute_index;
                        }
                    }else if (left_hour_index == right_hour_index && left_minute_index > right_minute_index){
                        wv_right_minute.setCurrentItem(left_minute_index);
                        right_minute = right_minute_value_list.get(right_hour_index).get(left_minute_index);
                        right_minute_index = left_minute_index;
                    }

                }else if (type == 3){
                    right_minute = right_minute_value_list.get(right_hour_index).get(index);
                    right_minute_index = index;
                    // An end minute picked below the start minute within the same hour snaps back
                    // to the start minute.
                    if (left_hour_index == right_hour_index &&left_minute_index > right_minute_index){
                        wv_right_minute.setCurrentItem(left_minute_index);
                        right_minute = right_minute_value_list.get(right_hour_index).get(left_minute_index);
                        right_minute_index = left_minute_index;
                    }
                }
            }
        });
    }

    /**
     * Wheel appearance settings read by initWheelData; the colors are ARGB ints with full alpha.
     * The public ones can be changed after construction but take effect only if set before
     * onCreate runs.
     */
    private int itemsVisibleCount = 7;
    private int itemTextSize = 18;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the title, btnCancel and btnConfirm views and the four wheel
        // ids that onCreate looks up.
        return R.layout.popup_clinic_date_set_time_area;
    }
}
