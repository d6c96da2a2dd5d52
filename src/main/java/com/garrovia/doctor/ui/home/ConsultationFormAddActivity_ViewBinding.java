/*
 * ButterKnife binding for ConsultationFormAddActivity. The constructor looks up each view by id in
 * the given root and writes the title, counter, fee, toggle and list views into the activity's
 * fields. It also attaches debouncing click listeners that route four views to onViewClicked. The
 * clickable views are kept in fields so unbind can detach their listeners and clear every
 * reference, and unbind works only once.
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

public class ConsultationFormAddActivity_ViewBinding implements Unbinder {
  private ConsultationFormAddActivity target;

  /**
   * Held only so that unbind can remove their click listeners.
   */
  private View decTabView;

  private View leftView;

  private View rightView;

  private View newView;

  public ConsultationFormAddActivity_ViewBinding(ConsultationFormAddActivity target) {
    // Binding against the decor view searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormAddActivity_ViewBinding(final ConsultationFormAddActivity target,
      View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw, with the quoted field name
    // in the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_cfa_title, "field 'mContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.act_cfa_title_num, "field 'mNum'", TextView.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.act_cfa_fee, "field 'mFee'", EditText.class);
    View view;
    // The toggle is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.act_cfa_dec_tab, "field 'decTab' and method 'onViewClicked'");
    target.decTab = Utils.castView(view, R.id.act_cfa_dec_tab, "field 'decTab'", ImageView.class);
    decTabView = view;
    // The debouncing listener drops clicks that come in quick succession before it forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfa_new, "method 'onViewClicked'");
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationFormAddActivity target = this.target;
    // Clearing target first makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mNum = null;
    target.mFee = null;
    target.decTab = null;
    target.recycler = null;

    // Removing each listener breaks the link from the views back to the activity.
    decTabView.setOnClickListener(null);
    decTabView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    newView.setOnClickListener(null);
    newView = null;
  }
}
