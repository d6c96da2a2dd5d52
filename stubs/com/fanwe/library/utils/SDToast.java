// Stand-in for the fanwe "library" SDToast (not served by any registry): a short Toast shown with
// the application context.
package com.fanwe.library.utils;

import android.widget.Toast;

import com.fanwe.library.SDLibrary;

public class SDToast {

    public static void showToast(String text) {
        Toast.makeText(SDLibrary.getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
