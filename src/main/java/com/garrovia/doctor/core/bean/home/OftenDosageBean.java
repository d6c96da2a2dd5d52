package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * Description:用法用量返回体
 */
@Data
public class OftenDosageBean {


    /**
     * id : 服法id
     * dosage : 剂数
     */

    private int id; //默认服法id
    /**
     * A float, so a dose count may be fractional; unset, it reads 0.
     */
    private float dosage; //默认剂数

}
