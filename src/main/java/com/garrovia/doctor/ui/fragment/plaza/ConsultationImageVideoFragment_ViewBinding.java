/*
 * Binds the three views of ConsultationImageVideoFragment by id and clears them again on unbind.
 * The constructor looks up each id in the source view and casts it, and findRequiredViewAsType
 * fails when a view is missing or has another type. unbind nulls the stored target and all three
 * fields.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.garrovia.doctor.dkplayer.videoview.MakeFriendVideoView;

public class ConsultationImageVideoFragment_ViewBinding implements Unbinder {
  private ConsultationImageVideoFragment target;

  public ConsultationImageVideoFragment_ViewBinding(ConsultationImageVideoFragment target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'mImageView'", ImageView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", MakeFriendVideoView.class);
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'mPlayBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConsultationImageVideoFragment target = this.target;
    // Because target is cleared below, a second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mVideoView = null;
    target.mPlayBtn = null;
  }
}
