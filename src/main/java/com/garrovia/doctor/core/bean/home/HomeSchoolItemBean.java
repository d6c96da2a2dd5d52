/*
 * A Serializable pair of an icon string and a name, with accessors generated by Lombok.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class HomeSchoolItemBean implements Serializable {
    private String icon;
    private String name;
}
