/*
 * Copies login and profile data from Gson-mapped beans into an ACache key-value store, under keys
 * from Constants. Later code can then read user, assistant and doctor fields without holding the
 * bean. The three user methods also set the shared static Constants.token and store the whole
 * UserInfoBean as JSON under KEY_ACACHE_user_info. The doctor method writes only its own doctor
 * keys. Each put replaces the earlier value under the same key, so the most recent call decides
 * what is cached, and every method ends by writing a LogHelper line.
 */
package com.garrovia.doctor.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.core.bean.login.LoginUserInfoBean;
import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;

/**
 * ACache相关工具类
 */

public class ACacheUtil {

    /** 缓存登录用户所需的数据 */
    public static void acacheLoginUserBean(ACache mACache, LoginUserInfoBean loginUserInfoBean) {

        // The login bean must carry a user info object, because every following line reads from it
        // without a check.
        UserInfoBean userInfoBean = loginUserInfoBean.getUserinfo();
        // Gson turns the whole bean into one JSON string, which is stored at the end alongside the
        // individual fields.
        String infoJsonString = new Gson().toJson(userInfoBean);

        // Updates the static token in memory at the same moment as the cached copy written next,
        // so both hold the same value after this call.
        Constants.token = userInfoBean.getUser_token();

        mACache.put(Constants.KEY_ACACHE_user_token, userInfoBean.getUser_token());
        mACache.put(Constants.KEY_ACACHE_rongyun_token, userInfoBean.getRongyun_token());
        mACache.put(Constants.KEY_ACACHE_user_id, userInfoBean.getUser_id());
        mACache.put(Constants.KEY_ACACHE_user_name, userInfoBean.getUsername());
        mACache.put(Constants.KEY_ACACHE_head_image, userInfoBean.getAvatar());
        mACache.put(Constants.KEY_ACACHE_user_mobile, userInfoBean.getMobile());
        mACache.put(Constants.KEY_ACACHE_province, userInfoBean.getProvince());
        mACache.put(Constants.KEY_ACACHE_city, userInfoBean.getCity());

        // These two flags come from the outer login bean, not from userinfo. String.valueOf turns
        // them into text, so a value of 1 is stored as "1".
        mACache.put(Constants.KEY_ACACHE_show_e_sign, String.valueOf(loginUserInfoBean.getShow_e_sign()));
        mACache.put(Constants.KEY_ACACHE_idcard_position, String.valueOf(loginUserInfoBean.getIdcard_position()));

        mACache.put(Constants.KEY_ACACHE_user_info, infoJsonString);
        LogHelper.write("&操作用户:" + userInfoBean.getUser_id() + "&存储token");
    }

    /** 缓存助理登录用户所需的数据 */
    public static void acacheAssistLoginUserBean(ACache mACache, LoginUserInfoBean loginUserInfoBean) {

        // Same token handling as acacheLoginUserBean. It stores id and name under KEY_ACACHE_id
        // and KEY_ACACHE_name instead of user_id and username, and it skips the avatar, region and
        // sign flags.
        UserInfoBean userInfoBean = loginUserInfoBean.getUserinfo();
        String infoJsonString = new Gson().toJson(userInfoBean);

        Constants.token = userInfoBean.getUser_token();

        mACache.put(Constants.KEY_ACACHE_user_token, userInfoBean.getUser_token());
        mACache.put(Constants.KEY_ACACHE_rongyun_token, userInfoBean.getRongyun_token());
        mACache.put(Constants.KEY_ACACHE_id, userInfoBean.getId());
        mACache.put(Constants.KEY_ACACHE_name, userInfoBean.getName());
        mACache.put(Constants.KEY_ACACHE_user_mobile, userInfoBean.getMobile());

        mACache.put(Constants.KEY_ACACHE_user_info, infoJsonString);

        LogHelper.write("&操作用户:" + userInfoBean.getUser_id() + "&存储token");
    }

