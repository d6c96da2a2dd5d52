/*
 * Connects PrescriptionRecommendSearchListActivity's views to its fields and click handler. The
 * two-argument constructor looks up five views by id inside the source view and assigns them to
 * the activity's fields. It then puts a debounced click listener on four more views, and each one
 * forwards to target.onViewClicked. The one-argument constructor uses the window's decor view as
 * the source. unbind undoes all of this once, and a second call throws.
 */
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

public class PrescriptionRecommendSearchListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private PrescriptionRecommendSearchListActivity target;

  /**
   * This and the three view fields below are kept only so unbind can detach their click listeners.
   */
  private View actyLeftLlayoutView;

  private View listSearchClearView;

  private View listSearchSearchView;

  private View listSearchClearHistoryView;

  @UiThread
  public PrescriptionRecommendSearchListActivity_ViewBinding(
      PrescriptionRecommendSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionRecommendSearchListActivity_ViewBinding(
      final PrescriptionRecommendSearchListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description if the id is missing from the
    // layout or the view is not of the given class, so a mismatched layout fails here at
    // construction.
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.list_search_clear_history_ll, "field 'historyLl'", LinearLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.list_search_txt, "field 'searchTxt'", EditText.class);
    View view;
    // One local variable is reused for each clickable view; every listener passes the clicked view
    // on, so onViewClicked has to branch on its id.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    // A debouncing listener swallows rapid repeat clicks, so one tap cannot run the handler twice.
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
  @CallSuper
  public void unbind() {
    PrescriptionRecommendSearchListActivity target = this.target;
    // The null check runs before anything is cleared, so a second unbind throws instead of calling
    // methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyLl = null;
    target.historyRecycler = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.searchTxt = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that capture the activity.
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
