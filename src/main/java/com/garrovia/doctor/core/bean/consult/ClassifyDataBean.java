/*
 * One classify entry holding an id, a name and a 0/1 select flag.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class ClassifyDataBean {
    /**
     * select : 是否选中 0-未选中 1-选中
     */

    private int select;
    private int classify_id;
    private String classify_name;
}