    /** 缓存用户所需的数据 */
    public static void acacheUserInfoBean(ACache mACache, UserInfoBean bean) {

        String infoJsonString = new Gson().toJson(bean);

        // Set from the top-level token in both branches. For assistants, the cached
        // KEY_ACACHE_user_token comes from getAssistant_info() instead, so the two can hold
        // different values.
        Constants.token = bean.getUser_token();
        // An is_assistant of 1 caches the assistant's token, chat token and mobile, plus the
        // assistant permission flags; getAssistant_info() must be non-null on this path. Any other
        // value, for example 0, caches the top-level user's values.
        if (bean.getIs_assistant() == 1) {
            mACache.put(Constants.KEY_ACACHE_user_token, bean.getAssistant_info().getUser_token());
            mACache.put(Constants.KEY_ACACHE_rongyun_token, bean.getAssistant_info().getRongyun_token());
            mACache.put(Constants.KEY_ACACHE_user_mobile, bean.getAssistant_info().getMobile());
            mACache.put(Constants.KEY_ACACHE_assistant_id, bean.getAssistant_info().getId());
            mACache.put(Constants.KEY_ACACHE_assistant_name, bean.getAssistant_info().getName());
            mACache.put(Constants.KEY_ACACHE_assistant_is_patient_power, bean.getAssistant_info().getIs_patient_power());
            mACache.put(Constants.KEY_ACACHE_assistant_is_open_power, bean.getAssistant_info().getIs_open_power());
            mACache.put(Constants.KEY_ACACHE_assistant_is_consult_power, bean.getAssistant_info().getIs_consult_power());
            mACache.put(Constants.KEY_ACACHE_assistant_is_set_power, bean.getAssistant_info().getIs_set_power());
            mACache.put(Constants.KEY_ACACHE_assistant_is_special, bean.getAssistant_info().getIs_special());
        } else {
            mACache.put(Constants.KEY_ACACHE_user_token, bean.getUser_token());
            mACache.put(Constants.KEY_ACACHE_rongyun_token, bean.getRongyun_token());
            mACache.put(Constants.KEY_ACACHE_user_mobile, bean.getMobile());
        }
        // Written after both branches, so user id, name, avatar and doctor status always come from
        // the top-level bean.
        mACache.put(Constants.KEY_ACACHE_user_id, bean.getUser_id());
        mACache.put(Constants.KEY_ACACHE_user_name, bean.getUsername());
        mACache.put(Constants.KEY_ACACHE_head_image, bean.getAvatar());
        mACache.put(Constants.KEY_ACACHE_doctor_status, bean.getDoctor_status());
        // A null or empty tip is stored as "" rather than passed through, so this key always
        // receives a String value.
        if (TextUtils.isEmpty(bean.getStatus_tips())) {
            mACache.put(Constants.KEY_ACACHE_doctor_status_tips, "");
        } else {
            mACache.put(Constants.KEY_ACACHE_doctor_status_tips, bean.getStatus_tips());
        }

        mACache.put(Constants.KEY_ACACHE_show_e_sign, String.valueOf(bean.getShow_e_sign()));
        mACache.put(Constants.KEY_ACACHE_idcard_position, String.valueOf(bean.getIdcard_position()));

        // The raw assistant markers are cached too, so readers can tell which branch supplied the
        // token and mobile above.
        mACache.put(Constants.KEY_ACACHE_is_assistant, bean.getIs_assistant());
        mACache.put(Constants.KEY_ACACHE_assistant_doctor_id, bean.getAssistant_doctor_id());
        mACache.put(Constants.KEY_ACACHE_show_transfer, bean.getShow_transfer());
        mACache.put(Constants.KEY_ACACHE_order_menu_num, bean.getOrder_menu_num());

        mACache.put(Constants.KEY_ACACHE_user_info, infoJsonString);
        LogHelper.write("&操作用户:" + bean.getUser_id() + "&存储token");
        // A second log line records the full profile store, separate from the token line above.
        LogHelper.write("&操作用户:" + bean.getUser_id() + "&存储用户信息");
    }

    /** 缓存已登录医生信息所需的数据 */
    public static void acacheDoctorInfoBean(ACache mACache, DoctorInfoBean doctorInfoBean) {

        // Numeric fields go through String.valueOf before caching, so a doctor_id of 42 is stored
        // as "42". Getters passed directly are stored as they return.
        mACache.put(Constants.KEY_ACACHE_doctor_id, String.valueOf(doctorInfoBean.getDoctor_id()));
        mACache.put(Constants.KEY_ACACHE_doctor_uid, doctorInfoBean.getUid());
        mACache.put(Constants.KEY_ACACHE_doctor_name, doctorInfoBean.getDoctor_name());
        mACache.put(Constants.KEY_ACACHE_doctor_avatar, doctorInfoBean.getDoctor_avatar());
        // The title falls back to "" when null or empty, in the same way as the status tips in
        // acacheUserInfoBean.
        mACache.put(Constants.KEY_ACACHE_doctor_title, TextUtils.isEmpty(doctorInfoBean.getDoctor_title())?"":doctorInfoBean.getDoctor_title());
        mACache.put(Constants.KEY_ACACHE_doctor_province, String.valueOf(doctorInfoBean.getProvince()));
        mACache.put(Constants.KEY_ACACHE_doctor_city, String.valueOf(doctorInfoBean.getCity()));
        mACache.put(Constants.KEY_ACACHE_doctor_is_sign, String.valueOf(doctorInfoBean.getIs_sign()));
        mACache.put(Constants.KEY_ACACHE_doctor_to_sign_company, doctorInfoBean.getTo_sign_company());
        mACache.put(Constants.KEY_ACACHE_doctor_idcard_no, doctorInfoBean.getIdcard_no());
        mACache.put(Constants.KEY_ACACHE_doctor_show_sign, String.valueOf(doctorInfoBean.getShow_sign()));
        mACache.put(Constants.KEY_ACACHE_doctor_score, String.valueOf(doctorInfoBean.getScore()));
        mACache.put(Constants.KEY_ACACHE_doctor_score_frozen, String.valueOf(doctorInfoBean.getScore_frozen()));
        mACache.put(Constants.KEY_ACACHE_doctor_score_rate, doctorInfoBean.getScore_rate());
        // The text cached here is whatever String.valueOf produces for the department ids value.
        mACache.put(Constants.KEY_ACACHE_doctor_department_ids, String.valueOf(doctorInfoBean.getDepartment_ids()));
        mACache.put(Constants.KEY_ACACHE_doctor_rmb_to_score, doctorInfoBean.getRmb_to_score());

        LogHelper.write("&操作用户doctor_id:" + doctorInfoBean.getDoctor_id() + "&存储DoctorInfoBean");
    }
}
