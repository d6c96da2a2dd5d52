/*
 * Lets the user build a new consultation form from a title with a live length counter out of 10, a
 * fee, an on/off toggle and a list of category rows. The row list mList is the shared state that
 * ties the screen together. The presenter's initialConsult fills it through
 * show_initialConsult_success, the two child screens started with request code 0 add or replace
 * rows through onActivityResult, and a long press removes a row. Saving checks the title and fee,
 * then passes the fields, the toggle as 1 or 0 and the rows as JSON to addConsult, and
 * show_addConsult_success closes the screen. EventBus registration lasts from initEventAndData to
 * onDestroy.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormAddContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.ConsultationFormAddPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormAddAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View, so the presenter reports its results back through the show_*
 * methods below.
 */
public class ConsultationFormAddActivity extends BaseActivity<ConsultationFormAddPresenter> implements ConsultationFormAddContract.View {
    @BindView(R.id.act_cfa_title)
    EditText mContent;
    @BindView(R.id.act_cfa_title_num)
    TextView mNum;
    @BindView(R.id.act_cfa_fee)
    EditText mFee;

    @BindView(R.id.act_cfa_dec_tab)
    ImageView decTab;
    /**
     * Tracks the toggle state. onViewClicked switches the image together with it, and saving sends
     * it as isReadme, 1 when on and 0 when off.
     */
    private boolean decTabOpen = false;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * Rows are addressed by list position throughout: the click handlers, the index extra sent to
     * child screens and the index they return all refer to positions in this list.
     */
    private List<ConsultationFormTitleBean> mList = null;
    private ConsultationFormAddAdapter mAdapter;

    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_add;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        title = getIntent().getStringExtra("title");
        mContent.setText(title);
        // The counter shows the trimmed length, so a title of "  Fever  " displays 5/10.
        mNum.setText(title.trim().length() + "/10");
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit, with the same trimming as the initial count.
                mNum.setText(s.toString().trim().length() + "/10");
            }
        });

        initAdaper();

        // Called after initAdaper so that mList exists when the loaded rows arrive in
        // show_initialConsult_success.
        mPresenter.initialConsult();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter is backed by mList from the start, so rows added before
        // show_initialConsult_success are shown too.
        mAdapter = new ConsultationFormAddAdapter(mList);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        // A transparent 14dp divider only adds spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14.0F))
                .colorResId(R.color.transparent)
                .build());

        recyclerViewUtil = new RecyclerViewUtil(this, recycler);

        recyclerViewUtil.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The position is sent as the index extra so the edit screen can return it, and
                // onActivityResult then overwrites the same row.
                ConsultationFormTitleBean bean = mList.get(position);
                Intent intent = new Intent(ConsultationFormAddActivity.this, ConsultationFormTitleClassifyEditActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("info", bean);
                startActivityForResult(intent, 0);
            }
        });

        recyclerViewUtil.setOnItemLongClickListener(new RecyclerViewUtil.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position, View view) {
                // The prompt asks for confirmation and warns that deleting a category also deletes
                // the questions in it.
                CommonTwoPopup videoXPopup = new CommonTwoPopup(mActivity, "是否确认？删除后该分类中的问题也将同步删除", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // Removes the row at the position captured when the long press happened;
                        // the rows after it each move up by one.
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(videoXPopup)
                        .show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both child screens use request code 0, and resultCode is not checked, so any returned
        // Intent is applied. The returned index picks the case: with 3 rows, index 1 replaces the
        // second row, while index 3, as sent to the add screen, appends a fourth. A missing index
        // extra counts as 0.
        if (requestCode == 0 && data != null) {
            int index = data.getIntExtra("index", 0);
            ConsultationFormTitleBean bean = (ConsultationFormTitleBean) data.getSerializableExtra("item");
            if (index < mList.size()) {
                mList.set(index, bean);
            } else {
                mList.add(bean);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout,R.id.act_cfa_new, R.id.act_cfa_dec_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_cfa_new:
                Intent intent = new Intent(ConsultationFormAddActivity.this, ConsultationFormTitleClassifyAddActivity.class);
                // Passing the current size as the index makes the returned row land in the append
                // branch of onActivityResult.
                intent.putExtra("index",mList.size());
                startActivityForResult(intent, 0);
                break;
            case R.id.act_cfa_dec_tab:
                if (decTabOpen) {
                    decTab.setImageResource(R.mipmap.common_btn_off);
                } else {
                    decTab.setImageResource(R.mipmap.common_btn_on);
                }
                decTabOpen = !decTabOpen;
                break;
            case R.id.acty_right_llayout:
                // Saving requires a title that is non-blank after trimming and a whole-number fee.
                if (TextUtils.isEmpty(mContent.getText().toString().trim())) {
                    showToast("请填写标题");
                    return;
                }

                if (TextUtils.isEmpty(mFee.getText().toString().trim())) {
                    showToast("请输入问诊金额");
                    return;
                }

                int fee;
                try {
                    // Input such as "12.5", or a number beyond int range, fails to parse and gets
                    // the same prompt as an empty fee.
                    fee = Integer.parseInt(mFee.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showToast("请输入问诊金额");
                    return;
                }
                int isReadme = decTabOpen ? 1 : 0;

                // The title is sent untrimmed and the second argument is always an empty string.
                // The row list goes as JSON together with its count.
                mPresenter.addConsult(mContent.getText().toString(), "", isReadme, fee, new Gson().toJson(mList), mList.size());
                break;
        }
    }

    @Override
    public void show_initialConsult_success(List<ConsultationFormTitleBean> result) {
        // Loaded rows are appended after any rows already in mList, and the adapter is pointed at
        // that same list before it refreshes.
        mList.addAll(result);
        mAdapter.setNewInstance(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_addConsult_success(String msg) {
        // Finishes without setting a result for the caller.
        showToast(msg);

        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made at the start of initEventAndData.
        EventBusUtils.unregister(this);
    }
}
