/*
 * Pairs an int user_id with a sender string; Lombok generates the accessors.
 */
package com.garrovia.doctor.core.bean.main;

import lombok.Data;

@Data
public class LinkMicBean {
    private int user_id;
    private String sender;
}
