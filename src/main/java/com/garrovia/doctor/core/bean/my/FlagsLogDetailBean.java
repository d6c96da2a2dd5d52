/*
 * Combines a flags log record with doctor details as two nested Lombok @Data holders. Unlike the
 * other beans in this package, none of these three classes implements Serializable.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class FlagsLogDetailBean {

    /**
     * Both object fields default to null until set, so callers must handle either being absent.
     */
    private FlagsLogBean flags_log;
    private DoctorInfoBean doctor_info;

    @Data
    public static class FlagsLogBean {

        private int id;
        private int doctor_id;
        private String title;
        private int create_time;
        private String full_name;
        private int is_entity;
        private String flags_image;
        private String create_time_text;
    }

    @Data
    public static class DoctorInfoBean {

        private String doctor_name;
        private String doctor_avatar;
        private int title_id;
        private String doctor_title;
    }
}
