/*
 * One page of consultation list entries, with has_more flagging further entries.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class ConsultationBean {
    private List<ConsultationListBean> list;
    private boolean has_more;
}
