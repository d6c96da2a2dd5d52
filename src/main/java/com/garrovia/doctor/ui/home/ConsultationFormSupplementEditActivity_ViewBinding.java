/*
 * Connects the supplement edit activity's layout to its fields and to its single click handler.
 * The constructor finds three fields and four click sources, stores the click sources, and sends
 * every click to onViewClicked. unbind reverses all of this once and clears the references. The
 * required lookups fail with an exception if an id is missing from the layout.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationFormSupplementEditActivity_ViewBinding implements Unbinder {
  private ConsultationFormSupplementEditActivity target;

  private View tabView;

  private View leftView;

  private View rightView;

  private View clearView;

  public ConsultationFormSupplementEditActivity_ViewBinding(
      ConsultationFormSupplementEditActivity target) {
    // Uses the window's decor view as the search root, so this only works after the layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormSupplementEditActivity_ViewBinding(
      final ConsultationFormSupplementEditActivity target, View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_cfse_content, "field 'mContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.act_cfse_num, "field 'mNum'", TextView.class);
    // decTab is both a field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.act_cfse_tab, "field 'decTab' and method 'onViewClicked'");
    target.decTab = Utils.castView(view, R.id.act_cfse_tab, "field 'decTab'", ImageView.class);
    tabView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap cannot open two
    // confirmation popups at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, save and clear are only click sources, so their views are kept only in order to detach
    // their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfse_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationFormSupplementEditActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mNum = null;
    target.decTab = null;

    // The listeners are removed because each one captures target; leaving them in place would keep
    // the activity reachable from its views.
    tabView.setOnClickListener(null);
    tabView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
