/*
 * Shows the doctor's income account. The account has a masked balance that can be revealed,
 * monthly statement entries in a list, optional sub-account totals, and entries for an explanation
 * page, withdrawal and a points center. On start it reads ids and an assistant flag from the
 * ACache store and asks the presenter for account data through one of two calls, chosen by that
 * flag. The presenter answers through show_account_success, which fills every section. The same
 * fetch repeats when the points center returns RESULT_OK. An event with code 1009 carrying a month
 * bean opens that month's detail screen.
 */
package com.garrovia.doctor.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.MyIncomeContract;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.presenter.my.MyIncomePresenter;
import com.garrovia.doctor.ui.adapter.my.MyIncomeMonthListAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益账户
 */
public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements MyIncomeContract.View {
    /**
     * Right toolbar entry; show_account_success shows it only when the response has a non-empty
     * explanation URL.
     */
    @BindView(R.id.acty_right_llayout)
    TextView right;
    @BindView(R.id.act_mi_see)
    ImageView see;
    @BindView(R.id.act_mi_money)
    TextView moneyTxt;
    @BindView(R.id.act_mi_dec)
    TextView dec;
    @BindView(R.id.act_mi_withdrawal)
    TextView withdrawal;

    @BindView(R.id.act_mi_sub_ll)
    LinearLayout subLL;
    @BindView(R.id.act_mi_sub)
    LinearLayout sub;

    @BindView(R.id.act_mi_recycler)
    RecyclerView recycler;

    @BindView(R.id.act_mi_setpass)
    TextView miSetpass;

    @BindView(R.id.act_mi_setpass_label)
    ImageView miSetpassLabel;


    private MyIncomeMonthListAdapter mAdapter;
    /**
     * Backing list given to the adapter through setNewInstance; it is refilled in place rather
     * than replaced, so the adapter keeps pointing at the same instance.
     */
    private List<AccountBean.AccountYearBean> mList = null;

    /**
     * Sub-account entries copied from the last response that had any; initSubview builds one row
     * per entry from it.
     */
    private List<AccountBean.SubListBean> subList = null;

    /**
     * Stays empty if no uid is cached; only the assistant request sends it.
     */
    private String doctor_uid = "";
    /**
     * Stays 0 when nothing is cached; both account requests send it.
     */
    private int assistant_doctor_id;
    private int doctor_id;

    /**
     * Null until the first successful response; while it is null, the reveal and withdrawal taps
     * do nothing.
     */
    private AccountBean.DoctorInfoBean doctor_info;
    /**
     * True while the balance is shown in clear; reset to false each time initEventAndData runs.
     */
    private boolean isShow;
    private String explain_url;

    /**
     * Created in initEventAndData; AndroidX requires result launchers to be registered before the
     * activity is started.
     */
    private ActivityResultLauncher launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_income;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);

        // On RESULT_OK from the points center, reloads the account with the same branch used at
        // startup, so the balance and entrances reflect changes made there; other result codes
        // leave the screen unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {


                    // A missing assistant flag falls back to the plain account request.
                    if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
                        int is_assistant = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
                        if (is_assistant == 1) {
                            mPresenter.assistant_account(assistant_doctor_id, doctor_id, doctor_uid);
                        } else {
                            mPresenter.account(assistant_doctor_id);
                        }
                    } else {
                        mPresenter.account(assistant_doctor_id);
                    }

                }
            }
        });


        // The balance always starts masked, with the matching hide icon.
        isShow = false;
        moneyTxt.setText("******");
        see.setImageResource(R.mipmap.icon_hide);
        initAdapter();

        // Created before any response can arrive, because show_account_success clears it.
        subList = new ArrayList<>();

        // A value of 1 labels the balance as points; any other value, or no cached value, labels
        // it as withdrawable cash.
        Object doctor_rmb_to_score = ACache.get(this).getAsObject(Constants.KEY_ACACHE_doctor_rmb_to_score);
        // A value of 1 labels the balance as points; any other value, or no cached value, labels
        // it as withdrawable cash.
        if (doctor_rmb_to_score != null && (int) doctor_rmb_to_score == 1) {
            dec.setText("账户可用积分");
        } else {
            dec.setText("账户可提现余额");
        }

        // The ids must be read before the request below uses them; a missing value keeps its
        // default (0 or empty). doctor_id is cached as a string and parsed, so a non-numeric value
        // throws NumberFormatException.
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
            assistant_doctor_id = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        if (ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_id) != null) {
            doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
        }
        if (ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_uid) != null) {
            doctor_uid = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_uid);
        }

        // is_assistant == 1 sends assistant_account with all three ids; any other value, or no
        // cached flag, sends account with only assistant_doctor_id.
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
            int is_assistant = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
            if (is_assistant == 1) {
                mPresenter.assistant_account(assistant_doctor_id, doctor_id, doctor_uid);
            } else {
                mPresenter.account(assistant_doctor_id);
            }
        } else {
            mPresenter.account(assistant_doctor_id);
        }


    }

    /**
     * One handler for all five clickable views, dispatched by view id.
     */
    @OnClick({R.id.acty_left_llayout, R.id.acty_right_llayout, R.id.act_mi_see, R.id.act_mi_withdrawal, R.id.act_mi_setpass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acty_right_llayout:
                // Opens the explanation page with the URL kept from the last response.
                Intent intent_data = new Intent(this, WebViewDataActivity.class);
                intent_data.putExtra("url", explain_url);
                intent_data.putExtra("name", "说明");
                startActivity(intent_data);
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_mi_see:
                // Before the first response there is nothing to reveal, so the tap is ignored and
                // isShow is not toggled.
                if (doctor_info == null) {
                    break;
                }
                // isShow holds the state before the tap: when it is false, the money is shown and
                // the flag flips to true.
                if (isShow) {
                    moneyTxt.setText("******");
                    see.setImageResource(R.mipmap.icon_hide);
                } else {
                    moneyTxt.setText(doctor_info.getMoney() + "");
                    see.setImageResource(R.mipmap.icon_view);
                }
                isShow = !isShow;
                break;
            case R.id.act_mi_withdrawal:
                if (doctor_info == null) {
                    break;
                }
                // Hands the last loaded balance to MyBalanceActivity under "money".
                Intent intent = new Intent(this, MyBalanceActivity.class);
                intent.putExtra("money", doctor_info.getMoney());
                startActivity(intent);
                break;
            case R.id.act_mi_setpass:
                Intent intent_point = new Intent(this, PointCenterActivity.class);
                // Started through launcher rather than startActivity, so the RESULT_OK callback
                // can reload the account.
                intent_point.putExtra("isInviteDoctorJoin", 1);

                launcher.launch(intent_point);
                break;
        }
    }


    //子账户相关
    private void initSubview() {
        //01 移除所有子view
        sub.removeAllViews();
        //02 加载布局文件
        for (int i = 0; i < subList.size(); i++) {
            // Rows are rebuilt from scratch after removeAllViews, so a shorter new list leaves no
            // stale rows.
            AccountBean.SubListBean bean = subList.get(i);
            // Inflated with a null parent, so the row's XML root layout params are dropped and the
            // params built below apply instead.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.adpter_mi_sub, null);

            TextView sub_num = view.findViewById(R.id.sub_num);
            TextView sub_name = view.findViewById(R.id.sub_name);
            sub_num.setText(bean.getMoney());
            sub_name.setText(bean.getTitle());

            View sub_line = view.findViewById(R.id.sub_line);

            // The divider is hidden only on the last row; for example, three entries show dividers
            // after the first two.
            if (i == subList.size() - 1) {
                sub_line.setVisibility(View.GONE);
            } else {
                sub_line.setVisibility(View.VISIBLE);
            }

            // Weight 1 on every row makes the rows share the container's space equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

            sub.addView(view,  params);
        }
    }


    //账户流水
    private void initAdapter() {
        // The adapter is built on a throwaway list and then switched to mList. Later clear/addAll
        // on mList followed by notifyDataSetChanged then updates the list.
        mList = new ArrayList<>();
        mAdapter = new MyIncomeMonthListAdapter(new ArrayList<>());

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);

        // A transparent 12dp divider works as spacing between items.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(12)).colorResId(R.color.transparent).build());

        mAdapter.setNewInstance(mList);
    }

    @Override
    public void show_account_success(AccountBean bean) {
        // A null or empty URL hides the explanation entry.
        explain_url = bean.getExplain_url();
        if (TextUtils.isEmpty(explain_url)) {
            right.setVisibility(View.GONE);
        } else {
            right.setVisibility(View.VISIBLE);
        }

        // The withdrawal button is shown only when btn_tx_show is 1.
        if (bean.getBtn_tx_show() == 1) {
            withdrawal.setVisibility(View.VISIBLE);
        } else {
            withdrawal.setVisibility(View.GONE);
        }


        // Keeps the user's masked or revealed choice across reloads. If the balance was revealed
        // before the points center returned, the new amount appears directly.
        doctor_info = bean.getDoctor_info();
        if (isShow) {
            moneyTxt.setText(doctor_info.getMoney() + "");
            see.setImageResource(R.mipmap.icon_view);
        } else {
            moneyTxt.setText("******");
            see.setImageResource(R.mipmap.icon_hide);
        }

        //流水
        mList.clear();
        // Replaces the statement entries in the same list instance the adapter holds.
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();

        //子账户
        List<AccountBean.SubListBean> sub_list = bean.getSub_list();
        // A null or empty sub_list hides the whole sub-account block; subList keeps its old
        // entries in that case but is not redrawn.
        if (sub_list != null && sub_list.size() > 0) {
            subLL.setVisibility(View.VISIBLE);
            subList.clear();
            subList.addAll(sub_list);
            initSubview();
        } else {
            subLL.setVisibility(View.GONE);
        }

        // The points entrance is hidden only when score_entrance_show is 0; any other value shows
        // it.
        if (bean.getScore_entrance_show() == 0) {
            miSetpass.setVisibility(View.GONE);
            miSetpassLabel.setVisibility(View.GONE);
        } else {
            miSetpass.setVisibility(View.VISIBLE);
            miSetpassLabel.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show_checkAccountPassword_success(String password) {
        // Shows the string from the presenter as a toast.
        showToast(password);
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses any loading popup before the base error handling, so it does not stay on
        // screen.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        //查看所选月份的明细
        if (msg.getCode() == 1009) {
            // The event data is cast to AccountMonthBean; its create_ym and title become the
            // extras that MyIncomeMonthDetailActivity reads.
            AccountBean.AccountMonthBean data = (AccountBean.AccountMonthBean) msg.getData();
            Intent intent = new Intent(this, MyIncomeMonthDetailActivity.class);
            intent.putExtra("create_ym", data.getCreate_ym());
            intent.putExtra("title", data.getTitle());

            startActivity(intent);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the EventBus registration made in initEventAndData.
        EventBusUtils.unregister(this);
    }
}
