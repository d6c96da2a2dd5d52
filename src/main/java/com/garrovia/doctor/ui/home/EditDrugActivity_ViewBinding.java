/*
 * Connects EditDrugActivity's fields and its single click handler to the views of its layout, and
 * later undoes those links. The constructor looks up each view by id under a root view, stores 22
 * of them in the activity's fields and attaches a debouncing click listener to 17 of them. All of
 * those listeners forward to target.onViewClicked, so the activity must tell the clicks apart by
 * the view passed in. The clickable views are also kept in this object's own fields, because
 * unbind needs them to detach the listeners after the activity's fields are cleared; unbind may be
 * called at most once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Implements ButterKnife's Unbinder so a caller holding this object can release the bindings
 * through unbind.
 */
public class EditDrugActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private EditDrugActivity target;

  /**
   * Each View field below holds one clickable view whose listener must be removed later; the
   * constructor is the only writer and unbind the only reader.
   */
  private View view7f090113;

  private View view7f09012f;

  private View view7f0907c4;

  private View view7f090126;

  private View view7f090127;

  private View view7f0903ef;

  private View view7f090421;

  private View view7f0903bd;

  private View view7f0907c5;

  private View view7f0907c6;

  private View view7f0907c7;

  private View view7f090115;

  private View view7f090118;

  private View view7f090117;

  private View view7f09012a;

  private View view7f090120;

  private View view7f090124;

  public EditDrugActivity_ViewBinding(EditDrugActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and every lookup is required, so the first id missing from source
   * aborts construction with an exception and leaves the fields assigned before it in place;
   * target is final so the anonymous listeners can capture it.
   */
  public EditDrugActivity_ViewBinding(final EditDrugActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception message when the id is absent or the
    // view has the wrong type; note that 'parent' is filled from the search keyboard layout id.
    target.parent = Utils.findRequiredViewAsType(source, R.id.act_ed_search_keyboard_layout, "field 'parent'", LinearLayout.class);
    // Clickable fields take two steps: findRequiredView fetches an untyped View that is kept for
    // the listener, then castView checks and casts it for the activity field, throwing if the
    // layout holds another widget type.
    view = Utils.findRequiredView(source, R.id.act_ed_change_keyboard_layout, "field 'changeKeyboardLayout' and method 'onViewClicked'");
    target.changeKeyboardLayout = Utils.castView(view, R.id.act_ed_change_keyboard_layout, "field 'changeKeyboardLayout'", LinearLayout.class);
    view7f090113 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it; DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread runs the re-enable message it posts, so two taps in the same frame give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeKeyboardTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_change_keyboard_txt, "field 'changeKeyboardTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_ed_shopname, "field 'shopName' and method 'onViewClicked'");
    target.shopName = Utils.castView(view, R.id.act_ed_shopname, "field 'shopName'", TextView.class);
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a single typed lookup and no listener, so unbind only has to null
    // their fields.
    target.drugNumTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_drugnum, "field 'drugNumTxt'", TextView.class);
    target.weightTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_weight, "field 'weightTxt'", TextView.class);
    target.drugTotalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_drugtotalmoney, "field 'drugTotalMoneyTxt'", TextView.class);
    target.drugSc = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_scrollview, "field 'drugSc'", NestedScrollView.class);
    // No type is requested, so the field receives the view as a plain View whatever widget the
    // layout uses.
    target.drugScBottom = Utils.findRequiredView(source, R.id.act_ed_drug_scrollview_bottom, "field 'drugScBottom'");
    // Only the first of the four tab views is kept in an activity field; tabs 2 to 4 further down
    // are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.fragment_news_tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.fragment_news_tab1, "field 'tab1'", TextView.class);
    view7f0907c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search_recycler = Utils.findRequiredViewAsType(source, R.id.act_ed_searchdrug_recycler, "field 'search_recycler'", RecyclerView.class);
    target.num_recycler_layout = Utils.findRequiredViewAsType(source, R.id.act_ed_num_recycler_layout, "field 'num_recycler_layout'", LinearLayout.class);
    target.num_recycler = Utils.findRequiredViewAsType(source, R.id.act_ed_num_recycler, "field 'num_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_ed_more_select, "field 'selectMore' and method 'onViewClicked'");
    target.selectMore = Utils.castView(view, R.id.act_ed_more_select, "field 'selectMore'", RelativeLayout.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edColumnTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_column_txt, "field 'edColumnTxt'", TextView.class);
    target.insteadLayout = Utils.findRequiredViewAsType(source, R.id.act_ed_instead_layout, "field 'insteadLayout'", LinearLayout.class);
    target.insteadTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_instead_txt, "field 'insteadTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_ed_none_input, "field 'noneInput' and method 'onViewClicked'");
    target.noneInput = Utils.castView(view, R.id.act_ed_none_input, "field 'noneInput'", LinearLayout.class);
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autochangeLayout = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout, "field 'autochangeLayout'", LinearLayout.class);
    target.autochangeTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_txt, "field 'autochangeTxt'", TextView.class);
    target.linerDrugRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_liner_recycler, "field 'linerDrugRecyclerView'", RecyclerView.class);
    target.gridDrugRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_grid_recycler, "field 'gridDrugRecyclerView'", RecyclerView.class);
    // From here on the views are bound for clicks only: no activity field receives them, so the
    // activity sees them only as the argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ed_ac_close, "method 'onViewClicked'");
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_news_tab2, "method 'onViewClicked'");
    view7f0907c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_news_tab3, "method 'onViewClicked'");
    view7f0907c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_news_tab4, "method 'onViewClicked'");
    view7f0907c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_column, "method 'onViewClicked'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_conversation, "method 'onViewClicked'");
    view7f090118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_consult, "method 'onViewClicked'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_plus, "method 'onViewClicked'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_instead, "method 'onViewClicked'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_money_detail, "method 'onViewClicked'");
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    EditDrugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeat call fails at the check above even if this call
    // stops part way.
    this.target = null;

    // Nulls all 22 activity fields the constructor assigned, so the activity no longer holds its
    // views.
    target.parent = null;
    target.changeKeyboardLayout = null;
    target.changeKeyboardTxt = null;
    target.shopName = null;
    target.drugNumTxt = null;
    target.weightTxt = null;
    target.drugTotalMoneyTxt = null;
    target.drugSc = null;
    target.drugScBottom = null;
    target.tab1 = null;
    target.search_recycler = null;
    target.num_recycler_layout = null;
    target.num_recycler = null;
    target.selectMore = null;
    target.edColumnTxt = null;
    target.insteadLayout = null;
    target.insteadTxt = null;
    target.noneInput = null;
    target.autochangeLayout = null;
    target.autochangeTxt = null;
    target.linerDrugRecyclerView = null;
    target.gridDrugRecyclerView = null;

    // Each listener is removed before its field is nulled, because the listener captured target
    // and the view would otherwise keep the activity reachable.
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f0907c4.setOnClickListener(null);
    view7f0907c4 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f0907c5.setOnClickListener(null);
    view7f0907c5 = null;
    view7f0907c6.setOnClickListener(null);
    view7f0907c6 = null;
    view7f0907c7.setOnClickListener(null);
    view7f0907c7 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090118.setOnClickListener(null);
    view7f090118 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
  }
}
