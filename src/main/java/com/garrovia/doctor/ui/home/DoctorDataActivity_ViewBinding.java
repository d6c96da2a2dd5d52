/*
 * Connects a DoctorDataActivity to its layout. It stores the period label and the grid
 * RecyclerView into the activity's fields, and it routes taps on the back, period-change and sort
 * views to onViewClicked, which switches on the view id. The three clickable views are remembered
 * here so that unbind can remove their listeners, and unbind throws if it runs twice.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class DoctorDataActivity_ViewBinding implements Unbinder {
  private DoctorDataActivity target;

  private View actyLeftLlayoutView;

  private View actyDdChangeView;

  private View actyDdSortView;

  public DoctorDataActivity_ViewBinding(DoctorDataActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorDataActivity_ViewBinding(final DoctorDataActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView.
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.acty_dd_type, "field 'typeTxt'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_dd_change, "method 'onViewClicked'");
    actyDdChangeView = view;
    // Debounced like the other two, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_dd_sort, "method 'onViewClicked'");
    actyDdSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorDataActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.typeTxt = null;
    target.recycler = null;

    // Listeners are cleared before the references go, since each one captures the activity.
    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    actyDdChangeView.setOnClickListener(null);
    actyDdChangeView = null;
    actyDdSortView.setOnClickListener(null);
    actyDdSortView = null;
  }
}
