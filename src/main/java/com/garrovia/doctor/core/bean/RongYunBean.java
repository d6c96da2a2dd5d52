/*
 * Hand-written holder wrapping one UserInfoBean; getUserinfo returns null until setUserinfo is
 * called.
 */
package com.garrovia.doctor.core.bean;

import com.garrovia.doctor.core.bean.main.UserInfoBean;

public class RongYunBean {
    private UserInfoBean userinfo;

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }
}
