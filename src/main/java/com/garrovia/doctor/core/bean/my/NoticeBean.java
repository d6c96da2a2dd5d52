package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

/**
 * One page of Doctor/notice_getList.
 */
@Data
public class NoticeBean {
    private List<NoticeListBean> list;
    private boolean has_more;
}
