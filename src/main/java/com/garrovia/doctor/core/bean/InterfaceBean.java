/*
 * Wraps one EventBean with its own int type; Lombok generates the accessors.
 */
package com.garrovia.doctor.core.bean;

import lombok.Data;

@Data
public class InterfaceBean {
    private int type;
    private EventBean eventBean;
}
