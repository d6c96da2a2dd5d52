/*
 * Connects PatientFragment's layout to its fields and click handler. The constructor looks up each
 * required view by id, assigns the typed fields, and attaches debouncing click listeners that all
 * call onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run
 * only once per binding.
 */
package com.garrovia.doctor.ui.fragment.patient;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PatientFragment_ViewBinding implements Unbinder {
  private PatientFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090421;

  private View view7f0909e2;

  public PatientFragment_ViewBinding(final PatientFragment target, View source) {
    this.target = target;

    View view;
    // This view is both the rightLayout field and a click target. The description string is what
    // the error reports if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.acty_right_llayout, "field 'rightLayout'", TextView.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_my_patient, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_my_patient, "field 'mContentPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.patient_search, "method 'onViewClicked'");
    view7f0909e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientFragment target = this.target;
    // A second unbind fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightLayout = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    // Removing the listeners stops clicks from reaching a fragment that is no longer bound.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0909e2.setOnClickListener(null);
    view7f0909e2 = null;
  }
}
