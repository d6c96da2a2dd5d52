/*
 * Callback that hands a Bitmap result back to whoever requested it.
 */
package com.garrovia.doctor.custom.listener;

import android.graphics.Bitmap;

public interface CacheResult {
    void onResult(Bitmap result);
}
