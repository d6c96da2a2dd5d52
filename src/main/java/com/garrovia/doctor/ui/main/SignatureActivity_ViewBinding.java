/*
 * Connects SignatureActivity to its layout. It assigns viewSignature, clearBtn and confirmBtn, and
 * attaches click listeners to the clear, confirm and back views that all forward to onViewClicked,
 * which tells them apart by view id. It keeps its own references to those three views so that
 * unbind can detach their listeners. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrovia.doctor.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View clearView;

  private View confirmView;

  private View leftLlayoutView;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Searches the whole window decor view, so every required id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error message.
    target.viewSignature = Utils.findRequiredViewAsType(source, R.id.signature_s_signature, "field 'viewSignature'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.signature_clear, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.signature_clear, "field 'clearBtn'", Button.class);
    clearView = view;
    // The debouncing listener ignores further clicks until its re-enable runnable has run, which
    // keeps a quick double tap on confirm from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_confirm, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.signature_confirm, "field 'confirmBtn'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back layout gets only a click handler and no field, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.acty_sign_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // target is cleared before anything else, so a repeated call finds it null and fails instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSignature = null;
    target.clearBtn = null;
    target.confirmBtn = null;

    // Clearing the listeners drops their captured reference to the activity.
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
  }
}
