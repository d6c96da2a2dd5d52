// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ConsultationFormTitleEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated call is detected.
   */
  private ConsultationFormTitleEditActivity target;

  /**
   * view7f090505 holds the act_cfte_add view so that unbind can detach its listener. The other
   * view7f… fields do the same, in order, for act_cfte_image_pic, acty_left_llayout,
   * acty_right_llayout, act_cfte_example and act_cfte_select_1 to 4.
   */
  private View view7f090505;

  private View view7f090509;

  private View view7f0903ef;

  private View view7f09043d;

  private View view7f090507;

  private View view7f09050b;

  private View view7f09050c;

  private View view7f09050d;

  private View view7f09050e;

  @UiThread
  public ConsultationFormTitleEditActivity_ViewBinding(ConsultationFormTitleEditActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultationFormTitleEditActivity_ViewBinding(
      final ConsultationFormTitleEditActivity target, View source) {
    this.target = target;

    View view;
    // The add view is both a field and a click target, so a single lookup feeds both castView and
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.act_cfte_add, "field 'addLayout' and method 'onViewClicked'");
    target.addLayout = Utils.castView(view, R.id.act_cfte_add, "field 'addLayout'", LinearLayout.class);
    view7f090505 = view;
    // All nine listeners call the same onViewClicked with the clicked view, so the activity must
    // branch on the view's id. The debouncing base class drops further clicks on debounced views
    // until the main thread lets clicks through again after this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no handler, so no view7f… field is kept for them and unbind only nulls the
    // activity field.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.act_cfte_image, "field 'imageLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.act_cfte_title, "field 'ed_title'", EditText.class);
    target.ed_title_num = Utils.findRequiredViewAsType(source, R.id.act_cfte_title_num, "field 'ed_title_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_cfte_image_pic, "field 'imagePic' and method 'onViewClicked'");
    // Throws if the act_cfte_image_pic view is not an ImageView, before any listener is attached
    // to it.
    target.imagePic = Utils.castView(view, R.id.act_cfte_image_pic, "field 'imagePic'", ImageView.class);
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.act_cfte_select_image_1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.act_cfte_select_image_2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.act_cfte_select_image_3, "field 'image3'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.act_cfte_select_image_4, "field 'image4'", ImageView.class);
    target.ed_image_txt = Utils.findRequiredViewAsType(source, R.id.act_cfte_image_txt, "field 'ed_image_txt'", EditText.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.act_cfte_content, "field 'inputLayout'", TextView.class);
    // Only the listener is wanted here, so the view is never written to the activity.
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
    view = Utils.findRequiredView(source, R.id.act_cfte_example, "method 'onViewClicked'");
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_1, "method 'onViewClicked'");
    view7f09050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_2, "method 'onViewClicked'");
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_3, "method 'onViewClicked'");
    view7f09050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_4, "method 'onViewClicked'");
    view7f09050e = view;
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
    ConsultationFormTitleEditActivity target = this.target;
    // A repeated call fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLayout = null;
    target.imageLayout = null;
    target.recycler = null;
    target.ed_title = null;
    target.ed_title_num = null;
    target.imagePic = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.ed_image_txt = null;
    target.inputLayout = null;

    // Detaching each listener drops its reference to the activity; nulling the field then releases
    // this object's hold on the view.
    view7f090505.setOnClickListener(null);
    view7f090505 = null;
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
    view7f09050e.setOnClickListener(null);
    view7f09050e = null;
  }
}
