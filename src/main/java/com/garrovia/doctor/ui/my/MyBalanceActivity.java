/*
 * Shows a doctor's account balance and account log list, keeping the amount masked until the eye
 * icon is tapped. It also decides whether withdrawal is allowed from a cached signing flag.
 * initEventAndData reads ids from ACache and requests the log and the balance through the
 * presenter, using the assistant_* calls when the cached is_assistant value is 1. Depending on the
 * cached show_sign value, it then refreshes either the sign status or the doctor info. Presenter
 * callbacks fill the list, store the amount and write back the is_sign flag that the withdrawal
 * click reads. Results from the sign and withdrawal screens re-run the same requests through one
 * launcher.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.garrovia.doctor.contract.my.MyBalanceContract;
import com.garrovia.doctor.core.bean.my.AccountBean;
import com.garrovia.doctor.core.bean.my.AccountLogBean;
import com.garrovia.doctor.core.bean.my.DoctorInfoBean;
import com.garrovia.doctor.core.bean.my.WalletSignStatusBean;
import com.garrovia.doctor.presenter.my.MyBalancePresenter;
import com.garrovia.doctor.ui.adapter.my.AccountLogAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ACacheUtil;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.LogHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View {

    @BindView(R.id.act_mb_recycler)
    RecyclerView recycler;
    /**
     * Last balance received in show_account_success. It stays 0 until that callback arrives, so a
     * withdrawal opened earlier receives 0.
     */
    private float money;
    /**
     * Both ids stay 0 when their cache keys are absent, and 0 is then sent in the presenter
     * requests.
     */
    private int assistant_doctor_id,doctor_id;
    private String doctor_uid = "";
    private AccountLogAdapter mAdapter;
    /**
     * Backing list for the log rows. show_account_log_success clears and refills it, then notifies
     * the adapter.
     */
    private List<AccountLogBean.AccountLogListBean> mList;
    @BindView(R.id.act_mb_money)
    TextView moneyTxt;
    @BindView(R.id.act_mb_see) ImageView see;
    @BindView(R.id.act_mb_top) View top;
    /**
     * True while the real amount is shown; it starts as false, so the amount is masked.
     */
    private boolean isShow;
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is registered during setup and not on click.
     */
    private ActivityResultLauncher launcher;
    @Override
    protected View initToolbar() {
        return top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_balance;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this);
        // The value is unboxed with an int cast, which would throw on null, so the key is checked
        // for presence first.
        if(ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id)!=null){
            this.assistant_doctor_id = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }

        // Each result code is tested independently. Sign screens refresh doctor info or the sign
        // status, and a finished withdrawal reloads the log and balance with the same assistant
        // choice as the initial load. doctor_id and doctor_uid are read further down in this
        // method, but the callback runs only after a launched screen returns, so by then they are
        // set.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Constants.RESULT_YZH) {
                            mPresenter.doctor_info();
                        }
                        if(result.getResultCode() == Constants.RESULT_GONGMAO){
                            mPresenter.gongmao_sign_status(1,assistant_doctor_id);
                        }
                        if (result.getResultCode() == Constants.RESULT_SEND_WITHDRAWAL) {
                            // A missing is_assistant value takes the non-assistant path. The value
                            // 1 takes the assistant path, and any other value falls back to the
                            // non-assistant path.
                            if(ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant)==null){
                                mPresenter.account_log(doctor_id,0,0,0,1,"","",1,assistant_doctor_id);
                                mPresenter.account(assistant_doctor_id);
                            }else{
                                if((int)ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant)==1){
                                    mPresenter.assistant_account_log(doctor_id,0,0,0,1,"","",1,assistant_doctor_id,doctor_uid);
                                    mPresenter.assistant_account(assistant_doctor_id,doctor_id,doctor_uid);
                                }else{
                                    mPresenter.account_log(doctor_id,0,0,0,1,"","",1,assistant_doctor_id);
                                    mPresenter.account(assistant_doctor_id);
                                }

                            }
                        }
                    }
                });
        // The amount starts masked, before any balance has arrived.
        this.isShow=false;
        moneyTxt.setText("******");
        see.setImageResource(R.mipmap.icon_hide);
        // mACache must be set here before onViewClicked and the presenter callbacks read from it.
        this.mACache = ACache.get(this);
        iniAdapter();
        // doctor_id is cached as a string; parseInt throws NumberFormatException if the stored
        // text is not an integer.
        if (ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_id) != null) {
            this.doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
        }
        if (ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_uid) != null) {
            this.doctor_uid = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_uid);
        }
        // Example: with is_assistant 1, it calls assistant_account_log and assistant_account with
        // doctor_uid. With a missing value or 0, it calls account_log and account instead.
        if(ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant)==null){
            mPresenter.account_log(doctor_id,0,0,0,1,"","",1,assistant_doctor_id);
            mPresenter.account(assistant_doctor_id);
        }else{
            if((int)ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant)==1){
                mPresenter.assistant_account_log(doctor_id,0,0,0,1,"","",1,assistant_doctor_id,doctor_uid);
                mPresenter.assistant_account(assistant_doctor_id,doctor_id,doctor_uid);
            }else{
                mPresenter.account_log(doctor_id,0,0,0,1,"","",1,assistant_doctor_id);
                mPresenter.account(assistant_doctor_id);
            }

        }
        // The key must be present, because equals is called directly on the returned string. "1"
        // requests the sign status and "6" requests doctor info; any other value requests neither.
        String show_sign = mACache.getAsString(Constants.KEY_ACACHE_doctor_show_sign);
        if (show_sign.equals("1")) {
            mPresenter.gongmao_sign_status(1,assistant_doctor_id);
        }
        if (show_sign.equals("6")) {
            mPresenter.doctor_info();
        }
    }

    /**
     * The adapter is built with a temporary empty list and then switched to mList. The
     * empty-content view shows while the list has no rows. Transparent 20dp dividers act only as
     * vertical spacing between rows.
     */
    private void iniAdapter() {
        this.mList = new ArrayList<>();
        this.mAdapter = new AccountLogAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_info_empty_content);
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(20f))
                .colorResId(R.color.transparent)
                .build());
        mAdapter.setNewInstance(this.mList);
    }

    @OnClick({R.id.act_mb_withdrawal, R.id.act_mb_withdrawal_detail, R.id.act_mb_see,R.id.act_mb_withdrawal_detail_all,R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_mb_withdrawal:
                //签约状态
                String is_sign = mACache.getAsString(Constants.KEY_ACACHE_doctor_is_sign);
                // is_sign must already be cached, for example by the sign-status callbacks. Any
                // value other than "0" opens the withdrawal screen.
                if (is_sign.equals("0")) {
                    //不能提现
                    String show_sign = mACache.getAsString(Constants.KEY_ACACHE_doctor_show_sign);
                    if (show_sign.equals("1")) {
                        // Sign screens are opened through the launcher so that their result codes
                        // reach the callback registered in initEventAndData.
                        Intent intent = new Intent(this, GongMaoSignActivity.class);
                        launcher.launch(intent);
                    }
                    if (show_sign.equals("6")) {
                        Intent intent = new Intent(this, YzhSignActivity.class);
                        launcher.launch(intent);
                    }
                } else {
                    //可以提现
                    Intent intent = new Intent(this, BalanceWithdrawalActivity.class);
                    // Passes the cached float balance under the "money" extra.
                    intent.putExtra("money", this.money);
                    launcher.launch(intent);
                }
                break;
            case R.id.act_mb_withdrawal_detail:
                // Both detail buttons open the same screen and expect no result.
                startActivity(new Intent(this, MyBalanceDetailActivity.class));
                break;
            case R.id.act_mb_withdrawal_detail_all:
                startActivity(new Intent(this, MyBalanceDetailActivity.class));
                break;
            case R.id.act_mb_see:
                // The current state picks the opposite display, then the flag flips. Example: with
                // isShow false and money 100.0f, the text becomes "100.0" with the view icon, and
                // isShow becomes true.
                if(this.isShow){
                    moneyTxt.setText("******");
                    see.setImageResource(R.mipmap.icon_hide);
                }else{
                    moneyTxt.setText(""+this.money);
                    see.setImageResource(R.mipmap.icon_view);
                }
                this.isShow=!this.isShow;
                break;
            case R.id.acty_left_llayout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void show_account_log_success(AccountLogBean bean) {
        mList.clear();
        // The bean's list must be non-null, because addAll throws NullPointerException on null.
        mList.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void gongmao_sign_statusSucess(WalletSignStatusBean mData) {
        LogHelper.write("gongmao_sign_status请求成功");
        // Stored as a string so that the withdrawal click can compare it against "0".
        mACache.put(Constants.KEY_ACACHE_doctor_is_sign, String.valueOf(mData.getIs_sign()));
    }

    @Override
    public void gongmao_sign_statusFail(String msg) {
        // A failed lookup stores "0", so the withdrawal click sends the user to signing instead of
        // to withdrawal.
        mACache.put(Constants.KEY_ACACHE_doctor_is_sign, "0");

    }

    @Override
    public void show_account_success(AccountBean bean) {
        this.money = bean.getDoctor_info().getMoney();
        // The current mask state is reapplied, so a balance refresh never reveals an amount the
        // user has hidden.
        if(this.isShow){
            moneyTxt.setText(""+this.money);
            see.setImageResource(R.mipmap.icon_view);
        }else{
            moneyTxt.setText("******");
            see.setImageResource(R.mipmap.icon_hide);
        }
    }

    @Override
    public void show_doctor_info_success(DoctorInfoBean bean) {
        // Writes the doctor info into the cache through the helper, for later reads of the cached
        // keys.
        ACacheUtil.acacheDoctorInfoBean(mACache, bean);
    }
    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes any open loading popup before the base error handling runs.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call from initEventAndData.
        EventBusUtils.unregister(this);
    }
}
