package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * One selectable dosing advice; select is 1 when chosen, 0 otherwise.
 */
@Data
public class AdviceDataSelectBean {
    private String name;
    private int select;
}
