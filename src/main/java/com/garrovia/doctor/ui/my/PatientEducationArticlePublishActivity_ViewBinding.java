/*
 * Binds an activity's views to its fields and routes four click targets to its onViewClicked
 * method, then undoes both steps in unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each view by id under that root and
 * fails if any is missing. It keeps each clicked view in a field so unbind can detach its listener
 * later. unbind clears target first, so a second call throws.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PatientEducationArticlePublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private PatientEducationArticlePublishActivity target;

  /**
   * Holds the camera view only so that unbind can remove its click listener.
   */
  private View view7f090296;

  private View view7f090299;

  private View view7f0903ef;

  private View view7f090421;

  public PatientEducationArticlePublishActivity_ViewBinding(
      PatientEducationArticlePublishActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  public PatientEducationArticlePublishActivity_ViewBinding(
      final PatientEducationArticlePublishActivity target, View source) {
    this.target = target;

    target.e_title = Utils.findRequiredViewAsType(source, R.id.act_peap_title, "field 'e_title'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.act_peap_content_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.e_content = Utils.findRequiredViewAsType(source, R.id.act_peap_content, "field 'e_content'", EditText.class);
    target.pic_layout = Utils.findRequiredViewAsType(source, R.id.act_peap_pic, "field 'pic_layout'", LinearLayout.class);
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.act_peap_camera, "field 't_camera' and method 'onViewClicked'");
    target.t_camera = Utils.castView(view, R.id.act_peap_camera, "field 't_camera'", TextView.class);
    view7f090296 = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_peap_gallery, "field 't_gallery' and method 'onViewClicked'");
    target.t_gallery = Utils.castView(view, R.id.act_peap_gallery, "field 't_gallery'", TextView.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two header containers are looked up only to attach clicks and are not stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientEducationArticlePublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.e_title = null;
    target.nestedScrollView = null;
    target.e_content = null;
    target.pic_layout = null;
    target.t_camera = null;
    target.t_gallery = null;

    // Removing each listener ends the view's reference to the anonymous listener, which holds
    // target.
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
  }
}
