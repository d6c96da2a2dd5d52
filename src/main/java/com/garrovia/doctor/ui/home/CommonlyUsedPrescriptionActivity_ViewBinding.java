/*
 * Attaches the activity's recycler and refresh layout fields and sends clicks on three views to
 * the activity's single onViewClicked, then undoes all of it in unbind. The constructor must run
 * after the activity's layout is set. unbind may run only once, and afterwards the activity's view
 * fields are null.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the CommonlyUsedPrescriptionActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class CommonlyUsedPrescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null here is how a second unbind is detected.
   */
  private CommonlyUsedPrescriptionActivity target;

  private View viewActyLeftLlayout;

  private View viewActCupSearch;

  private View viewNextStep;

  public CommonlyUsedPrescriptionActivity_ViewBinding(CommonlyUsedPrescriptionActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CommonlyUsedPrescriptionActivity_ViewBinding(final CommonlyUsedPrescriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also fails when the view it finds is not of the requested class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cup_search, "method 'onViewClicked'");
    viewActCupSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonlyUsedPrescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewActCupSearch.setOnClickListener(null);
    viewActCupSearch = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
