/*
 * Plain data holder for a prescription: its drug list, usage details, fees, descriptive text and
 * nested pharmacy and classify info, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class PrescriptionAddDetailBean {

    private int id;
    private int doctor_id;
    private int drug_shop_id;
    private int drug_classify_id;
    /**
     * One element per drug; like the other object fields it stays null until set.
     */
    private List<PrescriptionDetailDrugJson> drug_json;
    private PrescriptionDetailDrugUsageJson drug_usage_json;
    private String usage_str;
    private String take_remind;
    private String make_ask;
    private int consult;
    private int visit;
    private int decoction_type;
    private int is_consultation_fee;     // 是否需要收取诊查费
    private int consultation_fee;        // 诊查费
    private int discount_fee;
    /**
     * Fee types are mixed: these four fees are float, while the consultation and discount fees
     * above are int.
     */
    private float service_fee;
    private float drug_fee;
    private float make_fee;
    private float total_fee;
    private int create_time;
    private int update_time;
    private String prescription_name;
    private String diagnosis;
    private String treat_symptoms;
    private String efficacy;
    private String pre_filled_issue;
    private int is_recommend;
    private int is_del;
    private int open_default_often_use;
    private DrugClassifyPharmacyBean shop_info;
    private PrescriptionDetailClassifyInfo classify_info;


}
