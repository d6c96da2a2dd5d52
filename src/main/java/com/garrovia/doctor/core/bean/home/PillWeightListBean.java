/*
 * Serializable entry holding two int codes and four float amounts; @Data supplies accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

@Data
public class PillWeightListBean implements Serializable {


    /**
     * num : 1
     * type : 1
     * condition_money : 5000
     * fee_0 : 10
     * fee_1 : 20
     * divisor : 30
     */

    private int num;
    private int type;
    /**
     * Stored as float though the samples are whole numbers.
     */
    private float condition_money;
    private float fee_0;
    private float fee_1;
    private float divisor;
}
