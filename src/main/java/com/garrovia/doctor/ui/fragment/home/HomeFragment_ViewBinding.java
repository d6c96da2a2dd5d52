/*
 * Connects a HomeFragment to its layout. The constructor looks up views by id and assigns sixteen
 * of them to fragment fields. Ten views get a debounced click listener that forwards to the
 * fragment's onViewClicked; five of these are also fragment fields, and five are kept only in this
 * binding. unbind clears every one of those fields and listeners, and it can succeed only once.
 */
package com.garrovia.doctor.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrovia.doctor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private HomeFragment target;

  /**
   * One field per clickable view, so unbind can detach listeners even from views the fragment does
   * not keep.
   */
  private View viewHomeHead;

  private View viewHomeName;

  private View viewHomeCer;

  private View viewQrCodeImg;

  private View viewHomeFloat;

  private View viewHomeSearch;

  private View viewHomeSearchPrescript;

  private View viewHomeSearchPrescriptlist;

  private View viewAppBar;

  private View viewHomeMsgImg;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homeTopLayout = Utils.findRequiredViewAsType(source, R.id.home_top_layout, "field 'homeTopLayout'", LinearLayout.class);
    target.homeTop = Utils.findRequiredViewAsType(source, R.id.home_top, "field 'homeTop'", LinearLayout.class);
    // Views that are both a field and a click target are found once and then cast, so the field
    // and the listener refer to the same view; the message text covers both uses.
    view = Utils.findRequiredView(source, R.id.home_head_img, "field 'homeHead' and method 'onViewClicked'");
    target.homeHead = Utils.castView(view, R.id.home_head_img, "field 'homeHead'", ImageView.class);
    viewHomeHead = view;
    // All ten listeners call the same onViewClicked, which must branch on the view id. Debouncing
    // ignores repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_name_txt, "field 'homeName' and method 'onViewClicked'");
    target.homeName = Utils.castView(view, R.id.home_name_txt, "field 'homeName'", TextView.class);
    viewHomeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeAssist = Utils.findRequiredViewAsType(source, R.id.home_assist, "field 'homeAssist'", LinearLayout.class);
    target.homeAssistTxt = Utils.findRequiredViewAsType(source, R.id.home_assist_txt, "field 'homeAssistTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_cer, "field 'homeCer' and method 'onViewClicked'");
    target.homeCer = Utils.castView(view, R.id.home_cer, "field 'homeCer'", LinearLayout.class);
    viewHomeCer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeCerTxt = Utils.findRequiredViewAsType(source, R.id.home_cer_txt, "field 'homeCerTxt'", TextView.class);
    // These field names differ from their ids; the lookup goes by id only.
    target.prescriptTxt = Utils.findRequiredViewAsType(source, R.id.home_search_prescript_txt, "field 'prescriptTxt'", TextView.class);
    target.prescriptlistTxt = Utils.findRequiredViewAsType(source, R.id.home_search_prescriptlist_txt, "field 'prescriptlistTxt'", TextView.class);
    target.home_search_img = Utils.findRequiredViewAsType(source, R.id.home_search_img, "field 'home_search_img'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recy, "field 'mRecyclerView'", RecyclerView.class);
    // The layout must declare a Banner here, or a subclass, otherwise the type check throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.home_qrcode_img, "field 'qrCodeImg' and method 'onViewClicked'");
    target.qrCodeImg = Utils.castView(view, R.id.home_qrcode_img, "field 'qrCodeImg'", ImageView.class);
    viewQrCodeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_float, "field 'homeFloat' and method 'onViewClicked'");
    target.homeFloat = Utils.castView(view, R.id.home_float, "field 'homeFloat'", ImageView.class);
    viewHomeFloat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the click targets are not fragment fields; only this binding's fields hold
    // them.
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onViewClicked'");
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_prescript, "method 'onViewClicked'");
    viewHomeSearchPrescript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_prescriptlist, "method 'onViewClicked'");
    viewHomeSearchPrescriptlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The app bar itself is clickable and shares the same handler.
    view = Utils.findRequiredView(source, R.id.app_bar, "method 'onViewClicked'");
    viewAppBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_msg_img, "method 'onViewClicked'");
    viewHomeMsgImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the rest of the method works on the local copy and the binding stops
    // referencing the fragment.
    this.target = null;

    // Fields are set to null so the fragment no longer keeps its old views reachable after unbind.
    target.refreshLayout = null;
    target.homeTopLayout = null;
    target.homeTop = null;
    target.homeHead = null;
    target.homeName = null;
    target.homeAssist = null;
    target.homeAssistTxt = null;
    target.homeCer = null;
    target.homeCerTxt = null;
    target.prescriptTxt = null;
    target.prescriptlistTxt = null;
    target.home_search_img = null;
    target.mRecyclerView = null;
    target.banner = null;
    target.qrCodeImg = null;
    target.homeFloat = null;

    // Each listener captures target, so removing it lets the fragment be released even if these
    // views outlive the binding.
    viewHomeHead.setOnClickListener(null);
    viewHomeHead = null;
    viewHomeName.setOnClickListener(null);
    viewHomeName = null;
    viewHomeCer.setOnClickListener(null);
    viewHomeCer = null;
    viewQrCodeImg.setOnClickListener(null);
    viewQrCodeImg = null;
    viewHomeFloat.setOnClickListener(null);
    viewHomeFloat = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewHomeSearchPrescript.setOnClickListener(null);
    viewHomeSearchPrescript = null;
    viewHomeSearchPrescriptlist.setOnClickListener(null);
    viewHomeSearchPrescriptlist = null;
    viewAppBar.setOnClickListener(null);
    viewAppBar = null;
    viewHomeMsgImg.setOnClickListener(null);
    viewHomeMsgImg = null;
  }
}
