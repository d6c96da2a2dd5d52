/*
 * Callbacks for confirming a choice by its position or for cancelling.
 */
package com.garrovia.doctor.custom.listener;

public interface ShareListener {

    void onConfirmClick(int position);

    void onCancelClick();


}
