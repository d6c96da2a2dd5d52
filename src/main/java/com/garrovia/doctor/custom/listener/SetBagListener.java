/*
 * Two no-argument callbacks, one for committing and one for cancelling.
 */
package com.garrovia.doctor.custom.listener;

public interface SetBagListener {

    void onCommit();

    void onCancel();

}
