/*
 * Data holder grouping int settings and text for an ID-card part and a video part, each with a
 * list of nested place records; Lombok @Data generates accessors for all three classes.
 */
package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

@Data
public class AuthenticationTipsBean {
    private int need_auth;
    private int show_name;
    private int show_idcard;
    private int show_image;
    private int show_video;
    private int idcard_source;
    private int idcard_camera;
    private String idcard_tips;
    private String explain_txt;
    private List<IdcardBean> idcard_list;
    private int video_source;
    private int video_camera;
    private String video_tips;
    private List<VideoListBean> video_list;

    /**
     * Non-static inner class, so creating one needs an enclosing instance, as in outer.new
     * IdcardBean().
     */
    @Data
    public class IdcardBean {
        private String place_img;
        private String place_title;
        private String place_remark;
    }

    /**
     * Same fields as IdcardBean but a separate type, so the two lists cannot hold each other's
     * elements.
     */
    @Data
    public class VideoListBean {
        private String place_img;
        private String place_title;
        private String place_remark;
    }
}
