// Stand-in for AndroidAutoSize (not served by any registry): listener around a screen adaptation.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {

    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
