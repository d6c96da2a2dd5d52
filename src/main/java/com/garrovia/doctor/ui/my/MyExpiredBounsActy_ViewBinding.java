/*
 * Connects MyExpiredBounsActy to its layout. It looks up the RecyclerView and the
 * SmartRefreshLayout into the activity's fields, and sends clicks on the left and right toolbar
 * containers to onViewClicked through debouncing listeners. The views that received listeners are
 * kept so that unbind can detach them. unbind clears the fields and listeners and may run only
 * once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyExpiredBounsActy_ViewBinding implements Unbinder {
  private MyExpiredBounsActy target;

  private View leftLayoutView;
  private View rightLayoutView;

  public MyExpiredBounsActy_ViewBinding(MyExpiredBounsActy target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyExpiredBounsActy_ViewBinding(final MyExpiredBounsActy target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field or method, if the id is missing from the layout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_ps_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyExpiredBounsActy target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
