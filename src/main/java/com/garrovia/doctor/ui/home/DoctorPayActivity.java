/*
 * Shows a prescription order for payment and drives it through address, decoction, coupon and
 * payment requests to DoctorPayPresenter, which answers through the show_*_success callbacks.
 * initEventAndData sets up the express, fee-detail and discount-detail lists and then asks for the
 * order detail. show_helpPayOrderDetail_success fills the fields that
 * setPrescriptionDiscountMoneyData and calculateMoney read to produce totalMoney, the amount shown
 * and charged. Picking an address calls change_address, which can lead to an out-of-range popup,
 * then change_decoction and updateOrderAddress; a coupon choice rebuilds the discounts. Paying
 * goes through helpToPay1 and zero_order when nothing is owed, otherwise through a pay-method
 * popup, helpToPay2 and CommonOpenSDK, and success finishes the screen with RESULT_PAY_COMPLETE.
 */
package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fanwe.lib.span.SDSpannableStringBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.common.CommonOpenSDK;
import com.garrovia.doctor.contract.home.DoctorPayContract;
import com.garrovia.doctor.core.bean.home.ChangeAddressBean;
import com.garrovia.doctor.core.bean.home.ChangeDecoctionBean;
import com.garrovia.doctor.core.bean.home.DoctorPayBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionMoneyBean;
import com.garrovia.doctor.core.bean.home.UserCouponBean;
import com.garrovia.doctor.core.bean.main.InitActModel;
import com.garrovia.doctor.core.bean.my.PayActBean;
import com.garrovia.doctor.custom.ChangeAddressPopup;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.SelectCouponPopup;
import com.garrovia.doctor.custom.SelectPayPopup;
import com.garrovia.doctor.custom.listener.PayResultListner;
import com.garrovia.doctor.presenter.home.DoctorPayPresenter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionMoneyDetailAdapter;
import com.garrovia.doctor.ui.adapter.home.SelectExpressAdapter;
import com.garrovia.doctor.ui.my.AddressListActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * 医生的处方支付
 */
public class DoctorPayActivity extends BaseActivity<DoctorPayPresenter> implements DoctorPayContract.View {

    /**
     * addaddress is the empty-address prompt and addname/addinfo show the receiver; every place
     * that sets the address switches these views and recycler1 together, so the prompt is visible
     * exactly when the receiver views are gone.
     */
    @BindView(R.id.act_dp_addaddress)
    TextView addaddress;
    @BindView(R.id.act_dp_addressinfo)
    TextView addinfo;
    @BindView(R.id.act_dp_addressname)
    TextView addname;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;

    @BindView(R.id.act_dp_type)
    TextView typeTxt;
    @BindView(R.id.act_dp_info)
    TextView infoTxt;
    @BindView(R.id.act_dp_num)
    TextView numTxt;
    @BindView(R.id.act_dp_no)
    TextView noTxt;
    @BindView(R.id.act_dp_time)
    TextView timeTxt;
    @BindView(R.id.act_dp_prompt)
    TextView promptTxt;
    /**
     * Shows the server's total_fee above the fee breakdown, while totalMoneyTxt shows the payable
     * amount: first the server's pay_fee, then the value calculateMoney writes over it.
     */
    @BindView(R.id.act_p_totalmoney)
    TextView totalRecyclerMoneyTxt;
    @BindView(R.id.act_dp_moneytotal)
    TextView totalMoneyTxt;
    @BindView(R.id.act_dp_coupon_txt)
    TextView couponTxt;
    @BindView(R.id.act_dp_pay)
    TextView actDpPay;
    /**
     * The text of this button doubles as state: "选择" means the address is outside the decoction
     * delivery range and has not been switched yet, which blocks payment for drug_classify_id 2;
     * "修改" means the order was switched to no decoction.
     */
    @BindView(R.id.act_dp_warn_btn)
    TextView warnBtn;
    @BindView(R.id.act_dp_warn_dec)
    TextView warnDec;
    @BindView(R.id.act_dp_warn_layout)
    LinearLayout warnLayout;

    // 积分兑换比例
    private float doctor_score_rate;
    // 订单id
    private int order_id;
    // 优惠券id
    private int user_coupon_id;
    // 优惠券费用
    private int user_coupon_fee;
    // 支付方式
    private List<DoctorPayBean.PaymentListBean> payment_list;
    // 选择优惠券弹窗
    private SelectCouponPopup selectCouponPopup;
    // 选择支付方式弹窗
    private SelectPayPopup selectPayPopup;
    // 总金额
    private float total_fee;
    // 总的优惠金额
    private float discountFee;
    // 是否显示费用明细
    private boolean isShowMoneyDetail = false;
    /**
     * Registered once in initEventAndData and reused by every address click; its callback stores
     * the chosen address and sends it to the server.
     */
    private ActivityResultLauncher launcher;
    // 收货地址信息
    private String name = "", mobile = "", area = "", details = "", house_num = "";
    /**
     * Set only from the address list result (0 if the extra is missing) and passed to
     * change_address, change_decoction and updateOrderAddress.
     */
    private int address_id;

