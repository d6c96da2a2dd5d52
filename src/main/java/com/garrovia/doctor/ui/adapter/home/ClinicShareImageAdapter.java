/*
 * Binds a 35-cell schedule grid for sharing, read as seven columns that start at today rather than
 * at Monday. A header row of weekday names comes first. Then two pairs of rows give the dates and
 * clinic settings, first for today through 6 days ahead and then for 7 through 13 days ahead.
 * Because the window starts today, none of its days is in the past and no cell is greyed. The
 * layout position picks row and column, so the item at each position must be the setting for that
 * day. getWeekTxt and getDateTxt both count forward from the current clock on each call.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicListDaySetBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.Calendar;
import java.util.List;

public class ClinicShareImageAdapter extends BaseQuickAdapter<ClinicListDaySetBean, MyHolder> {
    public ClinicShareImageAdapter(List<ClinicListDaySetBean> data) {
        super(R.layout.clinic_share_image_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ClinicListDaySetBean item) {
        TextView txt1 = helper.getView(R.id.adapter_cmi_txt1);
        LinearLayout lParent = helper.getView(R.id.adapter_cmi);
        LinearLayout lChild = helper.getView(R.id.adapter_cmi_bg);
        TextView txt2 = helper.getView(R.id.adapter_cmi_txt2);
        TextView txt3 = helper.getView(R.id.adapter_cmi_txt3);
        // Rows: 0-6 headers, 7-13 dates and 14-20 settings for the first seven days, 21-27 dates
        // and 28-34 settings for the next seven.
        int position = helper.getLayoutPosition();
        if (position < 7) {
            txt1.setVisibility(View.VISIBLE);
            lChild.setVisibility(View.GONE);
            // The header text comes from today plus the position, so the first column always shows
            // today's weekday.
            txt1.setText(getWeekTxt(position));
            txt1.setTextColor(Color.parseColor("#848484"));
            if (position == 0) {
                lParent.setBackgroundResource(R.drawable.border_white_topleft);
            } else if (position == 6) {
                lParent.setBackgroundResource(R.drawable.border_white_topright);
            } else {
                lParent.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (position < 14) {
            txt1.setVisibility(View.VISIBLE);
            lChild.setVisibility(View.GONE);
            // The five-character test picks out the MM/dd form, which only the first date cell
            // uses; every other cell is a two-digit day.
            String datetxt = getDateTxt(position, 0);
            txt1.setText(datetxt);
            if (datetxt.length() == 5) {
                txt1.setTextSize(12);
            } else {
                txt1.setTextSize(14);
            }
            txt1.setTextColor(Color.parseColor("#1a1a1a"));
            lParent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (position < 21) {
            txt1.setVisibility(View.GONE);
            lChild.setVisibility(View.VISIBLE);
            // A set day with num 0 is shown orange with no count; a positive num is shown green
            // with use/num, so use 2 and num 8 display 2/8.
            if (item.isHas_set()) {
                if (item.getNum() == 0) {
                    lParent.setBackgroundColor(Color.parseColor("#f49625"));
                    txt2.setText("坐诊");
                    txt3.setVisibility(View.GONE);
                } else {
                    lParent.setBackgroundColor(Color.parseColor("#2ca691"));
                    txt2.setText("可约");
                    txt3.setText(item.getUse() + "/" + item.getNum());
                    txt3.setVisibility(View.VISIBLE);
                }
            } else {
                lParent.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (position < 28) {
            txt1.setVisibility(View.VISIBLE);
            lChild.setVisibility(View.GONE);
            String datetxt = getDateTxt(position, 1);
            txt1.setText(datetxt);
            if (datetxt.length() == 5) {
                txt1.setTextSize(12);
            } else {
                txt1.setTextSize(14);
            }
            txt1.setTextColor(Color.parseColor("#1a1a1a"));
            lParent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (position < 35) {
            txt1.setVisibility(View.GONE);
            lChild.setVisibility(View.VISIBLE);
            if (item.isHas_set()) {
                if (item.getNum() == 0) {
                    // Positions 28 and 34 are the grid's bottom corners, so they take rounded
                    // drawables of the same colour while the cells between get a plain colour.
                    if (position == 28) {
                        lParent.setBackgroundResource(R.drawable.border_f49625_bottomleft);
                    } else if (position == 34) {
                        lParent.setBackgroundResource(R.drawable.border_f49625_bottomright);
                    } else {
                        lParent.setBackgroundColor(Color.parseColor("#f49625"));
                    }
                    txt2.setText("坐诊");
                    txt3.setVisibility(View.GONE);
                } else {
                    if (position == 28) {
                        lParent.setBackgroundResource(R.drawable.border_2ca691_bottomleft);
                    } else if (position == 34) {
                        lParent.setBackgroundResource(R.drawable.border_2ca691_bottomright);
                    } else {
                        lParent.setBackgroundColor(Color.parseColor("#2ca691"));
                    }
                    txt2.setText("可约");
                    txt3.setText(item.getUse() + "/" + item.getNum());
                    txt3.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == 28) {
                    lParent.setBackgroundResource(R.drawable.border_white_bottomleft);
                } else if (position == 34) {
                    lParent.setBackgroundResource(R.drawable.border_white_bottomright);
                } else {
                    lParent.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }

    /**
     * Adds position days to today and converts Calendar's Sunday=1 to Saturday=7 numbering into
     * Monday=1 to Sunday=7 before picking the name; with today a Friday, position 2 lands on
     * Sunday and gives its character.
     */
    private String getWeekTxt(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, position);
        int d1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;//这里返回的是1-7
        if (d1 == 0) {
            d1 = 7;
        }

        String txt = "";
        if (d1 == 1) {
            txt = "一";
        } else if (d1 == 2) {
            txt = "二";
        } else if (d1 == 3) {
            txt = "三";
        } else if (d1 == 4) {
            txt = "四";
        } else if (d1 == 5) {
            txt = "五";
        } else if (d1 == 6) {
            txt = "六";
        } else if (d1 == 7) {
            txt = "日";
        }
        return txt;
    }

    /**
     * The column index plus seven days per sorat is the offset from today: position 24 with sorat
     * 1 gives 24 % 7 = 3, plus 7, so 10 days ahead.
     */
    private String getDateTxt(int position, int sorat) {
        Calendar calendar = Calendar.getInstance();
        position = position % 7;
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.DAY_OF_MONTH, position + sorat * 7);
        int month = calendar1.get(Calendar.MONTH) + 1;
        int day = calendar1.get(Calendar.DAY_OF_MONTH);

        String dayTxt = "";
        // Days are padded to two digits, so every label is either dd or, for the first cell,
        // MM/dd.
        if (day < 10) {
            dayTxt = "0" + day;
        } else {
            dayTxt = day + "";
        }
        // Only the first cell of the first date row gets the month prefix; a month change later in
        // the window is shown by the day number alone.
        if (position == 0 && sorat == 0) {
            if (month < 10) {
                dayTxt = "0" + month + "/" + dayTxt;
            } else {
                dayTxt = month + "/" + dayTxt;
            }
        }
        return dayTxt;
    }
}
