/*
 * Binds the views of the prescription result screen to fields of a PrescriptionResultActivity and
 * sends seven clickable views to its single onViewClicked handler. The constructor looks each view
 * up by id. It stores five display views and two clickable ones in the activity, and keeps every
 * clickable view in a private field so unbind can later detach its listener. unbind may run only
 * once: it nulls the activity fields and listeners and drops the target, so a second call throws.
 */
package com.garrovia.doctor.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PrescriptionResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PrescriptionResultActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the activity has no
   * field for most of them.
   */
  private View sendMessageView;

  private View goonView;

  private View leftLayoutView;

  private View rightLayoutView;

  private View backView;

  private View otherView;

  private View sendWechatView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public PrescriptionResultActivity_ViewBinding(PrescriptionResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionResultActivity_ViewBinding(final PrescriptionResultActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout change fails at bind time instead of later
    // with a null.
    target.miniShareView = Utils.findRequiredViewAsType(source, R.id.mini_share_view, "field 'miniShareView'", LinearLayout.class);
    target.miniShareName = Utils.findRequiredViewAsType(source, R.id.mini_share_name, "field 'miniShareName'", TextView.class);
    target.miniShareTime = Utils.findRequiredViewAsType(source, R.id.mini_share_time, "field 'miniShareTime'", TextView.class);
    target.miniShareInfo = Utils.findRequiredViewAsType(source, R.id.mini_share_info, "field 'miniShareInfo'", TextView.class);
    target.miniSharePay = Utils.findRequiredViewAsType(source, R.id.mini_share_pay, "field 'miniSharePay'", TextView.class);
    // One lookup serves both the field and the listener; the quoted text names both uses for the
    // error message.
    View view = Utils.findRequiredView(source, R.id.act_pr_send_message, "field 'sendMesage' and method 'onViewClicked'");
    target.sendMesage = Utils.castView(view, R.id.act_pr_send_message, "field 'sendMesage'", TextView.class);
    sendMessageView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes itself, so the activity tells
        // them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_goon, "field 'goonLayout' and method 'onViewClicked'");
    target.goonLayout = Utils.castView(view, R.id.act_pr_goon, "field 'goonLayout'", RelativeLayout.class);
    goonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the four after it get only a listener; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_right_llayout, "method 'onViewClicked'");
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_other, "method 'onViewClicked'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pr_send_wechat, "method 'onViewClicked'");
    sendWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionResultActivity target = this.target;
    // A second unbind is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miniShareView = null;
    target.miniShareName = null;
    target.miniShareTime = null;
    target.miniShareInfo = null;
    target.miniSharePay = null;
    target.sendMesage = null;
    target.goonLayout = null;

    // Removing each listener releases the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    goonView.setOnClickListener(null);
    goonView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    sendWechatView.setOnClickListener(null);
    sendWechatView = null;
  }
}
