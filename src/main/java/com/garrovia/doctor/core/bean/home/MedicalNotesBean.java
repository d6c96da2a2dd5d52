package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

/**
 * Description: 就医笔记
 */
@Data
public class MedicalNotesBean {


    /**
     * id : 一条就医笔记id
     * prescript_order_id : 所属处方id
     * title : 标题
     * content : 记录
     * disease_images : 图片
     * create_time : 创建时间
     * update_time : 更新时间
     */

    private int id; //一条就医笔记id
    private int prescript_order_id; //所属处方id
    private String title;  //标题
    private String content;
    private List<String> disease_images;
    private int create_time;  //创建时间
    private int update_time;  //更新时间

}
