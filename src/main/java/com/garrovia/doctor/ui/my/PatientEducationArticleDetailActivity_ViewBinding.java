/*
 * Binds the views of the article detail layout to fields of a
 * PatientEducationArticleDetailActivity and routes four views' clicks to its onViewClicked, using
 * ButterKnife. The constructor looks up each id under a root view and casts it to the field's
 * type. It keeps the clickable views so that unbind can detach their listeners. unbind clears
 * every bound field and may run only once per binding.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PatientEducationArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; set to null by unbind, which uses that null to detect a second call.
   */
  private PatientEducationArticleDetailActivity target;

  /**
   * Each of the four View fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view7f090421;

  private View view7f090422;

  private View view7f09028b;

  private View view7f0903ef;

  public PatientEducationArticleDetailActivity_ViewBinding(PatientEducationArticleDetailActivity target) {
    // The window's decor view is the root of the whole window, so any id in the activity's content
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public PatientEducationArticleDetailActivity_ViewBinding(final PatientEducationArticleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.my = Utils.findRequiredViewAsType(source, R.id.act_pea_my, "field 'my'", LinearLayout.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.act_pea_other, "field 'other'", LinearLayout.class);
    target.t_title = Utils.findRequiredViewAsType(source, R.id.act_pea_title, "field 't_title'", TextView.class);
    target.auther = Utils.findRequiredViewAsType(source, R.id.act_pea_auther, "field 'auther'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.act_pea_read, "field 'read'", TextView.class);
    target.t_content = Utils.findRequiredViewAsType(source, R.id.act_pea_content, "field 't_content'", EditText.class);
    // The view is found once as a plain View, then cast for the field and also kept for the
    // listener, so both roles use the same object.
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.acty_right_llayout, "field 'collect'", LinearLayout.class);
    view7f090421 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice; all four listeners call the same method, which must tell them apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectImage = Utils.findRequiredViewAsType(source, R.id.acty_right_image, "field 'collectImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acty_right_llayout2, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.acty_right_llayout2, "field 'edit'", TextView.class);
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pdea_confirm, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.act_pdea_confirm, "field 'send'", TextView.class);
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.miniShareView = Utils.findRequiredViewAsType(source, R.id.mini_share_view, "field 'miniShareView'", LinearLayout.class);
    target.miniShareName1 = Utils.findRequiredViewAsType(source, R.id.mini_share_name1, "field 'miniShareName1'", TextView.class);
    target.miniShareName2 = Utils.findRequiredViewAsType(source, R.id.mini_share_name2, "field 'miniShareName2'", TextView.class);
    target.miniShareImage = Utils.findRequiredViewAsType(source, R.id.mini_share_image, "field 'miniShareImage'", ImageView.class);
    // This view has no field on the activity; only its click listener is bound, and view7f0903ef
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientEducationArticleDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field means the activity no longer refers to views after unbind.
    target.my = null;
    target.other = null;
    target.t_title = null;
    target.auther = null;
    target.read = null;
    target.t_content = null;
    target.collect = null;
    target.collectImage = null;
    target.edit = null;
    target.send = null;
    target.miniShareView = null;
    target.miniShareName1 = null;
    target.miniShareName2 = null;
    target.miniShareImage = null;

    // Listeners are removed because each anonymous listener captures target, which would otherwise
    // stay reachable from the views.
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
