/*
 * Pairs a consult's inquiry sheet info with an answer id; Lombok generates accessors, equals and
 * hashCode.
 */
package com.garrovia.doctor.core.bean.consult;

import com.garrovia.doctor.ui.ryim.model.ChatInquirySheetInfoData;

import java.io.Serializable;

import lombok.Data;

@Data
public class WadConsultDataBean implements Serializable {

    private ChatInquirySheetInfoData consult_info;
    private int consult_answer_id;

}
