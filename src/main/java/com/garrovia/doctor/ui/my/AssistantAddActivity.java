/*
 * Lets the user add an assistant, or edit an existing one, and choose which permissions that
 * assistant gets. Launch extras decide the mode, which permission rows appear in a two-column
 * grid, whether a notice is shown, and whether a money limit field is shown. Each row's 0/1 state
 * is stored on its AssistantShowBean and copied into the matching power field whenever the row is
 * tapped. Confirming opens a yes/no popup, and a yes sends those fields to the presenter's add or
 * edit call. The presenter reports back through the success callbacks, which set a result code and
 * close the screen.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.AssistantAddContract;
import com.garrovia.doctor.core.bean.my.AssistantShowBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.AssistantAddPresenter;
import com.garrovia.doctor.ui.adapter.my.AssistantShowListAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the assistant form; it implements the contract view so the presenter can report the
 * outcome of an add or edit.
 */
public class AssistantAddActivity extends BaseActivity<AssistantAddPresenter> implements AssistantAddContract.View {


    @BindView(R.id.acty_aa_name)
    EditText nameEd;
    @BindView(R.id.acty_aa_mobile)
    EditText mobileEd;
    @BindView(R.id.acty_aa_money_label)
    TextView moneyTxt;
    @BindView(R.id.acty_aa_money)
    EditText moneyEd;
    @BindView(R.id.acty_aa_confirm)
    TextView confirmBtn;
    @BindView(R.id.show_recycler)
    RecyclerView recycler;
    @BindView(R.id.show_notice_title)
    TextView showNoticeTitle;
    @BindView(R.id.show_notice_txt)
    TextView showNoticeTxt;

    /**
     * The adapter displays mList itself, because initAdaper hands mList to it through
     * setNewInstance, so adding to mList and calling notifyDataSetChanged is enough to show new
     * rows.
     */
    private AssistantShowListAdapter mAdapter;
    private List<AssistantShowBean> mList;
    /**
     * The show_* flags are 1 when the matching row or field should appear, and is_edit is 1 for
     * edit mode; any other value means add mode.
     */
    private int is_edit, show_patient, show_open_power, show_consult, show_set;
    private String notice;
    /**
     * money_max is sent with both add and edit; it keeps its loaded value unless the money field
     * holds a valid integer at confirm time.
     */
    private int show_salary, is_salary, money_max;
    private int show_money_max;
    /**
     * These identify the record being edited; in add mode they stay 0 or null.
     */
    private int id;
    private String name;
    private String mobile;
    private int is_patient_power;
    private int is_open_power;
    private int is_consult_power;
    private int is_set_power;
    private int assistant_doctor_id;

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        // Must run before any rows are added below, since it creates mList; calling it later would
        // make mList.add throw.
        initAdaper();

        // getIntExtra falls back to 0, so a caller that leaves out a show_* flag hides that row.
        is_edit = getIntent().getIntExtra("is_edit", 0);
        show_patient = getIntent().getIntExtra("show_patient", 0);
        show_open_power = getIntent().getIntExtra("show_open_power", 0);
        show_consult = getIntent().getIntExtra("show_consult", 0);
        show_set = getIntent().getIntExtra("show_set", 0);
        notice = getIntent().getStringExtra("notice");
        show_salary = getIntent().getIntExtra("show_salary", 0);
        show_money_max = getIntent().getIntExtra("show_money_max", 0);

