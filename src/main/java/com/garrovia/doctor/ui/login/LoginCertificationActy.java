/*
 * Collects a doctor's qualification data and submits it. The data is a name, an optional ID
 * number, a province and city, an optional practice institution, an avatar, up to six certificate
 * images, an optional signature and an optional invite code. Intent extras prefill the form and
 * decide which sections show, and a doctor_status of 0 turns the screen read-only. Image picks
 * share a slot index (0–6) that maps each pick to a field. At submit, local files in those same
 * slots are uploaded to Aliyun OSS, the returned URLs are written back into their slots, and
 * everything goes to the presenter's aptitude_auth. The OSS client comes from STS credentials
 * requested at start-up and requested again if the client is still missing at submit time.
 */
package com.garrovia.doctor.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.login.LoginCertificationContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.CityPickerOffinePopup;
import com.garrovia.doctor.custom.CityPickerPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.custom.listener.CustomCityPickerListener;
import com.garrovia.doctor.presenter.login.LoginCertificationPresenter;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.ui.main.SignatureActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AESUtil;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.ClickUtils;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质认证
 */
public class LoginCertificationActy extends BaseActivity<LoginCertificationPresenter> implements LoginCertificationContract.View {

    /**
     * Right toolbar action: visible only when is_skip is 0, and tapping it closes this screen and
     * opens MainActivity.
     */
    @BindView(R.id.acty_right_llayout)
    TextView mRight;
    @BindView(R.id.id_label)
    TextView mIdlabel;
    @BindView(R.id.acty_real_name_tips)
    TextView mTipsTxt;
    @BindView(R.id.acty_real_name_nextstep_txt)
    TextView mNextStepTxt;
    @BindView(R.id.acty_lc_avatar)
    ImageView mAvatar;
    @BindView(R.id.acty_lc_uploadavatar_layout)
    RelativeLayout mAvatarLayout;
    @BindView(R.id.practice_image)
    ImageView mPracticeImage;
    @BindView(R.id.practice_image_2)
    ImageView mPracticeImage2;
    @BindView(R.id.qualification_image)
    ImageView mQualificationImage;
    @BindView(R.id.qualification_image_2)
    ImageView mQualificationImage2;
    @BindView(R.id.technical_image)
    ImageView mTechnicalImage;
    @BindView(R.id.technical_image_2)
    ImageView mTechnicalImage2;
    @BindView(R.id.tv_organization)
    TextView mOrganization;
    @BindView(R.id.rl_organizationtxt)
    TextView mOrganizationTxt;
    @BindView(R.id.rl_organization)
    LinearLayout mOrganizationLayout;
    @BindView(R.id.tv_addr)
    TextView mAddr;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.et_invite)
    EditText mInviteEtxt;
    @BindView(R.id.et_nickname)
    EditText mNameEtxt;
    /**
     * Prefilled from the "username" extra, then re-read from the name field on every submit.
     */
    private String name;
    @BindView(R.id.et_id)
    EditText mIdEtxt;
    @BindView(R.id.sign1)
    ImageView sign1;
    @BindView(R.id.sign2)
    TextView sign2;
    @BindView(R.id.sign3)
    ImageView sign3;
    /**
     * Holds the plain ID number read from the field on each submit, then is overwritten with
     * AESUtil-encrypted text (or "") just before aptitude_auth is called.
     */
    private String idNum;
    /**
     * Each holds either a remote URL from the extras or a compressed local file path from the
     * picker; setUploadImageOss uploads only values that do not contain "http".
     */
    private String practice, practice2, qualification, qualification2, technical, technical2, head_image;
    /**
     * 0 means no institution selected; both this and hospital_name are reset when a different city
     * id is confirmed.
     */
    private int hospital_id = 0;
    private String hospital_name = "";
    private String mProvince, mCity;
    /**
     * Read from the extras and passed unchanged to aptitude_auth.
     */
    private int is_update = 0;
    /**
     * Defaults to -1 when the extra is absent, so the form is editable for every value except 0.
     */
    private int doctor_status = 0;  //审核状态 0=审核中
    /**
     * Starts at 0 and is set only in onCityConfirm; passed to the institution picker as "city_id".
     */
    private int mCityId;
    private String sign_img_url;
    /**
     * 0 means leaving this screen also opens MainActivity; any other value just finishes it.
     */
    private int is_skip = 0;
    private int show_e_sign; //是否展示电子签名  0=不展示,1=展示
    private int hospital_show;//是否展示执业机构 0不展示 1展示
    private int hospital_must;//是否必填执业机构 0不必填 1必填
    private int idcard_position;//是否展示身份证号，0 不展示，1 展示
    private int show_bind;//展示填写邀请码,0不展示，1展示

    /**
     * Every branch that edits or submits data returns at once when doctor_status is 0; only the
     * two toolbar exits still work while under review.
     */
    @OnClick({R.id.acty_lc_uploadavatar, R.id.practice_image, R.id.practice_image_2,
            R.id.qualification_image, R.id.qualification_image_2, R.id.technical_image, R.id.technical_image_2,
            R.id.acty_right_llayout, R.id.acty_left_llayout, R.id.acty_real_name_nextstep_txt, R.id.rl_organization, R.id.rl_addr, R.id.sign_ll})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.acty_right_llayout:
                finish();
                startActivity(MainActivity.class);
                break;
            case R.id.acty_left_llayout:
                if (is_skip == 0) {
                    finish();
                    startActivity(MainActivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.acty_lc_uploadavatar:
                if (doctor_status == 0) return;
                // The numbers passed are slot indexes shared with the picker callback and
                // setUploadImageOss: 0/1 practice, 2/3 qualification, 4/5 technical, 6 avatar.
                selectImageGallery(6);
                break;
            case R.id.practice_image:
                if (doctor_status == 0) return;
                selectImageGallery(0);
                break;

            case R.id.practice_image_2:
                if (doctor_status == 0) return;
                selectImageGallery(1);
                break;
            case R.id.qualification_image:
                if (doctor_status == 0) return;
                selectImageGallery(2);
                break;

            case R.id.qualification_image_2:
                if (doctor_status == 0) return;
                selectImageGallery(3);
                break;
            case R.id.technical_image:
                if (doctor_status == 0) return;
                selectImageGallery(4);
                break;
            case R.id.technical_image_2:
                if (doctor_status == 0) return;
                selectImageGallery(5);
                break;
            case R.id.acty_real_name_nextstep_txt:
                if (doctor_status == 0) return;
                // Submission goes on only when ClickUtils.isFastClick() returns true; otherwise
                // the tap is dropped.
                if(!ClickUtils.isFastClick()){
                    return;
                }
                name = mNameEtxt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入真实姓名");
                    return;
                }
                //必须输入身份证且是数字校验
                idNum = mIdEtxt.getText().toString().trim();
                // ID checks apply only when idcard_position is 1: an empty value or one failing
                // CommonUtils.containsOnlyNumbersAndX is rejected with the same toast.
                if (idcard_position == 1 && TextUtils.isEmpty(idNum)) {
                    showToast("请输入正确的身份证号");
                    return;
                }
                if (idcard_position == 1 && !CommonUtils.containsOnlyNumbersAndX(idNum)) {
                    showToast("请输入正确的身份证号");
                    return;
                }

                // Both province and city must be set, and either gap shows the same message.
                if (TextUtils.isEmpty(mProvince)) {
                    CommonUtils.showMessage(LoginCertificationActy.this, "请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(mCity)) {
                    CommonUtils.showMessage(LoginCertificationActy.this, "请选择地址");
                    return;
                }
                // The institution is required only when it is both shown and marked mandatory
                // (hospital_show and hospital_must both 1).
                if (hospital_show == 1 && hospital_must == 1 && TextUtils.isEmpty(hospital_name)) {
                    CommonUtils.showMessage(LoginCertificationActy.this, "请选择执业机构");
                    return;
                }

                // The avatar is required, and of the certificates only a practice image (either of
                // its two slots) is; qualification and technical images may stay empty.
                if (TextUtils.isEmpty(head_image)) {
                    CommonUtils.showMessage(LoginCertificationActy.this, "请选择头像");
                    return;
                }

                if (TextUtils.isEmpty(practice) && TextUtils.isEmpty(practice2)) {
                    CommonUtils.showMessage(LoginCertificationActy.this, "请上传执业证书");
                    return;
                }

                // A signature URL is required only when the signature section is shown.
                if(show_e_sign==1){
                    if (TextUtils.isEmpty(sign_img_url)) {
                        CommonUtils.showMessage(LoginCertificationActy.this, "请签名");
                        return;
                    }
                }
                // The loading popup opened here is closed by the upload callbacks, the
                // missing-client branch, the success callback, or the delayed dismiss in
                // showErrorMsg.
                showLoading("上传中...");
                setUploadImageOss();
                break;
            case R.id.rl_addr:
                if (doctor_status == 0) return;
                getAddrCityData();
                break;
            case R.id.rl_organization: {
                if (doctor_status == 0) return;
                // The institution picker needs a region first; it receives province, city and
                // mCityId and answers through launcher with the RESULT_SELECT_ORGANIZATION code.
                if (TextUtils.isEmpty(mProvince) || TextUtils.isEmpty(mCity)) {
                    showToast("请先选择地区");
                    return;
                }
                Intent intent = new Intent(mActivity, LoginOrganizationActy.class);
                if (TextUtils.isEmpty(mProvince)) {
                    intent.putExtra("mProvince", "");
                } else {
                    intent.putExtra("mProvince", mProvince);
                }
                if (TextUtils.isEmpty(mCity)) {
                    intent.putExtra("mCity", "");
                } else {
                    intent.putExtra("mCity", mCity);
                }
                intent.putExtra("city_id", mCityId);
                // The same launcher serves the institution and signature screens; its callback
                // tells them apart by result code.
                launcher.launch(intent);
                break;
            }
            case R.id.sign_ll: {
                if (doctor_status == 0) return;
                Intent intent = new Intent(mActivity, SignatureActivity.class);
                launcher.launch(intent);
                break;
            }
        }
    }

    private ActivityResultLauncher launcher;
    private ActivityResultLauncher<PickVisualMediaRequest> pickSingleMedia;
    private Context mContext;

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acty_login_certification;
    }

    @Override
    protected void initEventAndData() {
        mContext = this;
        // registerForActivityResult has to be called while the activity is being created, before
        // it is started, which is why both launchers are registered here.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A signature result stores the returned URL and swaps the two placeholder views
                // for the sign3 preview.
                if (result.getResultCode() == Constants.RESULT_SIGNATURE && result.getData() != null) {
                    LogHelper.write("上传Byte6");
                    sign_img_url = result.getData().getStringExtra("sign_img_url");
                    sign1.setVisibility(View.GONE);
                    sign2.setVisibility(View.GONE);
                    sign3.setVisibility(View.VISIBLE);
                    GlideLoader.setPicture(mActivity, sign3, sign_img_url, 0);
                }
                // An institution result replaces hospital_id (default 0 if missing) and the
                // displayed name.
                if (result.getResultCode() == Constants.RESULT_SELECT_ORGANIZATION && result.getData() != null) {
                    hospital_id = result.getData().getIntExtra("hospital_id", 0);
                    hospital_name = result.getData().getStringExtra("hospital_name");
                    mOrganization.setText(hospital_name);
                }
            }
        });
        // A null uri, such as a cancelled pick, changes nothing, so the earlier image for that
        // slot is kept.
        pickSingleMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                // The slot comes from currentSelectType, which selectImageGallery set just before
                // launching the picker.
                int type = currentSelectType;
                String path = CommonUtils.getFilePathFromUri(getApplicationContext(), uri);
                if (TextUtils.isEmpty(path)) {
                    showToast("图片处理失败");
                    return;
                }
                // The compressed file path is what gets stored, so the upload later sends the
                // compressed file rather than the picked original.
                path = CommonUtils.BitmapCompress(path, true);
                if (type == 0) {
                    practice = path;
                    GlideLoader.setPicture(mActivity, mPracticeImage, practice, 0);
                } else if (type == 1) {
                    practice2 = path;
                    GlideLoader.setPicture(mActivity, mPracticeImage2, practice2, 0);
                } else if (type == 2) {
                    qualification = path;
                    GlideLoader.setPicture(mActivity, mQualificationImage, qualification, 0);
                } else if (type == 3) {
                    qualification2 = path;
                    GlideLoader.setPicture(mActivity, mQualificationImage2, qualification2, 0);
                } else if (type == 4) {
                    technical = path;
                    GlideLoader.setPicture(mActivity, mTechnicalImage, technical, 0);
                } else if (type == 5) {
                    technical2 = path;
                    GlideLoader.setPicture(mActivity, mTechnicalImage2, technical2, 0);
                } else if (type == 6) {
                    head_image = path;
                    GlideLoader.setPicture(mActivity, mAvatar, head_image, 0);  //头像
                }
            }
        });
        // Missing extras make show_e_sign, idcard_position, hospital_show and hospital_must
        // default to 1, so those sections are shown and required; show_bind defaults to 0, hiding
        // the invite field.
        is_skip = getIntent().getIntExtra("is_skip", 0);
        is_update = getIntent().getIntExtra("is_update", 0);
        show_e_sign = getIntent().getIntExtra("show_e_sign", 1);
        idcard_position = getIntent().getIntExtra("idcard_position", 1);
        hospital_show = getIntent().getIntExtra("hospital_show", 1);
        hospital_must = getIntent().getIntExtra("hospital_must", 1);
        hospital_id = getIntent().getIntExtra("hospital_id", 0);
        hospital_name = getIntent().getStringExtra("hospital_name");
        if (is_skip == 0) {
            mRight.setVisibility(View.VISIBLE);
        } else {
            mRight.setVisibility(View.GONE);
        }
        doctor_status = getIntent().getIntExtra("doctor_status", -1);
        show_bind = getIntent().getIntExtra("show_bind", 0);
        if (show_bind == 1) {
            llInvite.setVisibility(View.VISIBLE);
        } else {
            llInvite.setVisibility(View.GONE);
        }
        // A prefilled name also makes the field non-focusable, so it cannot be edited.
        name = getIntent().getStringExtra("username");
        if (!TextUtils.isEmpty(name)) {
            mNameEtxt.setText(name);
            mNameEtxt.setFocusable(false);
        }
        idNum = getIntent().getStringExtra("idcard_no");
        if (!TextUtils.isEmpty(idNum)) {
            // The ID number arrives encrypted and is decrypted with AESUtil for display; it is
            // encrypted again only at submit.
            idNum = AESUtil.decrypt(idNum);
            mIdEtxt.setText(idNum);
        }
        mProvince = getIntent().getStringExtra("province");
        mCity = getIntent().getStringExtra("city");
        // The address text is shown only when both parts are present, joined as "province/city".
        if (!TextUtils.isEmpty(mProvince) && !TextUtils.isEmpty(mCity)) {
            String AddrStr = mProvince + "/" + mCity;
            mAddr.setText(AddrStr);
        }
        if (!TextUtils.isEmpty(hospital_name)) {
            mOrganization.setText(hospital_name);
        }
        if (hospital_show == 1) {
            mOrganizationTxt.setVisibility(View.VISIBLE);
            mOrganizationLayout.setVisibility(View.VISIBLE);
        } else {
            mOrganizationTxt.setVisibility(View.GONE);
            mOrganizationLayout.setVisibility(View.GONE);
        }

        // Prefilled image values that contain "http" are sent back unchanged at submit without
        // being uploaded again.
        head_image = getIntent().getStringExtra("head_image");
        if (!TextUtils.isEmpty(head_image)) {
            GlideLoader.setPicture(mActivity, mAvatar, head_image, 0);
        }
        practice = getIntent().getStringExtra("practice");
        practice2 = getIntent().getStringExtra("practice2");
        qualification = getIntent().getStringExtra("qualification_img");
        qualification2 = getIntent().getStringExtra("qualification_img_2");
        technical = getIntent().getStringExtra("technical");
        technical2 = getIntent().getStringExtra("technical2");
        if (!TextUtils.isEmpty(practice)) {
            GlideLoader.setPicture(this, mPracticeImage, practice, 0);
        }
        if (!TextUtils.isEmpty(practice2)) {
            GlideLoader.setPicture(this, mPracticeImage2, practice2, 0);
        }
        if (!TextUtils.isEmpty(qualification)) {
            GlideLoader.setPicture(this, mQualificationImage, qualification, 0);
        }
        if (!TextUtils.isEmpty(qualification2)) {
            GlideLoader.setPicture(this, mQualificationImage2, qualification2, 0);
        }
        if (!TextUtils.isEmpty(technical)) {
            GlideLoader.setPicture(this, mTechnicalImage, technical, 0);
        }
        if (!TextUtils.isEmpty(technical2)) {
            GlideLoader.setPicture(this, mTechnicalImage2, technical2, 0);
        }
        if (idcard_position == 1) {
            mIdlabel.setVisibility(View.VISIBLE);
            mIdEtxt.setVisibility(View.VISIBLE);
        } else {
            mIdlabel.setVisibility(View.GONE);
            mIdEtxt.setVisibility(View.GONE);
        }

        sign_img_url = getIntent().getStringExtra("sign_img_url");
        // With the signature section shown, an existing URL is previewed in sign3; otherwise the
        // sign1/sign2 placeholders prompt for a signature.
        if(show_e_sign==1){
            signLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(sign_img_url)) {
                sign1.setVisibility(View.VISIBLE);
                sign2.setVisibility(View.VISIBLE);
                sign3.setVisibility(View.GONE);
            } else {
                sign1.setVisibility(View.GONE);
                sign2.setVisibility(View.GONE);
                sign3.setVisibility(View.VISIBLE);
                GlideLoader.setPicture(mActivity, sign3, sign_img_url, 0);
            }
        }else{
            signLayout.setVisibility(View.GONE);
        }

        // Under review, the ID field is locked, avatar upload is hidden, the button reads "审核中",
        // and the tip text comes from ACache under KEY_ACACHE_doctor_status_tips.
        if (doctor_status == 0) {
            mIdEtxt.setFocusable(false);
            mAvatarLayout.setVisibility(View.GONE);
            mNextStepTxt.setText("审核中");
            mTipsTxt.setVisibility(View.VISIBLE);
            String tips = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_status_tips);
            mTipsTxt.setText(tips);
        } else {
            mNextStepTxt.setText("提交资料");
            mTipsTxt.setVisibility(View.GONE);
        }
        // Requests STS credentials up front so mOss is usually ready by the time the user submits.
        mPresenter.getAliyunSts();
    }


    private CityPickerPopup popup;
    private CityPickerOffinePopup offlinePopup;
    /**
     * Starts at -1 and is overwritten on each pick; the picker handles one request at a time, so
     * one shared value is enough.
     */
    private int currentSelectType = -1;

    /**
     * Records the target slot, then opens the system picker limited to images.
     */
    public void selectImageGallery(int currentSelectType) {
        this.currentSelectType = currentSelectType;
        pickSingleMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }


    private OSS mOss;

    /**
     * oss上传图片
     */
    private void setUploadImageOss() {
        // mListPath always ends with seven entries in slot order 0–6, with "" for empty slots.
        // uploadList holds only local paths, and mListPathChangeIndex holds each one's slot at the
        // same position. Example: local practice, URL qualification and local avatar give
        // uploadList [practice, head], indexes [0, 6], and mListPath [practice, "", qualification,
        // "", "", "", head].
        List<String> mListPath = new ArrayList<>();
        List<String> uploadList = new ArrayList<>();
        List<Integer> mListPathChangeIndex = new ArrayList<>();
        if (!TextUtils.isEmpty(practice)) {
            if (!practice.contains("http")) {
                uploadList.add(practice);
                mListPathChangeIndex.add(0);
            }
            mListPath.add(practice);
        } else {
            mListPath.add("");
        }
        if (!TextUtils.isEmpty(practice2)) {
            if (!practice2.contains("http")) {
                uploadList.add(practice2);
                mListPathChangeIndex.add(1);
            }
            mListPath.add(practice2);
        } else {
            mListPath.add("");
        }

        if (!TextUtils.isEmpty(qualification)) {
            if (!qualification.contains("http")) {
                uploadList.add(qualification);
                mListPathChangeIndex.add(2);
            }
            mListPath.add(qualification);
        } else {
            mListPath.add("");
        }

        if (!TextUtils.isEmpty(qualification2)) {
            if (!qualification2.contains("http")) {
                uploadList.add(qualification2);
                mListPathChangeIndex.add(3);
            }
            mListPath.add(qualification2);
        } else {
            mListPath.add("");
        }

        if (!TextUtils.isEmpty(technical)) {
            if (!technical.contains("http")) {
                uploadList.add(technical);
                mListPathChangeIndex.add(4);
            }
            mListPath.add(technical);
        } else {
            mListPath.add("");
        }


        if (!TextUtils.isEmpty(technical2)) {
            if (!technical2.contains("http")) {
                uploadList.add(technical2);
                mListPathChangeIndex.add(5);
            }
            mListPath.add(technical2);
        } else {
            mListPath.add("");
        }


        if (!TextUtils.isEmpty(head_image)) {
            if (!head_image.contains("http")) {
                uploadList.add(head_image);
                mListPathChangeIndex.add(6);
            }
            mListPath.add(head_image);
        } else {
            mListPath.add("");
        }

        // With nothing local to upload, the ID is encrypted (or blanked when hidden) and the form
        // is submitted at once.
        if (uploadList.size() == 0) {
            if (idcard_position == 1) {
                idNum = AESUtil.encrypt(idNum);
            } else {
                idNum = "";
            }

            // aptitude_auth takes the avatar (slot 6) first, then the first image of each pair
            // (slots 0, 2, 4), then the second images (1, 3, 5).
            mPresenter.aptitude_auth(mListPath.get(6), name, mListPath.get(0), mListPath.get(2), mListPath.get(4), mListPath.get(1), mListPath.get(3), mListPath.get(5), mProvince, mCity, is_update, sign_img_url, idNum, hospital_id, hospital_name, mInviteEtxt.getText().toString());
            return;
        }
        // Without an OSS client this requests credentials again and stops; the user has to tap
        // submit again once showAliyunStsSuccess has built the client.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            if (loadingPopup != null) loadingPopup.dismiss();
            showToast("请检查您的网络连接");
            return;
        } else {
            AliyunOssManage.getInstance().upLoadPic(mOss, uploadList, new AliyunOssManage.UpLoadPicListener() {
                @Override
                public void onAsyUploadList(List<String> strings) {
                    LogHelper.write(new Gson().toJson(strings));
                    // Returned URLs are matched by position: the i-th URL goes to slot
                    // mListPathChangeIndex.get(i). In the earlier example, strings [u1, u2] set
                    // slot 0 to u1 and slot 6 to u2.
                    for (int i = 0; i < strings.size(); i++) {
                        int offsetIndex = mListPathChangeIndex.get(i);
                        mListPath.set(offsetIndex, strings.get(i));
                    }
                    if (idcard_position == 1) {
                        idNum = AESUtil.encrypt(idNum);
                    } else {
                        idNum = "";
                    }
                    LogHelper.write(new Gson().toJson(mListPath));
                    // The loading dismissal is posted to the UI thread, because this callback is
                    // not guaranteed to run on it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup != null) loadingPopup.dismiss();
                        }
                    });

                    mPresenter.aptitude_auth(mListPath.get(6), name, mListPath.get(0), mListPath.get(2), mListPath.get(4), mListPath.get(1), mListPath.get(3), mListPath.get(5), mProvince, mCity, is_update, sign_img_url, idNum, hospital_id, hospital_name, mInviteEtxt.getText().toString());
                }

                @Override
                public void onAsyUploadListError(String err) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup != null) loadingPopup.dismiss();
                        }
                    });
                }
            });
        }


    }

    private void getAddrCityData() {
        // The city popup is created once and reused; its listener is attached again on every open.
        if (offlinePopup == null) {
            offlinePopup = new CityPickerOffinePopup(this, 2);
        }
        offlinePopup.setCityPickerListener(new CustomCityPickerListener() {
            @Override
            public void onCityConfirm(String one, String two, String three, int city_id, View v) {
                mProvince = one;
                mCity = two;
                String AddrStr = one + "/" + two;
                mAddr.setText(AddrStr);
                // Clearing the institution on a city id change keeps an institution picked for an
                // earlier city out of the submission. Because mCityId starts at 0, the first
                // confirm with a nonzero id also clears a prefilled institution.
                if (mCityId != city_id) {
                    mCityId = city_id;
                    hospital_id = 0;
                    hospital_name = "";
                    mOrganization.setText(hospital_name);
                }
            }

            @Override
            public void onCityChange(String one, String two, String three) {
                mProvince = one;
                mCity = two;
                String AddrStr = one + "/" + two;
                mAddr.setText(AddrStr);
            }
        });
        new XPopup.Builder(this)
                .asCustom(offlinePopup)
                .show();
    }


    /**
     * 资质认证成功
     */
    @Override
    public void show_aptitude_auth_success(String msg) {
        // On success this always opens MainActivity, whatever is_skip is.
        if (loadingPopup != null) loadingPopup.dismiss();
        finish();
        startActivity(MainActivity.class);
    }

    /**
     * 错误提示
     */
    @Override
    public void showErrorMsg(String showMsg) {
        super.showErrorMsg(showMsg);
        // The base class shows the message, and the loading popup closes 1000 ms later.
        if (loadingPopup != null) loadingPopup.delayDismiss(1000);
    }

    @Override
    public void onReceiveEvent(EventMessage messageEvent) {
        super.onReceiveEvent(messageEvent);
        //接收到通知后关闭权限提示弹窗
        if (messageEvent.getCode() == 1018) {
            // The popup field is checked for null before dismissal, since this screen may never
            // have created it.
            if (permissionTopPopup != null) permissionTopPopup.dismiss();
        }
    }

    private PermissionTopPopup permissionTopPopup;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back mirrors the left toolbar button, and returning true consumes the key so the default
        // back handling does not run as well.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (is_skip == 0) {
                finish();
                startActivity(MainActivity.class);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        // mOss stays null until this runs, and setUploadImageOss checks that before uploading.
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }


    /**
     * Container for the signature controls, shown only when show_e_sign is 1.
     */
    @BindView(R.id.sign_all_ll)
    LinearLayout signLayout;

}
