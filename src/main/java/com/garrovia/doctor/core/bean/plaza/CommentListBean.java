/*
 * Holds one comment with its author's profile fields, image strings and any replies as nested
 * ChildCommentBean entries. Lombok's @Data generates accessors, equals, hashCode and toString for
 * both classes, and both implement Serializable.
 */
package com.garrovia.doctor.core.bean.plaza;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CommentListBean implements Serializable{

    private int comment_id;
    private String user_id;
    private String content;
    private String create_time;
    private int to_comment_id;
    private int to_user_id;
    private String data;
    private String head_image;
    private String nick_name;
    private int is_vip;
    private int vip_type;
    private int vip_expire_time;
    private int sex;
    private String province;
    private int user_level;
    private int birthday;
    private String to_nick_name;
    private int is_follow;
    private int vip_level;
    private String age;
    /**
     * Each reply is a ChildCommentBean, which must stay Serializable for this class to serialize.
     */
    private List<ChildCommentBean> child_comment;
    private int is_show_deal_weibo;
    private int isFollowing;
    private List<String> images;
    private int is_authentication;

    @Data
    public static class ChildCommentBean implements Serializable {

        private int to_comment_id;
        private int comment_id;
        private String content;
        private String user_id;
        private String nick_name;
        /**
         * This is a String here, while the outer class keeps to_user_id as an int.
         */
        private String to_user_id;
        private int is_sub;
        private String to_nick_name;
        private int is_show_deal_weibo;
    }
}
