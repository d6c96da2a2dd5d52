/*
 * Connects SendPrescriptionSearchListActivity's view fields and click handler to views in its
 * layout, and releases them in unbind. The constructor fills the six view fields that the
 * activity's setup and handlers dereference. It also sends clicks on four views to the target's
 * onViewClicked, whose switch on the view id picks back, clear, search or clear-history. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind may run only
 * once.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SendPrescriptionSearchListActivity_ViewBinding implements Unbinder {
  private SendPrescriptionSearchListActivity target;

  private View actyLeftLlayoutView;

  private View listSearchClearView;

  private View listSearchSearchView;

  private View listSearchClearHistoryView;

  public SendPrescriptionSearchListActivity_ViewBinding(SendPrescriptionSearchListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding starts.
    this(target, target.getWindow().getDecorView());
  }

  public SendPrescriptionSearchListActivity_ViewBinding(
      final SendPrescriptionSearchListActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or the wrong view type throws, naming the field,
    // instead of leaving a null that would fail later in initEventAndData.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.list_search_top, "field 'topLayout'", LinearLayout.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.list_search_clear_history_ll, "field 'historyLl'", LinearLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The result list that initPrescriptionAdaper configures; it is distinct from historyRecycler,
    // which shows the keyword chips.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.list_search_txt, "field 'searchTxt'", EditText.class);
    View view;
    // The same local is reused for each clickable view; each one is also stored in a field so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap on search does not fire
    // two queries from the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_search_clear, "method 'onViewClicked'");
    listSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_search_search, "method 'onViewClicked'");
    listSearchSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear-history button; its id differs from list_search_clear_history_ll, the container
    // bound to historyLl.
    view = Utils.findRequiredView(source, R.id.list_search_clear_history, "method 'onViewClicked'");
    listSearchClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendPrescriptionSearchListActivity target = this.target;
    // Clearing target first marks the binding as used up; a second unbind throws instead of
    // touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so the views are not held past teardown.
    target.topLayout = null;
    target.historyLl = null;
    target.historyRecycler = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.searchTxt = null;

    // Each listener captures target, so it is removed before the view field is dropped to keep the
    // views from holding the activity.
    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    listSearchClearView.setOnClickListener(null);
    listSearchClearView = null;
    listSearchSearchView.setOnClickListener(null);
    listSearchSearchView = null;
    listSearchClearHistoryView.setOnClickListener(null);
    listSearchClearHistoryView = null;
  }
}
