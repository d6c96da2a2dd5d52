/*
 * Connects AccountDestroyActivity's layout to its fields and its click handler. The constructor
 * looks up five views, stores three of them in the activity's fields, and sends clicks on all five
 * to onViewClicked through debouncing listeners. unbind undoes this, and it can succeed only once
 * for each binding.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AccountDestroyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private AccountDestroyActivity target;

  /**
   * The five clickable views are kept so unbind can remove the listeners set on them.
   */
  private View view7f09005a;

  private View view7f090059;

  private View view7f090058;

  private View view7f0903ef;

  private View view7f090daf;

  public AccountDestroyActivity_ViewBinding(AccountDestroyActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDestroyActivity_ViewBinding(final AccountDestroyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the text names the field and
    // method for that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.act_ad_select, "field 'adSelect' and method 'onViewClicked'");
    target.adSelect = Utils.castView(view, R.id.act_ad_select, "field 'adSelect'", ImageView.class);
    view7f09005a = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ad_privacy, "field 'adPrivacy' and method 'onViewClicked'");
    target.adPrivacy = Utils.castView(view, R.id.act_ad_privacy, "field 'adPrivacy'", TextView.class);
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ad_phone, "field 'adPhone' and method 'onViewClicked'");
    target.adPhone = Utils.castView(view, R.id.act_ad_phone, "field 'adPhone'", TextView.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and finish views are bound for clicks only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    view7f090daf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDestroyActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adSelect = null;
    target.adPrivacy = null;
    target.adPhone = null;

    // Clearing the listeners removes the views' references to the activity, which each anonymous
    // listener holds.
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090daf.setOnClickListener(null);
    view7f090daf = null;
  }
}
