/*
 * Holds one page of list entries with its paging counters, a has_more flag and two totals, as
 * Lombok @Data beans with generated accessors. Each entry in data is an
 * InviteDoctorPendingListBean.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class InviteDoctorPendingBean {

    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    private List<InviteDoctorPendingListBean> data;
    private boolean has_more;
    private int invite_num;
    private int invite_money;

    @Data
    public static class InviteDoctorPendingListBean {

        private int id;
        private String mobile;
        private int doctor_id;
        private int status;
        private int show_btn;
        private String avatar;
        private String name;
        private String url;
        private String notes;
    }
}
