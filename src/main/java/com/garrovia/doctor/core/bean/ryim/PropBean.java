/*
 * Groups a list of PropListBean entries under one int id.
 */
package com.garrovia.doctor.core.bean.ryim;

import java.util.List;

import lombok.Data;

@Data
public class PropBean {
    private int id;
    private List<PropListBean> value;
}
