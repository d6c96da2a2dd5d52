/*
 * Holds a titled group of course entries. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for the outer and nested classes, and both implement Serializable.
 */
package com.garrovia.doctor.core.bean.my;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CourseBean implements Serializable {

    private String title;
    /**
     * Each entry is a nested CourseListBean, and the field stays null until it is set.
     */
    private List<CourseListBean> list;

    @Data
    public static class CourseListBean implements Serializable {

        private int id;
        private String title;
        private String desc;
        private int type;
        private String video_url;
        private String cover_img;
        private int create_time;
        private int update_time;
        private int sort;
        private int is_del;
        private String type_text;
    }
}
