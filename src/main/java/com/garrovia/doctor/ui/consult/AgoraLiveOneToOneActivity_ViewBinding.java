/*
 * Connects eight clickable views of the one-to-one live activity's layout to its single
 * onViewClicked handler using ButterKnife. The constructor finds each view by id, keeps a
 * reference to it and attaches a debouncing listener that forwards the clicked view. unbind later
 * detaches every listener and drops every reference. Construct it on the UI thread after the
 * layout is set, and call unbind at most once.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AgoraLiveOneToOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the marker that bindings were
   * already cleared.
   */
  private AgoraLiveOneToOneActivity target;

  /**
   * The view fields are kept only so unbind can remove their listeners.
   */
  private View cameraView;

  private View micSwitchView;

  private View videoSwitchView;

  private View oneTextureView;

  private View soundSwitchView;

  private View typeSwitchView;

  private View closeSwitchView;

  private View anchorVideoDisconnectView;

  @UiThread
  public AgoraLiveOneToOneActivity_ViewBinding(AgoraLiveOneToOneActivity target) {
    // Searches from the window's decor view, so ids are resolved across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgoraLiveOneToOneActivity_ViewBinding(final AgoraLiveOneToOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text passed names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_camera, "method 'onViewClicked'");
    cameraView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread resets
    // it, so a rapid double tap on any of these views reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so the activity must tell views apart by their
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_mic_switch, "method 'onViewClicked'");
    micSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_video_switch, "method 'onViewClicked'");
    videoSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_one_textureview, "method 'onViewClicked'");
    oneTextureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_sound_switch, "method 'onViewClicked'");
    soundSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_type_switch, "method 'onViewClicked'");
    typeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_close_switch, "method 'onViewClicked'");
    closeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_live_onetoone_anchor_video_disconnect, "method 'onViewClicked'");
    anchorVideoDisconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails loudly here instead of dereferencing already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener captures the activity, so clearing it lets the activity be collected
    // even if a view outlives the binding.
    cameraView.setOnClickListener(null);
    cameraView = null;
    micSwitchView.setOnClickListener(null);
    micSwitchView = null;
    videoSwitchView.setOnClickListener(null);
    videoSwitchView = null;
    oneTextureView.setOnClickListener(null);
    oneTextureView = null;
    soundSwitchView.setOnClickListener(null);
    soundSwitchView = null;
    typeSwitchView.setOnClickListener(null);
    typeSwitchView = null;
    closeSwitchView.setOnClickListener(null);
    closeSwitchView = null;
    anchorVideoDisconnectView.setOnClickListener(null);
    anchorVideoDisconnectView = null;
  }
}
