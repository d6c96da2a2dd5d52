/*
 * Connects the category-edit activity's layout views to its fields and click handler. The
 * constructor looks up the title field, the counter and the list by id. It also attaches a
 * debouncing click listener to four views, each of which calls onViewClicked with the tapped view.
 * unbind reverses this by clearing the activity's fields and removing the listeners, and a second
 * call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationFormTitleClassifyEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks bindings already released.
   */
  private ConsultationFormTitleClassifyEditActivity target;

  /**
   * The four clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0903ef;

  private View view7f090421;

  private View view7f0900c2;

  private View view7f0900c1;

  public ConsultationFormTitleClassifyEditActivity_ViewBinding(
      ConsultationFormTitleClassifyEditActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormTitleClassifyEditActivity_ViewBinding(
      final ConsultationFormTitleClassifyEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_cftce_title, "field 'mContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.act_cftce_title_num, "field 'mNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // Debouncing ignores a quick second tap, so a double tap doesn't, for example, launch two add
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cftce_new, "method 'onViewClicked'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cftce_import, "method 'onViewClicked'");
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationFormTitleClassifyEditActivity target = this.target;
    // Guards against releasing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mNum = null;
    target.recycler = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
