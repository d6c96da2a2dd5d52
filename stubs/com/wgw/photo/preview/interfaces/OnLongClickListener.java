// Stand-in for PhotoPreview (wgw; not served by any registry): long press on a preview page.
package com.wgw.photo.preview.interfaces;

import android.widget.FrameLayout;
import android.widget.ImageView;

public interface OnLongClickListener {

    /**
     * @return true when the press was handled
     */
    boolean onLongClick(int position, FrameLayout customViewRoot, ImageView imageView);
}
