/*
 * Binds two recyclers and the refresh layout from the given view, wires the search view's clicks
 * to onViewClicked, and clears all of it in unbind.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the ConsultFragment views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class ConsultFragment_ViewBinding implements Unbinder {
  private ConsultFragment target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View viewFragmentConsultSearch;

  /**
   * Searches within source; there is no window-based constructor, so the caller must supply the
   * view.
   */
  public ConsultFragment_ViewBinding(final ConsultFragment target, View source) {
    this.target = target;

    View view;
    target.categoryRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_consult_category, "field 'categoryRecycler'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_consult_search, "method 'onViewClicked'");
    viewFragmentConsultSearch = view;
    // Debounced, so a quick double tap on search reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeat unbind throws at the check above.
    this.target = null;

    target.categoryRecycler = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Removing the listener drops its captured reference to the fragment.
    viewFragmentConsultSearch.setOnClickListener(null);
    viewFragmentConsultSearch = null;
  }
}
