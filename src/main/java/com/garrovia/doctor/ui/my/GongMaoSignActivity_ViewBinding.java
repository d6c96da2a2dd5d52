/*
 * Binds the signing screen's views to fields on GongMaoSignActivity and wires their clicks, then
 * undoes both on unbind. The constructor finds each view under the source view and stores the
 * typed view in the activity's field. For nine clickable views it attaches a listener that calls
 * the activity's single onViewClicked with the clicked view. Those nine views are also kept in
 * private fields here so unbind can detach their listeners later. Unbind may run at most once per
 * binding.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class GongMaoSignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; the check in unbind relies on this to reject a second call.
   */
  private GongMaoSignActivity target;

  /**
   * Each of these nine view fields holds a view that was given a click listener and is kept only
   * so unbind can clear it; three of them have no matching field on the activity.
   */
  private View view7f090de1;

  private View view7f090deb;

  private View view7f090de7;

  private View view7f090de8;

  private View view7f090de9;

  private View view7f090de5;

  private View view7f0903ef;

  private View view7f090dde;

  private View view7f090ddc;

  public GongMaoSignActivity_ViewBinding(GongMaoSignActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content must
    // already be in place or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GongMaoSignActivity_ViewBinding(final GongMaoSignActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException if the id is missing under source or,
    // for the typed form, the view has another class. A layout change that drops or retypes one of
    // these views therefore fails here at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.acty_title_llayout, "field 'mTitle'", TextView.class);
    target.signInfoView = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'signInfoView'", NestedScrollView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_name, "field 'nameInput'", TextView.class);
    // The local view is reused for every view that is both stored and clickable: it is looked up
    // once, cast into the activity field, remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_sign_input_idtype, "field 'idtypeInput' and method 'onViewClicked'");
    target.idtypeInput = Utils.castView(view, R.id.tv_sign_input_idtype, "field 'idtypeInput'", TextView.class);
    view7f090de1 = view;
    // A DebouncingOnClickListener ignores further clicks, on this or any other debouncing
    // listener, until the main thread has moved past the first one, so a fast double tap reaches
    // onViewClicked once. All nine listeners pass only the view, so the activity must tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idnumInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_idnum, "field 'idnumInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_phone, "field 'phoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sing_imgs_protocol_click, "field 'protocolClick' and method 'onViewClicked'");
    target.protocolClick = Utils.castView(view, R.id.tv_sing_imgs_protocol_click, "field 'protocolClick'", LinearLayout.class);
    view7f090deb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgsProtocol = Utils.findRequiredViewAsType(source, R.id.tv_sing_imgs_protocol, "field 'imgsProtocol'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sing_agreement_deal, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.tv_sing_agreement_deal, "field 'agreement'", TextView.class);
    view7f090de7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sing_id_image1, "field 'signCard1' and method 'onViewClicked'");
    target.signCard1 = Utils.castView(view, R.id.tv_sing_id_image1, "field 'signCard1'", ImageView.class);
    view7f090de8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sing_id_image2, "field 'signCard2' and method 'onViewClicked'");
    target.signCard2 = Utils.castView(view, R.id.tv_sing_id_image2, "field 'signCard2'", ImageView.class);
    view7f090de9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signCodeView = Utils.findRequiredViewAsType(source, R.id.tv_sign_code, "field 'signCodeView'", LinearLayout.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.tv_sign_input_code, "field 'codeInput'", EditText.class);
    // Bound as a plain View with no type check, unlike the fields around it.
    target.signResultView = Utils.findRequiredView(source, R.id.tv_sign_result, "field 'signResultView'");
    view = Utils.findRequiredView(source, R.id.tv_sign_result_see, "field 'resultSeeBtn' and method 'onViewClicked'");
    target.resultSeeBtn = Utils.castView(view, R.id.tv_sign_result_see, "field 'resultSeeBtn'", TextView.class);
    view7f090de5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last three clickable views are looked up only for their clicks and are never stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_info_confirm, "method 'onViewClicked'");
    view7f090dde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_code_confirm, "method 'onViewClicked'");
    view7f090ddc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GongMaoSignActivity target = this.target;
    // A second call throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its hold on the views; any later use of these
    // fields in the activity will meet null.
    target.mTitle = null;
    target.signInfoView = null;
    target.nameInput = null;
    target.idtypeInput = null;
    target.idnumInput = null;
    target.phoneInput = null;
    target.protocolClick = null;
    target.imgsProtocol = null;
    target.agreement = null;
    target.signCard1 = null;
    target.signCard2 = null;
    target.signCodeView = null;
    target.codeInput = null;
    target.signResultView = null;
    target.resultSeeBtn = null;

    // Each listener captures the activity, so removing it keeps a view that outlives this binding
    // from holding the activity reachable.
    view7f090de1.setOnClickListener(null);
    view7f090de1 = null;
    view7f090deb.setOnClickListener(null);
    view7f090deb = null;
    view7f090de7.setOnClickListener(null);
    view7f090de7 = null;
    view7f090de8.setOnClickListener(null);
    view7f090de8 = null;
    view7f090de9.setOnClickListener(null);
    view7f090de9 = null;
    view7f090de5.setOnClickListener(null);
    view7f090de5 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090dde.setOnClickListener(null);
    view7f090dde = null;
    view7f090ddc.setOnClickListener(null);
    view7f090ddc = null;
  }
}
