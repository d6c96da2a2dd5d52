/*
 * Connects PlazaFragment to its inflated layout. The constructor assigns the indicator, pager and
 * banner fields and routes clicks on four views to onViewClicked. unbind reverses all of this.
 * Lookups use ButterKnife's required-view helpers, so a missing id or wrong type fails at bind
 * time with the quoted field or method name.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlazaFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a second unbind throw.
   */
  private PlazaFragment target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  private View viewTab1;

  private View viewTab3;

  private View viewMyBtn;

  private View viewSendBtn;

  public PlazaFragment_ViewBinding(final PlazaFragment target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_dynamic, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_dynamic, "field 'mContentPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_dynamic, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.fragment_plaza_tab1, "method 'onViewClicked'");
    viewTab1 = view;
    // The ButterKnife debouncing listener filters rapid repeat clicks before doClick reaches the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_plaza_tab3, "method 'onViewClicked'");
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plaza_my_btn, "method 'onViewClicked'");
    viewMyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plaza_send_btn, "method 'onViewClicked'");
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlazaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails fast instead of touching fields
    // again.
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;
    target.banner = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listeners.
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;
    viewMyBtn.setOnClickListener(null);
    viewMyBtn = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
