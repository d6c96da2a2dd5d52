package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * One day cell of the clinic calendar: has_set is true once a clinic day matched it, then num
 * and use hold the numbers issued and taken.
 */
@Data
public class ClinicListDaySetBean {
    private int month;
    private int day;
    private int num;
    private int use;
    private boolean has_set;
}
