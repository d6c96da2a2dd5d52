/*
 * Connects the article send list activity to its layout. The constructor looks up the refresh
 * layout and recycler inside source, stores them in the activity's fields, and sends clicks on the
 * back, send and add views to onViewClicked. unbind reverses all of this once and then refuses to
 * run again.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientEducationArticleSendListActivity_ViewBinding implements Unbinder {
  private PatientEducationArticleSendListActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0903ef;

  private View view7f090294;

  private View view7f090421;

  public PatientEducationArticleSendListActivity_ViewBinding(PatientEducationArticleSendListActivity target) {
    // The window's decor view is used as the search root, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PatientEducationArticleSendListActivity_ViewBinding(final PatientEducationArticleSendListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pea_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // DebouncingOnClickListener swallows quick repeat taps, so a double tap on back or send does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pea_send, "method 'onViewClicked'");
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientEducationArticleSendListActivity target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
  }
}
