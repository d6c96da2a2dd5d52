/*
 * Holds one record as plain mutable data, with nested static classes for its grouped and listed
 * values, and no logic of its own. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString for the outer class and for each nested class, so snake_case names become accessors
 * such as getShop_name(). Every class shown here implements Serializable, so an instance can go
 * through Java serialization only if the element types and list implementations it holds also
 * serialize.
 */
package com.garrovia.doctor.core.bean.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode cover every field, nested lists included, so changing any
 * field of an instance already stored in a HashSet or used as a HashMap key changes its hash and
 * makes it hard to find again.
 */
@Data
public class DrugClassifyPharmacyBean  implements Serializable{

    /**
     * Unset int and float fields stay 0 and 0.0f, so a value that was never set looks the same as
     * a real zero; String, List and bean fields stay null, and callers must check them before
     * reading.
     */
    private int id;
    private String shop_name;
    private String shop_mobile;
    private String shop_address;
    private String describe;
    private int admin_id;
    private int createtime;
    private int updatetime;
    private int is_self_support;
    private String province;
    private String city;
    /**
     * fee and unit are text, unlike the float cost fields further down, so they must be parsed
     * before any arithmetic.
     */
    private String fee;
    private String unit;
    private String drugs_classify_ids;
    private String shop_label_ids;
    private String logo;
    private int is_dj;
    private int is_dp;
    private int is_drugs;
    private String lack_drups_name;
    /**
     * Reading this list goes three levels deep: PackTypeBean.list holds PackTypeJsonBean items,
     * and each of those holds PackTypeJsonItemBean entries in its own list.
     */
    private List<PackTypeBean> pack_type_json;
    private float express_cost;
    private float express_fee;
    private int express_discount_type;
    private float express_discount_x;
    private float express_discount_y;
    private float partner_fee;
    private int pack_num_min;
    private int pack_num_max;
    private int pack_day_times;
    private int pack_day_times_bags;
    /**
     * This field holds a single object rather than a List, even though the name ends in _list.
     */
    private MinNumListBean min_num_list;
    private float total_price;
    private List<LackDrugsListBean> lack_drugs_list;
    private CollocationPriceBean collocation_price;
    private MakePriceBean make_price;
    private float service_fee_rate;
    private int is_special;
    private float output_rate_min;
    private float output_rate_max;
    /**
     * 包装费
     */
    private List<PackagingListBean> packaging_list;
    /**
     * 克重
     */
    private List<PillWeightListBean> pill_weight_list;
    /**
     * 每剂药克数列表
     */
    private List<PillTypeGNumListBean> pill_type_g_num_list;
    /**
     * 标签列表
     */
    private List<ShopLabelListBean> shop_label_list;
    /**
     * 每次克数列表
     */
    private PerTimeGListBean per_time_g_list;

    private String drugs_name;
    private String alias_name;
    private float price;
    private String intro_url;

    private List<DecoctionTypeListBean> decoction_type_list;
    private HejianFunBean hejian_fun;
    private int is_convert;
    private int is_show_convert_g;
    private int output_with_help;
    private int status;
    /**
     * 选中状态
     */
    private int select;
    private int is_default;
    /**
     * 默认用法
     */
    private DefaultUsageBean default_usage;
    private String default_take_remind;
    /**
     * 是否显示代煎地区
     */
    private int is_show_dj_area;
    private String decoction_delivery_province;
    private ActivityInfoBean activity_info;
    /**
     * 特殊煎法费
     */
    private SpecialDecoctionBean special_decoction;


    /**
     * The nested classes are static, so they can be created without an outer instance. They must
     * also be Serializable, or serializing the outer bean fails on these fields.
     */
    @Data
    public static class DefaultUsageBean implements Serializable{

        private int number;
        private int pack_num;
        private int pack_num_2;
        private int doses_num;
        private int doses_num_2;
        private int dose_per_time;
        private String specification;


    }

    @Data
    public static class ActivityInfoBean implements Serializable{
        private int type;
        private List<ActivityInfoListBean> list;
    }

    @Data
    public static class ActivityInfoListBean implements Serializable{
        private float condition;
        private float discount;
    }

    @Data
    public static class SpecialDecoctionBean implements Serializable{
        private String title;
        private float fee;

    }


    @Data
    public static class HejianFunBean implements Serializable{

        private int dosage_type;
        private int pack_num;
        private int doses_time_num;
    }

    /**
     * g_list holds boxed Integer values, so assigning a null element to an int throws
     * NullPointerException.
     */
    @Data
    public static class PerTimeGListBean implements Serializable{

        private int show_g_num_txt;
        private List<Integer> g_list;
    }

    @Data
    public static class LackDrugsListBean implements Serializable{

        private String drugs_name;
        private String alias_name;
        private List<ReplaceDrugsListBean> replace_drugs_list;

    }

    @Data
    public static class ReplaceDrugsListBean implements Serializable{

        private String drugs_name;
        private String alias_name;
        private String spec;

    }

    /**
     * All the fields here are float, so dividing by a zero divisor gives Infinity or NaN without
     * throwing an exception. For example, 10f / 0f evaluates to Infinity.
     */
    @Data
    public static class MakePriceBean implements Serializable{

        private int type;
        private float condition_money;
        private float condition_money_2;
        private float fee_0;
        private float fee_1;
        private float fee_2;
        private float divisor;

    }

    @Data
    public static class CollocationPriceBean implements Serializable{

        private int type;
        private float condition_money;
        private float fee_0;
        private float fee_1;

    }

    @Data
    public static class PackTypeBean implements Serializable{

        private int id;
        private String name;
        private List<PackTypeJsonBean> list;

    }

    /**
     * Each entry in PackTypeBean.list has its own output_rate_min and output_rate_max fields,
     * separate from the outer bean's fields with the same names.
     */
    @Data
    public static class PackTypeJsonBean implements Serializable{

        private int id;
        private String name;
        private float output_rate_min;
        private float output_rate_max;
        private int calc_type;
        private String pack_url;
        private List<PackTypeJsonItemBean> list;

    }

    @Data
    public static class PackTypeJsonItemBean implements Serializable{

        private int id;
        private String name;
        private float price;
        private String unit;
        private String show_unit;
        /**
         * calc_divisor is a float, so dividing by it when it is 0 gives Infinity instead of
         * throwing an exception.
         */
        private float calc_divisor;
        private int calc_special;
        
        private float initial_num;
        private float initial_money;
        /**
         * Like PerTimeGListBean.g_list, this holds boxed Integers, and unboxing a null element
         * throws.
         */
        private List<Integer> g_list;
        private float gift_money;
        private float gift_num;
        private String gift_str_1;
        private String gift_str_2;
        private String gift_str_3;
        private int show_total_range;
        private String show_total_range_unit;

    }


}
