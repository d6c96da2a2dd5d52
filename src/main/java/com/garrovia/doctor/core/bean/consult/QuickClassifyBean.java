/*
 * Wraps a list of QuickClassifyListBean entries; the list is null until set.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class QuickClassifyBean {

    private List<QuickClassifyListBean> list;
}
