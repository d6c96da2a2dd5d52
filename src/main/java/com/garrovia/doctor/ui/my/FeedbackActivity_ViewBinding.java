/*
 * Binds FeedbackActivity's views and click handlers, and clears them again when unbind is called.
 * The constructor finds the content EditText, the count TextView and the RecyclerView by ID and
 * writes them into the activity's fields. It also wires the left and right layout views to the
 * activity's onViewClicked. unbind nulls those fields and detaches both listeners, and a second
 * call throws.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;
  private View leftLayoutView;
  private View rightLayoutView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole layout
    // can be found by ID.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or has the wrong type, and the quoted
    // field text is used in that error message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_pd_content, "field 'mContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.act_pd_num, "field 'mNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pd_recycler, "field 'recycler'", RecyclerView.class);
    leftLayoutView = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    // Both layouts forward to the same onViewClicked, which must tell them apart by view ID; the
    // debouncing listener drops rapid repeat taps.
    leftLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rightLayoutView = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any later unbind hit the exception
    // above.
    this.target = null;

    target.mContent = null;
    target.mNum = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous classes that still reference the activity, so the
    // views no longer keep it reachable.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
