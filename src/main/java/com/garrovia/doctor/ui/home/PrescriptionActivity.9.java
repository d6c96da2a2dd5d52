package com.garrovia.doctor.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.CheckDrugsBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.custom.CheckDrugsPopup;
import com.garrovia.doctor.custom.PrescriptionConfirmPopup;
import com.garrovia.doctor.custom.PrescriptionDropDownPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for writing a prescription. It saves drafts, runs a drug check before creation, and
 * creates the order through either createOrder or assistCreateOrder.
 */
public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    private PrescriptionDetailBean.PrescriptionDetailConfigData configData;
    private PrescriptionDetailBean.PrescriptionDetailOtherData otherData;

    @BindView(R.id.act_p_main)
    EditText infoMain;
    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_layoutfour6_dec)
    TextView usageLayoutFourDec6;
    @BindView(R.id.act_p_usage_layoutthree_dec)
    TextView usageLayoutThreeDec;
    @BindView(R.id.act_p_usage_ed6)
    EditText usageEd6;

    private ActivityResultLauncher launcher;
    private List<PrescriptionDetailDrugJson> mDrugList;  //药的集合
    private List<PrescriptionDetailDrugJson> mHelpDrugList;  //辅助药的集合
    private PrescriptionDetailDrugUsageJson drugUsageJson; //组方的使用方法集合
    private String inputUseDecStr= "";
    private String predict_time_tip= "";
    private String weight_remark_tip = "";
    private int prescription_type; //处方类型
    private float consultation_fee = 0; //问诊费
    private float discount_fee = 0; //优惠金额
    private int consultSet = 0; //问诊设置
    private int visitSet = 0;
    private int service_fee_type; //服务费类型
    private float service_fee_rate; //服务费比
    private int order_id; //订单id
    private int after_diagnosis_num = 0;
    private int open_default_often_use;
    private int drug_classify_id; //分类ID
    private int drug_shop_id; //所属药店id
    private float times;
    private int assistant_doctor_id = 0;
    private int bonus_id;
    private int hide_consultation_fee; //隐藏问诊费
    private int patient_id;
    private int source;
    private int draft_id;
    private String pName;
    private String pName2;
    private String pPhone;
    private int pSex = 1;
    private int pAge;
    private int pAgeUnit = 2;
    private int point;
    private List<String> pictureList;
    private ACache mACache;

    /**
     * This Handler is created with the activity on the main thread, so the delayed dismissals run
     * on the UI thread.
     */
    private Handler mHandler =new Handler();    //延时关闭loading
    private boolean mCreating = false;    // 防止多次提交
    private int isOrderChange = 0;
    private int is_special=0;
    //创建草稿
    private void createDraftWechatName() {
        String info1 = !TextUtils.isEmpty(infoMain.getText().toString().trim())?infoMain.getText().toString().trim():"";
        String info2 = !TextUtils.isEmpty(infoDiagnosis.getText().toString().trim())?infoDiagnosis.getText().toString().trim():"";
        String pictures = "";
        // Non-empty picture entries are joined with commas and blanks are skipped, so ["a", "",
        // "b"] gives "a,b". pictureList must not be null.
        for (String picture : pictureList) {
            if (!TextUtils.isEmpty(picture)) {
                if (TextUtils.isEmpty(pictures)) {
                    pictures = picture;
                } else {
                    pictures += ("," + picture);
                }
            }
        }
        String info3 = "";
        // Classifications 3, 10 and 13 upload the main drugs followed by the auxiliary drugs as
        // one list. All others upload only mDrugList. If the list is empty, info3 stays "". Both
        // lists must be non-null.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> helpDrugList = new ArrayList<>();
            helpDrugList.addAll(mDrugList);
            helpDrugList.addAll(mHelpDrugList);
            if (helpDrugList.size()>0){
                info3 = getUploadDrugJson(helpDrugList);
            }
        }else {
            if (mDrugList.size()>0){
                info3 = getUploadDrugJson(mDrugList);
            }
        }
        // This runs before drugUsageJson is serialised, so anything it changes is included in
        // info4.
        setSpecialDecoction();
        Gson gson = new Gson();
        String info4 = gson.toJson(drugUsageJson);
        String info5 = "";
        if (!TextUtils.isEmpty(usageEd6.getText().toString().trim())) {
            info5 = usageEd6.getText().toString().trim();
        }

        String usageStr = getUsageStr();
        // If drugUsageJson is null, Gson returns "null", which is stored as an empty string.
        if (TextUtils.isEmpty(info4) || info4.equals("null")) {
            info4 = "";
        }
        if (TextUtils.isEmpty(info4) || info4.equals("null")) {
            info4 = "";
        }
        // The draft sends pName2 as the patient name and also overwrites pName, which later
        // createOrder and assistCreateOrder calls reuse.
        pName=pName2;
        mPresenter.createDraftDate(prescription_type, patient_id, pName, pPhone,
                pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id, drug_classify_id, info3,
                info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee), String.valueOf(discount_fee),
                consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use,
                service_fee_rate, service_fee_type, times, configData.getSee_prescript_type(), configData.getSee_prescript_index(),
                draft_id, source);
    }

    //开方提交检测
    private void checkDrugPrescription(String info3, String info4, int type) {
        showLoading("");
        // This is a fallback so the loading popup cannot stay up forever. It is dismissed after
        // 6000 ms whether or not check_drugs has answered, and the request itself is not
        // cancelled.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
            }
        }, 1000 * 6);
        String info5 = "";
        // Gson serialises a null object as the text "null", so both that value and an empty string
        // are sent as "".
        if (!TextUtils.isEmpty(info4) && !info4.equals("null")) {
            info5 = info4;
        }

        mPresenter.check_drugs(drug_shop_id, drug_classify_id, info3, info5, type);
    }

    //判断检测后是否弹框提示
    private void checkDrugsSuccess(CheckDrugsBean checkDrugsBean, int type, int order_change){
        // With no warning, the loading popup stays up and creation starts at once. Otherwise the
        // popup is dismissed first so the warning or the toast is visible.
        if (checkDrugsBean.getIs_warning() == 0){
            createPrescription(type, order_change);
        }else {
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            //签名审核中不弹框
            if (checkDrugsBean.getSign().getIs_sign() == 1){
                showToast("签名审核中");
            }else {
                CheckDrugsPopup checkDrugsPopup = new CheckDrugsPopup(mActivity, checkDrugsBean, new CheckDrugsPopup.CheckDrugsListener() {

                    @Override
                    public void onSignClick() {
                        Intent intent = new Intent(mActivity, SignatureActivity.class);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onConfirmClick() {
                        // Confirming despite the warning reopens loading with a 5000 ms fallback
                        // dismissal, then creates with the same type and order_change.
                        showLoading("");
                        mHandler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (loadingPopup != null) {
                                    loadingPopup.dismiss();
                                }
                            }
                        }, 1000*5);
                        createPrescription(type,order_change);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });

                new XPopup.Builder(mActivity)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(checkDrugsPopup).show();
            }
        }
    }

    //调用创建接口
    private void createPrescription(int type, int order_change){

        String info1 = "";

        if (!TextUtils.isEmpty(infoMain.getText().toString().trim())){
            info1 = infoMain.getText().toString().trim();
        }

        String info2 = infoDiagnosis.getText().toString().trim();
        String pictures = "";
        for (String picture : pictureList) {
            if (!TextUtils.isEmpty(picture)) {
                if (TextUtils.isEmpty(pictures)) {
                    pictures = picture;
                } else {
                    pictures += ("," + picture);
                }
            }
        }
        String info3 = "";
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> helpDrugList = new ArrayList<>();
            helpDrugList.addAll(mDrugList);
            helpDrugList.addAll(mHelpDrugList);
            if (helpDrugList.size()>0){
                info3 = getUploadDrugJson(helpDrugList);
            }
        }else {
            if (mDrugList.size()>0){
                info3 = getUploadDrugJson(mDrugList);
            }
        }

        // The time tip is read from the view used by the current classification. For any other
        // classification, predict_time_tip keeps its previous value, which starts as "".
        if (drug_classify_id == 1 || drug_classify_id == 2 || drug_classify_id == 11 || drug_classify_id == 12){
            predict_time_tip = usageExplain2.getText().toString();
        }
        if (drug_classify_id == 4){
            predict_time_tip = usageLayoutFourDec6.getText().toString();
        }
        if (drug_classify_id == 5 || drug_classify_id == 6 || drug_classify_id==7 || drug_classify_id == 8){
            predict_time_tip = usageLayoutThreeDec.getText().toString();
        }

        // Both tips are set before serialisation so that they end up in info4.
        drugUsageJson.setPredict_time_tip(predict_time_tip);
        drugUsageJson.setWeight_remark_tip(weight_remark_tip);

        setSpecialDecoction();
        Gson gson = new Gson();
        String info4 = gson.toJson(drugUsageJson);
        String info5 = usageEd6.getText().toString().trim();
        String usageStr = getUsageStr();
        // When mCreating is true, the request is skipped without any message. The loading popup is
        // then cleared only by the delayed dismissal posted earlier.
        if (!mCreating) {
            int orderId = 0;
            // The stored order_id is sent only when isOrderChange is 1; otherwise 0 is sent.
            if(isOrderChange==1){
                orderId = order_id;
            }
            int isAssistant = 0;
            // The assistant flag comes from ACache, and if it is absent the user counts as a
            // non-assistant. Non-assistants and assistants with is_special == 1 both go through
            // createOrder. Only other assistants use assistCreateOrder, which takes the same
            // arguments.
            if (mACache.getAsObject(Constants.KEY_ACACHE_is_assistant) != null){
                isAssistant = (int) mACache.getAsObject(Constants.KEY_ACACHE_is_assistant);
            }
            if (isAssistant == 0){
                mPresenter.createOrder(orderId, prescription_type, patient_id, pName, pPhone,
                        pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id,
                        drug_classify_id, info3, info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee), String.valueOf(discount_fee),
                        consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use, point,
                        service_fee_rate, service_fee_type, times, assistant_doctor_id, configData.getSee_prescript_type(), configData.getSee_prescript_index(), type, order_change, bonus_id);
            }else {
                if(is_special==1){
                    mPresenter.createOrder(orderId, prescription_type, patient_id, pName, pPhone,
                            pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id,
                            drug_classify_id, info3, info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee),
                            String.valueOf(discount_fee),consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use, point,
                            service_fee_rate, service_fee_type, times, assistant_doctor_id, configData.getSee_prescript_type(),
                            configData.getSee_prescript_index(), type, order_change, bonus_id);
                }else {
                    mPresenter.assistCreateOrder(orderId, prescription_type, patient_id, pName, pPhone,
                            pSex, pAge, pAgeUnit, info1, info2, pictures, drug_shop_id,
                            drug_classify_id, info3, info4, inputUseDecStr, info5, 1, hide_consultation_fee, String.valueOf(consultation_fee),
                            String.valueOf(discount_fee),consultSet, visitSet, "0", after_diagnosis_num, usageStr, open_default_often_use, point,
                            service_fee_rate, service_fee_type, times, assistant_doctor_id, configData.getSee_prescript_type(),
                            configData.getSee_prescript_index(), type, order_change, bonus_id);
                }
            }
        }

    }

    //确认开具处方
    private PrescriptionConfirmPopup prescriptionConfirmPopup;
    private void confirmPrescription(String info1, String info2, String info3, String info4, String info5, String info6, String info7){

        // otherData must be loaded before this popup opens, and configData before either submit
        // path runs, because both are dereferenced without checks.
        prescriptionConfirmPopup = new PrescriptionConfirmPopup(this, otherData.getShow_order_bonus(),
                otherData.getOrder_bonus_tips(), info1, info2, info3, info4, info5, new PrescriptionConfirmPopup.PrescriptionConfirmListener() {
            @Override
            public void onConfirmClick(boolean isRemind) {
                //开具处方
                if (isRemind) {
                    // The type chosen here is carried through check_drugs into creation: 2 when
                    // isRemind is true and 1 when it is false. selectBouns always passes 0.
                    checkDrugPrescription(info6, info7, 2);
                }else {
                    checkDrugPrescription(info6, info7, 1);
                }
            }

            @Override
            public void onSpinnerClick() {
                //加载补贴列表
                if (ClickUtils.isFastClick2()) {
                    // isFastClick2 throttles this so rapid taps do not request the bonus list
                    // repeatedly. The current real drug total is passed along.
                    mPresenter.bonusList(1,-1,getRealTotalDrugMoney());
                }
            }
        });

        new XPopup.Builder(this).hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionConfirmPopup).show();

    }

    //选择补贴后开具处方
    private PrescriptionDropDownPopup prescriptionDropDownPopup;
    private void selectBouns(String info6, String info7, int type){
        prescriptionDropDownPopup = new PrescriptionDropDownPopup(this, otherData.getOrder_bonus_tips(), new PrescriptionDropDownPopup.PrescriptionDropDownListener() {
            @Override
            public void onConfirmClick() {
                //开具处方
                checkDrugPrescription(info6, info7, 0);
            }

            @Override
            public void onSpinnerClick() {
                //加载补贴列表
                if (ClickUtils.isFastClick2()) {
                    mPresenter.bonusList(1,-1,getRealTotalDrugMoney());
                }
            }
        });

        new XPopup.Builder(this).hasShadowBg(true)
                .moveUpToKeyboard(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(prescriptionDropDownPopup).show();

    }

}
