package com.garrovia.doctor.custom;

import android.content.Context;

/**
 * Example of filling in the main symptoms treated: the bundled example picture
 * (asset treat_symptoms.png) in a scrolling popup.
 */
public class PrescriptionAddMainExamplePopup extends AssetsLongImagePopup {

    public PrescriptionAddMainExamplePopup(Context context) {
        super(context, "treat_symptoms.png");
    }
}
