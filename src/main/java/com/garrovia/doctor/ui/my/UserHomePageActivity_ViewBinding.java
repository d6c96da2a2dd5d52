/*
 * Binds a UserHomePageActivity to its layout through ButterKnife. The constructor finds every
 * required view by resource id, writes most of them into the activity's fields and attaches
 * debouncing click listeners to twelve views. Every one of those listeners forwards to the
 * activity's single onViewClicked method, which must tell the sources apart by the view passed in.
 * The binder keeps its own reference to each clickable view so that unbind can later detach the
 * listeners. Binding happens once in the constructor and unbind may succeed only once after it.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it doubles as the flag that reports whether the bindings were already
   * cleared.
   */
  private UserHomePageActivity target;

  /**
   * Click sources kept only for unbind. Four of them are also stored in activity fields, while the
   * eight from actyLeftLlayoutView onward exist here alone.
   */
  private View articleNullView;
  private View articleEditTxtView;
  private View synopsisNullView;
  private View synopsisEditTxtView;
  private View actyLeftLlayoutView;
  private View departmentDiseaseEditView;
  private View actyRightLlayoutView;
  private View noticeEditTxtView;
  private View imageclickView;
  private View phoneclickView;
  private View videoclickView;
  private View normalclickView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole activity
   * window. The content layout must already be set before this runs, or the first required lookup
   * fails.
   */
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing from source, or a view has the wrong type,
   * ButterKnife throws and names the quoted field or method in its message. A layout change must
   * therefore keep every id listed below.
   */
  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type check, so any widget type with this id is accepted.
    target.top = Utils.findRequiredView(source, R.id.act_uhp_top, "field 'top'");
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.my_imgas_avatar, "field 'userAvatar'", ImageView.class);
    target.userTvName = Utils.findRequiredViewAsType(source, R.id.my_tv_name, "field 'userTvName'", TextView.class);
    target.userTvType = Utils.findRequiredViewAsType(source, R.id.imgs_user_type, "field 'userTvType'", TextView.class);
    target.userTvAddr = Utils.findRequiredViewAsType(source, R.id.my_addr, "field 'userTvAddr'", TextView.class);
    target.userTvGoodat = Utils.findRequiredViewAsType(source, R.id.my_good_at, "field 'userTvGoodat'", TextView.class);
    target.userTvMajor = Utils.findRequiredViewAsType(source, R.id.my_major, "field 'userTvMajor'", TextView.class);
    target.userTvImagetxt = Utils.findRequiredViewAsType(source, R.id.my_imagetxt, "field 'userTvImagetxt'", TextView.class);
    target.userTvImageSetTxt = Utils.findRequiredViewAsType(source, R.id.my_image_set_txt, "field 'userTvImageSetTxt'", TextView.class);
    target.userTvPhone = Utils.findRequiredViewAsType(source, R.id.my_phone, "field 'userTvPhone'", TextView.class);
    target.userTvPhoneSetTxt = Utils.findRequiredViewAsType(source, R.id.my_phone_set_txt, "field 'userTvPhoneSetTxt'", TextView.class);
    target.userTvVideo = Utils.findRequiredViewAsType(source, R.id.my_video, "field 'userTvVideo'", TextView.class);
    target.userTvVideoSetTxt = Utils.findRequiredViewAsType(source, R.id.my_video_set_txt, "field 'userTvVideoSetTxt'", TextView.class);
    target.userTvNormal = Utils.findRequiredViewAsType(source, R.id.my_normal, "field 'userTvNormal'", TextView.class);
    target.userTvNormalSetTxt = Utils.findRequiredViewAsType(source, R.id.my_normal_set_txt, "field 'userTvNormalSetTxt'", TextView.class);
    target.userTvNoticeContent = Utils.findRequiredViewAsType(source, R.id.my_tv_notice_content, "field 'userTvNoticeContent'", TextView.class);
    // A single lookup serves both the activity field and the click binding. The description
    // therefore names both, and the result is then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.my_tv_article_null, "field 'userTvArticleNull' and method 'onViewClicked'");
    target.userTvArticleNull = Utils.castView(view, R.id.my_tv_article_null, "field 'userTvArticleNull'", LinearLayout.class);
    articleNullView = view;
    // The anonymous listener captures target, so every clickable view keeps a reference to the
    // activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.userTvArticle = Utils.findRequiredViewAsType(source, R.id.my_tv_article, "field 'userTvArticle'", LinearLayout.class);
    target.userTvArticleTitle = Utils.findRequiredViewAsType(source, R.id.my_tv_article_title, "field 'userTvArticleTitle'", TextView.class);
    target.userTvArticleContent = Utils.findRequiredViewAsType(source, R.id.my_tv_article_content, "field 'userTvArticleContent'", TextView.class);
    target.userTvArticleNum = Utils.findRequiredViewAsType(source, R.id.my_tv_article_num, "field 'userTvArticleNum'", TextView.class);
    target.userTvArticleTime = Utils.findRequiredViewAsType(source, R.id.my_tv_article_time, "field 'userTvArticleTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tv_article_edit_txt, "field 'userTvArticleEditTxt' and method 'onViewClicked'");
    target.userTvArticleEditTxt = Utils.castView(view, R.id.my_tv_article_edit_txt, "field 'userTvArticleEditTxt'", TextView.class);
    articleEditTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.userTvArticleEditIcon = Utils.findRequiredViewAsType(source, R.id.my_tv_article_edit_icon, "field 'userTvArticleEditIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_tv_synopsis_null, "field 'userTvSynopsisNull' and method 'onViewClicked'");
    target.userTvSynopsisNull = Utils.castView(view, R.id.my_tv_synopsis_null, "field 'userTvSynopsisNull'", LinearLayout.class);
    synopsisNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.userTvSynopsis = Utils.findRequiredViewAsType(source, R.id.my_tv_synopsis, "field 'userTvSynopsis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tv_synopsis_edit_txt, "field 'userTvSynopsisEditTxt' and method 'onViewClicked'");
    target.userTvSynopsisEditTxt = Utils.castView(view, R.id.my_tv_synopsis_edit_txt, "field 'userTvSynopsisEditTxt'", TextView.class);
    synopsisEditTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.userTvSynopsisEditIcon = Utils.findRequiredViewAsType(source, R.id.my_tv_synopsis_edit_icon, "field 'userTvSynopsisEditIcon'", ImageView.class);
    // Bound only for its click, with no field in the activity; the binder's reference is the sole
    // handle used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    actyLeftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_department_disease_edit, "method 'onViewClicked'");
    departmentDiseaseEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    actyRightLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_notice_edit_txt, "method 'onViewClicked'");
    noticeEditTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_imageclick, "method 'onViewClicked'");
    imageclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_phoneclick, "method 'onViewClicked'");
    phoneclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_videoclick, "method 'onViewClicked'");
    videoclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_normalclick, "method 'onViewClicked'");
    normalclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every click listener that the constructor set.
   */
  @Override
  public void unbind() {
    UserHomePageActivity target = this.target;
    // The target is read and then set to null before any other work, so a second call finds null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the view hierarchy so that the views can be collected
    // even while the activity object is still reachable.
    target.top = null;
    target.userAvatar = null;
    target.userTvName = null;
    target.userTvType = null;
    target.userTvAddr = null;
    target.userTvGoodat = null;
    target.userTvMajor = null;
    target.userTvImagetxt = null;
    target.userTvImageSetTxt = null;
    target.userTvPhone = null;
    target.userTvPhoneSetTxt = null;
    target.userTvVideo = null;
    target.userTvVideoSetTxt = null;
    target.userTvNormal = null;
    target.userTvNormalSetTxt = null;
    target.userTvNoticeContent = null;
    target.userTvArticleNull = null;
    target.userTvArticle = null;
    target.userTvArticleTitle = null;
    target.userTvArticleContent = null;
    target.userTvArticleNum = null;
    target.userTvArticleTime = null;
    target.userTvArticleEditTxt = null;
    target.userTvArticleEditIcon = null;
    target.userTvSynopsisNull = null;
    target.userTvSynopsis = null;
    target.userTvSynopsisEditTxt = null;
    target.userTvSynopsisEditIcon = null;

    // Removing each listener drops its captured reference to the activity. Calling
    // setOnClickListener(null) on these stored views assumes that the constructor assigned all
    // twelve.
    articleNullView.setOnClickListener(null);
    articleNullView = null;
    articleEditTxtView.setOnClickListener(null);
    articleEditTxtView = null;
    synopsisNullView.setOnClickListener(null);
    synopsisNullView = null;
    synopsisEditTxtView.setOnClickListener(null);
    synopsisEditTxtView = null;
    actyLeftLlayoutView.setOnClickListener(null);
    actyLeftLlayoutView = null;
    departmentDiseaseEditView.setOnClickListener(null);
    departmentDiseaseEditView = null;
    actyRightLlayoutView.setOnClickListener(null);
    actyRightLlayoutView = null;
    noticeEditTxtView.setOnClickListener(null);
    noticeEditTxtView = null;
    imageclickView.setOnClickListener(null);
    imageclickView = null;
    phoneclickView.setOnClickListener(null);
    phoneclickView = null;
    videoclickView.setOnClickListener(null);
    videoclickView = null;
    normalclickView.setOnClickListener(null);
    normalclickView = null;
  }
}
