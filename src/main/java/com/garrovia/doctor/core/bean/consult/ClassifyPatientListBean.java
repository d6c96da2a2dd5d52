package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

/**
 * Lombok derives accessor names from the fields as written, e.g. patient_id yields getPatient_id
 * and setPatient_id; renaming any field renames its accessors and breaks callers.
 */
@Data
public class ClassifyPatientListBean {

    private int select;//备注：用来判断是否选中

    private int id;//主键ID
    private int uid; //问诊患者用户ID
    private int patient_id; //问诊患者ID,用于档案ID
    private int doctor_uid; //签约医生UID
    private int doctor_id; //签约医生医生ID
    private int chat_nums;
    private int order_nums;
    private int drug_nums;
    private int refund_nums;
    private int wz_last_time; //问诊最后一条信息时间
    private int kf_last_time;//客服最后一条信息时间
    private int is_visit;//是否需要回访
    private int visit_time;//回访信息时间
    private int create_time;//创建时间
    private int update_time;//更新时间
    private String classify_id;//标签分类
    private String notes;//备注，标记信息
    private int is_del_patient;//患者是否删除关注 0否 1是
    private int del_patient_time;//患者删除时间
    private int is_mark;//是否标红 0否 1是
    private String illness_describe;//病情描述
    private String dialogue_group_id;//临时消息分组ID
    private long operate_time;//操作时间
    private int is_pending;//是否待处理 0否 1是
    private int is_need_perfect;//是否需要完善信息 0否 1是
    private int is_remind_perfect;//是否提醒过完善信息 0否 1是
    private int remind_perfect_time;//提醒完善信息时间
    private int is_del_doctor;//医生是否删除关注 0否 1是
    private int del_doctor_time;//医生删除时间
    private int is_hide_patients;//患者是否隐藏关注 0否 1是
    private int is_hide_time;//隐藏时间
    private int is_delete;//是否作废 0否 1是
    private int delete_time;//作废时间
    private String patient_desc;//患者描述
    private String patient_desc_image;//患者描述图片
    private String patient_name;//患者姓名
    private String patient_avatar;//患者头像
    private int patient_gender;//患者性别
    private int patient_age;//患者年龄
    private int patient_age_unit;//患者年龄单位
    private String patient_height;//患者身高
    private String patient_weight;//患者体重
    private String patient_province;//患者省
    private String patient_city;//患者市
    private String initial;//姓名首字母
    private String patient_mobile;//患者手机号
    private String desc;//标签名称
    private String operate_time_text;//操作时间文本描述
    private int source;//患者来源

}
