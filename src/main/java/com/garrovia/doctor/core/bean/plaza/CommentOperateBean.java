/*
 * Pairs an int position with a CommentListBean; Lombok generates accessors.
 */
package com.garrovia.doctor.core.bean.plaza;

import lombok.Data;

@Data
public class CommentOperateBean {
    private int position;
    private CommentListBean clb;
}
