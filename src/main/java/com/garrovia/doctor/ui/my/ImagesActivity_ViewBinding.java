/*
 * Finds the common_topbar view under the source view and stores it in ImagesActivity.commonTopbar,
 * throwing at construction if it is missing or not a Topbar. Unbind clears that field and throws
 * if called a second time.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.Topbar;

public class ImagesActivity_ViewBinding implements Unbinder {
  private ImagesActivity target;

  public ImagesActivity_ViewBinding(ImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagesActivity_ViewBinding(ImagesActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
  }

  @Override
  public void unbind() {
    ImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
  }
}
