// Stand-in for PhotoPreview (wgw; not served by any registry): shows the given sources full screen
// in a dialog, one swipeable page each, loaded by the global ImageLoader, starting at the chosen
// position. A tap closes it; a long press goes to the OnLongClickListener. The page views are
// built in code.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wgw.photo.preview.interfaces.ImageLoader;
import com.wgw.photo.preview.interfaces.OnLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sources full screen in a black dialog, one page each in a ViewPager, with a text at
 * the bottom reading position plus one over the count. sources() copies the given list into the
 * builder's own list, and the built preview keeps using that list. show does nothing when the list
 * is empty, clamps the start page into range (5 on three sources starts at 3/3), and never reads
 * thumbnailView. Each page's ImageView is filled by the static loader from setGlobalImageLoader
 * and stays blank without one; a tap closes the dialog, and a long press goes to the listener with
 * the page and its ImageView.
 */
public class PhotoPreview {

    private static ImageLoader sGlobalImageLoader;

    private final Context mContext;
    private final List<Object> mSources;
    private final int mDefaultShowPosition;
    private final OnLongClickListener mOnLongClickListener;

    private PhotoPreview(Builder builder) {
        mContext = builder.mContext;
        mSources = builder.mSources;
        mDefaultShowPosition = builder.mDefaultShowPosition;
        mOnLongClickListener = builder.mOnLongClickListener;
    }

    public static void setGlobalImageLoader(ImageLoader imageLoader) {
        sGlobalImageLoader = imageLoader;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Opens the preview. thumbnailView is the view the preview was opened from; it may be null.
     */
    public void show(View thumbnailView) {
        if (mSources.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(mContext);
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(mContext);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 0, 0, 48);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mSources.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final FrameLayout page = new FrameLayout(mContext);
                final ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return mOnLongClickListener != null
                                && mOnLongClickListener.onLongClick(position, page, imageView);
                    }
                });
                if (sGlobalImageLoader != null) {
                    sGlobalImageLoader.onLoadImage(position, mSources.get(position), imageView);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + mSources.size());
            }
        });
        int start = Math.max(0, Math.min(mDefaultShowPosition, mSources.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + mSources.size());

        dialog.setContentView(root);
        dialog.show();
    }

    public static class Builder {

        private final Context mContext;
        private final List<Object> mSources = new ArrayList<>();
        private int mDefaultShowPosition;
        private OnLongClickListener mOnLongClickListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder sources(List<?> sources) {
            mSources.clear();
            if (sources != null) {
                mSources.addAll(sources);
            }
            return this;
        }

        public Builder defaultShowPosition(int position) {
            mDefaultShowPosition = position;
            return this;
        }

        public Builder onLongClickListener(OnLongClickListener listener) {
            mOnLongClickListener = listener;
            return this;
        }

        public PhotoPreview build() {
            return new PhotoPreview(this);
        }
    }
}
