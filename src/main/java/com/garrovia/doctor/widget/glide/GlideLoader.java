/*
 * Static helpers that start Glide image loads, each as a single chain of Glide.with, load,
 * optional options and a target. Most load a string, Uri or file into an ImageView with a fit,
 * crop, circle, rounded-corner or blur transform. loadBackground and setIMGBGtrans instead put the
 * result on a view's background. The calls are independent and keep no state, and Glide ties each
 * request to the lifecycle of the given context.
 */
package com.garrovia.doctor.widget.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garrovia.doctor.R;

import java.io.File;

/**
 * 加载器
 */
public class GlideLoader {

    /**
     * path can be any model Glide accepts, e.g. a URL string, File, Uri or resource id; no
     * transform or cache option is set.
     */
    public static void loader(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    public static void loaderByFit(Context context, Object path, ImageView imageView) {

        Glide.with(context)
                .load(path)
                .fitCenter()
                .into(imageView);
    }

    public static void loaderByCenterCrop(Context context, Object path, ImageView imageView) {

        Glide.with(context)
                .load(path)
                .centerCrop()
                .into(imageView);
    }


    /**
     * RESOURCE caches only the decoded, circle-cropped result on disk, not the original download.
     */
    public static void setCirclePicture(Context context, ImageView imageView, String imgUrl) {

        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * @param context
     * @param view
     * @param imgUrl
     * @param radius  圆角图片
     */
    public static void setPicture(Context context, ImageView view, String imgUrl, int radius) {
        // A null view ends the call before any request is built.
        if (view == null) {
            return;
        }

        // The radius is passed unchanged to GlideRoundTransforms, which is applied as a bitmap
        // transform.
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransforms(radius));
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }
    /**
     * @param context
     * @param view
     * @param listener
     * @param radius   圆角图片
     */
    public static void setPictureWithListener(Context context, ImageView view, String imgUrl, int radius, RequestListener<Drawable> listener ) {
        if (view == null) {
            return;
        }

        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransforms(radius));
        // The listener is added, not set, so it runs alongside any other listener on this request;
        // its return values decide whether Glide still sets the image.
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .addListener(listener)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * @param context
     * @param view
     */
    public static void setPictureWithUri(Context context, ImageView view, Uri imgUri, int radius) {
        if (view == null) {
            return;
        }

        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransforms(radius));
        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * @param context
     * @param view
     * @param localPath
     * @param radius    圆角图片
     */
    public static void setLocalPicture(Context context, ImageView view, String localPath, int radius) {
        if (view == null) {
            return;
        }

        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransforms(radius));
        // localPath must be non-null, since the File constructor throws on null; a missing file
        // surfaces as a Glide load failure rather than an exception here.
        File file = new File(localPath);

        Glide.with(context)
                .load(file)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * Same chain as setCirclePicture.
     */
    public static void setCirclePictures(Context context, ImageView imageView, String imgUrl) {

        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new CircleCrop())
                .into(imageView);
    }

    public static <T> void loadBackground(Context context, View view, String imgUrl, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransforms(radius));
        // SimpleTarget sets the drawable as the view's background when it is ready; because no
        // size is given, Glide loads the image at its original size.
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }
                });
    }

    /**
     * 模糊背景
     *
     * @param context
     * @param imageView
     * @param path
     * @param radius
     * @param sampling
     */
    public static void setIMGtrans(Context context, ImageView imageView, String path, int radius, int sampling) {
        // BlurTransformation gets the context, radius and sampling unchanged, and the blurred
        // bitmap becomes the ImageView's image.
        Glide.with(context).load(path)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius, sampling))).into(imageView);
    }


    public static void setIMGBGtrans(Context context, ImageView imageView, String path, int radius, int sampling) {
        Glide.with(context).load(path)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, radius, sampling)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                       // On failure, the view's background becomes a fixed colour resource;
                       // returning false lets Glide still handle the error on the target.
                       imageView.setBackgroundColor(context.getResources().getColor(R.color.res_blur_m));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true marks the load as handled, so Glide does not set the
                        // image on the view; instead, the blurred drawable is posted to the view's
                        // queue and set as its background.
                        imageView.post(() -> imageView.setBackground(resource));
                        return true;
                    }
                })
                .into(imageView);
    }


}
