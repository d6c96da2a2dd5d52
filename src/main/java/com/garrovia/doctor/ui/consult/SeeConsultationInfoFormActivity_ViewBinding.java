// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.LinearLayout;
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

public class SeeConsultationInfoFormActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind throw.
   */
  private SeeConsultationInfoFormActivity target;

  /**
   * Stored so unbind can detach the click listener.
   */
  private View view7f0903ef;

  @UiThread
  public SeeConsultationInfoFormActivity_ViewBinding(SeeConsultationInfoFormActivity target) {
    // Searches from the decor view of the activity's window, so all three fields and the click
    // target must be in the set layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeConsultationInfoFormActivity_ViewBinding(final SeeConsultationInfoFormActivity target,
      View source) {
    this.target = target;

    View view;
    // title, recycler and empty are looked up by id and cast; a missing id or wrong view class
    // throws before any listener is set.
    target.title = Utils.findRequiredViewAsType(source, R.id.act_scif_info_title, "field 'title'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.act_scif_info_empty, "field 'empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    // Taps go to onViewClicked through a debouncing listener, which lets one tap through until it
    // has been handled.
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
    SeeConsultationInfoFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recycler = null;
    target.empty = null;

    // Dropping the listener releases its hold on the target activity.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
