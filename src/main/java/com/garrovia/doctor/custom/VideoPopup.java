/*
 * A full-screen centered popup that plays a looping video from a URL over a cover image loaded
 * from a Uri. onCreate binds the views and starts playback immediately. Tapping the video pauses
 * it and shows the play button; tapping the play button resumes playback and hides the button. The
 * back button releases the player and dismisses, and onDismiss also releases it, which covers
 * dismissals made any other way.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.dkplayer.videoview.MakeFriendVideoView;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class VideoPopup extends CenterPopupView {

    private VideoPopupListener listener;

    private String video_url;
    private Uri image_url;
    private boolean playError = false;

    private MakeFriendVideoView mVideoView;
    private ImageView mPlayBtn;
    private ImageView mImage;
    private ImageView mBackBtn;

    public VideoPopup(Context context, Uri url, String video_url, VideoPopupListener listener) {
        super(context);
        this.listener = listener;
        this.video_url = video_url;
        this.image_url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
       // initView must run first, because initCustomVideoView uses the mVideoView it assigns.
       initView();

        initCustomVideoView();
        initVideoView();

    }


    private void initView() {
        mVideoView = (MakeFriendVideoView) findViewById(R.id.video_view);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        mBackBtn.setVisibility(View.VISIBLE);
        mImage = (ImageView)findViewById(R.id.image_view);
        GlideLoader.setPictureWithUri(getContext(), mImage, image_url, 0);
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mPlayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mVideoView.start();
                mPlayBtn.setVisibility(GONE);
            }
        });
        mBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               // The player is released before dismiss, and onDismiss then releases it a second
               // time.
               dismissRelease();
               dismiss();

            }
        });

        mVideoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mVideoView.pause();
                mPlayBtn.setVisibility(VISIBLE);
            }
        });
    }

    private void initVideoView() {

    }

    private void initCustomVideoView() {
        // Playback starts at creation and loops, so the play button only matters after a tap on
        // the video has paused it.
        mVideoView.setLooping(true);
        // screen scale type 5
        mVideoView.setScreenScaleType(5);
        mVideoView.setUrl(video_url);
        mVideoView.start();

    }

    /**
     * Requires onCreate to have run, since mImage is assigned in initView.
     */
    public void hideImage() {
        mImage.setVisibility(GONE);
    }

    public void dismissRelease() {
        mVideoView.release();
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth==0 ? XPopupUtils.getWindowWidth(getContext()) * 1
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        // Together with the full-width max width, this makes the popup cover the screen.
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected int getPopupHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Releasing here stops playback however the popup is dismissed, not only through the back
        // button.
        mVideoView.release();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_video;
    }


    public interface VideoPopupListener{
        void onClose();

    }

}
