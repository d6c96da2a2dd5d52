/*
 * Groups a doctor id with QR code strings, tip text and image.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class ShareUserQrcodeBean {
    private int doctor_id;
    private String qrcode;
    private String share_qrcode;
    private String tips_txt;
    private String tips_img;
}
