/*
 * Connects PutIllnessCaseActivity to its layout. The constructor looks up each required view under
 * a root view, stores it in the activity's fields, and routes clicks on four of those views to the
 * activity's single onViewClicked handler. unbind undoes this by clearing the fields and detaching
 * the listeners, and it can run only once per binding. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content must already be set when it runs.
 */
package com.garrovia.doctor.ui.consult;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PutIllnessCaseActivity_ViewBinding implements Unbinder {
  private PutIllnessCaseActivity target;

  /**
   * The click-bound views are kept only so unbind can remove their listeners; the edit and text
   * fields get no listener and need no such handle.
   */
  private View delView;

  private View leftLayoutView;

  private View rightLayoutView;

  private View timeLayoutView;

  @UiThread
  public PutIllnessCaseActivity_ViewBinding(PutIllnessCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutIllnessCaseActivity_ViewBinding(final PutIllnessCaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error. castView then checks the type, so a layout that has some
    // other widget under this id fails here instead of later.
    view = Utils.findRequiredView(source, R.id.act_pic_del, "field 'mDel' and method 'onViewClicked'");
    target.mDel = Utils.castView(view, R.id.act_pic_del, "field 'mDel'", TextView.class);
    delView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked once. All four listeners pass the tapped view, and the activity tells
    // them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.act_pic_time, "field 'mTime'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.act_pic_name, "field 'mName'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.act_pic_avatar, "field 'mAvatar'", ImageView.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.act_pic_main, "field 'mMain'", EditText.class);
    target.mOne = Utils.findRequiredViewAsType(source, R.id.act_pic_one, "field 'mOne'", EditText.class);
    target.mTwo = Utils.findRequiredViewAsType(source, R.id.act_pic_two, "field 'mTwo'", EditText.class);
    target.mDiagnosis = Utils.findRequiredViewAsType(source, R.id.act_pic_diagnosis, "field 'mDiagnosis'", EditText.class);
    target.mProgramme = Utils.findRequiredViewAsType(source, R.id.act_pic_programme, "field 'mProgramme'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.act_pic_recycler, "field 'recycler'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.act_pic_time_layout, "method 'onViewClicked'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PutIllnessCaseActivity target = this.target;
    // target is nulled before anything else, so a second unbind call hits this check and throws
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDel = null;
    target.mTime = null;
    target.mName = null;
    target.mAvatar = null;
    target.mMain = null;
    target.mOne = null;
    target.mTwo = null;
    target.mDiagnosis = null;
    target.mProgramme = null;
    target.recycler = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    delView.setOnClickListener(null);
    delView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
  }
}
