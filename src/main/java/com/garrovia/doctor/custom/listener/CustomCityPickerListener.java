/*
 * Picker callbacks for province, city and area, fired on each change and on confirmation with
 * posCat and the sending view.
 */
package com.garrovia.doctor.custom.listener;

import android.view.View;

public interface CustomCityPickerListener {
    void onCityChange(String province, String city, String area);

    void onCityConfirm(String province, String city, String area, int posCat, View sender);
}
