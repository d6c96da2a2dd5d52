/*
 * Adds or edits one quick reply. The intent supplies quick_id, classify_id and content, and a
 * quick_id of 0 means a new reply. Category names come from the presenter's classify() into
 * show_classify_success, which fills the picker's names and the matching beans in the same order
 * and shows the current category's name. Saving calls addQuick or editQuick. On success the screen
 * finishes with RESULT_OK, which makes QuickResponseActivity reload its list, while the left
 * button finishes with no result.
 */
package com.garrovia.doctor.ui.consult;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.consult.QuickResponseEditContract;
import com.garrovia.doctor.core.bean.consult.QuickClassifyBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyListBean;
import com.garrovia.doctor.custom.SinglePickerPopup;
import com.garrovia.doctor.custom.listener.SinglePickerListener;
import com.garrovia.doctor.presenter.consult.QuickResponseEditPresenter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * des 快捷回复编辑
 */
public class QuickResponseEditActivity extends BaseActivity<QuickResponseEditPresenter> implements QuickResponseEditContract.View {

    @BindView(R.id.act_qr_type_txt)
    TextView typeTxt;
    @BindView(R.id.act_qr_content)
    TextView contentTxt;
    @BindView(R.id.act_qr_num)
    TextView numTxt;
    /**
     * types and typeObjects are parallel: index i of the picker's names is the bean at index i, so
     * a picked position maps straight to a category id.
     */
    private List<String> types;
    private List<QuickClassifyListBean> typeObjects;
    private int quick_id;
    private int classify_id;
    private String content;
    @Override
    protected int getLayoutId() {
        return R.layout.act_quick_response_edit;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // Missing extras read as 0. A launch without quick_id is therefore an add, and one without
        // classify_id lets show_classify_success choose the first category.
        quick_id = getIntent().getIntExtra("quick_id", 0);
        classify_id = getIntent().getIntExtra("classify_id", 0);
        content = getIntent().getStringExtra("content");
        mPresenter.classify();
        contentTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts trimmed characters, e.g. "  hello " shows 5/500.
                numTxt.setText(editable.toString().trim().length() + "/500");
            }
        });
        // The text is set after the watcher is attached, so a prefilled reply also updates the
        // counter.
        if (!TextUtils.isEmpty(content)) {
            contentTxt.setText(content);
        }
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_qr_type_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout://返回
                finish();
                break;
            case R.id.act_qr_type_click://选择分类
                SinglePickerPopup popup = new SinglePickerPopup(mActivity);
                // The picker opens on the first name, not on the current category.
                popup.setPickerData(types);
                popup.setCurrentItem(0);
                popup.setSinglePickerListener(new SinglePickerListener() {
                    @Override
                    public void onItemSelected(int postion, String text) {
                        typeTxt.setText(text);
                        QuickClassifyListBean bean = typeObjects.get(postion);
                        // Only the category id changes here. The text box keeps what was typed,
                        // and that text is what save sends.
                        classify_id = bean.getId();
                        content="";
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.acty_right_llayout://保存
                // quick_id decides the request: 0 adds a reply under classify_id, and any other
                // value edits that reply. Either way the text is sent as shown, without trimming.
                if (quick_id == 0) {
                    mPresenter.addQuick(classify_id, contentTxt.getText().toString());
                } else {
                    mPresenter.editQuick(quick_id, classify_id, contentTxt.getText().toString());
                }
                break;
        }
    }

    @Override
    public void show_classify_success(QuickClassifyBean beans) {
        types = new ArrayList<>();
        typeObjects = new ArrayList<>();
        for (int i = 0; i < beans.getList().size(); i++) {
            QuickClassifyListBean quickClassifyListBean = beans.getList().get(i);
            types.add(quickClassifyListBean.getName());
            // Shows the passed category's name when its id is in the list; with no match the label
            // stays as it was.
            if (quickClassifyListBean.getId() == classify_id) {
                typeTxt.setText(quickClassifyListBean.getName());
            }
        }
        // Applies only when no category was passed. It takes the first category when the list is
        // not empty.
        if (classify_id == 0 && !beans.getList().isEmpty()) {
            QuickClassifyListBean quickClassifyListBean = beans.getList().get(0);
            typeTxt.setText(quickClassifyListBean.getName());
            classify_id = quickClassifyListBean.getId();
        }
        // The beans are added after the loop in the same order as the names, which keeps the two
        // lists aligned.
        typeObjects.addAll(beans.getList());
    }

    @Override
    public void show_addQuick_successs(String msg) {
        showToast(msg);
        Intent intent = new Intent();
        // RESULT_OK is what triggers the reload in the launching screen's result callback.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void show_editQuick_successs(String msg) {
        showToast(msg);
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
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
