/*
 * Connects a SchoolFragment's view fields to the views in its layout and routes clicks on the
 * release button to onViewClicked; unbind reverses all of it. The constructor fails through Utils
 * if a required id is missing or the view has the wrong type.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  /**
   * Held so unbind can remove the click listener that was set on the release button.
   */
  private View view7f090c93;

  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_school, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_school, "field 'mContentPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.school_imgs_release, "field 'school_imgs_release' and method 'onViewClicked'");
    target.school_imgs_release = Utils.castView(view, R.id.school_imgs_release, "field 'school_imgs_release'", Button.class);
    view7f090c93 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;
    target.school_imgs_release = null;

    view7f090c93.setOnClickListener(null);
    view7f090c93 = null;
  }
}
