/*
 * Holds nick_name, province, city and an int sex code, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.login;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserdoUpdateBean {
    private String nick_name;
    private String province;
    private String city;
    private int sex;//性别

}
