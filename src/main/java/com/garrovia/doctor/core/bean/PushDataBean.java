package com.garrovia.doctor.core.bean;

import lombok.Data;

/**
 * The extras of a tapped push while the app runs, posted under code 1052. A group push fills
 * only patient_id.
 */
@Data
public class PushDataBean {
    private int patient_id;
    private int type;
    private int order_id;
}
