/*
 * Connects a ConversationActivity to its layout and undoes that connection later. The constructor
 * looks up each view by id under a root view, assigns the views to fields on the activity, and
 * gives nine clickable views a debounced listener that forwards to the activity's onViewClicked.
 * Those nine views are also kept in this object so that unbind can remove their listeners. unbind
 * clears every activity field and listener and may be called once.
 */
package com.garrovia.doctor.ui.ryim;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null here to detect a second call.
   */
  private ConversationActivity target;

  /**
   * Kept only so unbind can detach this view's listener. The activity's own field for the view is
   * cleared separately.
   */
  private View insureClickView;

  private View linkClickView;

  private View consultInfoClickView;

  private View sendImageClickView;

  private View sendTxtClickView;

  private View leftLayoutClickView;

  private View markClickView;

  private View consultIllnessCaseClickView;

  private View blackoffClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups below fail.
   */
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners can capture it. Each listener holds the
   * activity until unbind detaches it.
   */
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws IllegalStateException, with the quoted description, when the id
    // is missing, and the typed variant also fails when the view has the wrong class. So a layout
    // without any of these ids fails here, not later.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.conversation_recyler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.name_txt = Utils.findRequiredViewAsType(source, R.id.acty_conversation_name, "field 'name_txt'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.acty_conversation_sex, "field 'sex_image'", ImageView.class);
    target.age_txt = Utils.findRequiredViewAsType(source, R.id.acty_conversation_age, "field 'age_txt'", TextView.class);
    // A view that is both a field and a click target is found once and then cast. The uncast view
    // is reused for the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.acty_conversation_insure, "field 'insure_image' and method 'onViewClicked'");
    target.insure_image = Utils.castView(view, R.id.acty_conversation_insure, "field 'insure_image'", ImageView.class);
    insureClickView = view;
    // Every clickable view forwards to the same onViewClicked with the clicked view. The activity
    // must therefore tell them apart itself, for example by id. The debouncing listener drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mark_image = Utils.findRequiredViewAsType(source, R.id.acty_conversation_mark_icon, "field 'mark_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acty_conversation_link, "field 'link_txt' and method 'onViewClicked'");
    target.link_txt = Utils.castView(view, R.id.acty_conversation_link, "field 'link_txt'", TextView.class);
    linkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.times_txt = Utils.findRequiredViewAsType(source, R.id.acty_conversation_times, "field 'times_txt'", TextView.class);
    target.type_txt = Utils.findRequiredViewAsType(source, R.id.acty_conversation_type, "field 'type_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acty_conversation_consult_info, "field 'consult_info_txt' and method 'onViewClicked'");
    target.consult_info_txt = Utils.castView(view, R.id.acty_conversation_consult_info, "field 'consult_info_txt'", TextView.class);
    consultInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_txt = Utils.findRequiredViewAsType(source, R.id.acty_conversation_content, "field 'content_txt'", EditText.class);
    target.send_voice_btn = Utils.findRequiredViewAsType(source, R.id.acty_conversation_voice, "field 'send_voice_btn'", ImageView.class);
    target.send_face_btn = Utils.findRequiredViewAsType(source, R.id.acty_conversation_face, "field 'send_face_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acty_conversation_image, "field 'send_image_btn' and method 'onViewClicked'");
    target.send_image_btn = Utils.castView(view, R.id.acty_conversation_image, "field 'send_image_btn'", ImageView.class);
    sendImageClickView = view;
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
    target.bottomRecyler = Utils.findRequiredViewAsType(source, R.id.conversation_bottom_recyler, "field 'bottomRecyler'", RecyclerView.class);
    // Bound as a plain View with no type check, since only its presence is needed.
    target.bottomRecylerLine = Utils.findRequiredView(source, R.id.conversation_bottom_recyler_line, "field 'bottomRecylerLine'");
    target.bottomSend = Utils.findRequiredViewAsType(source, R.id.conversation_bottom_send, "field 'bottomSend'", LinearLayout.class);
    target.bottomHide = Utils.findRequiredViewAsType(source, R.id.conversation_bottom_hide, "field 'bottomHide'", LinearLayout.class);
    // The remaining four ids are click targets only and get no activity field. Their sole
    // reference is the saved click view.
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    leftLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_conversation_mark, "method 'onViewClicked'");
    markClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_conversation_consult_illness_case, "method 'onViewClicked'");
    consultIllnessCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acty_conversation_blackoff, "method 'onViewClicked'");
    blackoffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind fails instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure part-way through still marks the binding
    // as spent.
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.name_txt = null;
    target.sex_image = null;
    target.age_txt = null;
    target.insure_image = null;
    target.mark_image = null;
    target.link_txt = null;
    target.times_txt = null;
    target.type_txt = null;
    target.consult_info_txt = null;
    target.content_txt = null;
    target.send_voice_btn = null;
    target.send_face_btn = null;
    target.send_image_btn = null;
    target.send_txt_btn = null;
    target.bottomRecyler = null;
    target.bottomRecylerLine = null;
    target.bottomSend = null;
    target.bottomHide = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep the
    // activity reachable through the captured target.
    insureClickView.setOnClickListener(null);
    insureClickView = null;
    linkClickView.setOnClickListener(null);
    linkClickView = null;
    consultInfoClickView.setOnClickListener(null);
    consultInfoClickView = null;
    sendImageClickView.setOnClickListener(null);
    sendImageClickView = null;
    sendTxtClickView.setOnClickListener(null);
    sendTxtClickView = null;
    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
    markClickView.setOnClickListener(null);
    markClickView = null;
    consultIllnessCaseClickView.setOnClickListener(null);
    consultIllnessCaseClickView = null;
    blackoffClickView.setOnClickListener(null);
    blackoffClickView = null;
  }
}
