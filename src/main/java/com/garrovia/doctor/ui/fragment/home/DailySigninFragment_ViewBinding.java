/*
 * Connects a DailySigninFragment to its inflated layout. The constructor looks up sixteen views by
 * resource id and stores each in a field of the fragment. It then attaches debounced click
 * listeners to three more views, all of which forward to the fragment's onViewClicked. unbind
 * reverses this by clearing those fields and listeners, and it can succeed only once per binding.
 */
package com.garrovia.doctor.ui.fragment.home;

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

public class DailySigninFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private DailySigninFragment target;

  /**
   * Click targets are kept in their own fields because the fragment has no fields for them, and
   * unbind still needs them to detach the listeners.
   */
  private View viewAipSave;

  private View viewAipChat;

  private View viewAipCircle;

  public DailySigninFragment_ViewBinding(final DailySigninFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error. The id here does not match
    // the field name; the lookup goes by id only.
    target.aipBg = Utils.findRequiredViewAsType(source, R.id.acty_invite_bg, "field 'aipBg'", RelativeLayout.class);
    target.aipDailyBg = Utils.findRequiredViewAsType(source, R.id.aip_daily_bg, "field 'aipDailyBg'", LinearLayout.class);
    target.aipDailyImageBg = Utils.findRequiredViewAsType(source, R.id.aip_daily_image_bg, "field 'aipDailyImageBg'", ImageView.class);
    target.aipAvatar = Utils.findRequiredViewAsType(source, R.id.aip_avatar, "field 'aipAvatar'", ImageView.class);
    target.aipName = Utils.findRequiredViewAsType(source, R.id.aip_name, "field 'aipName'", TextView.class);
    target.aipType = Utils.findRequiredViewAsType(source, R.id.aip_type, "field 'aipType'", TextView.class);
    target.aipQrcode = Utils.findRequiredViewAsType(source, R.id.aip_qrcode, "field 'aipQrcode'", ImageView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The fields ending in C take a second, parallel set of ids, starting with a NestedScrollView,
    // so the layout must contain both sets.
    target.aipBgC = Utils.findRequiredViewAsType(source, R.id.aip_save_view, "field 'aipBgC'", NestedScrollView.class);
    target.aipDailyImageBgC = Utils.findRequiredViewAsType(source, R.id.aip_daily_image_bg_c, "field 'aipDailyImageBgC'", ImageView.class);
    target.aipAvatarC = Utils.findRequiredViewAsType(source, R.id.aip_avatar_c, "field 'aipAvatarC'", ImageView.class);
    target.aipNameC = Utils.findRequiredViewAsType(source, R.id.aip_name_c, "field 'aipNameC'", TextView.class);
    target.aipTypeC = Utils.findRequiredViewAsType(source, R.id.aip_type_c, "field 'aipTypeC'", TextView.class);
    target.aipQrcodeC = Utils.findRequiredViewAsType(source, R.id.aip_qrcode_c, "field 'aipQrcodeC'", ImageView.class);
    // findRequiredView only checks that the view is present; no cast is needed because only
    // setOnClickListener is used. The local view variable is reused for each click target.
    view = Utils.findRequiredView(source, R.id.aip_save, "method 'onViewClicked'");
    viewAipSave = view;
    // The debouncing listener ignores repeat clicks in quick succession before calling doClick.
    // All three targets share one handler, which has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aip_chat, "method 'onViewClicked'");
    viewAipChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aip_circle, "method 'onViewClicked'");
    viewAipCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailySigninFragment target = this.target;
    // A second unbind call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the fragment.
    this.target = null;

    target.aipBg = null;
    target.aipDailyBg = null;
    target.aipDailyImageBg = null;
    target.aipAvatar = null;
    target.aipName = null;
    target.aipType = null;
    target.aipQrcode = null;
    target.llTips = null;
    target.ivTips = null;
    target.tvTips = null;
    target.aipBgC = null;
    target.aipDailyImageBgC = null;
    target.aipAvatarC = null;
    target.aipNameC = null;
    target.aipTypeC = null;
    target.aipQrcodeC = null;

    // Each anonymous listener captures target, so leaving them attached would keep the fragment
    // reachable from these views.
    viewAipSave.setOnClickListener(null);
    viewAipSave = null;
    viewAipChat.setOnClickListener(null);
    viewAipChat = null;
    viewAipCircle.setOnClickListener(null);
    viewAipCircle = null;
  }
}
