/*
 * Finds the template screen's views inside a root view, assigns them to the activity's fields, and
 * routes clicks on seven views to the activity's single onViewClicked handler, which has to switch
 * on the view id to tell them apart. Every clickable view is also kept in a private field so that
 * unbind can detach its listener later. The one-argument constructor uses the window's decor view
 * as the root, so the activity's content view must already be set when it runs. unbind clears the
 * activity's fields and listeners, and a second call throws.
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

/**
 * 添加处方协定模板
 */

public class AddPrescriptionAgreementTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; set to null there and then used as the marker that the bindings are already
   * cleared.
   */
  private AddPrescriptionAgreementTemplateActivity target;

  /**
   * These references let unbind remove listeners after the activity's own fields are nulled; the
   * last three have no matching activity field at all.
   */
  private View drugClassifyClick;
  private View groupClick;
  private View noneSelectPharmacyClick;
  private View selectPharmacyClick;
  private View leftLayoutClick;
  private View rightLayoutClick;
  private View changeKeyboardLayoutClick;

  public AddPrescriptionAgreementTemplateActivity_ViewBinding(
          AddPrescriptionAgreementTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPrescriptionAgreementTemplateActivity_ViewBinding(
          final AddPrescriptionAgreementTemplateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time rather than later as a null field.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_title, "field 'titleTxt'", EditText.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_price, "field 'priceTxt'", EditText.class);

    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the same object gets the listener and is stored for unbind.
    View click = Utils.findRequiredView(source, R.id.act_acp_class, "field 'drugClassifyTxt' and method 'onViewClicked'");
    target.drugClassifyTxt = Utils.castView(click, R.id.act_acp_class, "field 'drugClassifyTxt'", TextView.class);
    // DebouncingOnClickListener ignores a click that follows too closely after one it has just
    // handled, so a quick double tap reaches onViewClicked once.
    target.drugClassifyTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    drugClassifyClick = click;
    click = Utils.findRequiredView(source, R.id.act_acp_group, "field 'groupTxt' and method 'onViewClicked'");
    target.groupTxt = Utils.castView(click, R.id.act_acp_group, "field 'groupTxt'", TextView.class);
    target.groupTxt.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    groupClick = click;
    target.remarkTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_remark, "field 'remarkTxt'", EditText.class);
    target.drugNumTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_drugnum, "field 'drugNumTxt'", TextView.class);
    target.weightTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_weight, "field 'weightTxt'", TextView.class);

    click = Utils.findRequiredView(source, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy' and method 'onViewClicked'");
    target.selectNonePharmacy = Utils.castView(click, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy'", LinearLayout.class);
    target.selectNonePharmacy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    noneSelectPharmacyClick = click;
    target.drugRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_drug_recycler, "field 'drugRecycler'", RecyclerView.class);
    click = Utils.findRequiredView(source, R.id.act_p_select_pharmacy, "field 'selectPharmacy' and method 'onViewClicked'");
    target.selectPharmacy = Utils.castView(click, R.id.act_p_select_pharmacy, "field 'selectPharmacy'", LinearLayout.class);
    target.selectPharmacy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    selectPharmacyClick = click;
    // The toolbar's left and right layouts and the keyboard switch are bound only for clicks; the
    // activity has no field for them.
    click = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutClick = click;
    click.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    click = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutClick = click;
    click.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    click = Utils.findRequiredView(source, R.id.act_ed_change_keyboard_layout, "method 'onViewClicked'");
    changeKeyboardLayoutClick = click;
    click.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddPrescriptionAgreementTemplateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes any later unbind call hit the exception above
    // instead of touching stale references.
    this.target = null;

    target.titleTxt = null;
    target.priceTxt = null;
    target.drugClassifyTxt = null;
    target.groupTxt = null;
    target.remarkTxt = null;
    target.drugNumTxt = null;
    target.weightTxt = null;
    target.selectNonePharmacy = null;
    target.drugRecycler = null;
    target.selectPharmacy = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // view tree no longer holds the activity through them.
    drugClassifyClick.setOnClickListener(null);
    drugClassifyClick = null;
    groupClick.setOnClickListener(null);
    groupClick = null;
    noneSelectPharmacyClick.setOnClickListener(null);
    noneSelectPharmacyClick = null;
    selectPharmacyClick.setOnClickListener(null);
    selectPharmacyClick = null;
    leftLayoutClick.setOnClickListener(null);
    leftLayoutClick = null;
    rightLayoutClick.setOnClickListener(null);
    rightLayoutClick = null;
    changeKeyboardLayoutClick.setOnClickListener(null);
    changeKeyboardLayoutClick = null;
  }
}
