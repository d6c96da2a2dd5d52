/*
 * Connects an OtherPayWayActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and wires the clickable ones to the activity's single onViewClicked
 * handler; unbind reverses all of it. The eight View fields hold the views that got a listener,
 * including the back layout, which has no activity field, so unbind can detach listeners without
 * searching again. Binding needs the activity's content view to be set already, and unbind may run
 * only once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class OtherPayWayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a second unbind detects the
   * repeat by finding it null.
   */
  private OtherPayWayActivity target;

  /**
   * These hold the views that received click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View rightView;
  private View addlayoutView;
  private View facepayView;
  private View wechatwebpayView;
  private View wechatminpayView;
  private View oapayView;
  private View doctorView;
  private View leftView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's current view hierarchy.
   */
  public OtherPayWayActivity_ViewBinding(OtherPayWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherPayWayActivity_ViewBinding(final OtherPayWayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.acty_right_llayout, "field 'right'", TextView.class);
    rightView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been released on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes itself, so the activity can tell
        // by its id which one was tapped.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so they need no View
    // field here.
    target.addtitle = Utils.findRequiredViewAsType(source, R.id.act_opw_addtitle, "field 'addtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_opw_adress, "field 'addlayout' and method 'onViewClicked'");
    target.addlayout = Utils.castView(view, R.id.act_opw_adress, "field 'addlayout'", LinearLayout.class);
    addlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addname = Utils.findRequiredViewAsType(source, R.id.act_opw_addname, "field 'addname'", TextView.class);
    target.addinfo = Utils.findRequiredViewAsType(source, R.id.act_opw_addinfo, "field 'addinfo'", TextView.class);
    target.paytitle = Utils.findRequiredViewAsType(source, R.id.act_opw_paytitle, "field 'paytitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_opw_facepay, "field 'facepaylayout' and method 'onViewClicked'");
    target.facepaylayout = Utils.castView(view, R.id.act_opw_facepay, "field 'facepaylayout'", LinearLayout.class);
    facepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_opw_wechatwebpay, "field 'wechatwebpaylayout' and method 'onViewClicked'");
    target.wechatwebpaylayout = Utils.castView(view, R.id.act_opw_wechatwebpay, "field 'wechatwebpaylayout'", LinearLayout.class);
    wechatwebpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_opw_wechatminpay, "field 'wechatminpaylayout' and method 'onViewClicked'");
    target.wechatminpaylayout = Utils.castView(view, R.id.act_opw_wechatminpay, "field 'wechatminpaylayout'", LinearLayout.class);
    wechatminpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_opw_oapay, "field 'oapaylayout' and method 'onViewClicked'");
    target.oapaylayout = Utils.castView(view, R.id.act_opw_oapay, "field 'oapaylayout'", LinearLayout.class);
    oapayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctortitle = Utils.findRequiredViewAsType(source, R.id.act_opw_doctortitle, "field 'doctortitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_opw_doctor, "field 'doctorlayout' and method 'onViewClicked'");
    target.doctorlayout = Utils.castView(view, R.id.act_opw_doctor, "field 'doctorlayout'", LinearLayout.class);
    doctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miniShareView = Utils.findRequiredViewAsType(source, R.id.mini_share_view, "field 'miniShareView'", LinearLayout.class);
    target.miniShareName = Utils.findRequiredViewAsType(source, R.id.mini_share_name, "field 'miniShareName'", TextView.class);
    target.miniShareTime = Utils.findRequiredViewAsType(source, R.id.mini_share_time, "field 'miniShareTime'", TextView.class);
    target.miniShareInfo = Utils.findRequiredViewAsType(source, R.id.mini_share_info, "field 'miniShareInfo'", TextView.class);
    target.miniSharePay = Utils.findRequiredViewAsType(source, R.id.mini_share_pay, "field 'miniSharePay'", TextView.class);
    // The back layout binds only a click, so no activity field is set and leftView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the steps below still reach the
    // activity while a later call sees null and throws.
    OtherPayWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.addtitle = null;
    target.addlayout = null;
    target.addname = null;
    target.addinfo = null;
    target.paytitle = null;
    target.facepaylayout = null;
    target.wechatwebpaylayout = null;
    target.wechatminpaylayout = null;
    target.oapaylayout = null;
    target.doctortitle = null;
    target.doctorlayout = null;
    target.miniShareView = null;
    target.miniShareName = null;
    target.miniShareTime = null;
    target.miniShareInfo = null;
    target.miniSharePay = null;

    // Removing each listener stops it from keeping the activity reachable through the view. These
    // fields cannot be null here because the constructor set all of them.
    rightView.setOnClickListener(null);
    rightView = null;
    addlayoutView.setOnClickListener(null);
    addlayoutView = null;
    facepayView.setOnClickListener(null);
    facepayView = null;
    wechatwebpayView.setOnClickListener(null);
    wechatwebpayView = null;
    wechatminpayView.setOnClickListener(null);
    wechatminpayView = null;
    oapayView.setOnClickListener(null);
    oapayView = null;
    doctorView.setOnClickListener(null);
    doctorView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
