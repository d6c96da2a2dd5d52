/*
 * Holds a prescription's detail as five section objects (user, drugs, usage, other and config
 * data), each a nested static class whose accessors come from Lombok's @Data. The outer class
 * writes its five getters by hand, and @Data leaves a getter alone when one with that name already
 * exists, so only setters, equals, hashCode and toString are generated for it. Sections nest
 * further: user data holds a pre-filled issue block, whose list holds titled string lists. Every
 * field is a plain mutable value with no checks, so objects, strings and lists stay null and
 * numbers stay zero until they are set.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class PrescriptionDetailBean {

    private PrescriptionDetailUserData user_data;
    private PrescriptionDetailDrugsData drugs_data;
    private PrescriptionDetailUsageData usage_data;
    private PrescriptionDetailOtherData other_data;
    private PrescriptionDetailConfigData config_data;

    /**
     * These return the field as is, so a caller gets null for any section that was never set and
     * must check before reading into it.
     */
    public PrescriptionDetailUserData getUser_data() {
        return user_data;
    }

    public PrescriptionDetailDrugsData getDrugs_data() {
        return drugs_data;
    }

    public PrescriptionDetailUsageData getUsage_data() {
        return usage_data;
    }

    public PrescriptionDetailOtherData getOther_data() {
        return other_data;
    }

    public PrescriptionDetailConfigData getConfig_data() {
        return config_data;
    }

    @Data
    public static class PrescriptionDetailUserData {

        /**
         * With no initializers, every int here starts at 0 and every String or List starts at null
         * on construction.
         */
        private int patient_id;
        private String phone;
        private String name;
        private String name2;
        private String head_image;
        private int age_unit;
        private int age;
        private int sex;
        private String province;
        private String chief_complaint;
        private String diagnosis;
        private String disease_images;
        private String prescription_name;
        private String treat_symptoms;
        private String efficacy;
        /**
         * Holds a title plus a list of PrescriptionDetailPreFilledIssueList entries, each with its
         * own title and string list, giving two levels of titled lists.
         */
        private PrescriptionDetailPreFilledIssueData pre_filled_issue;
        private int is_my;
        private String dialogue_group_id;
        private List<String> taboo;

    }


    @Data
    public static class PrescriptionDetailPreFilledIssueData {

        private String title;
        private List<PrescriptionDetailPreFilledIssueList> list;
    }


    @Data
    public static class PrescriptionDetailPreFilledIssueList {

        private String title;
        private List<String> list;
    }

    @Data
    public static class PrescriptionDetailDrugsData {

        private DrugClassifyPharmacyBean shop_info;
        private List<PrescriptionDetailDrugJson> drug_json;
        private PrescriptionDetailClassifyInfo classify_info;

    }

    @Data
    public static class PrescriptionDetailUsageData {

        private PrescriptionDetailDrugUsageJson drug_usage_json;
        private String take_remind;
        private String make_ask;

    }

    @Data
    public static class PrescriptionDetailOtherData {

        /**
         * Money amounts here are floats, while doctor_coupon_fee and the
         * service_fee_rate_default_min and _max bounds are ints, so any arithmetic that mixes them
         * widens the int to float.
         */
        private int is_consultation_fee;
        private float consultation_fee;
        private float consultation_fee_max;
        private float discount_fee;
        private float service_fee;
        private int doctor_coupon_id;
        private int doctor_coupon_fee;
        private int consult;
        private int visit;
        private int score;
        private String discount_desc;
        // 服务费比率
        private float service_fee_rate;
        private int service_fee_type;
        private int service_fee_rate_default_min;
        private int service_fee_rate_default_max;
        private float times;
        private List<Integer> consultation_list;
        private int hide_consultation_fee;
        private String default_province;
        private int default_province_id;
        private float total_fee;
        private int prescribe_id;
        private int change_special_api;
        private int diagnosis_api;
        /**
         * Seven separate int flags, with no shared array, so adding an eighth means a new field
         * plus new generated accessors.
         */
        private int confirm_pop_1;
        private int confirm_pop_2;
        private int confirm_pop_3;
        private int confirm_pop_4;
        private int confirm_pop_5;
        private int confirm_pop_6;
        private int confirm_pop_7;
        private String chief_complaint_placeholder;
        private String diagnosis_placeholder;
        private int consultation_support_decimals;
        private int show_order_bonus;
        private String order_bonus_tips;
        private String diabetes_tips;
        private int consultation_see_num;

    }

    @Data
    public static class PrescriptionDetailConfigData {

        private int id;
        private int doctor_id;
        private int dj_preference;
        private int open_suggest_drugs_shop;
        private int opne_follow_up_reminder;
        private int open_after_diagnosis;
        private int after_diagnosis_num;
        private String set_key;
        private int see_prescript;
        private int single_agent_fee_show;
        private int open_default_often_use;
        private int dose_input_method;
        private int update_time;
        /**
         * These five fields start at 1 and see_prescript_type at 2 when the object is constructed,
         * unlike the other ints, which start at 0; a setter call replaces the starting value.
         */
        private int consultation_fee_show = 1;
        private int consultation_fee_calc = 1;
        private int service_fee_rate_show = 1;
        private int service_fee_rate_calc = 1;
        private int price_details_show = 1;
        private int see_prescript_type = 2;
        private int see_prescript_index;
        private String see_prescript_type_2_txt;
        private List<String> see_prescript_list;
        private int show_confirm_pop;

    }

    @Data
    public static class PrescriptionDetailReplaceDrugsList {

        /**
         * A replacement drug entry pairs an int flag is_newGB with a float newGB_ratio, and both
         * stay at 0 unless set.
         */
        private int drugs_id;
        private String drugs_name;
        private String alias_name;
        private int is_newGB;
        private float newGB_ratio;

    }
}
