/*
 * Binds six views from an inflated layout onto fields of MyIncomeMonthDetailListFragment, and
 * clears them again on unbind. Each lookup in the constructor throws if the id is absent or the
 * view has another type, and the error names the field. unbind can run only once.
 */
package com.garrovia.doctor.ui.fragment.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class MyIncomeMonthDetailListFragment_ViewBinding implements Unbinder {
  private MyIncomeMonthDetailListFragment target;

  public MyIncomeMonthDetailListFragment_ViewBinding(MyIncomeMonthDetailListFragment target,
      View source) {
    // target is kept so unbind can find the fragment later, and it also shows whether the binding
    // is still live.
    this.target = target;

    target.none = Utils.findRequiredViewAsType(source, R.id.frag_my_income_none, "field 'none'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.frag_my_income_info, "field 'info'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.frag_my_income_money, "field 'money'", TextView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.frag_my_income_money1, "field 'money1'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.frag_my_income_money2, "field 'money2'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.frag_my_income_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIncomeMonthDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.none = null;
    target.info = null;
    target.money = null;
    target.money1 = null;
    target.money2 = null;
    target.recycler = null;
  }
}
