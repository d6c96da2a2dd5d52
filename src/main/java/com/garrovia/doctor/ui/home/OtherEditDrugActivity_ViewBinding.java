/*
 * Connects OtherEditDrugActivity's layout to its fields and click handling. Most views are found
 * by id and cast to their declared widget type, then assigned to activity fields. Four views also
 * get debounced listeners that all call onViewClicked. Two of those four are also fields, and two
 * are held only here. unbind nulls every assigned field and removes every listener, and may run
 * once per instance.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class OtherEditDrugActivity_ViewBinding implements Unbinder {
  private OtherEditDrugActivity target;

  /**
   * These four references exist so unbind can detach the listeners, including from the two views
   * the activity has no field for.
   */
  private View changeKeyboardLayoutView;

  private View noneInputView;

  private View leftLayoutView;

  private View rightLayoutView;

  public OtherEditDrugActivity_ViewBinding(OtherEditDrugActivity target) {
    // Lookups start at the window decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public OtherEditDrugActivity_ViewBinding(final OtherEditDrugActivity target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.act_ed_search_keyboard_layout, "field 'parent'", LinearLayout.class);
    View view;
    // This view is both a field and a click target, so it is found untyped first and then cast.
    // The single description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.act_ed_change_keyboard_layout, "field 'changeKeyboardLayout' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a LinearLayout.
    target.changeKeyboardLayout = Utils.castView(view, R.id.act_ed_change_keyboard_layout, "field 'changeKeyboardLayout'", LinearLayout.class);
    changeKeyboardLayoutView = view;
    // The debounce drops rapid repeat taps, so onViewClicked is not run twice for one quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeKeyboardTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_change_keyboard_txt, "field 'changeKeyboardTxt'", TextView.class);
    target.drugNumTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_drugnum, "field 'drugNumTxt'", TextView.class);
    target.weightTxt = Utils.findRequiredViewAsType(source, R.id.act_acp_weight, "field 'weightTxt'", TextView.class);
    target.search_recycler = Utils.findRequiredViewAsType(source, R.id.act_ed_searchdrug_recycler, "field 'search_recycler'", RecyclerView.class);
    target.num_recycler_layout = Utils.findRequiredViewAsType(source, R.id.act_ed_num_recycler_layout, "field 'num_recycler_layout'", LinearLayout.class);
    target.num_recycler = Utils.findRequiredViewAsType(source, R.id.act_ed_num_recycler, "field 'num_recycler'", RecyclerView.class);
    target.linerDrugRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_liner_recycler, "field 'linerDrugRecyclerView'", RecyclerView.class);
    // The scroll view must be an androidx NestedScrollView, not a plain ScrollView, or the typed
    // lookup fails.
    target.drugSc = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_scrollview, "field 'drugSc'", NestedScrollView.class);
    // This is the same find-then-cast pattern as changeKeyboardLayout: the view is stored on the
    // activity and also given a listener.
    view = Utils.findRequiredView(source, R.id.act_ed_none_input, "field 'noneInput' and method 'onViewClicked'");
    target.noneInput = Utils.castView(view, R.id.act_ed_none_input, "field 'noneInput'", LinearLayout.class);
    noneInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left and right layouts only get listeners. onViewClicked must tell all four clickable
    // views apart by the id of the view it receives.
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
    OtherEditDrugActivity target = this.target;
    // The target is nulled before cleanup, so a repeated unbind throws here instead of failing on
    // null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be collected even if the activity object is still
    // referenced elsewhere.
    target.parent = null;
    target.changeKeyboardLayout = null;
    target.changeKeyboardTxt = null;
    target.drugNumTxt = null;
    target.weightTxt = null;
    target.search_recycler = null;
    target.num_recycler_layout = null;
    target.num_recycler = null;
    target.linerDrugRecyclerView = null;
    target.drugSc = null;
    target.noneInput = null;

    // Removing each listener breaks the link from the views back to the activity through the
    // anonymous listener classes.
    changeKeyboardLayoutView.setOnClickListener(null);
    changeKeyboardLayoutView = null;
    noneInputView.setOnClickListener(null);
    noneInputView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
