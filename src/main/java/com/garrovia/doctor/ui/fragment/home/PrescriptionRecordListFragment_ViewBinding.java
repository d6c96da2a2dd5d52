// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a PrescriptionRecordListFragment's recycler and refreshLayout once its layout is ready,
 * and nulls them in unbind, which guards against a second call.
 */
public class PrescriptionRecordListFragment_ViewBinding implements Unbinder {
  private PrescriptionRecordListFragment target;

  @UiThread
  public PrescriptionRecordListFragment_ViewBinding(PrescriptionRecordListFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws immediately if its id is missing, so a layout change surfaces
    // here rather than as a null field later.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    // After this, the fragment holds no view references from this binding.
    target.refreshLayout = null;
  }
}
