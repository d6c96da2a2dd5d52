/*
 * Holds the details of one consultation as plain data. The outer bean groups four nested sections
 * plus a dialogue group id, and the nested ConsultDataBean carries the consultation record itself.
 * Lombok's @Data supplies the setters, equals, hashCode and toString. Where a getter is written by
 * hand, Lombok skips its own.
 */
package com.garrovia.doctor.core.bean.consult;

import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConsultDetailsBean {

    private BasicDataBean basic_data;

    private IllnessDataBean illness_data;

    private ConsultDataBean consult_data;

    private String dialogue_group_id;

    private AudioVideoDataBean audio_video_data;


    /**
     * Java serialization works on this nested object on its own, but not on the outer class, which
     * does not implement Serializable.
     */
    @Data
    public static class ConsultDataBean implements Serializable {

        private int id;

        private int consult_id;

        private int doctor_uid;

        private int doctor_id;

        private int uid;

        private int patient_id;

        private String title;

        /**
         * Amounts are float, which holds about seven significant digits: above 16777216 not every
         * whole number fits, so 16777217 is stored as 16777216.
         */
        private float fee;

        private float pay_fee;

        private int problem_num;

        private String record_value;

        private int is_answer_done;

        private int done_time;

        private int write_status;

        private int create_time;

        private int update_time;

        private int dialogue_id;

        private String source;

        /**
         * Both lists stay null until they are set. The getters return the same list object, so
         * changes made through it alter this bean.
         */
        private List<ConsultationFormTitleBean> last_record;

        private List<ConsultationFormTitleBean> record;

        /**
         * The text forms are stored apart from create_time and update_time, and nothing here
         * derives one from the other, so both must be set together.
         */
        private String create_time_text;

        private String update_time_text;


        public int getId() {
            return id;
        }

        public int getConsult_id() {
            return consult_id;
        }

        public int getDoctor_uid() {
            return doctor_uid;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public int getUid() {
            return uid;
        }

        public int getPatient_id() {
            return patient_id;
        }

        public String getTitle() {
            return title;
        }

        public float getFee() {
            return fee;
        }

        public float getPay_fee() {
            return pay_fee;
        }

        public int getProblem_num() {
            return problem_num;
        }

        public String getRecord_value() {
            return record_value;
        }

        public int getIs_answer_done() {
            return is_answer_done;
        }

        public int getDone_time() {
            return done_time;
        }

        public int getWrite_status() {
            return write_status;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getDialogue_id() {
            return dialogue_id;
        }

        public String getSource() {
            return source;
        }

        public List<ConsultationFormTitleBean> getLast_record() {
            return last_record;
        }

        public List<ConsultationFormTitleBean> getRecord() {
            return record;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public String getUpdate_time_text() {
            return update_time_text;
        }
    }
}
