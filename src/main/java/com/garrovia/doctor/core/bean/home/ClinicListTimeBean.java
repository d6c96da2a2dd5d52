/*
 * Describes one time slot as a display string, a duration, and start and end hours and minutes as
 * ints, with Lombok @Data generating the accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClinicListTimeBean implements Serializable {
    /**
     * 时间
     */
    private String time;
    /**
     * 时长
     */
    private int duration;
    /**
     * 开始时
     */
    private int time_start_hour;
    /**
     * 开始分
     */
    private int time_start_minute;
    /**
     * 结束时
     */
    private int time_end_hour;
    /**
     * 结束分
     */
    private int time_end_minute;
}
