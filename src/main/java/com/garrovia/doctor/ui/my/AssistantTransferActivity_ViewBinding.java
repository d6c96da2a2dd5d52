/*
 * Binds AssistantTransferActivity to its layout. It assigns the amount input, the tip text and the
 * list to the activity's fields, and it sends clicks on the back, "all" and confirm views to one
 * onViewClicked method. Each lookup is by id under a source view and fails with an exception
 * naming the field or method if the view is missing or of the wrong type. unbind reverses the
 * work; it may run only once.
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

public class AssistantTransferActivity_ViewBinding implements Unbinder {
  private AssistantTransferActivity target;

  /**
   * The clickable views are kept here, not on the activity, so that unbind can remove their
   * listeners.
   */
  private View actyLeftLlayout;

  private View actAtAll;

  private View actAtConfirm;

  public AssistantTransferActivity_ViewBinding(AssistantTransferActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AssistantTransferActivity_ViewBinding(final AssistantTransferActivity target,
      View source) {
    this.target = target;

    target.moneyEd = Utils.findRequiredViewAsType(source, R.id.act_at_money_ed, "field 'moneyEd'", EditText.class);
    target.atTip = Utils.findRequiredViewAsType(source, R.id.act_at_tip, "field 'atTip'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.aat_recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayout = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this handler; the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_at_all, "method 'onViewClicked'");
    actAtAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_at_confirm, "method 'onViewClicked'");
    actAtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssistantTransferActivity target = this.target;
    // A second unbind has no bindings left to clear, so it throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyEd = null;
    target.atTip = null;
    target.recycler = null;

    // Each listener captures target, so it is detached here; otherwise the views would keep the
    // activity reachable.
    actyLeftLlayout.setOnClickListener(null);
    actyLeftLlayout = null;
    actAtAll.setOnClickListener(null);
    actAtAll = null;
    actAtConfirm.setOnClickListener(null);
    actAtConfirm = null;
  }
}
