/*
 * Holds one address split into province, city, county and detail, with a contact name and mobile;
 * Lombok's @Data generates the accessors.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class AddressParseBean {
    private String province;
    private String city;
    private String county;
    private String detail;
    private String name;
    private String mobile;
}
