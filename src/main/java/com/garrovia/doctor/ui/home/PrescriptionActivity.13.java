package com.garrovia.doctor.ui.home;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.consult.SameAccountPatientBean;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceBean;
import com.garrovia.doctor.core.bean.home.DrugReplaceItemBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.custom.CommonTwoPopup;
import com.garrovia.doctor.custom.LackDrugsPopup;
import com.garrovia.doctor.custom.PatientPhonePopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.SelectSameAccountPatientPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.home.PatientPhoneAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_shop_logo)
    ImageView infoShopLogo;
    @BindView(R.id.act_p_shop_name)
    TextView infoShopName;
    @BindView(R.id.act_p_name)
    EditText infoName;
    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    @BindView(R.id.act_p_agesex_layout)
    LinearLayout infoAgesexLayout;
    @BindView(R.id.act_p_phone_layout)
    LinearLayout infoPhoneLayout;
    @BindView(R.id.act_p_info_layout)
    LinearLayout infoInfoLayout;
    @BindView(R.id.act_p_phonename_layout)
    LinearLayout infoPhonenameLayout;
    @BindView(R.id.user_avatar)
    ImageView infoAvatar;
    @BindView(R.id.user_name)
    TextView infoInfoname;
    @BindView(R.id.tv_age)
    TextView patientAge;
    @BindView(R.id.imgs_sex)
    ImageView patientSex;
    @BindView(R.id.user_province)
    TextView patientProvince;
    @BindView(R.id.phone_recycler_layout)
    LinearLayout phoneRecyclerLayout;

    private int prescription_type; // 1 已有患者、2 重新创建
    private int from; // 进入处方单的来源页面
    private int consult_answer_id; // 问诊单id
    private int prescription_id; // 处方单id
    private int patient_id; // 患者id
    private int draft_id; // 草稿id
    private int order_id; // 订单id

    private int drug_classify_id; // 药品分类id
    private int dose_input_method = 0;

    private LackDrugsPopup lackDrugsPopup; // 缺药选择popup
    private PermissionTopPopup permissionTopPopup;

    private DrugClassifyPharmacyBean shopInfo; // 选定的药房

    private int drug_shop_id, pSex = 1, pAge, pAgeUnit = 2;// 修改药房后的id,患者信息
    private String shop_logo, shop_name, pName, pPhone, pAvatar, pProvince; // 药房信息、患者信息

    private List<PrescriptionDetailDrugJson> mDrugList; // 处方单药材
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter; // 处方单药材

    private List<PrescriptionDetailDrugJson> mHelpDrugList; // 草药辅药

    private PopupWindow oldPopWindow;

    private boolean phoneSet = false;

    private List<String> mPatientPhoneList;
    private PatientPhoneAdapter mPatientPhoneAdapter;
    private List<DrugReplaceBean> replaceList = new ArrayList<>();
    private List<DrugReplaceItemBean> selectDrugReplaceItemList; // 选中的替换药材
    private int change_special_api = 0; // 为2时走另外一套接口
    private Handler searchHandler = new Handler(Looper.getMainLooper());

    @Override
    public void show_searchPatient_success(List<SameAccountPatientBean> bean, int phone_or_name) {
        // An empty result only shows a toast and opens no popup. phone_or_name 0 opens the
        // same-account patient picker; any other value opens the phone result popup.
        if (bean.size() == 0) showToast("未查询到数据");
        else if (phone_or_name == 0) {
            XPopup.Builder builder = new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true);
            BasePopupView popupView = builder.asCustom(
                    new SelectSameAccountPatientPopup(mActivity, pName, bean,
                            new SelectSameAccountPatientPopup.SelectSameAccountPatientListener() {
                                @Override
                                public void onCreateClick() { // 重新创建
                                    prescription_type = 2;
                                    patient_id = 0;
                                    draft_id = 0;
                                    order_id = 0;
                                    // phoneSet is true only while this setText runs and is cleared
                                    // right after it.
                                    phoneSet = true;
                                    infoPhone.setText(pPhone);
                                    phoneSet = false;
                                    mPresenter.getDetails(patient_id, draft_id, order_id, prescription_type, from, consult_answer_id, prescription_id);
                                }

                                @Override
                                public void onConfirmClick(SameAccountPatientBean patientBean) {
                                    // Choosing a same-account patient updates the id and the shown
                                    // details but leaves prescription_type and the layout
                                    // visibility as they were.
                                    patient_id = patientBean.getPatient_id();

                                    pAvatar = patientBean.getPatient_avatar();
                                    GlideLoader.setCirclePicture(mActivity, infoAvatar, patientBean.getPatient_avatar());
                                    infoInfoname.setText(patientBean.getPatient_name());
                                    pName = patientBean.getPatient_name();
                                    // Genders other than 1 and 2 keep the previous colour and
                                    // icon, though pSex below still takes the new value.
                                    switch (patientBean.getPatient_gender()) {
                                        case 1:
                                            patientAge.setTextColor(Color.parseColor("#565FFF"));
                                            patientSex.setImageResource(R.mipmap.icon_male2);
                                            break;
                                        case 2:
                                            patientAge.setTextColor(Color.parseColor("#FF78A1"));
                                            patientSex.setImageResource(R.mipmap.icon_female2);
                                            break;
                                    }
                                    patientAge.setText(patientBean.getPatient_age() + "");
                                    // pProvince is written only when the new province is
                                    // non-empty; otherwise the old value is kept and only the
                                    // label is hidden.
                                    if (TextUtils.isEmpty(patientBean.getPatient_province())) {
                                        patientProvince.setVisibility(View.GONE);
                                    } else {
                                        patientProvince.setText(patientBean.getPatient_province());
                                        patientProvince.setVisibility(View.VISIBLE);
                                        pProvince = patientBean.getPatient_province();
                                    }
                                    pSex = patientBean.getPatient_gender();
                                    pAge = patientBean.getPatient_age();
                                    pAgeUnit = patientBean.getPatient_age_unit();
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            }));
            popupView.show();
        } else { // 查询手机号
            XPopup.Builder builder = new XPopup.Builder(mActivity)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true);
            BasePopupView popupView = builder.asCustom(
                    new PatientPhonePopup(mActivity, bean, new PatientPhonePopup.PatientPhoneListener() {
                        @Override
                        public void onCreateClick() {
                            phoneSet = false;
                            infoName.requestFocus();
                        }

                        @Override
                        public void onConfirmClick(SameAccountPatientBean bean) {
                            // Picking an existing patient by phone switches to type 1 and swaps
                            // the input rows for the patient info card.
                            prescription_type = 1;
                            patient_id = bean.getPatient_id();
                            phoneSet = false;
                            infoPhonenameLayout.setVisibility(View.GONE);
                            infoAgesexLayout.setVisibility(View.GONE);
                            infoInfoLayout.setVisibility(View.VISIBLE);
                            infoPhoneLayout.setVisibility(View.GONE);

                            pAvatar = bean.getPatient_avatar();
                            GlideLoader.setCirclePicture(mActivity, infoAvatar, bean.getPatient_avatar());
                            infoInfoname.setText(bean.getPatient_name());
                            pName = bean.getPatient_name();
                            switch (bean.getPatient_gender()) {
                                case 1:
                                    patientAge.setTextColor(Color.parseColor("#565FFF"));
                                    patientSex.setImageResource(R.mipmap.icon_male2);
                                    break;
                                case 2:
                                    patientAge.setTextColor(Color.parseColor("#FF78A1"));
                                    patientSex.setImageResource(R.mipmap.icon_female2);
                                    break;
                            }
                            patientAge.setText(bean.getPatient_age() + "");
                            if (TextUtils.isEmpty(bean.getPatient_province())) {
                                patientProvince.setVisibility(View.GONE);
                            } else {
                                patientProvince.setText(bean.getPatient_province());
                                patientProvince.setVisibility(View.VISIBLE);
                                pProvince = bean.getPatient_province();
                            }
                            pSex = bean.getPatient_gender();
                            pAge = bean.getPatient_age();
                            pAgeUnit = bean.getPatient_age_unit();
                        }

                        @Override
                        public void onCancelClick() {
                            phoneSet = false;
                        }
                    }));
            popupView.show();
        }
    }

    @Override
    public void show_searchPhone_success(List<String> bean) {
        // The adapter's list is refilled in place, and both branches notify it so that an empty
        // result also clears the old rows before the layout is hidden.
        mPatientPhoneList.clear();
        mPatientPhoneList.addAll(bean);
        if (mPatientPhoneList.size() > 0) {
            mPatientPhoneAdapter.notifyDataSetChanged();
            phoneRecyclerLayout.setVisibility(View.VISIBLE);
        } else {
            mPatientPhoneAdapter.notifyDataSetChanged();
            phoneRecyclerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void show_getReplaceList_success(List<DrugReplaceBean> bean) {
        String drugJson = "";
        // Classify ids 3, 10 and 13 send the main drugs followed by the helper drugs; all other
        // classes send only mDrugList. When the chosen list is empty drugJson is left unset and
        // passed on as is.
        if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
            List<PrescriptionDetailDrugJson> newList = new ArrayList<>();
            newList.addAll(mDrugList);
            newList.addAll(mHelpDrugList);
            if (newList.size() > 0) {
                drugJson = getUploadDrugJson(newList);
            }
        } else {
            if (mDrugList.size() > 0) {
                drugJson = getUploadDrugJson(mDrugList);
            }
        }

        // change_special_api equal to 2 selects the second set of presenter calls; any other value
        // uses the default ones.
        if (change_special_api == 2) {
            mPresenter.getReplaceShop_2(drugJson, drug_classify_id, bean, drug_shop_id);
        } else {
            mPresenter.getReplaceShop(drugJson, drug_classify_id, bean, drug_shop_id);
        }
    }

    @Override
    public void show_getReplaceShop_success(List<DrugReplaceBean> bean, List<DrugClassifyPharmacyBean> bean1) {
        // Both lists are emptied before being rebuilt from the new result, so selections from an
        // earlier popup do not carry over.
        replaceList.clear();
        selectDrugReplaceItemList.clear();
        operateLackList(bean);
        operateDefaultSelectLackList();
        int drugType = 0;
        // drugType is 1 when at least one replacement is already selected by default, which the
        // popup receives at creation.
        if (selectDrugReplaceItemList.size() > 0) {
            drugType = 1;
        }
        boolean isTouchDismiss = true;
        lackDrugsPopup = new LackDrugsPopup(mActivity, drugType, replaceList, getCanReplaceDrugLackCount(),
                shopInfo, bean1, new LackDrugsPopup.LackDrugsListener() {
            @Override
            public void onConfirmDrugClick() {
                // With no replacement selected, confirming does nothing and the popup stays open.
                if (selectDrugReplaceItemList != null && selectDrugReplaceItemList.size() > 0) {
                    // The runnable runs only after the lack popup has been dismissed, so the
                    // duplicate check and its dialog come after it closes.
                    lackDrugsPopup.delayDismissWith(0, new java.lang.Runnable() {
                        @Override
                        public void run() {
                            // An empty result means no chosen replacement is repeated and the swap
                            // goes ahead at once; otherwise the user must confirm merging the
                            // duplicated drugs.
                            String msg = isReplaceSame();
                            if (TextUtils.isEmpty(msg))
                                lackDrugsOperate();
                            else {
                                BasePopupView popupView = new XPopup.Builder(mActivity)
                                        .hasShadowBg(true)
                                        .moveUpToKeyboard(false)
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(new CommonTwoPopup(mActivity,
                                                "你选择的替换药材（" + msg + "）出现重复，替换后将把相同药材合并，是否替换？", new CommonTwoPopup.CommonTwoListener() {
                                                    @Override
                                                    public void onConfirmClick() {
                                                        lackDrugsOperate();
                                                    }

                                                    @Override
                                                    public void onCancelClick() {

                                                    }
                                                }));
                                popupView.show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onConfirmShopClick(DrugClassifyPharmacyBean data) {
                shop_logo = data.getLogo();
                shop_name = data.getShop_name();
                GlideLoader.setCirclePicture(mActivity, infoShopLogo, shop_logo);
                infoShopName.setText(shop_name);
                drug_shop_id = data.getId();
                shopInfo = data;
                int standard_type = 0;
                if (null != shopInfo) {
                    // standard_type becomes 1 only when the shop converts (is_convert 1) and
                    // dose_input_method is 1; every other case uses 0.
                    if (shopInfo.getIs_convert() == 1 && dose_input_method == 1)
                        standard_type = 1;
                    else standard_type = 0;
                }
                mPrescriptionDrugItemAdapter.setStandardType(standard_type);
                List<PrescriptionDetailDrugJson> checkList = new ArrayList<>();
                checkList.addAll(mDrugList);
                // Classify ids 3, 10 and 13 also send the helper drugs, the same rule used when
                // asking for the replace shop list.
                if (drug_classify_id == 3 || drug_classify_id == 10 || drug_classify_id == 13) {
                    checkList.addAll(mHelpDrugList);
                }
                String drug_json = "";
                if (checkList.size() > 0) {
                    drug_json = getUploadDrugJson(checkList);
                }
                // With no drugs to price, no request is made and usage and the layout are
                // refreshed locally.
                if (!CommonUtils.isJsonEmpty(drug_json)) {
                    if (change_special_api == 2) {
                        mPresenter.getDrugPrice_2(drug_classify_id, drug_json, drug_shop_id, false);
                    } else {
                        mPresenter.getDrugPrice(drug_classify_id, drug_json, drug_shop_id, false);
                    }
                } else {
                    operateClassifyUsage(false);
                    changeAfter();
                }
            }

            @Override
            public void onSelectPharmacy() {
                selectPharmacy(0);
            }

            @Override
            public void onCancelClick() {

            }
        });
        BasePopupView popupView = new XPopup.Builder(mActivity)
                .hasShadowBg(isTouchDismiss)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .dismissOnBackPressed(isTouchDismiss)
                .dismissOnTouchOutside(isTouchDismiss)
                .asCustom(lackDrugsPopup);
        popupView.show();
    }

    @Override
    public void show_set_sign_success(String msg) {
        showToast(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The loading popup is closed first so that a failed request does not leave it on screen.
        if (null != loadingPopup) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(msg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case 1019: // 更新辅药数量
                PrescriptionDetailDrugJson drugJson = (PrescriptionDetailDrugJson) event.getData();
                // The helper drug is matched by name and only the first match is updated; when
                // none matches, the list is unchanged but the totals are still recomputed.
                for (int i = 0; i < mHelpDrugList.size(); i++) {
                    PrescriptionDetailDrugJson data = mHelpDrugList.get(i);
                    if (drugJson.getDrugs_name().equals(data.getDrugs_name())) {
                        data.setMedicine_num(drugJson.getMedicine_num());
                        mHelpDrugList.set(i, data);
                        break;
                    }
                }
                setPrescriptionMoneyData();
                break;
            case 1044: // 替换药材选择变化
                if (selectDrugReplaceItemList == null) selectDrugReplaceItemList = new ArrayList<>();
                // Walk backwards so that removing an entry does not shift the next one out of the
                // loop; entries whose select flag is now 0 are dropped before the event's item is
                // looked at.
                for (int i = selectDrugReplaceItemList.size() - 1; i >= 0; i--) {
                    if (selectDrugReplaceItemList.get(i).getSelect() == 0) {
                        selectDrugReplaceItemList.remove(i);
                    }
                }
                DrugReplaceItemBean itemBean = (DrugReplaceItemBean) event.getData();
                // Only a selected item is added, so the list holds just the replacements currently
                // ticked; the popup's drug button is 1 while at least one remains, else 0.
                if (itemBean.getSelect() == 1)
                    selectDrugReplaceItemList.add(itemBean);
                // lackDrugsPopup is created in show_getReplaceShop_success and must exist before
                // this event arrives.
                if (selectDrugReplaceItemList.size() > 0)
                    lackDrugsPopup.setDrugBtn(1);
                else
                    lackDrugsPopup.setDrugBtn(0);
                break;
            case 1018: // 关闭顶部权限popup
                if (null != permissionTopPopup) permissionTopPopup.dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Pending search callbacks on the main looper are removed so that none of them runs after
        // the activity is destroyed.
        if (null != searchHandler) {
            searchHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 点击屏幕空白区域隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v is non-null here.
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
                if (v != null && v instanceof EditText) {
                    v.clearFocus(); // 操作完毕后，清除焦点
                }
            }
            // Any finger-down anywhere closes the old popup window; the event is still passed to
            // super, so the touch is not consumed.
            if (null != oldPopWindow) {
                oldPopWindow.dismiss();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Hide the keyboard only when the focused view is an EditText and the touch lands outside
        // it. The bounds are exclusive: an EditText at (100, 200) sized 300x80 keeps the keyboard
        // for x in (100, 400) and y in (200, 280), so a tap at x = 400 hides it.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A null token does nothing. HIDE_NOT_ALWAYS leaves the keyboard open when it was shown
        // with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