    /**
     * Refilled on each coupon list response; an empty list only shows a toast and opens no popup.
     */
    private List<UserCouponBean.UserCouponListBean> mCouponList;

    private SelectExpressAdapter mSelectExpressAdapter;
    /**
     * The express adapter is handed this same list through setNewInstance, so adding to it and
     * calling notifyDataSetChanged updates the view.
     */
    private List<DoctorPayBean.ExpressListBean> mExpressList;
    // 处方费用明细
    private List<PrescriptionMoneyBean> mMoneyList;
    /**
     * Always holds the five fee rows in a fixed order; show_change_decoction_success replaces the
     * row at index 3 by position.
     */
    private PrescriptionMoneyDetailAdapter mMoneyAdapter;
    // 优惠成交明细
    private List<PrescriptionMoneyBean> mDiscountMoneyList;
    /**
     * Every row in this list is subtracted from total_fee by calculateMoney, so its content
     * decides the payable amount.
     */
    private PrescriptionMoneyDetailAdapter mDiscountMoneyAdapter;

    /**
     * Expand/collapse controls for the fee breakdown and the discount breakdown, toggled in
     * onViewClicked.
     */
    @BindView(R.id.act_p_icon)
    ImageView moneyIcon;
    @BindView(R.id.act_p_money)
    LinearLayout moneyLayout;
    @BindView(R.id.act_p_recycler_layout)
    LinearLayout moneyRecyclerLayout;
    @BindView(R.id.act_p_recycler)
    RecyclerView moneyRecycler;

    @BindView(R.id.act_p_discount_icon)
    ImageView discountMoneyIcon;
    @BindView(R.id.act_p_discount_money)
    LinearLayout discountMoneyLayout;
    @BindView(R.id.act_p_discount_recycler_layout)
    LinearLayout discountMoneyRecyclerLayout;
    @BindView(R.id.act_p_discount_recycler)
    RecyclerView discountMoneyRecycler;
    @BindView(R.id.act_p_discount_totalmoney)
    TextView discountTotalRecyclerMoneyTxt;
    // 药材类型
    private int drug_classify_id;
    // 处方详情json
    private String drug_json;
    // 是否已更新订单地址
    private int isUpdateOrderAddress;
    // 修改地址返回结果
    private ChangeAddressBean changeAddressBean;
    // 需要支付的总金额
    private float totalMoney;
    // 患者id
    private int patient_id;

    /**
     * Used only to post a delayed dismissal of the loading popup during the zero-amount pay
     * request.
     */
    private Handler mHandler = new Handler();
    // 辅料优惠
    private float free_help_drug_fee;
    // 医生id
    private int doctor_id;

    @Override
    protected int getLayoutId() {
        return R.layout.act_doctor_pay;
    }

