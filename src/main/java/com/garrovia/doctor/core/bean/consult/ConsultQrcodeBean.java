/*
 * Carries one consultation's QR code data: the consult and doctor ids, a title, the qrcode string
 * and a creation time text. Lombok's @Data adds setters, equals, hashCode and toString alongside
 * the hand-written getters.
 */
package com.garrovia.doctor.core.bean.consult;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConsultQrcodeBean implements Serializable {

    private int consult_id;

    private int doctor_id;

    private String title;

    private String qrcode;

    private String create_time_text;

    public int getConsult_id() {
        return consult_id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public String getTitle() {
        return title;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }
}
