/*
 * Single no-argument callback invoked when the sure action is chosen.
 */
package com.garrovia.doctor.custom.listener;

public interface RoomCloseListener {
    void onSureClick();
}
