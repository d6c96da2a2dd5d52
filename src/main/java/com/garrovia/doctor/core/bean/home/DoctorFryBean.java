/*
 * Wraps DecoctionTypeListBean entries plus two ints; list stays null until set.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

public @Data
class DoctorFryBean {

    private List<DecoctionTypeListBean> list;
    private int show_self_fry;
    private int fry_num;
}
