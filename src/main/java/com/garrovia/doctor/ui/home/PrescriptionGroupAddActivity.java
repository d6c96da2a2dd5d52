/*
 * Screen for creating or editing a prescription group: the user enters a title, shown with a live
 * length counter out of 15, and ticks prescriptions in a list. The mode comes from the launching
 * Intent, along with the group id, name and already-included ids in edit mode. The list is fetched
 * from the presenter on start, and show_getPrescriptionList_success marks those ids as ticked.
 * Saving joins the ticked ids and calls the add or edit presenter method; either success returns
 * RESULT_ADD_GROUP to the caller and closes the screen.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionGroupAddContract;
import com.garrovia.doctor.core.bean.home.PrescriptionIndexBean;
import com.garrovia.doctor.presenter.home.PrescriptionGroupAddPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionGroupAddAdapter;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionGroupAddActivity extends BaseActivity<PrescriptionGroupAddPresenter> implements PrescriptionGroupAddContract.View {

    @BindView(R.id.act_pga_name)
    TextView name;
    @BindView(R.id.act_pga_title)
    EditText title;
    @BindView(R.id.act_pga_title_num)
    TextView titleNum;
    @BindView(R.id.act_pga_recycler)
    RecyclerView recycler;

    private int type;           //0:新增 1：编辑
    private int id;             //分组id
    private String grouping_name;   //分组名
    private String prescription_ids;    //处方id

    private PrescriptionGroupAddAdapter mAdapter;
    private List<PrescriptionIndexBean.PrescriptionIndexListBean> mList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_group_add;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // Defaults to add mode (0) when no type extra is passed. Only type 1 reads the edit extras
        // and retitles the screen, so in add mode prescription_ids stays null and nothing is
        // pre-ticked.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            id = getIntent().getIntExtra("id", 0);
            grouping_name = getIntent().getStringExtra("grouping_name");
            prescription_ids = getIntent().getStringExtra("prescription_ids");

            title.setText(grouping_name);
            name.setText("编辑处方分组");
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
                // Shows the current length over 15, so "abc" gives "3/15". The length is only
                // displayed here, not limited.
                titleNum.setText(s.toString().length() + "/15");
            }
        });

        initAdapter();
        mPresenter.getPrescriptionList(3);
    }

    @OnClick(R.id.acty_right_llayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:

                // The save runs only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {

                    if (TextUtils.isEmpty(title.getText().toString())) {
                        showToast("标题不能为空");
                    } else {
                        // Joins the ids of ticked rows with commas in list order; for example,
                        // ticked ids 4 and 9 give "4,9". With nothing ticked, ids stays empty and
                        // is still sent.
                        String ids = "";
                        for (int i = 0; i < mList.size(); i++) {
                            PrescriptionIndexBean.PrescriptionIndexListBean item = mList.get(i);
                            if (item.getSelect() == 1) {
                                if (TextUtils.isEmpty(ids)) {
                                    ids = item.getId() + "";
                                } else {
                                    ids = ids + "," + item.getId();
                                }
                            }
                        }
                        // Add and edit both pass the same constant 3 used when fetching the list;
                        // edit also sends the group id taken from the Intent.
                        if (type == 0) {
                            mPresenter.prescriptionAddGrouping(title.getText().toString(), ids, 3);
                        } else {
                            mPresenter.prescriptionEditGrouping(id, title.getText().toString(), ids, 3);
                        }
                    }
                }

                break;
        }
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        mAdapter = new PrescriptionGroupAddAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(15)).colorResId(R.color.transparent).build());
        mAdapter.addChildClickViewIds(R.id.adapter_mpl_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PrescriptionIndexBean.PrescriptionIndexListBean bean = mList.get(position);
                // Flips select between 0 and 1 on the tapped row and redraws only that row. The
                // save loop later reads these same bean objects.
                bean.setSelect(1 - bean.getSelect());
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_getPrescriptionList_success(PrescriptionIndexBean bean) {
        // Replaces the rows, then ticks those whose id appears in prescription_ids. A comma list
        // is split and each part parsed, while a single value is parsed directly; any non-numeric
        // part throws NumberFormatException.
        mList.clear();
        mList.addAll(bean.getList());
        if (!TextUtils.isEmpty(prescription_ids)) {
            if (prescription_ids.contains(",")) {
                String[] split = prescription_ids.split(",");
                for (int i = 0; i < split.length; i++) {
                    int id2 = Integer.parseInt(split[i]);
                    for (int j = 0; j < mList.size(); j++) {
                        PrescriptionIndexBean.PrescriptionIndexListBean bean2 = mList.get(j);
                        if (id2 == bean2.getId()) {
                            bean2.setSelect(1);
                            mList.set(j, bean2);
                        }
                    }
                }
            } else {
                int id2 = Integer.parseInt(prescription_ids);
                for (int j = 0; j < mList.size(); j++) {
                    PrescriptionIndexBean.PrescriptionIndexListBean bean2 = mList.get(j);
                    if (id2 == bean2.getId()) {
                        bean2.setSelect(1);
                        mList.set(j, bean2);
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_prescriptionAddGrouping_success(String msg) {
        showToast(msg);
        Intent intent = new Intent();
        // Add and edit both report RESULT_ADD_GROUP with an empty Intent, so the caller receives
        // the same code either way.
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
        // Dismisses the loading popup, if one exists, before the base class shows the error.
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
