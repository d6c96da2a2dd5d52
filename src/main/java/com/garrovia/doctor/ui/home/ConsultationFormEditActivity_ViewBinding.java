/*
 * Wires a ConsultationFormEditActivity's view fields and clicks to the views found under a root
 * view, and releases them again. The constructor looks up each required view by id and stores it
 * in the activity. It routes clicks on four views to the activity's single onViewClicked and keeps
 * those four views so that unbind can detach their listeners. unbind clears everything and throws
 * if called a second time.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationFormEditActivity_ViewBinding implements Unbinder {
  private ConsultationFormEditActivity target;

  private View view7f0900ac;

  private View view7f0903ef;

  private View view7f090421;

  private View view7f0900ae;

  public ConsultationFormEditActivity_ViewBinding(ConsultationFormEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormEditActivity_ViewBinding(final ConsultationFormEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_cfe_title, "field 'mContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.act_cfe_title_num, "field 'mNum'", TextView.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.act_cfe_fee, "field 'mFee'", EditText.class);
    // decTab is both a bound field and a click source, so it is found once as a plain View, then
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.act_cfe_dec_tab, "field 'decTab' and method 'onViewClicked'");
    target.decTab = Utils.castView(view, R.id.act_cfe_dec_tab, "field 'decTab'", ImageView.class);
    view7f0900ac = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; every bound
    // click goes to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // This view gets a click listener only and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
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
    view = Utils.findRequiredView(source, R.id.act_cfe_new, "method 'onViewClicked'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationFormEditActivity target = this.target;
    // A null target marks bindings that were already released, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mNum = null;
    target.mFee = null;
    target.decTab = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through
    // target.
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
