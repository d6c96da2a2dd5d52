/*
 * Connects AssistantAddActivity's @BindView fields and its onViewClicked handler to the views in
 * its layout. The constructor finds each view by id under the source view and assigns it to the
 * activity's field. It attaches debouncing click listeners to the confirm button and the back
 * area, and both forward to onViewClicked. The clickable views are kept so unbind can remove their
 * listeners. unbind also nulls every bound field, and a second call throws.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AssistantAddActivity_ViewBinding implements Unbinder {
  private AssistantAddActivity target;

  private View confirmBtnClick;

  private View leftLayoutClick;

  public AssistantAddActivity_ViewBinding(AssistantAddActivity target) {
    // With no source given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AssistantAddActivity_ViewBinding(final AssistantAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or the view has the wrong
    // type.
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.acty_aa_name, "field 'nameEd'", EditText.class);
    target.mobileEd = Utils.findRequiredViewAsType(source, R.id.acty_aa_mobile, "field 'mobileEd'", EditText.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.acty_aa_money_label, "field 'moneyTxt'", TextView.class);
    target.moneyEd = Utils.findRequiredViewAsType(source, R.id.acty_aa_money, "field 'moneyEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.acty_aa_confirm, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.acty_aa_confirm, "field 'confirmBtn'", TextView.class);
    // Kept only so that unbind can remove this listener later.
    confirmBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.show_recycler, "field 'recycler'", RecyclerView.class);
    target.showNoticeTitle = Utils.findRequiredViewAsType(source, R.id.show_notice_title, "field 'showNoticeTitle'", TextView.class);
    target.showNoticeTxt = Utils.findRequiredViewAsType(source, R.id.show_notice_txt, "field 'showNoticeTxt'", TextView.class);
    // The back area is only looked up to attach a click listener; it is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssistantAddActivity target = this.target;
    // target is cleared at the start, so calling unbind twice fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEd = null;
    target.mobileEd = null;
    target.moneyTxt = null;
    target.moneyEd = null;
    target.confirmBtn = null;
    target.recycler = null;
    target.showNoticeTitle = null;
    target.showNoticeTxt = null;

    confirmBtnClick.setOnClickListener(null);
    confirmBtnClick = null;
    leftLayoutClick.setOnClickListener(null);
    leftLayoutClick = null;
  }
}
