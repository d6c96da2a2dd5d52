/*
 * Binds PatientEducationArticleActivity's pager, two tab labels and two tab markers to its fields,
 * and sends clicks from five views to onViewClicked. Each lookup requires the view to exist. The
 * tab labels are assigned to fields and also get listeners, while the back, new and search views
 * only get listeners. Every clicked view is stored so that unbind can null the activity's fields,
 * remove each listener and drop the references, and unbind works only once.
 */
package com.garrovia.doctor.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;

public class PatientEducationArticleActivity_ViewBinding implements Unbinder {
  private PatientEducationArticleActivity target;

  /**
   * One field for each clickable view, kept only so unbind can clear its listener.
   */
  private View view2131296911;

  private View view2131296915;

  private View view2131297059;

  private View view2131297060;

  private View view2131297263;

  public PatientEducationArticleActivity_ViewBinding(PatientEducationArticleActivity target) {
    // With no explicit source view, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PatientEducationArticleActivity_ViewBinding(final PatientEducationArticleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_pr, "field 'mContentPager'", ViewPager.class);
    // The label is found once as a plain view. castView checks that it is a TextView before
    // assigning tabTxt1, and the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt1, "field 'tabTxt1' and method 'onViewClicked'");
    target.tabTxt1 = Utils.castView(view, R.id.act_pr_tab_txt1, "field 'tabTxt1'", TextView.class);
    view2131297059 = view;
    // DebouncingOnClickListener drops clicks that follow the previous one too quickly, then
    // forwards the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The marker images get no listener; only onPageSelected and tab clicks change them.
    target.tabLine1 = Utils.findRequiredViewAsType(source, R.id.act_pr_tab_line1, "field 'tabLine1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_pr_tab_txt2, "field 'tabTxt2' and method 'onViewClicked'");
    target.tabTxt2 = Utils.castView(view, R.id.act_pr_tab_txt2, "field 'tabTxt2'", TextView.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLine2 = Utils.findRequiredViewAsType(source, R.id.act_pr_tab_line2, "field 'tabLine2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.acty_left_llayout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pea_new, "method 'onViewClicked'");
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_pea_search, "method 'onViewClicked'");
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the activity's fields can still
    // be nulled after the binding is marked as used.
    PatientEducationArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, so code that runs after unbind must not use them.
    target.mContentPager = null;
    target.tabTxt1 = null;
    target.tabLine1 = null;
    target.tabTxt2 = null;
    target.tabLine2 = null;

    // Listeners are removed from the stored views so those views no longer reach back into the
    // activity.
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
  }
}
