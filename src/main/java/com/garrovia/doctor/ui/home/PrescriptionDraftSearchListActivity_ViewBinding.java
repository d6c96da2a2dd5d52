// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class PrescriptionDraftSearchListActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared in unbind. The null check in unbind depends on this
   * field.
   */
  private PrescriptionDraftSearchListActivity target;

  /**
   * The four private View fields match the four click bindings below, in the same order, and are
   * read only by unbind.
   */
  private View view7f0903ef;

  private View view7f090456;

  private View view7f090457;

  private View view7f090459;

  @UiThread
  public PrescriptionDraftSearchListActivity_ViewBinding(
      PrescriptionDraftSearchListActivity target) {
    // Delegates with the decor view as the root. If this is called before the layout is set, every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionDraftSearchListActivity_ViewBinding(
      final PrescriptionDraftSearchListActivity target, View source) {
    this.target = target;

    View view;
    // searchTxt must be an EditText. The quoted string serves only to word the exception for an
    // absent or mistyped view.
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.list_search_txt, "field 'searchTxt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // historyLl and historyRecycler are plain fields with no listener, so unbind only nulls them
    // and no private copy is kept.
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.list_search_clear_history_ll, "field 'historyLl'", LinearLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // list_search_clear and list_search_clear_history are separate ids with separate listeners,
    // although both end up in the one onViewClicked.
    view = Utils.findRequiredView(source, R.id.list_search_clear, "method 'onViewClicked'");
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each click target. Its value is copied into a field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.list_search_clear_history, "method 'onViewClicked'");
    view7f090457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup throws part way through, the fields and listeners set before it stay in place,
    // because nothing here undoes them.
    view = Utils.findRequiredView(source, R.id.list_search_search, "method 'onViewClicked'");
    view7f090459 = view;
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
    PrescriptionDraftSearchListActivity target = this.target;
    // Guards against a double unbind: the second call sees null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The five field clears here match the five field lookups in the constructor. A new binding
    // needs a matching clear here too.
    target.searchTxt = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.historyLl = null;
    target.historyRecycler = null;

    // Each listener is removed before its reference is dropped, because once the field is null
    // unbind has no other way to reach the view.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
  }
}
