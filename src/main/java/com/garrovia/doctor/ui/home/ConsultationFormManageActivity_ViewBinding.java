// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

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

/**
 * Binds ConsultationFormManageActivity. acfSet is both a field and a click target, while the other
 * two click targets get no field.
 */
public class ConsultationFormManageActivity_ViewBinding implements Unbinder {
  private ConsultationFormManageActivity target;

  private View view7f0904ee;

  private View view7f0903ef;

  private View view7f09043d;

  @UiThread
  public ConsultationFormManageActivity_ViewBinding(ConsultationFormManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationFormManageActivity_ViewBinding(final ConsultationFormManageActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both uses, so its description names the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.act_acf_set, "field 'acfSet' and method 'onViewClicked'");
    // castView checks that the view already found is a LinearLayout, instead of looking it up a
    // second time.
    target.acfSet = Utils.castView(view, R.id.act_acf_set, "field 'acfSet'", LinearLayout.class);
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // acfNum and recycler are plain fields with no click handling.
    target.acfNum = Utils.findRequiredViewAsType(source, R.id.act_acf_num, "field 'acfNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on acfSet, acty_left_llayout and acty_right_llayout all reach one onViewClicked, so
    // that method must switch on the view id.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f09043d = view;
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
    ConsultationFormManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // acfSet is nulled on the activity here. Its listener is still removed below through
    // view7f0904ee, which holds the same view.
    target.acfSet = null;
    target.acfNum = null;
    target.recycler = null;

    // The removals can run in any order, since each view is independent of the others.
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
  }
}
