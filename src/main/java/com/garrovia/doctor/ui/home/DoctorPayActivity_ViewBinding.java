/*
 * Binds DoctorPayActivity's layout to its fields and click handler using ButterKnife. The
 * two-argument constructor looks up each view by id under source, checks its type, stores it on
 * the target, and routes seven views to target.onViewClicked through debouncing listeners. The
 * one-argument constructor searches the window's decor view, so it only works once the activity's
 * content has been set. unbind reverses all of this: it nulls the activity's view fields and
 * removes the listeners it kept track of, and it may be called only once.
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

public class DoctorPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DoctorPayActivity target;

  /**
   * The seven click views are kept here so unbind can detach their listeners. For the left layout,
   * address selector and coupon views, these fields are the only reference, because the activity
   * has no field for them.
   */
  private View moneyLayoutView;
  private View actDpPayView;
  private View discountMoneyLayoutView;
  private View warnBtnView;
  private View leftLayoutView;
  private View selectAddressView;
  private View couponView;

  /**
   * Uses the whole window's decor view as the search root, so every id below must exist somewhere
   * in the activity's current view tree.
   */
  public DoctorPayActivity_ViewBinding(DoctorPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing or has an unexpected view type, ButterKnife
   * throws an IllegalStateException naming the field or method from the description string. A
   * layout change therefore fails here, at bind time, and not later when a field is first used.
   */
  public DoctorPayActivity_ViewBinding(final DoctorPayActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.addaddress = Utils.findRequiredViewAsType(source, R.id.act_dp_addaddress, "field 'addaddress'", TextView.class);
    target.addname = Utils.findRequiredViewAsType(source, R.id.act_dp_addressname, "field 'addname'", TextView.class);
    target.addinfo = Utils.findRequiredViewAsType(source, R.id.act_dp_addressinfo, "field 'addinfo'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_type, "field 'typeTxt'", TextView.class);
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_info, "field 'infoTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_num, "field 'numTxt'", TextView.class);
    target.noTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_no, "field 'noTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_time, "field 'timeTxt'", TextView.class);
    target.promptTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_prompt, "field 'promptTxt'", TextView.class);
    target.totalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_moneytotal, "field 'totalMoneyTxt'", TextView.class);
    target.couponTxt = Utils.findRequiredViewAsType(source, R.id.act_dp_coupon_txt, "field 'couponTxt'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.totalRecyclerMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_p_totalmoney, "field 'totalRecyclerMoneyTxt'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so a single View instance serves
    // both the typed activity field and the listener registration. The description names both
    // field and method so an error points at both.
    view = Utils.findRequiredView(source, R.id.act_p_money, "field 'moneyLayout' and method 'onViewClicked'");
    target.moneyLayout = Utils.castView(view, R.id.act_p_money, "field 'moneyLayout'", LinearLayout.class);
    moneyLayoutView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this or any other debounced
    // view, until the main thread posts again. A rapid double tap on pay therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the tapped view to the same method, so onViewClicked can only
        // tell them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.moneyRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.act_p_recycler_layout, "field 'moneyRecyclerLayout'", LinearLayout.class);
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_recycler, "field 'moneyRecycler'", RecyclerView.class);
    target.moneyIcon = Utils.findRequiredViewAsType(source, R.id.act_p_icon, "field 'moneyIcon'", ImageView.class);
    // The pay button follows the same find, cast, remember and listen sequence as the money layout
    // above.
    view = Utils.findRequiredView(source, R.id.act_dp_pay, "field 'actDpPay' and method 'onViewClicked'");
    target.actDpPay = Utils.castView(view, R.id.act_dp_pay, "field 'actDpPay'", TextView.class);
    actDpPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discountTotalRecyclerMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_p_discount_totalmoney, "field 'discountTotalRecyclerMoneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_p_discount_money, "field 'discountMoneyLayout' and method 'onViewClicked'");
    target.discountMoneyLayout = Utils.castView(view, R.id.act_p_discount_money, "field 'discountMoneyLayout'", LinearLayout.class);
    discountMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discountMoneyRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.act_p_discount_recycler_layout, "field 'discountMoneyRecyclerLayout'", LinearLayout.class);
    target.discountMoneyRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_discount_recycler, "field 'discountMoneyRecycler'", RecyclerView.class);
    target.discountMoneyIcon = Utils.findRequiredViewAsType(source, R.id.act_p_discount_icon, "field 'discountMoneyIcon'", ImageView.class);
    target.warnLayout = Utils.findRequiredViewAsType(source, R.id.act_dp_warn_layout, "field 'warnLayout'", LinearLayout.class);
    target.warnDec = Utils.findRequiredViewAsType(source, R.id.act_dp_warn_dec, "field 'warnDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_dp_warn_btn, "field 'warnBtn' and method 'onViewClicked'");
    target.warnBtn = Utils.castView(view, R.id.act_dp_warn_btn, "field 'warnBtn'", TextView.class);
    warnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding: no activity field is assigned, so leftLayoutView holds the only
    // reference needed to detach it later.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_dp_selectaddress, "method 'onViewClicked'");
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_dp_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. After it runs, the activity's bound fields are null,
   * and code that reads them afterwards gets a NullPointerException.
   */
  @Override
  public void unbind() {
    DoctorPayActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on the View
    // fields already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, in the same order. A field added to the
    // constructor needs a matching line here.
    target.addaddress = null;
    target.addname = null;
    target.addinfo = null;
    target.typeTxt = null;
    target.infoTxt = null;
    target.numTxt = null;
    target.noTxt = null;
    target.timeTxt = null;
    target.promptTxt = null;
    target.totalMoneyTxt = null;
    target.couponTxt = null;
    target.recycler1 = null;
    target.totalRecyclerMoneyTxt = null;
    target.moneyLayout = null;
    target.moneyRecyclerLayout = null;
    target.moneyRecycler = null;
    target.moneyIcon = null;
    target.actDpPay = null;
    target.discountTotalRecyclerMoneyTxt = null;
    target.discountMoneyLayout = null;
    target.discountMoneyRecyclerLayout = null;
    target.discountMoneyRecycler = null;
    target.discountMoneyIcon = null;
    target.warnLayout = null;
    target.warnDec = null;
    target.warnBtn = null;

    // The anonymous listeners capture target, so detaching them drops each view's path back to the
    // activity. Nulling the View fields then releases this binding's hold on the views.
    moneyLayoutView.setOnClickListener(null);
    moneyLayoutView = null;
    actDpPayView.setOnClickListener(null);
    actDpPayView = null;
    discountMoneyLayoutView.setOnClickListener(null);
    discountMoneyLayoutView = null;
    warnBtnView.setOnClickListener(null);
    warnBtnView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
