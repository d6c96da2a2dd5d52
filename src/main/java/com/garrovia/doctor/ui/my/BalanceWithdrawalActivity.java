/*
 * Runs a balance withdrawal screen where the user picks a payout method, optionally a preset
 * amount option and a coupon, types an amount and submits it through the presenter.
 * initEventAndData reads the doctor ids from ACache, wires the amount watcher and both lists, then
 * requests withdraw_type_list. show_withdraw_type_list_success fills mList (methods with a select
 * flag) and mSubList, and sets the cap held in money. Adding, editing or deleting an account goes
 * through popups to bank_add or bank_delete, whose success callbacks request withdraw_type_list
 * again, so each change redraws the lists while keeping the chosen method. Confirming sends the
 * selected method id and amount to withdraw and finishes with a result code on success.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.common.CommonOpenLoginSDK;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.my.BalanceWithdrawalContract;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.core.bean.my.BankListBean;
import com.garrovia.doctor.core.bean.my.WithdrawalBean;
import com.garrovia.doctor.custom.AddAlipayPopup;
import com.garrovia.doctor.custom.AddBankPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.EditAlipayPopup;
import com.garrovia.doctor.custom.EditBankPopup;
import com.garrovia.doctor.custom.SelectDeductionPopup;
import com.garrovia.doctor.custom.WithdrawalTwoPopup;
import com.garrovia.doctor.presenter.my.BalanceWithdrawalPresenter;
import com.garrovia.doctor.ui.adapter.my.BalanceWithdrawalAdapter;
import com.garrovia.doctor.ui.adapter.my.BalanceWithdrawalSubAdapter;
import com.garrovia.doctor.ui.main.WebViewDataActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract View, so the presenter reports each request's outcome through the show_*
 * methods and showErrorMsg below.
 */
public class BalanceWithdrawalActivity extends BaseActivity<BalanceWithdrawalPresenter> implements BalanceWithdrawalContract.View {

    @BindView(R.id.act_bw_explain_btn)
    TextView bwExplainBtn;
    @BindView(R.id.act_dp_coupon_txt)
    TextView couponTxt;
    @BindView(R.id.act_bw_explain_tip)
    TextView bwExplainTip;
    @BindView(R.id.act_bw_tip)
    TextView bwTip;
    @BindView(R.id.act_bw_money_ed)
    EditText moneyEd;
    @BindView(R.id.act_bw_list_recycler)
    RecyclerView recycler;
    /**
     * Stays 0 unless the cache holds an assistant doctor id; it is passed as the last argument of
     * withdraw.
     */
    private int assistant_doctor_id;
    private BalanceWithdrawalAdapter mAdapter;
    /**
     * Payout methods. An entry with select == 1 is the chosen one and need_bind == 1 means no
     * account is bound yet. After initAdapter this is the adapter's own data list, so mutating it
     * and calling notifyDataSetChanged redraws the rows.
     */
    private List<WithdrawalBean.WithdrawalListBean> mList;
    private int doctor_id;
    /**
     * Defaults to 0 when the cache has no value; it is handed to every add and edit popup.
     */
    private int is_assistant;
    /**
     * The four popup fields are kept so show_bank_add_success can dismiss whichever popup started
     * the bank_add call.
     */
    private AddBankPopup addBankPopup;
    private AddAlipayPopup addAlipayPopup;
    /**
     * Upper bound for the typed amount. It starts as the "money" intent extra, is replaced by the
     * first amount option when the list loads, and is replaced again whenever an option is tapped.
     */
    private float money;
    private List<BankListBean> bank_list;
    /**
     * Link from the withdrawal rule; the explain button opens it only when it is non-empty.
     */
    private String url;
    private EditBankPopup editBankPopup;
    private EditAlipayPopup editAlipayPopup;
    @BindView(R.id.act_bw_money_type_recycler)
    RecyclerView subRecycler;
    private BalanceWithdrawalSubAdapter mSubAdapter;
    /**
     * Preset amount options shown in the two-column grid; like mList it becomes the sub adapter's
     * data list.
     */
    private List<WithdrawalBean.WithdrawalSubListBean> mSubList;

