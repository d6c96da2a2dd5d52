// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.consult;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChatRecordFragment_ViewBinding implements Unbinder {
  private ChatRecordFragment target;

  /**
   * Takes the fragment's view as source; with no click targets, only the two fields are bound and
   * no view is kept.
   */
  @UiThread
  public ChatRecordFragment_ViewBinding(ChatRecordFragment target, View source) {
    this.target = target;

    // Lookups throw when the id is missing or the view has another class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.conversation_recyler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecordFragment target = this.target;
    // unbind nulls target first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields nulled so the fragment holds no views after unbinding.
    target.recycler = null;
    target.refreshLayout = null;
  }
}
