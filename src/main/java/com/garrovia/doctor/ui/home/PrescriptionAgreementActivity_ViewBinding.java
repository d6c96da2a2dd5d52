/*
 * Binds PrescriptionAgreementActivity to its layout. It binds a ViewPager, three tab labels with
 * the underline views beneath them, a right toolbar area typed as a TextView, and a block of views
 * whose ids end in copy. It also adds click handling on the tabs, both toolbar areas and a search
 * view. Every click goes to the activity's onViewClicked, which has to tell the views apart by id.
 * unbind sets each bound field to null and detaches each listener, and a second call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionAgreementActivity_ViewBinding implements Unbinder {
  private PrescriptionAgreementActivity target;

  /**
   * These views are kept so unbind can detach their click listeners. The tab and right views are
   * also stored on the activity, cast to TextView.
   */
  private View tabTxt1View;

  private View tabTxt2View;

  private View tabTxt3View;

  private View rightLlayoutView;

  private View leftLlayoutView;

  private View searchView;

  public PrescriptionAgreementActivity_ViewBinding(PrescriptionAgreementActivity target) {
    // The decor view makes the lookup span the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionAgreementActivity_ViewBinding(final PrescriptionAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ViewPager.
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    // The tab label is looked up once as a plain View for the listener and then cast for the
    // activity field. The description names both uses, so a failure message points at the field
    // and at the method.
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    // castView throws if the view at this id is not a TextView.
    target.tabTxt1 = Utils.castView(view, R.id.act_pr_tab_txt1, "field 'tabTxt1'", TextView.class);
    tabTxt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound as plain Views with no listener; only the labels above them
    // react to taps.
    target.tabLine1 = Utils.findRequiredView(source, R.id.act_pr_tab_line1, "field 'tabLine1'");
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_pr_tab_txt2, "field 'tabTxt2'", TextView.class);
    tabTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine2 = Utils.findRequiredView(source, R.id.act_pr_tab_line2, "field 'tabLine2'");
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt3, "field 'tabTxt3' and method 'onViewClicked'");
    target.tabTxt3 = Utils.castView(view, R.id.act_pr_tab_txt3, "field 'tabTxt3'", TextView.class);
    tabTxt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine3 = Utils.findRequiredView(source, R.id.act_pr_tab_line3, "field 'tabLine3'");
    // The right toolbar area is cast to TextView, so this id must belong to a TextView in the
    // layout or binding fails here.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.acty_right_llayout, "field 'right'", TextView.class);
    rightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This block only fills fields; none of these views gets a click listener.
    target.saveBgCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_savebg_copy, "field 'saveBgCopy'", RelativeLayout.class);
    target.imageCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_image_copy, "field 'imageCopy'", ImageView.class);
    target.myImgasAvatarCopy = Utils.findRequiredViewAsType(source, R.id.my_imgas_avatar_copy, "field 'myImgasAvatarCopy'", ImageView.class);
    target.myTvNameCopy = Utils.findRequiredViewAsType(source, R.id.my_tv_name_copy, "field 'myTvNameCopy'", TextView.class);
    target.myTvTypeCopy = Utils.findRequiredViewAsType(source, R.id.imgs_user_type_copy, "field 'myTvTypeCopy'", TextView.class);
    target.myTvMajorCopy = Utils.findRequiredViewAsType(source, R.id.my_tv_major_copy, "field 'myTvMajorCopy'", TextView.class);
    target.myTitleCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_title_copy, "field 'myTitleCopy'", TextView.class);
    target.myContentCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_content_copy, "field 'myContentCopy'", TextView.class);
    target.myQrcodeCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode_copy, "field 'myQrcodeCopy'", ImageView.class);
    target.myQrcodeDecCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode_dec_copy, "field 'myQrcodeDecCopy'", TextView.class);
    target.myMoneyCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_money_copy, "field 'myMoneyCopy'", TextView.class);
    target.myMoneyDecCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_money_dec_copy, "field 'myMoneyDecCopy'", TextView.class);
    // The left area and the search view get listeners but no activity field, so their only
    // references live in this binding.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionAgreementActivity target = this.target;
    // Nulling target right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even if the activity itself stays
    // alive.
    target.mContentPager = null;
    target.tabTxt1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;
    target.tabTxt3 = null;
    target.tabLine3 = null;
    target.right = null;
    target.saveBgCopy = null;
    target.imageCopy = null;
    target.myImgasAvatarCopy = null;
    target.myTvNameCopy = null;
    target.myTvTypeCopy = null;
    target.myTvMajorCopy = null;
    target.myTitleCopy = null;
    target.myContentCopy = null;
    target.myQrcodeCopy = null;
    target.myQrcodeDecCopy = null;
    target.myMoneyCopy = null;
    target.myMoneyDecCopy = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    tabTxt1View.setOnClickListener(null);
    tabTxt1View = null;
    tabTxt2View.setOnClickListener(null);
    tabTxt2View = null;
    tabTxt3View.setOnClickListener(null);
    tabTxt3View = null;
    rightLlayoutView.setOnClickListener(null);
    rightLlayoutView = null;
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
