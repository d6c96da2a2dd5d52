package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * Row type of MyPatientAdapter and PrescriptionAddListAdapter; neither reads a field of it.
 */
@Data
public class PrescriptionBean {
}
