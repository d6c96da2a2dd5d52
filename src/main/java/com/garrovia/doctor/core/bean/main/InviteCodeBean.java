/*
 * Holds invite-code data: show_image, nick_name, notice, several int room and SDK type fields,
 * private_code and user_id, with Lombok accessors.
 */
package com.garrovia.doctor.core.bean.main;

import lombok.Data;

/**
 * 邀请码数据
 */
@Data
public class InviteCodeBean {
    private String show_image;
    private String nick_name;
    private String notice;
    private int room_id;
    private int sdk_type;
    private int room_special_type;
    private int lianmai_type;
    private String private_code;
    private String user_id;
}
