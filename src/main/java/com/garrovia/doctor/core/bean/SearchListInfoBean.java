/*
 * Serializable Lombok holder for search results: a has_more flag plus a list of nested item beans.
 */
package com.garrovia.doctor.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SearchListInfoBean implements Serializable{
    /**
     * For this boolean field Lombok names the getter isHas_more(), not getHas_more().
     */
    private boolean has_more;
    private List<SearchListItemBean> list;

    @Data
    @ToString
    public static class SearchListItemBean implements Serializable {

        private String user_id;
        private String head_image;
        private String nick_name;
        private int sex;
        private int user_level;
        private String signature;
        private String follow_id;
        private int is_living;
    }
}
