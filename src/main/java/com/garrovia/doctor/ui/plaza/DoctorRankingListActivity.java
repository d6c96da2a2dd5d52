/*
 * Shows a vertical list through DoctorRankingListAdapter, filled when the screen starts with the
 * five strings "0" to "4". The base activity takes the layout from getLayoutId and the toolbar
 * view from initToolbar. initEventAndData registers with the event bus and then builds the list,
 * and onDestroy undoes the registration. The bg and recycler fields are set by the matching
 * ViewBinding class, so they can only be used after binding has run.
 */
package com.garrovia.doctor.ui.plaza;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.plaza.DoctorRankingListContract;
import com.garrovia.doctor.presenter.plaza.DoctorRankingListPresenter;
import com.garrovia.doctor.ui.adapter.plaza.DoctorRankingListAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DoctorRankingListActivity extends BaseActivity<DoctorRankingListPresenter> implements
    DoctorRankingListContract.View {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_doctor_ranking_list;
  }

  @Override
  protected View initToolbar() {
    // Hands the bound root LinearLayout to the base class as its toolbar view; it stays null until
    // view binding has assigned bg.
    return bg;
  }

  @BindView(R.id.act_dr_bg)
  LinearLayout bg;
  @BindView(R.id.act_dr_recycler)
  RecyclerView recycler;
  private DoctorRankingListAdapter mAdapter;

  @Override
  protected void initEventAndData() {
    // Paired with the unregister call in onDestroy; removing either side leaves the two out of
    // step.
    EventBusUtils.register(this);
    initAdapter();
  }


  @OnClick({R.id.acty_left_llayout})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.acty_left_llayout) {
      finish();
    }
  }

  private void initAdapter() {
    // The adapter starts on an empty list, so the RecyclerView has an adapter before any rows
    // exist; setNewInstance below replaces that list.
    mAdapter = new DoctorRankingListAdapter(new ArrayList<>());
    recycler.setLayoutManager(new LinearLayoutManager(this));
    // After the adapter is attached, a transparent divider of 12 dp, converted to pixels by
    // DensityUtil, is added, so rows are separated by blank space rather than a drawn line.
    recycler.setAdapter(mAdapter);

    //RecyclerView 分割线
    recycler.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(this)
            .size(DensityUtil.dp2px(12))
            .colorResId(R.color.transparent)
            .build());
    // mList is declared further down, but its null initialiser runs at construction, well before
    // this method, so this assignment is not overwritten.
    mList = new ArrayList<>();
    // Runs for i = 0 to 4, giving the entries "0", "1", "2", "3" and "4".
    for (int i = 0; i < 5; i++) {
      mList.add(String.valueOf(i));
    }
    // Gives this list to the adapter as its data in place of the empty one from construction.
    mAdapter.setNewInstance(mList);

  }

  private List<String> mList = null;

  @Override
  public void showErrorMsg(String errorMsg) {
    // No loading popup may have been shown, hence the null check; dismissing it first keeps the
    // spinner from staying up over the error.
    if (loadingPopup != null) {
      loadingPopup.dismiss();
    }
    super.showErrorMsg(errorMsg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    EventBusUtils.unregister(this);
  }
}
