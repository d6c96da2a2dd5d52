/*
 * Banner adapter whose pages each show one image; the url list goes to BannerImageAdapter, and
 * each page binds by handing its url and image view to GlideLoader.
 */
package com.garrovia.doctor.ui.adapter;

import android.content.Context;

import com.garrovia.doctor.widget.glide.GlideLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages showing one picture each, loaded from its url.
 */
public class ImageAdapter extends BannerImageAdapter<String> {

    /**
     * Kept because onBindView receives no context.
     */
    private final Context mContext;

    public ImageAdapter(Context context, List<String> urls) {
        super(urls);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        GlideLoader.loader(mContext, data, holder.imageView);
    }
}
