// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import android.widget.TextView;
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
 * Binds a HistoryPrescriptionImportListFragment: recycler, refreshLayout and historNum are stored
 * in its fields, while histor_set and histor_set_icon are bound only as click sources. Both clicks
 * land in the same onViewClicked, which receives the tapped view and so can tell the two apart by
 * id. unbind clears the fields and both listeners, and it can run only once.
 */
public class HistoryPrescriptionImportListFragment_ViewBinding implements Unbinder {
  private HistoryPrescriptionImportListFragment target;

  /**
   * Each clickable view has its own holder field so unbind can detach each listener separately.
   */
  private View view7f090aa8;

  private View view7f090aa9;

  @UiThread
  public HistoryPrescriptionImportListFragment_ViewBinding(
      final HistoryPrescriptionImportListFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.historNum = Utils.findRequiredViewAsType(source, R.id.histor_num, "field 'historNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.histor_set, "method 'onViewClicked'");
    view7f090aa8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused; its previous value is already saved in view7f090aa8.
    view = Utils.findRequiredView(source, R.id.histor_set_icon, "method 'onViewClicked'");
    view7f090aa9 = view;
    // A separate listener instance, though it calls the same method as the one above.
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
    HistoryPrescriptionImportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.historNum = null;

    view7f090aa8.setOnClickListener(null);
    view7f090aa8 = null;
    view7f090aa9.setOnClickListener(null);
    view7f090aa9 = null;
  }
}
