/*
 * Callback giving the selected position and its string item from a one-column picker.
 */
package com.garrovia.doctor.custom.listener;

/**
 * 描述：单向选择器监听器
 */
public interface SinglePickerListener {
    public void onItemSelected(int position, String item);
}
