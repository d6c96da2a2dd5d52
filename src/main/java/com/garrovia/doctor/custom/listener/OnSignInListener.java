/*
 * Callback for signing in that passes is_show_bubble as an int.
 */
package com.garrovia.doctor.custom.listener;

public interface OnSignInListener {
    void onSign(int is_show_bubble);
}
