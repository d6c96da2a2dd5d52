// Stand-in for DKPlayer's old package name com.dueeeke.videoplayer (versions up to 3.2.x, not
// served): a thin subclass of the served xyz.doikki.android.dkplayer:dkplayer-java 3.3.7
// VideoView, which has the same members under xyz.doikki.videoplayer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
