package com.garrovia.doctor.core.bean.main;

import lombok.Data;

/**
 * One option of a multiple-choice popup: content is its text, select 1 when chosen.
 */
@Data
public class MultipleSelectBean {
    private String content;
    private int select;
}
