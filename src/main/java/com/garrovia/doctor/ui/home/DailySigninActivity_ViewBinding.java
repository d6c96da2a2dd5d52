/*
 * Connects a DailySigninActivity to its layout. The constructor looks up each required view by id
 * and stores the cast view into the activity's matching field. It also wires four clickable views
 * so that every tap goes to the activity's single onViewClicked handler, which tells them apart by
 * view id. The clickable views are kept in this object's own fields so that unbind can detach
 * their listeners later. The activity's content view must exist before binding, and unbind may run
 * only once per binding.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class DailySigninActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  private DailySigninActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the activity has no field for it.
   */
  private View actyLeftLlayoutView;

  private View aipSaveView;

  private View aipChatView;

  private View aipCircleView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * lookups fail.
   */
  public DailySigninActivity_ViewBinding(DailySigninActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailySigninActivity_ViewBinding(final DailySigninActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.aipBg = Utils.findRequiredViewAsType(source, R.id.acty_invite_bg, "field 'aipBg'", RelativeLayout.class);
    target.aipDailyBg = Utils.findRequiredViewAsType(source, R.id.aip_daily_bg, "field 'aipDailyBg'", LinearLayout.class);
    target.aipDailyImageBg = Utils.findRequiredViewAsType(source, R.id.aip_daily_image_bg, "field 'aipDailyImageBg'", ImageView.class);
    target.aipAvatar = Utils.findRequiredViewAsType(source, R.id.aip_avatar, "field 'aipAvatar'", ImageView.class);
    target.aipName = Utils.findRequiredViewAsType(source, R.id.aip_name, "field 'aipName'", TextView.class);
    target.aipType = Utils.findRequiredViewAsType(source, R.id.aip_type, "field 'aipType'", TextView.class);
    target.aipQrcode = Utils.findRequiredViewAsType(source, R.id.aip_qrcode, "field 'aipQrcode'", ImageView.class);
    // The id aip_save_view decides which view lands here; the field itself holds a
    // NestedScrollView.
    target.aipBgC = Utils.findRequiredViewAsType(source, R.id.aip_save_view, "field 'aipBgC'", NestedScrollView.class);
    target.aipDailyImageBgC = Utils.findRequiredViewAsType(source, R.id.aip_daily_image_bg_c, "field 'aipDailyImageBgC'", ImageView.class);
    target.aipAvatarC = Utils.findRequiredViewAsType(source, R.id.aip_avatar_c, "field 'aipAvatarC'", ImageView.class);
    target.aipNameC = Utils.findRequiredViewAsType(source, R.id.aip_name_c, "field 'aipNameC'", TextView.class);
    target.aipTypeC = Utils.findRequiredViewAsType(source, R.id.aip_type_c, "field 'aipTypeC'", TextView.class);
    target.aipQrcodeC = Utils.findRequiredViewAsType(source, R.id.aip_qrcode_c, "field 'aipQrcodeC'", ImageView.class);
    // The local view variable is reused for each clickable view, and the field assignment right
    // after keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after a click, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aip_save, "method 'onViewClicked'");
    aipSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aip_chat, "method 'onViewClicked'");
    aipChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aip_circle, "method 'onViewClicked'");
    aipCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method null the field first and still clear the
    // activity's references afterwards.
    DailySigninActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind, because the first call nulls target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.aipBg = null;
    target.aipDailyBg = null;
    target.aipDailyImageBg = null;
    target.aipAvatar = null;
    target.aipName = null;
    target.aipType = null;
    target.aipQrcode = null;
    target.aipBgC = null;
    target.aipDailyImageBgC = null;
    target.aipAvatarC = null;
    target.aipNameC = null;
    target.aipTypeC = null;
    target.aipQrcodeC = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    aipSaveView.setOnClickListener(null);
    aipSaveView = null;
    aipChatView.setOnClickListener(null);
    aipChatView = null;
    aipCircleView.setOnClickListener(null);
    aipCircleView = null;
  }
}
