/*
 * Connects the layout's views to ChangePatientInfoActivity. The constructor looks up each id under
 * the given root and stores it in the activity's fields. For seven clickable ids it also installs
 * a debouncing listener that forwards to onViewClicked. Those clickable views are kept in private
 * fields so unbind can detach their listeners; unbind also clears the activity's view fields and
 * may run only once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class ChangePatientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there to detect a second call.
   */
  private ChangePatientInfoActivity target;

  private View maleView;

  private View femaleView;

  private View patiView;

  private View leftLlayoutView;

  private View ageUnitLlView;

  private View confirmView;

  private View addrView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ChangePatientInfoActivity_ViewBinding(ChangePatientInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePatientInfoActivity_ViewBinding(final ChangePatientInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.infoOld = Utils.findRequiredViewAsType(source, R.id.act_acpi_old_info, "field 'infoOld'", TextView.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.act_acpi_name, "field 'infoName'", EditText.class);
    target.infoAge = Utils.findRequiredViewAsType(source, R.id.act_acpi_age, "field 'infoAge'", EditText.class);
    target.infoAgeUnit = Utils.findRequiredViewAsType(source, R.id.act_acpi_age_unit, "field 'infoAgeUnit'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.act_acpi_male, "field 'infoMale' and method 'onViewClicked'");
    target.infoMale = Utils.castView(view, R.id.act_acpi_male, "field 'infoMale'", TextView.class);
    maleView = view;
    // The debouncing listener ignores a click that arrives before an earlier handled click has
    // been reset, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_acpi_female, "field 'infoFemale' and method 'onViewClicked'");
    target.infoFemale = Utils.castView(view, R.id.act_acpi_female, "field 'infoFemale'", TextView.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_acpi_pati, "field 'mPati' and method 'onViewClicked'");
    target.mPati = Utils.castView(view, R.id.act_acpi_pati, "field 'mPati'", TextView.class);
    patiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view bound only for clicks gets no activity field, only the listener and the private
    // reference.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_acpi_age_unit_ll, "method 'onViewClicked'");
    ageUnitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_acpi_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "method 'onViewClicked'");
    addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePatientInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the state is marked unbound even if a later step
    // fails.
    this.target = null;

    target.infoOld = null;
    target.infoName = null;
    target.infoAge = null;
    target.infoAgeUnit = null;
    target.infoMale = null;
    target.infoFemale = null;
    target.mAddr = null;
    target.mPati = null;

    // Each listener is detached before its reference is dropped, so a view that outlives the
    // binding no longer calls into the activity.
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    patiView.setOnClickListener(null);
    patiView = null;
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    ageUnitLlView.setOnClickListener(null);
    ageUnitLlView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    addrView.setOnClickListener(null);
    addrView = null;
  }
}
