/*
 * Connects a MyPatientListFragment's view fields to the views in its layout and later clears them.
 * The constructor finds six views by resource id inside the given root view and casts each one to
 * its field's type. unbind nulls the stored target before clearing the same six fields, so only
 * the first call gets through and a second call throws.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPatientListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set until unbind runs, which nulls it so a
   * repeated unbind can be detected.
   */
  private MyPatientListFragment target;

  public MyPatientListFragment_ViewBinding(MyPatientListFragment target, View source) {
    this.target = target;

    target.labelRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.label_recycler_layout, "field 'labelRecyclerLayout'", LinearLayout.class);
    target.labelRecycler = Utils.findRequiredViewAsType(source, R.id.label_recycler, "field 'labelRecycler'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The refresh layout field is bound to the id normal_view, so renaming that layout id means
    // changing this line.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.letterRecycler = Utils.findRequiredViewAsType(source, R.id.letter_recycler, "field 'letterRecycler'", RecyclerView.class);
    target.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPatientListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelRecyclerLayout = null;
    target.labelRecycler = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.letterRecycler = null;
    target.allText = null;
  }
}
