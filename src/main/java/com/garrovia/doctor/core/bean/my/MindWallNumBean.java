package com.garrovia.doctor.core.bean.my;

import lombok.Data;

/**
 * Letter and pennant counts posted under code 1040 for the mind wall tabs; the unread flags are
 * 1 when there is something unread.
 */
@Data
public class MindWallNumBean {
    private int letter_nums;
    private int flags_nums;
    private int letter_nums_unread;
    private int flags_nums_unread;
}
