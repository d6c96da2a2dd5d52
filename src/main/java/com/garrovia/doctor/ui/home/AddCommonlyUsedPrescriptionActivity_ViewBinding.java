/*
 * Looks up the views of AddCommonlyUsedPrescriptionActivity by id, stores eight of them in the
 * activity's fields and sends clicks on five views to the activity's single onViewClicked method,
 * which tells them apart by view id. A binding is made once, through either constructor, and
 * released once through unbind, which nulls the fields and detaches the listeners. The five click
 * views are also kept here because unbind needs them to remove their listeners.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AddCommonlyUsedPrescriptionActivity_ViewBinding implements Unbinder {
  private AddCommonlyUsedPrescriptionActivity target;

  private View view7f09004a;

  private View view7f0901b7;

  private View view7f0901d0;

  private View view7f0903d1;

  private View view7f090403;

  public AddCommonlyUsedPrescriptionActivity_ViewBinding(AddCommonlyUsedPrescriptionActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout;
    // the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddCommonlyUsedPrescriptionActivity_ViewBinding(
      final AddCommonlyUsedPrescriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted text names the field in that message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_title, "field 'titleTxt'", EditText.class);
    // groupTxt is both a field and a click target, so the view is found once, cast for the field,
    // then kept and given a listener.
    view = Utils.findRequiredView(source, R.id.act_acp_group, "field 'groupTxt' and method 'onViewClicked'");
    target.groupTxt = Utils.castView(view, R.id.act_acp_group, "field 'groupTxt'", TextView.class);
    view7f09004a = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_remark, "field 'remarkTxt'", EditText.class);
    target.drugNumTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_drugnum, "field 'drugNumTxt'", TextView.class);
    target.weightTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_weight, "field 'weightTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy' and method 'onViewClicked'");
    target.selectNonePharmacy = Utils.castView(view, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy'", LinearLayout.class);
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drugRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_drug_recycler, "field 'drugRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_p_select_pharmacy, "field 'selectPharmacy' and method 'onViewClicked'");
    target.selectPharmacy = Utils.castView(view, R.id.act_p_select_pharmacy, "field 'selectPharmacy'", LinearLayout.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left and right header layouts get click handling only; no field of the activity refers
    // to them.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCommonlyUsedPrescriptionActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.groupTxt = null;
    target.remarkTxt = null;
    target.drugNumTxt = null;
    target.weightTxt = null;
    target.selectNonePharmacy = null;
    target.drugRecycler = null;
    target.selectPharmacy = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f090403.setOnClickListener(null);
    view7f090403 = null;
  }
}
