/*
 * Binds an activity's view fields to its layout. The constructor looks up each required id in a
 * source view tree, casts the view to the widget class the activity field expects and stores it on
 * the activity. It also attaches a debouncing click listener to 45 views, and every one of them
 * forwards to the activity's single onViewClicked method. The binding keeps its own reference to
 * each view that got a listener so that unbind can later detach it. Construction needs the layout
 * to be present under the source view, and unbind may run only once because a second call throws.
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
 * Implements ButterKnife's Unbinder, so the activity can hold this object as an Unbinder and call
 * unbind without knowing its concrete type. An instance is single-use: unbind clears target and
 * refuses to run a second time.
 */
public class PrescriptionAddAgreementActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, which sets it to
     * null and then treats that null as its already-unbound marker.
     */
    private PrescriptionAddAgreementActivity target;
    /**
     * Each of these fields holds one view that received a click listener in the constructor.
     * Twenty-four of those views are also stored on an activity field. The other twenty-one exist
     * only here, so this binding is the only place that can reach them to remove their listeners
     * in unbind.
     */
    private View view7f090110;
    private View view7f090111;
    private View view7f0901bf;
    private View view7f0901d9;
    private View view7f0901f1;
    private View view7f09024e;
    private View view7f090247;
    private View view7f090248;
    private View view7f09025a;
    private View view7f0901e9;
    private View view7f090256;
    private View view7f09024a;
    private View view7f0901b0;
    private View view7f0901b1;
    private View view7f09022d;
    private View view7f090218;
    private View view7f09020c;
    private View view7f0901e6;
    private View view7f0901bd;
    private View view7f0901e3;
    private View view7f09019b;
    private View view7f0901d4;
    private View view7f09025b;
    private View view7f09025c;
    /**
     * Holds the view for acty_left_llayout, which has no activity field. Like the other
     * listener-only entries, it is kept solely so unbind can detach its listener.
     */
    private View view7f0903ef;
    private View view7f0901bb;
    private View view7f0901d2;
    private View view7f0901c9;
    private View view7f0901e5;
    private View view7f0901da;
    private View view7f0901b7;
    private View view7f090254;
    private View view7f090251;
    private View view7f0901f0;
    private View view7f09023f;
    private View view7f09022a;
    private View view7f09022f;
    private View view7f090213;
    private View view7f09020e;
    private View view7f090210;
    private View view7f090214;
    private View view7f0903bd;
    private View view7f0901fa;
    private View view7f0901fd;
    private View view7f0901e0;

    /**
     * Convenience constructor for binding straight from the activity's window. It uses the
     * window's decor view as the search root, so every id looked up below must be somewhere under
     * the window's content.
     */
    public PrescriptionAddAgreementActivity_ViewBinding(PrescriptionAddAgreementActivity target) {
        // If this runs before the activity's content view is set, the decor view lacks the
        // layout's children. The first required lookup then fails with an IllegalStateException
        // instead of quietly leaving a field null.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups and listener wiring in one pass. target is final because each anonymous
     * listener captures it, and source is the root searched for every id. A missing id or a wrong
     * widget class aborts construction part-way. Fields assigned and listeners attached before
     * that point stay in place on the activity.
     */
    public PrescriptionAddAgreementActivity_ViewBinding(final PrescriptionAddAgreementActivity target, View source) {
        // Saved before any lookup. unbind reads it back and uses a null value to detect that the
        // bindings were already cleared.
        this.target = target;
        // Scratch reference reused by every listener block. It carries a found view from lookup to
        // cast, then to the tracking field and to setOnClickListener, and the next lookup
        // overwrites it. The listeners never read it; they use the clicked view passed to doClick.
        View view;
        // findRequiredViewAsType both finds and casts. If the id is absent, or the view is not a
        // TextView, it throws IllegalStateException, and that message includes the quoted
        // description such as field 'titleTxt'. The description therefore has to name the real
        // field for the error to point anywhere useful.
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.acty_title_llayout, "field 'titleTxt'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.act_p_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // Uses findRequiredView with no class argument, so baseLabel receives a plain View. Any
        // widget class under this id satisfies the binding, and the activity gets only View
        // methods on it unless it casts.
        target.baseLabel = Utils.findRequiredView(source, R.id.act_p_base_label, "field 'baseLabel'");
        target.baseLayout = Utils.findRequiredViewAsType(source, R.id.act_p_base_layout, "field 'baseLayout'", LinearLayout.class);
        target.infoName = Utils.findRequiredViewAsType(source, R.id.act_p_name, "field 'infoName'", EditText.class);
        // infoMain is bound without a listener. The act_p_main_change id is wired to the handler
        // separately near the end and has no activity field.
        target.infoMain = Utils.findRequiredViewAsType(source, R.id.act_p_main, "field 'infoMain'", TextView.class);
        target.infoDiagnosis = Utils.findRequiredViewAsType(source, R.id.act_p_diagnosis, "field 'infoDiagnosis'", EditText.class);
        target.infoEffect = Utils.findRequiredViewAsType(source, R.id.act_p_effect, "field 'infoEffect'", EditText.class);
        target.drugsLayoutLabel = Utils.findRequiredViewAsType(source, R.id.act_p_drug_label, "field 'drugsLayoutLabel'", TextView.class);
        target.shopDrugLayout = Utils.findRequiredViewAsType(source, R.id.act_p_shopdrug_layout, "field 'shopDrugLayout'", LinearLayout.class);
        target.infoShopLogo = Utils.findRequiredViewAsType(source, R.id.act_p_shop_logo, "field 'infoShopLogo'", ImageView.class);
        target.infoShopType = Utils.findRequiredViewAsType(source, R.id.act_p_shop_type, "field 'infoShopType'", TextView.class);
        target.infoShopName = Utils.findRequiredViewAsType(source, R.id.act_p_shop_name, "field 'infoShopName'", TextView.class);
        target.autochangeLayout1 = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout1, "field 'autochangeLayout1'", LinearLayout.class);
        target.autochangeTxt = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_txt, "field 'autochangeTxt'", TextView.class);
        target.autochangeLayout2 = Utils.findRequiredViewAsType(source, R.id.act_ed_autochange_layout2, "field 'autochangeLayout2'", LinearLayout.class);
        // Views that need both a field and a listener are first found untyped, because the same
        // View reference feeds the cast, the tracking field and the listener. The description
        // names both the field and the method, so a missing id reports both uses at once.
        view = Utils.findRequiredView(source, R.id.act_ed_autochange_see, "field 'autochangeSeeTxt' and method 'onViewClicked'");
        // castView checks the class as a separate step. A view of the wrong class here throws
        // IllegalStateException naming field 'autochangeSeeTxt', even though the lookup itself
        // already succeeded.
        target.autochangeSeeTxt = Utils.castView(view, R.id.act_ed_autochange_see, "field 'autochangeSeeTxt'", TextView.class);
        // Kept in the binding because unbind nulls the activity's fields before it removes
        // listeners. By that point, only this reference can still reach the view.
        view7f090110 = view;
        // DebouncingOnClickListener calls doClick only while its enabled flag is set. It then
        // clears the flag and posts a task that sets it again. A second tap that arrives before
        // that posted task runs, such as a double tap in the same frame, is dropped instead of
        // calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                // All listeners in this constructor call the same method with the clicked view.
                // onViewClicked therefore receives the view itself and has to tell the 45 possible
                // sources apart by the view it is given.
                target.onViewClicked(p);
            }
        });
        // A second id routes to the same handler. onViewClicked sees a different view for each
        // one, so both have to be recognised there if they are meant to act alike.
        view = Utils.findRequiredView(source, R.id.act_ed_autochange_see_icon, "field 'autochangeSeeIcon' and method 'onViewClicked'");
        target.autochangeSeeIcon = Utils.castView(view, R.id.act_ed_autochange_see_icon, "field 'autochangeSeeIcon'", ImageView.class);
        view7f090111 = view;
        // The debounce flag in ButterKnife's DebouncingOnClickListener is static and shared by
        // these listeners. A tap on one view therefore also swallows a near-simultaneous tap on
        // any other view wired here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // selectNonePharmacy and selectPharmacy are stored as LinearLayouts and are also
        // clickable. If the layout changes either id to another container class, castView fails at
        // binding time rather than at first use.
        view = Utils.findRequiredView(source, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy' and method 'onViewClicked'");
        target.selectNonePharmacy = Utils.castView(view, R.id.act_p_noneselect_pharmacy, "field 'selectNonePharmacy'", LinearLayout.class);
        view7f0901bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // The same pattern for the second pharmacy view. Its tracking field is distinct, so each
        // view's listener can be removed independently in unbind.
        view = Utils.findRequiredView(source, R.id.act_p_select_pharmacy, "field 'selectPharmacy' and method 'onViewClicked'");
        target.selectPharmacy = Utils.castView(view, R.id.act_p_select_pharmacy, "field 'selectPharmacy'", LinearLayout.class);
        view7f0901d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Bound as a field only, so no listener is set for act_p_lackdrug_pharmacy. The separately
        // named act_p_lackdrug_instead id receives a listener near the end and is kept only in
        // this binding.
        target.selectLackdrugPharmacy = Utils.findRequiredViewAsType(source, R.id.act_p_lackdrug_pharmacy, "field 'selectLackdrugPharmacy'", LinearLayout.class);
        target.selectLackdrugTxt = Utils.findRequiredViewAsType(source, R.id.act_p_lackdrug_txt, "field 'selectLackdrugTxt'", TextView.class);
        // The RecyclerView is only looked up here; no adapter or layout manager is set. The
        // activity has to supply both before the list can show items.
        target.drugRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_drug_recycler, "field 'drugRecycler'", RecyclerView.class);
        target.gaofangbbtPromptLayout = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt, "field 'gaofangbbtPromptLayout'", LinearLayout.class);
        target.gaofangbbtPromptTxt = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt_txt, "field 'gaofangbbtPromptTxt'", TextView.class);
        target.gaofangbbtPromptTxt2 = Utils.findRequiredViewAsType(source, R.id.act_p_gaofangbbt_prompt_txt2, "field 'gaofangbbtPromptTxt2'", TextView.class);
        // usageLayoutLabel is bound as a RelativeLayout, while most containers in this group are
        // LinearLayouts. The class passed to each lookup must match the layout's widget, or
        // construction throws.
        target.usageLayoutLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layout_label, "field 'usageLayoutLabel'", RelativeLayout.class);
        target.usageLayout = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layout, "field 'usageLayout'", LinearLayout.class);
        target.usageLayoutOne = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone, "field 'usageLayoutOne'", LinearLayout.class);
        target.usageLayoutOne1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone1, "field 'usageLayoutOne1'", RelativeLayout.class);
        // usageIn and usageOut are separate clickable TextViews that share the one handler.
        // onViewClicked is the only place that decides between them.
        view = Utils.findRequiredView(source, R.id.act_p_usage_in, "field 'usageIn' and method 'onViewClicked'");
        target.usageIn = Utils.castView(view, R.id.act_p_usage_in, "field 'usageIn'", TextView.class);
        view7f0901f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_out, "field 'usageOut' and method 'onViewClicked'");
        target.usageOut = Utils.castView(view, R.id.act_p_usage_out, "field 'usageOut'", TextView.class);
        view7f09024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // usageMakelayout is bound as a field only. The two usageMake views that follow are each
        // clickable on their own.
        target.usageMakelayout = Utils.findRequiredViewAsType(source, R.id.act_p_usage_make_layout, "field 'usageMakelayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.act_p_usage_make1, "field 'usageMake1' and method 'onViewClicked'");
        target.usageMake1 = Utils.castView(view, R.id.act_p_usage_make1, "field 'usageMake1'", TextView.class);
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_make2, "field 'usageMake2' and method 'onViewClicked'");
        target.usageMake2 = Utils.castView(view, R.id.act_p_usage_make2, "field 'usageMake2'", TextView.class);
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.usageLayoutOne2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone2, "field 'usageLayoutOne2'", RelativeLayout.class);
        // usageTotalnum is an EditText with no listener, so its typed input is left to the
        // activity to read or watch. The neighbouring usageTotalnumTxt is the clickable view.
        target.usageTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_totalnum, "field 'usageTotalnum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_p_usage_totalnum_txt, "field 'usageTotalnumTxt' and method 'onViewClicked'");
        target.usageTotalnumTxt = Utils.castView(view, R.id.act_p_usage_totalnum_txt, "field 'usageTotalnumTxt'", TextView.class);
        view7f09025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // A whole LinearLayout is made clickable here. A tap inside it that no clickable child
        // consumes reaches onViewClicked with the layout, not the child, as the view argument.
        view = Utils.findRequiredView(source, R.id.act_p_usage_every_layout, "field 'usageEverylayout' and method 'onViewClicked'");
        target.usageEverylayout = Utils.castView(view, R.id.act_p_usage_every_layout, "field 'usageEverylayout'", LinearLayout.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // usageEverynum is only displayed here; the clickable area for it is the usageEverylayout
        // container bound just above.
        target.usageEverynum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_everynum, "field 'usageEverynum'", TextView.class);
        target.usageLayoutOne3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone3, "field 'usageLayoutOne3'", RelativeLayout.class);
        // usageDaytime gets no listener. The act_p_usage_daytimeselect id is wired separately near
        // the end and has no activity field.
        target.usageDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_daytime, "field 'usageDaytime'", TextView.class);
        // Unlike the plain usagePacktime text bound just after it, the packtime layout is itself
        // clickable.
        view = Utils.findRequiredView(source, R.id.act_p_usage_packtime_layout, "field 'usagePacktimeLayout' and method 'onViewClicked'");
        target.usagePacktimeLayout = Utils.castView(view, R.id.act_p_usage_packtime_layout, "field 'usagePacktimeLayout'", LinearLayout.class);
        view7f090256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.usagePacktime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packtime, "field 'usagePacktime'", TextView.class);
        // The specification layout is clickable. usageMakenumLabel and usageMakenum, bound next,
        // are plain TextViews without listeners.
        view = Utils.findRequiredView(source, R.id.act_p_usage_make_specification_layout, "field 'usageMakeSpecificationlayout' and method 'onViewClicked'");
        target.usageMakeSpecificationlayout = Utils.castView(view, R.id.act_p_usage_make_specification_layout, "field 'usageMakeSpecificationlayout'", LinearLayout.class);
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Label and value are bound as separate TextViews, so the activity can change the label
        // text independently of the value.
        target.usageMakenumLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_makenum_label, "field 'usageMakenumLabel'", TextView.class);
        target.usageMakenum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_makenum, "field 'usageMakenum'", TextView.class);
        target.usageLayoutOne4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone4, "field 'usageLayoutOne4'", LinearLayout.class);
        target.usageExplain = Utils.findRequiredViewAsType(source, R.id.act_p_usage_explain, "field 'usageExplain'", TextView.class);
        target.usageLayoutOne5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutone5, "field 'usageLayoutOne5'", LinearLayout.class);
        target.usageExplain2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_explain2, "field 'usageExplain2'", TextView.class);
        target.usageLayoutTwo = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo, "field 'usageLayoutTwo'", LinearLayout.class);
        target.usagePackMethodLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packmethod_label, "field 'usagePackMethodLabel'", TextView.class);
        target.usagePackMethod = Utils.findRequiredViewAsType(source, R.id.act_p_usage_packmethod, "field 'usagePackMethod'", TextView.class);
        target.usagePackMakeNumLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_pack_make_num_label, "field 'usagePackMakeNumLabel'", TextView.class);
        target.usagePackMakeNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_pack_make_num, "field 'usagePackMakeNum'", TextView.class);
        // helfDrugLl is bound as the container field. The two helpSugar TextViews bound next are
        // each clickable on their own.
        target.helfDrugLl = Utils.findRequiredViewAsType(source, R.id.act_p_drug_help_ll, "field 'helfDrugLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.act_p_help_sugar1, "field 'helpSugar1' and method 'onViewClicked'");
        target.helpSugar1 = Utils.castView(view, R.id.act_p_help_sugar1, "field 'helpSugar1'", TextView.class);
        view7f0901b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_help_sugar2, "field 'helpSugar2' and method 'onViewClicked'");
        target.helpSugar2 = Utils.castView(view, R.id.act_p_help_sugar2, "field 'helpSugar2'", TextView.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // usageHelfDrugSelect is bound without a listener. The related
        // act_p_usage_help_drug_selectclick id is wired near the end and kept only in this
        // binding.
        target.usageHelfDrugSelect = Utils.findRequiredViewAsType(source, R.id.act_p_usage_help_drug_select, "field 'usageHelfDrugSelect'", TextView.class);
        // Another RecyclerView bound without an adapter. The same rule applies as for
        // drugRecycler: the activity configures it.
        target.layouttwoRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_recycler, "field 'layouttwoRecycler'", RecyclerView.class);
        target.usageLayoutTwo4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo4, "field 'usageLayoutTwo4'", LinearLayout.class);
        target.usageLayoutTwo4_1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo4_1, "field 'usageLayoutTwo4_1'", TextView.class);
        target.usageLayoutTwo5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo5, "field 'usageLayoutTwo5'", LinearLayout.class);
        // usageLayouttwoTotalnum and usageLayoutTwoEveryNum are EditTexts, so this group takes
        // typed counts. The matching every-num views in the three, four and five groups are
        // TextViews with separate click ids.
        target.usageLayouttwoTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_totalnum, "field 'usageLayouttwoTotalnum'", EditText.class);
        // usageLayoutTwoDaytime has no listener. Its related act_p_usage_layouttwo_daytimeclick id
        // is wired near the end.
        target.usageLayoutTwoDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_daytime, "field 'usageLayoutTwoDaytime'", TextView.class);
        target.usageLayoutTwoEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_everynum, "field 'usageLayoutTwoEveryNum'", EditText.class);
        target.usageLayoutTwoEveryNumUnit = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_everynumunit, "field 'usageLayoutTwoEveryNumUnit'", TextView.class);
        target.usageLayoutTwo6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo6, "field 'usageLayoutTwo6'", LinearLayout.class);
        target.usageLayoutTwoDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_dec, "field 'usageLayoutTwoDec'", TextView.class);
        target.usageLayoutTwoWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_warn, "field 'usageLayoutTwoWarn'", LinearLayout.class);
        target.usageLayoutTwoWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layouttwo_warn_dec, "field 'usageLayoutTwoWarnDec'", TextView.class);
        target.usageLayoutThree = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree, "field 'usageLayoutThree'", LinearLayout.class);
        target.usageLayoutLayoutThree1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree1, "field 'usageLayoutLayoutThree1'", RelativeLayout.class);
        // Bound as a plain View, like baseLabel, so only View methods such as setVisibility are
        // available on it without a cast.
        target.usageLayoutLayoutThree1Line = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree1_line, "field 'usageLayoutLayoutThree1Line'");
        target.layoutthreeTypeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_type_label, "field 'layoutthreeTypeLabel'", TextView.class);
        // Both RecyclerViews in the three group are bound untouched, and the activity sets their
        // adapters.
        target.layoutthreeTypeRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_type_recycler, "field 'layoutthreeTypeRecycler'", RecyclerView.class);
        target.usageLayoutthreeTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_totalnum, "field 'usageLayoutthreeTotalnum'", EditText.class);
        target.usageLayoutrLayoutThree3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree3, "field 'usageLayoutrLayoutThree3'", RelativeLayout.class);
        // Second plain-View binding in the three group, handled the same way as
        // usageLayoutLayoutThree1Line.
        target.usageLayoutrLayoutThree3Line = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree3_line, "field 'usageLayoutrLayoutThree3Line'");
        target.layoutthreeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_label, "field 'layoutthreeLabel'", TextView.class);
        target.layoutthreeRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_recycler, "field 'layoutthreeRecycler'", RecyclerView.class);
        target.usageLayoutThree4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree4, "field 'usageLayoutThree4'", LinearLayout.class);
        target.usageLayoutThreeDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_dec, "field 'usageLayoutThreeDec'", TextView.class);
        target.usageLayoutThreeDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_daytime, "field 'usageLayoutThreeDaytime'", TextView.class);
        // usageLayoutThreeEveryNum is a TextView without a listener. Its daytime and every-num
        // click ids are bound later, with no activity fields.
        target.usageLayoutThreeEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_everynum, "field 'usageLayoutThreeEveryNum'", TextView.class);
        // The eat-day layout in the three group is one of the clickable views that also has an
        // activity field, unlike the daytime and every-num ids of the same group.
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_eatday_layout, "field 'usageLayoutThreeEatDayLayout' and method 'onViewClicked'");
        target.usageLayoutThreeEatDayLayout = Utils.castView(view, R.id.act_p_usage_layoutthree_eatday_layout, "field 'usageLayoutThreeEatDayLayout'", LinearLayout.class);
        view7f09022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.usageLayoutThreeEatDay = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_eatday, "field 'usageLayoutThreeEatDay'", TextView.class);
        target.usageLayoutThree5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree5, "field 'usageLayoutThree5'", LinearLayout.class);
        target.usageLayoutThreeWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_warn, "field 'usageLayoutThreeWarn'", LinearLayout.class);
        target.usageLayoutThreeWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutthree_warn_dec, "field 'usageLayoutThreeWarnDec'", TextView.class);
        target.usageLayoutFour = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour, "field 'usageLayoutFour'", LinearLayout.class);
        target.usageLayoutFourTypeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_type_label, "field 'usageLayoutFourTypeLabel'", TextView.class);
        // The type layout in the four group is clickable and stored on the activity. The
        // usageLayoutFourType text bound after it is not clickable.
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_type_layout1, "field 'usageLayoutFourTypeLayout1' and method 'onViewClicked'");
        target.usageLayoutFourTypeLayout1 = Utils.castView(view, R.id.act_p_usage_layoutfour_type_layout1, "field 'usageLayoutFourTypeLayout1'", LinearLayout.class);
        view7f090218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.usageLayoutFourType = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_type, "field 'usageLayoutFourType'", TextView.class);
        target.usageLayoutFourPacktypeLabel = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_packtype_label, "field 'usageLayoutFourPacktypeLabel'", TextView.class);
        target.usageLayoutFourWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_warn, "field 'usageLayoutFourWarn'", LinearLayout.class);
        target.usageLayoutFourWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_warn_dec, "field 'usageLayoutFourWarnDec'", TextView.class);
        target.usageLayoutFour3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour3, "field 'usageLayoutFour3'", LinearLayout.class);
        target.usageLayoutfourTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_totalnum, "field 'usageLayoutfourTotalnum'", EditText.class);
        // usageLayoutFourPacktype has no listener. Two related ids,
        // act_p_usage_layoutfour_packtype_layout and act_p_usage_layoutfour_packtype_prompt, are
        // each wired to the handler near the end.
        target.usageLayoutFourPacktype = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_packtype, "field 'usageLayoutFourPacktype'", TextView.class);
        target.usageLayoutFour4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour4, "field 'usageLayoutFour4'", LinearLayout.class);
        target.usageLayoutFourDec4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour4_dec, "field 'usageLayoutFourDec4'", TextView.class);
        target.usageLayoutFour5 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour5, "field 'usageLayoutFour5'", LinearLayout.class);
        target.usageLayoutFourDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_daytime, "field 'usageLayoutFourDaytime'", TextView.class);
        target.usageLayoutFourEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_everynum, "field 'usageLayoutFourEveryNum'", TextView.class);
        // The clickable id act_p_usage_layoutfour_allpacksclick is stored under the field
        // usageLayoutFourAllpacksLayout. The usageLayoutFourAllpacks TextView that follows is
        // bound without a listener.
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_allpacksclick, "field 'usageLayoutFourAllpacksLayout' and method 'onViewClicked'");
        target.usageLayoutFourAllpacksLayout = Utils.castView(view, R.id.act_p_usage_layoutfour_allpacksclick, "field 'usageLayoutFourAllpacksLayout'", LinearLayout.class);
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.usageLayoutFourAllpacks = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour_allpacks, "field 'usageLayoutFourAllpacks'", TextView.class);
        target.usageLayoutFour6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour6, "field 'usageLayoutFour6'", LinearLayout.class);
        target.usageLayoutFourDec6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfour6_dec, "field 'usageLayoutFourDec6'", TextView.class);
        // The five group mirrors the four group: a recycler, an EditText total, and daytime and
        // every-num TextViews whose click ids are bound near the end.
        target.usageLayoutFive = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive, "field 'usageLayoutFive'", LinearLayout.class);
        target.layoutfiveRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_recycler, "field 'layoutfiveRecycler'", RecyclerView.class);
        target.usageLayoutFive2 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive2, "field 'usageLayoutFive2'", LinearLayout.class);
        target.usageLayoutFive2_1 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive2_1, "field 'usageLayoutFive2_1'", TextView.class);
        // usageLayoutfiveTotalnum is an EditText and takes typed input with no listener attached
        // here.
        target.usageLayoutfiveTotalnum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_totalnum, "field 'usageLayoutfiveTotalnum'", EditText.class);
        target.usageLayoutFive3 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive3, "field 'usageLayoutFive3'", LinearLayout.class);
        target.usageLayoutFiveDaytime = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_daytime, "field 'usageLayoutFiveDaytime'", TextView.class);
        target.usageLayoutFiveEveryNum = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_everynum, "field 'usageLayoutFiveEveryNum'", TextView.class);
        target.usageLayoutFive4 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive4, "field 'usageLayoutFive4'", LinearLayout.class);
        target.usageLayoutFiveDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_dec, "field 'usageLayoutFiveDec'", TextView.class);
        target.usageLayoutFiveWarn = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_warn, "field 'usageLayoutFiveWarn'", LinearLayout.class);
        target.usageLayoutFiveWarnDec = Utils.findRequiredViewAsType(source, R.id.act_p_usage_layoutfive_warn_dec, "field 'usageLayoutFiveWarnDec'", TextView.class);
        // An EditText with a click listener. On Android, a view that is focusable in touch mode
        // takes focus on a tap without performing a click, so onViewClicked may only see a later
        // tap unless the layout changes that.
        view = Utils.findRequiredView(source, R.id.act_p_usage_dec, "field 'usageDec' and method 'onViewClicked'");
        target.usageDec = Utils.castView(view, R.id.act_p_usage_dec, "field 'usageDec'", EditText.class);
        view7f0901e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // usageEd6Ll and usageEd6 are bound as fields only, with no listener on either.
        target.usageEd6Ll = Utils.findRequiredViewAsType(source, R.id.act_p_usage_ed6_ll, "field 'usageEd6Ll'", LinearLayout.class);
        target.usageEd6 = Utils.findRequiredViewAsType(source, R.id.act_p_usage_ed6, "field 'usageEd6'", EditText.class);
        target.otherPrescriptionafterDec = Utils.findRequiredViewAsType(source, R.id.act_p_prescriptionafter_dec, "field 'otherPrescriptionafterDec'", TextView.class);
        // totalMoneyTxt has no listener. The clickable money views are moneyLayout and moneyTxt,
        // bound around moneyRecycler.
        target.totalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.act_p_totalmoney, "field 'totalMoneyTxt'", TextView.class);
        // moneyLayout and moneyTxt are both clickable and reach the same handler. onViewClicked
        // receives a different view for each.
        view = Utils.findRequiredView(source, R.id.act_p_money, "field 'moneyLayout' and method 'onViewClicked'");
        target.moneyLayout = Utils.castView(view, R.id.act_p_money, "field 'moneyLayout'", LinearLayout.class);
        view7f0901bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // The money recycler and its container are bound without listeners or an adapter.
        target.moneyRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.act_p_recycler_layout, "field 'moneyRecyclerLayout'", LinearLayout.class);
        target.moneyRecycler = Utils.findRequiredViewAsType(source, R.id.act_p_recycler, "field 'moneyRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.act_p_txt, "field 'moneyTxt' and method 'onViewClicked'");
        target.moneyTxt = Utils.castView(view, R.id.act_p_txt, "field 'moneyTxt'", TextView.class);
        view7f0901e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.rpTxt = Utils.findRequiredViewAsType(source, R.id.act_p_rp_txt, "field 'rpTxt'", TextView.class);
        // changeTxtLayout is clickable and bound as a RelativeLayout. The changeTxt text bound
        // after it gets no listener.
        view = Utils.findRequiredView(source, R.id.act_p_changedec_layout, "field 'changeTxtLayout' and method 'onViewClicked'");
        target.changeTxtLayout = Utils.castView(view, R.id.act_p_changedec_layout, "field 'changeTxtLayout'", RelativeLayout.class);
        view7f09019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.changeTxt = Utils.findRequiredViewAsType(source, R.id.act_p_changedec, "field 'changeTxt'", TextView.class);
        // produceBtn is a TextView, not a Button. setOnClickListener also makes a view clickable,
        // so it responds to taps even if the layout does not mark it clickable.
        view = Utils.findRequiredView(source, R.id.act_p_produce, "field 'produceBtn' and method 'onViewClicked'");
        target.produceBtn = Utils.castView(view, R.id.act_p_produce, "field 'produceBtn'", TextView.class);
        view7f0901d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // visiable1Txt and visiable2Txt each have a field and a listener, so onViewClicked can
        // react to either and the activity can still update both texts.
        view = Utils.findRequiredView(source, R.id.act_p_visiable1, "field 'visiable1Txt' and method 'onViewClicked'");
        target.visiable1Txt = Utils.castView(view, R.id.act_p_visiable1, "field 'visiable1Txt'", TextView.class);
        view7f09025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_visiable2, "field 'visiable2Txt' and method 'onViewClicked'");
        target.visiable2Txt = Utils.castView(view, R.id.act_p_visiable2, "field 'visiable2Txt'", TextView.class);
        view7f09025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // showDecTxt has no listener. The act_p_show_layout id is wired as the last listener and
        // has no activity field.
        target.showDecTxt = Utils.findRequiredViewAsType(source, R.id.act_p_show_dec, "field 'showDecTxt'", TextView.class);
        // From here on, views are bound only for the listener. The description names just the
        // method, castView is skipped and nothing is written to the activity, so each view is
        // reachable only through its tracking field.
        view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
        view7f0903ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // act_p_main_change and act_p_prewrite_change are wired here without activity fields.
        view = Utils.findRequiredView(source, R.id.act_p_main_change, "method 'onViewClicked'");
        view7f0901bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_prewrite_change, "method 'onViewClicked'");
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_prescriptionafterclick, "method 'onViewClicked'");
        view7f0901c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // act_p_usage_daytimeselect is wired here without an activity field. usageDaytime, bound
        // earlier, has no listener of its own.
        view = Utils.findRequiredView(source, R.id.act_p_usage_daytimeselect, "method 'onViewClicked'");
        view7f0901e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_shop, "method 'onViewClicked'");
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_lackdrug_instead, "method 'onViewClicked'");
        view7f0901b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // act_p_usage_packmethodclick and act_p_usage_pack_make_numclick are wired without fields.
        // usagePackMethod and usagePackMakeNum were bound earlier without listeners.
        view = Utils.findRequiredView(source, R.id.act_p_usage_packmethodclick, "method 'onViewClicked'");
        view7f090254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_pack_make_numclick, "method 'onViewClicked'");
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_help_drug_selectclick, "method 'onViewClicked'");
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Each usage group has its own daytime click id wired in this run. The two group uses
        // layouttwo_daytimeclick, and the three, four and five groups have matching ids below.
        view = Utils.findRequiredView(source, R.id.act_p_usage_layouttwo_daytimeclick, "method 'onViewClicked'");
        view7f09023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_daytimeclick, "method 'onViewClicked'");
        view7f09022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutthree_everynumclick, "method 'onViewClicked'");
        view7f09022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // The four group has two listener-only ids, packtype_layout and packtype_prompt, that
        // reach the same handler with different views.
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_packtype_layout, "method 'onViewClicked'");
        view7f090213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_daytimeclick, "method 'onViewClicked'");
        view7f09020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_everynumclick, "method 'onViewClicked'");
        view7f090210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfour_packtype_prompt, "method 'onViewClicked'");
        view7f090214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // This id starts with acty_ rather than act_p_, but it is looked up under the same source
        // root. It must exist in this layout too, otherwise construction fails here after nearly
        // every other binding has already been made.
        view = Utils.findRequiredView(source, R.id.acty_ed_ac_close, "method 'onViewClicked'");
        view7f0903bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfive_daytimeclick, "method 'onViewClicked'");
        view7f0901fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_p_usage_layoutfive_everynumclick, "method 'onViewClicked'");
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // The final listener. Like the others in this run, it is stored only in its tracking field
        // and detached in unbind.
        view = Utils.findRequiredView(source, R.id.act_p_show_layout, "method 'onViewClicked'");
        view7f0901e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    /**
     * Reverses the constructor in two passes. It first nulls the view fields on the activity, then
     * removes each tracked view's listener and drops its reference. It must run at most once.
     */
    @Override public void unbind() {
        // Copied to a local because the field is cleared on the next statement, while the activity
        // is still needed to reach its view fields.
        PrescriptionAddAgreementActivity target = this.target;
        // A null target means unbind already ran. This throws so that a double unbind is reported
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binding stops referencing the activity even if a
        // later statement throws, and a repeated call hits the check above.
        this.target = null;

        // After these assignments, activity code that still touches a bound field gets a
        // NullPointerException. This includes, for instance, a callback that arrives after unbind.
        // Code that runs that late has to check the field first.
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
        // These views also had listeners. Nulling the activity field does not detach them; the
        // second pass below does that through the binding's own references.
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
        target.otherPrescriptionafterDec = null;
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

        // Listener removal comes after the fields are nulled and relies only on the binding's
        // tracking fields. Each removed listener captured target, so leaving it attached would
        // keep the activity reachable from the view and let a later tap call onViewClicked after
        // the fields are already null.
        view7f090110.setOnClickListener(null);
        // Dropping the reference means the binding no longer holds this view. A second unbind
        // never reaches here because of the earlier null check.
        view7f090110 = null;
        view7f090111.setOnClickListener(null);
        view7f090111 = null;
        view7f0901bf.setOnClickListener(null);
        view7f0901bf = null;
        view7f0901d9.setOnClickListener(null);
        view7f0901d9 = null;
        view7f0901f1.setOnClickListener(null);
        view7f0901f1 = null;
        view7f09024e.setOnClickListener(null);
        view7f09024e = null;
        view7f090247.setOnClickListener(null);
        view7f090247 = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f09025a.setOnClickListener(null);
        view7f09025a = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f090256.setOnClickListener(null);
        view7f090256 = null;
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
        view7f0901b0.setOnClickListener(null);
        view7f0901b0 = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f09022d.setOnClickListener(null);
        view7f09022d = null;
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
        view7f0901bd.setOnClickListener(null);
        view7f0901bd = null;
        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
        view7f09019b.setOnClickListener(null);
        view7f09019b = null;
        view7f0901d4.setOnClickListener(null);
        view7f0901d4 = null;
        view7f09025b.setOnClickListener(null);
        view7f09025b = null;
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
        // Listener-only views such as acty_left_llayout are detached the same way. Without their
        // tracking fields nothing could remove these listeners, because the activity has no field
        // for them.
        view7f0903ef.setOnClickListener(null);
        view7f0903ef = null;
        view7f0901bb.setOnClickListener(null);
        view7f0901bb = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f0901e5.setOnClickListener(null);
        view7f0901e5 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f0901b7.setOnClickListener(null);
        view7f0901b7 = null;
        view7f090254.setOnClickListener(null);
        view7f090254 = null;
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f09023f.setOnClickListener(null);
        view7f09023f = null;
        view7f09022a.setOnClickListener(null);
        view7f09022a = null;
        view7f09022f.setOnClickListener(null);
        view7f09022f = null;
        view7f090213.setOnClickListener(null);
        view7f090213 = null;
        view7f09020e.setOnClickListener(null);
        view7f09020e = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        // acty_ed_ac_close is detached through its tracking field, the same way as the other
        // listener-only views.
        view7f0903bd.setOnClickListener(null);
        view7f0903bd = null;
        view7f0901fa.setOnClickListener(null);
        view7f0901fa = null;
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
        // Last tracked view. The pass covers the same 45 views wired in the constructor. A
        // listener added there needs a matching pair of statements here, or that view keeps a
        // listener pointing at the unbound activity.
        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;
    }
}
