/*
 * Holds a list of invited doctor entries with paging counters and a has_more flag, plus invite
 * count and money totals; Lombok generates accessors and equality.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class InviteDoctorBean {

    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    private List<InviteDoctorListBean> data;
    private boolean has_more;
    private int invite_num;
    private int invite_money;

    @Data
    public static class InviteDoctorListBean {

        private int id;
        private int doctor_id;
        private String doctor_name;
        private String doctor_avatar;
        /**
         * The creation time stays a raw string and is never parsed here.
         */
        private String create_time;
        private String url;
        private String notes;
    }
}
