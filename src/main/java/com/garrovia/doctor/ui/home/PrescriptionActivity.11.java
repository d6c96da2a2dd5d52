package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.ConsultImageBean;
import com.garrovia.doctor.core.bean.home.CreateOrderBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDrugPriceBean;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.ConsultImagePopup;
import com.garrovia.doctor.custom.MedicalAdvicePopup;
import com.garrovia.doctor.custom.TextPromptPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter2;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.ui.ryim.Message.ChatPrescriptionMessage;
import com.garrovia.doctor.ui.ryim.manager.IMManager;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.lxj.xpopup.XPopup;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for writing a prescription. Presenter callbacks here rebuild the drug lists from pricing
 * data, update the usage and fee views, and launch the result screens once an order is created.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {
    @BindView(R.id.act_ed_autochange_see_icon)
    ImageView autochangeSeeIcon;
    @BindView(R.id.act_ed_autochange_see)
    TextView autochangeSeeTxt;
    private String classify_name;
    private int doctor_id;
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;
    private int drug_classify_id;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    private ActivityResultLauncher launcher;
    private CommonImagesAdapter2 mAdapter1;
    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private MedicalAdvicePopup medicalAdvicePopup;
    private int pAge;
    private String pAvatar;
    private String pName;
    private int patient_id;
    private List<String> pictureList;
    private int prescription_type;
    @BindView(R.id.act_p_lackdrug_pharmacy)
    LinearLayout selectLackdrugPharmacy;
    @BindView(R.id.act_p_lackdrug_txt)
    TextView selectLackdrugTxt;
    @BindView(R.id.act_p_noneselect_pharmacy)
    LinearLayout selectNonePharmacy;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_prescription_servicefeeinput)
    TextView serviceFeeInput;
    private int service_fee_type;
    private DrugClassifyPharmacyBean shopInfo;
    private PrescriptionDetailBean.PrescriptionDetailUsageData usageData;
    @BindView(R.id.act_p_usage_dec)
    EditText usageDec;
    private int pSex = 1;
    private int pAgeUnit = 2;
    private String inputUseDecStr = "";
    private int adviceDataType = 0;
    private Handler mCreateHandler = new Handler();
    private boolean mCreating = false;

    @Override
    public void show_getAdviceData_success(AdviceDataBean adviceDataBean, int type, boolean is_refresh) {
        if (!is_refresh) {
            medicalAdvicePopup = new MedicalAdvicePopup(this, adviceDataBean, inputUseDecStr, type, new MedicalAdvicePopup.MedicalAdviceListener() {
                @Override
                public void onConfirmClick(String content, int is_keep) {
                    // The edit box shows the chosen text joined to the shop's default take
                    // reminder with a comma, e.g. "A" and "B" give "A,B". usageData keeps only the
                    // chosen text, without the reminder.
                    inputUseDecStr = content;
                    if(!TextUtils.isEmpty(shopInfo.getDefault_take_remind())){
                        if(!TextUtils.isEmpty(inputUseDecStr)){
                            usageDec.setText(inputUseDecStr + "," + shopInfo.getDefault_take_remind());
                        }else {
                            usageDec.setText(shopInfo.getDefault_take_remind());
                        }
                    }else {
                        usageDec.setText(inputUseDecStr);
                    }
                    usageData.setTake_remind(inputUseDecStr);
                    // The advice is saved only when is_keep is 1, using adviceDataType + 1 as the
                    // type.
                    if(is_keep == 1){
                        mPresenter.saveAdviceData(content, doctor_id, adviceDataType + 1);
                    }
                    medicalAdvicePopup.dismiss();
                }

                @Override
                public void onDelClick(int id) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(mActivity, "是否确认删除？", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.delAdviceData(id, adviceDataType);
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });

                    new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commonTwoPopup).show();
                }

                @Override
                public void onCancelClick() {
                }
            });
            new XPopup.Builder(this).hasShadowBg(true).autoOpenSoftInput(false).autoFocusEditText(false).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(medicalAdvicePopup).show();
        }else {
            medicalAdvicePopup.refresh(adviceDataBean);
        }
    }

    @Override
    public void show_saveAdviceData_success(String msg) {
        showToast(msg);
    }

    @Override
    public void show_delAdviceData_success(String msg) {
        showToast(msg);
        // Refetching with is_refresh true updates the open advice popup instead of opening a
        // second one.
        mPresenter.getAdviceData(doctor_id, adviceDataType + 1, true);
    }

    @Override
    public void show_createOrder_success(CreateOrderBean bean) {
        // mCreating stays true for 5000 ms after an order is created, then the handler clears it
        // on the thread that built the activity.
        mCreating = true;
        mCreateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCreating = false;
            }
        },5000);
        // Main drug names come first, then ingredient names, joined by commas, e.g. A, B and C
        // give "A,B,C". An empty or null name is replaced by the next name rather than followed by
        // a comma.
        String drugNames = "";
        for(int i = 0;i < mDrugList.size(); i++){
            PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
            if(TextUtils.isEmpty(drugNames)){
                drugNames = drugItem.getDrugs_name();
            }else {
                drugNames = drugNames + "," + drugItem.getDrugs_name();
            }
        }
        for(int i = 0;i < mHelpDrugList.size(); i++){
            PrescriptionDetailDrugJson drugItem = mHelpDrugList.get(i);
            if(TextUtils.isEmpty(drugNames)){
                drugNames = drugItem.getDrugs_name();
            }else {
                drugNames = drugNames + "," + drugItem.getDrugs_name();
            }
        }
        // The chat message is sent only when the order has a dialogue group id. Sending is
        // asynchronous, so the result screen below opens without waiting for it. On success the
        // sent message is posted as event 1010.
        if(!TextUtils.isEmpty(bean.getDialogue_group_id())) {
            ChatPrescriptionMessage chatPrescriptionMessage = ChatPrescriptionMessage.obtain(infoDiagnosis.getText().toString().trim(), drugNames, classify_name, bean.getPrescript_order_id());
            IMManager.getInstance().sendChatPrescriptionMessage(bean.getDialogue_group_id(), chatPrescriptionMessage, new IRongCoreCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    EventBusUtils.post(new EventMessage<Message>(1010, message));
                }

                @Override
                public void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode) {
                }
            });
        }
        // Event 1043 is posted for every created order, whether or not a chat message was sent.
        EventBusUtils.post(new EventMessage<Integer>(1043, 0));
        if(loadingPopup != null){
            loadingPopup.dismiss();
        }
        Intent intent = new Intent(this, PrescriptionResultActivity.class);
        intent.putExtra("order_id", bean.getPrescript_order_id());
        intent.putExtra("patient_id", patient_id);
        intent.putExtra("page", bean.getPage());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("desc", bean.getDesc());
        intent.putExtra("logo", bean.getLogo());
        intent.putExtra("pName", pName);
        intent.putExtra("pAvatar", pAvatar);
        intent.putExtra("pSex", pSex);
        intent.putExtra("pAge", pAge);
        intent.putExtra("pAgeUnit", pAgeUnit);
        intent.putExtra("wechat_mini_ghid", bean.getWechat_mini_ghid());
        intent.putExtra("wechat_mini_share_version", bean.getWechat_mini_share_version());
        intent.putExtra("url", bean.getUrl());
        intent.putExtra("prescription_type", prescription_type);
        intent.putExtra("show_send_msg_btn", bean.getShow_send_msg_btn());
        // The order, time and patient extras are present only when share info exists.
        if(bean.getShare_info() != null){
            intent.putExtra("order", bean.getShare_info().getOrder());
            intent.putExtra("time", bean.getShare_info().getTime());
            intent.putExtra("patient", bean.getShare_info().getPatient());
        }
        launcher.launch(intent);
    }

    @Override
    public void show_assistCreateOrder_success() {
        // The assist path keeps the same 5000 ms flag but opens its result screen with no extras.
        mCreating = true;
        mCreateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCreating = false;
            }
        },5000);
        Intent intent = new Intent(this, AssistPrescriptionResultActivity.class);
        launcher.launch(intent);
    }

    @Override
    public void show_createDraftDate_success(String msg) {
        showToast(msg);
        if(loadingPopup != null){
            // With a loading popup, finish runs after its dismissal 500 ms later. Without one, the
            // screen finishes at once.
            loadingPopup.delayDismissWith(500, new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }else {
            finish();
        }
    }

    @Override
    public void show_getDrugPrice_success(PrescriptionDrugPriceBean bean, boolean is_init) {
        // All three lists are cleared first so a repeated price callback rebuilds them instead of
        // appending duplicates.
        mDrugList.clear();
        mHelpDrugList.clear();
        mDrugRecyclerList.clear();

        if(bean.getList() != null && bean.getList().size() > 0){
            selectNonePharmacy.setVisibility(View.GONE);
            selectPharmacy.setVisibility(View.VISIBLE);
            drugRecycler.setVisibility(View.VISIBLE);

            int seeOriginal = CommonUtils.getAutoChangeSeeType();
            // Only classify ids 1 and 10 pass the stored see type to the adapter; others get 0.
            // The toggle text and icon below still follow the stored value for every id.
            if(drug_classify_id == 1 || drug_classify_id == 10) {
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(seeOriginal);
            }else {
                mPrescriptionDrugItemAdapter.setSeeOriginalValue(0);
            }
            if(seeOriginal == 0) {
                autochangeSeeTxt.setText("查看换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_hide);
            } else {
                autochangeSeeTxt.setText("隐藏换算前剂量");
                autochangeSeeIcon.setImageResource(R.mipmap.icon_view);
            }
            List<PrescriptionDetailDrugJson> decimalConvertList = new ArrayList<>();
            // Classify ids 3, 10 and 13 take the else branch. Both branches process the items the
            // same way.
            if(drug_classify_id != 3 && drug_classify_id != 10 && drug_classify_id != 13){
                for(int i = 0; i < bean.getList().size(); i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    // When a drug disallows decimals and its dose has a fractional part, the
                    // pre-rounding dose goes into change_num, then medicine_num is rounded up, and
                    // original_medicine_num and num take the rounded value. For example, 2.5
                    // becomes 3 with change_num keeping 2.5. setChange_num must come first or the
                    // old dose is lost.
                    if(drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        //采用向上取整逻辑，对药材用量做处理
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
                        drugItem.setNum(drugItem.getMedicine_num());
                        decimalConvertList.add(drugItem);
                    }
                    // Non-ingredient drugs go into both mDrugList and mDrugRecyclerList.
                    // Ingredients go into mHelpDrugList only when not lacking stock, so
                    // ingredients that lack stock are dropped from every list.
                    if(drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if(drugItem.getIs_lack_stock() == 0){
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                // One line per rounded drug, e.g. a drug in g going from 2.5 to 3 reads "name：
                // 原：2.5g，新：3g；". The popup shows only if at least one dose was rounded.
                if(decimalConvertList.size() > 0){
                    String str = "";
                    for(int j = 0; j < decimalConvertList.size(); j++){
                        PrescriptionDetailDrugJson item = decimalConvertList.get(j);
                        String itemDesc = item.getDrugs_name() + "： 原：" + item.getChange_num() + item.getUnit() + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        str = str + itemDesc;
                    }
                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {
                        }
                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + str);
                    new XPopup.Builder(PrescriptionActivity.this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(textPromptPopup).show();
                }
                // The standard and max passes run over the built lists before the adapter is
                // notified, so the recycler shows the processed values.
                operateStandardDruglist();
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }else {
                List<PrescriptionDetailDrugJson> decimalConvertList2 = new ArrayList<>();
                for(int i = 0; i < bean.getList().size(); i++){
                    PrescriptionDetailDrugJson drugItem = bean.getList().get(i);
                    operateFryingMethod(drugItem);
                    if(drugItem.getAllow_decimal() == 0 && CommonUtils.hasValidDecimal(drugItem.getMedicine_num())){
                        drugItem.setChange_num(drugItem.getMedicine_num());
                        //采用向上取整逻辑，对药材用量做处理
                        drugItem.setMedicine_num(CommonUtils.safeCeil(drugItem.getMedicine_num()));
                        drugItem.setOriginal_medicine_num(drugItem.getMedicine_num());
                        drugItem.setNum(drugItem.getMedicine_num());
                        decimalConvertList2.add(drugItem);
                    }
                    if(drugItem.getIs_ingredient() == 0){
                        mDrugList.add(drugItem);
                        mDrugRecyclerList.add(drugItem);
                    }else {
                        if(drugItem.getIs_lack_stock() == 0){
                            mHelpDrugList.add(drugItem);
                        }
                    }
                }
                if(decimalConvertList2.size() > 0){
                    String str = "";
                    for(int j = 0; j < decimalConvertList2.size(); j++){
                        PrescriptionDetailDrugJson item = decimalConvertList2.get(j);
                        String itemDesc = item.getDrugs_name() + "： 原：" + item.getChange_num() + item.getUnit() + "，新：" + item.getMedicine_num() + item.getUnit() + "；\n";
                        str = str + itemDesc;
                    }
                    TextPromptPopup textPromptPopup = new TextPromptPopup(PrescriptionActivity.this, new TextPromptPopup.TextPromptListener() {
                        @Override
                        public void onConfirm() {
                        }
                    }, "克数变动提醒", "因部分药材不支持小数，请核实以下药材克数变化\n\n" + str);
                    new XPopup.Builder(PrescriptionActivity.this).hasShadowBg(true).moveUpToKeyboard(false).asCustom(textPromptPopup).show();
                }
                operateStandardDruglist();
                operatG_MaxDruglist();
                mPrescriptionDrugItemAdapter.notifyDataSetChanged();
            }

            if(isDrugLack()){
                selectLackdrugPharmacy.setVisibility(View.VISIBLE);
                selectLackdrugTxt.setText(getDrugLackName() + "等" + getDrugLackCount() + "味药材缺药");
            }else {
                selectLackdrugPharmacy.setVisibility(View.GONE);
            }
        }else {
            // A null or empty list shows the no-pharmacy view and leaves all drug lists empty. The
            // usage, help, fee and money steps below still run.
            selectNonePharmacy.setVisibility(View.VISIBLE);
            selectPharmacy.setVisibility(View.GONE);
            drugRecycler.setVisibility(View.GONE);
            selectLackdrugPharmacy.setVisibility(View.GONE);
        }
        operateClassifyUsage(is_init);
        operateHelpDrugModerate();
        setDrugHelpTxt();
        changeAfter();
        // The fee shows "0元" whenever there are no main drugs, even if ingredients remain. A fee
        // type of 0 shows the default label and any other value shows "已设置".
        if(mDrugList.size() == 0){
            serviceFeeInput.setText("0元");
        }else {
            if(service_fee_type == 0){
                serviceFeeInput.setText("系统默认");
            }else if(service_fee_type == 1){
                serviceFeeInput.setText("已设置");
            }else {
                serviceFeeInput.setText("已设置");
            }
        }
        //计算制作费
        calculateMakeFee(shopInfo.getMake_price());
        setPrescriptionMoneyData();
    }

    @Override
    public void show_getImageList_success(ConsultImageBean bean) {
        // Image urls from every group are flattened into one list. If there are none, a toast is
        // shown and no popup opens.
        List<String> allUrl = new ArrayList<>();
        for(ConsultImageBean.ConsultImageItemBean itemBean : bean.getList()){
            for(ConsultImageBean.ConsultImageItemListBean listBean : itemBean.getList()){
                allUrl.add(listBean.getUrl());
            }
        }
        if(allUrl.size() == 0){
            showToast("暂无图片");
            return;
        }
        ConsultImagePopup consultImagePopup = new ConsultImagePopup(mActivity, allUrl, new ConsultImagePopup.ConsultImageListener() {
            @Override
            public void onConfirmClick(List<String> pictureUrlList) {
                // Picked urls are appended to pictureList, so earlier pictures stay and repeats
                // are not filtered.
                for(String picturePath : pictureUrlList){
                    pictureList.add(picturePath);
                }
                mAdapter1.notifyDataSetChanged();
            }

            @Override
            public void onCancelClick() {
            }
        });
        new XPopup.Builder(mActivity).hasShadowBg(true).moveUpToKeyboard(false).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(consultImagePopup).show();
    }

}
