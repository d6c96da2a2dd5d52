/*
 * Holds a doctor's profile as a plain data object whose snake_case field names match the JSON keys
 * Gson binds by default, so renaming a field changes its key. Lombok's @Data generates accessors,
 * equals, hashCode and toString from the fields, and the nested static classes type the elements
 * of the list fields.
 */
package com.garrovia.doctor.core.bean.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DoctorInfoBean {

    /**
     * Int fields keep 0 when their key is absent from the JSON, so a missing value reads the same
     * as an explicit 0; String, List and Map fields stay null instead.
     */
    private int doctor_id;
    private String uid;
    private int title_id;
    private int hospital_id;
    private String department_ids;
    private String department;
    private String disease_ids;
    private String disease;
    private String label_ids;
    private String doctor_name;
    private String doctor_avatar;
    private int doctor_gender;
    private String doctor_synopsis;
    private String doctor_details;
    private String mechanism;
    private int order_nums;
    private int consult_nums;
    private int patient_nums;
    private int evaluate_nums;
    private int star_nums;
    private int flags_nums;
    private int letter_nums;
    private int weight;
    private int work_status;
    private int status;
    private int is_write_auth;
    private int create_time;

    private String province;
    private String city;
    /**
     * "long" is a Java keyword, so the field is named longX and the annotation binds it back to
     * that JSON key; both coordinates are kept as strings.
     */
    @SerializedName(value="long")
    private String longX;
    private String lat;

    private List<String> life_image; // 医生图片

    private int is_open_stealth; // 是否已开启匿名隐身

    private String doctor_title;//医生职称
    //医生科室、擅长疾病信息
    private List<DepartmentListBean> department_list;
    private List<DiseaseListBean> disease_list;
    private List<InquiryListBean> inquiry_list; // 该医师开的门诊
    private int coupon_count; // 该医师可用优惠券数量
    private int is_need_pass;
    /**
     * Values are declared as Object, so Gson fills nested objects as generic maps and JSON numbers
     * as Double.
     */
    private Map<String, Object> notice;
    private Map<String, String> article;
    private int score; // 积分
    private int score_frozen; // 冻结积分
    private float score_rate; // 积分利率
    private int is_sign; // 是否已签约
    private String to_sign_company; // 服务平台
    private String idcard_no; // 身份证
    private int flag_letter_num; // 旗标信笺数
    private int show_sign; // 是否显示签约入口
    private int rmb_to_score; // 积分放大倍数

    /**
     * Element type of department_list; Gson builds one instance per array entry and matches keys
     * to field names.
     */
    @Data
    public static class DepartmentListBean {

        private int department_id;
        private String department_name;
        private String image;
        private int status;
        private int weight;
        private int create_time;

    }

    @Data
    public static class DiseaseListBean {

        private int disease_id;
        private int department_id;
        private String disease_name;
        private int weight;
        private int is_del;
        private int create_time;

    }

    @Data
    public static class NoticeBean {

        private int notice_id;
        private int uid;
        private int doctor_id;
        private int patient_id;
        private int type;
        private String title;
        private String content;
        private String img_url;
        private int is_read;
        private int create_time;
        private String extend_data;
        private String create_time_text;
        private List<String> img_url_list;


    }

    /**
     * Element type of inquiry_list, bound key by key in the same way.
     */
    @Data
    public static class InquiryListBean {

        private int status;
        private int type;
        private String name;
        private String icon;
        private String tip;
        private String key;
        private String p_key;

    }
}
