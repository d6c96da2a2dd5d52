/*
 * Collects the data for a doctor's internet filing application and submits it: name, phone, work
 * date, ID card and practice licence photos, licence number, practice range, level and category,
 * qualification photo and date, plus optional learning and technical photos and a technical title.
 * At start it prefills the name from ACache and asks the presenter for the filing options and for
 * Aliyun STS credentials; the two results arrive in show_beian_before_success and
 * showAliyunStsSuccess and fill mData and mOss. Clicks go through onViewClicked, where image slots
 * go through selectImageGallery and the shared picker callback, and option rows open XPopup lists
 * built from mData. Confirm checks the required fields in order, uploads all seven image paths to
 * OSS, maps the returned list back onto the same fields by position, then calls beian_apply.
 * Touches outside a focused EditText hide the keyboard.
 */
package com.garrovia.doctor.ui.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.InternetRecordContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.InternetRecordBean;
import com.garrovia.doctor.custom.CommonImagePopup;
import com.garrovia.doctor.custom.DatePickerPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.my.InternetRecordPresenter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 互联网备案
 */
public class InternetRecordActivity extends BaseActivity<InternetRecordPresenter> implements InternetRecordContract.View {
    /* View binding fields */
    @BindView(R.id.act_ir_top)
    View top;
    @BindView(R.id.act_ir_name)
    EditText name;
    @BindView(R.id.act_ir_phone)
    EditText phone;
    @BindView(R.id.acty_ir_work)
    TextView workDate;
    @BindView(R.id.acty_ir_card1icon)
    ImageView cardIcon1;
    @BindView(R.id.acty_ir_card1txt)
    TextView cardTxt1;
    @BindView(R.id.acty_ir_card1image)
    ImageView cardImage1;
    @BindView(R.id.acty_ir_card2icon)
    ImageView cardIcon2;
    @BindView(R.id.acty_ir_card2txt)
    TextView cardTxt2;
    @BindView(R.id.acty_ir_card2image)
    ImageView cardImage2;
    @BindView(R.id.acty_ir_practice1icon)
    ImageView practiceIcon1;
    @BindView(R.id.acty_ir_practice1txt)
    TextView practiceTxt1;
    @BindView(R.id.acty_ir_practice1image)
    ImageView practiceImage1;
    @BindView(R.id.acty_ir_practice2icon)
    ImageView practiceIcon2;
    @BindView(R.id.acty_ir_practice2txt)
    TextView practiceTxt2;
    @BindView(R.id.acty_ir_practice2image)
    ImageView practiceImage2;
    @BindView(R.id.acty_ir_practiceno)
    EditText practiceNoEd;
    @BindView(R.id.acty_ir_practicerange)
    TextView practiceRangeTxt;
    @BindView(R.id.acty_ir_practicelevel)
    TextView practiceLevelTxt;
    @BindView(R.id.acty_ir_practicecate)
    TextView practiceCateTxt;
    @BindView(R.id.acty_ir_qualificationicon)
    ImageView qualificationIcon;
    @BindView(R.id.acty_ir_qualificationtxt)
    TextView qualificationTxt;
    @BindView(R.id.acty_ir_qualificationimage)
    ImageView qualificationimage;
    @BindView(R.id.acty_ir_qualificationdate)
    TextView qualificationDateTxt;
    @BindView(R.id.acty_ir_learnicon)
    ImageView learnIcon;
    @BindView(R.id.acty_ir_learntxt)
    TextView learnTxt;
    @BindView(R.id.acty_ir_learnimage)
    ImageView learnimage;
    @BindView(R.id.acty_ir_technicalicon)
    ImageView technicalIcon;
    @BindView(R.id.acty_ir_technicaltxt)
    TextView technicalTxt;
    @BindView(R.id.acty_ir_technicalimage)
    ImageView technicalimage;
    @BindView(R.id.acty_ir_technicalname)
    TextView technicalNameTxt;

    /* Image path */
    private String card1;
    private String card2;
    private String practice1;
    private String practice2;
    private String qualification = "";
    private String learn = "";
    private String technical = "";

