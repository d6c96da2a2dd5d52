/*
 * Connects a ConsultationFormTitleLibraryActivity to its views. The constructor writes three
 * looked-up views into the activity's own fields and attaches debounced listeners to three
 * clickable views, all of which forward to the single onViewClicked method. unbind must run once,
 * after construction, to drop those references. The private View fields exist so that unbind can
 * reach the listener-bearing views again.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the ConsultationFormTitleLibraryActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class ConsultationFormTitleLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value is how unbind recognises a second
   * call.
   */
  private ConsultationFormTitleLibraryActivity target;

  private View viewActyLeftLlayout;

  private View viewListSearchSearch;

  private View viewActCftlImport;

  public ConsultationFormTitleLibraryActivity_ViewBinding(ConsultationFormTitleLibraryActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be in
    // place when this runs, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormTitleLibraryActivity_ViewBinding(final ConsultationFormTitleLibraryActivity target, View source) {
    this.target = target;

    View view;
    // Writes directly into the activity's fields, so those fields cannot be private. The quoted
    // text is only used to name the field in the exception thrown when the id is absent or the
    // view has the wrong type.
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.list_search_txt, "field 'searchTxt'", EditText.class);
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.act_cftl_title_recycler, "field 'titleRecycler'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_cftl_viewpager, "field 'mViewPager'", ViewPager.class);
    // This click target has no activity field. The View is kept in a private field only so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click targets land in the same onViewClicked, which receives the clicked view
        // as its argument and has to tell the sources apart from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_search_search, "method 'onViewClicked'");
    viewListSearchSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cftl_import, "method 'onViewClicked'");
    viewActCftlImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationFormTitleLibraryActivity target = this.target;
    // A second unbind finds target already null and throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTxt = null;
    target.titleRecycler = null;
    target.mViewPager = null;

    // Removing each listener matters because the anonymous listener captures target, so a view
    // that outlives the activity would otherwise keep the activity reachable.
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewListSearchSearch.setOnClickListener(null);
    viewListSearchSearch = null;
    viewActCftlImport.setOnClickListener(null);
    viewActCftlImport = null;
  }
}
