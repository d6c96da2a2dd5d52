/*
 * Binds the views of LoginCertificationActy's layout to its fields and sends clicks from thirteen
 * views to the activity's onViewClicked. The constructor writes twenty-four views into activity
 * fields and wraps each of the thirteen clickable views in a debouncing listener that forwards the
 * clicked view. It keeps those thirteen views in its own fields. Nine of the clickable views are
 * also activity fields, while the other four are listener-only. unbind nulls the activity fields,
 * detaches all thirteen listeners and clears its own references, and it throws if called a second
 * time.
 */
package com.garrovia.doctor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class LoginCertificationActy_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is non-null from construction until unbind, and unbind's null check relies
   * on it.
   */
  private LoginCertificationActy target;

  /**
   * rightView and the twelve View fields after it exist so unbind can detach their listeners.
   * leftLlayoutView, avatarUploadView, addrView and signLlView have no counterpart field on the
   * activity, so these are the only references to those views.
   */
  private View rightView;

  private View organizationLayoutView;

  private View practiceImageView;

  private View practiceImage2View;

  private View qualificationImageView;

  private View qualificationImage2View;

  private View technicalImageView;

  private View technicalImage2View;

  private View nextStepTxtView;

  private View leftLlayoutView;

  private View avatarUploadView;

  private View addrView;

  private View signLlView;

  public LoginCertificationActy_ViewBinding(LoginCertificationActy target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs, or the required ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginCertificationActy_ViewBinding(final LoginCertificationActy target, View source) {
    this.target = target;

    View view;
    // castView throws IllegalStateException naming mRight if the view at this id is not a
    // TextView. findRequiredView throws similarly if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.acty_right_llayout, "field 'mRight'", TextView.class);
    rightView = view;
    // Every listener passes p0, the clicked view, to the same onViewClicked, so the activity must
    // dispatch on that view's id. The debouncing base class drops rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mAvatar and mAvatarLayout are display-only bindings. Clicks for the avatar are taken from
    // acty_lc_uploadavatar further down, which is a different id with no field of its own.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.acty_lc_avatar, "field 'mAvatar'", ImageView.class);
    target.mAvatarLayout = Utils.findRequiredViewAsType(source, R.id.acty_lc_uploadavatar_layout, "field 'mAvatarLayout'", RelativeLayout.class);
    target.mNameEtxt = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNameEtxt'", EditText.class);
    target.mIdlabel = Utils.findRequiredViewAsType(source, R.id.id_label, "field 'mIdlabel'", TextView.class);
    target.mIdEtxt = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mIdEtxt'", EditText.class);
    // The address text is bound through tv_addr, while clicks come from the separate rl_addr id
    // bound near the end.
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mAddr'", TextView.class);
    target.mOrganizationTxt = Utils.findRequiredViewAsType(source, R.id.rl_organizationtxt, "field 'mOrganizationTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_organization, "field 'mOrganizationLayout' and method 'onViewClicked'");
    target.mOrganizationLayout = Utils.castView(view, R.id.rl_organization, "field 'mOrganizationLayout'", LinearLayout.class);
    organizationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'mOrganization'", TextView.class);
    // The six image views (practice, qualification and technical, each with a second variant) are
    // both fields and click sources. onViewClicked therefore receives the tapped ImageView itself.
    view = Utils.findRequiredView(source, R.id.practice_image, "field 'mPracticeImage' and method 'onViewClicked'");
    target.mPracticeImage = Utils.castView(view, R.id.practice_image, "field 'mPracticeImage'", ImageView.class);
    practiceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_image_2, "field 'mPracticeImage2' and method 'onViewClicked'");
    target.mPracticeImage2 = Utils.castView(view, R.id.practice_image_2, "field 'mPracticeImage2'", ImageView.class);
    practiceImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualification_image, "field 'mQualificationImage' and method 'onViewClicked'");
    target.mQualificationImage = Utils.castView(view, R.id.qualification_image, "field 'mQualificationImage'", ImageView.class);
    qualificationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualification_image_2, "field 'mQualificationImage2' and method 'onViewClicked'");
    target.mQualificationImage2 = Utils.castView(view, R.id.qualification_image_2, "field 'mQualificationImage2'", ImageView.class);
    qualificationImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.technical_image, "field 'mTechnicalImage' and method 'onViewClicked'");
    target.mTechnicalImage = Utils.castView(view, R.id.technical_image, "field 'mTechnicalImage'", ImageView.class);
    technicalImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.technical_image_2, "field 'mTechnicalImage2' and method 'onViewClicked'");
    target.mTechnicalImage2 = Utils.castView(view, R.id.technical_image_2, "field 'mTechnicalImage2'", ImageView.class);
    technicalImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_real_name_nextstep_txt, "field 'mNextStepTxt' and method 'onViewClicked'");
    target.mNextStepTxt = Utils.castView(view, R.id.acty_real_name_nextstep_txt, "field 'mNextStepTxt'", TextView.class);
    nextStepTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTipsTxt = Utils.findRequiredViewAsType(source, R.id.acty_real_name_tips, "field 'mTipsTxt'", TextView.class);
    // signLayout is bound from sign_all_ll as a field only; clicks are taken from the different
    // sign_ll id below.
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.sign_all_ll, "field 'signLayout'", LinearLayout.class);
    target.sign1 = Utils.findRequiredViewAsType(source, R.id.sign1, "field 'sign1'", ImageView.class);
    target.sign2 = Utils.findRequiredViewAsType(source, R.id.sign2, "field 'sign2'", TextView.class);
    target.sign3 = Utils.findRequiredViewAsType(source, R.id.sign3, "field 'sign3'", ImageView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.mInviteEtxt = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'mInviteEtxt'", EditText.class);
    // The last four bindings are listener-only: the activity gets no field, so the View fields
    // assigned here are the sole handles unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_lc_uploadavatar, "method 'onViewClicked'");
    avatarUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "method 'onViewClicked'");
    addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_ll, "method 'onViewClicked'");
    signLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local and nulls the field before any clearing, so a repeated unbind call
    // reaches the exception instead of clearing twice. The local is then used to null all
    // twenty-four activity fields.
    LoginCertificationActy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRight = null;
    target.mAvatar = null;
    target.mAvatarLayout = null;
    target.mNameEtxt = null;
    target.mIdlabel = null;
    target.mIdEtxt = null;
    target.mAddr = null;
    target.mOrganizationTxt = null;
    target.mOrganizationLayout = null;
    target.mOrganization = null;
    target.mPracticeImage = null;
    target.mPracticeImage2 = null;
    target.mQualificationImage = null;
    target.mQualificationImage2 = null;
    target.mTechnicalImage = null;
    target.mTechnicalImage2 = null;
    target.mNextStepTxt = null;
    target.mTipsTxt = null;
    target.signLayout = null;
    target.sign1 = null;
    target.sign2 = null;
    target.sign3 = null;
    target.llInvite = null;
    target.mInviteEtxt = null;

    // Each listener captured the final target from the constructor, so it keeps the activity
    // reachable while attached. Removing it before nulling each view field lets the activity be
    // released even if a view outlives this binding.
    rightView.setOnClickListener(null);
    rightView = null;
    organizationLayoutView.setOnClickListener(null);
    organizationLayoutView = null;
    practiceImageView.setOnClickListener(null);
    practiceImageView = null;
    practiceImage2View.setOnClickListener(null);
    practiceImage2View = null;
    qualificationImageView.setOnClickListener(null);
    qualificationImageView = null;
    qualificationImage2View.setOnClickListener(null);
    qualificationImage2View = null;
    technicalImageView.setOnClickListener(null);
    technicalImageView = null;
    technicalImage2View.setOnClickListener(null);
    technicalImage2View = null;
    nextStepTxtView.setOnClickListener(null);
    nextStepTxtView = null;
    leftLlayoutView.setOnClickListener(null);
    leftLlayoutView = null;
    avatarUploadView.setOnClickListener(null);
    avatarUploadView = null;
    addrView.setOnClickListener(null);
    addrView = null;
    signLlView.setOnClickListener(null);
    signLlView = null;
  }
}
