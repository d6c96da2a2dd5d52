/*
 * Binds MindWallActivity's views by id from a root view into its fields, and routes clicks on the
 * two tab labels and the left layout to target.onViewClicked. The constructor must run after the
 * activity's layout is set, because each required lookup fails when its id is missing. The
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may be called once; a second call throws IllegalStateException.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MindWallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private MindWallActivity target;

  private View tabTxt1View;

  private View tabTxt2View;

  private View leftLlayoutView;

  public MindWallActivity_ViewBinding(MindWallActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MindWallActivity_ViewBinding(final MindWallActivity target, View source) {
    this.target = target;

    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_mw, "field 'mContentPager'", ViewPager.class);
    View view;
    // The same found View is cast into the tabTxt1 field and also kept in tabTxt1View, so unbind
    // can remove its listener. The description string only appears in the error raised when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.act_mw_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    target.tabTxt1 = Utils.castView(view, R.id.act_mw_tab_txt1, "field 'tabTxt1'", TextView.class);
    tabTxt1View = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked sees one click per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTips1 = Utils.findRequiredView(source, R.id.act_mw_tab_tips1, "field 'tabTips1'");
    target.tabLine1 = Utils.findRequiredView(source, R.id.act_mw_tab_line1, "field 'tabLine1'");
    view = Utils.findRequiredView(source, R.id.act_mw_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_mw_tab_txt2, "field 'tabTxt2'", TextView.class);
    tabTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTips2 = Utils.findRequiredView(source, R.id.act_mw_tab_tips2, "field 'tabTips2'");
    target.tabLine2 = Utils.findRequiredView(source, R.id.act_mw_tab_line2, "field 'tabLine2'");
    // This id only has a click handler and no target field, so only the local reference is stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MindWallActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on views that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentPager = null;
    target.tabTxt1 = null;
    target.tabTips1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabTips2 = null;
    target.tabLine2 = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    tabTxt1View.setOnClickListener(null);
    tabTxt1View = null;
    tabTxt2View.setOnClickListener(null);
    tabTxt2View = null;
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
  }
}
