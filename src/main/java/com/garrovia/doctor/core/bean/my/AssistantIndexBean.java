/*
 * Plain data holder with int settings, a notice string, a float money amount and a list of nested
 * item records; Lombok @Data generates getters, setters, equals, hashCode and toString for both
 * classes.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class AssistantIndexBean {
    /**
     * Defaults to null, not an empty list, until the setter assigns it.
     */
    private List<AssistantIndexItemBean> list;
    private int show_patient;
    private int show_open_power;
    private int show_consult;
    private int show_set;
    private String notice;
    private int show_salary;
    private int show_money_max;
    private float money;

    @Data
    public static class AssistantIndexItemBean {
        private int id;
        private String name;
        private String mobile;
        private int is_patient_power;
        private int is_open_power;
        private int is_consult_power;
        private int is_set_power;
        private int is_salary;
        /**
         * A String here, unlike the float money on the outer class, so moving values between them
         * needs a conversion.
         */
        private String money;
        private int money_max;
        private int select;
        private int assistant_doctor_id;
    }
}
