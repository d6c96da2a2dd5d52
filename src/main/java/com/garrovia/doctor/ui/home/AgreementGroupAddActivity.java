/*
 * Screen for creating or renaming an agreement-prescription group and picking which prescriptions
 * belong to it. initEventAndData reads the mode from the intent, sets up the list and asks the
 * presenter for prescriptions. The presenter answers through show_getPrescriptionList_success,
 * which fills the shared mList and marks the prescriptions whose ids appear in the comma-separated
 * prescription_ids extra. Tapping a row flips its select flag, and the right toolbar button joins
 * the selected ids into a comma list and sends it with the title to the add or edit call. Either
 * success callback sets RESULT_ADD_GROUP and closes the screen.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.AgreementGroupAddContract;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.presenter.home.AgreementGroupAddPresenter;
import com.garrovia.doctor.ui.adapter.home.AgreementGroupAddAdapter;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 协定方分组添加/编辑
 */

public class AgreementGroupAddActivity extends BaseActivity<AgreementGroupAddPresenter> implements AgreementGroupAddContract.View {
  @BindView(R.id.act_pga_name)
  TextView name;
  @BindView(R.id.act_pga_title)
  EditText title;
  @BindView(R.id.act_pga_title_num)
  TextView titleNum;
  @BindView(R.id.act_pga_recycler)
  RecyclerView recycler;
  /**
   * Only 1 loads the id, name and ids from the intent, yet at save time only 0 calls add and every
   * other value calls edit.
   */
  private int type = 0;  //0新增 1编辑
  private int id;
  private String grouping_name, prescription_ids;
  private AgreementGroupAddAdapter mAdapter;
  /**
   * initAdapter hands this same list instance to the adapter, so changes made to it show after a
   * notify call without setting new adapter data; it stays null until initAdapter runs.
   */
  private List<PrescriptionIndexBean.PrescriptionIndexListBean> mList = null;

  @Override
  protected View initToolbar() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_agreement_group_add;
  }

  @Override
  protected void initEventAndData() {
    EventBusUtils.register(this);
    type = getIntent().getIntExtra("type", 0);
    if (type == 1) {
      id = getIntent().getIntExtra("id", 0);
      grouping_name = getIntent().getStringExtra("grouping_name");
      prescription_ids = getIntent().getStringExtra("prescription_ids");
      title.setText(grouping_name);
      name.setText("编辑协定方分组");
    }
    title.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The counter shows the current character count over 15; for example, a 7-character title
        // shows 7/15.
        titleNum.setText(s.toString().length() + "/15");
      }
    });
    initAdapter();
    // Must follow initAdapter, because the success callback writes into mList, which initAdapter
    // creates.
    mPresenter.getPrescriptionList(4);
  }

  @OnClick(R.id.acty_right_llayout)
  public void onViewClicked(View view) {
    PrescriptionIndexBean.PrescriptionIndexListBean bean;
    String prescription_ids;
    switch (view.getId()) {
      case R.id.acty_left_llayout:
        finish();
        break;
      case R.id.acty_right_llayout:
        if (ClickUtils.isFastClick()) {
          if (TextUtils.isEmpty(title.getText().toString())) {
            showToast("标题不能为空");
          } else {
            // Ids are joined in list order with commas only between them. For example, selected
            // ids 3 and 8 give "3,8", and no selection sends an empty string.
            prescription_ids = "";
            for (int i = 0; i < mList.size(); i++) {
              bean = mList.get(i);
              if (bean.getSelect() == 1) {
                if (TextUtils.isEmpty(prescription_ids)) {
                  prescription_ids += bean.getId();
                } else {
                  prescription_ids += "," + bean.getId();
                }
              }
            }
            // The mode decides the request: 0 creates a group, and any other value edits the group
            // whose id was read at startup.
            if (type == 0) {
              mPresenter.prescriptionAddGrouping(title.getText().toString(), prescription_ids, 4);
            } else {
              mPresenter.prescriptionEditGrouping(id, title.getText().toString(), prescription_ids, 4);
            }
          }
        }
        break;
    }
  }

  private void initAdapter() {
    mList = new ArrayList<>();
    mAdapter = new AgreementGroupAddAdapter(new ArrayList<>());
    recycler.setLayoutManager(new LinearLayoutManager(this));
    recycler.setAdapter(mAdapter);
    recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
            .size(DensityUtil.dp2px(15f))
            .colorResId(R.color.transparent)
            .build());
    mAdapter.addChildClickViewIds(R.id.adapter_mpl_click);
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PrescriptionIndexBean.PrescriptionIndexListBean bean = mList.get(position);
        // 1 minus the flag toggles between 0 and 1. Position indexes mList directly because the
        // adapter shows that same list.
        bean.setSelect(1 - bean.getSelect());
        mAdapter.notifyItemChanged(position);
      }
    });
    mAdapter.setNewInstance(mList);
  }

  @Override
  public void show_getPrescriptionList_success(PrescriptionIndexBean bean) {
    PrescriptionIndexBean.PrescriptionIndexListBean listBean;
    // Clearing and refilling keeps the list object the adapter holds, so the notifyDataSetChanged
    // below is enough to redraw.
    mList.clear();
    mList.addAll(bean.getList());

    // Rows are preselected only when editing brought in ids. For example, "5,9" marks the rows
    // with id 5 and id 9, while a single "5" takes the else branch. A non-numeric piece makes
    // parseInt throw NumberFormatException.
    if (!TextUtils.isEmpty(this.prescription_ids)) {
      if (this.prescription_ids.contains(",")) {
        String[] prescription_ids = this.prescription_ids.split(",");
        int id;
        for (int i = 0; i < prescription_ids.length; i++) {
          id = Integer.parseInt(prescription_ids[i]);
          for (int j = 0; j < mList.size(); j++) {
            listBean = mList.get(j);
            if (id == listBean.getId()) {
              listBean.setSelect(1);
              mList.set(j, listBean);
            }
          }
        }
      } else {
        int id = Integer.parseInt(this.prescription_ids);
        for (int j = 0; j < mList.size(); j++) {
          listBean = mList.get(j);
          if (id == listBean.getId()) {
            listBean.setSelect(1);
            mList.set(j, listBean);
          }
        }
      }
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void show_prescriptionAddGrouping_success(String msg) {
    // The add and edit paths return the same result code, so the caller cannot tell them apart by
    // the code.
    showToast(msg);
    Intent intent = new Intent();
    setResult(Constants.RESULT_ADD_GROUP, intent);
    finish();
  }

  @Override
  public void show_prescriptionEditGrouping_success(String msg) {
    showToast(msg);
    Intent intent = new Intent();
    setResult(Constants.RESULT_ADD_GROUP, intent);
    finish();
  }

  @Override
  public void showErrorMsg(String errorMsg) {
    // Guarded because loadingPopup may be null when no loading dialog was created.
    if (loadingPopup != null) {
      loadingPopup.dismiss();
    }
    super.showErrorMsg(errorMsg);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Balances the register call at the start of initEventAndData.
    EventBusUtils.unregister(this);
  }
}
