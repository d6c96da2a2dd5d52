/*
 * Edits an existing consultation form, or saves an example form as a new one, on the same title,
 * fee, toggle and category-row layout as the add screen. initEventAndData reads the example flag
 * and consult_id from the Intent, prepares the list and asks the presenter for the details.
 * show_consultDetails_success then fills the fields, the toggle and mList. Rows change through the
 * child screens and long-press deletion, and saving checks the input before calling addConsult
 * when example is 1 or editConsult otherwise. Only a successful edit sets result code 1 before
 * finishing.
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
import com.garrovia.doctor.contract.home.ConsultationFormEditContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormDetailBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.ConsultationFormEditPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormAddAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecyclerViewUtil;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFormEditActivity extends BaseActivity<ConsultationFormEditPresenter> implements ConsultationFormEditContract.View {
    @BindView(R.id.act_cfe_title)
    EditText mContent;
    @BindView(R.id.act_cfe_title_num)
    TextView mNum;
    @BindView(R.id.act_cfe_fee)
    EditText mFee;

    @BindView(R.id.act_cfe_dec_tab)
    ImageView decTab;
    /**
     * Overwritten from is_readme once the details load, and sent as isReadme 1 or 0.
     */
    private boolean decTabOpen = false;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private RecyclerViewUtil recyclerViewUtil;
    /**
     * Shared by the adapter, the click handlers, onActivityResult and the save request. Positions
     * in this list are the row indices passed to and returned by the child screens.
     */
    private List<ConsultationFormTitleBean> mList = null;
    private ConsultationFormAddAdapter mAdapter;

    /**
     * Replaced in initEventAndData by the consult_id extra, then passed to consultDetails and
     * editConsult.
     */
    private String consult_id = "0";
    /**
     * Holds the example extra, which defaults to 0; only the value 1 changes which presenter call
     * saving makes.
     */
    private int example;
    private String title;
    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_edit;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        example = getIntent().getIntExtra("example", 0);
        consult_id = getIntent().getStringExtra("consult_id");

        initAdaper();

        // The details arrive in show_consultDetails_success, which relies on initAdaper having
        // already created mList.
        mPresenter.consultDetails(consult_id);
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts on a throwaway empty list; setNewInstance at the end of this method
        // switches it to mList.
        mAdapter = new ConsultationFormAddAdapter(new ArrayList<ConsultationFormTitleBean>());

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14.0F))
                .colorResId(R.color.transparent)
                .build());

        recyclerViewUtil = new RecyclerViewUtil(this, recycler);

        recyclerViewUtil.setOnItemClickListener(new RecyclerViewUtil.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Uses the same position-as-index scheme as the add screen, so the returned index
                // lets onActivityResult replace this row.
                ConsultationFormTitleBean bean = mList.get(position);
                Intent intent = new Intent(ConsultationFormEditActivity.this, ConsultationFormTitleClassifyEditActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("info", bean);
                startActivityForResult(intent, 0);
            }
        });

        recyclerViewUtil.setOnItemLongClickListener(new RecyclerViewUtil.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position, View view) {
                CommonTwoPopup videoXPopup = new CommonTwoPopup(mActivity, "是否确认？删除后该分类中的问题也将同步删除", new CommonTwoPopup.CommonTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        // Removes the row at the position captured at long press, then redraws the
                        // whole list.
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

        // From here on the adapter and mList are the same list, so changes to mList show after
        // notifyDataSetChanged.
        mAdapter.setNewInstance(mList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 covers both the edit and the add child screens, and resultCode is not
        // checked. An index below the list size replaces that row and any other index appends:
        // with 2 rows, index 2 adds a third.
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

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_cfe_new, R.id.act_cfe_dec_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_cfe_new:
                Intent intent = new Intent(ConsultationFormEditActivity.this, ConsultationFormTitleClassifyAddActivity.class);
                // Using the size as the index sends the returned row to the append branch.
                intent.putExtra("index", mList.size());
                startActivityForResult(intent, 0);
                break;
            case R.id.act_cfe_dec_tab:
                if (decTabOpen) {
                    decTab.setImageResource(R.mipmap.common_btn_off);
                } else {
                    decTab.setImageResource(R.mipmap.common_btn_on);
                }
                decTabOpen = !decTabOpen;
                break;
            case R.id.acty_right_llayout:
                // Saving requires a title and a whole-number fee, both non-blank after trimming.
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
                    // Decimals such as "9.9", and values past int range, fall into the catch and
                    // get the same prompt as an empty fee.
                    fee = Integer.parseInt(mFee.getText().toString().trim());
                } catch (NumberFormatException e) {
                    showToast("请输入问诊金额");
                    return;
                }
                int isReadme = decTabOpen ? 1 : 0;

                // An example form is saved as a new form instead of being edited
                if (example == 1) {
                    mPresenter.addConsult(mContent.getText().toString(), "", isReadme, fee, new Gson().toJson(mList), mList.size());
                } else {
                    // Takes the same arguments as the add path, with consult_id first. The title
                    // is sent untrimmed and the rows go as JSON with their count.
                    mPresenter.editConsult(consult_id, mContent.getText().toString(), "", isReadme, fee, new Gson().toJson(mList), mList.size());
                }

                break;
        }
    }

    @Override
    public void show_consultDetails_success(ConsultationFormDetailBean result) {
        mContent.setText(result.getTitle());
        // The initial counter uses the untrimmed title length, while later updates from the
        // watcher trim first.
        mNum.setText(result.getTitle().length() + "/10");
        // The watcher is attached after setText, so loading the title does not trigger it.
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNum.setText(s.toString().trim().length() + "/10");
            }
        });

        mFee.setText(result.getFee());

        // Only an is_readme of 1 turns the toggle on; any other value leaves it off. Both branches
        // keep decTabOpen and the image in step.
        if (result.getIs_readme() == 1) {
            decTabOpen = true;
            decTab.setImageResource(R.mipmap.common_btn_on);
        } else {
            decTabOpen = false;
            decTab.setImageResource(R.mipmap.common_btn_off);
        }

        // Loaded rows are appended to mList, which the adapter already shows.
        mList.addAll(result.getRecord());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_editConsult_success(String msg) {
        showToast(msg);

        // Result code 1 with an empty Intent tells the caller the edit succeeded; the add path
        // below finishes without a result.
        setResult(1, new Intent());
        finish();
    }

    @Override
    public void show_addConsult_success(String msg) {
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
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
