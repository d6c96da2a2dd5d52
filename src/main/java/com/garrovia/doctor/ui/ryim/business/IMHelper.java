/*
 * Chooses the Uri to display an ImageMessage from: the local file Uri when that file exists,
 * otherwise its remote Uri.
 */
package com.garrovia.doctor.ui.ryim.business;

import android.net.Uri;

import com.garrovia.doctor.app.MyApplication;

import io.rong.common.FileUtils;
import io.rong.message.ImageMessage;

public class IMHelper {
 //本地文件存在时返回本地Uri，否则返回远程Uri
    public static Uri getLargeImageUri(ImageMessage message) {
        return FileUtils.isFileExistsWithUri(MyApplication.getInstance(),message.getLocalUri()) ? message.getLocalUri()
                            : message.getRemoteUri();
}
}
