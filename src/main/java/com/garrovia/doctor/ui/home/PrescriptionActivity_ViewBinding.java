/*
 * Connects a PrescriptionActivity to the views of its window. The constructor looks up each
 * required view by id under one root view, casts it and stores it in a field of the activity. For
 * 58 of those views it also attaches a debouncing click listener that forwards every tap to the
 * activity's single onViewClicked(View) method. This object keeps its own reference to each
 * clickable view: 31 of them also fill an activity field and 27 are bound only for clicks.
 * unbind() undoes all of this once, and a second call throws, so the layout must be in place
 * before binding and no bound field may be used after unbind.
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
 * Holds the link between one activity and its views for as long as the binding lives. The only
 * state is the target plus one reference per clickable view, kept so that unbind can detach each
 * listener without looking anything up again.
 */
public class PrescriptionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here is how unbind
   * knows the binding was already cleared.
   */
  private PrescriptionActivity target;

  /**
   * This field and each view… field below holds a view that received a click listener in the
   * constructor. unbind needs these references to call setOnClickListener(null), because the
   * activity fields it nulls first are no longer usable by then. Views bound only for clicks have
   * no activity field at all, so this object is the only place their reference is kept.
   */
  private View view2131296668;

  private View view2131296659;

  private View view2131296700;

  private View view2131296683;

  private View view2131296528;

  private View view2131296529;

  private View view2131296703;

  private View view2131296729;

  private View view2131296753;

  private View view2131296846;

  private View view2131296839;

  private View view2131296840;

  private View view2131296858;

  private View view2131296745;

  private View view2131296854;

  private View view2131296842;

  private View view2131296856;

  private View view2131296688;

  private View view2131296689;

  private View view2131296813;

  private View view2131296792;

  private View view2131296780;

  private View view2131296742;

  private View view2131296710;

  private View view2131296701;

  private View view2131296739;

  private View view2131296667;

  private View view2131296724;

  private View view2131296663;

  private View view2131296859;

  private View view2131296860;

  /**
   * First of the references for views that are bound only for clicks (left and right header
   * layouts, generate button, the fee click areas and so on); the activity never sees these views
   * as fields.
   */
  private View view2131297263;

  private View view2131297313;

  private View view2131296687;

  private View view2131296660;

  private View view2131296718;

  private View view2131296717;

  private View view2131296713;

  private View view2131296714;

  private View view2131296741;

  private View view2131296730;

  private View view2131296695;

  private View view2131296852;

  private View view2131296849;

  private View view2131296752;

  private View view2131296831;

  private View view2131299875;

  private View view2131296810;

  private View view2131296815;

  private View view2131296787;

  private View view2131296782;

  private View view2131296784;

  private View view2131296788;

  private View view2131296691;

  private View view2131297213;

  private View view2131296762;

  private View view2131296765;

  private View view2131296736;

  /**
   * Convenience entry point for binding an activity to itself: the window's decor view becomes the
   * search root, so every required id must already be in the window's hierarchy. If the content
   * layout is not yet set, the first lookup finds nothing and the constructor throws
   * IllegalStateException.
   */
  public PrescriptionActivity_ViewBinding(PrescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding in one pass, in a fixed order: plain lookups and click bindings
   * interleave exactly as listed. If any required id is missing from source or has the wrong type,
   * an IllegalStateException stops the pass at that point. The fields assigned and the listeners
   * attached before the failure stay in place, and this object is never returned, so its unbind
   * cannot be reached.
   */
  public PrescriptionActivity_ViewBinding(final PrescriptionActivity target, View source) {
    // Stored first so that unbind can later detect a second call; the listeners below do not read
    // this field but capture the final parameter instead.
    this.target = target;

    // Reused scratch variable: each click binding first fetches the raw View here, then casts it
    // and stores it in its own field, so the same local serves all 58 click bindings.
    View view;
    // findRequiredViewAsType combines a lookup under source with a checked cast. The quoted
    // description only feeds the exception message, so a missing act_p_scroll_view reports "field
    // 'nestedScrollView'" as the thing that could not be bound.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.act_p_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.act_p_base_layout, "field 'baseLayout'", RelativeLayout.class);
    target.consultationform_illnesscase = Utils.findRequiredViewAsType(source, R.id.act_p_consultationform_illnesscase, "field 'consultationform_illnesscase'", LinearLayout.class);
    // Click-bound fields take three steps instead of one: an uncast lookup, then castView, then
    // the listener. The description names both the field and onViewClicked so that a failure
    // message tells which binding lacked its view.
    view = Utils.findRequiredView(source, R.id.act_p_consultationform, "field 'consultationform' and method 'onViewClicked'");
    // castView checks the same View fetched one line above against TextView. A mismatch between
    // layout and field type surfaces here as IllegalStateException, not as a ClassCastException
    // later in the activity.
    target.consultationform = Utils.castView(view, R.id.act_p_consultationform, "field 'consultationform'", TextView.class);
    // Kept in this object's field, not the activity's, so unbind can clear the listener even after
    // it has nulled target.consultationform.
    view2131296668 = view;
    // The library's debouncing listener accepts a click only while its shared enabled flag is on.
    // It turns the flag off and posts a task to the main thread to turn it back on, then calls
    // doClick. So two taps within the same main-thread turn, even on two different bound views,
    // produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, so the activity's onViewClicked must branch on p0's id.
        // For example, a tap on the view with id act_p_consultationform arrives here with
        // p0.getId() equal to R.id.act_p_consultationform.
        target.onViewClicked(p0);
      }
    });
    // From here the plain lookups fill the patient-information block; none of these views gets a
    // listener, so taps on them reach onViewClicked only if they sit inside one of the click-bound
    // containers.
    target.consultationform_skip = Utils.findRequiredViewAsType(source, R.id.act_p_consultationform_skip, "field 'consultationform_skip'", ImageView.class);
    target.patientInfoLabel = Utils.findRequiredViewAsType(source, R.id.act_p_info_label, "field 'patientInfoLabel'", TextView.class);
    target.infoPhonenameLayout = Utils.findRequiredViewAsType(source, R.id.act_p_phonename_layout, "field 'infoPhonenameLayout'", LinearLayout.class);
    target.infoPhoneLayout = Utils.findRequiredViewAsType(source, R.id.act_p_phone_layout, "field 'infoPhoneLayout'", LinearLayout.class);
    // These ids lack the act_p_ prefix used elsewhere, but they are still searched under the same
    // source root, so any layout that supplies them has to be part of that hierarchy when binding
    // runs.
    target.patientSex = Utils.findRequiredViewAsType(source, R.id.imgs_sex, "field 'patientSex'", ImageView.class);
    target.patientAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'patientAge'", TextView.class);
    target.patientProvince = Utils.findRequiredViewAsType(source, R.id.user_province, "field 'patientProvince'", TextView.class);
    target.infoPhone = Utils.findRequiredViewAsType(source, R.id.act_p_phone, "field 'infoPhone'", EditText.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_p_name, "field 'infoName'", EditText.class);
    target.infoAgesexLayout = Utils.findRequiredViewAsType(source, R.id.act_p_agesex_layout, "field 'infoAgesexLayout'", LinearLayout.class);
    target.infoAge = Utils.findRequiredViewAsType(source, R.id.act_p_age, "field 'infoAge'", EditText.class);
    // infoAgeUnit is both a field and a click target. A separate view, act_p_age_unitclick further
    // down, also dispatches to onViewClicked, so the activity may receive taps from either id for
    // the same age-unit control.
    view = Utils.findRequiredView(source, R.id.act_p_age_unit, "field 'infoAgeUnit' and method 'onViewClicked'");
    target.infoAgeUnit = Utils.castView(view, R.id.act_p_age_unit, "field 'infoAgeUnit'", TextView.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // infoMale and infoFemale are bound the same way and share one handler; which choice was made
    // can only be read from p0's id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_p_male, "field 'infoMale' and method 'onViewClicked'");
    target.infoMale = Utils.castView(view, R.id.act_p_male, "field 'infoMale'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_female, "field 'infoFemale' and method 'onViewClicked'");
    target.infoFemale = Utils.castView(view, R.id.act_p_female, "field 'infoFemale'", TextView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView reference is assigned here; this constructor attaches no adapter or
    // layout manager, so the list stays empty until activity code configures it.
    target.phoneRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.phone_recycler_layout, "field 'phoneRecyclerLayout'", LinearLayout.class);
    target.phoneRecycler = Utils.findRequiredViewAsType(source, R.id.phone_recycler, "field 'phoneRecycler'", RecyclerView.class);
    target.infoInfoLayout = Utils.findRequiredViewAsType(source, R.id.act_p_info_layout, "field 'infoInfoLayout'", LinearLayout.class);
    target.infoAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'infoAvatar'", ImageView.class);
    target.infoInfoname = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'infoInfoname'", TextView.class);
    target.infoInfoinfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'infoInfoinfo'", TextView.class);
    target.infoMain = Utils.findRequiredViewAsType(source, R.id.act_p_main, "field 'infoMain'", EditText.class);
    target.infoDiagnosis = Utils.findRequiredViewAsType(source, R.id.act_p_diagnosis, "field 'infoDiagnosis'", EditText.class);
    // recycler1 sits between the diagnosis input and the drug section and, like every RecyclerView
    // bound in this constructor, receives no listener.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.drugsLayoutLabel = Utils.findRequiredViewAsType(source, R.id.act_p_drug_label, "field 'drugsLayoutLabel'", TextView.class);
    target.shopDrugLayout = Utils.findRequiredViewAsType(source, R.id.act_p_shopdrug_layout, "field 'shopDrugLayout'", LinearLayout.class);
    target.infoShopLogo = Utils.findRequiredViewAsType(source, R.id.act_p_shop_logo, "field 'infoShopLogo'", ImageView.class);
    target.infoShopType = Utils.findRequiredViewAsType(source, R.id.act_p_shop_type, "field 'infoShopType'", TextView.class);
    target.infoShopName = Utils.findRequiredViewAsType(source, R.id.act_p_shop_name, "field 'infoShopName'", TextView.class);
    // The autochange block is bound as two layouts, one text and two clickable views; only the
    // 'see' text and its icon get listeners.
    target.autochangeLayout1 = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout1, "field 'autochangeLayout1'", LinearLayout.class);
    target.autochangeTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_txt, "field 'autochangeTxt'", TextView.class);
    target.autochangeLayout2 = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout2, "field 'autochangeLayout2'", LinearLayout.class);
    // autochangeSeeTxt and autochangeSeeIcon, bound next, are two separate click targets with
    // their own listeners. The activity receives a different p0 id from each, so it must treat
    // both ids if they are meant to act alike.
    view = Utils.findRequiredView(source, R.id.act_ed_autochange_see, "field 'autochangeSeeTxt' and method 'onViewClicked'");
    target.autochangeSeeTxt = Utils.castView(view, R.id.act_ed_autochange_see, "field 'autochangeSeeTxt'", TextView.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ed_autochange_see_icon, "field 'autochangeSeeIcon' and method 'onViewClicked'");
    target.autochangeSeeIcon = Utils.castView(view, R.id.act_ed_autochange_see_icon, "field 'autochangeSeeIcon'", ImageView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectNonePharmacy and selectPharmacy are LinearLayouts made clickable. A tap anywhere
    // inside such a layout that is not consumed by a child reaches onViewClicked with the layout
    // itself as p0.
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
    // The lackdrug layout and its text are bound without a listener; the act_p_lackdrug_instead
    // view bound near the end is the click target for that area.
    target.selectLackdrugPharmacy = Utils.findRequiredViewAsType(source, R.id.act_p_lackdrug_pharmacy, "field 'selectLackdrugPharmacy'", LinearLayout.class);
    target.selectLackdrugTxt = Utils.findRequiredViewAsType(source, R.id.act_p_lackdrug_txt, "field 'selectLackdrugTxt'", TextView.class);
    target.drugRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_drug_recycler, "field 'drugRecycler'", RecyclerView.class);
    // gaofangbbt prompt views are plain lookups, so their visibility and text are left entirely to
    // activity code.
    target.gaofangbbtPromptLayout = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt, "field 'gaofangbbtPromptLayout'", LinearLayout.class);
    target.gaofangbbtPromptTxt = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt_txt, "field 'gaofangbbtPromptTxt'", TextView.class);
    target.gaofangbbtPromptTxt2 = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt_txt2, "field 'gaofangbbtPromptTxt2'", TextView.class);
    // Start of the usage section. It is split into groups named One through Five, each with its
    // own layouts, totals, day and per-dose views; every group's views are required, so all of
    // them must exist in the layout even when a group is hidden.
    target.usageLayoutLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layout_label, "field 'usageLayoutLabel'", RelativeLayout.class);
    target.usageLayout = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layout, "field 'usageLayout'", LinearLayout.class);
    target.usageLayoutOne = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone, "field 'usageLayoutOne'", LinearLayout.class);
    target.usageLayoutOne1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone1, "field 'usageLayoutOne1'", RelativeLayout.class);
    // usageIn and usageOut are a pair of TextView click targets; as with the sex choice, the
    // activity distinguishes them only by p0's id.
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
    // usageMakelayout has no listener of its own; its children usageMake1 and usageMake2 are the
    // click targets.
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
    target.usageLayoutOne2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone2, "field 'usageLayoutOne2'", RelativeLayout.class);
    // usageTotalnum is an EditText bound plainly, while usageTotalnumTxt beside it is a TextView
    // with a listener, so typing and tapping reach the activity by different paths.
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
    // A layout-level click target whose inner number view, usageEverynum, is bound plainly right
    // after it; the listener sits on the container, not the number.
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
    target.usageDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_daytime, "field 'usageDaytime'", TextView.class);
    // Same container-plus-value pattern: usagePacktimeLayout takes the click and usagePacktime
    // holds the shown value.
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
    // Another container-plus-value pair. The make-specification layout takes the click and its
    // label and number children are plain fields.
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
    // usageSpecifyName is a TextView click target inside the make-specification area, so taps on
    // it and on its container give onViewClicked two different p0 ids.
    view = Utils.findRequiredView(source, R.id.act_p_usage_specify_name, "field 'usageSpecifyName' and method 'onViewClicked'");
    target.usageSpecifyName = Utils.castView(view, R.id.act_p_usage_specify_name, "field 'usageSpecifyName'", TextView.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The usage explain texts in groups One4 and One5 are display-only and get no listeners.
    target.usageLayoutOne4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone4, "field 'usageLayoutOne4'", LinearLayout.class);
    target.usageExplain = Utils.findRequiredViewAsType(source, R.id.act_p_usage_explain, "field 'usageExplain'", TextView.class);
    target.usageLayoutOne5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone5, "field 'usageLayoutOne5'", LinearLayout.class);
    target.usageExplain2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_explain2, "field 'usageExplain2'", TextView.class);
    // Group Two starts here; its pack method and pack make number fields are plain, and their
    // click targets are act_p_usage_packmethodclick and act_p_usage_pack_make_numclick, bound near
    // the end.
    target.usageLayoutTwo = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo, "field 'usageLayoutTwo'", LinearLayout.class);
    target.usagePackMethodLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packmethod_label, "field 'usagePackMethodLabel'", TextView.class);
    target.usagePackMethod = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packmethod, "field 'usagePackMethod'", TextView.class);
    target.usagePackMakeNumLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_pack_make_num_label, "field 'usagePackMakeNumLabel'", TextView.class);
    target.usagePackMakeNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_pack_make_num, "field 'usagePackMakeNum'", TextView.class);
    target.helfDrugLl = Utils.findRequiredViewAsType(source, R.id.act_p_drug_help_ll, "field 'helfDrugLl'", LinearLayout.class);
    // helpSugar1 and helpSugar2 are two TextView click targets for one choice, handled like the
    // other paired options through p0's id.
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
    // usageHelfDrugSelect is only a value field; the tappable area for it is
    // act_p_usage_help_drug_selectclick, bound later.
    target.usageHelfDrugSelect = Utils.findRequiredViewAsType(source, R.id.act_p_usage_help_drug_select, "field 'usageHelfDrugSelect'", TextView.class);
    target.layouttwoRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_recycler, "field 'layouttwoRecycler'", RecyclerView.class);
    target.usageLayoutTwo4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo4, "field 'usageLayoutTwo4'", LinearLayout.class);
    target.usageLayoutTwo4_1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo4_1, "field 'usageLayoutTwo4_1'", TextView.class);
    target.usageLayoutTwo5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo5, "field 'usageLayoutTwo5'", LinearLayout.class);
    // EditText fields in each group (totals, per-dose number) accept typed input and receive no
    // listener here; any input handling has to be added by the activity.
    target.usageLayouttwoTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_totalnum, "field 'usageLayouttwoTotalnum'", EditText.class);
    target.usageLayoutTwoDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_daytime, "field 'usageLayoutTwoDaytime'", TextView.class);
    target.usageLayoutTwoEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_everynum, "field 'usageLayoutTwoEveryNum'", EditText.class);
    target.usageLayoutTwoEveryNumUnit = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_everynumunit, "field 'usageLayoutTwoEveryNumUnit'", TextView.class);
    target.usageLayoutTwo6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo6, "field 'usageLayoutTwo6'", LinearLayout.class);
    target.usageLayoutTwoDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_dec, "field 'usageLayoutTwoDec'", TextView.class);
    target.usageLayoutTwoWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_warn, "field 'usageLayoutTwoWarn'", LinearLayout.class);
    target.usageLayoutTwoWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_warn_dec, "field 'usageLayoutTwoWarnDec'", TextView.class);
    // Group Three begins; apart from the eat-day layout, its only click targets are the daytime
    // and per-dose click views bound near the end.
    target.usageLayoutThree = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree, "field 'usageLayoutThree'", LinearLayout.class);
    target.usageLayoutLayoutThree1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree1, "field 'usageLayoutLayoutThree1'", RelativeLayout.class);
    // Field typed as plain View, so findRequiredView is enough and no cast can fail; the same
    // holds for usageLayoutrLayoutThree3Line and otherRlayout2Line.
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
    target.usageLayoutThreeDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_daytime, "field 'usageLayoutThreeDaytime'", TextView.class);
    target.usageLayoutThreeEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_everynum, "field 'usageLayoutThreeEveryNum'", TextView.class);
    // Container-plus-value again: the eat-day layout takes the click and usageLayoutThreeEatDay
    // shows the value.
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
    // Group Four begins; its type layout and all-packs layout are bound here with listeners, and
    // its pack type, daytime and per-dose click views come later.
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
    // The id ends in allpacksclick while the field is named as a layout. The cast to LinearLayout
    // is what must match the layout, not the name.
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
    // Group Five is bound entirely as plain fields; its only click targets are the daytime and
    // per-dose click views bound near the end.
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
    // usageDec is an EditText with a click listener. By Android's touch handling, a tap that only
    // moves focus into a view that is focusable in touch mode does not call performClick, so
    // onViewClicked for this view usually fires only on taps after it has focus.
    view = Utils.findRequiredView(source, R.id.act_p_usage_dec, "field 'usageDec' and method 'onViewClicked'");
    target.usageDec = Utils.castView(view, R.id.act_p_usage_dec, "field 'usageDec'", EditText.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the fee section is bound; only serviceFeeInput and moneyLayout get listeners in
    // it, and the other fee click areas are click-only bindings near the end.
    target.usageEd6Ll = Utils.findRequiredViewAsType(source, R.id.act_p_usage_ed6_ll, "field 'usageEd6Ll'", LinearLayout.class);
    target.usageEd6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_ed6, "field 'usageEd6'", EditText.class);
    target.otherFeeLayout = Utils.findRequiredViewAsType(source, R.id.act_p_prescriptionfee_layout, "field 'otherFeeLayout'", LinearLayout.class);
    target.otherFeeDec = Utils.findRequiredViewAsType(source, R.id.act_p_prescriptionfeedec, "field 'otherFeeDec'", TextView.class);
    target.otherRlayout2 = Utils.findRequiredViewAsType(source, R.id.act_p_other_rlayout2, "field 'otherRlayout2'", RelativeLayout.class);
    // otherRlayout2Line is a plain View lookup, so it cannot fail on type, only on a missing id.
    target.otherRlayout2Line = Utils.findRequiredView(source, R.id.act_p_other_rlayout2_line, "field 'otherRlayout2Line'");
    target.otherFeeDiscountDec = Utils.findRequiredViewAsType(source, R.id.act_p_prescriptiondiscount_dec, "field 'otherFeeDiscountDec'", TextView.class);
    target.otherPrescriptionafterDec = Utils.findRequiredViewAsType(source, R.id.act_p_prescriptionafter_dec, "field 'otherPrescriptionafterDec'", TextView.class);
    target.serviceFeeLayout = Utils.findRequiredViewAsType(source, R.id.act_p_prescription_servicefee_layout, "field 'serviceFeeLayout'", LinearLayout.class);
    // serviceFeeInput is bound as a TextView despite its name, so if the layout uses an EditText
    // it still passes the cast, because EditText extends TextView.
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
    // moneyLayout is a LinearLayout click target, and moneyTxt, bound a few lines later, is a
    // second one nearby. The activity gets distinct p0 ids for the container and the text.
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
    // rpTxt is display-only; the change-text and area-change layouts that follow are
    // RelativeLayout click targets paired with their plain text fields.
    target.rpTxt = Utils.findRequiredViewAsType(source, R.id.act_p_rp_txt, "field 'rpTxt'", TextView.class);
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
    // produceLayout is cast to TextView, not a layout class; the cast must match the view in the
    // layout.
    view = Utils.findRequiredView(source, R.id.act_p_produce, "field 'produceLayout' and method 'onViewClicked'");
    target.produceLayout = Utils.castView(view, R.id.act_p_produce, "field 'produceLayout'", TextView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_area_change, "field 'changeAreaTxtLayout' and method 'onViewClicked'");
    target.changeAreaTxtLayout = Utils.castView(view, R.id.act_p_area_change, "field 'changeAreaTxtLayout'", RelativeLayout.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changeAreaTxt = Utils.findRequiredViewAsType(source, R.id.act_p_area, "field 'changeAreaTxt'", TextView.class);
    // visiable1Txt and visiable2Txt are another two-option pair dispatched to the same handler.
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
    // Last plain field; showDecTxt has no listener, and its click target is act_p_show_layout, the
    // final binding in this constructor.
    target.showDecTxt = Utils.findRequiredViewAsType(source, R.id.act_p_show_dec, "field 'showDecTxt'", TextView.class);
    // First of the 27 click-only bindings. The description names only the method, no field is
    // written on the activity, and this object's field is the sole reference used later to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The generate view gets the same debounced listener as every other target, so a quick double
    // tap on it reaches onViewClicked once per main-thread turn, not twice.
    view = Utils.findRequiredView(source, R.id.act_p_generate, "method 'onViewClicked'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second click target for the age unit, next to infoAgeUnit bound earlier; both lead to
    // onViewClicked with different ids.
    view = Utils.findRequiredView(source, R.id.act_p_age_unitclick, "method 'onViewClicked'");
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four fee click areas here (prescription fee, discount, after, after prompt) have no
    // activity fields; their shown values live in otherFeeDec, otherFeeDiscountDec and
    // otherPrescriptionafterDec bound above.
    view = Utils.findRequiredView(source, R.id.act_p_prescriptionfee, "method 'onViewClicked'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_prescriptiondiscountclick, "method 'onViewClicked'");
    view2131296717 = view;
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
    // Click target for group One's day value, usageDaytime, which was bound plainly earlier.
    view = Utils.findRequiredView(source, R.id.act_p_usage_daytimeselect, "method 'onViewClicked'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // act_p_shop is the click target for the shop block whose logo, type and name were bound
    // plainly near the top.
    view = Utils.findRequiredView(source, R.id.act_p_shop, "method 'onViewClicked'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tappable part of the lackdrug area bound above without a listener.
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
    view = Utils.findRequiredView(source, R.id.act_p_usage_layouttwo_daytimeclick, "method 'onViewClicked'");
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is user_chagne, spelled as it stands. It must match the layout exactly, or the lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.user_chagne, "method 'onViewClicked'");
    view2131299875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Groups Three, Four and Five each have their own daytime and per-dose click views, bound as
    // separate ids, so the activity sees a different p0 id for each group's control.
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_daytimeclick, "method 'onViewClicked'");
    view2131296810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_everynumclick, "method 'onViewClicked'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Click target for the illness-case area, separate from the consultationform_illnesscase
    // layout bound plainly at the start.
    view = Utils.findRequiredView(source, R.id.act_p_illnesscase, "method 'onViewClicked'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id uses the acty_ed prefix, unlike the act_p_ ids around it, but it is still searched
    // under the same source root.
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
    // Last binding: once this listener is attached, every one of the 58 view… fields is non-null,
    // which unbind relies on when it calls setOnClickListener(null) on each.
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
   * Tears the binding down in three steps: mark it cleared, null the activity's view fields, then
   * detach and drop each click listener. Clearing the listeners removes the anonymous listeners,
   * which hold the activity, from views that may outlive it.
   */
  @Override
  public void unbind() {
    // Local copy, so the field can be cleared right away while the nulling below still reaches the
    // activity.
    PrescriptionActivity target = this.target;
    // Guards against a second call. For example, the first unbind sets target to null, so a second
    // call finds null here and throws without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails at the check above even if one of the
    // steps below throws.
    this.target = null;

    // Every activity field assigned in the constructor is nulled, including the 31 that also carry
    // listeners. Activity code that reads any of them after unbind gets null.
    target.nestedScrollView = null;
    target.baseLayout = null;
    target.consultationform_illnesscase = null;
    target.consultationform = null;
    target.consultationform_skip = null;
    target.patientInfoLabel = null;
    target.infoPhonenameLayout = null;
    target.infoPhoneLayout = null;
    target.patientSex = null;
    target.patientAge = null;
    target.patientProvince = null;
    target.infoPhone = null;
    target.infoName = null;
    target.infoAgesexLayout = null;
    target.infoAge = null;
    target.infoAgeUnit = null;
    target.infoMale = null;
    target.infoFemale = null;
    target.phoneRecyclerLayout = null;
    target.phoneRecycler = null;
    target.infoInfoLayout = null;
    target.infoAvatar = null;
    target.infoInfoname = null;
    target.infoInfoinfo = null;
    target.infoMain = null;
    target.infoDiagnosis = null;
    target.recycler1 = null;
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
    target.otherFeeLayout = null;
    target.otherFeeDec = null;
    target.otherRlayout2 = null;
    target.otherRlayout2Line = null;
    target.otherFeeDiscountDec = null;
    target.otherPrescriptionafterDec = null;
    target.serviceFeeLayout = null;
    target.serviceFeeInput = null;
    target.totalMoneyTxt = null;
    target.moneyLayout = null;
    target.moneyRecyclerLayout = null;
    target.moneyRecycler = null;
    target.moneyTxt = null;
    target.rpTxt = null;
    target.changeTxtLayout = null;
    target.changeTxt = null;
    target.produceLayout = null;
    target.changeAreaTxtLayout = null;
    target.changeAreaTxt = null;
    target.visiable1Txt = null;
    target.visiable2Txt = null;
    target.showDecTxt = null;

    // Detaching uses this object's own references, not the activity fields just nulled. Each view
    // was stored in the constructor, so none of these calls meets a null after a successful
    // construction.
    view2131296668.setOnClickListener(null);
    // Dropping the reference after detaching keeps this object from holding the view once the
    // binding is gone.
    view2131296668 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296528.setOnClickListener(null);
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
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    // Click-only views are detached the same way; without these kept references there would be no
    // way to reach them here.
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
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
    view2131299875.setOnClickListener(null);
    view2131299875 = null;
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
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    // Last of the 58 detach-and-drop pairs; after it no listener set by this object remains on any
    // view.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
  }
}
