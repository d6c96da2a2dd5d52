/*
 * Lets the user build a list of purchase contraindications held as plain strings. The list arrives
 * as a JSON string array in the "taboo_str" extra and is decoded into mList. It is shown in a
 * RecyclerView and changed through an input popup for add and edit and a confirm popup for delete.
 * mList is the one piece of state these callbacks change, and each change is followed by
 * notifyDataSetChanged. Adding and deleting also re-run the switch between the empty view and the
 * list. Confirm encodes the list back to JSON under the same key and returns it with
 * RESULT_PRESCRIPTION_ADD_CONTRAINDICATIONS, while the back control finishes without setting a
 * result.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddQuestionContract;
import com.garrovia.doctor.custom.AssetsLongImagePopup;
import com.garrovia.doctor.custom.CommonInputPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddQuestionPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionAddContraindicationsAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 购药禁忌的新增、编辑与删除
 */
public class PrescriptionAddContraindicationsActivity extends BaseActivity<PrescriptionAddQuestionPresenter> implements PrescriptionAddQuestionContract.View {
    /**
     * When mList is empty, ll_empty is shown and both recycler and ll_add are hidden; otherwise
     * the reverse holds.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空布局
    @BindView(R.id.act_paq_recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;//新增
    //用于显示的内容
    private List<String> mList = null;
    //适配器
    private PrescriptionAddContraindicationsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_add_contraindications;
    }

    /**
     * Supplies no toolbar view; the back control acty_left_llayout is handled in onViewClicked
     * instead.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);

        mList = new ArrayList<>();
        //上个页面传入的购药禁忌
        String strContraindications = getIntent().getStringExtra("taboo_str");
        List<String> allList = (List<String>) new Gson().fromJson(strContraindications, new TypeToken<List<String>>() {
        }.getType());
        if (allList != null && allList.size() > 0) {
            mList.addAll(allList);
        }
        // Must run after mList is filled, because initAdapter hands mList to the adapter as its
        // last step.
        initAdapter();

        if (mList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            ll_add.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The five ids here are wired to this method by the view binding; ll_add and tv_add lead to
     * the same add popup.
     */
    @OnClick({R.id.acty_left_llayout, R.id.ll_add, R.id.tv_add, R.id.act_bw_confirm, R.id.tv_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see://查看例子
                // Shows the example image read from the assets file "taboo.png".
                new XPopup.Builder(mActivity).asCustom(new AssetsLongImagePopup(mActivity, "taboo.png")).show();
                break;
            case R.id.act_bw_confirm://完成
                // An empty list is refused with a toast and the screen stays open, so this path
                // never returns an empty JSON array.
                if (mList.size() == 0) {
                    CommonUtils.showMessage(MyApplication.getInstance(), "无内容");
                } else {
                    Intent intent = new Intent();
                    // The result uses the same key and JSON form as the input, for example
                    // ["a","b"], so the caller can pass it back in unchanged next time.
                    intent.putExtra("taboo_str", new Gson().toJson(mList));
                    setResult(Constants.RESULT_PRESCRIPTION_ADD_CONTRAINDICATIONS, intent);
                    finish();
                }
                break;
            case R.id.ll_add://新增
            case R.id.tv_add:
                CommonInputPopup editPopup = new CommonInputPopup(mActivity, "添加购药禁忌", new CommonInputPopup.CommonInputListener() {
                    @Override
                    public void onConfirmClick(String input) {
                        // The input is appended as given; this callback does not check for blank
                        // text or duplicates.
                        mList.add(input);
                        mAdapter.notifyDataSetChanged();
                        // After the first entry is added, this switches the screen from the empty
                        // view to the list.
                        if (mList.size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.GONE);
                            ll_add.setVisibility(View.GONE);
                        } else {
                            ll_empty.setVisibility(View.GONE);
                            recycler.setVisibility(View.VISIBLE);
                            ll_add.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(editPopup)
                        .show();
                break;
            // Finishes without setResult, so the caller gets Android's default cancelled result
            // and any edits made here are dropped.
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        // The adapter starts on an empty list; mList is attached only at the end of this method,
        // after the click listener is set.
        mAdapter = new PrescriptionAddContraindicationsAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // A 15dp transparent divider serves as spacing between the cards.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent).build());
        // Only taps on these two child ids reach the listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before the switch so the edit popup can open prefilled with the current
                // text.
                String title = mList.get(position);
                switch (view.getId()) {
                    case R.id.iv_delete://删除
                        CommonTwoPopup deletePopup = new CommonTwoPopup(mActivity,"是否确定删除？", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // Removes the entry at the position captured when the delete icon
                                // was tapped.
                                mList.remove(position);
                                mAdapter.notifyDataSetChanged();

                                // Deleting the last entry returns the screen to the empty view and
                                // hides ll_add.
                                if (mList.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    recycler.setVisibility(View.GONE);
                                    ll_add.setVisibility(View.GONE);
                                } else {
                                    ll_empty.setVisibility(View.GONE);
                                    recycler.setVisibility(View.VISIBLE);
                                    ll_add.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true).moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(deletePopup)
                                .show();
                        break;
                    case R.id.iv_edit:
                        // Same popup as add, but prefilled with title; confirming replaces the
                        // entry in place.
                        CommonInputPopup editPopup = new CommonInputPopup(mActivity, "添加购药禁忌", title, new CommonInputPopup.CommonInputListener() {
                            @Override
                            public void onConfirmClick(String input) {
                                // The list size does not change here, so the empty/list visibility
                                // is left as it is.
                                mList.set(position, input);

                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(editPopup)
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });
        // From here the adapter shows mList, and the callbacks above edit mList and then call
        // notifyDataSetChanged.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Closes the inherited loading popup, if any, before the base class shows the message.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, matching the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
