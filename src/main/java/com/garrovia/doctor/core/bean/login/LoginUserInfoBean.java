/*
 * Groups a nested UserInfoBean with four int fields (show_e_sign, idcard_position, to_register,
 * doctor_id), each behind a plain getter and setter with no checks. Extending LitePalSupport makes
 * it a LitePal model, so an instance can be saved to and loaded from the app's local SQLite
 * database.
 */
package com.garrovia.doctor.core.bean.login;

import com.garrovia.doctor.core.bean.main.UserInfoBean;

import org.litepal.crud.LitePalSupport;

public class LoginUserInfoBean extends LitePalSupport {
    /**
     * Held by reference: the getter returns and the setter stores the same object, with no copy
     * made.
     */
    private UserInfoBean userinfo;
    /**
     * Int fields default to 0 until set, so an explicit 0 and a never-set value look the same.
     */
    private int show_e_sign;
    private int idcard_position;
    private int to_register;
    private int doctor_id;

    public int getTo_register() {
        return to_register;
    }

    public void setTo_register(int to_register) {
        this.to_register = to_register;
    }

    public int getIdcard_position() {
        return idcard_position;
    }

    public void setIdcard_position(int idcard_position) {
        this.idcard_position = idcard_position;
    }

    public int getShow_e_sign() {
        return show_e_sign;
    }

    public void setShow_e_sign(int show_e_sign) {
        this.show_e_sign = show_e_sign;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }
}
