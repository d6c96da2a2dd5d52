/*
 * Plain holder whose accessors, equals, hashCode and toString come from Lombok's @Data;
 * patientInfo and time stay null for an older card.
 */
package com.garrovia.doctor.ui.ryim.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Details shown on an inquiry-sheet card in chat; sent as JSON inside ChatInquirySheetMessage.
 * Older cards carry only title and explain; newer ones also patientInfo and time.
 */
@Data
public class ChatInquirySheetInfoData implements Serializable {

    private String title;
    private String explain;
    private String patientInfo;
    private String time;
}
