/*
 * Holds an online consultation summary: basic data, illness data, a list of consult records, the
 * dialogue group id and audio/video data, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.garrovia.doctor.core.bean.consult;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description :在线问诊 > 汇总bean
 */
@Data
public class ConsultSummaryBean {
    private BasicDataBean basic_data;
    private IllnessDataBean illness_data;
    private List<ConsultListBean> consult_list;
    private String dialogue_group_id;
    private AudioVideoDataBean audio_video_data;

    /**
     * One title and content pair. A consult record holds a list of these.
     */
    @Data
    public static class RecordValueBean implements Serializable {
        private String title;
        private String content;
    }

    /**
     * One consult record: its id and title, its title/content entries, and creation and update
     * times kept as ints beside their text forms.
     */
    @Data
    public static class ConsultListBean implements Serializable {
        private int id;
        private String title;
        private List<RecordValueBean> record_value;
        private int create_time;
        private int update_time;
        private String create_time_text;
        private String update_time_text;
    }
}
