/*
 * Connects a PrescriptionReccomendDetailActivity to its layout. The constructor looks up each
 * required view by id, stores nineteen of them into the activity's fields, and attaches click
 * listeners to seven views that all forward to the activity's single onViewClicked. Those seven
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears the activity's view fields and the listeners, and it throws if it
 * is called a second time.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Any change to a bound id or field name in the activity or layout must be mirrored here, or the
 * lookups fail when the screen opens.
 */
public class PrescriptionReccomendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks the bindings as already
   * released.
   */
  private PrescriptionReccomendDetailActivity target;

  /**
   * Each of the seven View fields holds a clickable view only so unbind can remove its listener;
   * right and llEdit are also written into the activity, the other five are not.
   */
  private View rightView;

  private View llEditView;

  private View actyLeftView;

  private View llShareView;

  private View actPrescriptionView;

  private View llWebBackView;

  private View llBuyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup throws.
   */
  public PrescriptionReccomendDetailActivity_ViewBinding(
      PrescriptionReccomendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionReccomendDetailActivity_ViewBinding(
      final PrescriptionReccomendDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // absent from the layout, so a missing view stops binding at that point.
    target.bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'bg'", LinearLayout.class);
    // Views that carry both a field and a click handler are fetched once and then cast, so the
    // field and the listener refer to the same View instance.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.acty_right_llayout, "field 'right'", ImageView.class);
    rightView = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked only once; the activity must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'llWeb'", RelativeLayout.class);
    target.llWebParent = Utils.findRequiredViewAsType(source, R.id.ll_web_parent, "field 'llWebParent'", LinearLayout.class);
    target.llMy = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tvPriceValue, "field 'tvPriceValue'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvTreat = Utils.findRequiredViewAsType(source, R.id.tv_treat, "field 'tvTreat'", TextView.class);
    target.tvEfficacy = Utils.findRequiredViewAsType(source, R.id.tv_efficacy, "field 'tvEfficacy'", TextView.class);
    target.tvTaboo = Utils.findRequiredViewAsType(source, R.id.tv_taboo, "field 'tvTaboo'", TextView.class);
    target.tvDec1 = Utils.findRequiredViewAsType(source, R.id.tv_dec1, "field 'tvDec1'", TextView.class);
    target.tvDec2 = Utils.findRequiredViewAsType(source, R.id.tv_dec2, "field 'tvDec2'", TextView.class);
    target.tvDec3 = Utils.findRequiredViewAsType(source, R.id.tv_dec3, "field 'tvDec3'", TextView.class);
    target.tvDec4 = Utils.findRequiredViewAsType(source, R.id.tv_dec4, "field 'tvDec4'", TextView.class);
    target.tvDec5 = Utils.findRequiredViewAsType(source, R.id.tv_dec5, "field 'tvDec5'", TextView.class);
    target.tvDec6 = Utils.findRequiredViewAsType(source, R.id.tv_dec6, "field 'tvDec6'", TextView.class);
    // From here on the views are click-only: no activity field is assigned, and the View is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_prescription, "method 'onViewClicked'");
    actPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_web_back, "method 'onViewClicked'");
    llWebBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onViewClicked'");
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a repeated unbind hits the
    // exception instead of clearing twice.
    PrescriptionReccomendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.right = null;
    target.llWeb = null;
    target.llWebParent = null;
    target.llMy = null;
    target.llBottom = null;
    target.llEdit = null;
    target.tvTitle = null;
    target.tvPriceValue = null;
    target.tvBuy = null;
    target.tvTreat = null;
    target.tvEfficacy = null;
    target.tvTaboo = null;
    target.tvDec1 = null;
    target.tvDec2 = null;
    target.tvDec3 = null;
    target.tvDec4 = null;
    target.tvDec5 = null;
    target.tvDec6 = null;

    // Listeners are detached from the stored views so that they no longer call back into the
    // released activity.
    rightView.setOnClickListener(null);
    rightView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    actyLeftView.setOnClickListener(null);
    actyLeftView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    actPrescriptionView.setOnClickListener(null);
    actPrescriptionView = null;
    llWebBackView.setOnClickListener(null);
    llWebBackView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
  }
}