        if (is_edit == 1) {
            id = getIntent().getIntExtra("id", 0);
            name = getIntent().getStringExtra("name");
            mobile = getIntent().getStringExtra("mobile");
            is_patient_power = getIntent().getIntExtra("is_patient_power", 0);
            is_open_power = getIntent().getIntExtra("is_open_power", 0);
            is_consult_power = getIntent().getIntExtra("is_consult_power", 0);
            is_set_power = getIntent().getIntExtra("is_set_power", 0);
            is_salary = getIntent().getIntExtra("is_salary", 0);
            money_max = getIntent().getIntExtra("money_max", 0);
            assistant_doctor_id = getIntent().getIntExtra("assistant_doctor_id", 0);
            nameEd.setText(name);
            mobileEd.setText(mobile);
            // Name and mobile are locked in edit mode, and assistant_edit does not send them.
            nameEd.setEnabled(false);
            mobileEd.setEnabled(false);
            // The button is painted active here because the text watchers are attached only after
            // setText runs, so they never react to the prefilled values.
            confirmBtn.setTextColor(Color.WHITE);
            confirmBtn.setBackgroundResource(R.drawable.bg_shape_a32125_btn);

            confirmBtn.setText("编辑并授权");

        } else {
            // A new assistant starts with every permission off, and money_max stays 0.
            is_patient_power = 0;
            is_open_power = 0;
            is_consult_power = 0;
            is_set_power = 0;
            is_salary = 0;
            confirmBtn.setText("添加并授权");
        }

        //需要来判断有哪些选项
        if (show_patient == 1) {
            AssistantShowBean mBean = new AssistantShowBean();
            mBean.setName("患者管理");
            mBean.setIs_show(is_patient_power);
            mList.add(mBean);
        }
        if (show_open_power == 1) {
            AssistantShowBean mBean = new AssistantShowBean();
            mBean.setName("处方管理");
            mBean.setIs_show(is_open_power);
            mList.add(mBean);
        }
        if (show_consult == 1) {
            AssistantShowBean mBean = new AssistantShowBean();
            mBean.setName("问诊管理");
            mBean.setIs_show(is_consult_power);
            mList.add(mBean);
        }
        if (show_set == 1) {
            AssistantShowBean mBean = new AssistantShowBean();
            mBean.setName("基本设置及其它");
            mBean.setIs_show(is_set_power);
            mList.add(mBean);
        }
        if (show_salary == 1) {
            AssistantShowBean mBean = new AssistantShowBean();
            mBean.setName("领取收益");
            mBean.setIs_show(is_salary);
            mList.add(mBean);
        }
        mAdapter.notifyDataSetChanged();

