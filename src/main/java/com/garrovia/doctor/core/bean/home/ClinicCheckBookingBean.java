package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * Description: 门诊预定信息 bean
 */
@Data
public class ClinicCheckBookingBean {
    /**
     * 号
     */
    private int num;
    /**
     * 信息1
     */
    private String msg_1;
    /**
     * 信息2
     */
    private String msg_2;
}
