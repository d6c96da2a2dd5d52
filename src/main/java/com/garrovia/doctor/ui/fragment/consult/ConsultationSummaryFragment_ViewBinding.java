/*
 * Connects a consultation summary fragment to the views of its layout and routes taps on some of
 * those views to it. The constructor looks up each required view in `source`, stores it in the
 * fragment's fields, and attaches a click listener to four of them. It also keeps its own
 * references to those four views, so that `unbind` can later take the listeners off again.
 * `unbind` clears the fragment's fields and detaches the listeners, and it may run only once per
 * binding.
 */
package com.garrovia.doctor.ui.fragment.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ConsultationSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until `unbind` runs; a null value is how a second `unbind` call is detected.
   */
  private ConsultationSummaryFragment target;

  /**
   * Kept only so that `unbind` can remove this view's click listener without going through the
   * fragment's field.
   */
  private View viewInfoCopy1;

  private View viewInfoCopy2;

  private View viewInfoCopy3;

  /**
   * The set-time view has no field on the fragment, so this is the only reference to it and exists
   * only for `unbind`.
   */
  private View viewSetTime;

  public ConsultationSummaryFragment_ViewBinding(final ConsultationSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws `IllegalStateException` if the id is missing from `source` or
    // the view is not the expected class; the quoted text names the field in that error.
    target.voicevideoLayout = Utils.findRequiredViewAsType(source, R.id.act_ci_voicevideo_layout, "field 'voicevideoLayout'", LinearLayout.class);
    target.doctorAvatar = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_avatar, "field 'doctorAvatar'", ImageView.class);
    target.patientAvatar = Utils.findRequiredViewAsType(source, R.id.act_ci_patient_avatar, "field 'patientAvatar'", ImageView.class);
    target.doctorTime = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_time, "field 'doctorTime'", TextView.class);
    target.doctorConfirm = Utils.findRequiredViewAsType(source, R.id.act_ci_doctor_confirm, "field 'doctorConfirm'", TextView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_ci_info_name, "field 'infoName'", TextView.class);
    target.infoProvince = Utils.findRequiredViewAsType(source, R.id.act_ci_info_province, "field 'infoProvince'", TextView.class);
    target.infoSex = Utils.findRequiredViewAsType(source, R.id.act_ci_info_sex, "field 'infoSex'", TextView.class);
    target.infoAge = Utils.findRequiredViewAsType(source, R.id.act_ci_info_age, "field 'infoAge'", TextView.class);
    target.infoHeight = Utils.findRequiredViewAsType(source, R.id.act_ci_info_height, "field 'infoHeight'", TextView.class);
    target.infoWeight = Utils.findRequiredViewAsType(source, R.id.act_ci_info_weight, "field 'infoWeight'", TextView.class);
    // Uses a two-step lookup because this view both fills a field and receives a listener; the
    // description names both uses, so a missing-view error reports each of them.
    view = Utils.findRequiredView(source, R.id.act_ci_info_copy1, "field 'infoCopy1' and method 'onViewClicked'");
    target.infoCopy1 = Utils.castView(view, R.id.act_ci_info_copy1, "field 'infoCopy1'", TextView.class);
    viewInfoCopy1 = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending, so a quick double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same `onViewClicked` with the tapped view, so the
        // fragment must tell the views apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.infoDec1 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec1, "field 'infoDec1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_ci_info_copy2, "field 'infoCopy2' and method 'onViewClicked'");
    target.infoCopy2 = Utils.castView(view, R.id.act_ci_info_copy2, "field 'infoCopy2'", TextView.class);
    viewInfoCopy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoDec2 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec2, "field 'infoDec2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_ci_info_copy3, "field 'infoCopy3' and method 'onViewClicked'");
    target.infoCopy3 = Utils.castView(view, R.id.act_ci_info_copy3, "field 'infoCopy3'", TextView.class);
    viewInfoCopy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoDec3 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_dec3, "field 'infoDec3'", TextView.class);
    target.none1 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none1, "field 'none1'", LinearLayout.class);
    target.none2 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none2, "field 'none2'", LinearLayout.class);
    target.none3 = Utils.findRequiredViewAsType(source, R.id.act_ci_info_none3, "field 'none3'", LinearLayout.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Only the method is bound here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.act_ci_settime, "method 'onViewClicked'");
    viewSetTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationSummaryFragment target = this.target;
    // A second call fails loudly instead of passing silently, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its views without holding on to them.
    target.voicevideoLayout = null;
    target.doctorAvatar = null;
    target.patientAvatar = null;
    target.doctorTime = null;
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

    // The anonymous listeners capture `target`, so removing them stops the views from keeping the
    // fragment reachable.
    viewInfoCopy1.setOnClickListener(null);
    viewInfoCopy1 = null;
    viewInfoCopy2.setOnClickListener(null);
    viewInfoCopy2 = null;
    viewInfoCopy3.setOnClickListener(null);
    viewInfoCopy3 = null;
    viewSetTime.setOnClickListener(null);
    viewSetTime = null;
  }
}
