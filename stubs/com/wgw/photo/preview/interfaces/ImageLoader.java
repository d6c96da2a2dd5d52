// Stand-in for PhotoPreview (wgw; not served by any registry): loads one source into a preview
// page's ImageView.
package com.wgw.photo.preview.interfaces;

import android.widget.ImageView;

public interface ImageLoader {

    void onLoadImage(int position, Object data, ImageView imageView);
}
