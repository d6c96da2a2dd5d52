/*
 * Binds PharmacySetActivity's two RecyclerViews and the back layout's click, and unbind clears
 * them again. unbind throws if it is called a second time.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PharmacySetActivity_ViewBinding implements Unbinder {
  private PharmacySetActivity target;

  private View leftView;

  public PharmacySetActivity_ViewBinding(PharmacySetActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PharmacySetActivity_ViewBinding(final PharmacySetActivity target, View source) {
    this.target = target;

    View view;
    target.dugTypeRecycler = Utils.findRequiredViewAsType(source, R.id.drug_type_recycler, "field 'dugTypeRecycler'", RecyclerView.class);
    target.pharmacyRecycler = Utils.findRequiredViewAsType(source, R.id.pharmacy_recycler, "field 'pharmacyRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    // Only the back layout gets a listener, so it is the only view kept for unbind to detach.
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PharmacySetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dugTypeRecycler = null;
    target.pharmacyRecycler = null;

    // The listener is removed after the activity's fields are cleared, so nothing bound here keeps
    // the activity reachable.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
