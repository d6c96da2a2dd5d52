/*
 * Mutable holder for one event's data: an int type, message text, user and gift details, and lists
 * of users, prop categories and props. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString.
 */
package com.garrovia.doctor.core.bean;

import com.garrovia.doctor.core.bean.main.UserInfoBean;
import com.garrovia.doctor.core.bean.ryim.PropCateBean;
import com.garrovia.doctor.core.bean.ryim.PropListBean;

import java.util.List;

import lombok.Data;

@Data
public class EventBean {
    private int type;
    private String msg;
    /**
     * Lombok names this field's accessors isMIsPopMsg and setMIsPopMsg, because the field name
     * does not begin with "is".
     */
    private boolean mIsPopMsg;//是否是弹窗私信
    private String user_avatar;
    private String streamer_avatar;
    private String diamonds;
    private UserBean userBean;
    private PropListBean propListBean;
    private List<PropCateBean> propCateBeanList;
    private List<PropListBean> propListBeanList;
    private List<UserBean> userBeanList;
    private List<UserInfoBean> UserInfoBeanList;
    private int prize_key;
    private int state;
    private String user_id;
    private int upload_file_time;

    private String id;
    //礼物
    private String giftPic;//礼物的路径
    private String giftName;//礼物的名字
    private String giftPrice;//礼物的价钱
    private String giftData;//礼物的数量
    private String games_rules;//直播间游戏玩法
    private int isAt;
    private int is_mystery;
    private String nick_name;
    private String my_mystery_name;
}
