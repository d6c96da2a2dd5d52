/*
 * Binds ClinicAppointmentDetailActivity's @BindView fields and its onViewClicked handler to views
 * found under a source view, then clears them in unbind. The one-argument constructor uses the
 * window's decor view as that source. ButterKnife's required lookups throw when an ID is absent or
 * the view has another type. Six views get a DebouncingOnClickListener that forwards to
 * onViewClicked, and each is kept in a field so unbind can remove its listener.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ClinicAppointmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding cleared.
   */
  private ClinicAppointmentDetailActivity target;

  /**
   * These six fields keep the clickable views, including three with no activity field, so unbind
   * can reach their listeners.
   */
  private View view7f090083;

  private View view7f090084;

  private View view7f09008a;

  private View view7f0903ef;

  private View view7f09008b;

  private View view7f090089;

  public ClinicAppointmentDetailActivity_ViewBinding(ClinicAppointmentDetailActivity target) {
    // Binds against the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ClinicAppointmentDetailActivity_ViewBinding(final ClinicAppointmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStatusIcon = Utils.findRequiredViewAsType(source, R.id.act_cad_status_icon, "field 'mStatusIcon'", ImageView.class);
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.act_cad_status_txt, "field 'mStatusTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.act_cad_time_txt, "field 'mTimeTxt'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.act_cad_time, "field 'mTime'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.act_cad_info, "field 'mInfo'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.act_cad_phone, "field 'mPhone'", TextView.class);
    target.mOriganzation = Utils.findRequiredViewAsType(source, R.id.act_cad_origanzation, "field 'mOriganzation'", TextView.class);
    target.mFee = Utils.findRequiredViewAsType(source, R.id.act_cad_fee, "field 'mFee'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.act_cad_order_id, "field 'mOrderId'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.act_cad_order_desc, "field 'mDesc'", TextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.act_bottom_layout, "field 'mBottom'", LinearLayout.class);
    // One lookup serves both the mMark1 field and the click listener, so the message names both.
    view = Utils.findRequiredView(source, R.id.act_cad_mark1, "field 'mMark1' and method 'onViewClicked'");
    target.mMark1 = Utils.castView(view, R.id.act_cad_mark1, "field 'mMark1'", TextView.class);
    view7f090083 = view;
    // Each listener holds the final target and sends the clicked view to onViewClicked.
    // ButterKnife's debouncing drops a repeat click that comes before the pending one has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmpty1 = Utils.findRequiredView(source, R.id.act_cad_empty1, "field 'mEmpty1'");
    view = Utils.findRequiredView(source, R.id.act_cad_mark2, "field 'mMark2' and method 'onViewClicked'");
    target.mMark2 = Utils.castView(view, R.id.act_cad_mark2, "field 'mMark2'", TextView.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEmpty2 = Utils.findRequiredView(source, R.id.act_cad_empty2, "field 'mEmpty2'");
    view = Utils.findRequiredView(source, R.id.act_cad_prescription, "field 'mPrescription' and method 'onViewClicked'");
    target.mPrescription = Utils.castView(view, R.id.act_cad_prescription, "field 'mPrescription'", TextView.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back layout, the profile and the phone chat views have only listeners, with no activity
    // field.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cad_profile, "method 'onViewClicked'");
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cad_phone_chat, "method 'onViewClicked'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClinicAppointmentDetailActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.mStatusIcon = null;
    target.mStatusTxt = null;
    target.mTimeTxt = null;
    target.mTime = null;
    target.mInfo = null;
    target.mPhone = null;
    target.mOriganzation = null;
    target.mFee = null;
    target.mOrderId = null;
    target.mDesc = null;
    target.mBottom = null;
    target.mMark1 = null;
    target.mEmpty1 = null;
    target.mMark2 = null;
    target.mEmpty2 = null;
    target.mPrescription = null;

    // Removing the listeners lets the views drop the anonymous listeners that reference the
    // target.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
