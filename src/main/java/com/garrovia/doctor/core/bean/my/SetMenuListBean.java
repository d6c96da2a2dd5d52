/*
 * Carries one menu entry's name, url and int type, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class SetMenuListBean {

    private String name;
    private String url;
    private int type;
}
