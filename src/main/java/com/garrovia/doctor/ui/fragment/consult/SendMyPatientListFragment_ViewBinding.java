// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.consult;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a SendMyPatientListFragment to its inflated layout. The constructor looks up four
 * required views under source and writes them straight into the fragment's fields, and unbind
 * later sets those fields back to null. Binding must happen after the layout is inflated, and each
 * instance can be unbound only once.
 */
public class SendMyPatientListFragment_ViewBinding implements Unbinder {
  private SendMyPatientListFragment target;

  @UiThread
  public SendMyPatientListFragment_ViewBinding(SendMyPatientListFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The view with id normal_view is stored in refreshLayout, so that element must be a
    // SmartRefreshLayout or the typed lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.letterRecycler = Utils.findRequiredViewAsType(source, R.id.letter_recycler, "field 'letterRecycler'", RecyclerView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMyPatientListFragment target = this.target;
    // A repeat call finds target already cleared and stops here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.letterRecycler = null;
    target.allText = null;
  }
}
