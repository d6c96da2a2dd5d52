package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the views of ConsultationInfoActivity and sends the clicks of nine views to the single
 * method onViewClicked, which must tell them apart by view id. Display-only views are looked up
 * and cast in one step. Five views are both fields and click targets: each is found once, cast
 * into its field and given a listener. Four more views only get a listener. Every clickable view
 * is also kept in a private field, so unbind can clear the activity's fields, detach each listener
 * and drop those references.
 */
public class ConsultationInfoActivity_ViewBinding implements Unbinder {
  private ConsultationInfoActivity target;

  /**
   * Each of these nine private references holds one clickable view, for unbind only. They are not
   * seen by the activity.
   */
  private View view2131755242;

  private View view2131755249;

  private View view2131755274;

  private View view2131755290;

  private View view2131755302;

  private View view2131755247;

  private View view2131755279;

  private View view2131755159;

  private View view2131755160;

  public ConsultationInfoActivity_ViewBinding(ConsultationInfoActivity target) {
    // Binds against the window's decor view, so setContentView must have run first, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationInfoActivity_ViewBinding(final ConsultationInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted field text appears in the error.
    target.voicevideoLayout = Utils.findRequiredViewAsType(source, R.id.act_ci_voicevideo_layout, "field 'voicevideoLayout'", LinearLayout.class);
    target.doctorAvatar = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_avatar, "field 'doctorAvatar'", ImageView.class);
    target.patientAvatar = Utils.findRequiredViewAsType(source, R.id.act_ci_patient_avatar, "field 'patientAvatar'", ImageView.class);
    target.doctorTime = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_time, "field 'doctorTime'", TextView.class);
    // Finds the view once as a plain View, then castView checks that it is a TextView before
    // storing it. The same object also gets the click listener, so the field and the click source
    // are one view.
    view = Utils.findRequiredView(source, R.id.act_ci_settime, "field 'doctorSetTime' and method 'onViewClicked'");
    target.doctorSetTime = Utils.castView(view, R.id.act_ci_settime, "field 'doctorSetTime'", TextView.class);
    view2131755247 = view;
    // Debouncing keeps rapid repeat taps from running onViewClicked more than once for a single
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The voice/video view follows the same pattern: a TextView field plus a click routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_ci_voicevideo, "field 'doctorVoiceVideo' and method 'onViewClicked'");
    target.doctorVoiceVideo = Utils.castView(view, R.id.act_ci_voicevideo, "field 'doctorVoiceVideo'", TextView.class);
    view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.doctorConfirm = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_confirm, "field 'doctorConfirm'", TextView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_ci_info_name, "field 'infoName'", TextView.class);
    target.infoProvince = Utils.findRequiredViewAsType(source, R.id.act_ci_info_province, "field 'infoProvince'", TextView.class);
    target.infoSex = Utils.findRequiredViewAsType(source, R.id.act_ci_info_sex, "field 'infoSex'", TextView.class);
    target.infoAge = Utils.findRequiredViewAsType(source, R.id.act_ci_info_age, "field 'infoAge'", TextView.class);
    target.infoHeight = Utils.findRequiredViewAsType(source, R.id.act_ci_info_height, "field 'infoHeight'", TextView.class);
    target.infoWeight = Utils.findRequiredViewAsType(source, R.id.act_ci_info_weight, "field 'infoWeight'", TextView.class);
    // Each of the three copy views (infoCopy1, infoCopy2, infoCopy3) is bound as a field and a
    // click target, and is paired with the description view that follows it.
    view = Utils.findRequiredView(source, R.id.act_ci_info_copy1, "field 'infoCopy1' and method 'onViewClicked'");
    target.infoCopy1 = Utils.castView(view, R.id.act_ci_info_copy1, "field 'infoCopy1'", TextView.class);
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoDec1 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec1, "field 'infoDec1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_ci_info_copy2, "field 'infoCopy2' and method 'onViewClicked'");
    target.infoCopy2 = Utils.castView(view, R.id.act_ci_info_copy2, "field 'infoCopy2'", TextView.class);
    view2131755290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoDec2 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec2, "field 'infoDec2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_ci_info_copy3, "field 'infoCopy3' and method 'onViewClicked'");
    target.infoCopy3 = Utils.castView(view, R.id.act_ci_info_copy3, "field 'infoCopy3'", TextView.class);
    view2131755302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoDec3 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec3, "field 'infoDec3'", TextView.class);
    // These three layouts and the numbered recyclers are bound side by side, one per section, and
    // the activity chooses which to show.
    target.none1 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none1, "field 'none1'", LinearLayout.class);
    target.none2 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none2, "field 'none2'", LinearLayout.class);
    target.none3 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none3, "field 'none3'", LinearLayout.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // From here on, views are found only for their clicks, with no field on the activity; a
    // missing id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131755242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right toolbar area, the chat view and the prescription view also share onViewClicked, so
    // any new id in the layout needs a matching case there.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_chat, "method 'onViewClicked'");
    view2131755159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pp_prescription, "method 'onViewClicked'");
    view2131755160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationInfoActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind, and any later use of
    // them throws NullPointerException.
    target.voicevideoLayout = null;
    target.doctorAvatar = null;
    target.patientAvatar = null;
    target.doctorTime = null;
    target.doctorSetTime = null;
    target.doctorVoiceVideo = null;
    target.doctorConfirm = null;
    target.infoName = null;
    target.infoProvince = null;
    target.infoSex = null;
    target.infoAge = null;
    target.infoHeight = null;
    target.infoWeight = null;
    target.infoCopy1 = null;
    target.infoDec1 = null;
    target.infoCopy2 = null;
    target.infoDec2 = null;
    target.infoCopy3 = null;
    target.infoDec3 = null;
    target.none1 = null;
    target.none2 = null;
    target.none3 = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.recycler3 = null;
    target.recycler = null;

    // Detaching each listener breaks the link from view back to activity, and dropping the
    // reference lets the view be collected; the order follows the binding order of the five
    // field-and-click views first.
    view2131755247.setOnClickListener(null);
    view2131755247 = null;
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
    view2131755290.setOnClickListener(null);
    view2131755290 = null;
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755159.setOnClickListener(null);
    view2131755159 = null;
    view2131755160.setOnClickListener(null);
    view2131755160 = null;
  }
}
