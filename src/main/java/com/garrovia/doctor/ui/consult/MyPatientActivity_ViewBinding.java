/*
 * Looks up MyPatientActivity's views by id, assigns three of them to its fields and routes clicks
 * on three views to onViewClicked; unbind reverses all of it. The view7f fields keep the clicked
 * views so their listeners can be removed later.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyPatientActivity_ViewBinding implements Unbinder {
  private MyPatientActivity target;

  private View view7f090421;

  private View view7f0903ef;

  private View view7f0909e2;

  public MyPatientActivity_ViewBinding(MyPatientActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyPatientActivity_ViewBinding(final MyPatientActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.acty_right_llayout, "field 'rightLayout'", TextView.class);
    view7f090421 = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a double
    // tap cannot launch a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_my_patient, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_my_patient, "field 'mContentPager'", ViewPager.class);
    // The back and search views get click handling only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    MyPatientActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightLayout = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f0909e2.setOnClickListener(null);
    view7f0909e2 = null;
  }
}
