/*
 * ButterKnife binding that finds the screen's two labels and two recycler views in a root view and
 * routes clicks on the back layout and the generate button to onViewClicked. The findRequired
 * calls throw when a view is missing, naming the field or method in the message. unbind clears the
 * fields and listeners and works only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class SelectDepartmentAndDiseaseActy_ViewBinding implements Unbinder {
  private SelectDepartmentAndDiseaseActy target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view7f0903ef;

  private View view7f090342;

  public SelectDepartmentAndDiseaseActy_ViewBinding(SelectDepartmentAndDiseaseActy target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDepartmentAndDiseaseActy_ViewBinding(final SelectDepartmentAndDiseaseActy target,
      View source) {
    this.target = target;

    View view;
    target.department_label = Utils.findRequiredViewAsType(source, R.id.act_department_label, "field 'department_label'", TextView.class);
    target.disease_label = Utils.findRequiredViewAsType(source, R.id.act_disease_label, "field 'disease_label'", TextView.class);
    target.department_recycler = Utils.findRequiredViewAsType(source, R.id.act_department_recycler, "field 'department_recycler'", RecyclerView.class);
    target.disease_recycler = Utils.findRequiredViewAsType(source, R.id.act_disease_recycler, "field 'disease_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession after one is handled,
    // which stops a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_sdad_generate, "method 'onViewClicked'");
    view7f090342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDepartmentAndDiseaseActy target = this.target;
    // A second unbind call fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.department_label = null;
    target.disease_label = null;
    target.department_recycler = null;
    target.disease_recycler = null;

    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
  }
}