        if (TextUtils.isEmpty(notice)) {
            showNoticeTitle.setVisibility(View.GONE);
            showNoticeTxt.setVisibility(View.GONE);
        } else {
            showNoticeTitle.setVisibility(View.VISIBLE);
            showNoticeTxt.setVisibility(View.VISIBLE);
            showNoticeTxt.setText(notice);
        }
        // Only shown when enabled by the caller; a zero money_max leaves the field blank rather
        // than showing "0".
        if (show_money_max == 1) {
            moneyTxt.setVisibility(View.VISIBLE);
            moneyEd.setVisibility(View.VISIBLE);
            if (money_max > 0) {
                moneyEd.setText(money_max + "");
            }
        } else {
            moneyTxt.setVisibility(View.GONE);
            moneyEd.setVisibility(View.GONE);
        }
        nameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The active style needs a non-empty name and a mobile of exactly 11 characters; a
                // 10-character mobile such as "1380013800" keeps the button gray.
                if (s.toString().length() > 0 && mobileEd.getText().toString().length() == 11) {
                    confirmBtn.setTextColor(Color.WHITE);
                    confirmBtn.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
                } else {
                    confirmBtn.setTextColor(Color.parseColor("#FF999999"));
                    confirmBtn.setBackgroundResource(R.drawable.bg_shape_gray_25);
                }
            }
        });
        mobileEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name watcher, checked from the mobile side so that editing
                // either field updates the button.
                if (s.toString().length() == 11 && nameEd.getText().toString().length() > 0) {
                    confirmBtn.setTextColor(Color.WHITE);
                    confirmBtn.setBackgroundResource(R.drawable.bg_shape_a32125_btn);
                } else {
                    confirmBtn.setTextColor(Color.parseColor("#FF999999"));
                    confirmBtn.setBackgroundResource(R.drawable.bg_shape_gray_25);
                }

            }
        });
    }


    /**
     * Builds a two-column grid with a 20-dimension horizontal gap and no vertical gap, and wires
     * row taps to toggle permissions.
     */
    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts on an empty list, and setNewInstance at the end swaps in mList.
        mAdapter = new AssistantShowListAdapter(new ArrayList<>());
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(mAdapter);


        RecycleGridDivider divider = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_20)
                .setVerticalSpan(R.dimen.dimens_0)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler.addItemDecoration(divider);
        mAdapter.addChildClickViewIds(R.id.show_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which holds only because the adapter is
                // showing that same list.
                AssistantShowBean dataBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.show_click:
                        // Flips 0 to 1; any nonzero value becomes 0.
                        if (dataBean.getIs_show() == 0) {
                            dataBean.setIs_show(1);
                        } else {
                            dataBean.setIs_show(0);
                        }
                        // Each row is mapped back to its power field by its label, so these
                        // strings must match the ones used when the rows were built exactly.
                        if (dataBean.getName().equals("患者管理")) {
                            is_patient_power = dataBean.getIs_show();
                        }
                        if (dataBean.getName().equals("处方管理")) {
                            is_open_power = dataBean.getIs_show();
                        }
                        if (dataBean.getName().equals("问诊管理")) {
                            is_consult_power = dataBean.getIs_show();
                        }
                        if (dataBean.getName().equals("基本设置及其它")) {
                            is_set_power = dataBean.getIs_show();
                        }
                        if (dataBean.getName().equals("领取收益")) {
                            is_salary = dataBean.getIs_show();
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_assistant_add;
    }

    /**
     * Handles the back area and the confirm button.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_aa_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout://返回
                finish();
                break;
            case R.id.acty_aa_confirm://确认
                // Repeats the watchers' rule, so a tap while the button is styled gray does
                // nothing.
                if (mobileEd.getText().toString().length() == 11 && nameEd.getText().toString().length() > 0) {
                    CommonTwoPopup mCommonOnePopup = new CommonTwoPopup(mActivity, "是否确定此操作？",
                            new CommonTwoPopup.CommonTwoListener() {
                                @Override
                                public void onConfirmClick() {

                                    // Blank or non-integer input leaves money_max unchanged; in
                                    // edit mode that means it keeps the launch value.
                                    if (!TextUtils.isEmpty(moneyEd.getText().toString()) && CommonUtils.isInteger(moneyEd.getText().toString())) {
                                        money_max = Integer.parseInt(moneyEd.getText().toString());
                                    }
                                    // Add sends name and mobile; edit sends the record id and
                                    // assistant_doctor_id instead.
                                    if (is_edit == 0) {
                                        mPresenter.assistant_add(nameEd.getText().toString(), mobileEd.getText().toString(),
                                                is_patient_power, is_open_power, is_consult_power, is_set_power, is_salary, money_max);
                                    } else {
                                        //编辑并授权
                                        mPresenter.assistant_edit(id, is_patient_power, is_open_power, is_consult_power, is_set_power, is_salary, money_max, assistant_doctor_id);
                                    }
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                    // The popup closes on a back press or a tap outside, and does not shift up for
                    // the keyboard.
                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(mCommonOnePopup)
                            .show();

                }
                break;
        }
    }

    /**
     * Both success paths return the same result code, so the caller cannot tell an add from an
     * edit by the code alone.
     */
    @Override
    public void show_assistant_add_sucess(String message) {
        showToast(message);
        Intent intent = new Intent();
        setResult(Constants.RESULT_ASSISTANT_ADD, intent);
        finish();
    }

    @Override
    public void show_assistant_edit_sucess(String message) {
        showToast(message);
        Intent intent = new Intent();
        setResult(Constants.RESULT_ASSISTANT_ADD, intent);
        finish();
    }
    /**
     * Besides the base handling, closes the loading popup 500 ms later if one exists.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
