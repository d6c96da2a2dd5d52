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
 * Binds a CommonlyUsedPrescriptionImportListFragment: typeRecycler, recycler and refreshLayout are
 * looked up by id under source, and patient_search clicks go to the fragment's onViewClicked. The
 * unbind call undoes every assignment and can run a single time.
 */
public class CommonlyUsedPrescriptionImportListFragment_ViewBinding implements Unbinder {
  private CommonlyUsedPrescriptionImportListFragment target;

  private View view7f090453;

  @UiThread
  public CommonlyUsedPrescriptionImportListFragment_ViewBinding(
      final CommonlyUsedPrescriptionImportListFragment target, View source) {
    this.target = target;

    // Scratch variable for views that are bound only for clicks and never stored on the fragment.
    View view;
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.patient_search, "method 'onViewClicked'");
    view7f090453 = view;
    // The anonymous listener calls the captured final target parameter, not this binding's field,
    // and passes the tapped view along as p0.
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
    CommonlyUsedPrescriptionImportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRecycler = null;
    target.recycler = null;
    target.refreshLayout = null;

    // The earlier null check is what keeps a second call from reaching here with view7f090453
    // already null.
    view7f090453.setOnClickListener(null);
    view7f090453 = null;
  }
}
