/*
 * Data holder grouping editable profile items into five lists; each item carries a name, type,
 * value, default, key, options, length and a must field.
 */
package com.garrovia.doctor.core.bean.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class UserInfoEntity {

    private List<UserEditItemBean> opt_base;

    private List<UserEditItemBean> opt_user;

    private List<UserEditItemBean> opt_spouse;

    private List<UserEditItemBean> base_opt;

    private List<UserEditItemBean> adv_opt;

    @Data
    public static class UserEditItemBean {
        private String name;
        private String type;
        private String val;
        /**
         * Gson maps the JSON key default here, as default is a Java keyword.
         */
        @SerializedName("default")
        private String defaultX;
        private String key;
        private List<String> option;
        private int length;
        private int must;
    }
}
