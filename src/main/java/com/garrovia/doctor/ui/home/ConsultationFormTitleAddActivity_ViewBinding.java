/*
 * Looks up the activity's form views in the given root, stores them in the activity's fields and
 * sends clicks on nine views to its single onViewClicked, which must tell them apart by view id.
 * The constructor has to run after the activity's layout is set. unbind reverses the constructor
 * only once: it nulls the activity's fields and detaches every listener. Views that only carry a
 * click are kept in this object's own fields, because the activity has no field for them and
 * unbind still needs them to remove the listeners.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

/**
 * Binds the ConsultationFormTitleAddActivity views and click handlers to its layout, as ButterKnife
 * generates it. findRequiredView throws if an id is missing from the layout.
 */
public class ConsultationFormTitleAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ConsultationFormTitleAddActivity target;

  private View viewActyLeftLlayout;

  private View viewActyRightLlayout;

  private View viewActCfteExample;

  private View viewActCfteSelect1;

  private View viewActCfteSelect2;

  private View viewActCfteSelect3;

  private View viewActCfteSelect4;

  private View viewActCfteImagePic;

  /**
   * Kept in addition to target.addLayout because unbind nulls the activity field before it
   * detaches this view's listener.
   */
  private View viewActCfteAdd;

  public ConsultationFormTitleAddActivity_ViewBinding(ConsultationFormTitleAddActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationFormTitleAddActivity_ViewBinding(final ConsultationFormTitleAddActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click, so addLayout and its listener always refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.act_cfte_add, "field 'addLayout' and method 'onViewClicked'");
    // castView throws if the view under act_cfte_add is not a LinearLayout, and names the field in
    // the message.
    target.addLayout = Utils.castView(view, R.id.act_cfte_add, "field 'addLayout'", LinearLayout.class);
    viewActCfteAdd = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no copy here; unbind only nulls them on the activity.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.act_cfte_image, "field 'imageLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.act_cfte_title, "field 'ed_title'", EditText.class);
    target.ed_title_num = Utils.findRequiredViewAsType(source, R.id.act_cfte_title_num, "field 'ed_title_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_cfte_image_pic, "field 'imagePic' and method 'onViewClicked'");
    target.imagePic = Utils.castView(view, R.id.act_cfte_image_pic, "field 'imagePic'", ImageView.class);
    viewActCfteImagePic = view;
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
    // Only the listener is needed here, so the view is never written to the activity and this
    // object's field is the only reference unbind has.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    viewActyLeftLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    viewActyRightLlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_example, "method 'onViewClicked'");
    viewActCfteExample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_1, "method 'onViewClicked'");
    viewActCfteSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_2, "method 'onViewClicked'");
    viewActCfteSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_3, "method 'onViewClicked'");
    viewActCfteSelect3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_cfte_select_4, "method 'onViewClicked'");
    viewActCfteSelect4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationFormTitleAddActivity target = this.target;
    // A second call fails here, because the clearing below has already run and the view fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call is caught by the check above.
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

    // Each anonymous listener holds the activity, so removing it drops that reference from the
    // view.
    viewActyLeftLlayout.setOnClickListener(null);
    viewActyLeftLlayout = null;
    viewActyRightLlayout.setOnClickListener(null);
    viewActyRightLlayout = null;
    viewActCfteExample.setOnClickListener(null);
    viewActCfteExample = null;
    viewActCfteSelect1.setOnClickListener(null);
    viewActCfteSelect1 = null;
    viewActCfteSelect2.setOnClickListener(null);
    viewActCfteSelect2 = null;
    viewActCfteSelect3.setOnClickListener(null);
    viewActCfteSelect3 = null;
    viewActCfteSelect4.setOnClickListener(null);
    viewActCfteSelect4 = null;
    viewActCfteImagePic.setOnClickListener(null);
    viewActCfteImagePic = null;
    viewActCfteAdd.setOnClickListener(null);
    viewActCfteAdd = null;
  }
}
