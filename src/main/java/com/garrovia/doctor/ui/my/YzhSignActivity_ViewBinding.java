/*
 * Butter Knife binding for YzhSignActivity. The constructor looks up each required view by id,
 * assigns it to the activity's fields and attaches debounced click listeners that all forward to
 * onViewClicked. It keeps its own references to the four clickable views so unbind can remove
 * their listeners. Unbind clears the activity's fields and the stored views; it works once,
 * because target is set to null, and a second call throws.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class YzhSignActivity_ViewBinding implements Unbinder {
  private YzhSignActivity target;

  private View protocolClickView;

  private View agreementView;

  private View leftLayoutView;

  private View confirmView;

  public YzhSignActivity_ViewBinding(YzhSignActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YzhSignActivity_ViewBinding(final YzhSignActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in the exception message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.acty_title_llayout, "field 'mTitle'", TextView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_name, "field 'nameInput'", TextView.class);
    target.idnumInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_idnum, "field 'idnumInput'", EditText.class);
    // Found and cast in two steps because the same view is stored as a field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_sing_imgs_protocol_click, "field 'protocolClick' and method 'onViewClicked'");
    target.protocolClick = Utils.castView(view, R.id.tv_sing_imgs_protocol_click, "field 'protocolClick'", LinearLayout.class);
    protocolClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgsProtocol = Utils.findRequiredViewAsType(source, R.id.tv_sing_imgs_protocol, "field 'imgsProtocol'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sing_agreement_deal, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.tv_sing_agreement_deal, "field 'agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and confirm views have no field in the activity, only the click handler, so they
    // are kept just in this class for unbind.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_info_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YzhSignActivity target = this.target;
    // Reading target into a local and nulling the field makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.nameInput = null;
    target.idnumInput = null;
    target.protocolClick = null;
    target.imgsProtocol = null;
    target.agreement = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    protocolClickView.setOnClickListener(null);
    protocolClickView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
