/*
 * Links MedicalNotesActivity's annotated fields to views found under a root view. It also routes
 * clicks on the back and edit views to onViewClicked through debouncing listeners. unbind undoes
 * all of this and may run only once. The one-argument constructor uses the window's decor view as
 * the root.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MedicalNotesActivity_ViewBinding implements Unbinder {
  private MedicalNotesActivity target;

  private View view7f0903ef;

  private View view7f090178;

  public MedicalNotesActivity_ViewBinding(MedicalNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MedicalNotesActivity_ViewBinding(final MedicalNotesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // string names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.act_mn_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_mn_content, "field 'mContent'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_mn_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    // Kept so unbind can remove this listener later.
    view7f0903ef = view;
    // DebouncingOnClickListener filters rapid repeated taps before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_mn_edit, "method 'onViewClicked'");
    // Kept for the same reason, so unbind can detach the edit button's listener.
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalNotesActivity target = this.target;
    // A second unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.recycler = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
  }
}
