/*
 * Lombok data holder for popup fields, with generated accessors such as getWeb_url() and
 * getUserBeanList().
 */
package com.garrovia.doctor.core.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class PopupBean {

    private int full;
    private String user_id;
    private String message;
    private String web_url;
    private String img_prompt;
    private List<UserBean> userBeanList;

}
