/*
 * Lombok @Data supplies accessors, equals, hashCode and toString for a list of pennant entries, a
 * has_more flag and four int counts; the nested class holds one entry's fields.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class PennantBean {

    private List<PennantListBean> list;
    /**
     * Lombok names this boolean's getter isHas_more(), not getHas_more().
     */
    private boolean has_more;
    private int flags_nums;
    private int letter_nums;
    private int letter_nums_unread;
    private int flags_nums_unread;

    @Data
    public static class PennantListBean {

        private int id;
        private int doctor_id;
        private int flags_id;
        private String title;
        private String content;
        private int create_time;
        private String full_name;
        private int is_entity;
        private int source;
        private String flags_image;
        private String flags_icon;
        private String create_time_text;
    }
}