    private List<UserCouponBean.UserCouponListBean> mCouponList = new ArrayList<>();
    private SelectDeductionPopup selectDeductionPopup;
    /**
     * Set from the coupon popup's result; user_coupon_id is also passed back into the popup when
     * it is reopened.
     */
    private int user_coupon_fee;
    private int user_coupon_id;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_balance_withdrawal;
    }

    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.divider_fff2f4f7)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
        // Registration here is paired with the unregister in onDestroy.
        EventBusUtils.register(this);

        bank_list = new ArrayList<>();
        // Precondition: the cache must hold a numeric doctor id, since Integer.parseInt throws
        // NumberFormatException on null or non-numeric text.
        doctor_id = Integer.parseInt(ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id));
        // The cached object is unboxed with an int cast, so the null check is needed to avoid a
        // NullPointerException when nothing is stored.
        if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null){
            is_assistant = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
        }
        if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null){
            assistant_doctor_id = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
        }
        // Falls back to 0 when the caller passes no amount, which makes every positive input
        // exceed the cap until the list loads.
        money = getIntent().getFloatExtra("money",0.00f);
        // Float concatenation prints the value directly, e.g. 12.5f gives "可提现金额12.5".
        bwTip.setText("可提现金额" + money);

        moneyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip is only re-evaluated for non-empty text that CommonUtils.isFloat
                // accepts. Otherwise the previous text and colour stay. Example with money = 100:
                // typing "150" shows the red over-limit text, and typing "80" restores the grey
                // available-amount text.
                if (s.length() > 0) {
                    if (CommonUtils.isFloat(s.toString())) {
                        if (Float.parseFloat(s.toString()) > money) {
                            bwTip.setText("超出可提现金额");
                            bwTip.setTextColor(Color.parseColor("#FFFF4848"));
                        } else {
                            bwTip.setText("可提现金额" + money);
                            bwTip.setTextColor(Color.parseColor("#FF333333"));
                        }
                    }
                }
            }
        });

        // Both adapters must exist before withdraw_type_list is requested, because its success
        // callback writes into mList and mSubList and notifies the adapters.
        initAdapter();
        initSubAdapter();
        mPresenter.withdraw_type_list();
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts with an empty list and is switched to mList by setNewInstance at the
        // end of this method, so the click handler's mList.get(position) indexes the same rows
        // that are shown.
        mAdapter = new BalanceWithdrawalAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mAdapter);
        // A transparent 23dp divider works only as vertical spacing between method rows.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtil.dp2px(23)).colorResId(R.color.transparent).build());
        // Only these three child views trigger onItemChildClick; the first two share the select
        // behaviour.
        mAdapter.addChildClickViewIds(R.id.adapter_bw_select_click, R.id.adapter_bw_name,R.id.adapter_bw_dec);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_bw_select_click:
                    case R.id.adapter_bw_name:
                        WithdrawalBean.WithdrawalListBean item = mList.get(position);
                        // Tapping an unbound method starts binding by its type instead of
                        // selecting it. Types other than the three listed do nothing.
                        if (item.getNeed_bind() == 1) {
                            if("wechat".equals(item.getType())){
                                CommonOpenLoginSDK.loginWx(AppManager.getAppManager().currentActivity(), wxListener);
                            }else if("alipay".equals(item.getType())){
                                showAddAlipay();
                            }else if("bank".equals(item.getType())){
                                showAddBank();
                            }
                        } else {
                            // Single selection: every flag is cleared before the tapped entry is
                            // marked, which the confirm loop relies on.
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setSelect(0);
                            }
                            item.setSelect(1);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;

                    // The detail view starts binding for unbound entries. For bound ones it opens
                    // a two-button popup where confirm edits the account and cancel asks to delete
                    // it. For the "wechat" type, edit means running the login again through
                    // wxListener.
                    case R.id.adapter_bw_dec:
                        WithdrawalBean.WithdrawalListBean mDateBean = mList.get(position);
                        if ("wechat".equals(mDateBean.getType())){
                            if (mDateBean.getNeed_bind() == 1){
                                CommonOpenLoginSDK.loginWx(AppManager.getAppManager().currentActivity(), wxListener);
                            }else {
                                WithdrawalTwoPopup withdrawalTwoPopup = new WithdrawalTwoPopup(mActivity, new WithdrawalTwoPopup.WithdrawalTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        CommonOpenLoginSDK.loginWx(AppManager.getAppManager().currentActivity(), wxListener);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        // 自定义弹窗
                                        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除?", new CommonTwoPopup.CommonTwoListener() {
                                            @Override
                                            public void onConfirmClick() {
                                                // A successful delete reaches
                                                // show_bank_delete_success, which reloads the method
                                                // list.
                                                mPresenter.bank_delete(mDateBean.getId());
                                            }

                                            @Override
                                            public void onCancelClick() {

                                            }
                                        });
                                        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup)
                                                .show();
                                    }
                                });
                                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(withdrawalTwoPopup)
                                        .show();
                            }
                        }else if ("alipay".equals(mDateBean.getType())){
                            if (mDateBean.getNeed_bind() == 1){
                                showAddAlipay();
                            }else {
                                WithdrawalTwoPopup withdrawalTwoPopup = new WithdrawalTwoPopup(mActivity, new WithdrawalTwoPopup.WithdrawalTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        showEditAlipay(mDateBean);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        showDeleteAlipay(mDateBean);
                                    }
                                });
                                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(withdrawalTwoPopup)
                                        .show();
                            }
                        }else if ("bank".equals(mDateBean.getType())){
                            if (mDateBean.getNeed_bind() == 1){
                                showAddBank();
                            }else {
                                WithdrawalTwoPopup withdrawalTwoPopup = new WithdrawalTwoPopup(mActivity, new WithdrawalTwoPopup.WithdrawalTwoListener() {
                                    @Override
                                    public void onConfirmClick() {
                                        showEditBank(mDateBean);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        showDeleteBank(mDateBean);
                                    }
                                });
                                new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(withdrawalTwoPopup)
                                        .show();
                            }
                        }
                        break;
                }

            }
        });
        // From here on mList and the adapter share one list instance.
        mAdapter.setNewInstance(mList);
    }

    private void initSubAdapter() {
        mSubList = new ArrayList<>();
        mSubAdapter = new BalanceWithdrawalSubAdapter(new ArrayList<>());
        // Amount options are laid out two per row.
        subRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        subRecycler.setAdapter(mSubAdapter);
        // Transparent 15-unit gaps on both axes; the last line is not drawn.
        RecycleGridDivider decorationTwo = new RecycleGridDivider.Builder(this).setHorizontalSpan(R.dimen.dimens_15)
                .setVerticalSpan(R.dimen.dimens_15).setColorResource(R.color.transparent).setShowLastLine(false).build();
        subRecycler.addItemDecoration(decorationTwo);
        mSubAdapter.addChildClickViewIds(R.id.adapter_bws_click);
        mSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves to the tapped option even when its money text does not
                // parse.
                mSubAdapter.setPostion(position);
                mSubAdapter.notifyDataSetChanged();
                WithdrawalBean.WithdrawalSubListBean item = mSubList.get(position);
                // A parseable option becomes the new cap, and the current input is re-checked
                // against it. Example: with input "300", tapping an option worth "200" turns the
                // tip red, and tapping one worth "500" restores the available text.
                if (CommonUtils.isFloat(item.getMoney())) {
                    money = Float.parseFloat(item.getMoney());
                    if (CommonUtils.isFloat(moneyEd.getText().toString())) {
                        if (Float.parseFloat(moneyEd.getText().toString()) > money) {
                            bwTip.setText("超出可提现金额");
                            bwTip.setTextColor(Color.parseColor("#FFFF4848"));
                        } else {
                            bwTip.setText("可提现金额" + money);
                            bwTip.setTextColor(Color.parseColor("#FF333333"));
                        }
                    }else {
                        bwTip.setText("可提现金额" + money);
                    }
                }
            }
        });
        mSubAdapter.setNewInstance(mSubList);
    }

    @OnClick({R.id.acty_left_llayout,R.id.act_bw_all,R.id.act_bw_confirm,R.id.act_bw_explain_btn,R.id.act_dp_coupon})
    public void onViewClicked(View view) {
        // Handles back, fill-all, confirm, the explain link and the coupon row.
        switch (view.getId()) {
            case R.id.acty_left_llayout:
                finish();
                break;
            case R.id.act_bw_all:
                // Writes the cap into the field, e.g. 100.0f becomes "100.0". The text watcher
                // then re-checks it.
                moneyEd.setText(money + "");
                break;
            case R.id.act_bw_confirm:
                int method_type = 0;
                WithdrawalBean.WithdrawalListBean bean = null;
                // Picks the entry whose select flag is 1; its id is sent as the method type.
                // Because selection is single, at most one entry matches in normal use.
                for (int i = 0; i < mList.size(); i++) {
                    WithdrawalBean.WithdrawalListBean bean1 = mList.get(i);
                    if (bean1.getSelect() == 1){
                        method_type = bean1.getId();
                        bean = bean1;
                    }
                }
                if (bean == null){
                    showToast("请选择提现方式");
                    return;
                }
                // A selected method can still need binding after a reload, since the merge in
                // show_withdraw_type_list_success clears select only for the refreshed copy.
                if (bean.getNeed_bind() == 1) {
                    showToast("当前提现方式需绑定账号");
                    return;
                }else {
                    if (CommonUtils.isFloat(moneyEd.getText().toString())) {
                        float amount = Float.parseFloat(moneyEd.getText().toString());
                        if (amount > money) {
                            showToast("超出可提现金额");
                            return;
                        }
                        // The amount must be above 0.01 and not above the cap. Example: "0.01" or
                        // "0" falls to the empty-amount toast, and "0.02" is submitted.
                        if (amount  > 0.01){
                            // The loading popup is closed by show_withdraw_success or by
                            // showErrorMsg.
                            showLoading("");
                            // The cached sign value must also be numeric, because it goes through
                            // Integer.parseInt before the withdraw call.
                            String signamount = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_show_sign);
                            mPresenter.withdraw(amount,method_type,Integer.parseInt(signamount),assistant_doctor_id);
                        }else {
                            showToast("提现金额不能为空");
                            return;
                        }
                    }else {
                        showToast("提现金额不能为空");
                        return;
                    }
                }
                break;
            case R.id.act_bw_explain_btn:
                // Opens the rule link in the web view screen with an empty title, and only when
                // the rule supplied a link.
                if (!TextUtils.isEmpty(url)){
                    Bundle bundle = new Bundle();
                    bundle.putString("name","");
                    bundle.putString("url", url);
                    startActivity(WebViewDataActivity.class, bundle);
                }
                break;
                case R.id.act_dp_coupon:
                // The coupon list comes back in show_get_user_coupon_list_success, which builds
                // the selection popup.
                mPresenter.get_user_coupon_list(1,0,0,0,doctor_id,0,true);
                break;
            default:
                break;
        }
    }

    /**
     * Id 0 in bank_add marks a new entry, while the edit popups pass the existing entry id. The
     * popup is destroyed on dismiss and shifts up for the keyboard.
     */
    private void showAddBank(){
        addBankPopup = new AddBankPopup(mActivity, is_assistant,new AddBankPopup.AddBankListener(){

            @Override
            public void onConfirmClick(String bank_name, String bank_name_detail, String bank_no) {
                mPresenter.bank_add(0,doctor_id,bank_name,bank_name_detail,bank_no,"bank");
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onShowToast(String msg) {
                showToast(msg);
            }
        });
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(addBankPopup).show();
    }

    /**
     * Confirm deletes the bound account by entry id; cancel just closes the dialog.
     */
    private void showDeleteBank(WithdrawalBean.WithdrawalListBean bean){
        // 自定义弹窗
        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除?", new CommonTwoPopup.CommonTwoListener() {
            @Override
            public void onConfirmClick() {
                mPresenter.bank_delete(bean.getId());
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup)
                .show();
    }

    /**
     * Reuses bank_add with the entry's id and the edited fields, so the success path is the same
     * as for adding.
     */
    private void showEditBank(WithdrawalBean.WithdrawalListBean bean){
        editBankPopup = new EditBankPopup(mActivity, bean, is_assistant, new EditBankPopup.EditBankListener() {
            @Override
            public void onShowToast(String msg) {
                showToast(msg);
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String bank_name, String bank_name_detail, String bank_no) {
                mPresenter.bank_add(bean.getId(),doctor_id,bank_name,bank_name_detail,bank_no,"bank");

            }
        });
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(editBankPopup).show();
    }

    /**
     * Alipay details use the bank parameter slots: the real name goes where the bank name goes,
     * the account number where the branch detail goes, and the bank number slot is empty.
     */
    private void showAddAlipay(){
        addAlipayPopup = new AddAlipayPopup(mActivity, is_assistant, new AddAlipayPopup.AddAlipayListener() {
            @Override
            public void onConfirmClick(String alipay_realname, String alipay_no) {
                mPresenter.bank_add(0,doctor_id,alipay_realname,alipay_no,"","alipay");
            }

            @Override
            public void onShowToast(String msg) {
                showToast(msg);
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(addAlipayPopup).show();
    }

    /**
     * Same confirmation flow as showDeleteBank, keyed by the alipay entry's id.
     */
    private void showDeleteAlipay(WithdrawalBean.WithdrawalListBean bean){
        // 自定义弹窗
        CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除?", new CommonTwoPopup.CommonTwoListener() {
            @Override
            public void onConfirmClick() {
                mPresenter.bank_delete(bean.getId());
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup)
                .show();
    }

    /**
     * Same slot mapping as showAddAlipay, but with the existing entry id so the account is
     * updated.
     */
    private void showEditAlipay(WithdrawalBean.WithdrawalListBean bean){
        editAlipayPopup = new EditAlipayPopup(mActivity, bean,is_assistant, new EditAlipayPopup.EditAlipayListener() {
            @Override
            public void onShowToast(String msg) {
                showToast(msg);
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String bank_name, String bank_no) {
                mPresenter.bank_add(bean.getId(),doctor_id,bank_name,bank_no,"","alipay");
            }
        });
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(editAlipayPopup).show();
    }

    /**
     * Replaces the cached bank accounts with the presenter's list rather than appending.
     */
    @Override
    public void show_bank_list_success(List<BankListBean> list) {
        bank_list.clear();
        bank_list.addAll(list);
    }

    @Override
    public void show_withdraw_type_list_success(WithdrawalBean bean) {
        // Color.parseColor throws IllegalArgumentException for an unparseable colour string, so
        // the tip and button colours are only parsed when their text is non-empty.
        WithdrawalBean.WithdrawalRuleBean mDateBean = bean.getRule();
        if (!TextUtils.isEmpty(mDateBean.getTips_txt())){
            bwExplainTip.setVisibility(View.VISIBLE);
            bwExplainTip.setText(mDateBean.getTips_txt());
            bwExplainTip.setTextColor(Color.parseColor(mDateBean.getTips_color()));
        }else {
            bwExplainTip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDateBean.getBtn_txt())){
            bwExplainBtn.setVisibility(View.VISIBLE);
            bwExplainBtn.setText(mDateBean.getBtn_txt());
            bwExplainBtn.setTextColor(Color.parseColor(mDateBean.getBtn_color()));
        }else {
            bwExplainBtn.setVisibility(View.GONE);
        }
        // Stored even when empty; the explain click checks it before opening anything.
        url = mDateBean.getUrl();
        // The first load copies the list as is. Later loads replace each existing entry with the
        // new entry of the same type and keep the row order. Example: old bank entry selected, new
        // bank entry bound, so it stays selected; if the new one needs binding it comes in
        // unselected. Types only in the new response are not added, and rows whose type is absent
        // keep their old object.
        if (mList.size() == 0){
            mList.addAll(bean.getList());
        }else {
            // Carry the current selection over to the refreshed entry of the same type
            for (int i = 0; i < mList.size(); i++) {
                WithdrawalBean.WithdrawalListBean mDateBean1 = mList.get(i);
                for (int j = 0; j < bean.getList().size(); j++) {
                    WithdrawalBean.WithdrawalListBean mDateBean2 = bean.getList().get(j);
                    if (mDateBean2.getType().equals(mDateBean1.getType())){
                        if(mDateBean2.getNeed_bind() == 1){
                            mDateBean2.setSelect(0);
                        }else {
                            mDateBean2.setSelect(mDateBean1.getSelect());
                        }
                        mList.set( i ,mDateBean2);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();

        // A non-empty option list resets the cap to the first option's money and the highlight to
        // position 0, then re-checks the typed amount against that cap.
        if (bean.getSub_list().size() > 0){
            money = Float.parseFloat(bean.getSub_list().get(0).getMoney());
            if (CommonUtils.isFloat(moneyEd.getText().toString()) && Float.parseFloat(moneyEd.getText().toString()) > money) {
                bwTip.setText("超出可提现金额");
                bwTip.setTextColor(Color.parseColor("#FFFF4848"));
            } else {
                bwTip.setText("可提现金额" + money);
                bwTip.setTextColor(Color.parseColor("#FF333333"));
            }
            subRecycler.setVisibility(View.VISIBLE);
            mSubList.clear();
            mSubList.addAll(bean.getSub_list());
            mSubAdapter.setPostion(0);
            mSubAdapter.notifyDataSetChanged();
        }else {
            subRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    public void show_bank_add_success(String msg) {
        // Every popup that exists is dismissed, because any of the four may have issued this
        // bank_add. The list reload then refreshes need_bind and the selection.
        showToast(msg);
        if (addBankPopup != null)addBankPopup.dismiss();
        if (editBankPopup != null)editBankPopup.dismiss();
        if (addAlipayPopup != null)addAlipayPopup.dismiss();
        if (editAlipayPopup != null)editAlipayPopup.dismiss();
        mPresenter.withdraw_type_list();
    }

    @Override
    public void show_bank_delete_success(String msg, int id) {
        // Reloading the method list makes the deleted account show as needing binding again.
        showToast(msg);
        mPresenter.withdraw_type_list();
    }

    @Override
    public void show_withdraw_success(String msg) {
        // Closes the spinner opened by the confirm click before leaving.
        if (loadingPopup != null) loadingPopup.dismiss();
        showToast(msg);
        Intent intent = new Intent();
        // The caller gets RESULT_SEND_WITHDRAWAL with an empty intent, then this screen closes.
        setResult(Constants.RESULT_SEND_WITHDRAWAL,intent);
        finish();
    }

    @Override
    public void show_get_user_coupon_list_success(UserCouponBean bean, boolean isShow) {
        mCouponList.clear();
        mCouponList.addAll(bean.getList());
        // With no coupons only a toast is shown and no popup opens. The list is still cleared, so
        // it mirrors the latest response.
        if (mCouponList.size() == 0){
            showToast("暂无优惠券");
            return;
        }
        // The current user_coupon_id is passed in so the popup can mark the previous choice.
        selectDeductionPopup = new SelectDeductionPopup(mActivity, mCouponList, user_coupon_id, new SelectDeductionPopup.SelectDeductionListener() {
            @Override
            public void onConfirmClick(int user_coupon_id, String user_coupon_no, int money) {
                // The qualified name is needed because the callback parameter has the same name as
                // the field.
                BalanceWithdrawalActivity.this.user_coupon_id = user_coupon_id;
                // An empty coupon number means no coupon was chosen, so the label resets to the
                // prompt and the fee to 0. Otherwise the label shows the discount amount.
                if(TextUtils.isEmpty(user_coupon_no)){
                    couponTxt.setText("请选择");
                    user_coupon_fee = 0;
                }else {
                    couponTxt.setText("优惠金额：￥" + money);
                    user_coupon_fee = money;
                }
            }
            @Override
            public void onCancelClick() {
            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).hasNavigationBar(true).enableDrag(false).dismissOnTouchOutside(true)
                .asCustom(selectDeductionPopup)
                .show();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Closes any loading popup first, so a failed withdraw request does not leave the spinner
        // on screen.
        if (loadingPopup != null) loadingPopup.dismiss();
        super.showErrorMsg(errorMsg);
    }

    /**
     * Shared by every "wechat" binding path; a completed login is turned into a bank_add with id
     * 0.
     */
    private UMAuthListener wxListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Both the openid and name entries must be non-empty; otherwise nothing is sent and
            // the user is told to choose another method.
            String openId = map.get("openid") ;
            String nickname = map.get("name");
            if (TextUtils.isEmpty(openId)|| TextUtils.isEmpty(nickname)){
                CommonUtils.showMessage(MyApplication.getInstance(), "未获取到微信参数，请选择其它提现方式。");
            } else {
                // The cached doctor name goes in the name slot, the openid in the account slot and
                // the nickname in the number slot.
                String mDoctor_name = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
                mPresenter.bank_add(0,doctor_id,mDoctor_name,openId,nickname,"wechat");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            CommonUtils.showMessage(MyApplication.getInstance(), "授权失败。");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            CommonUtils.showMessage(MyApplication.getInstance(), "取消授权。");
        }
    };


    @Override
    public void onDestroy() {
        // Matches the EventBus registration in initEventAndData.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
