/*
 * Connects the activity to its layout. The constructor looks up the scroll view, the two labels
 * and the two lists and stores them in the activity's fields, then routes clicks on the back area
 * and the generate button to onViewClicked. unbind undoes this by nulling those fields and
 * removing both click listeners, and it may run only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class OptimizeSelectDepartmentAndDiseaseActy_ViewBinding implements Unbinder {
  private OptimizeSelectDepartmentAndDiseaseActy target;

  private View viewLeftLayout;

  private View viewGenerate;

  /**
   * Without a given root, views are looked up from the window's decor view, so the content view
   * must already be set. The required-view lookups throw when an id is absent.
   */
  public OptimizeSelectDepartmentAndDiseaseActy_ViewBinding(OptimizeSelectDepartmentAndDiseaseActy target) {
    this(target, target.getWindow().getDecorView());
  }

  public OptimizeSelectDepartmentAndDiseaseActy_ViewBinding(final OptimizeSelectDepartmentAndDiseaseActy target, View source) {
    this.target = target;

    View view;
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.act_scroll, "field 'mScrollLayout'", NestedScrollView.class);
    target.department_label = Utils.findRequiredViewAsType(source, R.id.act_department_label, "field 'department_label'", TextView.class);
    target.disease_label = Utils.findRequiredViewAsType(source, R.id.act_disease_label, "field 'disease_label'", TextView.class);
    target.department_recycler = Utils.findRequiredViewAsType(source, R.id.act_department_recycler, "field 'department_recycler'", RecyclerView.class);
    target.disease_recycler = Utils.findRequiredViewAsType(source, R.id.act_disease_recycler, "field 'disease_recycler'", RecyclerView.class);
    // The back area and the generate button share one handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewLeftLayout = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_sdad_generate, "method 'onViewClicked'");
    viewGenerate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptimizeSelectDepartmentAndDiseaseActy target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollLayout = null;
    target.department_label = null;
    target.disease_label = null;
    target.department_recycler = null;
    target.disease_recycler = null;

    // The two clickable views are kept in fields only so their listeners can be removed here.
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewGenerate.setOnClickListener(null);
    viewGenerate = null;
  }
}
