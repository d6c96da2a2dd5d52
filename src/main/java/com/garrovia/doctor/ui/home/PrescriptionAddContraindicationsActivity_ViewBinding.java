/*
 * Connects the activity's bound fields and its onViewClicked handler to views found under a root
 * view, and undoes the connection in unbind. The constructor looks up each id and throws with a
 * message naming the field or method if a required view is missing. It then sets the three view
 * fields and attaches to five views a click listener that forwards to onViewClicked. The five
 * views are kept in fields so that unbind can clear their listeners and null every reference.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionAddContraindicationsActivity_ViewBinding implements Unbinder {
  private PrescriptionAddContraindicationsActivity target;

  private View view1093;

  private View view1375;

  private View view1463;

  private View view87;

  private View view1096;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public PrescriptionAddContraindicationsActivity_ViewBinding(
      PrescriptionAddContraindicationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionAddContraindicationsActivity_ViewBinding(
      final PrescriptionAddContraindicationsActivity target, View source) {
    this.target = target;

    View view;
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_paq_recycler, "field 'recycler'", RecyclerView.class);
    // ll_add is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'onViewClicked'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    view1093 = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a quick double tap does not open two popups or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view1463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view1375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_bw_confirm, "method 'onViewClicked'");
    view87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see, "method 'onViewClicked'");
    view1096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionAddContraindicationsActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.recycler = null;
    target.ll_add = null;

    // Clearing each listener stops the views from holding the anonymous listeners, which reference
    // target.
    view1093.setOnClickListener(null);
    view1093 = null;
    view1463.setOnClickListener(null);
    view1463 = null;
    view1375.setOnClickListener(null);
    view1375 = null;
    view87.setOnClickListener(null);
    view87 = null;
    view1096.setOnClickListener(null);
    view1096 = null;
  }
}
