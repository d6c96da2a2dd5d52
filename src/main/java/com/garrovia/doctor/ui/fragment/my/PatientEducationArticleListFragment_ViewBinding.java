/*
 * Attaches the refresh layout and the recycler from the fragment's inflated view to its fields,
 * and detaches them on unbind.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientEducationArticleListFragment_ViewBinding implements Unbinder {
  private PatientEducationArticleListFragment target;

  public PatientEducationArticleListFragment_ViewBinding(
      PatientEducationArticleListFragment target, View source) {
    this.target = target;

    // Throws if normal_view is missing or is not a SmartRefreshLayout, and the message names
    // refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pea_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientEducationArticleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
  }
}
