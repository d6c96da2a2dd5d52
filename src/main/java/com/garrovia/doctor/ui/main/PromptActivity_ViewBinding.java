/*
 * Connects a PromptActivity's header and content views to its fields and wires the left header
 * container to its click handler. The constructor looks up each view by id under a root view,
 * which is the window's decor view unless one is passed in. It casts each view and stores it on
 * the activity. unbind later nulls those fields and detaches the click listener. Binding happens
 * once, and unbind may run only once after it.
 */
package com.garrovia.doctor.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PromptActivity_ViewBinding implements Unbinder {
  private PromptActivity target;

  /**
   * Keeps the left container so that unbind can remove the click listener set on it.
   */
  private View view7f090418;

  public PromptActivity_ViewBinding(PromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptActivity_ViewBinding(final PromptActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is fetched untyped first and then cast
    // for the field. The lookup throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.acty_prompt_left_llayout, "field 'leftLlayout' and method 'onViewClicked'");
    target.leftLlayout = Utils.castView(view, R.id.acty_prompt_left_llayout, "field 'leftLlayout'", LinearLayout.class);
    view7f090418 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.acty_prompt_left_img, "field 'leftImg'", ImageView.class);
    target.leftTxt = Utils.findRequiredViewAsType(source, R.id.acty_prompt_left_txt, "field 'leftTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.acty_prompt_title_txt, "field 'titleTxt'", TextView.class);
    target.rightLlayout = Utils.findRequiredViewAsType(source, R.id.acty_prompt_right_llayout, "field 'rightLlayout'", LinearLayout.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.acty_prompt_right_img, "field 'rightImg'", ImageView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.acty_prompt_right_txt, "field 'rightTxt'", TextView.class);
    target.pcontent = Utils.findRequiredViewAsType(source, R.id.acty_prompt_content, "field 'pcontent'", TextView.class);
  }

  @Override
  public void unbind() {
    PromptActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLlayout = null;
    target.leftImg = null;
    target.leftTxt = null;
    target.titleTxt = null;
    target.rightLlayout = null;
    target.rightImg = null;
    target.rightTxt = null;
    target.pcontent = null;

    // Removing the listener drops the handler's reference to the activity.
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
  }
}
