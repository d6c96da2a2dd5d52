/*
 * Edits a list of treated symptoms held as plain strings. The list arrives as a JSON string array
 * in "treat_symptoms", is decoded into mList and shown in a RecyclerView. Entries are added and
 * edited through PrescriptionAddMainPopup and deleted at once with a tap. The popup returns a
 * position with the text: -1 means append, and any other value replaces that index. Confirm, the
 * toolbar back control and the hardware back key all return the list with RESULT_ADD_MAIN, so
 * edits are kept whichever way the screen is left. An empty list is encoded as an empty string
 * rather than "[]".
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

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
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionAddMainContract;
import com.garrovia.doctor.custom.PrescriptionAddMainExamplePopup;
import com.garrovia.doctor.custom.PrescriptionAddMainPopup;
import com.garrovia.doctor.presenter.home.PrescriptionAddMainPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionAddMainAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 主治症状的新增、编辑与删除
 */
public class PrescriptionAddMainActivity extends BaseActivity<PrescriptionAddMainPresenter> implements PrescriptionAddMainContract.View {
    @BindView(R.id.act_pam_recycler)
    RecyclerView recycler;
    //用于显示的内容
    private List<String> mList = null;
    //适配器
    private PrescriptionAddMainAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription_add_main;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        mList = new ArrayList<>();
        //上个页面传入的主治症状
        String strMain = getIntent().getStringExtra("treat_symptoms");
        // A missing or empty extra skips decoding and leaves mList empty; this matches the empty
        // string this screen returns for an empty list.
        if (!TextUtils.isEmpty(strMain)){
            List<String> allList = (List<String>) new Gson().fromJson(strMain, new TypeToken<List<String>>() {
            }.getType());
            mList.addAll(allList);
        }

        // Must follow the decode, since initAdapter hands mList to the adapter as its last step.
        initAdapter();
    }

    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_pam_confirm, R.id.act_pam_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_pam_see://查看例子
                PrescriptionAddMainExamplePopup examplePopup = new PrescriptionAddMainExamplePopup(mActivity);
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(examplePopup).show();
                break;
            case R.id.act_pam_confirm://完成
                Intent intent = new Intent();
                // For example, ["a","b"] is sent as that JSON text, while an empty list is sent as
                // "".
                intent.putExtra("treat_symptoms", mList.size() > 0 ? new Gson().toJson(mList) : "");
                setResult(Constants.RESULT_ADD_MAIN, intent);
                finish();
                break;
            case R.id.acty_right_llayout://新增
                // Position -1 with empty text marks a new entry, so the listener below takes the
                // append branch.
                PrescriptionAddMainPopup addPopup = new PrescriptionAddMainPopup(mActivity, -1, "", new PrescriptionAddMainPopup.PrescriptionAddMainListener() {
                    @Override
                    public void onConfirmClick(String input, int pos) {
                        // The same listener shape serves add and edit; pos tells which case the
                        // popup is returning.
                        if (pos == -1) {
                            mList.add(input);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mList.set(pos, input);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .moveUpToKeyboard(true)
                        .asCustom(addPopup)
                        .show();
                break;
            case R.id.acty_left_llayout:
                // Reuses the intent variable declared in the confirm case, since both cases share
                // the switch's scope. The result is the same as confirm's.
                intent = new Intent();
                intent.putExtra("treat_symptoms", mList.size() > 0 ? new Gson().toJson(mList) : "");
                setResult(Constants.RESULT_ADD_MAIN, intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new PrescriptionAddMainAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // A 1dp light grey divider is drawn between rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4).build());

        // Only taps on the delete and edit icons reach the listener below.
        mAdapter.addChildClickViewIds(R.id.adapter_pam_del, R.id.adapter_pam_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_pam_del://删除
                        // Deletes immediately with no confirmation popup, then refreshes the list.
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();

                        break;
                    case R.id.adapter_pam_edit://编辑
                        // The current text prefills the popup, and position is handed over so it
                        // comes back as pos and takes the replace branch.
                        String title = mList.get(position);
                        PrescriptionAddMainPopup editPopup = new PrescriptionAddMainPopup(mActivity, position, title, new PrescriptionAddMainPopup.PrescriptionAddMainListener() {
                            @Override
                            public void onConfirmClick(String input, int pos) {
                                if (pos == -1) {
                                    mList.add(input);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mList.set(pos, input);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity)
                                .isDestroyOnDismiss(true)
                                .moveUpToKeyboard(true)
                                .asCustom(editPopup)
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });
        // From here the adapter shows mList, and every callback edits mList and then calls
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

    /**
     * The hardware back key returns the list the same way as confirm. Returning true consumes the
     * event, so the default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent();
            intent.putExtra("treat_symptoms", mList.size() > 0 ? new Gson().toJson(mList) : "");
            setResult(Constants.RESULT_ADD_MAIN, intent);
            finish();

            return true;
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, matching the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
