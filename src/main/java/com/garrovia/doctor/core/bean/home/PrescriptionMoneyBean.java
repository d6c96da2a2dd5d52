package com.garrovia.doctor.core.bean.home;

import lombok.Data;

/**
 * One line of a prescription's fee breakdown. is_help is 1 when the drug fee includes
 * auxiliary drugs.
 */
@Data
public class PrescriptionMoneyBean {
    private String name;
    private float money;
    private int is_help;
}
