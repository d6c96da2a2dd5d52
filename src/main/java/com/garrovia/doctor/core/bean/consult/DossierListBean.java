/*
 * Data holder for one dossier record: integer ids, flags and times, plus a nested content object
 * with the text fields and image list.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class DossierListBean {

    private int dossier_id;
    private String title;
    private int type;
    private int create_time;
    private int update_time;
    private int doctor_uid;
    private int doctor_id;
    private int uid;
    private int patient_id;
    private int source_id;
    private int is_delete;
    private int delete_time;
    private DossierListContentBean content;
    /**
     * A separate text form next to the numeric create_time; nothing here derives one from the
     * other.
     */
    private String create_time_text;

    /**
     * Static, so it can be built without an outer DossierListBean instance.
     */
    @Data
    public static class DossierListContentBean {

        private String illness_describe;
        private String drugs;
        private String diagnosis;
        private String treatment_plan;
        private List<String> disease_images;
        private String start_time;
        private String end_time;
        private String visit_time;
        private String patient_name;
        private String clinic_name;
        private String date_time;
    }
}
