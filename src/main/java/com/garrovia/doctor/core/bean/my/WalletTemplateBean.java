/*
 * Serializable data holder for a contract template's id, name, platform company name and contract
 * address.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;

import lombok.Data;

@Data
public class WalletTemplateBean implements Serializable {

    private int templateId;
    private String templateName;
    private String platformCompanyName;
    private String contractAddr;

}
