// Stand-in for XPopupExt (not served by any registry): a date/time picker's callbacks, while the
// wheels turn and when the choice is confirmed.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
