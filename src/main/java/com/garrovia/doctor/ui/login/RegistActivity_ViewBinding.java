/*
 * Connects RegistActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, assigns the six view fields and sets a debouncing click
 * listener on five clickable views, all forwarding to onViewClicked. unbind reverses this by
 * clearing the fields and detaching every listener.
 */
package com.garrovia.doctor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * Holds each clickable view so that unbind can remove its listener.
   */
  private View view2131296957;

  private View view2131296687;

  private View view2131296367;

  private View view2131296855;

  private View view2131296854;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Given only the activity, its window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is not in the layout or the view
    // has a different type.
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.background_view, "field 'backgroundView'", RelativeLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.typeLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_type_code_input, "field 'typeLoginCode'", LinearLayout.class);
    target.imgsProtocol = Utils.findRequiredViewAsType(source, R.id.imgs_protocol, "field 'imgsProtocol'", ImageView.class);
    // The send button is both a bound field and a click source, so it is found once, cast to
    // TextView and then given its listener.
    view = Utils.findRequiredView(source, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn' and method 'onViewClicked'");
    target.mSendSdsvbtn = Utils.castView(view, R.id.acty_live_mobile_login_sdsvbtn, "field 'mSendSdsvbtn'", TextView.class);
    view2131296957 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a single tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgs_protocol_click, "method 'onViewClicked'");
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws, because target is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundView = null;
    target.edName = null;
    target.edCode = null;
    target.typeLoginCode = null;
    target.imgsProtocol = null;
    target.mSendSdsvbtn = null;

    // Detaching the listeners keeps later clicks from reaching the released activity.
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
  }
}
