/*
 * Holds one prescription sheet's full record as plain data. Lombok's @Data generates its
 * accessors, equals and hashCode, with names taken from each snake_case field, such as
 * getPrescription_name, so renaming a field also renames its accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 处方笺详情
 */
@Data
@ToString
public class FamousDetailBean {

    private int id;
    private int doctor_id;
    /**
     * A list of image strings, unlike the single thumbnail string in the list item.
     */
    private List<String> thumbnail;
    private String prescription_name;
    private String efficacy;
    private List<String> tags;
    /**
     * Money values are strings, so sums need parsing first.
     */
    private String total_fee;
    private String specs;
    private String detail;
    private int drug_shop_id;
    private int drug_classify_id;
    private int group_id;
    private String take_remind;
    private String consultation_fee;
    private List<String> treat_symptoms;
    private List<String> taboo;
    private String see_prescript;
    private String shop_classify_cn;
    private String drug_cn;
    private String drug_usage_cn;
    private int is_forbid_pay;
    private int share_type;
    private String share_title;
    private String share_desc;
    private String share_logo;
    private String share_url;
    private String share_mini_ghid;  // 微信原始ID
    private String share_mini_share_version;
    private String share_mini_url;
    private String share_page;
    private String jump_url;
}
