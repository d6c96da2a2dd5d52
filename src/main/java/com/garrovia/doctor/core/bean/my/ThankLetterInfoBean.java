/*
 * Wraps one letter detail in the letter field; the nested class repeats ThankLetterListBean's
 * entry fields and adds doctor_id and title.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class ThankLetterInfoBean {


    private ThankLetterDetailBean letter;

    @Data
    public static class ThankLetterDetailBean {

        private int letter_id;
        private int doctor_id;
        private String content;
        private String signature;
        private String title;
        private int create_time;
        private String create_time_text;

    }
}
