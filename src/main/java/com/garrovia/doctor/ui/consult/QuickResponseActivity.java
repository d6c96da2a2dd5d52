/*
 * Shows quick replies in two linked lists: categories in one and the replies of the selected
 * category in the other, with delete, edit and add actions. Data flows through the presenter.
 * classify() leads to show_classify_success, which selects the first category and asks for its
 * replies, and show_getQuickList_success then fills the shared reply list. n_classify_id holds the
 * selected category and is reused whenever the list must reload, after a delete or after the edit
 * screen reports RESULT_OK. Leaving through the left button or the back key returns
 * Constants.RESULT_QUICK_REPONSE to the caller.
 */
package com.garrovia.doctor.ui.consult;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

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
import com.garrovia.doctor.contract.consult.QuickResponseContract;
import com.garrovia.doctor.core.bean.consult.QuickAnswerBean;
import com.garrovia.doctor.core.bean.consult.QuickAnswerListBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyListBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.consult.QuickResponsePresenter;
import com.garrovia.doctor.ui.adapter.consult.QuickAnswerEditAdapter;
import com.garrovia.doctor.ui.adapter.consult.QuickTypeAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:快捷回复
 */
public class QuickResponseActivity extends BaseActivity<QuickResponsePresenter> implements QuickResponseContract.View {
    @BindView(R.id.type_recycler)
    RecyclerView typeRecycler;
    @BindView(R.id.item_recycler)
    RecyclerView itemRecycler;

    private QuickTypeAdapter mQuickTypeAdapter;
    private QuickAnswerEditAdapter mQuickAnswerAdapter;

    /**
     * The launcher is used for both add and edit. Its callback reloads the current category only
     * when the edit screen finished with RESULT_OK, so backing out of that screen changes nothing.
     */
    private ActivityResultLauncher launcher;

    private List<QuickClassifyListBean> mTypeList = null;
    private List<QuickAnswerListBean> mItemList = null;
    /**
     * Id of the selected category. It stays 0 until the category list arrives, and
     * QuickResponseEditActivity treats 0 as no category given.
     */
    private int n_classify_id;
    @Override
    protected int getLayoutId() {
        return R.layout.act_quick_response;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created here during setup and not at click time.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    mPresenter.getQuickList(n_classify_id);
                }
            }
        });
        initTypeAdaper();
        initItemAdapter();
        // Only the categories are requested here; the reply list loads once show_classify_success
        // has picked a category.
        mPresenter.classify();
    }

    //初始化分类
    private void initTypeAdaper() {
        mQuickTypeAdapter = new QuickTypeAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this));
        typeRecycler.setAdapter(mQuickTypeAdapter);
        mQuickTypeAdapter.addChildClickViewIds(R.id.qt_adpter_bg);
        mQuickTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter gets the tapped position so it can mark that row as selected. The
                // category id is saved before the request, so later reloads target the same
                // category.
                mQuickTypeAdapter.setPosition(position);
                QuickClassifyListBean bean = mTypeList.get(position);
                n_classify_id=bean.getId();
                mPresenter.getQuickList(bean.getId());

            }
        });
    }

    //初始化分类后面的快捷回复
    private void initItemAdapter() {
        mQuickAnswerAdapter = new QuickAnswerEditAdapter(new ArrayList<>());
        itemRecycler.setLayoutManager(new LinearLayoutManager(this));
        itemRecycler.setAdapter(mQuickAnswerAdapter);
        mQuickAnswerAdapter.addChildClickViewIds(R.id.qae_adpter_edit, R.id.qae_adpter_delete);
        mQuickAnswerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mItemList directly. This works because that same list
                // object is the adapter's data, as set at the end of this method.
                QuickAnswerListBean item = mItemList.get(position);
                switch (view.getId()){
                    case R.id.qae_adpter_delete://删除
                        CommonTwoPopup popup = new CommonTwoPopup(mActivity, "是否确认删除", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                               // Deletion runs only after confirmation. The result arrives in
                               // show_deleteQuick_success, which reloads the list.
                               mPresenter.deleteQuick(item.getQuick_id());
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
                    case R.id.qae_adpter_edit://编辑
                        Intent intent = new Intent(QuickResponseActivity.this, QuickResponseEditActivity.class);
                        intent.putExtra("quick_id",item.getQuick_id());
                        intent.putExtra("classify_id",item.getClassify_id());
                        intent.putExtra("content",item.getContent());
                        // The edit screen gets the reply's id, category and text. A nonzero
                        // quick_id is what makes that screen edit instead of add.
                        launcher.launch(intent);
                        break;
                }
            }
        });

        // setNewInstance hands this exact list to the adapter, so later code changes its contents
        // in place and never replaces it.
        mItemList = new ArrayList<>();
        mQuickAnswerAdapter.setNewInstance(mItemList);
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                Intent intent = new Intent();
                // The intent is empty and carries only the custom result code, so the caller
                // receives the code but no extras.
                setResult(Constants.RESULT_QUICK_REPONSE, intent);
                finish();
                break;
            case R.id.acty_right_llayout:///添加快捷回复
                Intent intent1 = new Intent(this, QuickResponseEditActivity.class);
                // No quick_id is passed, so the edit screen reads 0 and adds a new reply in this
                // category.
                intent1.putExtra("classify_id",n_classify_id);
                launcher.launch(intent1);
                break;
        }
    }

    @Override
    public void show_classify_success(QuickClassifyBean beans) {
        mTypeList = new ArrayList<>();
        mTypeList.addAll(beans.getList());
        mQuickTypeAdapter.setNewInstance(mTypeList);
        // The first category is selected and loaded by default. For example, with categories [A,
        // B] the replies of A show first.
        mQuickTypeAdapter.setPosition(0);
        QuickClassifyListBean bean = mTypeList.get(0);
        n_classify_id=bean.getId();
        mPresenter.getQuickList(bean.getId());
    }

    @Override
    public void show_getQuickList_success(QuickAnswerBean bean) {
        // Clearing and refilling the shared list and then notifying refreshes the adapter without
        // handing it a new list.
        mItemList.clear();
        mItemList.addAll(bean.getList());
        mQuickAnswerAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_deleteQuick_success(String msg) {
        showToast(msg);
        mPresenter.getQuickList(n_classify_id);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Any loading popup shown for the request is dismissed before the base class reports the
        // error.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so it returns the same result as the left button instead
        // of the default cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(Constants.RESULT_QUICK_REPONSE, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
