package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * One cell of the clinic time grid (a day and a time of day, 1 morning, 2 afternoon, 3
 * evening). num, price, same and use come from the stored clinic time when has_set is true.
 */
@Data
public class ClinicTimeSetBean {
    private int position;
    private int year;
    private int month;
    private int dayOfMonth;
    private int dayOfWeek;
    private int timeOfDay;
    private int num;
    private int price;
    private int same;
    private int use;
    private boolean has_set;
}
