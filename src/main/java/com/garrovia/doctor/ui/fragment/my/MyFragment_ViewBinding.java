/*
 * ButterKnife binding for MyFragment's layout. The constructor looks up every required view in the
 * inflated source, assigns the typed ones to the fragment's fields, and attaches a debouncing
 * click listener to each clickable view; every listener forwards to the fragment's single
 * onViewClicked method. The clickable views are also kept in this binding's own fields so that
 * unbind() can detach their listeners after the fragment's fields are cleared. unbind() may be
 * called once per binding; a second call throws.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until the first unbind(), and unbind()
   * uses the null value to detect a second call.
   */
  private MyFragment target;

  /**
   * Each View field below holds a clicked view only so unbind() can remove its listener. This
   * applies even to views that have no matching field on the fragment.
   */
  private View myKefuView;

  private View myImgasAvatarView;

  private View linSettingView;

  private View nextStepView;

  private View rlInviteView;

  private View rlCertifyView;

  private View rlBindView;

  private View myServiceView;

  private View myIncomeView;

  private View rlMindView;

  private View rlAssistantView;

  private View rlInternetView;

  private View rlAddressView;

  private View qrCodeImgView;

  private View rlMybonusView;

  private View userInfoView;

  private View linSetting2View;

  private View rlCourseView;

  private View relMycouponView;

  private View relMydectionView;

  private View rlSharecenterView;

  private View rlFeedbackView;

  private View rlKefuView;

  private View rlUpdateView;

  private View myTvClickPatinetView;

  private View myTvClickOrderView;

  private View myTvClickConsultView;

  /**
   * Must run after the layout is inflated, because every lookup here is "required": a missing id
   * makes ButterKnife throw with the quoted description naming the field or method that needed it.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. A layout element of a different class
    // fails the cast here instead of later when the field is used.
    target.myNone = Utils.findRequiredViewAsType(source, R.id.my_tv_none, "field 'myNone'", LinearLayout.class);
    // One local reused for every clickable view. Each block overwrites it, and only the per-view
    // fields keep the reference past the block.
    View view;
    // The description mentions both the field and the click method, so a missing id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.my_tv_kefu, "field 'myKefu' and method 'onViewClicked'");
    target.myKefu = Utils.castView(view, R.id.my_tv_kefu, "field 'myKefu'", TextView.class);
    myKefuView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. Fast double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same handler with the clicked view as its argument,
        // so onViewClicked has to tell the views apart by their ids.
        target.onViewClicked(p0);
      }
    });
    target.myBgView = Utils.findRequiredViewAsType(source, R.id.my_tv_bg, "field 'myBgView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_imgas_avatar, "field 'myImgasAvatar' and method 'onViewClicked'");
    target.myImgasAvatar = Utils.castView(view, R.id.my_imgas_avatar, "field 'myImgasAvatar'", ImageView.class);
    myImgasAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTvName = Utils.findRequiredViewAsType(source, R.id.my_tv_name, "field 'myTvName'", TextView.class);
    // The id imgs_user_type is bound as a TextView, so the layout element with that id must be a
    // TextView or a subclass of one.
    target.myTvType = Utils.findRequiredViewAsType(source, R.id.imgs_user_type, "field 'myTvType'", TextView.class);
    target.myTvAddr = Utils.findRequiredViewAsType(source, R.id.my_addr, "field 'myTvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_setting, "field 'linSetting' and method 'onViewClicked'");
    target.linSetting = Utils.castView(view, R.id.lin_setting, "field 'linSetting'", ImageView.class);
    linSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is found first and cast second, so the click listener is attached to the found View
    // whatever its declared field type is.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rlInvite' and method 'onViewClicked'");
    // rl_invite is cast to ImageView here, while the other rl_ ids are cast to RelativeLayout; the
    // cast follows the field's declared type, not the id.
    target.rlInvite = Utils.castView(view, R.id.rl_invite, "field 'rlInvite'", ImageView.class);
    rlInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certify, "field 'rlCertify' and method 'onViewClicked'");
    target.rlCertify = Utils.castView(view, R.id.rl_certify, "field 'rlCertify'", RelativeLayout.class);
    rlCertifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind, "field 'rlBind' and method 'onViewClicked'");
    target.rlBind = Utils.castView(view, R.id.rl_bind, "field 'rlBind'", RelativeLayout.class);
    rlBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTvPatient = Utils.findRequiredViewAsType(source, R.id.my_tv_patinet, "field 'myTvPatient'", TextView.class);
    target.myTvOrder = Utils.findRequiredViewAsType(source, R.id.my_tv_order, "field 'myTvOrder'", TextView.class);
    target.myTvConsult = Utils.findRequiredViewAsType(source, R.id.my_tv_consult, "field 'myTvConsult'", TextView.class);
    // rl_update_no is a text label bound without a click handler. Its sibling rl_update further
    // down gets only a click handler and no field.
    target.mUPdateTxt = Utils.findRequiredViewAsType(source, R.id.rl_update_no, "field 'mUPdateTxt'", TextView.class);
    // The scroll container is typed as androidx NestedScrollView, so the layout must use that
    // class or a subclass of it.
    target.myScView = Utils.findRequiredViewAsType(source, R.id.my_tv_sc, "field 'myScView'", NestedScrollView.class);
    target.mTipsTxt = Utils.findRequiredViewAsType(source, R.id.name_tips, "field 'mTipsTxt'", TextView.class);
    target.mFlagLetterTxt = Utils.findRequiredViewAsType(source, R.id.flag_letter_tips, "field 'mFlagLetterTxt'", TextView.class);
    target.myAssist1 = Utils.findRequiredViewAsType(source, R.id.my_assist1, "field 'myAssist1'", LinearLayout.class);
    target.myAssist2 = Utils.findRequiredViewAsType(source, R.id.my_assist2, "field 'myAssist2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'myService' and method 'onViewClicked'");
    target.myService = Utils.castView(view, R.id.rl_service, "field 'myService'", RelativeLayout.class);
    myServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myincome, "field 'myIncome' and method 'onViewClicked'");
    target.myIncome = Utils.castView(view, R.id.rl_myincome, "field 'myIncome'", RelativeLayout.class);
    myIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mind, "field 'rlMind' and method 'onViewClicked'");
    target.rlMind = Utils.castView(view, R.id.rl_mind, "field 'rlMind'", RelativeLayout.class);
    rlMindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assistant, "field 'rlAssistant' and method 'onViewClicked'");
    target.rlAssistant = Utils.castView(view, R.id.rl_assistant, "field 'rlAssistant'", RelativeLayout.class);
    rlAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_internet, "field 'rlInternet' and method 'onViewClicked'");
    target.rlInternet = Utils.castView(view, R.id.rl_internet, "field 'rlInternet'", RelativeLayout.class);
    rlInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_qrcode_img, "field 'qrCodeImg' and method 'onViewClicked'");
    target.qrCodeImg = Utils.castView(view, R.id.home_qrcode_img, "field 'qrCodeImg'", ImageView.class);
    qrCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_mybonus, "field 'rlMybonus' and method 'onViewClicked'");
    target.rlMybonus = Utils.castView(view, R.id.rel_mybonus, "field 'rlMybonus'", RelativeLayout.class);
    rlMybonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound for clicks only. The fragment gets no field for them, and only
    // the binding's View fields keep them reachable for unbind().
    view = Utils.findRequiredView(source, R.id.user_info, "method 'onViewClicked'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting2, "method 'onViewClicked'");
    linSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onViewClicked'");
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_mycoupon, "method 'onViewClicked'");
    relMycouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_mydection, "method 'onViewClicked'");
    relMydectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sharecenter, "method 'onViewClicked'");
    rlSharecenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onViewClicked'");
    rlKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The patinet spelling must match the resource id exactly as declared, here and in the R.id
    // lookup, or the required lookup fails.
    view = Utils.findRequiredView(source, R.id.my_tv_click_patinet, "method 'onViewClicked'");
    myTvClickPatinetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_click_order, "method 'onViewClicked'");
    myTvClickOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv_click_consult, "method 'onViewClicked'");
    myTvClickConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears the binding down in a fixed order: it guards against a repeat call, releases the target,
   * nulls the fragment's view fields, and then detaches and drops each clicked view's listener.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind() on the same binding is treated as a programming error and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the guard above trips on a later call even if
    // one of the steps below throws.
    this.target = null;

    // Only the fields that the constructor assigned are nulled. Click-only views such as userInfo
    // never had a fragment field.
    target.myNone = null;
    target.myKefu = null;
    target.myBgView = null;
    target.myImgasAvatar = null;
    target.myTvName = null;
    target.myTvType = null;
    target.myTvAddr = null;
    target.linSetting = null;
    target.nextStep = null;
    target.rlInvite = null;
    target.rlCertify = null;
    target.rlBind = null;
    target.myTvPatient = null;
    target.myTvOrder = null;
    target.myTvConsult = null;
    target.mUPdateTxt = null;
    target.myScView = null;
    target.mTipsTxt = null;
    target.mFlagLetterTxt = null;
    target.myAssist1 = null;
    target.myAssist2 = null;
    target.myService = null;
    target.myIncome = null;
    target.rlMind = null;
    target.rlAssistant = null;
    target.rlInternet = null;
    target.rlAddress = null;
    target.qrCodeImg = null;
    target.rlMybonus = null;

    // Setting the listener to null removes the anonymous DebouncingOnClickListener, which holds
    // the fragment as target, so the views no longer reach back into the unbound fragment.
    myKefuView.setOnClickListener(null);
    myKefuView = null;
    myImgasAvatarView.setOnClickListener(null);
    myImgasAvatarView = null;
    linSettingView.setOnClickListener(null);
    linSettingView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
    rlCertifyView.setOnClickListener(null);
    rlCertifyView = null;
    rlBindView.setOnClickListener(null);
    rlBindView = null;
    myServiceView.setOnClickListener(null);
    myServiceView = null;
    myIncomeView.setOnClickListener(null);
    myIncomeView = null;
    rlMindView.setOnClickListener(null);
    rlMindView = null;
    rlAssistantView.setOnClickListener(null);
    rlAssistantView = null;
    rlInternetView.setOnClickListener(null);
    rlInternetView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    qrCodeImgView.setOnClickListener(null);
    qrCodeImgView = null;
    rlMybonusView.setOnClickListener(null);
    rlMybonusView = null;
    // Click-only views are released the same way as the typed ones, using the references kept in
    // this binding's own fields.
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    linSetting2View.setOnClickListener(null);
    linSetting2View = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    relMycouponView.setOnClickListener(null);
    relMycouponView = null;
    relMydectionView.setOnClickListener(null);
    relMydectionView = null;
    rlSharecenterView.setOnClickListener(null);
    rlSharecenterView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlKefuView.setOnClickListener(null);
    rlKefuView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    myTvClickPatinetView.setOnClickListener(null);
    myTvClickPatinetView = null;
    myTvClickOrderView.setOnClickListener(null);
    myTvClickOrderView = null;
    myTvClickConsultView.setOnClickListener(null);
    myTvClickConsultView = null;
  }
}
