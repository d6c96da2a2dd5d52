/*
 * Lets the doctor pick one assistant and send part of the balance that arrives in the intent as
 * money. The list comes from the presenter's assistant_index into mList. Tapping a row toggles a
 * single selection, tracked by select_pos and by each row's select flag, while the amount field is
 * checked live against the balance. Confirm validates the selection and the amount, asks in a
 * popup, then calls assistant_transfer. On success the screen returns RESULT_ASSISTANT_ADD, so the
 * caller reloads its list, and closes.
 */
package com.garrovia.doctor.ui.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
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
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.AssistantTransferContract;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.AssistrantTransferPresenter;
import com.garrovia.doctor.ui.adapter.my.SelectTansferAssistantAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AssistantTransferActivity extends BaseActivity<AssistrantTransferPresenter>
        implements AssistantTransferContract.View {

    private List<AssistantIndexBean.AssistantIndexItemBean> mList;
    private SelectTansferAssistantAdapter mAdapter;
    @BindView(R.id.aat_recycler)
    RecyclerView recycler;
    @BindView(R.id.act_at_tip)
    TextView atTip;
    @BindView(R.id.act_at_money_ed)
    EditText moneyEd;

    /**
     * Transferable balance from the intent, 0 when the extra is absent; every amount check
     * compares against it.
     */
    private float money;
    private int assistant_doctor_id;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.act_assistant_transfer;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // keyboardEnable lets the layout adjust when the soft keyboard opens over the amount
        // field.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        money = getIntent().getFloatExtra("money", 0);
        assistant_doctor_id = getIntent().getIntExtra("assistant_doctor_id", 0);
        // String concatenation prints the float in Java's format, for example 50.0 for a balance
        // of 50.
        atTip.setText("可转账金额" + money);

        moneyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only text that parses as a float changes the tip; an empty or malformed field
                // keeps the previous text and color. With money 50, typing 60 turns the tip red
                // with the over-limit message, and changing it to 30 restores the grey balance
                // line.
                if (editable.length() > 0 && CommonUtils.isFloat(editable.toString())) {
                    if (Float.parseFloat(editable.toString()) > money) {
                        atTip.setText("超出可转账金额");
                        atTip.setTextColor(Color.parseColor("#FFFF4848"));
                    } else {
                        atTip.setText("可转账金额" + money);
                        atTip.setTextColor(Color.parseColor("#FF333333"));
                    }
                }
            }
        });

        initAdaper();
        mPresenter.assistant_index();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        mAdapter = new SelectTansferAssistantAdapter(new ArrayList<AssistantIndexBean.AssistantIndexItemBean>());
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(DensityUtil.dp2px(1))
                        .colorResId(R.color.divider_fff4f4f4)
                        .build());
        // The adapter shows this while mList is empty, including before the first response
        // arrives.
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        mAdapter.addChildClickViewIds(R.id.act_sta_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Allows a single selection: every row is cleared first, then the tapped row is
                // selected unless it was already the selected one. For example, with select_pos
                // -1, tapping row 2 sets row 2's select to 1 and select_pos to 2. Tapping row 2
                // again clears all rows and sets select_pos back to -1.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(0);
                }
                if (select_pos != position) {
                    select_pos = position;
                    mList.get(position).setSelect(1);
                } else {
                    select_pos = -1;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setNewInstance(mList);
    }

    /**
     * Holds the row found by the last confirm. It is a field so that the popup's confirm callback
     * can read it.
     */
    private AssistantIndexBean.AssistantIndexItemBean item;
    /**
     * -1 means no row is selected.
     */
    private int select_pos = -1;

    @OnClick({R.id.acty_left_llayout, R.id.act_at_confirm, R.id.act_at_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_at_confirm: {
                //确认转账
                if (mList != null && mList.size() != 0) {
                    // Stops at the first row whose select is 1. If no row is selected, the loop
                    // ends with item on the last row, whose select is 0, so the check below
                    // rejects it.
                    for (int i = 0; i < mList.size(); i++) {
                        item = mList.get(i);
                        if (item.getSelect() == 1) {
                            break;
                        }
                    }
                    if (item == null) {
                        showToast("请选择助理");
                        hideInput();
                        return;
                    }
                    if (item.getSelect() == 0) {
                        showToast("请选择助理");
                        hideInput();
                        return;
                    }
                    // Text that CommonUtils.isFloat rejects ends the confirm here, before the
                    // parse below.
                    if (!CommonUtils.isFloat(moneyEd.getText().toString())) {
                        showToast("提现金额不能为空");
                        return;
                    }
                    float f = Float.parseFloat(moneyEd.getText().toString());
                    if (f > money) {
                        showToast("超出可提现金额");
                        return;
                    }
                    // The comparison is strict and done in double, so an entry of 0 or 0.01 lands
                    // in the else branch, while 0.02 passes. With money 50, entering 50 passes
                    // both checks and opens the popup.
                    if (f > 0.01) {//大于0.01
                        // Nothing is sent until the user confirms in the popup; cancel leaves the
                        // form as it is.
                        CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确定向助理" + item.getName() + "转账？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.assistant_transfer(f, item.getAssistant_doctor_id());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(popup)
                                .show();
                    } else {
                        showToast("提现金额不能为空");
                    }
                } else {
                    showToast("暂无助理");
                    hideInput();
                }
                break;
            }
            case R.id.act_at_all: {
                // Fills the field with the full balance, and the text watcher then checks it
                // against money again.
                moneyEd.setText("" + money);
                break;
            }
        }
    }

    @Override
    public void show_assistant_index_sucess(AssistantIndexBean bean) {
        mList.clear();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_assistant_transfer_sucess(String msg) {
        showToast(msg);
        Intent intent = new Intent();
        // Uses the result code the manage screen listens for, so its launcher callback reloads the
        // assistant list.
        setResult(Constants.RESULT_ASSISTANT_ADD, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The loading popup is closed first, so a failed request does not leave it on screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }
}
