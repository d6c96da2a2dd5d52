package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

/**
 * A pharmacy's label; color is a "#rrggbb" text, or empty for the default colour.
 */
@Data
public class ShopLabelListBean implements Serializable {
    private String name;
    private String color;
}
