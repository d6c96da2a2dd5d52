/*
 * Holds a position and a size as four floats, with Lombok accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class LayoutParams {

    private float location_x;
    private float location_y;
    private float image_width;
    private float image_height;
}
