/*
 * Holds an int type with user, page, payment and item values and a nested UserInfoBean. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.garrovia.doctor.core.bean;

import com.garrovia.doctor.core.bean.main.UserInfoBean;

import lombok.Data;

@Data
public class ListenerBean {
    private int type;
    private String user_id;
    private String web_url;
    private int main_id;
    private String main_name;
    private int page;
    private int is_following;
    private int is_single_member;
    private String guest_rate;
    private String payment_code;
    private int item_id;
    private float custom_amount;
    private UserInfoBean userInfoBean;
}
