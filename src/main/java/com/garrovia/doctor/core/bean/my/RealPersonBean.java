/*
 * Holds two strings, biz_id and id_card, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class RealPersonBean {
    private String biz_id;
    private String id_card;
}
