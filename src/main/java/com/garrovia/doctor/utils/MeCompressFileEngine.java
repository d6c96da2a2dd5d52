/*
 * Compresses the picked images with Luban for the picture selector and reports one result per
 * source through call, keyed by the source string. Luban skips files under the 100 threshold,
 * which it counts in kilobytes, and setFocusAlpha(true) keeps transparency. On error the source
 * itself is passed back as the result, so the caller falls back to the uncompressed original.
 */
package com.garrovia.doctor.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class MeCompressFileEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.with(context).load(source).ignoreBy(100).setFocusAlpha(true).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    call.onCallback(source, source);
                }
            }
        }).launch();
    }
}
