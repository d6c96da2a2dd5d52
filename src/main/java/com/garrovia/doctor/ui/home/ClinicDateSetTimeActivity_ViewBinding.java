// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the clinic time setup screen: eight display TextViews, three clear rows and two ImageViews
 * that are also click targets, plus nine click-only rows and buttons. Every one of the fourteen
 * clickable views calls the single onViewClicked, which must branch on the view id.
 */
public class ClinicDateSetTimeActivity_ViewBinding implements Unbinder {
  private ClinicDateSetTimeActivity target;

  /**
   * Each viewXXXX field keeps one clicked view so unbind can remove its listener. The first five
   * are the same objects as mMorningTimeClear, mAfternoonTimeClear, mNightTimeClear, mSetone and
   * mSettwo.
   */
  private View view7f0904c8;

  private View view7f0904c1;

  private View view7f0904ce;

  private View view7f0904d1;

  private View view7f0904d2;

  /**
   * From here on the fields hold views the activity does not keep: the area and duration rows for
   * each period, the back and save buttons, and the mode row.
   */
  private View view7f0904c6;

  private View view7f0904bf;

  private View view7f0904c9;

  private View view7f0904c2;

  private View view7f0904cc;

  private View view7f0904cf;

  /**
   * view7f0903ef holds acty_left_llayout, the same back-button id that the other screens bind.
   */
  private View view7f0903ef;

  /**
   * view7f09043d holds acty_right_llayout; its click is sent to onViewClicked like every other
   * click here.
   */
  private View view7f09043d;

  /**
   * view7f0904c5 holds acty_cdst_mode_ll. The row receives the click while mMode, bound below, is
   * only displayed.
   */
  private View view7f0904c5;

  @UiThread
  public ClinicDateSetTimeActivity_ViewBinding(ClinicDateSetTimeActivity target) {
    // The decor-view search works only after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicDateSetTimeActivity_ViewBinding(final ClinicDateSetTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // The eight text fields take no listeners; a missing id or a view that is not a TextView
    // throws IllegalStateException here.
    target.mName = Utils.findRequiredViewAsType(source, R.id.acty_cdst_name, "field 'mName'", TextView.class);
    target.mMode = Utils.findRequiredViewAsType(source, R.id.acty_cdst_mode, "field 'mMode'", TextView.class);
    // Morning, afternoon and night each get a matching area text and duration text, bound in that
    // order.
    target.mMorningTimeAreaTxt = Utils.findRequiredViewAsType(source, R.id.acty_cdst_morning_time_area_txt, "field 'mMorningTimeAreaTxt'", TextView.class);
    target.mMorningTimeDurationTxt = Utils.findRequiredViewAsType(source, R.id.acty_cdst_morning_time_duration_txt, "field 'mMorningTimeDurationTxt'", TextView.class);
    target.mAfternoonTimeAreaTxt = Utils.findRequiredViewAsType(source, R.id.acty_cdst_afternoon_time_area_txt, "field 'mAfternoonTimeAreaTxt'", TextView.class);
    target.mAfternoonTimeDurationTxt = Utils.findRequiredViewAsType(source, R.id.acty_cdst_afternoon_time_duration_txt, "field 'mAfternoonTimeDurationTxt'", TextView.class);
    target.mNightTimeAreaTxt = Utils.findRequiredViewAsType(source, R.id.acty_cdst_night_time_area_txt, "field 'mNightTimeAreaTxt'", TextView.class);
    target.mNightTimeDurationTxt = Utils.findRequiredViewAsType(source, R.id.acty_cdst_night_time_duration_txt, "field 'mNightTimeDurationTxt'", TextView.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.acty_cdst_morning_time_clear, "field 'mMorningTimeClear' and method 'onViewClicked'");
    // castView rechecks the found view against LinearLayout and throws when it is another class.
    // The lookup and the cast use the same id so the error points at one view.
    target.mMorningTimeClear = Utils.castView(view, R.id.acty_cdst_morning_time_clear, "field 'mMorningTimeClear'", LinearLayout.class);
    view7f0904c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared debounce flag in DebouncingOnClickListener drops a tap that comes before the
        // main thread re-enables clicks, even when it lands on a different view.
        target.onViewClicked(p0);
      }
    });
    // The afternoon and night clear rows repeat the morning pattern, with their own ids and
    // LinearLayout checks.
    view = Utils.findRequiredView(source, R.id.acty_cdst_afternoon_time_clear, "field 'mAfternoonTimeClear' and method 'onViewClicked'");
    target.mAfternoonTimeClear = Utils.castView(view, R.id.acty_cdst_afternoon_time_clear, "field 'mAfternoonTimeClear'", LinearLayout.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_cdst_night_time_clear, "field 'mNightTimeClear' and method 'onViewClicked'");
    target.mNightTimeClear = Utils.castView(view, R.id.acty_cdst_night_time_clear, "field 'mNightTimeClear'", LinearLayout.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSetone and mSettwo must be ImageViews; each is both an activity field and a click target.
    view = Utils.findRequiredView(source, R.id.acty_cdst_setone, "field 'mSetone' and method 'onViewClicked'");
    target.mSetone = Utils.castView(view, R.id.acty_cdst_setone, "field 'mSetone'", ImageView.class);
    view7f0904d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_cdst_settwo, "field 'mSettwo' and method 'onViewClicked'");
    target.mSettwo = Utils.castView(view, R.id.acty_cdst_settwo, "field 'mSettwo'", ImageView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The area and duration rows are click-only, and their ids differ from the *_txt fields bound
    // above.
    view = Utils.findRequiredView(source, R.id.acty_cdst_morning_time_area, "method 'onViewClicked'");
    view7f0904c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_cdst_afternoon_time_area, "method 'onViewClicked'");
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The duration rows follow the same pattern as the area rows, one per period.
    view = Utils.findRequiredView(source, R.id.acty_cdst_morning_time_duration, "method 'onViewClicked'");
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_cdst_afternoon_time_duration, "method 'onViewClicked'");
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_cdst_night_time_area, "method 'onViewClicked'");
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_cdst_night_time_duration, "method 'onViewClicked'");
    view7f0904cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and save buttons share the handler with all the period rows.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mode row is bound last; the order of lookups does not change the result.
    view = Utils.findRequiredView(source, R.id.acty_cdst_mode_ll, "method 'onViewClicked'");
    view7f0904c5 = view;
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
    ClinicDateSetTimeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen activity fields are nulled, so code that runs after unbind sees null instead of
    // a detached view.
    target.mName = null;
    target.mMode = null;
    target.mMorningTimeAreaTxt = null;
    target.mMorningTimeDurationTxt = null;
    target.mAfternoonTimeAreaTxt = null;
    target.mAfternoonTimeDurationTxt = null;
    target.mNightTimeAreaTxt = null;
    target.mNightTimeDurationTxt = null;
    // The clear rows and image toggles are nulled here, but their listeners are still reachable
    // through the view fields below.
    target.mMorningTimeClear = null;
    target.mAfternoonTimeClear = null;
    target.mNightTimeClear = null;
    target.mSetone = null;
    target.mSettwo = null;

    // Each listener is removed in the order it was set, releasing the activity that every
    // anonymous listener captured.
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0904c6.setOnClickListener(null);
    view7f0904c6 = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f0904cf.setOnClickListener(null);
    view7f0904cf = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
  }
}
