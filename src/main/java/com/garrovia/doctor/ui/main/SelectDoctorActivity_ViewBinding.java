/*
 * Binds SelectDoctorActivity's list, refresh layout and search field, and routes clicks on three
 * views to its onViewClicked. Views are looked up by id under a root view, which is the decor view
 * by default. The three clickable views are kept so that unbind can detach their listeners after
 * nulling the fields. unbind works once; a second call throws.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectDoctorActivity_ViewBinding implements Unbinder {
  private SelectDoctorActivity target;

  /**
   * Holds the back header container so its listener can be removed in unbind.
   */
  private View view7f0903ef;

  private View view7f090340;

  private View view7f090341;

  public SelectDoctorActivity_ViewBinding(SelectDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDoctorActivity_ViewBinding(final SelectDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks any of these ids, so the layout and the fields
    // must stay in step.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.act_sd_ed, "field 'searchEd'", EditText.class);
    // The three clickable views are not stored on the activity, so only these references let
    // unbind detach them later.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // The debounced listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_sd_produce, "method 'onViewClicked'");
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_sd_search, "method 'onViewClicked'");
    view7f090341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDoctorActivity target = this.target;
    // target is null after the first unbind, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.searchEd = null;

    // Clearing each listener drops the handler's reference to the activity.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f090341.setOnClickListener(null);
    view7f090341 = null;
  }
}
