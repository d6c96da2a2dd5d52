/*
 * Connects the flag log detail activity to its layout. The constructor stores the top bar, the
 * doctor header views and the flag detail views in the activity's fields, and sends back clicks to
 * onViewClicked. unbind clears those fields and the listener, and it can run only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PennantActivity_ViewBinding implements Unbinder {
  private PennantActivity target;

  /**
   * Kept only so that unbind can detach the back click listener.
   */
  private View view7f0903ef;

  public PennantActivity_ViewBinding(PennantActivity target) {
    // Lookups start from the window's decor view, so they cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PennantActivity_ViewBinding(final PennantActivity target, View source) {
    this.target = target;

    View view;
    // The top bar is looked up as a plain View, which is what initToolbar returns.
    target.topLayout = Utils.findRequiredView(source, R.id.acty_top_llayout, "field 'topLayout'");
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.my_imgas_avatar, "field 'userAvatar'", ImageView.class);
    target.userTvName = Utils.findRequiredViewAsType(source, R.id.my_tv_name, "field 'userTvName'", TextView.class);
    target.userTvType = Utils.findRequiredViewAsType(source, R.id.imgs_user_type, "field 'userTvType'", TextView.class);
    target.infoImage = Utils.findRequiredViewAsType(source, R.id.act_p_image, "field 'infoImage'", ImageView.class);
    target.infoContent = Utils.findRequiredViewAsType(source, R.id.act_p_content, "field 'infoContent'", TextView.class);
    target.infoContentType = Utils.findRequiredViewAsType(source, R.id.act_p_content_type, "field 'infoContentType'", TextView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_p_name, "field 'infoName'", TextView.class);
    target.infoTime = Utils.findRequiredViewAsType(source, R.id.act_p_time, "field 'infoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not called twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PennantActivity target = this.target;
    // Clearing target first makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.userAvatar = null;
    target.userTvName = null;
    target.userTvType = null;
    target.infoImage = null;
    target.infoContent = null;
    target.infoContentType = null;
    target.infoName = null;
    target.infoTime = null;

    // Detaching the listener drops its reference to the activity.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
