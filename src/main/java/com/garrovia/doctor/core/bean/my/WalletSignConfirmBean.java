package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * Sign/sign_confirm: the contract to show and sign; process_status 3 when already signed.
 */
@Data
public class WalletSignConfirmBean {
    private String contractAddr;
    private int templateId;
    private int sid;
    private int contract_id;
    private int process_status;
    private String fileUrl;
    private String file_title;
}
