package com.garrovia.doctor.core.bean;

import lombok.Data;

/**
 * @Description: 用户登录后返回基本信息
 */
@Data
public class UserBean {
    //昵称
    private String nick_name;
    //头像
    private String head_image;
    //用户ID
    private String user_id;
    // 用户类型 0 普通用户 1 主播 2 医护 3游客
    private int user_type;
    //用户性别 0女 1 男
    private int sex;

    /**
     * Held as a String, not a number, so parse it before doing arithmetic.
     */
    private String video_charge;
}
