package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * One address suggestion: text1 is the place name, text2 its district and street, value the
 * text put into the address box.
 */
@Data
public class AddressRelateBean {
    private String text1;
    private String text2;
    private String value;
}
