/*
 * Renders one week of a clinic's schedule as a 40-cell grid with 8 columns. Row 0 holds weekday
 * headers and row 1 holds dates. Rows 2 to 4 hold the 上午, 下午 and 晚上 slots, and columns 1 to 7
 * stand for Monday to Sunday. convert picks each cell's look from its layout position alone: it
 * asks getWeekTxt for header text, getDateTxt for the date row and getHasPast for whether a slot
 * is already over. up_pos chooses the week shown, 0 for the current week and 1 to 3 for later
 * weeks. Slot cells that are not past take their colour and labels from the ClinicTimeSetBean
 * bound at that position.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.ClinicBean;
import com.garrovia.doctor.core.bean.home.ClinicTimeSetBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.Calendar;
import java.util.List;

/**
 * Bound data is indexed by grid position, so the item at a slot position carries that slot's
 * settings; header and date positions never read their item.
 */
public class ClinicDateEditItemAdapter extends BaseQuickAdapter<ClinicTimeSetBean, MyHolder> {

    /**
     * Week offset, where 0 is the current week and 1 to 3 are one to three weeks later; any other
     * value leaves the date row blank, and getHasPast returns false unless this is 0.
     */
    private int up_pos;
    /**
     * Clinic info handed in by the caller and read in getHasPast.
     */
    private ClinicBean.ClinicInfoBean mInfo;

    public ClinicDateEditItemAdapter(List<ClinicTimeSetBean> data, int pos, ClinicBean.ClinicInfoBean info) {
        super(R.layout.clinic_date_edit_item_adapter, data);
        this.up_pos = pos;
        this.mInfo = info;
    }

