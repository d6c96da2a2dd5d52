// Generated code from Butter Knife. Do not modify!
package com.garrovia.doctor.ui.fragment.plaza;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garrovia.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a BookFragment's mRecyclerView from book_recy and forwards taps on ll_search to
 * onViewClicked; unbind clears the field, detaches the listener and refuses a second call.
 */
public class BookFragment_ViewBinding implements Unbinder {
  private BookFragment target;

  private View view7f090a9b;

  @UiThread
  public BookFragment_ViewBinding(final BookFragment target, View source) {
    this.target = target;

    View view;
    // The list here comes from id book_recy into mRecyclerView, not from the recycler id that the
    // other list bindings use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.book_recy, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f090a9b = view;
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
    BookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // view7f090a9b is the only handle this binding keeps to ll_search, so the listener can be
    // removed only through it.
    view7f090a9b.setOnClickListener(null);
    view7f090a9b = null;
  }
}
