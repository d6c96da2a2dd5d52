/*
 * Connects EditMedicalNotesActivity to its layout. The constructor looks up the title, content and
 * picture-list views, assigns them to the activity's fields, and routes clicks on the left and
 * right toolbar controls to onViewClicked. unbind reverses this, clearing the fields and listeners
 * so the views are no longer held.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class EditMedicalNotesActivity_ViewBinding implements Unbinder {
  private EditMedicalNotesActivity target;

  private View actyLeftLlayoutView;

  private View actyRightLlayoutView;

  public EditMedicalNotesActivity_ViewBinding(EditMedicalNotesActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditMedicalNotesActivity_ViewBinding(final EditMedicalNotesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout, and
    // the quoted field or method name appears in the error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.act_emn_title, "field 'mTitle'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.act_emn_content, "field 'mContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_emn_recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so one quick
    // double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    actyRightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditMedicalNotesActivity target = this.target;
    // A second unbind fails here because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.recycler = null;

    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    actyRightLlayoutView.setOnClickListener(null);
    actyRightLlayoutView = null;
  }
}
