/*
 * Connects AddPatientActivity's seven view fields to views found by id in a layout and sends
 * clicks on seven views to its onViewClicked method. Views that only receive clicks are found
 * without a cast; views that are both fields and click targets are found once, cast for the field
 * and then given a listener. Each binding is released once by unbind, which clears the fields,
 * removes the listeners and throws if called again.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AddPatientActivity_ViewBinding implements Unbinder {
  private AddPatientActivity target;

  private View view7f090069;

  private View view7f09006d;

  private View view7f09006c;

  private View view7f0903d1;

  private View view7f09006a;

  private View view7f090071;

  private View view7f09006b;

  public AddPatientActivity_ViewBinding(AddPatientActivity target) {
    // The activity's decor view is the search root, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
    this.target = target;

    View view;
    // Phone, name and age are bound as fields only; they have no click handling here.
    target.infoPhone = Utils.findRequiredViewAsType(source, R.id.act_ap_phone, "field 'infoPhone'", EditText.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_ap_name, "field 'infoName'", EditText.class);
    target.infoAge = Utils.findRequiredViewAsType(source, R.id.act_ap_age, "field 'infoAge'", EditText.class);
    // infoAgeUnit is both a field and a click target, and onViewClicked handles it together with
    // act_ap_age_unitclick.
    view = Utils.findRequiredView(source, R.id.act_ap_age_unit, "field 'infoAgeUnit' and method 'onViewClicked'");
    target.infoAgeUnit = Utils.castView(view, R.id.act_ap_age_unit, "field 'infoAgeUnit'", TextView.class);
    view7f090069 = view;
    // The debouncing listener ignores a click that comes while another is still being handled, so
    // a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ap_male, "field 'infoMale' and method 'onViewClicked'");
    target.infoMale = Utils.castView(view, R.id.act_ap_male, "field 'infoMale'", TextView.class);
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ap_female, "field 'infoFemale' and method 'onViewClicked'");
    target.infoFemale = Utils.castView(view, R.id.act_ap_female, "field 'infoFemale'", TextView.class);
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tick image is a field only; taps reach onViewClicked through act_ap_select_layout below.
    target.infoSelect = Utils.findRequiredViewAsType(source, R.id.act_ap_select, "field 'infoSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ap_age_unitclick, "method 'onViewClicked'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_ap_select_layout, "method 'onViewClicked'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is kept for unbind alone; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.act_ap_confirm, "method 'onViewClicked'");
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPatientActivity target = this.target;
    // target is cleared before the fields so that a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoPhone = null;
    target.infoName = null;
    target.infoAge = null;
    target.infoAgeUnit = null;
    target.infoMale = null;
    target.infoFemale = null;
    target.infoSelect = null;

    // Each listener holds the activity, so removing it stops the views from keeping the activity
    // reachable after unbind.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
