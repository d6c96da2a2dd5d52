/*
 * Connects MyIncomeMonthDetailActivity to its layout. The constructor finds the title text, the
 * indicator and the pager by id and stores them in the activity's fields. It also routes clicks on
 * the back view to onViewClicked. unbind reverses all of this, and it can run only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyIncomeMonthDetailActivity_ViewBinding implements Unbinder {
  private MyIncomeMonthDetailActivity target;

  private View view7f0903ef;

  public MyIncomeMonthDetailActivity_ViewBinding(MyIncomeMonthDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeMonthDetailActivity_ViewBinding(final MyIncomeMonthDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.my_income_month_title, "field 'titleTxt'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_my_income_month, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_my_income_month, "field 'mContentPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    // The back view is kept in a field only so that unbind can remove its click listener later.
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIncomeMonthDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
