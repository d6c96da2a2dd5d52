/*
 * Holds id, nick_name and head_image strings; being Serializable, it can pass through Java object
 * streams.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class SystemUserInfoBean implements Serializable {

    private String id;
    private String nick_name;
    private String head_image;
}
