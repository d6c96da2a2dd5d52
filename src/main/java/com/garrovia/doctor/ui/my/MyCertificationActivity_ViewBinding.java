/*
 * Connects MyCertificationActivity's annotated fields and its click handler to the views of a
 * layout. The constructor finds each required view by id and stores it in the activity field. For
 * each of the five clickable ids, it installs a debouncing listener that forwards to onViewClicked
 * and keeps that view so unbind can later remove the listener. unbind clears every field and
 * listener once and throws if called again.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyCertificationActivity_ViewBinding implements Unbinder {
  private MyCertificationActivity target;

  private View backView;

  private View kefuView;

  private View closeView;

  private View layout3View;

  private View nextStepView;

  public MyCertificationActivity_ViewBinding(MyCertificationActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCertificationActivity_ViewBinding(final MyCertificationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with the quoted field description, instead
    // of leaving a null field.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.acty_mc_layout1, "field 'layout1'", LinearLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.acty_mc_tip, "field 'tip'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.acty_mc_head, "field 'userAvatar'", ImageView.class);
    target.userTvName = Utils.findRequiredViewAsType(source, R.id.acty_mc_name, "field 'userTvName'", TextView.class);
    target.userTvType = Utils.findRequiredViewAsType(source, R.id.acty_mc_type, "field 'userTvType'", TextView.class);
    target.userTvAddr = Utils.findRequiredViewAsType(source, R.id.acty_mc_address, "field 'userTvAddr'", TextView.class);
    // acty_mc_kefu is both a bound field and a click target, so it is found once and then cast.
    // The ids bound only for clicks are never stored in the activity.
    view = Utils.findRequiredView(source, R.id.acty_mc_kefu, "field 'userTvKefu' and method 'onViewClicked'");
    target.userTvKefu = Utils.castView(view, R.id.acty_mc_kefu, "field 'userTvKefu'", TextView.class);
    kefuView = view;
    // Debouncing drops a rapid repeat tap, so one double tap does not open two screens or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area, banner close button and practice row have no activity field; only the local
    // reference kept here lets unbind detach their listeners.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_mc_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_mc_layout3, "method 'onViewClicked'");
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCertificationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout1 = null;
    target.tip = null;
    target.userAvatar = null;
    target.userTvName = null;
    target.userTvType = null;
    target.userTvAddr = null;
    target.userTvKefu = null;
    target.nextStep = null;

    // Listeners are removed so the views no longer refer back to the activity after unbinding.
    kefuView.setOnClickListener(null);
    kefuView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
  }
}
