// Stand-in for XPopup 2.x (not served by any registry): the image loader contract the app
// implements (loading into a view, and giving the file behind an image).
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
