package com.garrovia.doctor.custom.listener;

import java.util.List;

/**
 * 描述：图片点击监听器
 */
public interface OnItemPictureClickListener {
    /**
     * @param postion    图片位置
     * @param url        图片路径
     * @param imageUrls  全部图片路径
     */
    public void onItemPictureClick(int postion, String url, List<String> imageUrls);
}
