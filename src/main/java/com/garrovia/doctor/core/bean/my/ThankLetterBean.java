/*
 * Holds a list of letter entries plus a has_more flag and two int counts, all with
 * Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class ThankLetterBean {

    private List<ThankLetterListBean> list;
    /**
     * A boolean field, so Lombok names its getter isHas_more() rather than getHas_more().
     */
    private boolean has_more;
    private int flags_nums;
    private int letter_nums;

    @Data
    public static class ThankLetterListBean {

        private int letter_id;
        private String content;
        private String signature;
        private int create_time;
        private String create_time_text;
    }
}
