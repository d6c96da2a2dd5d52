/*
 * Holds room and group ids, a token, and two resolution settings with bit-rate bounds.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class LiveRoomInfo {

    private String room_id;
    private String group_id;
    private MainResolution main_resolution;
    private SubResolution sub_resolution;
    private String agora_token;

    /**
     * Inner non-static class, so creating one needs an enclosing LiveRoomInfo, as in info.new
     * MainResolution().
     */
    @Data
    public class MainResolution {

        private int type;
        private int min_bit_rate;
        private int max_bit_rate;
    }

    @Data
    public class SubResolution {

        private int type;
        private int min_bit_rate;
        private int max_bit_rate;
    }
}
