/*
 * Connects AnnouncementPublishActivity's annotated fields to the views in its layout and sends six
 * clickable views to its single onViewClicked handler, which switches on the view id. The
 * constructor looks up each view in the given root. Click views are also kept in private fields,
 * because unbind needs them to remove the listeners it added. After unbind, the activity's view
 * fields are null and this binding cannot be used again.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class AnnouncementPublishActivity_ViewBinding implements Unbinder {
  private AnnouncementPublishActivity target;

  private View exampleBtnView;

  private View leftView;

  private View rightView;

  private View exampleSetView;

  private View clearView;

  private View tipsCloseView;

  public AnnouncementPublishActivity_ViewBinding(AnnouncementPublishActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementPublishActivity_ViewBinding(final AnnouncementPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is missing or the view has another type, so
    // layout changes fail here instead of causing a later null access.
    target.actyApTips = Utils.findRequiredViewAsType(source, R.id.acty_ap_tips, "field 'actyApTips'", LinearLayout.class);
    target.actyApTipsTxt = Utils.findRequiredViewAsType(source, R.id.acty_ap_tips_txt, "field 'actyApTipsTxt'", TextView.class);
    target.actyApExample = Utils.findRequiredViewAsType(source, R.id.acty_ap_example, "field 'actyApExample'", LinearLayout.class);
    target.actyApContent = Utils.findRequiredViewAsType(source, R.id.acty_ap_example_content, "field 'actyApContent'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.acty_ap_num, "field 'mNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.acty_ap_example_btn, "field 'exampleBtn' and method 'onViewClicked'");
    target.exampleBtn = Utils.castView(view, R.id.acty_ap_example_btn, "field 'exampleBtn'", LinearLayout.class);
    exampleBtnView = view;
    // The debouncing listener drops a second tap that comes before the first one has been handled,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining click-only views are not assigned to the activity; they are kept here only so
    // unbind can clear them.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ap_example_set, "method 'onViewClicked'");
    exampleSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ap_eclear_btn, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_ap_tips_close, "method 'onViewClicked'");
    tipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouncementPublishActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actyApTips = null;
    target.actyApTipsTxt = null;
    target.actyApExample = null;
    target.actyApContent = null;
    target.mNum = null;
    target.recycler = null;
    target.exampleBtn = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    exampleBtnView.setOnClickListener(null);
    exampleBtnView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    exampleSetView.setOnClickListener(null);
    exampleSetView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    tipsCloseView.setOnClickListener(null);
    tipsCloseView = null;
  }
}