    /* Aliyun OSS */
    private OSS mOss;

    /* Selected dates and options */
    private Date c_Data;
    private String selectdate;
    private String qualificationDate = "";
    private String practiceRange;
    private String practiceLevel;
    private String practiceCate;
    private String technicalName = "";

    /* Permission popup */
    private PermissionTopPopup permissionTopPopup;

    /* Image picker */
    private ActivityResultLauncher<PickVisualMediaRequest> pickSingleMedia;
    private int currentGalleryType = -1; // -1: none, 1: card1, 2: card2, 3: practice1, 4: practice2, 5: qualification, 6: learn, 7: technical

    private InternetRecordBean mData;

    /**
     * Supplies the bound top bar view so BaseActivity can treat it as the toolbar.
     */
    @Override
    protected View initToolbar() {
        return top;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_internet_record;
    }

    @Override
    protected void initEventAndData() {
        // The name field starts from the doctor name cached by ACache; the user can edit or clear
        // it.
        String asString = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
        name.setText(asString);
        // These two requests are independent, and either can finish first; until beian_before
        // succeeds, the example and option rows do nothing, and until STS succeeds, confirm cannot
        // upload.
        mPresenter.beian_before();
        mPresenter.getAliyunSts();

        // Initialize image picker
        pickSingleMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // A null uri means the user closed the picker without choosing, so every slot keeps
            // its previous image.
            if (uri != null) {
                // Reads the slot recorded by selectImageGallery just before launch; if it is -1 or
                // any value other than 1 to 7, the image is compressed but stored nowhere.
                int galleryType = currentGalleryType;
                String orgPath = com.garrovia.doctor.utils.CommonUtils.getFilePathFromUri(mActivity, uri);
                // An empty path means the uri could not be resolved to a file, so the slot is left
                // unchanged and only a toast is shown.
                if (TextUtils.isEmpty(orgPath)) {
                    showToast("图片处理失败");
                    return;
                }
                // The path kept in the field is whatever BitmapCompress returns, and that is the
                // path later handed to the OSS upload.
                String path = com.garrovia.doctor.utils.CommonUtils.BitmapCompress(orgPath, true);
                // Each branch stores the path in its field, then hides that slot's placeholder
                // icon and text and shows the preview image, which reset reverses.
                if (galleryType == 1) {
                    card1 = path;
                    cardIcon1.setVisibility(View.GONE);
                    cardTxt1.setVisibility(View.GONE);
                    cardImage1.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, cardImage1, card1, 5);
                } else if (galleryType == 2) {
                    card2 = path;
                    cardIcon2.setVisibility(View.GONE);
                    cardTxt2.setVisibility(View.GONE);
                    cardImage2.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, cardImage2, card2, 5);
                } else if (galleryType == 3) {
                    practice1 = path;
                    practiceIcon1.setVisibility(View.GONE);
                    practiceTxt1.setVisibility(View.GONE);
                    practiceImage1.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, practiceImage1, practice1, 5);
                } else if (galleryType == 4) {
                    practice2 = path;
                    practiceIcon2.setVisibility(View.GONE);
                    practiceTxt2.setVisibility(View.GONE);
                    practiceImage2.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, practiceImage2, practice2, 5);
                } else if (galleryType == 5) {
                    qualification = path;
                    qualificationIcon.setVisibility(View.GONE);
                    qualificationTxt.setVisibility(View.GONE);
                    qualificationimage.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, qualificationimage, qualification, 5);
                } else if (galleryType == 6) {
                    learn = path;
                    learnIcon.setVisibility(View.GONE);
                    learnTxt.setVisibility(View.GONE);
                    learnimage.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, learnimage, learn, 5);
                } else if (galleryType == 7) {
                    technical = path;
                    technicalIcon.setVisibility(View.GONE);
                    technicalTxt.setVisibility(View.GONE);
                    technicalimage.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, technicalimage, technical, 5);
                }
            }
        });
    }

    @OnClick({R.id.acty_ir_work, R.id.acty_ir_card1, R.id.acty_ir_card2,
            R.id.acty_ir_practice1, R.id.acty_ir_practice2, R.id.acty_ir_practiceexample, R.id.acty_ir_practicerange,
            R.id.acty_ir_practicelevel, R.id.acty_ir_practicecate, R.id.acty_ir_qualification, R.id.acty_ir_qualificationdate,
            R.id.acty_ir_qualificationexample, R.id.acty_ir_technicalname, R.id.acty_ir_technical,
            R.id.acty_ir_learn, R.id.acty_ir_reset, R.id.acty_ir_confirm, R.id.acty_left_llayout})
    public void onViewClicked(android.view.View view) {
        // Each case handles one bound view; cases that depend on server options first check mData
        // and silently do nothing while it is still null.
        switch (view.getId()) {
            case R.id.acty_ir_work:
                // The confirm callback updates three values: c_Data so the picker reopens on the
                // same day, selectdate for the confirm check, and the workDate label, whose text
                // is what beian_apply sends.
                DatePickerPopup timePicker = new DatePickerPopup(this)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeConfirm(Date date, View v) {
                                c_Data = date;
                                String startdate = CommonUtils.getYMDHGTimes(date);
                                selectdate = startdate;
                                workDate.setText(startdate);
                            }

                            @Override
                            public void onTimeChanged(Date date) {
                            }
                        });
                timePicker.setMode(DatePickerPopup.Mode.YMD);
                // Only preselects when a date was already chosen; reset does not clear c_Data, so
                // after a reset the picker still opens on the earlier day.
                if (c_Data != null) {
                    Calendar ca = Calendar.getInstance();
                    ca.setTime(c_Data);
                    timePicker.setDefaultDate(ca);
                }
                new XPopup.Builder(this)
                        .asCustom(timePicker)
                        .show();
                break;

            case R.id.acty_ir_card1:
                selectImageGallery(1);
                break;

            case R.id.acty_ir_card2:
                selectImageGallery(2);
                break;

            case R.id.acty_ir_practice1:
                selectImageGallery(3);
                break;

            case R.id.acty_ir_practice2:
                selectImageGallery(4);
                break;

            case R.id.acty_ir_practiceexample:
                if (mData == null) {
                    break;
                }
                List<String> practice_example = mData.getPractice_example();
                // Shows the server-provided practice licence example images; both listener
                // callbacks are empty, so the popup only displays them.
                CommonImagePopup mPopup1 = new CommonImagePopup(mActivity, practice_example,
                        new CommonImagePopup.CommonImageListener() {
                            @Override
                            public void onCancelClick() {
                            }

                            @Override
                            public void onConfirmClick() {
                            }
                        });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(mPopup1)
                        .show();
                break;

            case R.id.acty_ir_practicerange:
                if (mData == null) {
                    break;
                }
                List<InternetRecordBean.RangeListBean> range_list = mData.getRange_list();
                // Copies each option's name into a String array for the bottom list, keeping the
                // server's order; an empty range list gives an empty list popup.
                List<String> list1 = new ArrayList<>();
                for (int i = 0; i < range_list.size(); i++) {
                    list1.add(range_list.get(i).getName());
                }
                String[] ts1 = list1.toArray(new String[range_list.size()]);
                new XPopup.Builder(this)
                        .hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", ts1,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Only the chosen name text is kept, not its position or
                                        // any id, and that text is what beian_apply sends as the
                                        // practice range.
                                        practiceRange = text;
                                        practiceRangeTxt.setText(text);
                                    }
                                })
                        .show();
                break;

            case R.id.acty_ir_practicelevel:
                if (mData == null) {
                    break;
                }
                List<InternetRecordBean.LevelListBean> level_list = mData.getLevel_list();
                // Same pattern as the range list: level names are shown in order and the selected
                // text becomes practiceLevel.
                List<String> list2 = new ArrayList<>();
                for (int i = 0; i < level_list.size(); i++) {
                    list2.add(level_list.get(i).getName());
                }
                String[] ts2 = list2.toArray(new String[level_list.size()]);
                new XPopup.Builder(this)
                        .hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", ts2,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        practiceLevel = text;
                                        practiceLevelTxt.setText(text);
                                    }
                                })
                        .show();
                break;

            case R.id.acty_ir_practicecate:
                if (mData == null) {
                    break;
                }
                List<InternetRecordBean.CateListBean> cate_list = mData.getCate_list();
                // Same pattern again for the practice category; the selected name is stored in
                // practiceCate and shown in its row.
                List<String> list3 = new ArrayList<>();
                for (int i = 0; i < cate_list.size(); i++) {
                    list3.add(cate_list.get(i).getName());
                }
                String[] ts3 = list3.toArray(new String[cate_list.size()]);
                new XPopup.Builder(this)
                        .hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", ts3,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        practiceCate = text;
                                        practiceCateTxt.setText(text);
                                    }
                                })
                        .show();
                break;

            case R.id.acty_ir_qualification:
                selectImageGallery(5);
                break;

            case R.id.acty_ir_qualificationdate:
                // No default date is set, so unlike the work-date picker, this one does not reopen
                // on the previous qualification date.
                DatePickerPopup timePicker1 = new DatePickerPopup(this)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeConfirm(Date date, View v) {
                                // The qualification date string is both shown and sent as is; the
                                // confirm check requires it to be non-empty.
                                qualificationDate = CommonUtils.getYMDHGTimes(date);
                                qualificationDateTxt.setText(qualificationDate);
                            }

                            @Override
                            public void onTimeChanged(Date date) {
                            }
                        });
                timePicker1.setMode(DatePickerPopup.Mode.YMD);
                new XPopup.Builder(this)
                        .asCustom(timePicker1)
                        .show();
                break;

            case R.id.acty_ir_qualificationexample:
                if (mData == null) {
                    break;
                }
                // Shows the server's qualification example images in the same display-only popup
                // used for the practice licence examples.
                List<String> qualification_example = mData.getQualification_example();
                CommonImagePopup mPopup2 = new CommonImagePopup(mActivity, qualification_example,
                        new CommonImagePopup.CommonImageListener() {
                            @Override
                            public void onCancelClick() {
                            }

                            @Override
                            public void onConfirmClick() {
                            }
                        });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) // 是否移动到软键盘上面
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(mPopup2)
                        .show();
                break;

            case R.id.acty_ir_learn:
                selectImageGallery(6);
                break;

            case R.id.acty_ir_technical:
                selectImageGallery(7);
                break;

            case R.id.acty_ir_technicalname:
                if (mData == null) {
                    break;
                }
                // Same pattern for titles; the selected name goes into technicalName, which
                // confirm does not require.
                List<InternetRecordBean.TitleListBean> title_list = mData.getTitle_list();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < title_list.size(); i++) {
                    list.add(title_list.get(i).getName());
                }
                String[] ts4 = list.toArray(new String[title_list.size()]);
                new XPopup.Builder(this)
                        .hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                            }
                        })
                        .asBottomList("请选择", ts4,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        technicalName = text;
                                        technicalNameTxt.setText(text);
                                    }
                                })
                        .show();
                break;

            case R.id.acty_ir_reset:
                // Reset clears every input, including the prefilled name and phone, and puts the
                // placeholder rows back; mData, mOss and c_Data are kept, so the option lists and
                // upload still work without reloading.
                name.setText("");
                phone.setText("");
                selectdate = "";
                workDate.setText("请选择");
                card1 = "";
                card2 = "";
                cardIcon1.setVisibility(View.VISIBLE);
                cardTxt1.setVisibility(View.VISIBLE);
                cardImage1.setVisibility(View.GONE);
                cardIcon2.setVisibility(View.VISIBLE);
                cardTxt2.setVisibility(View.VISIBLE);
                cardImage2.setVisibility(View.GONE);
                practice1 = "";
                practice2 = "";
                practiceIcon1.setVisibility(View.VISIBLE);
                practiceTxt1.setVisibility(View.VISIBLE);
                practiceImage1.setVisibility(View.GONE);
                practiceIcon2.setVisibility(View.VISIBLE);
                practiceTxt2.setVisibility(View.VISIBLE);
                practiceImage2.setVisibility(View.GONE);
                practiceNoEd.setText("");
                practiceRange = "";
                practiceRangeTxt.setText("请选择");
                practiceLevel = "";
                practiceLevelTxt.setText("请选择");
                practiceCate = "";
                practiceCateTxt.setText("请选择");
                qualification = "";
                qualificationIcon.setVisibility(View.VISIBLE);
                qualificationTxt.setVisibility(View.VISIBLE);
                qualificationimage.setVisibility(View.GONE);
                qualificationDate = "";
                qualificationDateTxt.setText("请选择");
                learn = "";
                learnIcon.setVisibility(View.VISIBLE);
                learnTxt.setVisibility(View.VISIBLE);
                learnimage.setVisibility(View.GONE);
                technical = "";
                technicalIcon.setVisibility(View.VISIBLE);
                technicalTxt.setVisibility(View.VISIBLE);
                technicalimage.setVisibility(View.GONE);
                technicalName = "";
                technicalNameTxt.setText("请选择");
                break;

            case R.id.acty_ir_confirm:
                // Checks run in this order and stop at the first empty field with a single toast;
                // learn, technical and technicalName are not checked, so they may stay empty.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showToast("请填写姓名");
                } else if (TextUtils.isEmpty(phone.getText().toString())) {
                    showToast("请填写手机号");
                } else if (TextUtils.isEmpty(selectdate)) {
                    showToast("请选择工作时间");
                } else if (TextUtils.isEmpty(card1)) {
                    showToast("请选择身份证");
                } else if (TextUtils.isEmpty(card2)) {
                    showToast("请选择身份证");
                } else if (TextUtils.isEmpty(practice1)) {
                    showToast("请选择执业证");
                } else if (TextUtils.isEmpty(practice2)) {
                    showToast("请选择执业证");
                } else if (TextUtils.isEmpty(practiceNoEd.getText().toString())) {
                    showToast("请填写执业证编号");
                } else if (TextUtils.isEmpty(practiceRange)) {
                    showToast("请选择执业范围");
                } else if (TextUtils.isEmpty(practiceLevel)) {
                    showToast("请选择执业级别");
                } else if (TextUtils.isEmpty(practiceCate)) {
                    showToast("请选择执业类别");
                } else if (TextUtils.isEmpty(qualification)) {
                    showToast("请选择资格证");
                } else if (TextUtils.isEmpty(qualificationDate)) {
                    showToast("请选择资格时间");
                } else {
                    // The loading popup opened here is dismissed by every failure path (missing
                    // OSS, upload error, presenter error) or left in place until success finishes
                    // the activity.
                    showLoading("上传中...");
                    setUploadImageOss();
                }
                break;

            case R.id.acty_left_llayout:
                // The back area in the layout closes the screen without saving anything entered.
                finish();
                break;
        }
    }

    @Override
    public void show_beian_before_success(InternetRecordBean InternetRecordInfoBeanData) {
        // Storing the bean is what enables the example and option rows; only the phone is filled
        // from info, while the name keeps its cached value.
        mData = InternetRecordInfoBeanData;
        InternetRecordBean.InternetRecordInfoBean internetRecordInfoBean = mData.getInfo();
        phone.setText(internetRecordInfoBean.getMobile());
    }

    @Override
    public void show_beian_apply_success(String msg) {
        // Shows the server message and closes the screen once the application is accepted.
        showToast(msg);
        finish();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Dismisses the upload loading popup first so a failed request does not leave it blocking
        // the screen, then the base class reports the error.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        super.showErrorMsg(errorMsg);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // An event with code 1018 dismisses the permission popup if one has been assigned; other
        // codes are left to the base class.
        if (event.getCode() == 1018) {
            if (permissionTopPopup != null) {
                permissionTopPopup.dismiss();
            }
        }
    }

    private void setUploadImageOss() {
        // Without an OSS client the STS request is retried and the user is told to check the
        // network; nothing uploads, so confirm must be tapped again after showAliyunStsSuccess
        // sets mOss.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
            showToast("请检查您的网络连接");
            return;
        }
        // The order of this list is the contract with the callback below: positions 0 to 6 map
        // back to card1, card2, practice1, practice2, qualification, learn, technical, so adding
        // or reordering an entry means changing both.
        List<String> loclImgList = new ArrayList();
        loclImgList.add(card1);
        loclImgList.add(card2);
        loclImgList.add(practice1);
        loclImgList.add(practice2);
        loclImgList.add(qualification); // 必传 5
        loclImgList.add(learn); // 6
        loclImgList.add(technical); // 7

        AliyunOssManage.getInstance().upLoadPic(mOss, loclImgList, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> imgList) {
                // The first five results are read without size checks, so the upload result must
                // hold at least five entries, matching the five required images.
                card1 = imgList.get(0);
                card2 = imgList.get(1);
                practice1 = imgList.get(2);
                practice2 = imgList.get(3);
                qualification = imgList.get(4);


                // The size checks let a shorter result list through; with five entries, learn and
                // technical keep their earlier values, for example "" when never picked.
                if (imgList.size() > 5) {
                    learn = imgList.get(5);
                }
                if (imgList.size() > 6) {
                    technical = imgList.get(6);
                }

                // The doctor id is cached as text and parsed here; Integer.parseInt throws if it
                // is null or not a whole number.
                String s = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_id);
                // The work date is sent from the label text rather than selectdate; after a pick
                // both hold the same getYMDHGTimes string, and the image fields now hold the
                // upload results rather than local paths.
                mPresenter.beian_apply(Integer.parseInt(s), 0, name.getText().toString(),
                        phone.getText().toString(), workDate.getText().toString(), card1, card2,
                        practice1, practice2, practiceNoEd.getText().toString(), practiceRange,
                        practiceLevel, practiceCate, qualification, qualificationDate,
                        learn, technical, technicalName);
            }

            @Override
            public void onAsyUploadListError(String msg) {
                // On upload failure only the loading popup is closed, on the UI thread, with no
                // toast; the fields keep their local paths, so the user can tap confirm again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingPopup != null) {
                            loadingPopup.dismiss();
                        }
                    }
                });
            }
        });
    }

    public void selectImageGallery(int type) {
        // The slot must be recorded before launch, because the picker result callback has no other
        // way to know which image row asked for it.
        currentGalleryType = type;
        // Requests images only through the system photo picker, so the callback always receives an
        // image uri or null.
        pickSingleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        // Only ACTION_DOWN is inspected, so the keyboard is hidden once at the start of a touch,
        // and the event is still passed on to the normal dispatch in every case.
        if (ev.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            android.view.View v = getCurrentFocus();
            // If the touch lands outside the focused EditText, the keyboard is hidden and focus is
            // cleared; a touch inside keeps both.
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
                // 清除焦点
                if (v != null && v instanceof EditText) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击位置是否在获得焦点的EditText之外
     */
    private boolean isShouldHideInput(android.view.View v, android.view.MotionEvent event) {
        // Any focused view other than an EditText returns false, so touches while a button or
        // nothing has focus never hide the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // getLocationInWindow gives window coordinates, the same frame as the activity-level
            // touch position, so the two can be compared directly.
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // Strict comparisons make the border count as outside: for a field at x 40 and y 200
            // sized 300 by 60, a touch at (100, 230) is inside and returns false, while (100, 300)
            // or exactly x 40 returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(android.os.IBinder token) {
        // A null token means there is no attached window to hide the keyboard from, so the call is
        // skipped.
        if (token != null) {
            android.view.inputmethod.InputMethodManager im = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with a forced show request.
            im.hideSoftInputFromWindow(token, android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // The client built from the STS data replaces any earlier one; setUploadImageOss uses only
        // this field, and when it is null it asks for new credentials again.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }
}
