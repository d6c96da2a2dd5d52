/*
 * Pairs two ints; the @AllArgsConstructor takes them in field order, num then select.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OtherFeeSetBean {
    /**
     * num : 2345
     * select : 1
     */

    private int num;
    private int select;
}
