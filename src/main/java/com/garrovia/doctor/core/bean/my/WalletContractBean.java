/*
 * Serializable data holder pairing a contract title with its URL.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalletContractBean implements Serializable {

    private String title;
    private String url;
}
