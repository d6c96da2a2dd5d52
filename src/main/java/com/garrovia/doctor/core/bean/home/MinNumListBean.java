package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 最小份额列表
 */
@Data
public class MinNumListBean implements Serializable {


    /**
     * weight : 重量
     * total_money : 总金额
     * num : 服数
     * num_1 : 一包几份
     * drug_num : 总副数
     * decoction_default : 0不用特殊  1打粉 2小火 3打碎
     */

    private float weight;  //重量
    private float total_money; //总金额
    /**
     * Without the initializer this would start at 0, like drug_num.
     */
    private int num = 1; //服数  默认为1
    private int num_1 = 1; //一包几份  默认为1
    private int drug_num; //总副数
    /**
     * The codes are held as text, so compare with "1", not 1.
     */
    private String decoction_default; //0不用特殊  1打粉 2小火 3打碎

}
