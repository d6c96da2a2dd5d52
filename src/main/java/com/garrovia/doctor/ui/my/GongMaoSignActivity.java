/*
 * Runs a three-step e-contract signing flow: a form with name, phone, ID type and number and two
 * ID photos, then entry of a verification code, then a result panel that links to the signed
 * contract. The field step (1, 2 or 3) decides which of the three panels is visible and what back
 * does. At setup it prefills identity data from ACache and asks the presenter for the contract
 * template and for OSS STS credentials. Each picked photo is compressed and uploaded to OSS, and
 * the returned URLs ciu1 and ciu2 go into the sign_start request. The presenter's success
 * callbacks then set step and swap panels.
 */
package com.garrovia.doctor.ui.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.gyf.immersionbar.ImmersionBar;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.my.GongMaoSignContract;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.core.bean.my.WalletSignConfirmBean;
import com.garrovia.doctor.core.bean.my.WalletSignStartBean;
import com.garrovia.doctor.core.bean.my.WalletSignStatusBean;
import com.garrovia.doctor.core.bean.my.WalletTemplateBean;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.my.GongMaoSignPresenter;
import com.garrovia.doctor.ui.main.OriginWebViewActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AESUtil;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.utils.LogHelper;
import com.garrovia.doctor.widget.glide.GlideLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:电子合同签署
 */

public class GongMaoSignActivity extends BaseActivity<GongMaoSignPresenter> implements GongMaoSignContract.View {
  private BasePopupView mPop;
  @BindView(R.id.tv_sign_input_idtype) TextView idtypeInput;
  @BindView(R.id.tv_sign_input_idnum) EditText idnumInput;
  @BindView(R.id.tv_sign_input_name) TextView nameInput;
  @BindView(R.id.tv_sign_input_phone) EditText phoneInput;
  @BindView(R.id.tv_sign_code) LinearLayout signCodeView;
  @BindView(R.id.tv_sign_info) NestedScrollView signInfoView;
  @BindView(R.id.tv_sign_result) View signResultView;
  @BindView(R.id.tv_sign_input_code) EditText codeInput;
  /**
   * s_id and contract_id are set from the sign_start response and sent back with the code in
   * sign_confirm.
   */
  private int s_id; // 签约流水ID
  private int contract_id; // 合同ID
  /**
   * Read from ACache at setup and left at 0 when the key is absent; it is sent with the template,
   * start and status requests.
   */
  private int assistant_doctor_id; // 签约合同的医生ID
  private PermissionTopPopup permissionTopPopup;

  private int idtype; // 证件类型，1身份证
  @BindView(R.id.tv_sign_result_see) TextView resultSeeBtn;
  private int step; // 1基本信息填写 2输入验证码 3查看合同
  /**
   * Tells gongmao_sign_statusSucess whether to open the contract viewer (true) or just show the
   * result panel (false).
   */
  private boolean isSeeC; // 是否查看合同
  @BindView(R.id.tv_sing_id_image1) ImageView signCard1;
  @BindView(R.id.tv_sing_id_image2) ImageView signCard2;
  /**
   * Holds the path returned by CommonUtils.BitmapCompress, and that path is what gets uploaded.
   */
  private String card1Imgurl; // 本地身份证
  private String card2Imgurl; // 本地身份证
  /**
   * Stays empty until the OSS upload for that slot returns a URL; the form submit refuses to
   * proceed while either one is empty.
   */
  private String ciu1; // 相关证明图片url
  private String ciu2; // 相关证明图片url
  private int template_id; // 合同模板ID
  private String template_url; // 合同模板url
  private String contract_url; // 正式合同url
  private String contract_name; // 合同name
  // 点击上传头像的对象 0身份证1身份证2
  private int currentAvatarType = 0;
  private boolean isProtocol;
  @BindView(R.id.tv_sing_agreement_deal) TextView agreement;
  @BindView(R.id.tv_sing_imgs_protocol) ImageView imgsProtocol;
  @BindView(R.id.tv_sing_imgs_protocol_click) LinearLayout protocolClick;
  /**
   * Null until showAliyunStsSuccess runs; the upload methods bail out while it is null.
   */
  private OSS mOss;
  private ActivityResultLauncher<PickVisualMediaRequest> pickSingleMedia;
  @BindView(R.id.acty_title_llayout) TextView mTitle;

