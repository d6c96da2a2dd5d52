/*
 * Shows one media item that is passed in as JSON. newInstance serializes an AffectedAreaImageBean
 * with Gson into the arguments under "data", and initEventAndData parses it back with the same
 * key. A file type of "video" shows the thumbnail with a play button and prepares a looping video
 * view that appears only when the button is tapped. Any other type loads the file URL as a still
 * image. scrollPause pauses playback from outside, and onDestroyView releases the player.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.consult.ConsultationImageVideoContract;
import com.garrovia.doctor.core.bean.consult.AffectedAreaImageBean;
import com.garrovia.doctor.dkplayer.videoview.MakeFriendVideoView;
import com.garrovia.doctor.presenter.consult.ConsultationImageVideoPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;

public class ConsultationImageVideoFragment extends BaseFragment<ConsultationImageVideoPresenter> implements ConsultationImageVideoContract.View {


    public static ConsultationImageVideoFragment newInstance(AffectedAreaImageBean data) {
        ConsultationImageVideoFragment fragment = new ConsultationImageVideoFragment();
        Bundle bundle = new Bundle();
        // The bean travels as a JSON string, so the Bundle holds only a plain string;
        // initEventAndData reads it back under the same "data" key.
        bundle.putString("data", new Gson().toJson(data));
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.civ_image)
    ImageView mImageView;
    @BindView(R.id.video_view)
    MakeFriendVideoView mVideoView;
    @BindView(R.id.play_btn)
    ImageView mPlayBtn;

    private AffectedAreaImageBean mData;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // The fragment must be created through newInstance, because mData is used right below
        // without a null check.
        if (getArguments() != null) {
            String data1 = getArguments().getString("data");
            mData = new Gson().fromJson(data1, new TypeToken<AffectedAreaImageBean>() {
            }.getType());
        }
        // Because the constant comes first in the equals call, a null file type takes the image
        // branch instead of throwing.
        if ("video".equals(mData.getFile_type())) {
            // The video view stays hidden until play is tapped, and the thumbnail in mImageView is
            // shown in its place.
            mVideoView.setVisibility(View.GONE);
            mPlayBtn.setVisibility(View.VISIBLE);
            GlideLoader.loaderByFit(getContext(), mData.getFile_thumbnail(), mImageView);

            // video_url must be set before initCustomVideoView, which passes it to setUrl.
            video_url = mData.getFile_url();
            initCustomVideoView();

            mPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two listeners switch between states: tapping play shows and starts the
                    // player and hides the button, and tapping the video pauses it and shows the
                    // button again.
                    mVideoView.setVisibility(View.VISIBLE);
                    mVideoView.start();
                    mPlayBtn.setVisibility(View.GONE);
                }
            });

            mVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVideoView.pause();
                    mPlayBtn.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // All three views are set explicitly, so the image case does not depend on the
            // layout's starting visibility.
            mImageView.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
            mPlayBtn.setVisibility(View.GONE);

            GlideLoader.loaderByFit(getContext(), mData.getFile_url(), mImageView);
        }
    }


    private String video_url;

    private void initCustomVideoView() {
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(0);
        mVideoView.setUrl(video_url);
    }


    /**
     * 滚动暂停
     */
    public void scrollPause() {
        // Leaves the same state as the video tap listener, paused with the play button showing, so
        // tapping play resumes.
        mVideoView.pause();
        mPlayBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
        }
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consultation_image_video;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // The player is released before the superclass handles view teardown, and the null check
        // covers a view field that was never bound.
        if (mVideoView != null) {
            mVideoView.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
