// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.TextView;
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

public class PrescriptionReccomendActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. The listener classes capture the constructor's
   * target parameter directly, not this field.
   */
  private PrescriptionReccomendActivity target;

  /**
   * The three private View fields are kept so that unbind can reach the back, iv_new and
   * act_pr_search views after the activity's own references are gone.
   */
  private View view7f0903ef;

  private View view7f0907b0;

  private View view7f090748;

  @UiThread
  public PrescriptionReccomendActivity_ViewBinding(PrescriptionReccomendActivity target) {
    // Uses the decor view as the lookup root. The activity's layout must therefore be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionReccomendActivity_ViewBinding(final PrescriptionReccomendActivity target,
      View source) {
    this.target = target;

    View view;
    // recycler and typeRecycler are two separate RecyclerViews under distinct ids, and both must
    // exist in the layout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    // mTitle must be a TextView under tv_title. It is display-only and gets no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    // refreshLayout is looked up under R.id.normal_view, and findRequiredViewAsType throws unless
    // that view is a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back view acty_left_llayout is a click target without an activity field, so its only
    // reference is view7f0903ef.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_new and act_pr_search also bind only a click, so the activity has no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.iv_new, "method 'onViewClicked'");
    view7f0907b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_search, "method 'onViewClicked'");
    view7f090748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives p0, the clicked view, which is how onViewClicked can tell the three
        // click sources apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionReccomendActivity target = this.target;
    // Rejects a repeated unbind with IllegalStateException instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The four activity fields are cleared first, so the activity no longer holds the views.
    target.recycler = null;
    target.typeRecycler = null;
    target.mTitle = null;
    target.refreshLayout = null;

    // Each listener is set to null before the field is dropped, because the listener's captured
    // target would otherwise stay reachable through the view.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f0907b0.setOnClickListener(null);
    view7f0907b0 = null;
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
  }
}
