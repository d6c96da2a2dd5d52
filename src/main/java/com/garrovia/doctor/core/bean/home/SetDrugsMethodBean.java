package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * One decoction method offered for a drug (另包, 打碎, 先煎...): is_available 1 when the drug
 * allows it, is_select 1 when chosen.
 */
@Data
public class SetDrugsMethodBean {
    private String title;
    private int is_select;
    private int is_available;
}
