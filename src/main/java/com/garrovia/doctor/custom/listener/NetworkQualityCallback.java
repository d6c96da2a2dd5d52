/*
 * Single success callback carrying an int network value and a start time.
 */
package com.garrovia.doctor.custom.listener;

public interface NetworkQualityCallback {
    void onSuccess(int network, long startTime);
}
