/*
 * Stores the room id and group id as strings, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class CreateRoomBean {

    private String room_id;
    private String group_id;
}
