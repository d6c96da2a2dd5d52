/*
 * Connects the patient profile screen's layout views to fields on its activity and sends every
 * click on twelve views to the activity's single onViewClicked(View) handler. The constructor
 * looks up each id under a root view, checks its type, and stores it on the target. Views that
 * also take clicks get a debouncing listener, and a reference to each is kept here. Views that
 * only take clicks are not stored on the activity at all. unbind() reverses this once: it clears
 * the activity's view fields, removes every listener, and leaves this object unusable.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PatientProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() detects a second
   * call.
   */
  private PatientProfileActivity target;

  /**
   * This and the following View fields exist only so unbind() can detach the click listener later;
   * each is set once in the constructor and nulled in unbind().
   */
  private View rightLayoutView;

  private View ppManageView;

  private View patientBtnView;

  private View doctorBtnView;

  private View leftLayoutView;

  private View remarkIconView;

  private View groupLabelView;

  private View decEditView;

  private View promptView;

  private View enterView;

  private View chatView;

  private View prescriptionView;

  @UiThread
  public PatientProfileActivity_ViewBinding(PatientProfileActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientProfileActivity_ViewBinding(final PatientProfileActivity target, View source) {
    this.target = target;

    target.topRecycler = Utils.findRequiredViewAsType(source, R.id.top_recycler, "field 'topRecycler'", RecyclerView.class);
    // Clickable fields follow one pattern: find the view once, cast it into the activity field,
    // keep the raw view here for unbind(), then attach the listener.
    View view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.acty_right_llayout, "field 'rightLayout'", TextView.class);
    rightLayoutView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the re-enable
    // step posted after the previous accepted click has run, which blocks rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same activity method, so onViewClicked has to branch on the
        // clicked view's id to tell these twelve views apart.
        target.onViewClicked(p0);
      }
    });
    target.infoAvatar = Utils.findRequiredViewAsType(source, R.id.act_pp_avatar, "field 'infoAvatar'", ImageView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_pp_name, "field 'infoName'", TextView.class);
    target.infoProvince = Utils.findRequiredViewAsType(source, R.id.act_pp_province, "field 'infoProvince'", TextView.class);
    target.infoRemark = Utils.findRequiredViewAsType(source, R.id.act_pp_remark_txt, "field 'infoRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_pp_manage, "field 'ppManage' and method 'onViewClicked'");
    target.ppManage = Utils.castView(view, R.id.act_pp_manage, "field 'ppManage'", TextView.class);
    ppManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoSex = Utils.findRequiredViewAsType(source, R.id.act_pp_sex, "field 'infoSex'", TextView.class);
    target.infoAge = Utils.findRequiredViewAsType(source, R.id.act_pp_age, "field 'infoAge'", TextView.class);
    target.infoHeight = Utils.findRequiredViewAsType(source, R.id.act_pp_height, "field 'infoHeight'", TextView.class);
    target.infoWeight = Utils.findRequiredViewAsType(source, R.id.act_pp_weight, "field 'infoWeight'", TextView.class);
    target.groupLabelNone = Utils.findRequiredViewAsType(source, R.id.act_pp_group_label_none, "field 'groupLabelNone'", TextView.class);
    target.groupLabelRecycler = Utils.findRequiredViewAsType(source, R.id.act_pp_group_label_recycler, "field 'groupLabelRecycler'", RecyclerView.class);
    target.groupDec = Utils.findRequiredViewAsType(source, R.id.act_pp_group_dec, "field 'groupDec'", TextView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.infoDec1 = Utils.findRequiredViewAsType(source, R.id.act_pp_dec1, "field 'infoDec1'", TextView.class);
    target.infoDec2 = Utils.findRequiredViewAsType(source, R.id.act_pp_dec2, "field 'infoDec2'", TextView.class);
    target.none3 = Utils.findRequiredViewAsType(source, R.id.act_pp_none3, "field 'none3'", LinearLayout.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_pp_patient, "field 'patientBtn' and method 'onViewClicked'");
    target.patientBtn = Utils.castView(view, R.id.act_pp_patient, "field 'patientBtn'", TextView.class);
    patientBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_doctor, "field 'doctorBtn' and method 'onViewClicked'");
    target.doctorBtn = Utils.castView(view, R.id.act_pp_doctor, "field 'doctorBtn'", TextView.class);
    doctorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pp_recycler, "field 'recycler'", RecyclerView.class);
    // From here on, the views have no activity field and are bound only for clicks; this object
    // holds the only stored reference to them.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_remark_icon, "method 'onViewClicked'");
    remarkIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_group_label, "method 'onViewClicked'");
    groupLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_dec_edit, "method 'onViewClicked'");
    decEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_prompt, "method 'onViewClicked'");
    promptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_enter, "method 'onViewClicked'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_chat, "method 'onViewClicked'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_prescription, "method 'onViewClicked'");
    prescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so any later unbind() call fails fast even if
    // something below throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; code that reads these
    // fields after unbind will see null.
    target.topRecycler = null;
    target.rightLayout = null;
    target.infoAvatar = null;
    target.infoName = null;
    target.infoProvince = null;
    target.infoRemark = null;
    target.ppManage = null;
    target.infoSex = null;
    target.infoAge = null;
    target.infoHeight = null;
    target.infoWeight = null;
    target.groupLabelNone = null;
    target.groupLabelRecycler = null;
    target.groupDec = null;
    target.recycler2 = null;
    target.infoDec1 = null;
    target.infoDec2 = null;
    target.none3 = null;
    target.recycler3 = null;
    target.patientBtn = null;
    target.doctorBtn = null;
    target.recycler = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds through target.
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    ppManageView.setOnClickListener(null);
    ppManageView = null;
    patientBtnView.setOnClickListener(null);
    patientBtnView = null;
    doctorBtnView.setOnClickListener(null);
    doctorBtnView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    remarkIconView.setOnClickListener(null);
    remarkIconView = null;
    groupLabelView.setOnClickListener(null);
    groupLabelView = null;
    decEditView.setOnClickListener(null);
    decEditView = null;
    promptView.setOnClickListener(null);
    promptView = null;
    enterView.setOnClickListener(null);
    enterView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    prescriptionView.setOnClickListener(null);
    prescriptionView = null;
  }
}
