package com.garrovia.doctor.custom.listener;

/**
 * 描述：两层级选择器监听器
 */
public interface TwoPickerListener {
    /**
     * 返回两级的 position 和 item
     */
    public void onItemSelected(int optionPosition, String optionItem, int secondPosition, String secondItem);
}
