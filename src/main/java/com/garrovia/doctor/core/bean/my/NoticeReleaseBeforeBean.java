package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * Doctor/notice_release_before: the three tip parts shown above the editor and the template
 * text.
 */
@Data
public class NoticeReleaseBeforeBean {
    private String tips_1;
    private String tips_2;
    private String tips_3;
    private String template;
}
