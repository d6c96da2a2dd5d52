/*
 * Data holder for a list of thank-letter labels, each with an id, name and letter count.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class ThankLetterTypeBean {

    private List<ThankLetterTypeListBean> list;

    @Data
    public static class ThankLetterTypeListBean {
        private int label_id;
        private String name;
        private int letter_nums;
    }
}
