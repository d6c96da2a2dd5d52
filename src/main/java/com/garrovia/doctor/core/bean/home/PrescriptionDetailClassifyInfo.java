/*
 * Lombok data holder pairing a classify id and name with an int flag.
 */
package com.garrovia.doctor.core.bean.home;

import lombok.Data;

@Data
public class PrescriptionDetailClassifyInfo {

    private int id;
    private String classify_name;
    private int only_show_replace;

}
