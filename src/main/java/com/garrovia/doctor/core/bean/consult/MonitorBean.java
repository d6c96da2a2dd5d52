/*
 * Holds three integer counts: guards, room total tickets and viewers.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class MonitorBean {

    private int guard_count;
    private int room_total_ticket;
    private int viewer_count;
}
