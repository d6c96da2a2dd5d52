/*
 * Seven callbacks, each receiving the UserInfoBean of the user an action targets, so one
 * implementer handles every action on that user: adding a friend, sending gifts, opening the
 * homepage, following, reporting, private chat and room management.
 */
package com.garrovia.doctor.custom.listener;

import com.garrovia.doctor.core.bean.main.UserInfoBean;

public interface OnUserListener {
    /**
     * 加好友
     */
    void onAddFriend(UserInfoBean userInfo);

    /**
     * 送礼物
     */
    void onSendGifts(UserInfoBean userInfo);

    /**
     * 查看主页
     */
    void onHomepage(UserInfoBean userInfo);

    /**
     * 关注
     */
    void onAttention(UserInfoBean userInfo);

    /**
     * 举报
     */
    void onInform(UserInfoBean userInfo);

    /**
     * 私聊
     */
    void onShowPrivate(UserInfoBean userInfo);

    /**
     * 聊天室管理
     */
    void onPopadm(UserInfoBean userInfo);
}
