package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * Description:食材类目数据
 */
@Data
public class MaterialCateBean {


    /**
     * list : [{"select":"是否选中","id":"食材分类id","name":"分类名称","tips":"标签","img":"logo"}]
     * notice : 自动根据您再审方页内所填写药方进行相应添加，可修改
     */

    private List<MaterialCateListBean> list;
    /**
     * Null until set, like list; no default is given.
     */
    private String notice;

    /**
     * Static, so entries can be built without an outer MaterialCateBean.
     */
    @Data
    public static class MaterialCateListBean {
        /**
         * select : 是否选中
         * id : 食材分类id
         * name : 分类名称
         * tips : 标签
         * img : logo
         */

        private int select;
        private int id;
        private String name;
        private String tips;
        private String img;
    }
}
