/*
 * Connects LoginOrganizationActy's annotated fields to views in its layout and routes three
 * clickable views to its onViewClicked handler. The constructor looks up each view by id, casts
 * it, writes it into the activity field and attaches click listeners; unbind reverses this. It
 * keeps its own references to the clickable views because the left and right layouts have no
 * activity field through which their listeners could be cleared.
 */
package com.garrovia.doctor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoginOrganizationActy_ViewBinding implements Unbinder {
  private LoginOrganizationActy target;

  private View inputTxtView;

  private View leftLayoutView;

  private View rightLayoutView;

  public LoginOrganizationActy_ViewBinding(LoginOrganizationActy target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginOrganizationActy_ViewBinding(final LoginOrganizationActy target, View source) {
    this.target = target;

    View view;
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.acty_search_txt, "field 'searchTxt'", EditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_organization_layout, "field 'inputLayout'", LinearLayout.class);
    // The input name view is both a field and a click target, so it is found once and then cast,
    // rather than using the combined lookup.
    view = Utils.findRequiredView(source, R.id.input_organization_name, "field 'inputTxt' and method 'onViewClicked'");
    target.inputTxt = Utils.castView(view, R.id.input_organization_name, "field 'inputTxt'", TextView.class);
    inputTxtView = view;
    // Each listener passes the clicked view through, and onViewClicked picks its branch by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputPrompt = Utils.findRequiredViewAsType(source, R.id.input_organization_prompt, "field 'inputPrompt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOrganizationActy target = this.target;
    // A second unbind fails with IllegalStateException, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTxt = null;
    target.inputLayout = null;
    target.inputTxt = null;
    target.inputPrompt = null;
    target.refreshLayout = null;
    target.recycler = null;

    // Listeners are removed before the view references are dropped, so these views stop calling
    // into the unbound activity.
    inputTxtView.setOnClickListener(null);
    inputTxtView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
