/*
 * Wraps a single content string in a Lombok @Data bean.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class InviteMessageBean {

    private String content;
}
