/*
 * Holds the data for a doctor's home screen: profile fields, counters, a status with its tip text,
 * banner entries with a float banner_second, a top_name, and three menu lists whose item types are
 * nested below. Lombok's @Data generates accessors, equals, hashCode and toString, but the
 * hand-written getters and setters for the three menu lists and top_name take the place of the
 * ones Lombok would generate.
 */
package com.garrovia.doctor.core.bean.home;

import com.garrovia.doctor.core.bean.BannerListBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok adds a method only where no method of that name is already written, so it generates
 * accessors for the other fields and leaves these four alone.
 */
@Data
public class HomeIndexBean {
    private int doctor_id;
    private String doctor_name;
    private String doctor_avatar;
    private int doctor_gender;
    private int order_nums;
    private int patient_nums;
    private int flags_nums;
    private int status;
    /**
     * This rate is held as a String rather than a number, so a caller must parse it before doing
     * arithmetic on it.
     */
    private String evaluate_good_rate;
    private String status_tips;
    private List<BannerListBean> banner_list;
    private float banner_second;
    private List<MenuListBean> menu_list;
    private List<TopMenuListBean> top_menu;

    public List<MenuListBean> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(final List<MenuListBean> menu_list) {
        this.menu_list = menu_list;
    }

    private List<StatsMenuListBean> stats_menu_list;

    public List<TopMenuListBean> getTop_menu() {
        return top_menu;
    }

    public void setTop_menu(final List<TopMenuListBean> top_menu) {
        this.top_menu = top_menu;
    }

    public List<StatsMenuListBean> getStats_menu_list() {
        return stats_menu_list;
    }

    public void setStats_menu_list(final List<StatsMenuListBean> stats_menu_list) {
        this.stats_menu_list = stats_menu_list;
    }

    private String top_name;

    public String getTop_name() {
        return top_name;
    }

    public void setTop_name(final String top_name) {
        this.top_name = top_name;
    }

    @Data
    public static class MenuListBean implements Serializable {
        private String name;
        private String mark;
        private String img;
    }

    @Data
    public static class TopMenuListBean implements Serializable {
        private int is_show;
        private String tips;
    }

    @Data
    public static class StatsMenuListBean implements Serializable {
        private String name;
        private String code;
        private String unit;
        private int num_type;
        private String num;
    }
}
