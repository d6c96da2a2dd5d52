/*
 * Finds each poster view by id in the inflated layout and stores it in the matching
 * PrescriptionPosterFragment field, then clears all of them again in unbind. Binding happens in
 * the constructor, so the fields are usable as soon as it returns.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionPosterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it so a second call can be detected.
   */
  private PrescriptionPosterFragment target;

  public PrescriptionPosterFragment_ViewBinding(PrescriptionPosterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // and names the field in its message.
    target.saveBg = Utils.findRequiredViewAsType(source, R.id.fragment_p_savebg, "field 'saveBg'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.fragment_p_image, "field 'image'", ImageView.class);
    target.myImgasAvatar = Utils.findRequiredViewAsType(source, R.id.my_imgas_avatar, "field 'myImgasAvatar'", ImageView.class);
    target.myTvName = Utils.findRequiredViewAsType(source, R.id.my_tv_name, "field 'myTvName'", TextView.class);
    target.myTvType = Utils.findRequiredViewAsType(source, R.id.imgs_user_type, "field 'myTvType'", TextView.class);
    target.myTvMajor = Utils.findRequiredViewAsType(source, R.id.my_tv_major, "field 'myTvMajor'", TextView.class);
    target.myTitle = Utils.findRequiredViewAsType(source, R.id.fragment_p_title, "field 'myTitle'", TextView.class);
    target.myUsage = Utils.findRequiredViewAsType(source, R.id.fragment_p_usage, "field 'myUsage'", TextView.class);
    target.myContent = Utils.findRequiredViewAsType(source, R.id.fragment_p_content, "field 'myContent'", TextView.class);
    target.myQrcode = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode, "field 'myQrcode'", ImageView.class);
    target.myQrcodeDec = Utils.findRequiredViewAsType(source, R.id.fragment_p_qrcode_dec, "field 'myQrcodeDec'", TextView.class);
    target.myMoney = Utils.findRequiredViewAsType(source, R.id.fragment_p_money, "field 'myMoney'", TextView.class);
    target.myMoneyDec = Utils.findRequiredViewAsType(source, R.id.fragment_p_money_dec, "field 'myMoneyDec'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionPosterFragment target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's hold on views of a destroyed layout; any later use
    // of these fields throws NullPointerException.
    target.saveBg = null;
    target.image = null;
    target.myImgasAvatar = null;
    target.myTvName = null;
    target.myTvType = null;
    target.myTvMajor = null;
    target.myTitle = null;
    target.myUsage = null;
    target.myContent = null;
    target.myQrcode = null;
    target.myQrcodeDec = null;
    target.myMoney = null;
    target.myMoneyDec = null;
  }
}
