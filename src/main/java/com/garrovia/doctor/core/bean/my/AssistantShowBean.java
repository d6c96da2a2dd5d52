package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * One permission row of the assistant form: is_show 1 when granted.
 */
@Data
public class AssistantShowBean {
    private String name;
    private int is_show;
}
