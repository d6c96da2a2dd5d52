/*
 * Holds an icon string and a name; Lombok generates accessors and equality.
 */
package com.garrovia.doctor.core.bean.plaza;

import java.io.Serializable;

import lombok.Data;

@Data
public class BookFragItemBean implements Serializable {
    private String icon;
    private String name;
}
