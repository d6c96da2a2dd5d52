package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * One piece of an article body in order: type 0 text, 1 image (content is then its url).
 */
@Data
public class ArticleSortBean {
    private int type;
    private String content;
}
