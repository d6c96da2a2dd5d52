/*
 * Holds wallet data as a plain mutable bean: balances, withdrawal account binding, signing state,
 * display labels, recharge agreement links and two sets of recharge tiers. The outer class carries
 * scalar fields plus a list of PaymentItemBean, each holding its own list of RulesItemBean, and a
 * separate top-level list of RechargeItemBean. Lombok generates every accessor, so the types share
 * no state and need no particular call order.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WalletInfoBean implements Serializable{


    /**
     * diamonds : 2 钻石
     * tickets : 6.0 收益
     * income : 6.0
     * ticket_cash : 1.0 提现
     * binding_mobile : true
     * binding_zbao : 1 开通了支付宝体现 0
     * bind_zbao_code : 2 1 审核中  -1 被拒绝
     * zb_name :
     * zb_account :
     * love_fund : 2 爱心金
     * lover_info :
     * lover_info_img :
     * remark_1 : 满10.0元可提现
     * remark_2 : 有效期仅限30天
     * remark_3 : ,禁止大额刷币,视为恶意套现,取消提现权限
     * remark_4 : 有效期：15天
     * remark_5 : 有效期：10天
     * remark_6 : 有效期：3天
     * bank_url : https://www.baidu.com
     * cash_min : 5
     * live_cash_tax_ratio : 0.25
     * money_to_diamond : 100 爱心金-钻石
     * love_money_diamond_ratio : 100 爱心金-钻石
     * recharge_rule : [{"id":1,"name":"未选中","diamonds":2000,"money":100,"show_money":"100","gift_coins":110000,"award_diamonds_desc":"买2000钻赠送110000礼币","award_diamonds_tip":"有效期：30天，禁止大额刷币,视为恶意套现,取消提现权限"},{"id":10,"name":"未选中","diamonds":200,"money":10,"show_money":"10","gift_coins":8500,"award_diamonds_desc":"买200钻赠送8500礼币","award_diamonds_tip":"有效期：30天"},{"id":2,"name":"未选中","diamonds":6000,"money":300,"show_money":"300","gift_coins":360000,"award_diamonds_desc":"买6000钻赠送360000礼币","award_diamonds_tip":"有效期：30天"},{"id":3,"name":"未选中","diamonds":10000,"money":500,"show_money":"500","gift_coins":650000,"award_diamonds_desc":"买10000钻赠送650000礼币","award_diamonds_tip":"有效期：30天"},{"id":4,"name":"未选中","diamonds":50000,"money":2500,"show_money":"2500","gift_coins":3500000,"award_diamonds_desc":"买50000钻赠送3500000礼币","award_diamonds_tip":"有效期：30天"},{"id":5,"name":"未选中","diamonds":100000,"money":5000,"show_money":"5000","gift_coins":7200000,"award_diamonds_desc":"买100000钻赠送7200000礼币","award_diamonds_tip":"有效期：30天"},{"id":6,"name":"未选中","diamonds":300000,"money":15000,"show_money":"15000","gift_coins":23000000,"award_diamonds_desc":"买300000钻赠送23000000礼币","award_diamonds_tip":"有效期：30天"},{"id":7,"name":"未选中","diamonds":500000,"money":25000,"show_money":"25000","gift_coins":40000000,"award_diamonds_desc":"买500000钻赠送40000000礼币","award_diamonds_tip":"有效期：30天"},{"id":21,"name":"未选中","diamonds":14800,"money":648,"show_money":"648","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":20,"name":"未选中","diamonds":22100,"money":968,"show_money":"968","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":8,"name":"未选中","diamonds":73800,"money":3230,"show_money":"3230","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":22,"name":"未选中","diamonds":155200,"money":6798,"show_money":"6798","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":29,"name":"未选中","diamonds":400000,"money":18000,"show_money":"400000","gift_coins":30000000,"award_diamonds_desc":"买400000钻赠送30000000礼币","award_diamonds_tip":"有效期：30天"}]
     * to_sign : 1
     * certificate_type : 1 0身份证 1营业执照
     */

    private int diamonds;
    /**
     * Amounts here are held as text (the sample shows 6.0), so any arithmetic must parse them
     * first and handle null or blank values.
     */
    private String tickets;
    private String income;
    private String ticket_cash;
    /**
     * Flags are ints, and an unset one reads 0, the same as an explicit off value, so a missing
     * flag cannot be told apart from 0.
     */
    private int binding_mobile;
    private int binding_zbao;
    private int bind_zbao_code;
    private String zb_name;
    private String zb_account;
    private String love_fund;
    private String lover_info;
    private String lover_info_img;
    private String remark_1;
    private String remark_2;
    private String remark_3;
    private String remark_4;
    private String remark_5;
    private String remark_6;
    private String bank_url;
    /**
     * Being an int, this minimum holds whole numbers only, so a fractional threshold cannot be
     * represented here.
     */
    private int cash_min;
    /**
     * A fraction rather than a percentage, as the sample value 0.25 shows.
     */
    private float live_cash_tax_ratio;
    private int money_to_diamond;
    private int love_money_diamond_ratio;
    /**
     * Each PaymentItemBean brings its own rule_list, so tiers can differ per payment method from
     * recharge_rule; in the samples, the 0.01 tier appears only in a per-method list.
     */
    private List<PaymentItemBean> payment_list;
    /**
     * An unset list reads null, not empty; Java serialization of this bean also needs the concrete
     * list instance to be serializable.
     */
    private List<RechargeItemBean> recharge_rule;
    private int to_sign;
    private String sign_file;
    private String identity;
    /**
     * Held as a String though the sample value is 1, so checks must compare against "1", not the
     * number.
     */
    private String certificate_type;
    // 是否显示 跳转签约web动作
    private int show_sign;
    //是否显示 充值协议
    private int recharge_protocol_show;
    //是否显示 同意充值协议
    private int recharge_protocol_agree_show;
    //第一个充值协议 标题
    private String recharge_protocol_title;
    //第一个充值协议 http地址
    private String recharge_protocol_file;
    //第二个充值协议 标题
    private String recharge_protocol_title_2;
    //第二个充值协议 http地址
    private String recharge_protocol_file_2;
    //第二个充值协议 提示文案
    private String recharge_under_age_tips;
    //签约公司名称
    private String to_sign_company;
    //是否显示更新签约按钮 1显示 0隐藏
    private int sign_menu_update;
    //是否显示在重新签约按钮 1显示 0隐藏
    private int sign_menu_again;
    //是否显示查看签约按钮 1显示 0隐藏
    private int sign_menu_doc;
    // 是否已经签约  1签约 0未签约
    private int sign_doc_have;
    //签约文字按钮 示例： 查看合作协议 立即签约 重新签约
    private String sign_menu_title;
    //钻石改名  示例：星币 钻石
    private String diamonds_name;
    //提现改名  示例：提现 收益
    private String tickets_name;
    //爱心金改名  示例：爱心金 爱心提现
    private String love_fund_name;

    //是否显示签约公司
    private int income_top_info_show;
    //上部 图片和跳转地址
    private String tips_url;

    /**
     * Static nested, so it keeps no reference to an outer WalletInfoBean and can be built or
     * serialized on its own.
     */
    @Data
    public static class PaymentItemBean implements Serializable {
        /**
         * payment_code : Umeng_Wechat
         * payment_name : 微信支付
         * rule_list : [{"id":101,"name":"未选中","diamonds":18,"money":0.01,"show_money":"18","gift_coins":990,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":10,"name":"未选中","diamonds":200,"money":10,"show_money":"200","gift_coins":8500,"award_diamonds_desc":"买200钻赠送8500礼币","award_diamonds_tip":"有效期：30天"},{"id":1,"name":"未选中","diamonds":2000,"money":100,"show_money":"2000","gift_coins":110000,"award_diamonds_desc":"买2000钻赠送110000礼币","award_diamonds_tip":"有效期：30天"},{"id":2,"name":"未选中","diamonds":6000,"money":300,"show_money":"6000","gift_coins":360000,"award_diamonds_desc":"买6000钻赠送360000礼币","award_diamonds_tip":"有效期：30天"},{"id":3,"name":"未选中","diamonds":10000,"money":500,"show_money":"10000","gift_coins":650000,"award_diamonds_desc":"买10000钻赠送650000礼币","award_diamonds_tip":"有效期：30天"},{"id":4,"name":"未选中","diamonds":50000,"money":2500,"show_money":"50000","gift_coins":3500000,"award_diamonds_desc":"买50000钻赠送3500000礼币","award_diamonds_tip":"有效期：30天"},{"id":5,"name":"未选中","diamonds":100000,"money":5000,"show_money":"100000","gift_coins":7200000,"award_diamonds_desc":"买100000钻赠送7200000礼币","award_diamonds_tip":"有效期：30天"},{"id":6,"name":"未选中","diamonds":300000,"money":15000,"show_money":"300000","gift_coins":23000000,"award_diamonds_desc":"买300000钻赠送23000000礼币","award_diamonds_tip":"有效期：30天"},{"id":7,"name":"未选中","diamonds":500000,"money":25000,"show_money":"500000","gift_coins":40000000,"award_diamonds_desc":"买500000钻赠送40000000礼币","award_diamonds_tip":"有效期：30天"},{"id":21,"name":"未选中","diamonds":14800,"money":648,"show_money":"648","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":20,"name":"未选中","diamonds":22100,"money":968,"show_money":"968","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":8,"name":"未选中","diamonds":73800,"money":3230,"show_money":"3230","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "},{"id":22,"name":"未选中","diamonds":155200,"money":6798,"show_money":"6798","gift_coins":0,"award_diamonds_desc":" ","award_diamonds_tip":" "}]
         * sign_status : 0
         */

        private String payment_code;
        private String payment_name;
        private String payment_logo;
        private List<RulesItemBean> rule_list;
        /**
         * Unset, this reads 0, the same as the sample value.
         */
        private int sign_status;
    }

    @Data
    public static class RechargeItemBean implements Serializable {
        /**
         * id : 1
         * name : 未选中
         * diamonds : 2000
         * money : 100.0
         * show_money : 100
         * gift_coins : 110000
         * award_diamonds_desc : 买2000钻赠送110000礼币
         * award_diamonds_tip : 有效期：30天，禁止大额刷币,视为恶意套现,取消提现权限
         */

        private int id;
        private String name;
        /**
         * Diamonds per unit of money is not fixed across tiers: id 1 gives 2000 for 100, or 20
         * each, while id 21 gives 14800 for 648, about 22.8, so the rate cannot be derived from
         * one tier.
         */
        private int diamonds;
        /**
         * A binary float cannot hold 0.01 exactly, so sums or comparisons of prices can be off by
         * a tiny amount; format before showing it.
         */
        private float money;
        /**
         * Independent of money: id 29 pairs money 18000 with show_money "400000", which equals its
         * diamonds, while id 1 shows "100" for money 100.
         */
        private String show_money;
        /**
         * The largest sample, 40000000, sits well below int's limit of 2147483647.
         */
        private int gift_coins;
        private String award_diamonds_desc;
        private String award_diamonds_tip;

    }

    /**
     * Same fields as RechargeItemBean plus award_diamonds_icon, but a separate class, so the two
     * are not interchangeable and Lombok's equals never matches across them.
     */
    @Data
    public static class RulesItemBean implements Serializable {
        /**
         * id : 1
         * name : 未选中
         * diamonds : 2000
         * money : 100.0
         * show_money : 100
         * gift_coins : 110000
         * award_diamonds_desc : 买2000钻赠送110000礼币
         * award_diamonds_tip : 有效期：30天，禁止大额刷币,视为恶意套现,取消提现权限
         */

        private int id;
        private String name;
        private int diamonds;
        private float money;
        private String show_money;
        private int gift_coins;
        private String award_diamonds_desc;
        private String award_diamonds_tip;
        /**
         * Only this tier type has an icon field, so values copied over from a RechargeItemBean
         * leave it null.
         */
        private String award_diamonds_icon;

    }
}
