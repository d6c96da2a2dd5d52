/*
 * Looks up the views of the InternetRecordActivity screen and stores them in the activity's
 * fields, then sends clicks on eighteen of those views to the activity's single onViewClicked
 * method; unbind undoes both steps. Every lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, so a missing or wrongly typed view stops binding with an exception. Each
 * view that gets a listener is also kept in a private field here, and unbind uses those fields to
 * detach the listeners. Call unbind once, after the last use of the bound fields.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class InternetRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private InternetRecordActivity target;

  /**
   * This field and the seventeen like it hold the views that got click listeners, so that unbind
   * can remove those listeners later.
   */
  private View view7f0903e9;

  private View view7f0903da;

  private View view7f0903d8;

  private View view7f0903d6;

  private View view7f0903dc;

  private View view7f0903e5;

  private View view7f0903ef;

  private View view7f0903c0;

  private View view7f0903c4;

  private View view7f0903ce;

  private View view7f0903d2;

  private View view7f0903db;

  private View view7f0903c9;

  private View view7f0903e2;

  private View view7f0903d7;

  private View view7f0903dd;

  private View view7f0903e1;

  private View view7f0903c8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails on the first id.
   */
  public InternetRecordActivity_ViewBinding(InternetRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in declaration order, so if one required view is missing, the fields and listeners
   * before it stay set and the ones after it stay unbound.
   */
  public InternetRecordActivity_ViewBinding(final InternetRecordActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, so the same instance is stored in a field, cast
    // for the activity and given a listener.
    View view;
    // The quoted description, such as "field 'top'", goes into the exception message if the id is
    // not found under source.
    target.top = Utils.findRequiredView(source, R.id.act_ir_top, "field 'top'");
    target.name = Utils.findRequiredViewAsType(source, R.id.act_ir_name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.act_ir_phone, "field 'phone'", EditText.class);
    // Found first as a plain View, then castView checks that it is a TextView; both the field and
    // the listener then refer to one object.
    view = Utils.findRequiredView(source, R.id.acty_ir_work, "field 'workDate' and method 'onViewClicked'");
    target.workDate = Utils.castView(view, R.id.acty_ir_work, "field 'workDate'", TextView.class);
    view7f0903e9 = view;
    // Butter Knife's DebouncingOnClickListener ignores a second click that arrives before it
    // re-enables clicks by posting to the main thread, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to this one method, so onViewClicked must tell
        // the sources apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.cardIcon1 = Utils.findRequiredViewAsType(source, R.id.acty_ir_card1icon, "field 'cardIcon1'", ImageView.class);
    target.cardIcon2 = Utils.findRequiredViewAsType(source, R.id.acty_ir_card2icon, "field 'cardIcon2'", ImageView.class);
    target.cardTxt1 = Utils.findRequiredViewAsType(source, R.id.acty_ir_card1txt, "field 'cardTxt1'", TextView.class);
    target.cardTxt2 = Utils.findRequiredViewAsType(source, R.id.acty_ir_card2txt, "field 'cardTxt2'", TextView.class);
    target.cardImage1 = Utils.findRequiredViewAsType(source, R.id.acty_ir_card1image, "field 'cardImage1'", ImageView.class);
    target.cardImage2 = Utils.findRequiredViewAsType(source, R.id.acty_ir_card2image, "field 'cardImage2'", ImageView.class);
    target.practiceIcon1 = Utils.findRequiredViewAsType(source, R.id.acty_ir_practice1icon, "field 'practiceIcon1'", ImageView.class);
    target.practiceIcon2 = Utils.findRequiredViewAsType(source, R.id.acty_ir_practice2icon, "field 'practiceIcon2'", ImageView.class);
    target.practiceTxt1 = Utils.findRequiredViewAsType(source, R.id.acty_ir_practice1txt, "field 'practiceTxt1'", TextView.class);
    target.practiceTxt2 = Utils.findRequiredViewAsType(source, R.id.acty_ir_practice2txt, "field 'practiceTxt2'", TextView.class);
    target.practiceImage1 = Utils.findRequiredViewAsType(source, R.id.acty_ir_practice1image, "field 'practiceImage1'", ImageView.class);
    target.practiceImage2 = Utils.findRequiredViewAsType(source, R.id.acty_ir_practice2image, "field 'practiceImage2'", ImageView.class);
    // Text entry only, so it gets no click listener.
    target.practiceNoEd = Utils.findRequiredViewAsType(source, R.id.acty_ir_practiceno, "field 'practiceNoEd'", EditText.class);
    // Each of the three practice fields below (range, level, category) is both a field and a click
    // source, bound in the same way as workDate.
    view = Utils.findRequiredView(source, R.id.acty_ir_practicerange, "field 'practiceRangeTxt' and method 'onViewClicked'");
    target.practiceRangeTxt = Utils.castView(view, R.id.acty_ir_practicerange, "field 'practiceRangeTxt'", TextView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_practicelevel, "field 'practiceLevelTxt' and method 'onViewClicked'");
    target.practiceLevelTxt = Utils.castView(view, R.id.acty_ir_practicelevel, "field 'practiceLevelTxt'", TextView.class);
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_practicecate, "field 'practiceCateTxt' and method 'onViewClicked'");
    target.practiceCateTxt = Utils.castView(view, R.id.acty_ir_practicecate, "field 'practiceCateTxt'", TextView.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The qualification icon, text and image are display-only; only the date view below and the
    // container further down take clicks.
    target.qualificationIcon = Utils.findRequiredViewAsType(source, R.id.acty_ir_qualificationicon, "field 'qualificationIcon'", ImageView.class);
    target.qualificationTxt = Utils.findRequiredViewAsType(source, R.id.acty_ir_qualificationtxt, "field 'qualificationTxt'", TextView.class);
    target.qualificationimage = Utils.findRequiredViewAsType(source, R.id.acty_ir_qualificationimage, "field 'qualificationimage'", ImageView.class);
    // Clickable and stored in the activity, like workDate.
    view = Utils.findRequiredView(source, R.id.acty_ir_qualificationdate, "field 'qualificationDateTxt' and method 'onViewClicked'");
    target.qualificationDateTxt = Utils.castView(view, R.id.acty_ir_qualificationdate, "field 'qualificationDateTxt'", TextView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The learn and technical icon, text and image views get no listener; their containers are
    // bound for clicks further down.
    target.learnIcon = Utils.findRequiredViewAsType(source, R.id.acty_ir_learnicon, "field 'learnIcon'", ImageView.class);
    target.learnTxt = Utils.findRequiredViewAsType(source, R.id.acty_ir_learntxt, "field 'learnTxt'", TextView.class);
    target.learnimage = Utils.findRequiredViewAsType(source, R.id.acty_ir_learnimage, "field 'learnimage'", ImageView.class);
    target.technicalIcon = Utils.findRequiredViewAsType(source, R.id.acty_ir_technicalicon, "field 'technicalIcon'", ImageView.class);
    target.technicalTxt = Utils.findRequiredViewAsType(source, R.id.acty_ir_technicaltxt, "field 'technicalTxt'", TextView.class);
    target.technicalimage = Utils.findRequiredViewAsType(source, R.id.acty_ir_technicalimage, "field 'technicalimage'", ImageView.class);
    // The last view that is both an activity field and a click source; all the bindings after this
    // one only register clicks.
    view = Utils.findRequiredView(source, R.id.acty_ir_technicalname, "field 'technicalNameTxt' and method 'onViewClicked'");
    target.technicalNameTxt = Utils.castView(view, R.id.acty_ir_technicalname, "field 'technicalNameTxt'", TextView.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; the activity holds no field for it, so onViewClicked identifies it
    // only by id.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card, practice, qualification, learn and technical containers each get a listener, and
    // the sections' icon and text views above show their state.
    view = Utils.findRequiredView(source, R.id.acty_ir_card1, "method 'onViewClicked'");
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_card2, "method 'onViewClicked'");
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_practice1, "method 'onViewClicked'");
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_practice2, "method 'onViewClicked'");
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_qualification, "method 'onViewClicked'");
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_learn, "method 'onViewClicked'");
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_technical, "method 'onViewClicked'");
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two example views follow the same click-only pattern as the containers.
    view = Utils.findRequiredView(source, R.id.acty_ir_practiceexample, "method 'onViewClicked'");
    view7f0903d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_qualificationexample, "method 'onViewClicked'");
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and confirm views also report through onViewClicked, so any reset or submit logic
    // lives there.
    view = Utils.findRequiredView(source, R.id.acty_ir_reset, "method 'onViewClicked'");
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ir_confirm, "method 'onViewClicked'");
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up. After this the activity's view fields are null, so any
   * later access to them in the activity fails.
   */
  @Override
  public void unbind() {
    InternetRecordActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, this binding counts as released.
    this.target = null;

    // Nulls every field the constructor assigned, including the ones that also have listeners, so
    // the activity keeps no references to the views.
    target.top = null;
    target.name = null;
    target.phone = null;
    target.workDate = null;
    target.cardIcon1 = null;
    target.cardIcon2 = null;
    target.cardTxt1 = null;
    target.cardTxt2 = null;
    target.cardImage1 = null;
    target.cardImage2 = null;
    target.practiceIcon1 = null;
    target.practiceIcon2 = null;
    target.practiceTxt1 = null;
    target.practiceTxt2 = null;
    target.practiceImage1 = null;
    target.practiceImage2 = null;
    target.practiceNoEd = null;
    target.practiceRangeTxt = null;
    target.practiceLevelTxt = null;
    target.practiceCateTxt = null;
    target.qualificationIcon = null;
    target.qualificationTxt = null;
    target.qualificationimage = null;
    target.qualificationDateTxt = null;
    target.learnIcon = null;
    target.learnTxt = null;
    target.learnimage = null;
    target.technicalIcon = null;
    target.technicalTxt = null;
    target.technicalimage = null;
    target.technicalNameTxt = null;

    // Each anonymous listener keeps a reference to the activity. Clearing it on the view removes
    // the link from a view that may outlive the activity back to that activity.
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    // The click-only views need the same cleanup because their listeners also capture the
    // activity.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    // The last view bound in the constructor is the last one cleared, so all eighteen listener
    // fields end as null.
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
  }
}
