/*
 * Connects the views of an OneEditDrugActivity layout to that activity's fields and click handler,
 * and later undoes the connection. The constructor finds each view by resource id under a root
 * view, casts it to the field's type, and stores it on the target. Clickable views also get a
 * debouncing listener that sends every click to the one method target.onViewClicked, and each of
 * them is kept in a private field here. unbind may run only once; afterwards the activity's view
 * fields are null and every listener set here has been removed.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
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
 * Each instance serves one activity. It holds that activity until unbind and keeps the clickable
 * views so their listeners can be removed later.
 */
public class OneEditDrugActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run; unbind relies on this to refuse a second call.
   */
  private OneEditDrugActivity target;

  /**
   * These private fields are the only record of the views that got a listener. unbind needs them
   * because the click-only views further down are never stored on the activity.
   */
  private View changeKeyboardLayoutView;

  private View shopNameView;

  private View searchEdClickView;

  private View searchEdClick1View;

  private View searchEdClick2View;

  private View selectMoreView;

  private View noneInputView;

  private View goInputView;

  private View goInput1View;

  private View goInput2View;

  private View leftLayoutView;

  private View rightLayoutView;

  private View closeView;

  private View newsTab1View;

  private View newsTab2View;

  private View newsTab3View;

  private View newsTab4View;

  private View columnView;

  private View conversationView;

  private View consultView;

  private View plusView;

  private View insteadView;

  private View moneyDetailView;

  /**
   * Searches the window's decor view, so the activity must already have called setContentView.
   * Otherwise the first required lookup throws.
   */
  public OneEditDrugActivity_ViewBinding(OneEditDrugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root whose subtree is searched for every id. target is final because each
   * anonymous listener below captures it.
   */
  public OneEditDrugActivity_ViewBinding(final OneEditDrugActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong class. The quoted description names the field in that error message.
    target.parent = Utils.findRequiredViewAsType(source, R.id.act_ed_search_keyboard_layout, "field 'parent'", LinearLayout.class);
    View view;
    // Clickable views are bound in two steps: an untyped lookup, then castView. The raw View can
    // then be kept for its listener, and the description names both the field and the handler in
    // case the lookup fails.
    view = Utils.findRequiredView(source, R.id.act_ed_change_keyboard_layout, "field 'changeKeyboardLayout' and method 'onViewClicked'");
    target.changeKeyboardLayout = Utils.castView(view, R.id.act_ed_change_keyboard_layout, "field 'changeKeyboardLayout'", LinearLayout.class);
    // Saved so unbind can call setOnClickListener(null) on this exact view.
    changeKeyboardLayoutView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled.
    // This keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class routes here. onViewClicked has to tell them apart
        // itself, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    target.changeKeyboardTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_change_keyboard_txt, "field 'changeKeyboardTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_ed_shopname, "field 'shopName' and method 'onViewClicked'");
    target.shopName = Utils.castView(view, R.id.act_ed_shopname, "field 'shopName'", TextView.class);
    shopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as these three text fields are assigned to the activity but get no
    // listener. unbind therefore only nulls them.
    target.drugNumTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_drugnum, "field 'drugNumTxt'", TextView.class);
    target.weightTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_weight, "field 'weightTxt'", TextView.class);
    target.drugTotalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_drugtotalmoney, "field 'drugTotalMoneyTxt'", TextView.class);
    target.drugSc = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_scrollview, "field 'drugSc'", NestedScrollView.class);
    target.drugContainer = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_container, "field 'drugContainer'", LinearLayout.class);
    target.seacrchLayout = Utils.findRequiredViewAsType(source, R.id.act_ed_search_layout, "field 'seacrchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.act_one_edit_ed_search_click, "field 'searchEdClick' and method 'onViewClicked'");
    target.searchEdClick = Utils.castView(view, R.id.act_one_edit_ed_search_click, "field 'searchEdClick'", TextView.class);
    searchEdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each search row pairs a clickable TextView with two EditTexts, a special one and a normal
    // one. The same pattern repeats for rows 1 and 2 below.
    target.searchEdSpecial = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search_special, "field 'searchEdSpecial'", EditText.class);
    target.searchEdNormal = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search_normal, "field 'searchEdNormal'", EditText.class);
    target.drugTwoColumn = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_twocolumn, "field 'drugTwoColumn'", LinearLayout.class);
    target.drugContainer1 = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_container1, "field 'drugContainer1'", LinearLayout.class);
    target.drugContainer2 = Utils.findRequiredViewAsType(source, R.id.act_ed_drug_container2, "field 'drugContainer2'", LinearLayout.class);
    target.drugSearch1 = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search1, "field 'drugSearch1'", LinearLayout.class);
    target.drugSearch2 = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search2, "field 'drugSearch2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_one_edit_ed_search_click1, "field 'searchEdClick1' and method 'onViewClicked'");
    target.searchEdClick1 = Utils.castView(view, R.id.act_one_edit_ed_search_click1, "field 'searchEdClick1'", TextView.class);
    searchEdClick1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdSpecial1 = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search_special1, "field 'searchEdSpecial1'", EditText.class);
    target.searchEdNormal1 = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search_normal1, "field 'searchEdNormal1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_one_edit_ed_search_click2, "field 'searchEdClick2' and method 'onViewClicked'");
    target.searchEdClick2 = Utils.castView(view, R.id.act_one_edit_ed_search_click2, "field 'searchEdClick2'", TextView.class);
    searchEdClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdSpecial2 = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search_special2, "field 'searchEdSpecial2'", EditText.class);
    target.searchEdNormal2 = Utils.findRequiredViewAsType(source, R.id.act_one_edit_ed_search_normal2, "field 'searchEdNormal2'", EditText.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.drugScBottom = Utils.findRequiredView(source, R.id.act_ed_drug_scrollview_bottom, "field 'drugScBottom'");
    // Only the RecyclerView references are bound here. Adapters and layout managers must be
    // attached by the activity afterwards.
    target.search_recycler = Utils.findRequiredViewAsType(source, R.id.act_ed_searchdrug_recycler, "field 'search_recycler'", RecyclerView.class);
    target.num_recycler_layout = Utils.findRequiredViewAsType(source, R.id.act_ed_num_recycler_layout, "field 'num_recycler_layout'", LinearLayout.class);
    target.num_recycler = Utils.findRequiredViewAsType(source, R.id.act_ed_num_recycler, "field 'num_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_ed_more_select, "field 'selectMore' and method 'onViewClicked'");
    target.selectMore = Utils.castView(view, R.id.act_ed_more_select, "field 'selectMore'", RelativeLayout.class);
    selectMoreView = view;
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
    noneInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_input, "field 'goInput' and method 'onViewClicked'");
    target.goInput = Utils.castView(view, R.id.act_ed_input, "field 'goInput'", TextView.class);
    goInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_input1, "field 'goInput1' and method 'onViewClicked'");
    target.goInput1 = Utils.castView(view, R.id.act_ed_input1, "field 'goInput1'", TextView.class);
    goInput1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_input2, "field 'goInput2' and method 'onViewClicked'");
    target.goInput2 = Utils.castView(view, R.id.act_ed_input2, "field 'goInput2'", TextView.class);
    goInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.autochangeLayout = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout, "field 'autochangeLayout'", LinearLayout.class);
    target.autochangeTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_txt, "field 'autochangeTxt'", TextView.class);
    // From here on, the views are bound only for clicks and never assigned to the activity. A
    // missing id still throws, because the lookup is required.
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
    view = Utils.findRequiredView(source, R.id.acty_ed_ac_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tab views in this layout use the fragment_news_tab ids. They are click-only and go
    // through the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.fragment_news_tab1, "method 'onViewClicked'");
    newsTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_news_tab2, "method 'onViewClicked'");
    newsTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_news_tab3, "method 'onViewClicked'");
    newsTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_news_tab4, "method 'onViewClicked'");
    newsTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_column, "method 'onViewClicked'");
    columnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_conversation, "method 'onViewClicked'");
    conversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_consult, "method 'onViewClicked'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_plus, "method 'onViewClicked'");
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_instead, "method 'onViewClicked'");
    insteadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_money_detail, "method 'onViewClicked'");
    moneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared first while the activity's fields
    // are still reachable.
    OneEditDrugActivity target = this.target;
    // A second unbind fails loudly here instead of throwing a NullPointerException partway through
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the other fields means a call that fails later still counts as unbound.
    this.target = null;

    // Nulling every view field means the activity no longer holds its views. Code in the activity
    // that reads these fields after unbind will see null.
    target.parent = null;
    target.changeKeyboardLayout = null;
    target.changeKeyboardTxt = null;
    target.shopName = null;
    target.drugNumTxt = null;
    target.weightTxt = null;
    target.drugTotalMoneyTxt = null;
    target.drugSc = null;
    target.drugContainer = null;
    target.seacrchLayout = null;
    target.searchEdClick = null;
    target.searchEdSpecial = null;
    target.searchEdNormal = null;
    target.drugTwoColumn = null;
    target.drugContainer1 = null;
    target.drugContainer2 = null;
    target.drugSearch1 = null;
    target.drugSearch2 = null;
    target.searchEdClick1 = null;
    target.searchEdSpecial1 = null;
    target.searchEdNormal1 = null;
    target.searchEdClick2 = null;
    target.searchEdSpecial2 = null;
    target.searchEdNormal2 = null;
    target.drugScBottom = null;
    target.search_recycler = null;
    target.num_recycler_layout = null;
    target.num_recycler = null;
    target.selectMore = null;
    target.edColumnTxt = null;
    target.insteadLayout = null;
    target.insteadTxt = null;
    target.noneInput = null;
    target.goInput = null;
    target.goInput1 = null;
    target.goInput2 = null;
    target.autochangeLayout = null;
    target.autochangeTxt = null;

    // Each anonymous listener holds the activity through the captured target. Removing it breaks
    // the chain from view to listener to activity, and then the stored view reference is dropped.
    changeKeyboardLayoutView.setOnClickListener(null);
    changeKeyboardLayoutView = null;
    shopNameView.setOnClickListener(null);
    shopNameView = null;
    searchEdClickView.setOnClickListener(null);
    searchEdClickView = null;
    searchEdClick1View.setOnClickListener(null);
    searchEdClick1View = null;
    searchEdClick2View.setOnClickListener(null);
    searchEdClick2View = null;
    selectMoreView.setOnClickListener(null);
    selectMoreView = null;
    noneInputView.setOnClickListener(null);
    noneInputView = null;
    goInputView.setOnClickListener(null);
    goInputView = null;
    goInput1View.setOnClickListener(null);
    goInput1View = null;
    goInput2View.setOnClickListener(null);
    goInput2View = null;
    // The click-only views are cleaned up here only, because the activity never had fields for
    // them.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    newsTab1View.setOnClickListener(null);
    newsTab1View = null;
    newsTab2View.setOnClickListener(null);
    newsTab2View = null;
    newsTab3View.setOnClickListener(null);
    newsTab3View = null;
    newsTab4View.setOnClickListener(null);
    newsTab4View = null;
    columnView.setOnClickListener(null);
    columnView = null;
    conversationView.setOnClickListener(null);
    conversationView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    plusView.setOnClickListener(null);
    plusView = null;
    insteadView.setOnClickListener(null);
    insteadView = null;
    moneyDetailView.setOnClickListener(null);
    moneyDetailView = null;
  }
}
