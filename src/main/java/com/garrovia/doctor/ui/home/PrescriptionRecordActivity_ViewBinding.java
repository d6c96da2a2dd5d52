/*
 * Binds PrescriptionRecordActivity's indicator and pager fields and its click handler. The
 * constructor finds both views by id in the source view and puts debounced listeners on the back
 * view and the search view, and both listeners forward to onViewClicked. unbind clears the fields
 * and listeners once; a second call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PrescriptionRecordActivity_ViewBinding implements Unbinder {
  private PrescriptionRecordActivity target;

  private View actyLeftLlayoutView;

  private View actPrSearchView;

  @UiThread
  public PrescriptionRecordActivity_ViewBinding(PrescriptionRecordActivity target) {
    // With no source given, lookups search the decor view, so ids anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionRecordActivity_ViewBinding(final PrescriptionRecordActivity target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks the id or the view's class does not match.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_record, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_search, "method 'onViewClicked'");
    actPrSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionRecordActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;

    // Listeners are cleared so the views stop referencing the activity through the forwarding
    // callbacks.
    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    actPrSearchView.setOnClickListener(null);
    actPrSearchView = null;
  }
}
