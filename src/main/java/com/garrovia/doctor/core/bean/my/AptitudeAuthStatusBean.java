/*
 * Holds an aptitude authentication status record: top-level tips and integer flags, plus a nested
 * info object with status, image, identity, location and hospital fields. Lombok's @Data generates
 * accessors, equals, hashCode and toString for both classes.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * Lombok keeps the snake_case field names in the accessors, e.g. getStatus_tips and
 * setShow_e_sign.
 */
@Data
public class AptitudeAuthStatusBean {

    private String status_tips;
    private int show_e_sign;
    private int idcard_position;
    private int hospital_show;
    private int hospital_must;
    /**
     * Stays null until set, and the generated equals compares it field by field.
     */
    private AptitudeAuthStatusInfoBean info;

    /**
     * Being static, it can be created without an outer instance.
     */
    @Data
    public static class AptitudeAuthStatusInfoBean {

        private int status;
        private String remark;
        private int is_update;
        private String head_image;
        private String username;
        private String practice;
        private String practice_2;
        private String qualification_img;
        private String qualification_img_2;
        private String technical;
        private String technical_2;
        private String province;
        private String city;
        private String sign_img_url;
        private String idcard_no;
        private int hospital_id;
        private String hospital_name;
    }
}
