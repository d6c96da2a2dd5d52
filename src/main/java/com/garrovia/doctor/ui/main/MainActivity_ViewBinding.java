/*
 * Connects MainActivity's five tab views, their clicks and the consult badge to the layout ids in
 * the constructor, and releases all of them in unbind. Every tab click goes to onViewClicked,
 * which picks the tab by view id. The badge is bound as a field only, with no click handler.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the MainActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing twice.
   */
  private MainActivity target;

  /**
   * Each clickable tab view is kept here so unbind can remove its listener without searching the
   * layout again.
   */
  private View viewMainTabHome;

  private View viewMainTabConsult;

  private View viewMainTabPatient;

  private View viewMainTabSchool;

  private View viewMainTabMy;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the layout must already be set, or the first
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.main_tab_home, "field 'tabHome' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, naming the field in the message.
    target.tabHome = Utils.castView(view, R.id.main_tab_home, "field 'tabHome'", TextView.class);
    viewMainTabHome = view;
    // The debouncing listener ignores clicks until it re-enables itself, so a double tap switches
    // the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_consult, "field 'tabConsult' and method 'onViewClicked'");
    target.tabConsult = Utils.castView(view, R.id.main_tab_consult, "field 'tabConsult'", TextView.class);
    viewMainTabConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_patient, "field 'tabPatient' and method 'onViewClicked'");
    target.tabPatient = Utils.castView(view, R.id.main_tab_patient, "field 'tabPatient'", TextView.class);
    viewMainTabPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_school, "field 'tabSchool' and method 'onViewClicked'");
    target.tabSchool = Utils.castView(view, R.id.main_tab_school, "field 'tabSchool'", TextView.class);
    viewMainTabSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_my, "field 'tabMy' and method 'onViewClicked'");
    target.tabMy = Utils.castView(view, R.id.main_tab_my, "field 'tabMy'", TextView.class);
    viewMainTabMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge is bound as a field only; it takes no click.
    target.consultNumTxt = Utils.findRequiredViewAsType(source, R.id.main_consult_num, "field 'consultNumTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a repeated call fails the null check rather than running
    // twice.
    this.target = null;

    // The activity's fields go back to null, so using a tab after unbinding fails at once.
    target.tabHome = null;
    target.tabConsult = null;
    target.tabPatient = null;
    target.tabSchool = null;
    target.tabMy = null;
    target.consultNumTxt = null;

    // Listeners are removed so the tab views stop holding the activity after unbinding.
    viewMainTabHome.setOnClickListener(null);
    viewMainTabHome = null;
    viewMainTabConsult.setOnClickListener(null);
    viewMainTabConsult = null;
    viewMainTabPatient.setOnClickListener(null);
    viewMainTabPatient = null;
    viewMainTabSchool.setOnClickListener(null);
    viewMainTabSchool = null;
    viewMainTabMy.setOnClickListener(null);
    viewMainTabMy = null;
  }
}
