/*
 * Groups four lists of article entries with three int settings, and Lombok's @Data generates
 * accessors for both classes.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PrivacyArticlesBean {
    private List<PrivacyArticlesInfo> one;
    private List<PrivacyArticlesInfo> two;
    private List<PrivacyArticlesInfo> three;
    private List<PrivacyArticlesInfo> four;
    private int show_fee_config;
    private int open_invite_code;
    private int open_prevent_harassment;

    /**
     * This is a non-static inner class, so creating an instance needs an enclosing
     * PrivacyArticlesBean instance.
     */
    @Data
    public class PrivacyArticlesInfo implements Serializable {
        private String type;
        private String title;
        private String url;
        private String remark;
        private int state;
    }
}
