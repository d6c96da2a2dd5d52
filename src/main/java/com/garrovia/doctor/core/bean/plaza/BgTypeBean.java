/*
 * Holds an id and a title string; Lombok generates accessors and equality.
 */
package com.garrovia.doctor.core.bean.plaza;

import java.io.Serializable;

import lombok.Data;

@Data
public class BgTypeBean implements Serializable {
    private String id;
    private String title;
}
