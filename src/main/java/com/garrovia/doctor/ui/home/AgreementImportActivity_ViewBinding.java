// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

import android.view.View;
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

/**
 * Binds an AgreementImportActivity's refreshLayout, typeRecycler and recycler, and routes taps on
 * patient_search to its onViewClicked. An activity can be bound from its window's decor view or
 * from any given root; unbind clears the fields and the listener, and it can run only once.
 */
public class AgreementImportActivity_ViewBinding implements Unbinder {
  private AgreementImportActivity target;

  private View view7f090453;

  @UiThread
  public AgreementImportActivity_ViewBinding(AgreementImportActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementImportActivity_ViewBinding(final AgreementImportActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.patient_search, "method 'onViewClicked'");
    view7f090453 = view;
    // The listener captures the final target parameter and passes the tapped view on as p0.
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
    AgreementImportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.typeRecycler = null;
    target.recycler = null;

    // Removing the listener stops the view from referencing the activity through the captured
    // target.
    view7f090453.setOnClickListener(null);
    view7f090453 = null;
  }
}
