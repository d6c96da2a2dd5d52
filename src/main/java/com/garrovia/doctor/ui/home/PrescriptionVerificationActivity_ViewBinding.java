/*
 * Binds the prescription verification screen's views into a PrescriptionVerificationActivity: a
 * ViewPager, three tab labels with their underline views, a right-hand view, twelve views whose
 * names end in Copy, and two clickable views without fields. The constructor looks each view up by
 * id and stores it in the activity. For the six clickable ones it also attaches a listener that
 * calls onViewClicked and remembers the view in a private field. unbind reverses this once: it
 * clears the fields, removes the six listeners and nulls the target, so a second call throws.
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

public class PrescriptionVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind relies on this.
   */
  private PrescriptionVerificationActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View tabTxt1View;

  private View tabTxt2View;

  private View tabTxt3View;

  private View rightView;

  private View leftLayoutView;

  private View searchView;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   */
  public PrescriptionVerificationActivity_ViewBinding(PrescriptionVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionVerificationActivity_ViewBinding(
      final PrescriptionVerificationActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw an IllegalStateException
    // naming the quoted field.
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    // The tab label is looked up once as a plain View and then cast to TextView for the field, and
    // the same reference receives the listener.
    View view = Utils.findRequiredView(source, R.id.act_pr_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    target.tabTxt1 = Utils.castView(view, R.id.act_pr_tab_txt1, "field 'tabTxt1'", TextView.class);
    tabTxt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underlines are stored as plain Views, with no cast and no listener.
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
    // The id acty_right_llayout is cast to TextView here, so this screen's layout must put a
    // TextView under that id or binding throws.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.acty_right_llayout, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saveBgCopy through myMoneyDecCopy are field-only lookups; none of them gets a listener.
    target.saveBgCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_savebg_copy, "field 'saveBgCopy'", RelativeLayout.class);
    target.imageCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_image_copy, "field 'imageCopy'", ImageView.class);
    target.myImgasAvatarCopy = Utils.findRequiredViewAsType(source, R.id.my_imgas_avatar_copy, "field 'myImgasAvatarCopy'", ImageView.class);
    target.myTvNameCopy = Utils.findRequiredViewAsType(source, R.id.my_tv_name_copy, "field 'myTvNameCopy'", TextView.class);
    // The field myTvTypeCopy is filled from id imgs_user_type_copy; the names differ, so renaming
    // either side must update this line.
    target.myTvTypeCopy = Utils.findRequiredViewAsType(source, R.id.imgs_user_type_copy, "field 'myTvTypeCopy'", TextView.class);
    target.myTvMajorCopy = Utils.findRequiredViewAsType(source, R.id.my_tv_major_copy, "field 'myTvMajorCopy'", TextView.class);
    target.myTitleCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_title_copy, "field 'myTitleCopy'", TextView.class);
    target.myContentCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_content_copy, "field 'myContentCopy'", TextView.class);
    target.myQrcodeCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode_copy, "field 'myQrcodeCopy'", ImageView.class);
    target.myQrcodeDecCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode_dec_copy, "field 'myQrcodeDecCopy'", TextView.class);
    target.myMoneyCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_money_copy, "field 'myMoneyCopy'", TextView.class);
    target.myMoneyDecCopy = Utils.findRequiredViewAsType(source, R.id.fragment_p_money_dec_copy, "field 'myMoneyDecCopy'", TextView.class);
    // The last two clickable views have no activity field and are reachable only through
    // leftLayoutView and searchView.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_search, "method 'onViewClicked'");
    searchView = view;
    // Debouncing drops a repeat click that arrives before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionVerificationActivity target = this.target;
    // A second unbind is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected even if the activity object lives on.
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

    // Each stored view must still be non-null here; clearing its listener releases the anonymous
    // class that holds the activity.
    tabTxt1View.setOnClickListener(null);
    tabTxt1View = null;
    tabTxt2View.setOnClickListener(null);
    tabTxt2View = null;
    tabTxt3View.setOnClickListener(null);
    tabTxt3View = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
