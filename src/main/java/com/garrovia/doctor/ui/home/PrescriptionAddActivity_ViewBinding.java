/*
 * Connects a prescription-entry activity to the views in its layout. The constructor looks up each
 * view by id under a root view and stores it in a field of the activity. For clickable views it
 * also installs a debouncing click listener that passes the tapped view to the activity's single
 * onViewClicked method. The clickable views are also held in this class's fields named view plus
 * digits, so unbind can later remove their listeners. Call unbind at most once, after
 * construction: it clears the activity's view fields, removes the listeners and drops the activity
 * reference, and a second call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Implements the library's Unbinder contract, so the activity can keep this object and call unbind
 * when its views should be released. One instance binds exactly one activity, fixed in the
 * constructor.
 */
public class PrescriptionAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set in the constructor and nulled at the start
   * of unbind, which is how a repeated unbind is detected.
   */
  private PrescriptionAddActivity target;

  /**
   * This and each other view-plus-digits field holds one view that received a click listener. Some
   * clicked views have no field on the activity and are bound only for their listener, so these
   * fields are the only way unbind can reach every listener to set it back to null.
   */
  private View view2131296528;

  private View view2131296529;

  private View view2131296667;

  private View view2131296688;

  private View view2131296689;

  private View view2131296695;

  private View view2131296699;

  private View view2131296701;

  private View view2131296703;

  private View view2131296710;

  private View view2131296713;

  private View view2131296714;

  private View view2131296718;

  private View view2131296722;

  private View view2131296724;

  private View view2131296729;

  private View view2131296730;

  private View view2131296736;

  private View view2131296739;

  private View view2131296741;

  private View view2131296742;

  private View view2131296745;

  private View view2131296752;

  private View view2131296753;

  private View view2131296762;

  private View view2131296765;

  private View view2131296780;

  private View view2131296782;

  private View view2131296784;

  private View view2131296787;

  private View view2131296788;

  private View view2131296792;

  private View view2131296810;

  private View view2131296813;

  private View view2131296815;

  private View view2131296831;

  private View view2131296839;

  private View view2131296840;

  private View view2131296842;

  private View view2131296846;

  private View view2131296849;

  private View view2131296852;

  private View view2131296854;

  private View view2131296856;

  private View view2131296858;

  private View view2131296859;

  private View view2131296860;

  /**
   * These two hold acty_ed_ac_close and acty_left_llayout, outside the act_p_ id group. Both are
   * bound only for their click listener and have no matching activity field.
   */
  private View view2131297213;

  private View view2131297263;

  /**
   * Uses the activity's decor view as the search root, so each id below is looked up across the
   * whole window. The activity's content must already be set, or the required lookups find nothing
   * and throw.
   */
  public PrescriptionAddActivity_ViewBinding(PrescriptionAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding routine, where source is the root searched for each id. Lookups run in source
   * order and each one is required. The first missing or mistyped view stops construction with an
   * exception whose message quotes that lookup's description string, and fields already assigned
   * on the activity stay assigned.
   */
  public PrescriptionAddActivity_ViewBinding(final PrescriptionAddActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity. The anonymous listeners capture
    // the final parameter, not this field, so they keep a path to the activity after this field is
    // cleared unless their listeners are removed from the views.
    this.target = target;

    // Scratch variable reused for every view that gets a listener. Each value is copied into its
    // own view-plus-digits field before the next lookup overwrites it, otherwise unbind could not
    // detach that listener.
    View view;
    // A typed lookup: the view under this id must exist and be a TextView or a subclass, or the
    // call throws. The class passed in must agree with the widget in the layout, because the check
    // happens at bind time, not at compile time.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.acty_title_llayout, "field 'titleTxt'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.act_p_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // baseLabel is fetched as a plain View with no type check, so any widget under that id is
    // accepted. The two divider lines in the third usage section use the same form.
    target.baseLabel = Utils.findRequiredView(source, R.id.act_p_base_label, "field 'baseLabel'");
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.act_p_base_layout, "field 'baseLayout'", LinearLayout.class);
    // Name, diagnosis and effect are EditTexts and so accept typed input. infoMain between them is
    // a plain TextView, and the separate act_p_main_change view bound near the end is wired only
    // to the click handler.
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_p_name, "field 'infoName'", EditText.class);
    target.infoMain = Utils.findRequiredViewAsType(source, R.id.act_p_main, "field 'infoMain'", TextView.class);
    target.infoDiagnosis = Utils.findRequiredViewAsType(source, R.id.act_p_diagnosis, "field 'infoDiagnosis'", EditText.class);
    target.infoEffect = Utils.findRequiredViewAsType(source, R.id.act_p_effect, "field 'infoEffect'", EditText.class);
    target.drugsLayoutLabel = Utils.findRequiredViewAsType(source, R.id.act_p_drug_label, "field 'drugsLayoutLabel'", TextView.class);
    target.shopDrugLayout = Utils.findRequiredViewAsType(source, R.id.act_p_shopdrug_layout, "field 'shopDrugLayout'", LinearLayout.class);
    // Shop logo, type and name are located without listeners. A tap on the shop area reaches the
    // handler only through act_p_shop, which is bound near the end.
    target.infoShopLogo = Utils.findRequiredViewAsType(source, R.id.act_p_shop_logo, "field 'infoShopLogo'", ImageView.class);
    target.infoShopType = Utils.findRequiredViewAsType(source, R.id.act_p_shop_type, "field 'infoShopType'", TextView.class);
    target.infoShopName = Utils.findRequiredViewAsType(source, R.id.act_p_shop_name, "field 'infoShopName'", TextView.class);
    // The two autochange layouts and their text have no listeners. Only the see text and see icon
    // that follow them are clickable.
    target.autochangeLayout1 = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout1, "field 'autochangeLayout1'", LinearLayout.class);
    target.autochangeTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_txt, "field 'autochangeTxt'", TextView.class);
    target.autochangeLayout2 = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout2, "field 'autochangeLayout2'", LinearLayout.class);
    // Two-step form for views that are both stored and clickable. First comes an untyped lookup,
    // whose description names both the field and the handler so an error points at either use.
    // Then the found view is cast.
    view = Utils.findRequiredView(source, R.id.act_ed_autochange_see, "field 'autochangeSeeTxt' and method 'onViewClicked'");
    // castView checks the type of a view that was already found. A view that is not a TextView
    // fails here even though the lookup succeeded.
    target.autochangeSeeTxt = Utils.castView(view, R.id.act_ed_autochange_see, "field 'autochangeSeeTxt'", TextView.class);
    // Kept so unbind can detach this listener. Without it the listener would stay on the view and
    // keep the activity reachable.
    view2131296528 = view;
    // The library's debouncing listener drops a click that arrives before the previous debounced
    // click's re-enable step has run on the main thread. That gate is shared by all such
    // listeners, so two quick taps, even on different views here, reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself. Every listener in this class calls this same method, so
        // the activity must tell the sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // The see text and the see icon have separate listeners but the same handler. A tap on either
    // reaches onViewClicked, each with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.act_ed_autochange_see_icon, "field 'autochangeSeeIcon' and method 'onViewClicked'");
    target.autochangeSeeIcon = Utils.castView(view, R.id.act_ed_autochange_see_icon, "field 'autochangeSeeIcon'", ImageView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-pharmacy and pharmacy selectors are LinearLayouts with their own listeners. The
    // handler receives the layout that carries the listener, not whichever child was under the
    // finger.
    view = Utils.findRequiredView(source, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy' and method 'onViewClicked'");
    target.selectNonePharmacy = Utils.castView(view, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy'", LinearLayout.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_select_pharmacy, "field 'selectPharmacy' and method 'onViewClicked'");
    target.selectPharmacy = Utils.castView(view, R.id.act_p_select_pharmacy, "field 'selectPharmacy'", LinearLayout.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lacking-drug layout and its text are bound without a listener. The
    // act_p_lackdrug_instead view gets its click wiring separately near the end.
    target.selectLackdrugPharmacy = Utils.findRequiredViewAsType(source, R.id.act_p_lackdrug_pharmacy, "field 'selectLackdrugPharmacy'", LinearLayout.class);
    target.selectLackdrugTxt = Utils.findRequiredViewAsType(source, R.id.act_p_lackdrug_txt, "field 'selectLackdrugTxt'", TextView.class);
    // RecyclerViews are only located here. No adapter or layout manager is set in this class, so
    // the activity must attach them before these lists can show items.
    target.drugRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_drug_recycler, "field 'drugRecycler'", RecyclerView.class);
    // The gaofangbbt prompt layout and its two texts are only located. Their visibility and
    // content are left to the activity.
    target.gaofangbbtPromptLayout = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt, "field 'gaofangbbtPromptLayout'", LinearLayout.class);
    target.gaofangbbtPromptTxt = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt_txt, "field 'gaofangbbtPromptTxt'", TextView.class);
    target.gaofangbbtPromptTxt2 = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt_txt2, "field 'gaofangbbtPromptTxt2'", TextView.class);
    // usageLayoutLabel and several numbered rows are cast to RelativeLayout while most containers
    // are LinearLayouts. Each cast class must match the widget in the layout, or
    // findRequiredViewAsType throws when binding.
    target.usageLayoutLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layout_label, "field 'usageLayoutLabel'", RelativeLayout.class);
    target.usageLayout = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layout, "field 'usageLayout'", LinearLayout.class);
    target.usageLayoutOne = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone, "field 'usageLayoutOne'", LinearLayout.class);
    target.usageLayoutOne1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone1, "field 'usageLayoutOne1'", RelativeLayout.class);
    // usageIn and usageOut are paired TextViews, each with its own listener. Nothing here links
    // the two, so any choice between them is made in onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_p_usage_in, "field 'usageIn' and method 'onViewClicked'");
    target.usageIn = Utils.castView(view, R.id.act_p_usage_in, "field 'usageIn'", TextView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_out, "field 'usageOut' and method 'onViewClicked'");
    target.usageOut = Utils.castView(view, R.id.act_p_usage_out, "field 'usageOut'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The make layout itself gets no listener. Only its two TextView options, usageMake1 and
    // usageMake2, are clickable.
    target.usageMakelayout = Utils.findRequiredViewAsType(source, R.id.act_p_usage_make_layout, "field 'usageMakelayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_p_usage_make1, "field 'usageMake1' and method 'onViewClicked'");
    target.usageMake1 = Utils.castView(view, R.id.act_p_usage_make1, "field 'usageMake1'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_make2, "field 'usageMake2' and method 'onViewClicked'");
    target.usageMake2 = Utils.castView(view, R.id.act_p_usage_make2, "field 'usageMake2'", TextView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prewriteTxt = Utils.findRequiredViewAsType(source, R.id.act_p_prewrite_txt, "field 'prewriteTxt'", TextView.class);
    target.usageLayoutOne2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone2, "field 'usageLayoutOne2'", RelativeLayout.class);
    // usageTotalnum is an EditText without a listener, so its value changes by typing. The
    // neighbouring usageTotalnumTxt is the clickable one.
    target.usageTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_totalnum, "field 'usageTotalnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_p_usage_totalnum_txt, "field 'usageTotalnumTxt' and method 'onViewClicked'");
    target.usageTotalnumTxt = Utils.castView(view, R.id.act_p_usage_totalnum_txt, "field 'usageTotalnumTxt'", TextView.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole LinearLayout is the click target here. The number it shows is the separate
    // usageEverynum TextView bound right after, which has no listener of its own.
    view = Utils.findRequiredView(source, R.id.act_p_usage_every_layout, "field 'usageEverylayout' and method 'onViewClicked'");
    target.usageEverylayout = Utils.castView(view, R.id.act_p_usage_every_layout, "field 'usageEverylayout'", LinearLayout.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageEverynum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_everynum, "field 'usageEverynum'", TextView.class);
    target.usageLayoutOne3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone3, "field 'usageLayoutOne3'", RelativeLayout.class);
    // usageDaytime has no listener. The act_p_usage_daytimeselect view bound near the end is the
    // one wired to the handler.
    target.usageDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_daytime, "field 'usageDaytime'", TextView.class);
    // Same layout-as-target pattern as the every-number row: usagePacktimeLayout receives the tap
    // and usagePacktime holds the text.
    view = Utils.findRequiredView(source, R.id.act_p_usage_packtime_layout, "field 'usagePacktimeLayout' and method 'onViewClicked'");
    target.usagePacktimeLayout = Utils.castView(view, R.id.act_p_usage_packtime_layout, "field 'usagePacktimeLayout'", LinearLayout.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usagePacktime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packtime, "field 'usagePacktime'", TextView.class);
    // The specification layout is clickable. usageMakenumLabel and usageMakenum after it are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.act_p_usage_make_specification_layout, "field 'usageMakeSpecificationlayout' and method 'onViewClicked'");
    target.usageMakeSpecificationlayout = Utils.castView(view, R.id.act_p_usage_make_specification_layout, "field 'usageMakeSpecificationlayout'", LinearLayout.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageMakenumLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_makenum_label, "field 'usageMakenumLabel'", TextView.class);
    target.usageMakenum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_makenum, "field 'usageMakenum'", TextView.class);
    // usageSpecifyName is a clickable TextView in its own right, not a child of a clickable
    // layout.
    view = Utils.findRequiredView(source, R.id.act_p_usage_specify_name, "field 'usageSpecifyName' and method 'onViewClicked'");
    target.usageSpecifyName = Utils.castView(view, R.id.act_p_usage_specify_name, "field 'usageSpecifyName'", TextView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageLayoutOne4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone4, "field 'usageLayoutOne4'", LinearLayout.class);
    target.usageExplain = Utils.findRequiredViewAsType(source, R.id.act_p_usage_explain, "field 'usageExplain'", TextView.class);
    target.usageLayoutOne5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone5, "field 'usageLayoutOne5'", LinearLayout.class);
    target.usageExplain2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_explain2, "field 'usageExplain2'", TextView.class);
    // Second usage section. Its pack-method and pack-make-number texts have no listeners; taps
    // arrive through act_p_usage_packmethodclick and act_p_usage_pack_make_numclick, which are
    // wired near the end.
    target.usageLayoutTwo = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo, "field 'usageLayoutTwo'", LinearLayout.class);
    target.usagePackMethodLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packmethod_label, "field 'usagePackMethodLabel'", TextView.class);
    target.usagePackMethod = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packmethod, "field 'usagePackMethod'", TextView.class);
    target.usagePackMakeNumLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_pack_make_num_label, "field 'usagePackMakeNumLabel'", TextView.class);
    target.usagePackMakeNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_pack_make_num, "field 'usagePackMakeNum'", TextView.class);
    target.helfDrugLl = Utils.findRequiredViewAsType(source, R.id.act_p_drug_help_ll, "field 'helfDrugLl'", LinearLayout.class);
    // helpSugar1 and helpSugar2 are the clickable TextViews in this section. The selection text
    // usageHelfDrugSelect below is tapped through act_p_usage_help_drug_selectclick instead.
    view = Utils.findRequiredView(source, R.id.act_p_help_sugar1, "field 'helpSugar1' and method 'onViewClicked'");
    target.helpSugar1 = Utils.castView(view, R.id.act_p_help_sugar1, "field 'helpSugar1'", TextView.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_help_sugar2, "field 'helpSugar2' and method 'onViewClicked'");
    target.helpSugar2 = Utils.castView(view, R.id.act_p_help_sugar2, "field 'helpSugar2'", TextView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageHelfDrugSelect = Utils.findRequiredViewAsType(source, R.id.act_p_usage_help_drug_select, "field 'usageHelfDrugSelect'", TextView.class);
    target.layouttwoRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_recycler, "field 'layouttwoRecycler'", RecyclerView.class);
    target.usageLayoutTwo4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo4, "field 'usageLayoutTwo4'", LinearLayout.class);
    target.usageLayoutTwo4_1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo4_1, "field 'usageLayoutTwo4_1'", TextView.class);
    target.usageLayoutTwo5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo5, "field 'usageLayoutTwo5'", LinearLayout.class);
    // In section two, both total number and every-number are EditTexts. In sections three to five
    // the totalnum is an EditText but every-number is a TextView, so only section two's
    // every-number is typed directly.
    target.usageLayouttwoTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_totalnum, "field 'usageLayouttwoTotalnum'", EditText.class);
    target.usageLayoutTwoDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_daytime, "field 'usageLayoutTwoDaytime'", TextView.class);
    target.usageLayoutTwoEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_everynum, "field 'usageLayoutTwoEveryNum'", EditText.class);
    target.usageLayoutTwoEveryNumUnit = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_everynumunit, "field 'usageLayoutTwoEveryNumUnit'", TextView.class);
    target.usageLayoutTwo6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo6, "field 'usageLayoutTwo6'", LinearLayout.class);
    target.usageLayoutTwoDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_dec, "field 'usageLayoutTwoDec'", TextView.class);
    // Each usage section from two to five has its own warn layout and warn description text. All
    // of them are located without listeners.
    target.usageLayoutTwoWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_warn, "field 'usageLayoutTwoWarn'", LinearLayout.class);
    target.usageLayoutTwoWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_warn_dec, "field 'usageLayoutTwoWarnDec'", TextView.class);
    // Third section: a type label and type RecyclerView, an EditText total, then a second label
    // and RecyclerView. Its two divider lines are plain Views bound without a type check.
    target.usageLayoutThree = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree, "field 'usageLayoutThree'", LinearLayout.class);
    target.usageLayoutLayoutThree1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree1, "field 'usageLayoutLayoutThree1'", RelativeLayout.class);
    target.usageLayoutLayoutThree1Line = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree1_line, "field 'usageLayoutLayoutThree1Line'");
    target.layoutthreeTypeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_type_label, "field 'layoutthreeTypeLabel'", TextView.class);
    target.layoutthreeTypeRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_type_recycler, "field 'layoutthreeTypeRecycler'", RecyclerView.class);
    target.usageLayoutthreeTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_totalnum, "field 'usageLayoutthreeTotalnum'", EditText.class);
    target.usageLayoutrLayoutThree3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree3, "field 'usageLayoutrLayoutThree3'", RelativeLayout.class);
    target.usageLayoutrLayoutThree3Line = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree3_line, "field 'usageLayoutrLayoutThree3Line'");
    target.layoutthreeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_label, "field 'layoutthreeLabel'", TextView.class);
    target.layoutthreeRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_recycler, "field 'layoutthreeRecycler'", RecyclerView.class);
    target.usageLayoutThree4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree4, "field 'usageLayoutThree4'", LinearLayout.class);
    target.usageLayoutThreeDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_dec, "field 'usageLayoutThreeDec'", TextView.class);
    // Daytime and every-number here are TextViews whose taps come from
    // act_p_usage_layoutthree_daytimeclick and act_p_usage_layoutthree_everynumclick near the end.
    // The eat-day row below is instead clickable directly through its layout.
    target.usageLayoutThreeDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_daytime, "field 'usageLayoutThreeDaytime'", TextView.class);
    target.usageLayoutThreeEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_everynum, "field 'usageLayoutThreeEveryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_eatday_layout, "field 'usageLayoutThreeEatDayLayout' and method 'onViewClicked'");
    target.usageLayoutThreeEatDayLayout = Utils.castView(view, R.id.act_p_usage_layoutthree_eatday_layout, "field 'usageLayoutThreeEatDayLayout'", LinearLayout.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageLayoutThreeEatDay = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_eatday, "field 'usageLayoutThreeEatDay'", TextView.class);
    target.usageLayoutThree5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree5, "field 'usageLayoutThree5'", LinearLayout.class);
    target.usageLayoutThreeWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_warn, "field 'usageLayoutThreeWarn'", LinearLayout.class);
    target.usageLayoutThreeWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_warn_dec, "field 'usageLayoutThreeWarnDec'", TextView.class);
    // The fourth section mixes both patterns. usageLayoutFourTypeLayout1 and the all-packs layout
    // get listeners here, while pack type, daytime and every-number are tapped through separate
    // listener-only views later.
    target.usageLayoutFour = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour, "field 'usageLayoutFour'", LinearLayout.class);
    target.usageLayoutFourTypeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_type_label, "field 'usageLayoutFourTypeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_type_layout1, "field 'usageLayoutFourTypeLayout1' and method 'onViewClicked'");
    target.usageLayoutFourTypeLayout1 = Utils.castView(view, R.id.act_p_usage_layoutfour_type_layout1, "field 'usageLayoutFourTypeLayout1'", LinearLayout.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageLayoutFourType = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_type, "field 'usageLayoutFourType'", TextView.class);
    target.usageLayoutFourPacktypeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_packtype_label, "field 'usageLayoutFourPacktypeLabel'", TextView.class);
    target.usageLayoutFourWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_warn, "field 'usageLayoutFourWarn'", LinearLayout.class);
    target.usageLayoutFourWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_warn_dec, "field 'usageLayoutFourWarnDec'", TextView.class);
    target.usageLayoutFour3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour3, "field 'usageLayoutFour3'", LinearLayout.class);
    target.usageLayoutfourTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_totalnum, "field 'usageLayoutfourTotalnum'", EditText.class);
    target.usageLayoutFourPacktype = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_packtype, "field 'usageLayoutFourPacktype'", TextView.class);
    target.usageLayoutFour4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour4, "field 'usageLayoutFour4'", LinearLayout.class);
    target.usageLayoutFourDec4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour4_dec, "field 'usageLayoutFourDec4'", TextView.class);
    target.usageLayoutFour5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour5, "field 'usageLayoutFour5'", LinearLayout.class);
    target.usageLayoutFourDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_daytime, "field 'usageLayoutFourDaytime'", TextView.class);
    target.usageLayoutFourEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_everynum, "field 'usageLayoutFourEveryNum'", TextView.class);
    // Cast to LinearLayout and stored as usageLayoutFourAllpacksLayout. The text shown for all
    // packs is usageLayoutFourAllpacks, bound next without a listener.
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_allpacksclick, "field 'usageLayoutFourAllpacksLayout' and method 'onViewClicked'");
    target.usageLayoutFourAllpacksLayout = Utils.castView(view, R.id.act_p_usage_layoutfour_allpacksclick, "field 'usageLayoutFourAllpacksLayout'", LinearLayout.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageLayoutFourAllpacks = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_allpacks, "field 'usageLayoutFourAllpacks'", TextView.class);
    target.usageLayoutFour6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour6, "field 'usageLayoutFour6'", LinearLayout.class);
    target.usageLayoutFourDec6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour6_dec, "field 'usageLayoutFourDec6'", TextView.class);
    // Fifth section: one RecyclerView, an EditText total, TextView daytime and every-number, a
    // description and a warning row. Its two clickable rows are wired at the very end of the
    // constructor.
    target.usageLayoutFive = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive, "field 'usageLayoutFive'", LinearLayout.class);
    target.layoutfiveRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_recycler, "field 'layoutfiveRecycler'", RecyclerView.class);
    target.usageLayoutFive2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive2, "field 'usageLayoutFive2'", LinearLayout.class);
    target.usageLayoutFive2_1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive2_1, "field 'usageLayoutFive2_1'", TextView.class);
    target.usageLayoutfiveTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_totalnum, "field 'usageLayoutfiveTotalnum'", EditText.class);
    target.usageLayoutFive3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive3, "field 'usageLayoutFive3'", LinearLayout.class);
    target.usageLayoutFiveDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_daytime, "field 'usageLayoutFiveDaytime'", TextView.class);
    target.usageLayoutFiveEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_everynum, "field 'usageLayoutFiveEveryNum'", TextView.class);
    target.usageLayoutFive4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive4, "field 'usageLayoutFive4'", LinearLayout.class);
    target.usageLayoutFiveDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_dec, "field 'usageLayoutFiveDec'", TextView.class);
    target.usageLayoutFiveWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_warn, "field 'usageLayoutFiveWarn'", LinearLayout.class);
    target.usageLayoutFiveWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_warn_dec, "field 'usageLayoutFiveWarnDec'", TextView.class);
    // usageDec is an EditText that is also wired to the click handler, so taps reach onViewClicked
    // in addition to its normal text editing.
    view = Utils.findRequiredView(source, R.id.act_p_usage_dec, "field 'usageDec' and method 'onViewClicked'");
    target.usageDec = Utils.castView(view, R.id.act_p_usage_dec, "field 'usageDec'", EditText.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.usageEd6Ll = Utils.findRequiredViewAsType(source, R.id.act_p_usage_ed6_ll, "field 'usageEd6Ll'", LinearLayout.class);
    target.usageEd6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_ed6, "field 'usageEd6'", EditText.class);
    // The fee and after-prescription descriptions have no listeners. Clicks in that area arrive
    // through the listener-only views act_p_prescriptionfee, act_p_prescriptionafterclick and
    // act_p_prescriptionafterprompt.
    target.otherFeeDec = Utils.findRequiredViewAsType(source, R.id.act_p_prescriptionfeedec, "field 'otherFeeDec'", TextView.class);
    target.otherPrescriptionafterDec = Utils.findRequiredViewAsType(source, R.id.act_p_prescriptionafter_dec, "field 'otherPrescriptionafterDec'", TextView.class);
    // serviceFeeInput is a TextView rather than an EditText. It is made clickable, so any change
    // to its value goes through whatever onViewClicked does.
    view = Utils.findRequiredView(source, R.id.act_p_prescription_servicefeeinput, "field 'serviceFeeInput' and method 'onViewClicked'");
    target.serviceFeeInput = Utils.castView(view, R.id.act_p_prescription_servicefeeinput, "field 'serviceFeeInput'", TextView.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_p_totalmoney, "field 'totalMoneyTxt'", TextView.class);
    // moneyLayout and moneyTxt are both clickable, while moneyRecyclerLayout and moneyRecycler
    // between them are not. Taps on either reach the same handler with a different view.
    view = Utils.findRequiredView(source, R.id.act_p_money, "field 'moneyLayout' and method 'onViewClicked'");
    target.moneyLayout = Utils.castView(view, R.id.act_p_money, "field 'moneyLayout'", LinearLayout.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.act_p_recycler_layout, "field 'moneyRecyclerLayout'", LinearLayout.class);
    target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_recycler, "field 'moneyRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_p_txt, "field 'moneyTxt' and method 'onViewClicked'");
    target.moneyTxt = Utils.castView(view, R.id.act_p_txt, "field 'moneyTxt'", TextView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rpTxt = Utils.findRequiredViewAsType(source, R.id.act_p_rp_txt, "field 'rpTxt'", TextView.class);
    // The change-description row is a clickable RelativeLayout, and changeTxt inside it has no
    // listener. A tap on the text is therefore handled by the layout's listener when the text does
    // not consume it.
    view = Utils.findRequiredView(source, R.id.act_p_changedec_layout, "field 'changeTxtLayout' and method 'onViewClicked'");
    target.changeTxtLayout = Utils.castView(view, R.id.act_p_changedec_layout, "field 'changeTxtLayout'", RelativeLayout.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeTxt = Utils.findRequiredViewAsType(source, R.id.act_p_changedec, "field 'changeTxt'", TextView.class);
    // produceBtn is a TextView with a listener. Because of the shared debouncing gate, a fast
    // double tap normally calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.act_p_produce, "field 'produceBtn' and method 'onViewClicked'");
    target.produceBtn = Utils.castView(view, R.id.act_p_produce, "field 'produceBtn'", TextView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // visiable1Txt and visiable2Txt are a clickable pair. showDecTxt after them has no listener,
    // and its row is clickable through act_p_show_layout at the end.
    view = Utils.findRequiredView(source, R.id.act_p_visiable1, "field 'visiable1Txt' and method 'onViewClicked'");
    target.visiable1Txt = Utils.castView(view, R.id.act_p_visiable1, "field 'visiable1Txt'", TextView.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_visiable2, "field 'visiable2Txt' and method 'onViewClicked'");
    target.visiable2Txt = Utils.castView(view, R.id.act_p_visiable2, "field 'visiable2Txt'", TextView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showDecTxt = Utils.findRequiredViewAsType(source, R.id.act_p_show_dec, "field 'showDecTxt'", TextView.class);
    // From here on, views are bound only for their listener. No activity field receives them, so
    // the description names only the method, and the view-plus-digits field is the only reference
    // kept.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The handler receives these listener-only views themselves, and no activity field refers to
    // them. onViewClicked can therefore recognise them only by their id.
    view = Utils.findRequiredView(source, R.id.act_p_main_change, "method 'onViewClicked'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_prewrite_change, "method 'onViewClicked'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three fee-related listener-only views follow in a row. Each gets its own
    // view-plus-digits field, so unbind detaches them individually.
    view = Utils.findRequiredView(source, R.id.act_p_prescriptionfee, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_prescriptionafterclick, "method 'onViewClicked'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_prescriptionafterprompt, "method 'onViewClicked'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_daytimeselect, "method 'onViewClicked'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shop's click entry. It is bound after the lookups that would throw, so a failed earlier
    // lookup leaves this view without a listener.
    view = Utils.findRequiredView(source, R.id.act_p_shop, "method 'onViewClicked'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lacking-drug replacement action is clickable only here. The lacking-drug layout and text
    // bound earlier have no listener.
    view = Utils.findRequiredView(source, R.id.act_p_lackdrug_instead, "method 'onViewClicked'");
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_packmethodclick, "method 'onViewClicked'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_pack_make_numclick, "method 'onViewClicked'");
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_help_drug_selectclick, "method 'onViewClicked'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Sections two, three, four and five each have a listener-only daytime click view. The
    // matching daytime TextViews were bound earlier without listeners.
    view = Utils.findRequiredView(source, R.id.act_p_usage_layouttwo_daytimeclick, "method 'onViewClicked'");
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_daytimeclick, "method 'onViewClicked'");
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every-number click views exist for sections three, four and five. Section two has no such
    // view, and its every-number is an EditText.
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_everynumclick, "method 'onViewClicked'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Section four's pack type has two listener-only views: this layout and the packtype prompt
    // bound a few steps later. Both report to the same handler with different views.
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_packtype_layout, "method 'onViewClicked'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_daytimeclick, "method 'onViewClicked'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_everynumclick, "method 'onViewClicked'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_packtype_prompt, "method 'onViewClicked'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // acty_ed_ac_close carries the acty_ prefix like the title and back views, not act_p_. It is
    // still found under the same source root, so it must be in that hierarchy.
    view = Utils.findRequiredView(source, R.id.acty_ed_ac_close, "method 'onViewClicked'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfive_daytimeclick, "method 'onViewClicked'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfive_everynumclick, "method 'onViewClicked'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. If it fails, the earlier listeners are already installed but this object never
    // finishes construction, so there is no binding on which to call unbind.
    view = Utils.findRequiredView(source, R.id.act_p_show_layout, "method 'onViewClicked'");
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor in a fixed order. It clears this.target first so a repeated call
   * fails fast, then nulls the activity's view fields, then removes each stored listener and drops
   * its view reference.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the activity's fields are nulled through it.
    PrescriptionAddActivity target = this.target;
    // Example: bind, then unbind, then unbind again. The first call sets target to null, so the
    // second finds null here and throws instead of touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected even if the activity object lives on. Activity
    // code that reads these fields after unbind sees null.
    target.titleTxt = null;
    target.nestedScrollView = null;
    target.baseLabel = null;
    target.baseLayout = null;
    target.infoName = null;
    target.infoMain = null;
    target.infoDiagnosis = null;
    target.infoEffect = null;
    target.drugsLayoutLabel = null;
    target.shopDrugLayout = null;
    target.infoShopLogo = null;
    target.infoShopType = null;
    target.infoShopName = null;
    target.autochangeLayout1 = null;
    target.autochangeTxt = null;
    target.autochangeLayout2 = null;
    target.autochangeSeeTxt = null;
    target.autochangeSeeIcon = null;
    target.selectNonePharmacy = null;
    target.selectPharmacy = null;
    target.selectLackdrugPharmacy = null;
    target.selectLackdrugTxt = null;
    target.drugRecycler = null;
    target.gaofangbbtPromptLayout = null;
    target.gaofangbbtPromptTxt = null;
    target.gaofangbbtPromptTxt2 = null;
    target.usageLayoutLabel = null;
    target.usageLayout = null;
    target.usageLayoutOne = null;
    target.usageLayoutOne1 = null;
    target.usageIn = null;
    target.usageOut = null;
    target.usageMakelayout = null;
    target.usageMake1 = null;
    target.usageMake2 = null;
    target.prewriteTxt = null;
    target.usageLayoutOne2 = null;
    target.usageTotalnum = null;
    target.usageTotalnumTxt = null;
    target.usageEverylayout = null;
    target.usageEverynum = null;
    target.usageLayoutOne3 = null;
    target.usageDaytime = null;
    target.usagePacktimeLayout = null;
    target.usagePacktime = null;
    target.usageMakeSpecificationlayout = null;
    target.usageMakenumLabel = null;
    target.usageMakenum = null;
    target.usageSpecifyName = null;
    target.usageLayoutOne4 = null;
    target.usageExplain = null;
    target.usageLayoutOne5 = null;
    target.usageExplain2 = null;
    target.usageLayoutTwo = null;
    target.usagePackMethodLabel = null;
    target.usagePackMethod = null;
    target.usagePackMakeNumLabel = null;
    target.usagePackMakeNum = null;
    target.helfDrugLl = null;
    target.helpSugar1 = null;
    target.helpSugar2 = null;
    target.usageHelfDrugSelect = null;
    target.layouttwoRecycler = null;
    target.usageLayoutTwo4 = null;
    target.usageLayoutTwo4_1 = null;
    target.usageLayoutTwo5 = null;
    target.usageLayouttwoTotalnum = null;
    target.usageLayoutTwoDaytime = null;
    target.usageLayoutTwoEveryNum = null;
    target.usageLayoutTwoEveryNumUnit = null;
    target.usageLayoutTwo6 = null;
    target.usageLayoutTwoDec = null;
    target.usageLayoutTwoWarn = null;
    target.usageLayoutTwoWarnDec = null;
    target.usageLayoutThree = null;
    target.usageLayoutLayoutThree1 = null;
    target.usageLayoutLayoutThree1Line = null;
    target.layoutthreeTypeLabel = null;
    target.layoutthreeTypeRecycler = null;
    target.usageLayoutthreeTotalnum = null;
    target.usageLayoutrLayoutThree3 = null;
    target.usageLayoutrLayoutThree3Line = null;
    target.layoutthreeLabel = null;
    target.layoutthreeRecycler = null;
    target.usageLayoutThree4 = null;
    target.usageLayoutThreeDec = null;
    target.usageLayoutThreeDaytime = null;
    target.usageLayoutThreeEveryNum = null;
    target.usageLayoutThreeEatDayLayout = null;
    target.usageLayoutThreeEatDay = null;
    target.usageLayoutThree5 = null;
    target.usageLayoutThreeWarn = null;
    target.usageLayoutThreeWarnDec = null;
    target.usageLayoutFour = null;
    target.usageLayoutFourTypeLabel = null;
    target.usageLayoutFourTypeLayout1 = null;
    target.usageLayoutFourType = null;
    target.usageLayoutFourPacktypeLabel = null;
    target.usageLayoutFourWarn = null;
    target.usageLayoutFourWarnDec = null;
    target.usageLayoutFour3 = null;
    target.usageLayoutfourTotalnum = null;
    target.usageLayoutFourPacktype = null;
    target.usageLayoutFour4 = null;
    target.usageLayoutFourDec4 = null;
    target.usageLayoutFour5 = null;
    target.usageLayoutFourDaytime = null;
    target.usageLayoutFourEveryNum = null;
    target.usageLayoutFourAllpacksLayout = null;
    target.usageLayoutFourAllpacks = null;
    target.usageLayoutFour6 = null;
    target.usageLayoutFourDec6 = null;
    target.usageLayoutFive = null;
    target.layoutfiveRecycler = null;
    target.usageLayoutFive2 = null;
    target.usageLayoutFive2_1 = null;
    target.usageLayoutfiveTotalnum = null;
    target.usageLayoutFive3 = null;
    target.usageLayoutFiveDaytime = null;
    target.usageLayoutFiveEveryNum = null;
    target.usageLayoutFive4 = null;
    target.usageLayoutFiveDec = null;
    target.usageLayoutFiveWarn = null;
    target.usageLayoutFiveWarnDec = null;
    target.usageDec = null;
    target.usageEd6Ll = null;
    target.usageEd6 = null;
    target.otherFeeDec = null;
    target.otherPrescriptionafterDec = null;
    target.serviceFeeInput = null;
    target.totalMoneyTxt = null;
    target.moneyLayout = null;
    target.moneyRecyclerLayout = null;
    target.moneyRecycler = null;
    target.moneyTxt = null;
    target.rpTxt = null;
    target.changeTxtLayout = null;
    target.changeTxt = null;
    target.produceBtn = null;
    target.visiable1Txt = null;
    target.visiable2Txt = null;
    target.showDecTxt = null;

    // Each listener reaches the activity through the captured constructor parameter, so it is
    // removed explicitly. Dropping only this class's reference would leave the listener attached
    // to the view.
    view2131296528.setOnClickListener(null);
    // Each reference is cleared right after its listener, pair by pair, so every view-plus-digits
    // field ends up null.
    view2131296528 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    // The listener-only views are detached the same way, in the order they were bound.
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    // Last pair. After it, none of this object's fields refer to a view or to the activity.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
  }
}
