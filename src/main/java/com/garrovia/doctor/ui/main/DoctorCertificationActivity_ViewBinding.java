/*
 * Connects DoctorCertificationActivity's three views and their clicks to its layout ids in the
 * constructor, and undoes both in unbind. Every click goes to onViewClicked, which tells the views
 * apart by id.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the DoctorCertificationActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class DoctorCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing twice.
   */
  private DoctorCertificationActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewActyLeftLlayout;

  private View viewNextStep;

  private View viewMyTvKefu;

  public DoctorCertificationActivity_ViewBinding(DoctorCertificationActivity target) {
    // Binds against the decor view, so the layout must already be set or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorCertificationActivity_ViewBinding(final DoctorCertificationActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    viewNextStep = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // name_tips is bound as a field only and takes no click.
    target.mTipsTxt = Utils.findRequiredViewAsType(source, R.id.name_tips, "field 'mTipsTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tv_kefu, "field 'myKefu' and method 'onViewClicked'");
    target.myKefu = Utils.castView(view, R.id.my_tv_kefu, "field 'myKefu'", TextView.class);
    viewMyTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back layout has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails the null check above.
    this.target = null;

    target.nextStep = null;
    target.mTipsTxt = null;
    target.myKefu = null;

    // Removing the listeners keeps the views from holding the activity after unbinding.
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewMyTvKefu.setOnClickListener(null);
    viewMyTvKefu = null;
  }
}
