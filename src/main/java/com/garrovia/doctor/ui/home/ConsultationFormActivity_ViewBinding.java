/*
 * Connects ConsultationFormActivity's view fields and its onViewClicked handler to views found by
 * id under a source view. The constructor assigns nine fields and sends clicks from five views to
 * onViewClicked through debouncing listeners. unbind reverses both and keeps the clickable views
 * only as long as it needs them.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationFormActivity_ViewBinding implements Unbinder {
  private ConsultationFormActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. Three of them (left,
   * info, dec) have no matching field in the activity.
   */
  private View leftView;

  private View sendLayoutView;

  private View rightView;

  private View infoView;

  private View decView;

  /**
   * The window's decor view is the search root, so the layout must already be set.
   * findRequiredView throws when an id is missing from the hierarchy.
   */
  public ConsultationFormActivity_ViewBinding(ConsultationFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormActivity_ViewBinding(final ConsultationFormActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once, cast to TextView, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.acty_right_llayout, "field 'right'", TextView.class);
    rightView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // cannot send or fetch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.act_cf_info_tab, "field 'infoTab'", ImageView.class);
    target.infoMore = Utils.findRequiredViewAsType(source, R.id.act_cf_info_more, "field 'infoMore'", LinearLayout.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.act_cf_fee, "field 'mFee'", TextView.class);
    target.decTab = Utils.findRequiredViewAsType(source, R.id.act_cf_dec_tab, "field 'decTab'", ImageView.class);
    target.decMore = Utils.findRequiredViewAsType(source, R.id.act_cf_dec_more, "field 'decMore'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_cf_send_layout, "field 'sendLayout' and method 'onViewClicked'");
    target.sendLayout = Utils.castView(view, R.id.act_cf_send_layout, "field 'sendLayout'", LinearLayout.class);
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendTxt = Utils.findRequiredViewAsType(source, R.id.act_cf_send, "field 'sendTxt'", TextView.class);
    // The left, info and dec views only take clicks, so no cast or field assignment is made for
    // them.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cf_info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cf_dec, "method 'onViewClicked'");
    decView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is set to null on the first. Fields are cleared before
   * listeners are removed, and every stored view reference is dropped so the activity can be
   * collected.
   */
  @Override
  public void unbind() {
    ConsultationFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.infoTab = null;
    target.infoMore = null;
    target.mFee = null;
    target.decTab = null;
    target.decMore = null;
    target.recycler = null;
    target.sendLayout = null;
    target.sendTxt = null;

    rightView.setOnClickListener(null);
    rightView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    decView.setOnClickListener(null);
    decView = null;
  }
}
