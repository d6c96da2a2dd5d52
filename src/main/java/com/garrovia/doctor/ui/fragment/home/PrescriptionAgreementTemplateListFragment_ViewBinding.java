// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a PrescriptionAgreementTemplateListFragment's recycler and refreshLayout and routes taps
 * on next_step to its onViewClicked. unbind clears the two fields, removes the listener from
 * next_step and can be called one time only.
 */
public class PrescriptionAgreementTemplateListFragment_ViewBinding implements Unbinder {
  private PrescriptionAgreementTemplateListFragment target;

  /**
   * Reference to the next_step view, needed only to detach its listener in unbind.
   */
  private View view7f090471;

  @UiThread
  public PrescriptionAgreementTemplateListFragment_ViewBinding(
      final PrescriptionAgreementTemplateListFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    view7f090471 = view;
    // The debouncing wrapper lets only one click through until the previous one has been handed
    // back to the main thread, so a quick double tap on next_step calls onViewClicked once.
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
    PrescriptionAgreementTemplateListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
