/*
 * Holds a single patient count; Lombok @Data generates its accessors.
 */
package com.garrovia.doctor.core.bean.consult;

import lombok.Data;

@Data
public class DossierPatientBean {

    private int patient_count;

}
