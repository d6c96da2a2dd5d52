/*
 * Binds a 49-cell clinic schedule grid, read as seven columns from Monday to Sunday. The first row
 * holds weekday headers. Then three pairs of rows each give the dates of one week, starting with
 * the current Monday, followed by the clinic setting for those days. The layout position, not the
 * bound item, picks the row and column, so the item for a given day must sit at the matching cell.
 * convert asks getDateTxt for date labels, getHasPast to grey days already gone in the first week,
 * and getMoreThan14 to grey third-week days 14 or more days ahead; each helper reads the current
 * clock on every call.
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

public class ClinicManageItemAdapter extends BaseQuickAdapter<ClinicListDaySetBean, MyHolder> {
    public ClinicManageItemAdapter(List<ClinicListDaySetBean> data) {
        super(R.layout.clinic_manage_item_adapter, data);
    }

    @Override
    protected void convert(MyHolder helper, ClinicListDaySetBean item) {
        TextView txt1 = helper.getView(R.id.adapter_cmi_txt1);
        LinearLayout lParent = helper.getView(R.id.adapter_cmi);
        LinearLayout lChild = helper.getView(R.id.adapter_cmi_bg);
        TextView txt2 = helper.getView(R.id.adapter_cmi_txt2);
        TextView txt3 = helper.getView(R.id.adapter_cmi_txt3);
        // Each block of seven positions is one row: 0-6 headers, 7-13 and 14-20 the current week's
        // dates and settings, 21-27 and 28-34 the next week, 35-41 and 42-48 the week after;
        // positions from 49 on match no branch and are left as they were.
        int position = helper.getLayoutPosition();
        if (position < 7) {
            //周一到周日
            txt1.setVisibility(View.VISIBLE);
            // Each row sets the visibility of both txt1 and lChild because holders are reused, so
            // a holder last shown as a content cell would otherwise keep its content layout in a
            // header or date row.
            lChild.setVisibility(View.GONE);
            txt1.setText(getWeekTxt(position));
            txt1.setTextColor(Color.parseColor("#848484"));
            if (position == 0) {
                // Positions 0 and 6 are the grid's top corners and take rounded drawables; the
                // bottom corners, 42 and 48, are handled in the last row.
                lParent.setBackgroundResource(R.drawable.border_white_topleft);
            } else if (position == 6) {
                lParent.setBackgroundResource(R.drawable.border_white_topright);
            } else {
                lParent.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (position < 14) {
            //日期
            txt1.setVisibility(View.VISIBLE);
            lChild.setVisibility(View.GONE);
            // sorat 0 selects the current week; the label comes back as the today marker, a
            // two-digit day, or MM/dd when a month has to be shown.
            String datetxt = getDateTxt(position, 0);
            txt1.setText(datetxt);
            // Only the MM/dd form has five characters, because both month and day are zero-padded
            // to two digits; the two-character today marker and a plain day get the larger size.
            if (datetxt.length() == 5) {
                //月日
                txt1.setTextSize(12);
            } else {
                //日
                txt1.setTextSize(14);
            }
            // Days earlier than today in the current week get faded colours to mark them as no
            // longer settable.
            if (getHasPast(position)) {
                //过去时间
                txt1.setTextColor(Color.parseColor("#bababa"));
                lParent.setBackgroundColor(Color.parseColor("#f7f7f7"));
            } else {
                //可设置时间
                txt1.setTextColor(Color.parseColor("#1a1a1a"));
                lParent.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (position < 21) {
            //内容
            txt1.setVisibility(View.GONE);
            lChild.setVisibility(View.VISIBLE);
            // The setting row uses the same column test as the date row above it, so a past date
            // and its setting cell are greyed together.
            if (getHasPast(position)) {
                //过去时间
                lParent.setBackgroundColor(Color.parseColor("#f7f7f7"));
                // Past cells drop their text and hide the count whatever the item holds, which
                // also clears values left by a reused holder.
                txt2.setText("");
                txt3.setVisibility(View.GONE);
            } else {
                //可设置时间
                if (item.isHas_set()) {
                    //已设置
                    if (item.getNum() == 0) {
                        // A set day with num 0 is a session without a quota, shown orange with no
                        // count; a positive num is shown green with use/num, so use 3 and num 10
                        // display 3/10.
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
                    //未设置
                    lParent.setBackgroundColor(Color.parseColor("#ffffff"));
                    txt2.setText("");
                    txt3.setVisibility(View.GONE);
                }
            }
        } else if (position < 28) {
            //日期
            txt1.setVisibility(View.VISIBLE);
            lChild.setVisibility(View.GONE);
            // sorat 1 moves each date seven days forward; this row has no past or range check, so
            // all its cells use the normal colours.
            String datetxt = getDateTxt(position, 1);
            txt1.setText(datetxt);
            if (datetxt.length() == 5) {
                //月日
                txt1.setTextSize(12);
            } else {
                //日
                txt1.setTextSize(14);
            }
            txt1.setTextColor(Color.parseColor("#1a1a1a"));
            lParent.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (position < 35) {
            //内容
            txt1.setVisibility(View.GONE);
            lChild.setVisibility(View.VISIBLE);

            // Next week's days lie between 1 and 13 days from today for any current weekday, so
            // only whether the day is set decides its look.
            if (item.isHas_set()) {
                //已设置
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
                //未设置
                lParent.setBackgroundColor(Color.parseColor("#ffffff"));
                txt2.setText("");
                txt3.setVisibility(View.GONE);
            }
        } else if (position < 42) {
            //日期
            txt1.setVisibility(View.VISIBLE);
            lChild.setVisibility(View.GONE);
            // sorat 2 gives the week after next, the only week that can reach past the 14-day
            // window.
            String datetxt = getDateTxt(position, 2);
            txt1.setText(datetxt);
            if (datetxt.length() == 5) {
                //月日
                txt1.setTextSize(12);
            } else {
                //日
                txt1.setTextSize(14);
            }
            // Third-week columns on or after today's weekday are 14 or more days away and are
            // faded like past days.
            if (getMoreThan14(position)) {
                //超出14天
                txt1.setTextColor(Color.parseColor("#bababa"));
                lParent.setBackgroundColor(Color.parseColor("#f7f7f7"));
            } else {
                //可设置时间
                txt1.setTextColor(Color.parseColor("#1a1a1a"));
                lParent.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else if (position < 49) {
            //内容
            txt1.setVisibility(View.GONE);
            lChild.setVisibility(View.VISIBLE);
            if (getMoreThan14(position)) {
                //超出14天
                if (position == 42) {
                    // Positions 42 and 48 are the bottom corners, so each colour state has rounded
                    // left and right drawables and a plain colour for the five cells between.
                    lParent.setBackgroundResource(R.drawable.border_f7f7f7_bottomleft);
                } else if (position == 48) {
                    lParent.setBackgroundResource(R.drawable.border_f7f7f7_bottomright);
                } else {
                    lParent.setBackgroundColor(Color.parseColor("#f7f7f7"));
                }
            } else {
                //可设置时间
                if (item.isHas_set()) {
                    //已设置
                    if (item.getNum() == 0) {
                        if (position == 42) {
                            lParent.setBackgroundResource(R.drawable.border_f49625_bottomleft);
                        } else if (position == 48) {
                            lParent.setBackgroundResource(R.drawable.border_f49625_bottomright);
                        } else {
                            lParent.setBackgroundColor(Color.parseColor("#f49625"));
                        }
                        txt2.setText("坐诊");
                        txt3.setVisibility(View.GONE);
                    } else {
                        if (position == 42) {
                            lParent.setBackgroundResource(R.drawable.border_2ca691_bottomleft);
                        } else if (position == 48) {
                            lParent.setBackgroundResource(R.drawable.border_2ca691_bottomright);
                        } else {
                            lParent.setBackgroundColor(Color.parseColor("#2ca691"));
                        }
                        txt2.setText("可约");
                        txt3.setText(item.getUse() + "/" + item.getNum());
                        txt3.setVisibility(View.VISIBLE);
                    }
                } else {
                    //未设置
                    if (position == 42) {
                        lParent.setBackgroundResource(R.drawable.border_white_bottomleft);
                    } else if (position == 48) {
                        lParent.setBackgroundResource(R.drawable.border_white_bottomright);
                    } else {
                        lParent.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    txt2.setText("");
                    txt3.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Reduces a cell to two weekdays on a Monday=1 to Sunday=7 scale, d1 for today and d2 for the
     * column, and lets getDayOfWeekTxt turn their difference into a label.
     */
    private String getDateTxt(int position, int sorat) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting one and mapping 0
        // to 7 yields Monday=1 through Sunday=7, matching the column order.
        int d1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;//这里返回的是1-7
        if (d1 == 0) {
            d1 = 7;
        }
        // The column index plus one gives the weekday; position 9 gives 3, Wednesday.
        int d2 = position % 7 + 1;
        return getDayOfWeekTxt(d1, d2, sorat);
    }

    /**
     * Formats the date d2 - d1 + sorat*7 days from today; only today's own cell in the first week
     * returns the today marker instead of a date.
     */
    private String getDayOfWeekTxt(int d1, int d2, int sorat) {
        Calendar calendar = Calendar.getInstance();
        if (d1 == d2 && sorat == 0) {
            return "今天";
        }
        int month1 = calendar.get(Calendar.MONTH) + 1;
        Calendar calendar1 = Calendar.getInstance();
        int x = d2 - d1;
        // With today a Wednesday (d1 3) and the Monday cell of the week after next (d2 1, sorat
        // 2), the offset is 1 - 3 + 14 = 12 days ahead.
        calendar1.add(Calendar.DAY_OF_MONTH, x + sorat * 7);
        int month2 = calendar1.get(Calendar.MONTH) + 1;
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        String dayTxt = "";
        if (day < 10) {
            dayTxt = "0" + day;
        } else {
            dayTxt = day + "";
        }

        // The first week's Monday always carries its month, so the grid shows which month it opens
        // in.
        if ((d2 == 1) && (sorat == 0)) {
            if (month2 < 10) {
                dayTxt = "0" + month2 + "/" + dayTxt;
            } else {
                dayTxt = month2 + "/" + dayTxt;
            }
        }
        // A later cell that falls on the 1st of a month other than today's also gets the month
        // prefix, marking where the new month starts.
        if ((month1 != month2) && (day == 1)) {
            if (month2 < 10) {
                dayTxt = "0" + month2 + "/" + dayTxt;
            } else {
                dayTxt = month2 + "/" + dayTxt;
            }
        }
        return dayTxt;
    }

    //查看过去时间
    public boolean getHasPast(int position) {
        // Finds the date the column has in the current week, whatever the row, and reports whether
        // it comes before today by comparing year, then month, then day of month.
        Calendar calendarT = Calendar.getInstance();
        int dateT = calendarT.get(Calendar.DAY_OF_MONTH);
        int weent = calendarT.get(Calendar.DAY_OF_WEEK) - 1;//这里返回的是1-7
        if (weent == 0) {
            weent = 7;
        }
        int monthB = calendarT.get(Calendar.MONTH) + 1;
        int yearB = calendarT.get(Calendar.YEAR);

        //计算该列在本周对应的日期
        int d2 = position % 7 + 1;
        Calendar calendar = Calendar.getInstance();
        int x = d2 - weent;
        // The offset is negative for columns before today: on a Thursday (weent 4) the Monday
        // column moves back 3 days and the method returns true.
        calendar.add(Calendar.DAY_OF_MONTH, x);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        boolean flag;
        // Comparing year and month first handles a current week that began in the previous month
        // or year, where the day of month alone would give the wrong answer.
        if (year < yearB || (year == yearB && month < monthB)) {
            flag = true;
        } else {
            if (month == monthB) {
                if (date < dateT) {
                    flag = true;
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }
        }
        return flag;
    }


    /**
     * Reports whether a column, taken in the week after next, lies 14 or more days from today;
     * numday is that day offset.
     */
    public boolean getMoreThan14(int position) {
        Calendar calendarT = Calendar.getInstance();
        int weent = calendarT.get(Calendar.DAY_OF_WEEK) - 1;//这里返回的是1-7
        if (weent == 0) {
            weent = 7;
        }

        int d2 = position % 7 + 1;
        boolean flag;
        // With today a Wednesday (weent 3), Monday gives 1 - 3 + 14 = 12 and stays settable, while
        // Wednesday gives 14 and is flagged, so the window runs from today through 13 days ahead.
        int numday = d2 - weent + 14;
        flag = numday > 13;
        return flag;
    }


    /**
     * Maps header positions 0 to 6 to the weekday characters for Monday through Sunday; any other
     * position gives an empty string.
     */
    private String getWeekTxt(int position) {
        String txt = "";
        if (position == 0) {
            txt = "一";
        } else if (position == 1) {
            txt = "二";
        } else if (position == 2) {
            txt = "三";
        } else if (position == 3) {
            txt = "四";
        } else if (position == 4) {
            txt = "五";
        } else if (position == 5) {
            txt = "六";
        } else if (position == 6) {
            txt = "日";
        }
        return txt;
    }
}
