/*
 * Serializable data holder for a signing status, signed indicator, and file URL and title.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalletSignStatusBean implements Serializable {

    private int processStatus;
    private int is_sign;
    private String fileUrl;
    private String file_title;
}
