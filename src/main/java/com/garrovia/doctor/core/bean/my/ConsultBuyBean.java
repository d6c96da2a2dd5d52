/*
 * Carries one page of consultation orders: a list of order rows plus a flag that says whether more
 * pages follow. The outer class and the nested class are both Serializable. Lombok @Data gives
 * them their accessors, equals, hashCode and toString, so neither class holds any logic of its
 * own.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConsultBuyBean implements Serializable{

    /**
     * list : [{"order_id":1,"order_no":"20170905000001","order_amount":50,"is_evaluate":1,
     * "patient_name":"我是谁","create_time":1504605579,"sex":"男","age":"12岁","order_type_text":"图文",
     * "order_status_text":"待接诊","order_substate_text":"付款待接诊","create_time_text":"2017-09-01 10:10"},
     * {"order_id":1,"order_no":"20170905000002","order_amount":30,"is_evaluate":0,"patient_name":"Hi","create_time":1504606599,
     * "sex":"男","age":"12岁","order_type_text":"电话","order_status_text":"待接诊","order_substate_text":"付款待接诊",
     * "create_time_text":"2017-09-01 10:10"},{"order_id":1,"order_no":"20170905000003","order_amount":20,"is_evaluate":0,
     * "patient_name":"Lie","create_time":1504606599,"sex":"女","age":"12岁","order_type_text":"视频","order_status_text":
     * "待接诊","order_substate_text":"付款待接诊","create_time_text":"2017-09-01 10:10"},{"order_id":1,"order_no":"20170905000004",
     * "order_amount":30,"is_evaluate":0,"patient_name":"IT","create_time":1504606599,"sex":"女","age":"12岁","order_type_text":
     * "图文","order_status_text":"待接诊","order_substate_text":"付款待接诊","create_time_text":"2017-09-01 10:10"},{"order_id":1,
     * "order_no":"20170905000005","order_amount":55,"is_evaluate":0,"patient_name":"","create_time":1504606599,"sex":"女",
     * "age":"12岁","order_type_text":"视频","order_status_text":"待接诊","order_substate_text":"付款待接诊","create_time_text":
     * "2017-09-01 10:10"}]
     * has_more : true
     */

    private List<ConsultListBuyBean> list;
    /**
     * Lombok names the getter for this primitive boolean isHas_more, not getHas_more, and the
     * field reads false when unset.
     */
    private boolean has_more;

    /**
     * Static, so a row can be built without an enclosing ConsultBuyBean; it must stay Serializable
     * or serializing the outer list fails with NotSerializableException.
     */
    @Data
    public static class ConsultListBuyBean  implements Serializable{
        /**
         * order_id : 1
         * order_no : 20170905000001
         * order_amount : 50.0
         * is_evaluate : 1
         * patient_name : 我是谁
         * create_time : 1504605579
         * sex : 男
         * age : 12岁
         * order_type_text : 图文
         * order_status_text : 待接诊
         * order_substate_text : 付款待接诊
         * create_time_text : 2017-09-01 10:10
         */

        private int order_id;
        private String order_no;
        /**
         * A float amount: the sample value 50 becomes 50.0, and float cannot hold every decimal
         * fraction exactly.
         */
        private float order_amount;
        /**
         * Kept as an int rather than a boolean; the sample uses 1 and 0.
         */
        private int is_evaluate;
        private String patient_name;
        /**
         * The int holds the sample value 1504605579, which is below Integer.MAX_VALUE of
         * 2147483647.
         */
        private int create_time;
        private String sex;
        private String age;
        private String order_type_text;
        private String order_status_text;
        private String order_substate_text;
        private String create_time_text;
    }
}
