/*
 * Binds a QuickResponseEditActivity to its views. The constructor finds three text views and three
 * clickable views under a source view. It stores the text views in the activity's fields and sends
 * taps on all three clickable views to the activity's single onViewClicked method. unbind may run
 * once after construction: it clears those fields and detaches the listeners, so the views stop
 * referring to the activity.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class QuickResponseEditActivity_ViewBinding implements Unbinder {
  private QuickResponseEditActivity target;

  private View view2131296345;

  private View view2131297263;

  private View view2131298675;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs, or the required lookups below throw.
   */
  public QuickResponseEditActivity_ViewBinding(QuickResponseEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickResponseEditActivity_ViewBinding(final QuickResponseEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field or method if the id is
    // missing, instead of leaving a null field.
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.act_qr_type_txt, "field 'typeTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.act_qr_content, "field 'contentTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.act_qr_num, "field 'numTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131296345 = view;
    // The debouncing listener ignores further clicks until the main thread catches up, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_qr_type_click, "method 'onViewClicked'");
    view2131298675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickResponseEditActivity target = this.target;
    // target is cleared on the first call, so a second unbind ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTxt = null;
    target.contentTxt = null;
    target.numTxt = null;

    // The view references are kept only so their listeners can be removed here.
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131298675.setOnClickListener(null);
    view2131298675 = null;
  }
}
