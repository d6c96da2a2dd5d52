package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class PrescriptionOrderBean {
    /**
     * Fields absent from the source keep Java defaults: ints read 0 and object fields read null,
     * so every 1/0 show flag left unset means hidden.
     */
    private int id;
    private int doctor_id;
    private int create_time;
    private int update_time;
    private String order_no;
    //1 审核中 2 待付款 3 待配送 4 运输中 5 待取药 6已完成 7已退款
    private int order_status;
    private String order_status_cn;
    private int drug_shop_id;
    //处方数据
    private String drug_json;
    private int drug_classify_id;
    //医嘱json
    private String drug_usage_json;
    //用药提醒文案
    private String take_remind;
    private String make_ask;
    private int is_consultation_fee;
    //总费用
    private float total_fee;
    //诊金
    private float consultation_fee;
    //优惠费用
    private float discount_fee;
    //药费积分
    private int score;
    //服务费
    private float service_fee;
    //药费
    private float drug_fee;
    //制作费
    private float make_fee;
    //邮费
    private float freight_fee;
    //实付
    private float pay_fee;
    //药品赠品优惠金额
    private float accessory_discount_fee;
    //支付方式
    private String pay_type;
    //1 医生 0 无
    private int consult;
    //1 有 0 无
    private int visit;
    //取药人
    private String receive_name;
    private String receive_mobile;
    private String receive_city;
    private String receive_details;
    private String express_no;
    private String express_name;
    private String shipping_receive_info;
    private String express_code;
    private int pay_time;
    private int delivery_time;
    private int complete_time;
    private int cancel_time;
    private int expire_time;
    //1 图文 2 视频 3 音频
    private int type;
    private int patient_id;
    private String phone;
    //就诊人
    private String name;
    private String head_image;
    //1月 2周
    private int age_unit;
    /**
     * Read together with age_unit above, where 1 is months and 2 is weeks.
     */
    private int age;
    //1男 0女
    private int sex;
    private String province;
    //主诉
    private String chief_complaint;
    private String diagnosis;
    /**
     * May be null rather than empty when no images are supplied.
     */
    private List<String> disease_images;
    private List<String> img_list;
    private int is_delete;
    private int delete_time;

    private int user_coupon_id;
    private float user_coupon_fee;
    private int doctor_coupon_id;
    private float doctor_coupon_fee;
    private int pay_user_id;
    private String expire_time_text;
    private String create_time_text;
    private String pay_time_text;
    private DrugClassifyPharmacyBean shop_info;
    private PrescriptionDetailClassifyInfo classify_info;
    private String express_log_url;
    //保险跳转链接
    private String insure_url;
    private String insure_icon;
    private String insure_title;
    private String insure_desc;
    //是否显示医生姓名 1显示 0隐藏
    private int doctor_name_show;
    //是否显示申请退款按钮：1 显示 0 不显示
    private int show_refund_btn;
    //是否显示删除按钮：1 显示 0 不显示
    private int show_delete_btn;
    //剂量输入方式。1手动 0单选
    private int dose_input_method;
    //用法
    private String usage_str;
    //西药、中成药、中药
    private String drug_classify_cn;
    //是否查看费用详情按钮：1显示 0 不显示
    private int price_details_show = 1;
    //寄送详情—快递到家是否显示：1 显示 0 不显示
    private int shipping_express_show;
    //寄送详情—配送详情是否显示：1 显示 0 不显示
    private int shipping_receive_show;
    //寄送详情—药品详情-映射图片是否显示：1 显示 0 不显示
    private int shipping_drug_img_show;
    //费用详情-诊金费用是否显示：1 显示 0 不显示
    private int consultation_fee_show;
    //费用详情-服务费费率是否显示：1 显示 0 不显示
    private int service_fee_rate_show;
    //是否显示查看处方按钮：1 显示 0 不显示
    private int show_prescript_btn;
    //处方pdf-url
    private String prescript_url;
    /**
     * Null when no extra entries are supplied.
     */
    private List<ExtendInfoBean> extend_info;

    /**
     * As a non-static inner class, each ExtendInfoBean holds a reference to an enclosing
     * PrescriptionOrderBean, and plain new needs an outer instance to build one.
     */
    @Data
    public class ExtendInfoBean {
        private String title;
        private String content;
    }
}
