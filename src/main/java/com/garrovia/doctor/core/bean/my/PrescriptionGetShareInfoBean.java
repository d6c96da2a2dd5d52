/*
 * Carries a shared prescription as four parts: the doctor, the prescription summary, a list of
 * display entries and default display settings. Lombok's @Data gives the outer class and each
 * nested static class getters, setters, equals, hashCode and toString. All of these classes
 * implement Serializable, so the whole graph serializes when the list's implementation does too.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 处方分享
 */
@Data
public class PrescriptionGetShareInfoBean implements Serializable {
    private PrescriptionGetShareInfoDoctorBean doctor;
    private PrescriptionGetShareInfoPrescriptionBean prescription;
    private List<PrescriptionGetShareInfoListBean> list;
    private PrescriptionGetShareInfoDefaultDataBean default_data;

    @Data
    public static class PrescriptionGetShareInfoDoctorBean implements Serializable {
        private int doctor_id;
        private String doctor_avatar;
        private String department;
        private String doctor_name;
        private String doctor_title;
    }

    @Data
    public static class PrescriptionGetShareInfoPrescriptionBean implements Serializable {
        private String prescription_name;
        private String efficacy;
        /**
         * Held as a String rather than a number, so any arithmetic on the fee must parse it first.
         */
        private String total_fee;
        private String usage_str;
    }

    @Data
    public static class PrescriptionGetShareInfoListBean implements Serializable {
        private String name;
        private String img_url;
        private String font_color;
    }

    @Data
    public static class PrescriptionGetShareInfoDefaultDataBean implements Serializable {
        private int show_price;
        private int show_doctor_title;
        private int show_department;
        private int download_background_key;
        private String wechat_mini_qrcode;
    }
}
