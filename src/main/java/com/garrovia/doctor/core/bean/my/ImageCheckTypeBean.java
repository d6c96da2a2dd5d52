/*
 * Holds a check type code, message and picture URL with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class ImageCheckTypeBean {

    private int check_type;
    private String check_message;
    private String picture_url;


}
