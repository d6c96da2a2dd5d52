/*
 * Data holder for one chat group member, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

//消息群人员
@Data
public class ChatGroupUserBean {

    private String uid;
    private String name;
    private String avatar;
    /* 0-机器人 1-患者 2-医生 */
    private int type;

}
