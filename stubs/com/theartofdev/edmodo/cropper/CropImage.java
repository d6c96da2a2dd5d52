// Stand-in for edmodo Android-Image-Cropper 2.x (not served by any registry): starts
// CropImageActivity for an image Uri and reads its result back from the returned Intent.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_BORDER_LINE_COLOR = "CROP_IMAGE_EXTRA_BORDER_LINE_COLOR";
    static final String EXTRA_BORDER_CORNER_COLOR = "CROP_IMAGE_EXTRA_BORDER_CORNER_COLOR";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result of CropImageActivity from the Intent given to onActivityResult; null without one.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private int mBorderLineColor = Color.WHITE;
        private int mBorderCornerColor = Color.WHITE;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setBorderLineColor(int color) {
            mBorderLineColor = color;
            return this;
        }

        public ActivityBuilder setBorderCornerColor(int color) {
            mBorderCornerColor = color;
            return this;
        }

        /**
         * Opens the crop screen; the result comes to activity's onActivityResult under
         * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            intent.putExtra(EXTRA_BORDER_LINE_COLOR, mBorderLineColor);
            intent.putExtra(EXTRA_BORDER_CORNER_COLOR, mBorderCornerColor);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;
        private final Exception mError;

        ActivityResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        /**
         * The cropped image, a JPEG file in the app's cache directory.
         */
        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }
    }
}
