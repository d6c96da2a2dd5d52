/*
 * Binds the group screen's four views to the activity's fields and routes clicks on the right
 * toolbar layout to onViewClicked. The one-argument constructor uses the decor view as the root,
 * so the content view must already be set. unbind clears the fields and the listener, and a second
 * call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * 协定方分组添加/编辑
 */

public class AgreementGroupAddActivity_ViewBinding implements Unbinder {
  private AgreementGroupAddActivity target;

  private View rightLayoutClick;

  public AgreementGroupAddActivity_ViewBinding(AgreementGroupAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementGroupAddActivity_ViewBinding(final AgreementGroupAddActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.act_pga_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.act_pga_title, "field 'title'", EditText.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.act_pga_title_num, "field 'titleNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pga_recycler, "field 'recycler'", RecyclerView.class);
    // Only the right layout gets a listener here, and it is kept so that unbind can detach it.
    View view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementGroupAddActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any repeated unbind call throw above instead of nulling fields
    // twice.
    this.target = null;

    target.name = null;
    target.title = null;
    target.titleNum = null;
    target.recycler = null;

    rightLayoutClick.setOnClickListener(null);
    rightLayoutClick = null;
  }
}