    /**
     * Branches set view state explicitly because holders are recycled across positions. The corner
     * cells 0, 7, 32 and 39 use rounded drawables instead of flat colours.
     */
    @Override
    protected void convert(MyHolder holder, ClinicTimeSetBean item) {
        TextView adapter_cmi_txt1 = (TextView) holder.getView(R.id.adapter_cmi_txt1);
        LinearLayout adapter_cmi = (LinearLayout) holder.getView(R.id.adapter_cmi);
        LinearLayout adapter_cmi_bg = (LinearLayout) holder.getView(R.id.adapter_cmi_bg);
        TextView adapter_cmi_txt2 = (TextView) holder.getView(R.id.adapter_cmi_txt2);
        TextView adapter_cmi_txt3 = (TextView) holder.getView(R.id.adapter_cmi_txt3);

        // Layout position decides the cell role: 0 is the corner header, 1-7 are weekdays, 8 is
        // the date header, 9-15 are dates, 16, 24 and 32 are period headers, and 17-23, 25-31 and
        // 33-39 are slots.
        int position = holder.getLayoutPosition();
        if (position == 0) {
            adapter_cmi_txt1.setVisibility(View.VISIBLE);
            adapter_cmi_bg.setVisibility(View.GONE);
            adapter_cmi_txt1.setText("星期");
            adapter_cmi_txt1.setTextColor(Color.parseColor("#848484"));
            adapter_cmi.setBackgroundResource(R.drawable.border_f7f7f7_topleft);
        } else if (position < 8) {
            adapter_cmi_txt1.setVisibility(View.VISIBLE);
            adapter_cmi_bg.setVisibility(View.GONE);
            adapter_cmi_txt1.setText(getWeekTxt(position));
            adapter_cmi_txt1.setTextColor(Color.parseColor("#848484"));
            if (position == 7) {
                adapter_cmi.setBackgroundResource(R.drawable.border_f7f7f7_topright);
            } else {
                adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
            }
        } else if (position == 8) {
            adapter_cmi_txt1.setVisibility(View.VISIBLE);
            adapter_cmi_bg.setVisibility(View.GONE);
            adapter_cmi_txt1.setText("日期");
            adapter_cmi_txt1.setTextColor(Color.parseColor("#1a1a1a"));
            adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else if (position < 16) {
            adapter_cmi_txt1.setVisibility(View.VISIBLE);
            adapter_cmi_bg.setVisibility(View.GONE);
            // Dates with a month prefix such as 05/13 are five characters long and get the smaller
            // size 12; a plain day like 13, or 今天, stays at 14.
            String txt = getDateTxt(position);
            adapter_cmi_txt1.setText(txt);
            if (txt.length() == 5) {
                adapter_cmi_txt1.setTextSize(12);
            } else {
                adapter_cmi_txt1.setTextSize(14);
            }
            adapter_cmi_txt1.setTextColor(Color.parseColor("#1a1a1a"));
            adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else if (position == 16) {
            adapter_cmi_bg.setVisibility(View.GONE);
            adapter_cmi_txt1.setText("上午");
            adapter_cmi_txt1.setTextColor(Color.parseColor("#848484"));
            adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else if (position < 24) {
            adapter_cmi_txt1.setVisibility(View.GONE);
            adapter_cmi_bg.setVisibility(View.VISIBLE);
            // A past slot takes the grey background and skips the setting checks below.
            if (getHasPast(position)) {
                adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
            } else {
                // A set slot with num 0 is marked 坐诊 in orange. A positive num means bookable and
                // is shown in green as use/num, for example 3/10. An unset slot is white with
                // empty text.
                if (item.isHas_set()) {
                    if (item.getNum() == 0) {
                        adapter_cmi.setBackgroundColor(Color.parseColor("#f49625"));
                        adapter_cmi_txt2.setText("坐诊");
                        adapter_cmi_txt3.setVisibility(View.GONE);
                    } else {
                        //可约
                        adapter_cmi.setBackgroundColor(Color.parseColor("#2ca691"));
                        adapter_cmi_txt2.setText("可约");
                        adapter_cmi_txt3.setText(item.getUse() + "/" + item.getNum());
                        adapter_cmi_txt3.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter_cmi.setBackgroundColor(Color.parseColor("#ffffff"));
                    adapter_cmi_txt2.setText("");
                    adapter_cmi_txt3.setVisibility(View.GONE);
                }
            }
        } else if (position == 24) {
            adapter_cmi_bg.setVisibility(View.GONE);
            adapter_cmi_txt1.setText("下午");
            adapter_cmi_txt1.setTextColor(Color.parseColor("#848484"));
            adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
        } else if (position < 32) {
            adapter_cmi_txt1.setVisibility(View.GONE);
            adapter_cmi_bg.setVisibility(View.VISIBLE);
            if (getHasPast(position)) {
                adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
            } else {
                if (item.isHas_set()) {
                    if (item.getNum() == 0) {
                        adapter_cmi.setBackgroundColor(Color.parseColor("#f49625"));
                        adapter_cmi_txt2.setText("坐诊");
                        adapter_cmi_txt3.setVisibility(View.GONE);
                    } else {
                        //可约
                        adapter_cmi.setBackgroundColor(Color.parseColor("#2ca691"));
                        adapter_cmi_txt2.setText("可约");
                        adapter_cmi_txt3.setText(item.getUse() + "/" + item.getNum());
                        adapter_cmi_txt3.setVisibility(View.VISIBLE);
                    }
                } else {
                    adapter_cmi.setBackgroundColor(Color.parseColor("#ffffff"));
                    adapter_cmi_txt2.setText("");
                    adapter_cmi_txt3.setVisibility(View.GONE);
                }
            }
        } else if (position == 32) {
            adapter_cmi_bg.setVisibility(View.GONE);
            adapter_cmi_txt1.setText("晚上");
            adapter_cmi_txt1.setTextColor(Color.parseColor("#848484"));
            adapter_cmi.setBackgroundResource(R.drawable.border_f7f7f7_bottomleft);
        } else if (position < 40) {
            adapter_cmi_txt1.setVisibility(View.GONE);
            adapter_cmi_bg.setVisibility(View.VISIBLE);
            // The evening row is the grid's last, so position 39 swaps each colour for a
            // bottom-right rounded drawable of the same shade.
            if (getHasPast(position)) {
                if (position == 39) {
                    adapter_cmi.setBackgroundResource(R.drawable.border_f7f7f7_bottomright);
                } else {
                    adapter_cmi.setBackgroundColor(Color.parseColor("#f7f7f7"));
                }
            } else {
                if (item.isHas_set()) {
                    if (item.getNum() == 0) {
                        if (position == 39) {
                            adapter_cmi.setBackgroundResource(R.drawable.border_f49625_bottomright);
                        } else {
                            adapter_cmi.setBackgroundColor(Color.parseColor("#f49625"));
                        }
                        adapter_cmi_txt2.setText("坐诊");
                        adapter_cmi_txt3.setVisibility(View.GONE);
                    } else {
                        if (position == 39) {
                            adapter_cmi.setBackgroundResource(R.drawable.border_2ca691_bottomright);
                        } else {
                            adapter_cmi.setBackgroundColor(Color.parseColor("#2ca691"));
                        }
                        adapter_cmi_txt2.setText("可约");
                        adapter_cmi_txt3.setText(item.getUse() + "/" + item.getNum());
                        adapter_cmi_txt3.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (position == 39) {
                        adapter_cmi.setBackgroundResource(R.drawable.border_white_bottomright);
                    } else {
                        adapter_cmi.setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    adapter_cmi_txt2.setText("");
                    adapter_cmi_txt3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**   显示日期
     * @Description
     */
    private String getDateTxt(int position) {
        // The date-row position 9 to 15 becomes weekday column 1 to 7 by subtracting 8. Calendar's
        // Sunday-first DAY_OF_WEEK is turned into Monday = 1 through Sunday = 7 so it lines up
        // with the columns.
        Calendar c = Calendar.getInstance();
        //几号
        int date = c.get(Calendar.DAY_OF_MONTH);
        int today = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (today == 0) {
            //星期日
            today = 7;
        }
        //月
        int thismonth = c.get(Calendar.MONTH) + 1;
        String is = "";

        // up_pos 0 uses the current week's text. Values 1 to 3 share getDayOfOtherWeekTxt, which
        // reads up_pos itself to add the extra weeks.
        if (up_pos == 0) {
            is = getDayOfThisWeekTxt(today, position - 8, thismonth);
        }
        if (up_pos == 1) {
            is = getDayOfOtherWeekTxt(today, position - 8, thismonth);
        }
        if (up_pos == 2) {
            is = getDayOfOtherWeekTxt(today, position - 8, thismonth);
        }
        if (up_pos == 3) {
            is = getDayOfOtherWeekTxt(today, position - 8, thismonth);
        }
        return is;
    }

    /**   position代表星期几 显示日期
     * @Description
     */
    private String getDayOfThisWeekTxt(int today, int position, int thismonth) {
        // Returns 今天 for today's column. Any other column shifts today's date by the column gap.
        // For example, if today is Wednesday (3) the 15th, column 1 gives -2 days, the 13th.
        String is = "";
        if (today == position) {
            is = "今天";
        } else {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, position - today);

            //月
            int month = c.get(Calendar.MONTH) + 1;
            int i = c.get(Calendar.DAY_OF_MONTH);

            // Days are zero-padded to two digits, so the 5th becomes 05.
            if (i < 10) {
                is = "0" + i;
            } else {
                is = i + "";
            }
            // Monday, the first column, always carries its month, so the row starts with a full
            // date such as 05/13.
            if (position == 1) {
                //星期一
                if (month < 10) {
                    is = "0" + month + "/" + is;
                } else {
                    is = month + "/" + is;
                }
            }
            // Day 1 of a month other than today's also carries its month, which marks the month
            // change inside the row.
            if (thismonth != month) {
                //本月和下一个月不相同
                if (i == 1) {
                    //1号
                    if (month < 10) {
                        is = "0" + month + "/" + is;
                    } else {
                        is = month + "/" + is;
                    }
                }
            }
        }
        return is;
    }

    /**   position代表星期几 显示日期
     * @Description 加几天（之后的周）
     */
    private String getDayOfOtherWeekTxt(int today, int position, int thismonth) {
        String is = "";
        // Days ahead are the days left in this week plus the column, which lands in next week. For
        // example, today Wednesday (3) and column 1 give 4 + 1 = 5, next Monday. up_pos 2 and 3
        // add one or two more weeks.
        int day = (7 - today) + position;
        if (up_pos == 2) {
            day += 7;
        } else if (up_pos == 3) {
            day += 14;
        }

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, day);
        //月
        int month = c.get(Calendar.MONTH) + 1;
        //日
        int i = c.get(Calendar.DAY_OF_MONTH);
        if (i < 10) {
            is = "0" + i;
        } else {
            is = i + "";
        }
        // Here only day 1 of another month gets the MM/ prefix; unlike the current week, no column
        // forces it.
        if (thismonth != month) {
            //本月和下一个月不相同
            if (i == 1) {
                //1号
                if (month < 10) {
                    is = "0" + month + "/" + is;
                } else {
                    is = month + "/" + is;
                }
            }
        }
        return is;
    }

    /**
     * Decides whether a slot has already ended, and only for up_pos 0. Column position % 8 is the
     * weekday (1 to 7) and row position / 8 is the period (2 to 4).
     */
    public boolean getHasPast(int position) {
        boolean has_past = false;
        List<ClinicBean.ClinicInfoInitialTimeBean> initial_time = mInfo.getInitial_time();
        if (initial_time != null && initial_time.size() >= 3) {
            initial_time.get(0).getStart_hour();
            initial_time.get(1).getStart_hour();
            initial_time.get(2).getStart_hour();
        }

        Calendar c = Calendar.getInstance();
        //几号
        int date = c.get(Calendar.DAY_OF_MONTH);
        int today = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (today == 0) {
            //星期日
            today = 7;
        }
        //月
        int month = c.get(Calendar.MONTH) + 1;
        //年
        int Syear = c.get(Calendar.YEAR);
        //列
        int pos = position % 8;
        //行
        int x = position / 8;

        if (this.up_pos == 0) {
            //本周

            Calendar c1 = Calendar.getInstance();
            // Moves to this column's date in the current week, which can fall in the previous or
            // next month near month edges.
            c1.add(Calendar.DAY_OF_MONTH, pos - today);

            //年
            int year = c1.get(Calendar.YEAR);
            //月
            int month1 = c1.get(Calendar.MONTH) + 1;
            //日
            int i = c1.get(Calendar.DAY_OF_MONTH);

            // A date in a later year, or in a same-or-later month of this year, is examined
            // further; a date in an earlier month or year is past outright. A date in a later
            // month never matches month1 == month, so it stays not past.
            if (year > Syear || (year >= Syear && month1 >= month)) {
                //当前月或下一个月
                if (month1 == month) {
                    if (i >= date) {
                        //相等
                        if (i == date) {
                            // On today's date each period ends at a fixed hour: row 2 from 6, row
                            // 3 from 13, and row 4 from 19. For example, on a Wednesday at 14:00,
                            // position 27 is row 3, column 3, so it is past.
                            int hour = c.get(Calendar.HOUR_OF_DAY);
                            if (x == 2) {
                                //上午
                                if (hour >= 6) {
                                    has_past = true;
                                }
                            } else if (x == 3) {
                                //下午
                                if (hour >= 13) {
                                    has_past = true;
                                }
                            } else {
                                //晚上
                                if (hour >= 19) {
                                    has_past = true;
                                }
                            }
                        }
                    } else {
                        //过去几天
                        has_past = true;
                    }
                }
            } else {
                //年份或月份过时
                has_past = true;
            }

        }
        return has_past;
    }

    /** 显示星期
     * @Description
     */
    private String getWeekTxt(int position) {
        // Maps header columns 1 to 7 to the characters for Monday through Sunday; any other
        // position yields an empty string.
        String s = "";
        if (position == 1) {
            s = "一";
        } else if (position == 2) {
            s = "二";
        } else if (position == 3) {
            s = "三";
        } else if (position == 4) {
            s = "四";
        } else if (position == 5) {
            s = "五";
        } else if (position == 6) {
            s = "六";
        } else if (position == 7) {
            s = "日";
        }
        return s;
    }
}