    @Override
    protected void initEventAndData() {
        // Registration lets onReceiveEvent receive the payment result codes; onDestroy unregisters
        // it.
        EventBusUtils.register(this);
        // 收货地址返回结果
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only an OK result with data changes the address, so backing out of the address
                // list leaves the current one. A missing string extra gives null here, which the
                // pay popup later treats as "no address".
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    address_id = result.getData().getIntExtra("address_id", 0);
                    name = result.getData().getStringExtra("name");
                    mobile = result.getData().getStringExtra("mobile");
                    area = result.getData().getStringExtra("area");
                    details = result.getData().getStringExtra("details");
                    house_num = result.getData().getStringExtra("house_num");
                    addaddress.setVisibility(View.GONE);
                    recycler1.setVisibility(View.VISIBLE);
                    addname.setVisibility(View.VISIBLE);
                    addinfo.setVisibility(View.VISIBLE);
                    addname.setText(name + "  " + mobile);
                    // house_num is only ever set from this result, so it is the one address part
                    // that the order detail never fills.
                    addinfo.setText(area + details + house_num);
                    // The server checks the new address against the order; its answer arrives in
                    // show_change_address_success.
                    mPresenter.change_address(order_id, address_id);
                }

            }
        });
        // A missing extra gives 0, which is then sent as the order id in every request.
        order_id = getIntent().getIntExtra("order_id", 0);

        // A cached rate that is missing or below 0.001 becomes 1, so getPointMoney never divides
        // by zero or by a tiny number; with a cached rate of 100, 500 points give 5.0.
        Object cachedRate = ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_doctor_score_rate);
        doctor_score_rate = cachedRate == null ? 1f : (float) cachedRate;
        if (doctor_score_rate < 0.001f) {
            doctor_score_rate = 1;
        }

        mCouponList = new ArrayList<>();

        // 快递
        initSelectExpressAdapter();
        // 费用明细
        initPrescriptionMoneyDetailAdapter();
        // 优惠成交明细
        initPrescriptionDiscountMoneyDetailAdapter();

        // Called after the three list adapters exist, because the detail callback writes into
        // their lists.
        mPresenter.helpPayOrderDetail(order_id);
    }

    private void initSelectExpressAdapter() {
        mExpressList = new ArrayList<>();
        // The adapter starts with a throwaway empty list; setNewInstance below swaps in
        // mExpressList, which is the list later filled from the order detail.
        mSelectExpressAdapter = new SelectExpressAdapter(new ArrayList<>());
        recycler1.setLayoutManager(new LinearLayoutManager(this));
        recycler1.setAdapter(mSelectExpressAdapter);
        recycler1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7f))
                .colorResId(R.color.transparent)
                .build());
        mSelectExpressAdapter.addChildClickViewIds(R.id.adapter_se_bg);
        // 快递项点击不做处理
        mSelectExpressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mSelectExpressAdapter.setNewInstance(mExpressList);
    }

    private void initPrescriptionMoneyDetailAdapter() {
        mMoneyList = new ArrayList<>();
        mMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        moneyRecycler.setAdapter(mMoneyAdapter);
        moneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7f))
                .colorResId(R.color.transparent)
                .build());
        // Same pattern as the express list: mMoneyList is the adapter's data, so clearing and
        // refilling it plus a notify redraws the rows.
        mMoneyAdapter.setNewInstance(mMoneyList);
    }

    private void initPrescriptionDiscountMoneyDetailAdapter() {
        mDiscountMoneyList = new ArrayList<>();
        mDiscountMoneyAdapter = new PrescriptionMoneyDetailAdapter(new ArrayList<>());
        discountMoneyRecycler.setLayoutManager(new LinearLayoutManager(this));
        discountMoneyRecycler.setAdapter(mDiscountMoneyAdapter);
        discountMoneyRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(7f))
                .colorResId(R.color.transparent)
                .build());
        mDiscountMoneyAdapter.setNewInstance(mDiscountMoneyList);
    }

    /**
     * 设置处方费用明细
     */
    private void initPrescriptionMoneyData(DoctorPayBean bean) {
        // Clearing first keeps a repeated call from appending a second set of rows. The rows are
        // added as drug, service, consultation, make and freight fee, so the make fee sits at
        // index 3.
        mMoneyList.clear();
        PrescriptionMoneyBean moneyBean = null;
        //药费
        moneyBean = new PrescriptionMoneyBean();
        moneyBean.setName("药费");
        moneyBean.setMoney(bean.getDrug_fee());
        mMoneyList.add(moneyBean);
        //诊疗服务费
        moneyBean = new PrescriptionMoneyBean();
        moneyBean.setName("诊疗服务费");
        moneyBean.setMoney(bean.getService_fee());
        mMoneyList.add(moneyBean);
        //诊金
        moneyBean = new PrescriptionMoneyBean();
        moneyBean.setName("诊金");
        moneyBean.setMoney(bean.getConsultation_fee());
        mMoneyList.add(moneyBean);
        //制作费
        moneyBean = new PrescriptionMoneyBean();
        moneyBean.setName("制作费");
        moneyBean.setMoney(bean.getMake_fee());
        mMoneyList.add(moneyBean);
        //运费
        moneyBean = new PrescriptionMoneyBean();
        moneyBean.setName("运费");
        moneyBean.setMoney(bean.getFreight_fee());
        mMoneyList.add(moneyBean);
        mMoneyAdapter.notifyDataSetChanged();
    }

    /**
     * 设置处方优惠明细
     */
    private void setPrescriptionDiscountMoneyData() {
        // Rebuilds the discount rows from the current field values and recalculates the payable
        // amount. It runs after the order detail loads and after each coupon choice, so
        // user_coupon_id, user_coupon_fee, discountFee, drug_json and total_fee must already hold
        // their current values.
        mDiscountMoneyList.clear();
        PrescriptionMoneyBean moneyBean = null;
        // 该处方 药里是否有辅料
        Gson gson1 = new Gson();
        // drug_json holds the prescription's drug items as a JSON array; each item is read for its
        // ingredient and free flags, price and quantity.
        List<PrescriptionDetailDrugJson> prescriptionDetailDrugJsonList = gson1.fromJson(drug_json, new TypeToken<List<PrescriptionDetailDrugJson>>() {
        }.getType());
        // The free-ingredient discount is computed only for classify ids 3, 10 and 13. It is reset
        // to 0 first, so repeated calls do not add up earlier sums.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            free_help_drug_fee = 0;
            // The US locale makes the formatted text use '.' as the decimal point, which
            // Float.parseFloat needs; a locale with ',' would produce text it cannot parse.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            for (int i = 0; i < prescriptionDetailDrugJsonList.size(); i++) {
                PrescriptionDetailDrugJson prescriptionDetailDrugJson = prescriptionDetailDrugJsonList.get(i);
                if (prescriptionDetailDrugJson.getIs_ingredient() == 1 &&
                        prescriptionDetailDrugJson.getIs_free() == 1) {
                    // Each free ingredient contributes price times quantity rounded to two
                    // decimals, e.g. price 2.5 and quantity 3 give "7.50", so 7.5 is added.
                    float s = Float.parseFloat(df.format(prescriptionDetailDrugJson.getPrice() * prescriptionDetailDrugJson.getMedicine_num()));
                    free_help_drug_fee += s;
                }
            }
            // The 0.001 threshold treats float residue as zero, so no row appears when no item is
            // both an ingredient and free.
            if (free_help_drug_fee > 0.001f) {
                moneyBean = new PrescriptionMoneyBean();
                moneyBean.setName("辅料优惠");
                moneyBean.setMoney(free_help_drug_fee);
                mDiscountMoneyList.add(moneyBean);
            }
        }
        // A coupon row is added whenever a coupon id is set, using the fee stored with it.
        if (user_coupon_id > 0) {
            moneyBean = new PrescriptionMoneyBean();
            moneyBean.setName("患者优惠券");
            moneyBean.setMoney(user_coupon_fee);
            mDiscountMoneyList.add(moneyBean);
        }
        // discountFee already combines the server's discount with the points value (see
        // show_helpPayOrderDetail_success).
        if (discountFee > 0.001f) {
            moneyBean = new PrescriptionMoneyBean();
            moneyBean.setName("优惠(诊金优惠/积分抵扣)");
            moneyBean.setMoney(discountFee);
            mDiscountMoneyList.add(moneyBean);
        }
        // With no discount rows the whole discount section is hidden.
        if (mDiscountMoneyList.size() == 0) {
            discountMoneyLayout.setVisibility(View.GONE);
        } else {
            discountMoneyLayout.setVisibility(View.VISIBLE);
            mDiscountMoneyAdapter.notifyDataSetChanged();
        }
        // 计算最终需要支付的钱
        calculateMoney();
    }

    private void calculateMoney() {
        // Starts from the server total and walks the discount rows. For example, total 100 with
        // rows 7.5, 10 and 12.3 gives 70.2, displayed as "70.20".
        totalMoney = total_fee;
        for (int i = 0; i < mDiscountMoneyList.size(); i++) {
            PrescriptionMoneyBean prescriptionMoneyBean = mDiscountMoneyList.get(i);
            float money = prescriptionMoneyBean.getMoney();
            // Matching is by the exact row names used in setPrescriptionDiscountMoneyData; every
            // row that method adds carries one of these three names, so each row is subtracted. A
            // row with any other name would be added instead.
            if (prescriptionMoneyBean.getName().equals("患者优惠券") ||
                    prescriptionMoneyBean.getName().equals("优惠(诊金优惠/积分抵扣)") ||
                    prescriptionMoneyBean.getName().equals("辅料优惠")) {
                totalMoney -= money;
            } else {
                totalMoney += money;
            }
        }
        // Discounts larger than the total clamp the amount to 0, shown as "0.0" by float-to-string
        // conversion; otherwise the default-locale two-decimal format is used. totalMoney below
        // 0.001 later routes payment to the zero-amount path.
        if (totalMoney < 0.001) {
            totalMoney = 0f;
            totalMoneyTxt.setText(totalMoney + "");
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            totalMoneyTxt.setText(df.format(totalMoney) + "");
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Besides the base error handling, a loading popup left open by a pay request is closed
        // after 500 ms.
        super.showErrorMsg(errorMsg);
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(500L);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @OnClick({R.id.act_dp_selectaddress, R.id.act_dp_coupon, R.id.act_dp_pay, R.id.act_dp_warn_btn,
            R.id.act_p_money, R.id.act_p_discount_money, R.id.acty_left_llayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_dp_selectaddress:
                // 收货地址
                Intent intent2 = new Intent(mActivity, AddressListActivity.class);
                // The chosen address comes back through the launcher callback registered in
                // initEventAndData.
                launcher.launch(intent2);
                break;
            case R.id.act_dp_coupon:
                // 选择优惠券
                mPresenter.get_user_coupon_list(1, 0,
                        0, patient_id, doctor_id, order_id, true);
                break;
            case R.id.acty_left_llayout:
                // The caller learns that the order address changed only if updateOrderAddress
                // succeeded; the back key does the same.
                if (isUpdateOrderAddress == 1) {
                    setResult(Constants.RESULT_UPDATE_ORDER_ADDRESS, new Intent());
                }
                finish();
                break;
            case R.id.act_dp_pay:
                // 支付
                if (drug_classify_id == 2) {
                    // 地址超出代煎配送范围,尚未切换为不代煎
                    if (warnBtn.getText().toString().equals("选择")) {
                        showToast("您的地址超出了该药房代煎配送范围，请切换为不代煎");
                        return;
                    }
                }
                // 防止多次点击
                if (ClickUtils.isFastClick()) {
                    // A payable amount under 0.001 skips the pay-method popup; helpToPay1 goes out
                    // with an empty pay type and its response decides between zero_order and the
                    // popup.
                    if (totalMoney < 0.001f) {
                        // 调0元下单支付接口
                        showLoading("");
                        // Closes the loading popup after 6 seconds even if no response arrives;
                        // show_zero_order_success also closes it.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        }, 6000L);
                        mPresenter.helpToPay1(order_id, "", user_coupon_id);
                    } else {
                        // 选择支付方式
                        selectPayPopup = new SelectPayPopup(mActivity, totalMoney, payment_list, new SelectPayPopup.SelectPayListener() {
                            @Override
                            public void onConfirmClick(String pay_type) {
                                // A pay type is checked first and then the address; only name,
                                // mobile and area must be non-empty, so details and house_num may
                                // be blank.
                                if (TextUtils.isEmpty(pay_type)) {
                                    showToast("请选择支付方式");
                                    return;
                                } else if (TextUtils.isEmpty(name) ||
                                        TextUtils.isEmpty(mobile) ||
                                        TextUtils.isEmpty(area)) {
                                    showToast("请选择地址");
                                    return;
                                } else {
                                    selectPayPopup.dismiss();
                                    mPresenter.helpToPay2(order_id, pay_type, user_coupon_id);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        new XPopup.Builder(mActivity)
                                .hasShadowBg(true)
                                .hasNavigationBar(true)
                                .enableDrag(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(selectPayPopup)
                                .show();
                    }
                }
                break;
            case R.id.act_dp_warn_btn:
                // 修改
                ChangeAddressPopup changeAddressPopup = new ChangeAddressPopup(mActivity, LitePal.findFirst(InitActModel.class, true).getContact_mobile(), new ChangeAddressPopup.ChangeAddressListener() {
                    @Override
                    public void onChangeClick() {
                        // 修改代煎为 不代煎
                        if (warnBtn.getText().toString().equals("选择")) {
                            warnLayout.setVisibility(View.VISIBLE);
                            SDSpannableStringBuilder textBuilder = new SDSpannableStringBuilder();
                            textBuilder.appendSpan(CommonUtils.resultColorSpan("您已选择更改药方为", Color.parseColor("#80333333")), "您已选择更改药方为");
                            textBuilder.appendSpan(CommonUtils.resultColorSpan("不代煎", Color.parseColor("#A32125")), "不代煎");
                            warnDec.setText(textBuilder);
                            warnBtn.setText("修改");
                            // 调整不代煎接口
                            mPresenter.change_decoction(order_id, address_id);
                        } else {
                            showToast("已选择不代煎，无需更改");
                        }
                    }

                    @Override
                    public void onKefuClick() {
                        // 联系客服
                        CommonTwoPopup commonTwoPopup1 = new CommonTwoPopup(mActivity, "是否要拨打客服电话?", new CommonTwoPopup.CommonTwoListener() {
                            @Override
                            public void onConfirmClick() {
                                // ACTION_DIAL opens the dialer with the number filled in; the user
                                // still has to place the call.
                                Intent dialintent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + LitePal.findFirst(InitActModel.class, true).getContact_mobile()));
                                dialintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(dialintent);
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
                                .asCustom(commonTwoPopup1)
                                .show();
                    }

                    @Override
                    public void onCloseClick() {
                        // 关闭弹窗
                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .hasNavigationBar(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(changeAddressPopup)
                        .show();
                break;
            case R.id.act_p_money:
                // 处方费用明细
                if (isShowMoneyDetail) {
                    moneyRecyclerLayout.setVisibility(View.GONE);
                    moneyIcon.setImageResource(R.mipmap.age_icon_down);
                } else {
                    moneyRecyclerLayout.setVisibility(View.VISIBLE);
                    moneyIcon.setImageResource(R.mipmap.age_icon_up);
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            case R.id.act_p_discount_money:
                // 处方优惠明细
                if (isShowMoneyDetail) {
                    discountMoneyRecyclerLayout.setVisibility(View.GONE);
                    discountMoneyIcon.setImageResource(R.mipmap.age_icon_down);
                } else {
                    discountMoneyRecyclerLayout.setVisibility(View.VISIBLE);
                    discountMoneyIcon.setImageResource(R.mipmap.age_icon_down);
                }
                isShowMoneyDetail = !isShowMoneyDetail;
                break;
            default:
                break;
        }
    }

    // 处方详情返回
    @Override
    public void show_helpPayOrderDetail_success(DoctorPayBean bean) {
        // These fields are stored before setPrescriptionDiscountMoneyData runs below, because it
        // and calculateMoney read them.
        patient_id = bean.getPatient_id();
        doctor_id = bean.getDoctor_id();
        drug_classify_id = bean.getDrug_classify_id();
        drug_json = bean.getDrug_json();
        user_coupon_id = bean.getUser_coupon_id();
        user_coupon_fee = bean.getUser_coupon_fee();
        total_fee = bean.getTotal_fee();
        // Points are converted at doctor_score_rate, e.g. a server discount of 3 plus 500 points
        // at rate 100 gives 8.0.
        discountFee = bean.getDiscount_fee() + getPointMoney(bean.getScore());
        // An empty receiver name shows the add-address prompt and leaves name, mobile and area as
        // they were, so the pay popup asks for an address.
        if (TextUtils.isEmpty(bean.getReceive_name())) {
            addaddress.setVisibility(View.VISIBLE);
            recycler1.setVisibility(View.GONE);
            addname.setVisibility(View.GONE);
            addinfo.setVisibility(View.GONE);
        } else {
            addaddress.setVisibility(View.GONE);
            recycler1.setVisibility(View.VISIBLE);
            addname.setVisibility(View.VISIBLE);
            addinfo.setVisibility(View.VISIBLE);
            name = bean.getReceive_name();
            mobile = bean.getReceive_mobile();
            area = bean.getReceive_city();
            details = bean.getReceive_details();
            addname.setText(name + "  " + mobile);
            // house_num is not part of the order detail, so the field's current value (initially
            // "") is appended.
            addinfo.setText(area + details + house_num);
        }
        typeTxt.setText(bean.getClassify_name());
        infoTxt.setText(bean.getPatient_name() + "  " + bean.getPatient_gender() + "  " + bean.getPatient_age());
        numTxt.setText("" + bean.getNumber());
        noTxt.setText("" + bean.getOrder_no());
        timeTxt.setText("" + bean.getCreate_time());
        promptTxt.setText(bean.getTips());
        totalRecyclerMoneyTxt.setText("" + bean.getTotal_fee());
        // The server's pay_fee is shown only briefly; setPrescriptionDiscountMoneyData below calls
        // calculateMoney, which overwrites this text.
        totalMoneyTxt.setText("" + bean.getPay_fee());
        // A coupon id of 0 means no coupon is applied.
        if (user_coupon_id == 0) {
            couponTxt.setText("请选择");
        } else {
            couponTxt.setText("优惠金额：￥" + user_coupon_fee);
        }
        // 快递
        mExpressList.addAll(bean.getExpress_list());
        mSelectExpressAdapter.notifyDataSetChanged();
        mSelectExpressAdapter.setPosition(0);
        // 费用明细
        initPrescriptionMoneyData(bean);
        // 优惠成交明细
        setPrescriptionDiscountMoneyData();
        // 支持的支付方式
        payment_list = bean.getPayment_list();
        // 是否展示已改为不代煎的提示
        if (bean.getIs_change_decoction() == 1) {
            warnLayout.setVisibility(View.VISIBLE);
            SDSpannableStringBuilder textBuilder = new SDSpannableStringBuilder();
            textBuilder.appendSpan(CommonUtils.resultColorSpan("您已选择更改药方为", Color.parseColor("#80333333")), "您已选择更改药方为");
            textBuilder.appendSpan(CommonUtils.resultColorSpan("不代煎", Color.parseColor("#A32125")), "不代煎");
            warnDec.setText(textBuilder);
            warnBtn.setText("修改");
        }
    }

    private float getPointMoney(int p) {
        // Converts points to money by dividing by the rate, e.g. 200 points at rate 50 give 4.0;
        // the rate is never below 0.001 after initEventAndData.
        return p / doctor_score_rate;
    }

    // 1、下第一个单
    @Override
    public void show_helpToPay1_success(PayActBean bean, String pay_type) {
        // When the server reports nothing to pay, the loading popup stays open until
        // show_zero_order_success closes it.
        if (bean.getNeed_pay() == 0) {
            // 0元
            mPresenter.zero_order(order_id);
        } else {
            // 需要支付,选择支付方式后下第二个单
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            if (mHandler.hasMessages(0)) {
                mHandler.removeMessages(0);
            }
            // The server wants payment after all, so the user picks a method here and helpToPay2
            // places the second order.
            selectPayPopup = new SelectPayPopup(mActivity, totalMoney, payment_list, new SelectPayPopup.SelectPayListener() {
                @Override
                public void onConfirmClick(String pay_type) {
                    if (TextUtils.isEmpty(pay_type)) {
                        showToast("请选择支付方式");
                        return;
                    } else if (TextUtils.isEmpty(name) ||
                            TextUtils.isEmpty(mobile) ||
                            TextUtils.isEmpty(area)) {
                        showToast("请选择地址");
                        return;
                    } else {
                        // Unlike the popup opened from the pay button, this one stays open when
                        // the request is sent.
                        mPresenter.helpToPay2(order_id, pay_type, user_coupon_id);
                    }
                }

                @Override
                public void onCancelClick() {

                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .hasNavigationBar(true)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(selectPayPopup)
                    .show();
        }
    }

    // 2、第三方支付，进入流程
    @Override
    public void show_helpToPay2_success(PayActBean bean, String pay_type) {
        // helpToPay2 can also report a zero amount, which again goes through zero_order.
        if (bean.getNeed_pay() == 0) {
            // 0元
            mPresenter.zero_order(order_id);
        } else {
            // CommonOpenSDK runs the chosen payment and reports back through payResultListner;
            // results can also arrive as events in onReceiveEvent.
            CommonOpenSDK.dealPayRequestSuccess(pay_type, bean, this, payResultListner);
        }
    }

    // 0元下单状态回执
    @Override
    public void show_zero_order_success(String msg) {
        // Completion is reported to the caller with RESULT_PAY_COMPLETE before the screen closes.
        showToast(msg);
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        if (mHandler.hasMessages(0)) {
            mHandler.removeMessages(0);
        }
        setResult(Constants.RESULT_PAY_COMPLETE, new Intent());
        finish();
    }

    @Override
    public void show_change_address_success(ChangeAddressBean bean) {
        // Kept as the latest server answer for the address change.
        changeAddressBean = bean;
        // 是否修改为不代煎
        if (bean.getShow_tips() == 0) {
            // 更新节点
            mPresenter.updateOrderAddress(order_id, address_id);
        } else {
            // 弹窗
            ChangeAddressPopup changeAddressPopup = new ChangeAddressPopup(mActivity, LitePal.findFirst(InitActModel.class, true).getContact_mobile(), new ChangeAddressPopup.ChangeAddressListener() {
                @Override
                public void onChangeClick() {
                    // 修改为不代煎
                    warnLayout.setVisibility(View.VISIBLE);
                    SDSpannableStringBuilder textBuilder = new SDSpannableStringBuilder();
                    textBuilder.appendSpan(CommonUtils.resultColorSpan("您已选择更改药方为", Color.parseColor("#80333333")), "您已选择更改药方为");
                    textBuilder.appendSpan(CommonUtils.resultColorSpan("不代煎", Color.parseColor("#A32125")), "不代煎");
                    warnDec.setText(textBuilder);
                    warnBtn.setText("修改");
                    // 调整不代煎接口
                    mPresenter.change_decoction(order_id, address_id);
                }

                @Override
                public void onKefuClick() {
                    // 电话客服
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否要拨打客服电话?", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            Intent dialintent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + LitePal.findFirst(InitActModel.class, true).getContact_mobile()));
                            dialintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(dialintent);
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
                            .asCustom(commonTwoPopup)
                            .show();
                }

                @Override
                public void onCloseClick() {
                    // 关闭,提示切换为不代煎
                    warnLayout.setVisibility(View.VISIBLE);
                    SDSpannableStringBuilder textBuilder = new SDSpannableStringBuilder();
                    textBuilder.appendSpan(CommonUtils.resultColorSpan("您的地址", Color.parseColor("#80333333")), "您的地址");
                    textBuilder.appendSpan(CommonUtils.resultColorSpan("超出了该药房代煎配送范围", Color.parseColor("#A32125")), "超出了该药房代煎配送范围");
                    textBuilder.appendSpan(CommonUtils.resultColorSpan("，请切换为不代煎", Color.parseColor("#80333333")), "，请切换为不代煎");
                    warnDec.setText(textBuilder);
                    warnBtn.setText("选择");
                }
            });
            new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .hasNavigationBar(true)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(changeAddressPopup)
                    .show();
        }
    }

    @Override
    public void show_change_decoction_success(ChangeDecoctionBean bean) {
        // 更新收货节点
        mPresenter.updateOrderAddress(order_id, address_id);
        PrescriptionMoneyBean moneyBean = new PrescriptionMoneyBean();
        moneyBean.setName("制作费");
        moneyBean.setMoney(bean.getMake_fee());
        // Replaces the make-fee row by position, which relies on initPrescriptionMoneyData adding
        // it fourth.
        mMoneyList.set(3, moneyBean);
        mMoneyAdapter.notifyDataSetChanged();

        // total_fee is refreshed and totalMoney recalculated, so the pay step and any later
        // recalculation start from the new total. Until then the label shows the server's pay_fee.
        total_fee = bean.getTotal_fee();
        calculateMoney();
        totalRecyclerMoneyTxt.setText("" + bean.getTotal_fee());
        totalMoneyTxt.setText("" + bean.getPay_fee());
    }

    @Override
    public void show_updateOrderAddress_success(String msg) {
        // Read on back navigation to tell the caller the order address changed.
        isUpdateOrderAddress = 1;
    }

    @Override
    public void show_get_user_coupon_list_success(UserCouponBean bean, boolean isShow) {
        // The list is cleared before refilling, so each request shows only the latest coupons.
        mCouponList.clear();
        mCouponList.addAll(bean.getList());
        if (mCouponList.size() == 0) {
            showToast("暂无优惠券");
            return;
        }
        // The currently applied coupon id is passed to the popup along with the list.
        selectCouponPopup = new SelectCouponPopup(mActivity, mCouponList, user_coupon_id, new SelectCouponPopup.SelectCouponListener() {
            @Override
            public void onConfirmClick(int c_id, String prompt, int money) {
                // The id is stored in both branches; an empty prompt resets the fee to 0, and
                // either way the discount rows and the payable amount are rebuilt.
                user_coupon_id = c_id;
                if (TextUtils.isEmpty(prompt)) {
                    couponTxt.setText("请选择");
                    user_coupon_fee = 0;
                    // 重置金额
                    setPrescriptionDiscountMoneyData();
                } else {
                    couponTxt.setText("优惠金额：￥" + money);
                    user_coupon_fee = money;
                    // 重置金额
                    setPrescriptionDiscountMoneyData();
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .hasNavigationBar(true)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(selectCouponPopup)
                .show();
    }

    // 支付结果事件
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1091 closes the screen with RESULT_PAY_COMPLETE; 1092 and 1093 only show a toast
        // and keep the screen open for another try.
        switch (event.getCode()) {
            case 1091:
                // 支付成功
                showToast("支付成功");
                setResult(Constants.RESULT_PAY_COMPLETE, new Intent());
                finish();
                break;
            case 1092:
                // 支付失败
                showToast("支付失败");
                break;
            case 1093:
                // 支付取消
                showToast("支付取消");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData, so no events reach this activity after
        // it is destroyed.
        EventBusUtils.unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the toolbar's back button: it reports an address update when one
        // succeeded and then closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isUpdateOrderAddress == 1) {
                setResult(Constants.RESULT_UPDATE_ORDER_ADDRESS, new Intent());
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Given to CommonOpenSDK.dealPayRequestSuccess; success closes the screen with
     * RESULT_PAY_COMPLETE, while failure and cancel only show a toast.
     */
    private PayResultListner payResultListner = new PayResultListner() {
        @Override
        public void onSuccess() {
            showToast("支付成功");
            setResult(Constants.RESULT_PAY_COMPLETE, new Intent());
            finish();
        }

        @Override
        public void onFail() {
            showToast("支付失败");
        }

        @Override
        public void onCancel() {
            showToast("支付取消");
        }

        // The dealing, network and other outcomes give the user no feedback and leave the screen
        // as it is.
        @Override
        public void onDealing() {

        }

        @Override
        public void onNetWork() {

        }

        @Override
        public void onOther() {

        }
    };
}
