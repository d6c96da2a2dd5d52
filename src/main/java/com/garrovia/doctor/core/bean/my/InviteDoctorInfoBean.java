/*
 * Holds invite data as Lombok @Data beans, so getters, setters, equals, hashCode and toString are
 * generated. The top-level list holds reward groups, and each group holds its own list of items
 * with four reward strings.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class InviteDoctorInfoBean {

    private List<InviteDoctorRewardOneBean> list;
    private String url;
    private int invite_num;
    private int score_entrance_show;
    private String share_title;
    private String share_desc;
    private String share_logo;


    @Data
    public static class InviteDoctorRewardOneBean {

        private String title;
        private String tips;
        private List<InviteDoctorRewardItemBean> list;
    }

    @Data
    public static class InviteDoctorRewardItemBean {

        private String reward_1;
        private String reward_2;
        private String reward_3;
        private String reward_4;

    }
}
