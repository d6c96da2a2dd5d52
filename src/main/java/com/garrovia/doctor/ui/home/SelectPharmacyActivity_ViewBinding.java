/*
 * Connects SelectPharmacyActivity to its layout. The constructor looks up eight views into the
 * activity's fields and puts click listeners on five views, all calling onViewClicked.
 * drug_dj_layout and pharmacy_wandec serve both as fields and as click targets; acty_left_llayout,
 * drug_complete_layout and express_area_layout are click-only. unbind nulls every field and
 * detaches every listener once, and throws if called again.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class SelectPharmacyActivity_ViewBinding implements Unbinder {
  private SelectPharmacyActivity target;

  private View viewDrugDjLayout;

  private View viewPharmacyWandec;

  private View viewActyLeftLlayout;

  private View viewDrugCompleteLayout;

  private View viewExpressAreaLayout;

  public SelectPharmacyActivity_ViewBinding(SelectPharmacyActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPharmacyActivity_ViewBinding(final SelectPharmacyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted text when the id is missing or the view is not
    // of the given class.
    target.expressAreaName = Utils.findRequiredViewAsType(source, R.id.express_area_name, "field 'expressAreaName'", TextView.class);
    // One lookup serves as both the field and the click target; castView then checks that it is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.drug_dj_layout, "field 'drugDjLayout' and method 'onViewClicked'");
    target.drugDjLayout = Utils.castView(view, R.id.drug_dj_layout, "field 'drugDjLayout'", LinearLayout.class);
    viewDrugDjLayout = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drugDjIcon = Utils.findRequiredViewAsType(source, R.id.drug_dj_icon, "field 'drugDjIcon'", ImageView.class);
    target.drugDjPrompt = Utils.findRequiredViewAsType(source, R.id.drug_dj_prompt, "field 'drugDjPrompt'", TextView.class);
    target.drugCompleteIcon = Utils.findRequiredViewAsType(source, R.id.drug_complete_icon, "field 'drugCompleteIcon'", ImageView.class);
    target.dugTypeRecycler = Utils.findRequiredViewAsType(source, R.id.drug_type_recycler, "field 'dugTypeRecycler'", RecyclerView.class);
    target.pharmacyRecycler = Utils.findRequiredViewAsType(source, R.id.pharmacy_recycler, "field 'pharmacyRecycler'", RecyclerView.class);
    // Found and cast the same way as drug_dj_layout: this one view is both a field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.pharmacy_wandec, "field 'pharmacyWanDec' and method 'onViewClicked'");
    target.pharmacyWanDec = Utils.castView(view, R.id.pharmacy_wandec, "field 'pharmacyWanDec'", LinearLayout.class);
    viewPharmacyWandec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three click targets have no activity field; they are kept in this class only
    // so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drug_complete_layout, "method 'onViewClicked'");
    viewDrugCompleteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_area_layout, "method 'onViewClicked'");
    viewExpressAreaLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPharmacyActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are set to null the activity must not use its bound views.
    target.expressAreaName = null;
    target.drugDjLayout = null;
    target.drugDjIcon = null;
    target.drugDjPrompt = null;
    target.drugCompleteIcon = null;
    target.dugTypeRecycler = null;
    target.pharmacyRecycler = null;
    target.pharmacyWanDec = null;

    // Detaching the listeners drops the views' references back to the activity through target.
    viewDrugDjLayout.setOnClickListener(null);
    viewDrugDjLayout = null;
    viewPharmacyWandec.setOnClickListener(null);
    viewPharmacyWandec = null;
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewDrugCompleteLayout.setOnClickListener(null);
    viewDrugCompleteLayout = null;
    viewExpressAreaLayout.setOnClickListener(null);
    viewExpressAreaLayout = null;
  }
}
