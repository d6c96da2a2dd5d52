/*
 * Connects the prescription preview screen's layout to its activity: the constructor finds each
 * view by resource id and stores it in a field on the activity, and five clickable views are
 * routed to the activity's single onViewClicked(View) handler. Those five views are also kept
 * here, so unbind() can remove their listeners after it nulls the activity's fields. unbind() may
 * run only once, and a second call throws.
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

public class PrescriptionPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(); unbind() uses its null value to detect a repeated call.
   */
  private PrescriptionPreviewActivity target;

  /**
   * Each of the five view fields keeps a clicked view only so its listener can be removed in
   * unbind().
   */
  private View moneyTxtClickView;

  private View produceClickView;

  private View leftClickView;

  private View moneyClickView;

  private View phoneCopyClickView;

  public PrescriptionPreviewActivity_ViewBinding(PrescriptionPreviewActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionPreviewActivity_ViewBinding(final PrescriptionPreviewActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field description if the
    // id is missing from the layout or the view has a different class.
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_info, "field 'infoTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_phone, "field 'phoneTxt'", TextView.class);
    target.mainTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_main, "field 'mainTxt'", TextView.class);
    target.diagnosisTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_diagnosis, "field 'diagnosisTxt'", TextView.class);
    // The three recycler views are only stored; adapters and layout managers are set elsewhere,
    // not here.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.infoShopLogo = Utils.findRequiredViewAsType(source, R.id.act_pp_shop_logo, "field 'infoShopLogo'", ImageView.class);
    target.infoShopType = Utils.findRequiredViewAsType(source, R.id.act_pp_shop_type, "field 'infoShopType'", TextView.class);
    target.infoShopName = Utils.findRequiredViewAsType(source, R.id.act_pp_shop_name, "field 'infoShopName'", TextView.class);
    target.drugRecycler = Utils.findRequiredViewAsType(source, R.id.act_pp_drug_recycler, "field 'drugRecycler'", RecyclerView.class);
    target.totalNumTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_totalnum, "field 'totalNumTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_type, "field 'typeTxt'", TextView.class);
    target.wayTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_way, "field 'wayTxt'", TextView.class);
    target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_remark, "field 'remarkTxt'", TextView.class);
    target.remindTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_remind, "field 'remindTxt'", TextView.class);
    target.after1Txt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_after1, "field 'after1Txt'", TextView.class);
    target.after2Txt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_after2, "field 'after2Txt'", TextView.class);
    target.moneyRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.act_pp_recycler_layout, "field 'moneyRecyclerLayout'", LinearLayout.class);
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.act_pp_recycler, "field 'moneyRecycler'", RecyclerView.class);
    target.totalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_moneytotal, "field 'totalMoneyTxt'", TextView.class);
    // This view is both stored as moneyTxt and made clickable, so it is looked up once, cast for
    // the field, and the untyped reference keeps the listener.
    View view = Utils.findRequiredView(source, R.id.act_pp_txt, "field 'moneyTxt' and method 'onViewClicked'");
    target.moneyTxt = Utils.castView(view, R.id.act_pp_txt, "field 'moneyTxt'", TextView.class);
    moneyTxtClickView = view;
    // The debouncing listener drops clicks until a message posted to the main thread runs; since
    // all five listeners call the same method, the activity must switch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The produceLayout field is declared through a TextView cast, so a different view class under
    // this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.act_pp_produce, "field 'produceLayout' and method 'onViewClicked'");
    target.produceLayout = Utils.castView(view, R.id.act_pp_produce, "field 'produceLayout'", TextView.class);
    produceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: the activity gets no field for the left layout and sees it only as the
    // argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_money, "method 'onViewClicked'");
    moneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone copy control is also method-only; the phone number itself is bound separately as
    // phoneTxt.
    view = Utils.findRequiredView(source, R.id.act_pp_phone_copy, "method 'onViewClicked'");
    phoneCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeat call hit the guard above.
    this.target = null;

    target.infoTxt = null;
    target.phoneTxt = null;
    target.mainTxt = null;
    target.diagnosisTxt = null;
    target.recycler1 = null;
    target.infoShopLogo = null;
    target.infoShopType = null;
    target.infoShopName = null;
    target.drugRecycler = null;
    target.totalNumTxt = null;
    target.typeTxt = null;
    target.wayTxt = null;
    target.remarkTxt = null;
    target.remindTxt = null;
    target.after1Txt = null;
    target.after2Txt = null;
    target.moneyRecyclerLayout = null;
    target.moneyRecycler = null;
    target.totalMoneyTxt = null;
    target.moneyTxt = null;
    target.produceLayout = null;

    // The anonymous listeners capture the activity, so removing them keeps these views from
    // holding the activity after unbinding.
    moneyTxtClickView.setOnClickListener(null);
    moneyTxtClickView = null;
    produceClickView.setOnClickListener(null);
    produceClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    moneyClickView.setOnClickListener(null);
    moneyClickView = null;
    phoneCopyClickView.setOnClickListener(null);
    phoneCopyClickView = null;
  }
}
