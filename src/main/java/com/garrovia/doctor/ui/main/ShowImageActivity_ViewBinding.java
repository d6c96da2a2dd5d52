/*
 * Binds ShowImageActivity's top and imageView fields and routes clicks on the back view to
 * onViewClicked. unbind clears those fields and the listener and may run only once.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  private View leftLayoutView;

  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
    this.target = target;

    View view;
    // Both field lookups throw if their ids are missing. The typed lookup also checks that the
    // view is an ImageView.
    target.top = Utils.findRequiredView(source, R.id.acty_sign_top, "field 'top'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.acty_sign_image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    // The debouncing listener keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the fields can still be cleared after this.target is set
    // to null.
    ShowImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.imageView = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
