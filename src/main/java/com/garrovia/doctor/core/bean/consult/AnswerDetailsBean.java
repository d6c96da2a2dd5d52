package com.garrovia.doctor.core.bean.consult;

import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;

import java.util.List;

import lombok.Data;

/**
 * @Description: 获取某个问诊表下的选项 实体
 */
@Data
public class AnswerDetailsBean {
    //标题
    private String title;
    //内容
    private List<ConsultationFormTitleBean> record;
    //创建时间
    private String create_time_text;
    //更新时间
    private String update_time_text;
}
