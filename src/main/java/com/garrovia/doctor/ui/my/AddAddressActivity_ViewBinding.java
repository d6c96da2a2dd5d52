/*
 * Finds the add-address screen's views inside a root view and stores them in the activity's
 * fields. It routes clicks on eight views to the activity's single onViewClicked handler through
 * debouncing listeners. The one-argument constructor uses the window's decor view as that root.
 * unbind reverses the work: it clears the activity's view fields and detaches every click
 * listener. A second unbind call throws.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind; a null here means the
   * bindings were already cleared.
   */
  private AddAddressActivity target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can remove its listener later;
   * five of them (left, clear, parse, del, saveAll) have no matching field in the activity.
   */
  private View areaClick;

  private View defaultClick;

  private View saveClick;

  private View leftClick;

  private View clearClick;

  private View parseClick;

  private View delClick;

  private View saveAllClick;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches the whole window, so the activity's content view must already be set; otherwise the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description text, if the id is absent from source
    // or the view is not an EditText.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.act_add_address_name, "field 'nameTxt'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.act_add_address_phone, "field 'phone'", EditText.class);
    // The area view is both a field and a click target, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.act_add_address_area, "field 'areaTxt' and method 'onViewClicked'");
    target.areaTxt = Utils.castView(view, R.id.act_add_address_area, "field 'areaTxt'", TextView.class);
    areaClick = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so the activity must tell
        // the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.act_add_address_address, "field 'address'", EditText.class);
    target.door = Utils.findRequiredViewAsType(source, R.id.act_add_address_door, "field 'door'", EditText.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.act_add_address_total, "field 'total'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_add_address_default, "field 'defaultBtn' and method 'onViewClicked'");
    target.defaultBtn = Utils.castView(view, R.id.act_add_address_default, "field 'defaultBtn'", ImageView.class);
    defaultClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_aa_confirm, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.act_aa_confirm, "field 'save'", TextView.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.savedelLayout = Utils.findRequiredViewAsType(source, R.id.act_aa_savedel, "field 'savedelLayout'", LinearLayout.class);
    // The back area gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_address_clear, "method 'onViewClicked'");
    clearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_address_parse, "method 'onViewClicked'");
    parseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_aa_del, "method 'onViewClicked'");
    delClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_aa_save, "method 'onViewClicked'");
    saveAllClick = view;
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
    AddAddressActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity that may be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails the null check above.
    this.target = null;

    target.nameTxt = null;
    target.phone = null;
    target.areaTxt = null;
    target.address = null;
    target.door = null;
    target.total = null;
    target.defaultBtn = null;
    target.save = null;
    target.savedelLayout = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so the views
    // no longer hold a reference to it.
    areaClick.setOnClickListener(null);
    areaClick = null;
    defaultClick.setOnClickListener(null);
    defaultClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    leftClick.setOnClickListener(null);
    leftClick = null;
    clearClick.setOnClickListener(null);
    clearClick = null;
    parseClick.setOnClickListener(null);
    parseClick = null;
    delClick.setOnClickListener(null);
    delClick = null;
    saveAllClick.setOnClickListener(null);
    saveAllClick = null;
  }
}
