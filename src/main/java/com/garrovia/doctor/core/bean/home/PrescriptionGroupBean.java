/*
 * Holds one page of prescription groups. The outer bean carries the group list and a has_more
 * flag, and each group carries its own prescriptions and share settings. Lombok's @Data generates
 * accessors, equals, hashCode and toString for every class here.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PrescriptionGroupBean {
    private List<PrescriptionGroupListBean> list;
    private boolean has_more;


    @Data
    public static class PrescriptionGroupListBean {
        private int id;
        private int doctor_id;
        private String grouping_name;
        /**
         * Stored as a single String next to prescription_list, and nothing in this class keeps the
         * two in step.
         */
        private String prescription_ids;
        private int create_time;
        private int update_time;
        private int is_del;
        private List<PrescriptionGroupItemListBean> prescription_list;
        private int prescription_count;
        private String wxmini_path;
        private String wxmini_share_bg;
        private String wechat_mini_qrcode;
        private int is_join;
        private int join_num;
        private int type;
        private int sort;
        private PrescriptionGroupShareInfoBean share_info;

    }


    @Data
    public static class PrescriptionGroupItemListBean implements Serializable {
        private int id;
        private int doctor_id;
        private int create_time;
        private String prescription_name;
        private String diagnosis;
        private String efficacy;
        private int buy_num;
        /**
         * The fee is held as a String, so any arithmetic must parse it first.
         */
        private String total_fee;
        private List<String> tags;
        private String thumbnail;
        private int is_forbid_pay;
        private String share_poster_url;
    }


    @Data
    public static class PrescriptionGroupShareInfoBean implements Serializable {
        private String wechat_mini_qrcode;
        private String wechat_mini_background;
        private String font_color;
    }
}
