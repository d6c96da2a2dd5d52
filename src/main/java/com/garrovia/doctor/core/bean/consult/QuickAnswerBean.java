/*
 * Wraps a list of QuickAnswerListBean entries, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class QuickAnswerBean {


    private List<QuickAnswerListBean> list;
}
