package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * Description:匹配处方数据返回体
 */
@Data
public class MatchDrugPreBean {


    /**
     * classify_id :
     * drug_shop_id :
     * is_deal :
     * tips :
     * drug :
     * drug_list : [{"name":"处方名称","weight":"剂量","color":"显示颜色"}]
     */

    private int classify_id;     //处方分类id
    private int drug_shop_id;   //药方中转的id
    private int is_deal;  //是否处理相克 0是没有  1是有
    private String tips;   //提示
    private String drug;  //冲突药
    private List<MatchDrugPreListBean> drug_list;


    /**
     * 药方bean
     */
    @Data
    public static class MatchDrugPreListBean {

        /**
         * name : 处方名称
         * weight : 剂量
         * color : 显示颜色
         */

        private String name;
        /**
         * The dose is held as text; parse it before doing arithmetic.
         */
        private String weight;
        private String color;
    }
}
