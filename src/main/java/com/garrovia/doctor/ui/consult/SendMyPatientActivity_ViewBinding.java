/*
 * Connects SendMyPatientActivity's view fields and click handler to views found in a layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up three typed views and four clickable views. Every click is
 * routed to the single target.onViewClicked, which receives the clicked view and has to tell the
 * four apart by that view. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind works only once; a second call throws.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SendMyPatientActivity_ViewBinding implements Unbinder {
  private SendMyPatientActivity target;

  private View actyLeftLlayoutView;

  private View patientSearchView;

  private View actyRightLlayoutView;

  private View patientSelectView;

  public SendMyPatientActivity_ViewBinding(SendMyPatientActivity target) {
    // Uses the whole window content as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendMyPatientActivity_ViewBinding(final SendMyPatientActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not the requested type; the
    // quoted text names the field in that error.
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.patient_select_image, "field 'selectImage'", ImageView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_my_patient, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_my_patient, "field 'mContentPager'", ViewPager.class);
    View view;
    // The same local is reused for each clickable view, and each view is copied into its own field
    // so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    // The Butterknife debouncing listener drops rapid repeated clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_search, "method 'onViewClicked'");
    patientSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    actyRightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.patient_select, "method 'onViewClicked'");
    patientSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMyPatientActivity target = this.target;
    // Clearing target first marks the binding as spent, so a repeated unbind fails here instead of
    // dereferencing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.selectImage = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;

    // Removes each listener, since the anonymous listeners capture target and would otherwise keep
    // the activity reachable from its views.
    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    patientSearchView.setOnClickListener(null);
    patientSearchView = null;
    actyRightLlayoutView.setOnClickListener(null);
    actyRightLlayoutView = null;
    patientSelectView.setOnClickListener(null);
    patientSelectView = null;
  }
}
