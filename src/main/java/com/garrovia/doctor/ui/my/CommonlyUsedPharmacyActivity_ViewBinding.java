/*
 * Connects CommonlyUsedPharmacyActivity's title and recycler fields and its onViewClicked handler
 * to views in its layout, and undoes this in unbind. Both toolbar layouts send clicks to the same
 * onViewClicked, which tells them apart by view id. References to the clicked views are kept so
 * unbind can detach their listeners.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class CommonlyUsedPharmacyActivity_ViewBinding implements Unbinder {
  private CommonlyUsedPharmacyActivity target;

  private View leftLayoutView;

  private View rightLayoutView;

  public CommonlyUsedPharmacyActivity_ViewBinding( CommonlyUsedPharmacyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonlyUsedPharmacyActivity_ViewBinding( final CommonlyUsedPharmacyActivity target,  View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, rather than
    // leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.acty_title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_ps_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonlyUsedPharmacyActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycler = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
