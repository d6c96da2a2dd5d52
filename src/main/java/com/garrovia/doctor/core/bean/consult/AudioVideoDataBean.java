/*
 * Data for an audio or video consultation, with accessors generated by Lombok @Data.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

/**
 * @Description: 音视频问诊数据
 */
@Data
public class AudioVideoDataBean {
    private int is_show_video;
    private String confirm_text;
    private int consult_answer_id;
    private String consult_title;
    private int type;
}
