/*
 * Holds int flags, strings and a nested text block as plain data; Lombok @Data writes all
 * accessors.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class SecurityBean {

    /**
     * As an int rather than a boolean, this field gets getIs_security() and setIs_security() from
     * Lombok.
     */
    private int is_security;
    private String mobile;
    private String notice;
    private int is_identity_verify;
    private String check_user_name;
    private DestroyAgreeBean destroy_agree;
    private int show_pop;

    @Data
    public static class DestroyAgreeBean {

        private String title;
        private String enunciate;
        private List<String> content;
        private String notice_title_pre;
        private String notice_title;
        private String notice_url;

    }
}
