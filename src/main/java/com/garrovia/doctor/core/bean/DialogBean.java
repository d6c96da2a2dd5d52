/*
 * Flat Lombok @Data holder for conversation dialog state; int fields default to 0 and String
 * fields to null until set.
 */
package com.garrovia.doctor.core.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DialogBean {
    private int type;
    private int state ; //结束会诊的状态
    private int full;//房间状态：个人或群聊
    private int room_id;//房间id
    private int room_category;//用户身份
    private int show_bullet_chat;//问答页面输入框--文字弹窗
    private String web_url;//问答页面输入框--文字弹窗链接地址
    /**
     * user_id is a String while room_id is an int.
     */
    private String user_id;
    private String tip; //提示
    private String content;
    private String contenttwo;
    private String sender;
    private String message;
    private int is_mystery;//是否匿名
    private String nick_name;//昵称
    private String my_mystery_name;//自己在会话中的匿名名称
}
