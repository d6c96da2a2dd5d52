/*
 * Pairs two int positions with one ChildCommentBean; Lombok generates accessors.
 */
package com.garrovia.doctor.core.bean.plaza;

import lombok.Data;

@Data
public class DynamicDetailItme {
    private int position;
    private int namepos;
    private CommentListBean.ChildCommentBean childCommentBean;
}
