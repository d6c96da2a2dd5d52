/*
 * Plain data holder for one article's details, with a nested ShareBean holding the material used
 * to share it. Lombok @Data generates accessors, equals, hashCode and toString for both classes,
 * and both implement Serializable.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class ArticleInfoBean implements Serializable {

    private int id;
    private String title;
    private String content;
//    1=目标管理随机推荐 2=文章管理自创描述
    private int source;
//目标管理-文章id 自动关联
    private int source_id;
//文章阅读量
    private String read_num;
    private String author;
    /**
     * Kept as a raw int, while the display form is held separately in create_time_text.
     */
    private int create_time;
    private int update_time;
    private int doctor_id;
    private int is_del;
    private int delete_time;
    private int is_quote;
    private String article_url;
    /**
     * ShareBean is Serializable too, so serializing an ArticleInfoBean also covers this nested
     * object.
     */
    private ShareBean share;
    //自定义时间格式
    private String create_time_text;
    //状态文本
    private String status_text;

    private String content_text;

    @Data
    public static class ShareBean implements Serializable {

        //二维码
        private String qrcode;
        //医生姓名
        private String doctor_name;
        //医生头像
        private String doctor_avatar;
        //医生职称
        private String doctor_title;
        //分享标题
        private String title;
        //分享描述
        private String desc;
        //分享文章图片
        private String logo;
        //分享文章url
        private String url;

        private String page;
        //分享微信id
        private String wechat_mini_ghid;

    }
}
