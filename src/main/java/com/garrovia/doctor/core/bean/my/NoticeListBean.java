package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One announcement; passed whole to the edit screen, hence Serializable.
 */
@Data
public class NoticeListBean implements Serializable {
    private int notice_id;
    private String content;
    private List<String> img_url_list;
    private String create_time_text;
}
