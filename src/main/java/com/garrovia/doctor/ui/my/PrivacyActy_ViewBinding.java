/*
 * Looks up the privacy screen's top bar, recycler list and refresh layout under a root view and
 * stores them in the matching PrivacyActy fields. unbind later nulls those fields so the activity
 * no longer holds the views.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.garrovia.doctor.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PrivacyActy_ViewBinding implements Unbinder {
  private PrivacyActy target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public PrivacyActy_ViewBinding(PrivacyActy target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActy_ViewBinding(PrivacyActy target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.acty_privacy_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.acty_privacy_srefreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyActy target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
