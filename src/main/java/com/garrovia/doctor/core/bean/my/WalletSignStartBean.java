/*
 * Serializable data holder for the state of a wallet contract signing, with ids, status, signing
 * and download URLs, and ID card dates.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalletSignStartBean implements Serializable {

    private int contract_id;
    private int process_status;
    private int sign_time;
    private int sid;
    private String signDownloadUrl;
    private String signUrl;
    private int idCardPic;
    private String idnoTimeEnd;
    private int hasSign;
    private String idnoTimeStart;
}
