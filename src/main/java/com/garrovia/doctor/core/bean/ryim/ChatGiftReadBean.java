/*
 * Lombok @Data holder; equality and hashCode cover all three fields.
 */
package com.garrovia.doctor.core.bean.ryim;

import lombok.Data;

@Data
public class ChatGiftReadBean {
    private int log_id;
    private String gift_content;
    private String unique_id;
}
