// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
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
 * Binds the clinic date editor: five text fields, two prompts that are both fields and click
 * targets, a list, and four more clickable rows. All six click targets call onViewClicked.
 */
public class ClinicDateEditActivity_ViewBinding implements Unbinder {
  private ClinicDateEditActivity target;

  /**
   * view7f0904b7 and view7f0904b8 are the same objects as prompt1 and prompt2. They are stored
   * again so unbind can clear the listeners after the activity's fields are nulled.
   */
  private View view7f0904b7;

  private View view7f0904b8;

  /**
   * The next three fields hold act_cde_info, act_cde_name and act_cde_time, which are click-only
   * rows with no matching activity field.
   */
  private View view7f0904b3;

  private View view7f0904b5;

  private View view7f0904b9;

  /**
   * Holds the acty_left_llayout view, whose click is also sent to onViewClicked.
   */
  private View view7f0903ef;

  @UiThread
  public ClinicDateEditActivity_ViewBinding(ClinicDateEditActivity target) {
    // Needs the activity's content view already set, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicDateEditActivity_ViewBinding(final ClinicDateEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or not a
    // TextView.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.act_cde_name_txt, "field 'nameTxt'", TextView.class);
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.act_cde_info_txt, "field 'infoTxt'", TextView.class);
    target.timeTxt1 = Utils.findRequiredViewAsType(source, R.id.act_cde_time_txt1, "field 'timeTxt1'", TextView.class);
    target.timeTxt2 = Utils.findRequiredViewAsType(source, R.id.act_cde_time_txt2, "field 'timeTxt2'", TextView.class);
    target.timeTxt3 = Utils.findRequiredViewAsType(source, R.id.act_cde_time_txt3, "field 'timeTxt3'", TextView.class);
    // The description names both the field and the method, so a missing act_cde_prompt1 reports
    // both uses in its error.
    view = Utils.findRequiredView(source, R.id.act_cde_prompt1, "field 'prompt1' and method 'onViewClicked'");
    // castView checks the already-found view against TextView and throws IllegalStateException
    // when it is another class. prompt2 below must be an ImageView in the same way.
    target.prompt1 = Utils.castView(view, R.id.act_cde_prompt1, "field 'prompt1'", TextView.class);
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Any click reaches onViewClicked through the debounce flag shared by all
        // DebouncingOnClickListener instances.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cde_prompt2, "field 'prompt2' and method 'onViewClicked'");
    target.prompt2 = Utils.castView(view, R.id.act_cde_prompt2, "field 'prompt2'", ImageView.class);
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between the prompts and the click-only rows; the order of these lookups has no effect
    // on the result.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // act_cde_info is distinct from act_cde_info_txt above, so the row takes the click while its
    // text field is only displayed.
    view = Utils.findRequiredView(source, R.id.act_cde_info, "method 'onViewClicked'");
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cde_name, "method 'onViewClicked'");
    view7f0904b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cde_time, "method 'onViewClicked'");
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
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
    ClinicDateEditActivity target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.infoTxt = null;
    target.timeTxt1 = null;
    target.timeTxt2 = null;
    target.timeTxt3 = null;
    // prompt1 and prompt2 are nulled here, but their views are still reached through view7f0904b7
    // and view7f0904b8 below to remove the listeners.
    target.prompt1 = null;
    target.prompt2 = null;
    target.recycler = null;

    // Removing each listener releases the activity that the anonymous listener captured.
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
