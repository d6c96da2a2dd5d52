/*
 * Connects ShareCenterActivity's bound fields and onViewClicked to its layout, and undoes that on
 * unbind. Both tab texts are found once, cast to TextView for their fields and given a debouncing
 * click listener. The two underline views are bound as plain views with no click. The back area
 * gets only a click listener. Each clickable view is kept in a field so that unbind can remove its
 * listener after clearing the activity's four view fields.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ShareCenterActivity_ViewBinding implements Unbinder {
  private ShareCenterActivity target;

  private View view2131297082;

  private View view2131297083;

  private View view2131297263;

  /**
   * Uses the window's decor view as the search root, so lookups work only after the content view
   * is set.
   */
  public ShareCenterActivity_ViewBinding(ShareCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareCenterActivity_ViewBinding(final ShareCenterActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain view first because it serves both as the tabTxt1 field and as a click
    // target; the description names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.act_sc_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    target.tabTxt1 = Utils.castView(view, R.id.act_sc_tab_txt1, "field 'tabTxt1'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underlines need no cast, because the activity declares them as View.
    target.tabLine1 = Utils.findRequiredView(source, R.id.act_sc_tab_line1, "field 'tabLine1'");
    view = Utils.findRequiredView(source, R.id.act_sc_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_sc_tab_txt2, "field 'tabTxt2'", TextView.class);
    view2131297083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine2 = Utils.findRequiredView(source, R.id.act_sc_tab_line2, "field 'tabLine2'");
    // The back area is only bound for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareCenterActivity target = this.target;
    // Cleared bindings cannot be unbound twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTxt1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;

    // Detaching listeners first means the views stop forwarding clicks to an activity whose fields
    // are now null.
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297083.setOnClickListener(null);
    view2131297083 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
  }
}
