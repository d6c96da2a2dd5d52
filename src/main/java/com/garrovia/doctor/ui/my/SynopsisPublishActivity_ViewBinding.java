/*
 * Connects SynopsisPublishActivity's editor field and its onViewClicked handler to the layout, and
 * undoes that on unbind. The editor is bound by type, and the left and right header areas each get
 * a debouncing listener that forwards the clicked view. unbind clears the editor field and removes
 * both listeners.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class SynopsisPublishActivity_ViewBinding implements Unbinder {
  private SynopsisPublishActivity target;

  private View view2131297263;

  private View view2131297313;

  public SynopsisPublishActivity_ViewBinding(SynopsisPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SynopsisPublishActivity_ViewBinding(final SynopsisPublishActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name in the error when the id is missing or the view is not an
    // EditText.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.acty_sp_content, "field 'mContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right header area is the save button and is kept in a field only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SynopsisPublishActivity target = this.target;
    // Calling unbind a second time throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
  }
}
