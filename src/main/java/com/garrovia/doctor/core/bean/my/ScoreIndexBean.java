/*
 * Plain data holder for a doctor's score summary, with three static nested beans for the monthly,
 * quarterly and cash-section display data; Lombok @Data generates accessors, equals, hashCode and
 * toString for each class.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class ScoreIndexBean {
    /**
     * Unset int and float fields stay 0, and unset Strings and nested beans stay null.
     */
    private int doctor_id;
    private int score;
    private int score_frozen;
    private ScoreIndexMonthBean month_info;//本月信息
    private ScoreIndexQuarterBean quarter_info;//本季度信息
    private String score_tips;//积分兑换规则文案
    /**
     * Kept as a String rather than a number, so callers must parse it themselves.
     */
    private String score_reward;//最近一次获取的积分数
    private float score_rate; //累计积分实际兑换人民币（元）
    private ScoreIndexInfoBean score_info; //我的积分专区-现金专区


    /**
     * Static, so it can be created without an outer instance.
     */
    @Data
    public static class ScoreIndexInfoBean {
        private int is_show;//我的积分专区-现金专区 0不显示，1显示
        private String title;//我的积分专区-标题
        private String txt_1;//“本月1号”
        private String txt_2;//“1000积分”
        private String txt_3;//兑换文案，如“问诊服务”
        private String txt_4;//已激活：“已激活成功”，未激活：“您尚未激活”
        private String txt_5;//左侧文案
        private String txt_6;//右侧文案
        private String title_url;//标题跳转H5
    }

    @Data
    public static class ScoreIndexQuarterBean {
        /**
         * Any int is stored; nothing here checks it against the listed codes.
         */
        private int is_show;//本季度积分赠送状态（1为左右->追赠部分，右排列，2为左中右->依次赠送5，10，15元部分，3为单排->赠送部分）
        private String txt_1;//文案1：心情不错吧
        private String txt_2;//文案2：剩余3天 （文案中的天数由后台配置时间，自动计算）
        private String txt_3;//文案3：本季度积分达XX（精确到千位）
        private String txt_4;//文案4：有效问诊XX（精确到十位）
        private int show_type;//积分显示样式（2表示修改样式，其余2之外的数值均为不修改样式）
        private float num_1;//逐步激活的赠送积分部分，左或左中部分赠送的积分
        private float num_2;//逐步激活的赠送积分部分，中或右部分赠送的积分
    }

    @Data
    public static class ScoreIndexMonthBean {
        private int is_show;//本月激活状态，1为激活，其余为未激活
        private String txt_1;//文案1：心情不错吧
        private String txt_2;//文案2：今天是本月X号（根据当前时间，自动计算）
        private String txt_3;//文案3：本月积分达XX（精确到千位）
        private String txt_4;//文案4：有效问诊XX（精确到十位）
        private int show_type;//积分显示样式（2表示修改样式，其余2之外的数值均为不修改样式）
        private float num_1;//逐步激活的赠送积分部分，左或左中部分赠送的积分
        private float num_2;//逐步激活的赠送积分部分，中或右部分赠送的积分
    }
}
