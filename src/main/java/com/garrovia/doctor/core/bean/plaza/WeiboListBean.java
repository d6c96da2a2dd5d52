/*
 * Holds one post entry with its text, counts, image lists, nested comments and the poster's
 * profile fields. Lombok's @Data generates accessors, equals, hashCode and toString for every
 * field, and Serializable lets instances be serialized.
 */
package com.garrovia.doctor.core.bean.plaza;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WeiboListBean implements Serializable{

    private int id;
    private String user_id;
    private String content;
    private String data;
    private String create_time;
    private String comment_count;
    private int repost_count;
    private int digg_count;
    private String head_image;
    private String nick_name;
    private int is_vip;
    private int vip_type;
    private int vip_expire_time;
    private int sex;
    private String province;
    private String city;
    private int user_level;
    private int birthday;
    private int cateid;
    private String create_time_cn;
    private String time_area;
    private int vip_level;
    private String age;
    private String cate_cn;
    private int is_favor;
    private int is_comment;
    private int is_follow;
    private List<String> images;
    private List<String> original_img;
    /**
     * Java serialization of this object writes each nested CommentListBean too, so that class must
     * also be serializable or writing fails.
     */
    private List<CommentListBean> comment_list;
    private int is_show_weibo_report;
    private int is_authentication;
    private int show_msg_btn;
    private String height;
}
