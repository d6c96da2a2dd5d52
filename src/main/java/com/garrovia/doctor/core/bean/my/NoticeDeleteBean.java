package com.garrovia.doctor.core.bean.my;

import android.view.View;

import lombok.Data;

/**
 * A long-pressed announcement and the row view the delete menu anchors to (event 1049).
 */
@Data
public class NoticeDeleteBean {
    private NoticeListBean bean;
    private View delete_view;
}
