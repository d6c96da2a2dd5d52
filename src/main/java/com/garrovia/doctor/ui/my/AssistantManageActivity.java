/*
 * Shows the doctor's assistant list and leads to the screens for adding, editing, deleting and
 * transferring money to assistants. initEventAndData registers the result launcher, reads the
 * cached show_transfer flag, builds the adapter over mList and asks the presenter for the index.
 * show_assistant_index_sucess then fills mList and stores the page-wide flags, the notice and the
 * balance, which later intents carry to the child screens. A confirmed delete, a power switch and
 * a child screen returning RESULT_ASSISTANT_ADD each lead to another assistant_index call. The
 * list is fetched again from the presenter in each case rather than patched locally.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.AssistantManageContract;
import com.garrovia.doctor.core.bean.my.AssistantIndexBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.presenter.my.AssistantManagePresenter;
import com.garrovia.doctor.ui.adapter.my.AssistantListAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AssistantManageActivity extends BaseActivity<AssistantManagePresenter>
        implements AssistantManageContract.View {
    @BindView(R.id.acty_am_recycler)
    RecyclerView recycler;
    /**
     * The add, edit and transfer screens all share this launcher. Its callback in initEventAndData
     * reloads the list only for RESULT_ASSISTANT_ADD, so any other result code leaves the list as
     * it was.
     */
    private ActivityResultLauncher launcher;
    @BindView(R.id.transfer_money)
    TextView transferMoney;
    /**
     * Stays 0 unless the cache holds a value, and only the value 1 shows the transfer button.
     */
    private int show_transfer;

    /**
     * After initAdaper calls setNewInstance, this is the adapter's backing list, so row positions
     * in click callbacks index straight into it. It is cleared and refilled in place, never
     * replaced.
     */
    private List<AssistantIndexBean.AssistantIndexItemBean> mList;
    private AssistantListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_assistant_manage;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // launcher is created during setup rather than inside a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Constants.RESULT_ASSISTANT_ADD) {
                            mPresenter.assistant_index();
                        }
                    }
                });

        // The cached value is checked for null before the cast to int, because unboxing a missing
        // value would throw. With no cache entry, show_transfer stays 0 and the button is GONE.
        if (ACache.get(AssistantManageActivity.this).getAsObject(Constants.KEY_ACACHE_show_transfer) != null) {
            show_transfer = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_show_transfer);
        }
        if (show_transfer == 1) {
            transferMoney.setVisibility(View.VISIBLE);
        } else {
            transferMoney.setVisibility(View.GONE);
        }

        // The adapter and mList must exist before the index request, because the success callback
        // writes into mList and notifies mAdapter.
        initAdaper();
        mPresenter.assistant_index();
    }

    private void initAdaper() {
        mList = new ArrayList<>();
        // The adapter starts on a throwaway empty list; setNewInstance at the end swaps in mList,
        // so both share one list.
        mAdapter = new AssistantListAdapter(new ArrayList<AssistantIndexBean.AssistantIndexItemBean>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .size(DensityUtil.dp2px(1))
                        .colorResId(R.color.divider_fff4f4f4)
                        .build());

        // Only these two row views report child clicks, and the switch below handles exactly these
        // two ids.
        mAdapter.addChildClickViewIds(R.id.adapter_atl_del, R.id.adapter_atl_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position maps directly into mList because the adapter holds the same list.
                AssistantIndexBean.AssistantIndexItemBean item = mList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_atl_del: {
                        // Nothing is deleted until the popup is confirmed, and cancel does
                        // nothing. Confirm sends both the row id and the assistant doctor id, and
                        // show_assistant_del_sucess reloads the list afterwards.
                        CommonTwoPopup popup = new CommonTwoPopup(mActivity, "确认删除" + item.getName() + "助理账号吗?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.assistant_del(item.getId(), item.getAssistant_doctor_id());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity).hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(popup)
                                .show();
                        break;
                    }
                    case R.id.adapter_atl_edit: {
                        // Editing reuses the add screen with is_edit set to 1. It sends the
                        // page-wide flags from the last index response plus this row's current
                        // values so the form can be prefilled. Until the first response arrives,
                        // the flags are still 0 and notice is null.
                        Intent intent = new Intent(mActivity, AssistantAddActivity.class);
                        intent.putExtra("show_patient", show_patient);
                        intent.putExtra("show_open_power", show_open_power);
                        intent.putExtra("show_consult", show_consult);
                        intent.putExtra("show_set", show_set);
                        intent.putExtra("notice", notice);
                        intent.putExtra("show_salary", show_salary);
                        intent.putExtra("show_money_max", show_money_max);
                        intent.putExtra("is_edit", 1);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("mobile", item.getMobile());
                        intent.putExtra("is_open_power", item.getIs_open_power());
                        intent.putExtra("is_patient_power", item.getIs_patient_power());
                        intent.putExtra("is_consult_power", item.getIs_consult_power());
                        intent.putExtra("is_set_power", item.getIs_set_power());
                        intent.putExtra("is_salary", item.getIs_salary());
                        intent.putExtra("money_max", item.getMoney_max());
                        intent.putExtra("assistant_doctor_id", item.getAssistant_doctor_id());
                        launcher.launch(intent);
                        break;
                    }
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }

    /**
     * Receives clicks for the back area, the add button and the transfer button through the view
     * binding.
     */
    @OnClick({R.id.acty_left_llayout, R.id.next_step, R.id.transfer_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.next_step: {
                //添加助理
                Intent intent = new Intent(mActivity, AssistantAddActivity.class);
                intent.putExtra("show_patient", show_patient);
                intent.putExtra("show_open_power", show_open_power);
                intent.putExtra("show_consult", show_consult);
                intent.putExtra("show_set", show_set);
                intent.putExtra("notice", notice);
                intent.putExtra("show_salary", show_salary);
                intent.putExtra("show_money_max", show_money_max);
                // is_edit 0 marks a new assistant, so no row fields are sent.
                intent.putExtra("is_edit", 0);
                launcher.launch(intent);

                break;
            }
            case R.id.transfer_money: {
                // Transfer is refused while the list is empty. Otherwise only the balance from the
                // last index response is passed, and the transfer screen loads its own assistant
                // list.
                if (mList != null && mList.size() > 0) {
                    //转账
                    Intent intent = new Intent(mActivity, AssistantTransferActivity.class);
                    intent.putExtra("money", money);
                    launcher.launch(intent);
                } else {
                    showToast("暂无助理");
                }

                break;
            }
        }
    }

    /**
     * Page-wide values copied from each index response and forwarded to the add and edit screen;
     * money is the transferable balance sent to the transfer screen.
     */
    private int show_patient;
    private int show_open_power;
    private int show_consult;
    private int show_set;
    private int show_salary;
    private int show_money_max;
    private String notice;
    private float money;

    /**
     * Overwrites all page-wide values, then replaces the contents of mList and redraws. An empty
     * list from the server simply empties the view.
     */
    @Override
    public void show_assistant_index_sucess(AssistantIndexBean bean) {
        show_patient = bean.getShow_patient();
        show_open_power = bean.getShow_open_power();
        show_consult = bean.getShow_consult();
        show_set = bean.getShow_set();
        notice = bean.getNotice();
        show_salary = bean.getShow_salary();
        show_money_max = bean.getShow_money_max();

        money = bean.getMoney();

        mList.clear();
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show_assistant_del_sucess(String msg) {
        showToast(msg);
        mPresenter.assistant_index();
    }

    /**
     * A power switch changes state on the server, so the list is fetched again to show the change.
     */
    @Override
    public void show_assistant_power_switch_sucess(String msg) {
        showToast(msg);
        mPresenter.assistant_index();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
    }
}
