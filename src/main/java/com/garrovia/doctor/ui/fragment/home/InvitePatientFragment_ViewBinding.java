/*
 * Connects InvitePatientFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor finds each required view by id and casts it to the field's type. It then
 * attaches debouncing click listeners to the save, chat and circle buttons, all of which call
 * onViewClicked. unbind reverses all of this and may run only once.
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

public class InvitePatientFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; null after unbind.
   */
  private InvitePatientFragment target;

  /**
   * This field and the next two keep the three button views so that unbind can detach their
   * listeners.
   */
  private View view2131297794;

  private View view2131297784;

  private View view2131297785;

  public InvitePatientFragment_ViewBinding(final InvitePatientFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, quoting the given field description. A layout change that drops or retypes a view
    // therefore fails as soon as binding runs.
    target.aipBg = Utils.findRequiredViewAsType(source, R.id.acty_invite_bg, "field 'aipBg'", RelativeLayout.class);
    target.aipAvatar = Utils.findRequiredViewAsType(source, R.id.aip_avatar, "field 'aipAvatar'", ImageView.class);
    target.aipName = Utils.findRequiredViewAsType(source, R.id.aip_name, "field 'aipName'", TextView.class);
    target.aipType = Utils.findRequiredViewAsType(source, R.id.aip_type, "field 'aipType'", TextView.class);
    target.aipQrcode = Utils.findRequiredViewAsType(source, R.id.aip_qrcode, "field 'aipQrcode'", ImageView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.aipBgC = Utils.findRequiredViewAsType(source, R.id.aip_save_view, "field 'aipBgC'", NestedScrollView.class);
    target.aipAvatarC = Utils.findRequiredViewAsType(source, R.id.aip_avatar_c, "field 'aipAvatarC'", ImageView.class);
    target.aipNameC = Utils.findRequiredViewAsType(source, R.id.aip_name_c, "field 'aipNameC'", TextView.class);
    target.aipTypeC = Utils.findRequiredViewAsType(source, R.id.aip_type_c, "field 'aipTypeC'", TextView.class);
    target.aipDepartmentC = Utils.findRequiredViewAsType(source, R.id.aip_department_c, "field 'aipDepartmentC'", TextView.class);
    target.aipQrcodeC = Utils.findRequiredViewAsType(source, R.id.aip_qrcode_c, "field 'aipQrcodeC'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.aip_save, "method 'onViewClicked'");
    view2131297794 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap does not start two saves or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aip_chat, "method 'onViewClicked'");
    view2131297784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aip_circle, "method 'onViewClicked'");
    view2131297785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitePatientFragment target = this.target;
    // A second call throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aipBg = null;
    target.aipAvatar = null;
    target.aipName = null;
    target.aipType = null;
    target.aipQrcode = null;
    target.llTips = null;
    target.ivTips = null;
    target.tvTips = null;
    target.aipBgC = null;
    target.aipAvatarC = null;
    target.aipNameC = null;
    target.aipTypeC = null;
    target.aipDepartmentC = null;
    target.aipQrcodeC = null;

    // Removing the listeners drops their references to target, so the button views no longer keep
    // the fragment reachable.
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131297784.setOnClickListener(null);
    view2131297784 = null;
    view2131297785.setOnClickListener(null);
    view2131297785 = null;
  }
}
