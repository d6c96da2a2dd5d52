/*
 * Connects the poster-adding screen's layout to its activity: the constructor looks up each view
 * by resource id, stores it in a field on the target activity, and routes six clickable views to
 * the activity's single onViewClicked(View) handler. The views that get listeners are also kept in
 * this object, because unbind() needs them after the activity's fields are cleared. unbind()
 * reverses the constructor: it nulls the activity's view fields, then removes and drops the
 * listeners, and it may run only once.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PrescriptionPosterAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; a null value marks the bindings as already
   * cleared.
   */
  private PrescriptionPosterAddActivity target;

  /**
   * Each of the six view fields keeps a clicked view only so unbind() can remove its listener; for
   * the left, generate and produce views this object holds the only reference.
   */
  private View showMoneyLView;

  private View showIdLView;

  private View showDepartmentLView;

  private View leftLayoutView;

  private View generateView;

  private View produceView;

  public PrescriptionPosterAddActivity_ViewBinding(PrescriptionPosterAddActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionPosterAddActivity_ViewBinding(final PrescriptionPosterAddActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent or the view is not of the requested class.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_poster, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_poster, "field 'mContentPager'", ViewPager.class);
    // The lookup and the cast are split because this one view is both stored in a field and given
    // a click listener, so the untyped reference is kept for the listener.
    View view = Utils.findRequiredView(source, R.id.fragment_p_show_money_ll, "field 'showMoneyL' and method 'onViewClicked'");
    target.showMoneyL = Utils.castView(view, R.id.fragment_p_show_money_ll, "field 'showMoneyL'", LinearLayout.class);
    showMoneyLView = view;
    // A debouncing listener ignores further clicks until a message posted to the main thread runs,
    // so a quick double tap calls onViewClicked once; every clickable view here calls the same
    // method, so the activity must tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon inside the money row is stored but gets no listener; taps reach the handler through
    // the enclosing row bound above.
    target.showMoney = Utils.findRequiredViewAsType(source, R.id.fragment_p_show_money, "field 'showMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_p_show_id_ll, "field 'showIdL' and method 'onViewClicked'");
    target.showIdL = Utils.castView(view, R.id.fragment_p_show_id_ll, "field 'showIdL'", LinearLayout.class);
    showIdLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showId = Utils.findRequiredViewAsType(source, R.id.fragment_p_show_id, "field 'showId'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_p_show_department_ll, "field 'showDepartmentL' and method 'onViewClicked'");
    target.showDepartmentL = Utils.castView(view, R.id.fragment_p_show_department_ll, "field 'showDepartmentL'", LinearLayout.class);
    showDepartmentLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showDepartment = Utils.findRequiredViewAsType(source, R.id.fragment_p_show_department, "field 'showDepartment'", ImageView.class);
    // The views from here to the money description form a second group that is only stored, with
    // no listeners, for the activity to fill or read.
    target.saveBgCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_savebg_copy, "field 'saveBgCopy'", RelativeLayout.class);
    target.imageCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_image_copy, "field 'imageCopy'", ImageView.class);
    target.myImgasAvatarCopy = Utils.findRequiredViewAsType(source, R.id.my_imgas_avatar_copy, "field 'myImgasAvatarCopy'", ImageView.class);
    target.myTvNameCopy = Utils.findRequiredViewAsType(source, R.id.my_tv_name_copy, "field 'myTvNameCopy'", TextView.class);
    target.myTvTypeCopy = Utils.findRequiredViewAsType(source, R.id.imgs_user_type_copy, "field 'myTvTypeCopy'", TextView.class);
    target.myTvMajorCopy = Utils.findRequiredViewAsType(source, R.id.my_tv_major_copy, "field 'myTvMajorCopy'", TextView.class);
    target.myTitleCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_title_copy, "field 'myTitleCopy'", TextView.class);
    target.myUsageCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_usage_copy, "field 'myUsageCopy'", TextView.class);
    target.myContentCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_content_copy, "field 'myContentCopy'", TextView.class);
    target.myQrcodeCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode_copy, "field 'myQrcodeCopy'", ImageView.class);
    target.myQrcodeDecCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode_dec_copy, "field 'myQrcodeDecCopy'", TextView.class);
    target.myMoneyCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_money_copy, "field 'myMoneyCopy'", TextView.class);
    target.myMoneyDecCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_money_dec_copy, "field 'myMoneyDecCopy'", TextView.class);
    // No field is bound for the left layout, so the activity can reach this view only through the
    // View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_generate, "method 'onViewClicked'");
    generateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_p_produce, "method 'onViewClicked'");
    produceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionPosterAddActivity target = this.target;
    // A second call throws rather than silently running again on an activity whose fields are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field writes makes any later call trip the guard above.
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;
    target.showMoneyL = null;
    target.showMoney = null;
    target.showIdL = null;
    target.showId = null;
    target.showDepartmentL = null;
    target.showDepartment = null;
    target.saveBgCopy = null;
    target.imageCopy = null;
    target.myImgasAvatarCopy = null;
    target.myTvNameCopy = null;
    target.myTvTypeCopy = null;
    target.myTvMajorCopy = null;
    target.myTitleCopy = null;
    target.myUsageCopy = null;
    target.myContentCopy = null;
    target.myQrcodeCopy = null;
    target.myQrcodeDecCopy = null;
    target.myMoneyCopy = null;
    target.myMoneyDecCopy = null;

    // Each anonymous listener captures the activity through the final target parameter, so
    // removing the listeners stops these views from keeping the activity reachable.
    showMoneyLView.setOnClickListener(null);
    showMoneyLView = null;
    showIdLView.setOnClickListener(null);
    showIdLView = null;
    showDepartmentLView.setOnClickListener(null);
    showDepartmentLView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    generateView.setOnClickListener(null);
    generateView = null;
    produceView.setOnClickListener(null);
    produceView = null;
  }
}
