// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a ConsultationFormTitleLibraryListFragment's recycler and its num TextView, and forwards
 * taps on frag_cftll_all to onViewClicked; this layout has no refresh container. unbind nulls both
 * fields and detaches the listener, and a second call throws.
 */
public class ConsultationFormTitleLibraryListFragment_ViewBinding implements Unbinder {
  private ConsultationFormTitleLibraryListFragment target;

  private View view7f090aa2;

  @UiThread
  public ConsultationFormTitleLibraryListFragment_ViewBinding(
      final ConsultationFormTitleLibraryListFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The TextView with id frag_cftll_num is stored under the field name num.
    target.num = Utils.findRequiredViewAsType(source, R.id.frag_cftll_num, "field 'num'", TextView.class);
    // frag_cftll_all is looked up only for its click; its description string mentions just the
    // method because no field receives the view.
    view = Utils.findRequiredView(source, R.id.frag_cftll_all, "method 'onViewClicked'");
    view7f090aa2 = view;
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
    ConsultationFormTitleLibraryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.num = null;

    // Listener removal comes after the fields are nulled; the order between them does not matter
    // because each step is independent.
    view7f090aa2.setOnClickListener(null);
    view7f090aa2 = null;
  }
}
