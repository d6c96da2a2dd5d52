package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

/***
 * 咨询-常规-获取-病历基本信息
 */
@Data
public class BasicDataBean {

    /**
     * patient_id : 患者id
     * uid : uuid
     * patient_name : 患者姓名
     * patient_avatar : 头像地址
     * patient_gender : 性别 0-女 1 男
     * patient_age : 年龄
     * patient_age_unit : 年龄单位 0-天 1-月 2-年
     * patient_height : 身高
     * patient_weight : 体重
     */

    private int patient_id;
    /**
     * Held as an int here, while ChatGroupUserBean keeps uid as a String.
     */
    private int uid;
    private String patient_name;
    private String patient_avatar;
    private int patient_gender;
    /**
     * Read together with patient_age_unit. For example, age 3 with unit 1 means three months.
     */
    private int patient_age;
    private int patient_age_unit;
    private int patient_height;
    private int patient_weight;
    private String patient_province;
    private String patient_city;
    private String illness_one;
    private String illness_two;
    private List<String> illness_image;
    /**
     * This is a text form of patient_gender, and nothing in this class keeps the two in step.
     */
    private String patient_gender_text;
}
