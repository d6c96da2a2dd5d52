/*
 * Connects PatientDescriptionActivity's three view fields and its two toolbar click areas to the
 * inflated layout, and undoes this in unbind. Views are looked up by id under a root view; the
 * required-view lookups fail with the given field or method description if an id is missing or has
 * the wrong type. Both click areas call onViewClicked, which tells them apart by view id, through
 * debouncing listeners that ignore rapid repeat taps.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PatientDescriptionActivity_ViewBinding implements Unbinder {
  private PatientDescriptionActivity target;

  private View leftLlayoutView;

  private View rightLlayoutView;

  public PatientDescriptionActivity_ViewBinding(PatientDescriptionActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PatientDescriptionActivity_ViewBinding(final PatientDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_pd_content, "field 'mContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.act_pd_num, "field 'mNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pd_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientDescriptionActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mNum = null;
    target.recycler = null;

    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    rightLlayoutView.setOnClickListener(null);
    rightLlayoutView = null;
  }
}
