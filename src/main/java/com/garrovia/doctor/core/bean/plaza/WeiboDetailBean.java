/*
 * Serializable holder for one post's detail view: author profile, text, counters, images,
 * comments, share data and int flags. Lombok's @Data generates accessors, equals, hashCode and
 * toString for every field; the hand-written show_msg_btn and share_info accessors take the place
 * of the generated ones of the same name.
 */
package com.garrovia.doctor.core.bean.plaza;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 微博详情
 */
@Data
public class WeiboDetailBean implements Serializable {

    private int id;
    private String user_id;
    private String content;
    private String data;
    private String create_time;
    /**
     * Held as text, unlike the int repost and digg counters beside it.
     */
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
    private String height;
    private int is_favor;
    private int is_comment;
    private int is_follow;
    private List<String> images;
    private List<String> original_img;
    private List<CommentListBean> comment_list;
    private int is_authentication;
    private int is_reply_but;
    private int is_reply_comment_but;
    private int is_show_weibo_report;
    private int is_show_user_report;
    private int is_show_user_black;
    private int is_show_deal_weibo;
    private int is_kefu_publish;
    private int has_digg;
    /**
     * Reuses the share type nested in ListBean, so both beans share one structure.
     */
    private ListBean.Shareinfo share_info;

    public int getShow_msg_btn() {
        return show_msg_btn;
    }

    public void setShow_msg_btn(int show_msg_btn) {
        this.show_msg_btn = show_msg_btn;
    }

    private int show_msg_btn;

    public ListBean.Shareinfo getShare_info() {
        return share_info;
    }

    public void setShare_info(ListBean.Shareinfo share_info) {
        this.share_info = share_info;
    }

}
