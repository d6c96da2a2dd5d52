package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * One image of the consult image picker: content is the url, select 1 when chosen.
 */
@Data
public class ConsultImageSelectBean {
    private String content;
    private int select;
}
