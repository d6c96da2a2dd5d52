/*
 * Extends the player library's VideoView to broadcast over the event bus when playback is prepared
 * or fails, each with its own code and a payload of 0. All constructors defer to the base class.
 */
package com.garrovia.doctor.dkplayer.videoview;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.VideoView;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;

public class MakeFriendVideoView extends VideoView {
    public MakeFriendVideoView(Context context) {
        super(context, null);
    }

    public MakeFriendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MakeFriendVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs the base prepared handling first, then posts the event.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        // If super.onPrepared throws, this post never runs.
        EventBusUtils.post(new EventMessage<>(1096, 0));
    }

    @Override
    public void onError() {
        super.onError();
        // As in onPrepared, the event goes out only after super.onError returns; its code differs
        // from the prepared one.
        EventBusUtils.post(new EventMessage<>(1148, 0));
    }
}
