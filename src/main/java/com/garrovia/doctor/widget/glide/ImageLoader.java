/*
 * Image loader for the XPopup image viewer, backed by Glide. loadImage shows a small thumbnail and
 * a placeholder while the full image loads. It posts an EventBus message with code 1100 when the
 * load ends, whether it succeeds or fails. getImageFile downloads the source into Glide's cache
 * and returns the file, or null on failure.
 */
package com.garrovia.doctor.widget.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        new Target<Drawable>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                EventBusUtils.post(new EventMessage<>(1100, 0));
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                EventBusUtils.post(new EventMessage<>(1100, 0));
                imageView.setImageDrawable(resource);
            }

            @Override
            public Request getRequest() {
                return null;
            }

            @Override
            public void getSize(SizeReadyCallback cb) {
            }

            @Override
            public void onDestroy() {
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void removeCallback(SizeReadyCallback cb) {
            }

            @Override
            public void setRequest(Request request) {
            }
        };

        // Glide.with(imageView) binds the request to the lifecycle of the view's host, and
        // into(imageView) clears any earlier request on the same view, so reused views do not show
        // stale images.
        Glide.with(imageView)
                .load(url)
                .thumbnail(0.1f)
                .placeholder(R.mipmap.pic_loading)
                .downsample(DownsampleStrategy.AT_MOST)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Both outcomes post the same message, type 1100 with payload 0, so
                        // receivers learn only that the load ended; returning false lets Glide
                        // still show the error or the image.
                        EventBusUtils.post(new EventMessage<>(1100, 0));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        EventBusUtils.post(new EventMessage<>(1100, 0));
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        File file = null;
        try {
            // submit().get() blocks the calling thread until the download ends; any exception,
            // including a failed load or an interruption, is printed and null is returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
