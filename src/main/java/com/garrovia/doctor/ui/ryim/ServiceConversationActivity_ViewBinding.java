/*
 * Binds a ServiceConversationActivity's views: eight fields are looked up under a root view, and
 * three of those views route clicks to the activity's onViewClicked through debounced listeners.
 * The binding keeps its own references to the three clickable views. unbind can then null the
 * activity's fields and detach those listeners, and it refuses a second call.
 */
package com.garrovia.doctor.ui.ryim;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceConversationActivity_ViewBinding implements Unbinder {
  private ServiceConversationActivity target;

  /**
   * Saved so unbind can detach the listener. The activity separately holds this view as
   * send_image_btn.
   */
  private View sendImageClickView;

  private View sendTxtClickView;

  private View leftLayoutClickView;

  /**
   * Searches from the window's decor view, so the layout must be set before this runs.
   */
  public ServiceConversationActivity_ViewBinding(ServiceConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceConversationActivity_ViewBinding(final ServiceConversationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or, for the typed
    // form, when the view's class does not match. A partial layout stops binding at the first
    // missing view.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.conversation_recyler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.acty_conversation_name, "field 'name_txt'", TextView.class);
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.acty_conversation_content, "field 'content_txt'", EditText.class);
    target.send_voice_btn = Utils.findRequiredViewAsType(source, R.id.acty_conversation_voice, "field 'send_voice_btn'", ImageView.class);
    target.send_face_btn = Utils.findRequiredViewAsType(source, R.id.acty_conversation_face, "field 'send_face_btn'", ImageView.class);
    // Found once as a plain View, then cast for the field. The same object receives the listener.
    view = Utils.findRequiredView(source, R.id.acty_conversation_image, "field 'send_image_btn' and method 'onViewClicked'");
    target.send_image_btn = Utils.castView(view, R.id.acty_conversation_image, "field 'send_image_btn'", ImageView.class);
    sendImageClickView = view;
    // All three listeners call one onViewClicked with the clicked view, so the activity must
    // dispatch on which view it got.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_conversation_send, "field 'send_txt_btn' and method 'onViewClicked'");
    target.send_txt_btn = Utils.castView(view, R.id.acty_conversation_send, "field 'send_txt_btn'", TextView.class);
    sendTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only target: no activity field is set, and this object holds the only reference.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceConversationActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.name_txt = null;
    target.content_txt = null;
    target.send_voice_btn = null;
    target.send_face_btn = null;
    target.send_image_btn = null;
    target.send_txt_btn = null;

    // Detaching listeners before dropping the views stops them from keeping the activity alive
    // through the captured target.
    sendImageClickView.setOnClickListener(null);
    sendImageClickView = null;
    sendTxtClickView.setOnClickListener(null);
    sendTxtClickView = null;
    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
  }
}
