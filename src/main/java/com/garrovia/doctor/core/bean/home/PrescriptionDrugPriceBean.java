/*
 * Pairs PrescriptionDetailDrugJson entries with an int count via Lombok accessors.
 */
package com.garrovia.doctor.core.bean.home;

import java.util.List;

import lombok.Data;

@Data
public class PrescriptionDrugPriceBean {
    private List<PrescriptionDetailDrugJson> list;
    private int notlack_count;
}
