/*
 * Holds a list of hospital entries, each an id and a name, plus a has_more flag; Lombok generates
 * the accessors, including isHas_more for the boolean.
 */
package com.garrovia.doctor.core.bean.login;

import java.util.List;

import lombok.Data;

/**
 * 医院列表数据实体类
 */
@Data
public class HospitalBean {
    private List<HospitalListBean> list;
    @Data
    public static class HospitalListBean {
        private int id;
        private String name;
    }
    private boolean has_more;
}