  @Override protected int getLayoutId() { return R.layout.act_gongmao_sign; }

  @Override protected void initEventAndData() {
    ImmersionBar.with(this).statusBarColor(R.color.divider_fff2f4f7).statusBarDarkFont(true).fitsSystemWindows(true)
    .keyboardEnable(true).init();
    // Paired with the unregister in onDestroy.
    EventBusUtils.register(this);

    // 创建单图片选择器
    pickSingleMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
      // Callback is invoked after the user selects a media item or closes the
      // photo picker.
      if (uri != null) {
        String imgPath = CommonUtils.getFilePathFromUri(mActivity, uri);
        // If the URI can't be turned into a file path, nothing is stored or uploaded for this
        // slot.
        if (TextUtils.isEmpty(imgPath)) {
          showToast("图片处理失败");
          return;
        }
        if (currentAvatarType == 0) {
          // The compressed copy is what gets uploaded, while the preview loads the original path.
          card1Imgurl = CommonUtils.BitmapCompress(imgPath, true);
          GlideLoader.setPicture(mActivity, signCard1, imgPath, 0);
          setUploadAvatar1();
        } else {
          card2Imgurl = CommonUtils.BitmapCompress(imgPath, true);
          GlideLoader.setPicture(mActivity, signCard2, imgPath, 0);
          setUploadAvatar2();
        }
      }
    });

    // 显示签约公司
    String company = ACache.get(this).getAsString(Constants.KEY_ACACHE_doctor_to_sign_company);
    mTitle.setText(company);
    String doctor_nm = "";
    int is_assistant = 0;
    // is_assistant defaults to 0 when the cache key is missing, and only the value 1 selects the
    // assistant's name.
    if (ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant) != null) {
      is_assistant = (int) ACache.get(MyApplication.getInstance()).getAsObject(Constants.KEY_ACACHE_is_assistant);
    }
    if (is_assistant == 1) {
      doctor_nm = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_assistant_name);
    } else {
      doctor_nm = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_name);
    }
    nameInput.setText(doctor_nm);
    // The form starts on ID type 1, which matches row 0 of the type picker.
    idtype = 1;
    idtypeInput.setText("身份证");

    // The ID number is prefilled only for a non-assistant. It is stored encrypted, decrypted here
    // for display, and encrypted again on submit.
    if (is_assistant == 0) {
      String cardno = ACache.get(MyApplication.getInstance()).getAsString(Constants.KEY_ACACHE_doctor_idcard_no);
      if (!TextUtils.isEmpty(cardno)) {
        cardno = AESUtil.decrypt(cardno);
        idnumInput.setText(cardno);
      }
    }

    if (ACache.get(this).getAsObject(Constants.KEY_ACACHE_assistant_doctor_id) != null) {
      assistant_doctor_id = (int) ACache.get(MyApplication.getInstance())
      .getAsObject(Constants.KEY_ACACHE_assistant_doctor_id);
    }

    step = 1;
    // 获取合同模板地址
    mPresenter.get_template(assistant_doctor_id);
    // 获取OSS链接操作权限
    mPresenter.getAliyunSts();
  }

  @OnClick({
  R.id.acty_left_llayout, R.id.tv_sign_code_confirm, R.id.tv_sign_info_confirm, R.id.tv_sign_input_idtype,
  R.id.tv_sign_result_see, R.id.tv_sing_agreement_deal, R.id.tv_sing_id_image1, R.id.tv_sing_id_image2,
  R.id.tv_sing_imgs_protocol_click
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      // Back from step 1 closes the screen, and from step 2 it returns to the form with its inputs
      // intact. From step 3 it finishes with RESULT_GONGMAO and an empty intent.
      case R.id.acty_left_llayout: // 退出
        if(step==1) finish();
        else if(step==2) {
          step = 1;
          // 显示1
          signInfoView.setVisibility(View.VISIBLE);
          signCodeView.setVisibility(View.GONE);
          signResultView.setVisibility(View.GONE);
        }else {
          Intent intent = new Intent();
          setResult(Constants.RESULT_GONGMAO, intent);
          finish();
        }
        break;
      case R.id.tv_sign_code_confirm:
        // 提交验证码
        if(TextUtils.isEmpty(codeInput.getText().toString().toString())){
          showToast("验证码不能为空");
          return;
        }
        // This loading popup stays up through sign_confirm and the status query that follows, and
        // it is dismissed in gongmao_sign_statusSucess or showErrorMsg.
        showLoading("验证中...");
        mPresenter.sign_confirm(s_id,phoneInput.getText().toString().trim(), contract_id, codeInput.getText().toString().toString());
        break;
      case R.id.tv_sign_info_confirm:
        // The checks run in order and the first failure shows its toast and stops. For example, a
        // filled form with one photo still uploading fails at the ciu2 check.
        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
          showToast("手机号不能为空");
          return;
        }
        if (TextUtils.isEmpty(idnumInput.getText().toString())) {
          showToast("身份证号不能为空");
          return;
        }
        if (idtype == 0) {
          showToast("请选择身份类型");
          return;
        }
        // Picking a photo is not enough here, because ciu1 and ciu2 are set only once the OSS
        // upload succeeds.
        if (TextUtils.isEmpty(ciu1)) {
          showToast("身份证图片不能为空");
          return;
        }
        if (TextUtils.isEmpty(ciu2)) {
          showToast("身份证图片不能为空");
          return;
        }
        if (!isProtocol) {
          showToast("请先阅读并同意自由职业者服务协议");
          return;
        }
        // 提交基本信息
        showLoading("上传中...");
        // The ID number is encrypted with AESUtil before it leaves the device, mirroring the
        // decrypt used for the prefill.
        String idnum = AESUtil.encrypt(idnumInput.getText().toString().trim());
        mPresenter.sign_start(nameInput.getText().toString().trim(),
                              phoneInput.getText().toString().trim(),
                              idtype,
                              idnum,
                              template_id,
                              ciu1,
                              ciu2,
                              assistant_doctor_id);
        break;
      case R.id.tv_sign_input_idtype: // 选择证件类型
        // mPop is assigned before the listener can fire, so onSelect can dismiss it;
        // isDestroyOnDismiss frees the popup on close.
        mPop = new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
        .asBottomList("操作类型", new String[]{
        "身份证",
        "香港居民来往内地通行证",
        "澳门居民来往内地通行证",
        "台湾居民来往大陆通行证",
        "取消"
        }, new OnSelectListener() {
          @Override public void onSelect(int position, String text) {
            // Maps the list row to the stored type: 0→1, 1→7, 2→8, 3→9. Choosing the second row
            // stores 7 and shows that row's label, and row 4 (cancel) leaves both unchanged.
            if (position == 0) {
              idtype = 1;
              idtypeInput.setText(text);
              mPop.dismiss();
            } else if (position == 1) {
              idtype = 7;
              idtypeInput.setText(text);
              mPop.dismiss();
            } else if (position == 2) {
              idtype = 8;
              idtypeInput.setText(text);
              mPop.dismiss();
            } else if (position == 3) {
              idtype = 9;
              idtypeInput.setText(text);
              mPop.dismiss();
            } else if (position == 4) {
              mPop.dismiss();
            }
          }
        }).show();
        break;
      case R.id.tv_sign_result_see: // 查看合同
        // Setting isSeeC first makes the status response open the contract viewer instead of only
        // switching panels.
        isSeeC = true;
        mPresenter.gongmao_sign_status(1,assistant_doctor_id);
        break;
      case R.id.tv_sing_agreement_deal:
        //跳转协议
        Intent intent = new Intent(this, OriginWebViewActivity.class);
        // template_url can still be null if the template response has not arrived yet.
        intent.putExtra("url",template_url);
        intent.putExtra("name","自由职业者服务协议");
        startActivity(intent);
        break;
      case R.id.tv_sing_id_image1:
        // 上传身份证图片
        UploadAvatar(0);
        break;
      case R.id.tv_sing_id_image2:
        // 上传身份证图片
        UploadAvatar(1);
        break;
      case R.id.tv_sing_imgs_protocol_click:
        // Toggles the agreement flag and its checkbox icon together, so the icon always reflects
        // isProtocol.
        if(isProtocol){
          isProtocol =false;
          imgsProtocol.setImageResource(R.mipmap.icon_uncheck);
        }else {
          imgsProtocol.setImageResource(R.mipmap.icon_checked);
          isProtocol=true;
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected View initToolbar() {
    return null;
  }

  @Override public void get_templateSucess(WalletTemplateBean mData) {
    // Supplies template_id for sign_start and template_url for the agreement link.
    template_url = mData.getContractAddr();
    template_id = mData.getTemplateId();
  }

  @Override public void sign_startSucess(WalletSignStartBean mData) {
    // Closes the popup shown for the form submit.
    if (loadingPopup != null) loadingPopup.dismiss();
    // 获取签名流水ID 合同ID
    s_id = mData.getSid();
    contract_id = mData.getContract_id();
    // 检测合同状态
    if (mData.getProcess_status() == 3) {
      step = 3;
      // 显示3
      signInfoView.setVisibility(View.GONE);
      signCodeView.setVisibility(View.GONE);
      signResultView.setVisibility(View.VISIBLE);
    } else {
      step = 2;
      // 显示2
      signInfoView.setVisibility(View.GONE);
      signCodeView.setVisibility(View.VISIBLE);
      signResultView.setVisibility(View.GONE);
    }
  }

  @Override public void sign_confirmSucess(WalletSignConfirmBean mData) {
    LogHelper.write("sign_confirm请求成功");
    // 合同已签署
    step = 3;
    // The loading popup from the code submit is left open, and isSeeC=false makes the status
    // response show the result panel.
    isSeeC = false;
    // 查询合同状态
    mPresenter.gongmao_sign_status(1,assistant_doctor_id);
  }

  @Override public void gongmao_sign_statusSucess(WalletSignStatusBean mData) {
    LogHelper.write("gongmao_sign_status请求成功");
    if (loadingPopup != null) loadingPopup.dismiss();
    // The URL and name are refreshed on every status response, whichever path requested it.
    contract_url = mData.getFileUrl();
    contract_name = mData.getFile_title();
    if (isSeeC) {
      // An empty file URL shows a toast instead of opening an empty viewer.
      if (TextUtils.isEmpty(contract_url)) {
        showToast("未查询到电子合同");
      } else {
        Intent intent = new Intent(this, OriginWebViewActivity.class);
        intent.putExtra("url", contract_url);
        intent.putExtra("name", contract_name);
        startActivity(intent);
      }
    } else {
      signInfoView.setVisibility(View.GONE);
      signCodeView.setVisibility(View.GONE);
      signResultView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void update_infoSucess(String msg) { showToast(msg); }

  @Override public void showErrorMsg(String errorMsg) {
    // Dismisses any loading popup so a failed request does not leave the screen blocked.
    if (loadingPopup != null) loadingPopup.dismiss();
    super.showErrorMsg(errorMsg);
  }

  @Override public void onReceiveEvent(EventMessage event) {
    super.onReceiveEvent(event);
    // Event code 1018 closes the permission popup if one is showing.
    if (event.getCode() == 1018) {
      if (permissionTopPopup != null) permissionTopPopup.dismiss();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBusUtils.unregister(this);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Repeats the back-arrow logic for the hardware key and returns true, so the default back
    // handling does not also run.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (step == 1) finish();
      else if (step == 2) {
        step = 1;
        // 显示1
        signInfoView.setVisibility(View.VISIBLE);
        signCodeView.setVisibility(View.GONE);
        signResultView.setVisibility(View.GONE);
      } else {
        Intent intent = new Intent();
        setResult(Constants.RESULT_GONGMAO, intent);
        finish();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * 上传展示图片 0身份证1身份证2
   */
  public void UploadAvatar(int type) {
    // The picker callback has no other way to know which slot was tapped, so the slot must be
    // stored before launch.
    currentAvatarType = type;
    // 打开图片选择器
    pickSingleMedia.launch(new PickVisualMediaRequest.Builder()
                           .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                           .build());
  }

  /**
   * 上传展示图片
   */
  private void setUploadAvatar1() {
    // Without an OSS client it asks for STS credentials again and shows a network toast. The
    // preview already shows the photo but ciu1 is unchanged, so the user must pick it again.
    if (mOss == null) {
      // 获取OSS链接操作权限
      mPresenter.getAliyunSts();
      if (loadingPopup != null) loadingPopup.dismiss();
      showToast("请检查您的网络连接");
      return;
    }
    showLoading("");
    List<String> avatar = new ArrayList<>();
    avatar.add(card1Imgurl);
    AliyunOssManage.getInstance().upLoadPic(mOss, avatar, new AliyunOssManage.UpLoadPicListener() {

      @Override public void onAsyUploadList(List<String> urlList) {
        // Only the first URL is used, and an empty list leaves ciu1 as it was; the popup dismissal
        // is posted to the UI thread with runOnUiThread.
        if (urlList.size() > 0) ciu1 = urlList.get(0);
        runOnUiThread(new Runnable() {
          @Override public void run() {
            if (loadingPopup != null) loadingPopup.dismiss();
          }
        });
      }

      // A failure only closes the popup, so ciu1 keeps its earlier value, or stays empty.
      @Override public void onAsyUploadListError(String error) {
        runOnUiThread(new Runnable() {
          @Override public void run() {
            if (loadingPopup != null) loadingPopup.dismiss();
          }
        });
      }
    });
  }

  /**
   * 上传展示图片
   */
  private void setUploadAvatar2() {
    if (mOss == null) {
      // 获取OSS链接操作权限
      mPresenter.getAliyunSts();
      if (loadingPopup != null) loadingPopup.dismiss();
      showToast("请检查您的网络连接");
      return;
    }
    showLoading("");
    List<String> avatar = new ArrayList<>();
    avatar.add(card2Imgurl);
    AliyunOssManage.getInstance().upLoadPic(mOss, avatar, new AliyunOssManage.UpLoadPicListener() {

      @Override public void onAsyUploadList(List<String> urlList) {
        // Same rule as slot 1: only the first URL is used, and an empty list leaves ciu2
        // unchanged.
        if (urlList.size() > 0) ciu2 = urlList.get(0);
        runOnUiThread(new Runnable() {
          @Override public void run() {
            if (loadingPopup != null) loadingPopup.dismiss();
          }
        });
      }

      // Unlike slot 1, a failure here also shows a retry message.
      @Override public void onAsyUploadListError(String error) {
        runOnUiThread(new Runnable() {
          @Override public void run() {
            if (loadingPopup != null) loadingPopup.dismiss();
            CommonUtils.showMessage(MyApplication.getInstance(), "图片上传失败，请重试！");
          }
        });
      }
    });
  }

  // 获取网络图片，转成base64编码
  private String GetImageBase64(String path) {
    // Reads the whole resource at path into memory and decodes it as a Bitmap. It then re-encodes
    // the image as JPEG and returns that as Base64.
    URL picurl = null;
    Bitmap bitmap = null;
    try {
      picurl = new URL(path);
      BufferedInputStream bis = new BufferedInputStream(picurl.openStream(), 1024);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      BufferedOutputStream bos = new BufferedOutputStream(baos, 1024);
      copy(bis, bos);
      // BufferedOutputStream keeps up to 1024 bytes until flushed, so without this the tail of the
      // image would be missing from baos.
      bos.flush();
      byte[] bytes = baos.toByteArray();
      bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    } catch (IOException e) {
      e.printStackTrace();
    }
    ByteArrayOutputStream bStream = new ByteArrayOutputStream();
    // Even at quality 100 the image is re-encoded, so the bytes differ from the downloaded file.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);// 100"代表不压缩

    byte[] bitmapBytes = bStream.toByteArray();// 把bitmapBytes当做普通的图片字节数组就可以了
    // Base64.DEFAULT inserts line breaks into the output.
    String imageBase = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);// 主要目的是将image的字节数组变成base64
    return imageBase;

  }

  /**
   * Copy data from a source stream to destination stream.
   */
  private void copy(InputStream in, OutputStream out) throws IOException {
    // Copies in chunks of up to 1024 bytes until read returns -1, and leaves flushing and closing
    // to the caller.
    byte[] buffer = new byte[1024];
    while (true) {
      int bytesRead = in.read(buffer);
      if (bytesRead == -1) break;
      out.write(buffer, 0, bytesRead);
    }
  }

  // 获取OSS链接操作权限
  @Override public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
    // Once this runs, the two upload methods can use mOss instead of bailing out.
    mOss = AliyunOssManage.getInstance().init(mOssData);
  }
}
