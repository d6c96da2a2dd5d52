// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PrescriptionOrderActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null between construction and unbind. unbind reads it into a local and then nulls it
   * so that a repeated unbind throws.
   */
  private PrescriptionOrderActivity target;

  /**
   * Seventeen private View fields follow, one for each click binding. The constructor fills them
   * and unbind clears them, both in the same order.
   */
  private View view7f09043d;

  private View view7f090773;

  private View view7f090794;

  private View view7f090777;

  private View view7f09077b;

  private View view7f09078b;

  private View view7f090532;

  private View view7f090790;

  private View view7f090784;

  private View view7f09079b;

  private View view7f090792;

  private View view7f090782;

  private View view7f09078e;

  private View view7f090775;

  private View view7f0903ef;

  private View view7f090791;

  private View view7f090789;

  @UiThread
  public PrescriptionOrderActivity_ViewBinding(PrescriptionOrderActivity target) {
    // Binds against the activity's decor view, so all fifty field ids and seventeen click ids must
    // exist in the layout that is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionOrderActivity_ViewBinding(final PrescriptionOrderActivity target,
      View source) {
    // Stored before any lookup, so if a later lookup throws, the binding object already refers to
    // the activity.
    this.target = target;

    View view;
    // titleTxt is display-only: it is fetched and cast in one call, and no listener is attached.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.acty_title, "field 'titleTxt'", TextView.class);
    // rightTxt is both a field and a click target. The view is fetched once, and the description
    // names both uses so that an exception identifies either one.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'rightTxt' and method 'onViewClicked'");
    // castView throws unless the view at acty_right_llayout is a TextView or a subclass of it. The
    // same instance then goes into view7f09043d for unbind.
    target.rightTxt = Utils.castView(view, R.id.acty_right_llayout, "field 'rightTxt'", TextView.class);
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six display-only TextViews, from timeTxt to decTxt, are bound here. None of them gets a
    // listener, so none needs a private View field.
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_time, "field 'timeTxt'", TextView.class);
    target.doctorNameTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_doctorname, "field 'doctorNameTxt'", TextView.class);
    target.paytimeTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_paytime, "field 'paytimeTxt'", TextView.class);
    target.shopCodeTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_shopcode, "field 'shopCodeTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_status, "field 'statusTxt'", TextView.class);
    target.decTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_dec, "field 'decTxt'", TextView.class);
    // cancelTxt through prescriptTxt repeat the field-plus-click pattern: one lookup, a checked
    // cast into the activity field, and a saved reference so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.act_pp_cancel, "field 'cancelTxt' and method 'onViewClicked'");
    target.cancelTxt = Utils.castView(view, R.id.act_pp_cancel, "field 'cancelTxt'", TextView.class);
    view7f090773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click in this class, from seventeen different views, reaches this one
        // onViewClicked, which gets the clicked view and must branch on it.
        target.onViewClicked(p0);
      }
    });
    // refundTxt follows the same pattern. Its View is saved in view7f090794, which unbind clears
    // third.
    view = Utils.findRequiredView(source, R.id.act_pp_refund, "field 'refundTxt' and method 'onViewClicked'");
    target.refundTxt = Utils.castView(view, R.id.act_pp_refund, "field 'refundTxt'", TextView.class);
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // delTxt is bound to act_pp_del. A layout view under that id that is not a TextView makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.act_pp_del, "field 'delTxt' and method 'onViewClicked'");
    target.delTxt = Utils.castView(view, R.id.act_pp_del, "field 'delTxt'", TextView.class);
    view7f090777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // expressTxt is the clickable entry here. The expressinfo layouts bound further down are
    // field-only and receive no clicks.
    view = Utils.findRequiredView(source, R.id.act_pp_express, "field 'expressTxt' and method 'onViewClicked'");
    target.expressTxt = Utils.castView(view, R.id.act_pp_express, "field 'expressTxt'", TextView.class);
    view7f09077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payshareTxt is bound the same way. The listener holds target, not the binding object, so it
    // keeps working until unbind removes it.
    view = Utils.findRequiredView(source, R.id.act_pp_payshare, "field 'payshareTxt' and method 'onViewClicked'");
    target.payshareTxt = Utils.castView(view, R.id.act_pp_payshare, "field 'payshareTxt'", TextView.class);
    view7f09078b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // act_pp_prescription and act_pp_prescript are distinct ids, bound to prescriptionTxt and
    // prescriptTxt respectively. Both forward clicks to the same handler.
    view = Utils.findRequiredView(source, R.id.act_pp_prescription, "field 'prescriptionTxt' and method 'onViewClicked'");
    target.prescriptionTxt = Utils.castView(view, R.id.act_pp_prescription, "field 'prescriptionTxt'", TextView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_prescript, "field 'prescriptTxt' and method 'onViewClicked'");
    target.prescriptTxt = Utils.castView(view, R.id.act_pp_prescript, "field 'prescriptTxt'", TextView.class);
    view7f090790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From confirmLayout to after2Txt every view is field-only. Each must match its declared class
    // or a subclass, or findRequiredViewAsType throws.
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.act_pp_confim, "field 'confirmLayout'", LinearLayout.class);
    target.expressinfo = Utils.findRequiredViewAsType(source, R.id.act_pp_expressinfo, "field 'expressinfo'", LinearLayout.class);
    // The three expressinfo layouts and their two text children are separate ids, so each must be
    // present even if the activity only shows some of them.
    target.expressinfo1 = Utils.findRequiredViewAsType(source, R.id.act_pp_expressinfo1, "field 'expressinfo1'", LinearLayout.class);
    target.expressinfo1Txt = Utils.findRequiredViewAsType(source, R.id.act_pp_expressinfo1_txt, "field 'expressinfo1Txt'", TextView.class);
    target.expressinfo2 = Utils.findRequiredViewAsType(source, R.id.act_pp_expressinfo2, "field 'expressinfo2'", LinearLayout.class);
    target.expressinfo2Txt = Utils.findRequiredViewAsType(source, R.id.act_pp_expressinfo2_txt, "field 'expressinfo2Txt'", TextView.class);
    target.expressinfo3 = Utils.findRequiredViewAsType(source, R.id.act_pp_expressinfo3, "field 'expressinfo3'", LinearLayout.class);
    // expressinfoRecycler, recycler1, drugRecycler, moneyRecycler and bonusRecycler are five
    // independent RecyclerViews. Each is looked up by its own id and none shares an adapter here.
    target.expressinfoRecycler = Utils.findRequiredViewAsType(source, R.id.expressinfo_recycler, "field 'expressinfoRecycler'", RecyclerView.class);
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_info, "field 'infoTxt'", TextView.class);
    target.phoneTxtLayout = Utils.findRequiredViewAsType(source, R.id.act_pp_phone_layout, "field 'phoneTxtLayout'", LinearLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_phone, "field 'phoneTxt'", TextView.class);
    target.mainTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_main, "field 'mainTxt'", TextView.class);
    target.diagnosisTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_diagnosis, "field 'diagnosisTxt'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    // infoShopLogo must be an ImageView, while the shop name and type next to it must be
    // TextViews.
    target.infoShopLogo = Utils.findRequiredViewAsType(source, R.id.act_pp_shop_logo, "field 'infoShopLogo'", ImageView.class);
    target.infoShopName = Utils.findRequiredViewAsType(source, R.id.act_pp_shop_name, "field 'infoShopName'", TextView.class);
    target.infoShopType = Utils.findRequiredViewAsType(source, R.id.act_pp_shop_type, "field 'infoShopType'", TextView.class);
    target.drugRecycler = Utils.findRequiredViewAsType(source, R.id.act_pp_drug_recycler, "field 'drugRecycler'", RecyclerView.class);
    target.totalNumTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_totalnum, "field 'totalNumTxt'", TextView.class);
    target.wayTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_way, "field 'wayTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_type, "field 'typeTxt'", TextView.class);
    target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_remark, "field 'remarkTxt'", TextView.class);
    target.remindTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_remind, "field 'remindTxt'", TextView.class);
    target.after1Txt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_after1, "field 'after1Txt'", TextView.class);
    target.after2Txt = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_after2, "field 'after2Txt'", TextView.class);
    // insureLayout is a clickable LinearLayout. Its icon, title and description children below are
    // bound as plain fields, so a tap on them reaches this listener only if they pass the click to
    // their parent.
    view = Utils.findRequiredView(source, R.id.act_pp_insure, "field 'insureLayout' and method 'onViewClicked'");
    target.insureLayout = Utils.castView(view, R.id.act_pp_insure, "field 'insureLayout'", LinearLayout.class);
    view7f090784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.insureIcon = Utils.findRequiredViewAsType(source, R.id.act_pp_insure_icon, "field 'insureIcon'", ImageView.class);
    target.insureTitle = Utils.findRequiredViewAsType(source, R.id.act_pp_insure_title, "field 'insureTitle'", TextView.class);
    target.insureDesc = Utils.findRequiredViewAsType(source, R.id.act_pp_insure_desc, "field 'insureDesc'", TextView.class);
    // moneyTxt, under act_pp_txt, is clickable. totalMoneyTxt and the money recycler that follow
    // are display-only.
    view = Utils.findRequiredView(source, R.id.act_pp_txt, "field 'moneyTxt' and method 'onViewClicked'");
    target.moneyTxt = Utils.castView(view, R.id.act_pp_txt, "field 'moneyTxt'", TextView.class);
    view7f09079b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_pp_moneytotal, "field 'totalMoneyTxt'", TextView.class);
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.act_pp_recycler, "field 'moneyRecycler'", RecyclerView.class);
    target.moneyRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.act_pp_recycler_layout, "field 'moneyRecyclerLayout'", LinearLayout.class);
    target.bonusLayout = Utils.findRequiredViewAsType(source, R.id.act_pp_usage_bonus, "field 'bonusLayout'", LinearLayout.class);
    target.bonusRecycler = Utils.findRequiredViewAsType(source, R.id.bonus_recycler, "field 'bonusRecycler'", RecyclerView.class);
    // The remaining seven click targets are method-only. No activity field is set for them, and
    // their View reference lives only in the private field.
    view = Utils.findRequiredView(source, R.id.act_pp_profile, "method 'onViewClicked'");
    view7f090792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_generate, "method 'onViewClicked'");
    view7f090782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_phone_copy, "method 'onViewClicked'");
    view7f09078e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_copy, "method 'onViewClicked'");
    view7f090775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // acty_left_llayout is bound near the end here, while other classes bind it first. Binding
    // order only changes which absent id is reported first.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_produce, "method 'onViewClicked'");
    view7f090791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // act_pp_money is a separate id from act_pp_moneytotal, and only act_pp_money receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.act_pp_money, "method 'onViewClicked'");
    view7f090789 = view;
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
    PrescriptionOrderActivity target = this.target;
    // A second call finds this.target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the field clears so that even an exception thrown mid-way
    // leaves the binding marked as cleared.
    this.target = null;

    // The fifty assignments below match the fifty activity fields set in the constructor. Any view
    // field added there needs a clear here too.
    target.titleTxt = null;
    target.rightTxt = null;
    target.timeTxt = null;
    target.doctorNameTxt = null;
    target.paytimeTxt = null;
    target.shopCodeTxt = null;
    target.statusTxt = null;
    target.decTxt = null;
    target.cancelTxt = null;
    target.refundTxt = null;
    target.delTxt = null;
    target.expressTxt = null;
    target.payshareTxt = null;
    target.prescriptionTxt = null;
    target.prescriptTxt = null;
    target.confirmLayout = null;
    target.expressinfo = null;
    target.expressinfo1 = null;
    target.expressinfo1Txt = null;
    target.expressinfo2 = null;
    target.expressinfo2Txt = null;
    target.expressinfo3 = null;
    target.expressinfoRecycler = null;
    target.infoTxt = null;
    target.phoneTxtLayout = null;
    target.phoneTxt = null;
    target.mainTxt = null;
    target.diagnosisTxt = null;
    target.recycler1 = null;
    target.infoShopLogo = null;
    target.infoShopName = null;
    target.infoShopType = null;
    target.drugRecycler = null;
    target.totalNumTxt = null;
    target.wayTxt = null;
    target.typeTxt = null;
    target.remarkTxt = null;
    target.remindTxt = null;
    target.after1Txt = null;
    target.after2Txt = null;
    target.insureLayout = null;
    target.insureIcon = null;
    target.insureTitle = null;
    target.insureDesc = null;
    target.moneyTxt = null;
    target.totalMoneyTxt = null;
    target.moneyRecycler = null;
    target.moneyRecyclerLayout = null;
    target.bonusLayout = null;
    target.bonusRecycler = null;

    // Only the seventeen views that received a listener are touched in this part. Field-only views
    // never had a listener, so there is nothing to remove from them.
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f090777.setOnClickListener(null);
    view7f090777 = null;
    view7f09077b.setOnClickListener(null);
    view7f09077b = null;
    view7f09078b.setOnClickListener(null);
    view7f09078b = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f090790.setOnClickListener(null);
    view7f090790 = null;
    view7f090784.setOnClickListener(null);
    view7f090784 = null;
    view7f09079b.setOnClickListener(null);
    view7f09079b = null;
    view7f090792.setOnClickListener(null);
    view7f090792 = null;
    view7f090782.setOnClickListener(null);
    view7f090782 = null;
    view7f09078e.setOnClickListener(null);
    view7f09078e = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
    // view7f0903ef is handled like the others. Each pair affects a single view, so the order of
    // the pairs does not matter.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090791.setOnClickListener(null);
    view7f090791 = null;
    view7f090789.setOnClickListener(null);
    view7f090789 = null;
  }
}
