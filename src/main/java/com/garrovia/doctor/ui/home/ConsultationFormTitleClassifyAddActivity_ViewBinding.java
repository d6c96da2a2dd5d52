/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up six
 * views by id and stores them in the activity's fields, then attaches listeners to six clickable
 * views, each of which calls onViewClicked with the clicked view. The clickable views are also
 * kept here so unbind can later detach their listeners and clear every reference.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationFormTitleClassifyAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which makes a second unbind call fail.
   */
  private ConsultationFormTitleClassifyAddActivity target;

  private View leftLlayoutView;

  private View rightLlayoutView;

  private View newView;

  private View importView;

  private View emptyNewView;

  private View emptyImportView;

  public ConsultationFormTitleClassifyAddActivity_ViewBinding(
      ConsultationFormTitleClassifyAddActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormTitleClassifyAddActivity_ViewBinding(
      final ConsultationFormTitleClassifyAddActivity target, View source) {
    this.target = target;

    // The description string goes into the error raised when a required view is missing from
    // source.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.act_cftca_empty, "field 'emptyLayout'", LinearLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.act_cftca_empty_scroll, "field 'scrollLayout'", NestedScrollView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.act_cftca_bottom, "field 'bottomLayout'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_cftca_title, "field 'mContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.act_cftca_title_num, "field 'mNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // One local is reused for each clickable view; the matching field keeps each view for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a fast
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cftca_new, "method 'onViewClicked'");
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cftca_import, "method 'onViewClicked'");
    importView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cftca_empty_new, "method 'onViewClicked'");
    emptyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cftca_empty_import, "method 'onViewClicked'");
    emptyImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationFormTitleClassifyAddActivity target = this.target;
    // Binding can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.emptyLayout = null;
    target.scrollLayout = null;
    target.bottomLayout = null;
    target.mContent = null;
    target.mNum = null;
    target.recycler = null;

    // Removes each listener before dropping the view, because the listeners hold the activity and
    // would otherwise keep it reachable through the view.
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    rightLlayoutView.setOnClickListener(null);
    rightLlayoutView = null;
    newView.setOnClickListener(null);
    newView = null;
    importView.setOnClickListener(null);
    importView = null;
    emptyNewView.setOnClickListener(null);
    emptyNewView = null;
    emptyImportView.setOnClickListener(null);
    emptyImportView = null;
  }
}
