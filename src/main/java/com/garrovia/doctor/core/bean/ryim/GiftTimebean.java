/*
 * Lombok data holder; unset strings stay null, and type defaults to zero.
 */
package com.garrovia.doctor.core.bean.ryim;

import lombok.Data;

@Data
public class GiftTimebean {
    private String user_id;
    private String time;
    private String giftData;
    private int type;
}
