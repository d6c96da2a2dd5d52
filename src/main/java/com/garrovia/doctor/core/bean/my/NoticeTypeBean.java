package com.garrovia.doctor.core.bean.my;

import java.util.List;

import lombok.Data;

/**
 * A titled group of announcements (current, history).
 */
@Data
public class NoticeTypeBean {
    private String name;
    private List<NoticeListBean> list;
}
