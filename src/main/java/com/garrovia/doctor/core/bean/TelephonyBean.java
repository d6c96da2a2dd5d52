/*
 * Public fields are readable directly, and Lombok still generates their accessors.
 */
package com.garrovia.doctor.core.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TelephonyBean {
    public int state;
    public String incomingNumber;
}
