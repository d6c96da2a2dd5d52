/*
 * Basic profile of an anchor user; unlike UserBean, user_id here is an int.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

/**
 * @Description: 主播用户信息
 */
@Data
public class AnchorUserInfoBean {
    private String head_image;
    //昵称
    private String nick_name;
    //用户id
    private int user_id;
}
