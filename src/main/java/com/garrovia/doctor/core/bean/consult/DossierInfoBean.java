/*
 * Pairs one patient-info object with a list of dossier entries.
 */
package com.garrovia.doctor.core.bean.consult;

import java.util.List;

import lombok.Data;

@Data
public class DossierInfoBean {
    private DossierPatientInfoBean patient_info;
    private List<DossierListBean> dossier_list;
}
