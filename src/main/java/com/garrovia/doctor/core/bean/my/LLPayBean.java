/*
 * Carries a gateway URL, applet fields and an int program type, with Lombok-generated accessors.
 */
package com.garrovia.doctor.core.bean.my;

import lombok.Data;

@Data
public class LLPayBean {

    private String gateway_url;
    private String applet_url;
    private String applet_original_id;
    private int miniProgramType;


}
