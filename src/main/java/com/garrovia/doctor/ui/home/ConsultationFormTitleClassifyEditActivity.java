/*
 * Lets the user edit one consultation-form category, meaning its title and an ordered list of
 * question items, and hands the edited category back to the screen that opened it.
 * initEventAndData reads the category from the launching intent, copies its items into mList and
 * sets up the title counter. initAdaper then shows mList, where row buttons open an item editor,
 * delete after confirmation, or reorder items in place. One launcher collects results from the
 * add, import and item-edit screens and merges them into mList, and the right toolbar button
 * validates and returns the result.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.ConsultationFormTitleClassifyEditContract;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleBean;
import com.garrovia.doctor.core.bean.home.ConsultationFormTitleItemBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.ConsultationFormTitleClassifyEditPresenter;
import com.garrovia.doctor.ui.adapter.home.ConsultationFormTitleClassifyEditAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConsultationFormTitleClassifyEditActivity extends BaseActivity<ConsultationFormTitleClassifyEditPresenter> implements ConsultationFormTitleClassifyEditContract.View {
    @BindView(R.id.act_cftce_title)
    EditText mContent;
    @BindView(R.id.act_cftce_title_num)
    TextView mNum;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Position received in the launching intent, returned unchanged on save.
     */
    private int index;
    /**
     * Category being edited; supplies the starting title and items, and its id on save.
     */
    private ConsultationFormTitleBean info;
    /**
     * Working list of items: the adapter shows it and row-click positions index into it, so each
     * change is followed by notifyDataSetChanged.
     */
    private List<ConsultationFormTitleItemBean> mList = null;
    private ConsultationFormTitleClassifyEditAdapter mAdapter;
    /**
     * Shared by the add, import and item-edit launches; the callback tells their results apart by
     * result code.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected void initEventAndData() {
        // Unregistered in onDestroy, so the two calls stay paired.
        EventBusUtils.register(this);

        // registerForActivityResult must be called before the activity is started, which is why
        // this sits in initialization and not in a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Add result: the single item in the "item" extra is appended at the end.
                if (result.getResultCode() == Constants.RESULT_CONSULTATION_FORM_TITLE_ADD) {
                    if (result.getData() != null) {
                        ConsultationFormTitleItemBean item = (ConsultationFormTitleItemBean) result.getData().getSerializableExtra("item");

                        mList.add(item);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Edit result: replaces the item at the returned index; if the extra is missing
                // the index defaults to 0, so the first item is replaced.
                if (result.getResultCode() == Constants.RESULT_CONSULTATION_FORM_TITLE_EDIT) {
                    if (result.getData() != null) {
                        int index = result.getData().getIntExtra("index", 0);
                        ConsultationFormTitleItemBean item = (ConsultationFormTitleItemBean) result.getData().getSerializableExtra("item");

                        mList.set(index, item);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Import result: items arrive as separate extras "item0" to "item{count-1}"; with
                // count 3 it appends item0, item1 and item2 in that order, and with count 0 it
                // adds nothing.
                if (result.getResultCode() == Constants.RESULT_CONSULTATION_FORM_TITLE_IMPORT) {
                    if (result.getData() != null) {
                        int count = result.getData().getIntExtra("count", 0);
                        for (int i = 0; i < count; i++) {
                            ConsultationFormTitleItemBean item = (ConsultationFormTitleItemBean) result.getData().getSerializableExtra("item" + i);

                            mList.add(item);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        index = getIntent().getIntExtra("index", 0);
        info = (ConsultationFormTitleBean) getIntent().getSerializableExtra("info");
        // A new list, so removals and reordering change only mList and not the list object held by
        // info.
        mList = new ArrayList<>();
        mList.addAll(info.getList());

        String title = info.getTitle();
        mContent.setText(title);
        // Shows the trimmed length over 10; " ab " shows "2/10". The counter only displays the
        // count, and this class does not cut the text.
        mNum.setText(title.trim().length() + "/10");
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed after every edit with the same trimmed rule.
                mNum.setText(editable.toString().trim().length() + "/10");
            }
        });

        initAdaper();
    }

    private void initAdaper() {
        // Starts empty; mList is handed over at the end of this method, after the click listeners
        // are set.
        mAdapter = new ConsultationFormTitleClassifyEditAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // Transparent 14dp dividers serve only as spacing between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(14))
                .colorResId(R.color.transparent)
                .build());
        // Only taps on these six child views reach the listener below.
        mAdapter.addChildClickViewIds(
                R.id.cftce_click,
                R.id.cftce_delete,
                R.id.cftce_move_up,
                R.id.cftce_move_down,
                R.id.cftce_top,
                R.id.cftce_down
        );
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, because mList is the list given to the
                // adapter.
                ConsultationFormTitleItemBean bean = mList.get(position);

                switch (view.getId()) {
                    //编辑
                    case R.id.cftce_click:
                        // Passes the position along so the edit result can replace the item at
                        // that same index.
                        Intent intent1 = new Intent(ConsultationFormTitleClassifyEditActivity.this, ConsultationFormTitleEditActivity.class);

                        intent1.putExtra("index", position);
                        intent1.putExtra("item", bean);

                        launcher.launch(intent1);
                        break;
                    //删除
                    case R.id.cftce_delete:
                        // Removal waits for confirmation; the position captured at tap time is the
                        // one removed.
                        CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确认删除?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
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
                                .asCustom(popup)
                                .show();

                        break;
                    //上移
                    case R.id.cftce_move_up:
                        // Swaps with the row above; in [A,B,C], moving C up (position 2) gives
                        // [A,C,B].
                        Collections.swap(mList, position - 1, position);
                        mAdapter.notifyDataSetChanged();
                        break;
                    //下移
                    case R.id.cftce_move_down:
                        // Swaps with the row below; in [A,B,C], moving A down (position 0) gives
                        // [B,A,C].
                        Collections.swap(mList, position, position + 1);
                        mAdapter.notifyDataSetChanged();
                        break;
                    //置顶
                    case R.id.cftce_top:
                        // bean was read before removal, so reinserting it at 0 moves it to the
                        // top; in [A,B,C], C becomes [C,A,B].
                        mList.remove(position);
                        mList.add(0, bean);
                        mAdapter.notifyDataSetChanged();
                        break;
                    //置底
                    case R.id.cftce_down:
                        // Same remove-then-insert, but appended; in [A,B,C], A becomes [B,C,A].
                        mList.remove(position);
                        mList.add(bean);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Hands mList to the adapter, so later changes to mList show up after
        // notifyDataSetChanged.
        mAdapter.setNewInstance(mList);
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_consultation_form_title_classify_edit;
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_cftce_new, R.id.act_cftce_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.acty_right_llayout:
                // Trimmed before the check, so a title of only spaces is rejected as empty.
                String title = mContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast("标题不能为空");
                    return;
                }
                // At least one question item is required to save.
                if (mList == null || mList.size() == 0) {
                    showToast("问诊问题不能为空");
                    return;
                }

                // A fresh bean with the edited title, the working list and the original id; other
                // fields of info are not carried over.
                ConsultationFormTitleBean bean = new ConsultationFormTitleBean();
                bean.setTitle(title);
                bean.setList(mList);
                bean.setId(info.getId());

                Intent intent = new Intent();
                intent.putExtra("index", index);
                intent.putExtra("item", bean);

                // Returns result code 0 with the received index and the new bean.
                setResult(0, intent);
                finish();
                break;
            case R.id.act_cftce_new:
                // The new item comes back through the launcher's add branch.
                Intent intent1 = new Intent(this, ConsultationFormTitleAddActivity.class);
                launcher.launch(intent1);
                break;
            case R.id.act_cftce_import:
                // The chosen items come back through the launcher's import branch.
                Intent intent2 = new Intent(this, ConsultationFormTitleLibraryActivity.class);
                launcher.launch(intent2);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes any open loading popup before the base class reports the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
