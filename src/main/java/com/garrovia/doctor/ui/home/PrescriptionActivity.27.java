package com.garrovia.doctor.ui.home;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.OSS;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.AppDatabase;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PackagingListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugUsageJson;
import com.garrovia.doctor.core.bean.home.SyndromeEntity;
import com.garrovia.doctor.core.bean.my.App_aliyun_stsActModel;
import com.garrovia.doctor.custom.DjTwoPopup;
import com.garrovia.doctor.custom.PermissionTopPopup;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter2;
import com.garrovia.doctor.ui.adapter.home.DiagnosisPromptAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.AliyunOssManage;
import com.garrovia.doctor.utils.CommonUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {

    @BindView(R.id.act_p_changedec)
    TextView changeTxt;
    @BindView(R.id.act_p_select_pharmacy)
    LinearLayout selectPharmacy;
    @BindView(R.id.act_p_usage_explain)
    TextView usageExplain;
    @BindView(R.id.act_p_usage_explain2)
    TextView usageExplain2;
    @BindView(R.id.act_p_usage_every_layout)
    LinearLayout usageEverylayout;

    @BindView(R.id.act_p_diagnosis)
    EditText infoDiagnosis;

    private int from;
    private int drug_classify_id;   // Pharmacy ID

    // Pharmacy information returned by the interface
    private DrugClassifyPharmacyBean shopInfo;

    private PrescriptionDetailDrugUsageJson drugUsageJson;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;

    private float every_drug_fee;
    private PopupWindow oldPopWindow;

    private AppDatabase db;
    private ACache mACache;
    private PermissionTopPopup permissionTopPopup;

    //oss
    private OSS mOss;
    private List<String> pictureList;
    private CommonImagesAdapter2 mAdapter1;


    @BindView(R.id.act_p_usage_make_specification_layout)
    LinearLayout usageMakeSpecificationlayout;                      //Decoction specification
    @BindView(R.id.act_p_usage_make1)
    TextView usageMake1;
    @BindView(R.id.act_p_usage_make2)
    TextView usageMake2;

    @BindView(R.id.act_p_usage_packtime_layout)
    LinearLayout usagePacktimeLayout;                               // Packaging time
    @BindView(R.id.act_p_usage_makenum)
    TextView usageMakenum;
    @BindView(R.id.act_p_usage_layoutone4)
    LinearLayout usageLayoutOne4;
    @BindView(R.id.act_p_usage_layoutone5)
    LinearLayout usageLayoutOne5;

    private String usageEveryStr = "";
    private String usageMakeStr = "";

    // Diagnosis suggestions
    private DiagnosisPromptAdapter diagnosisPromptAdapter;
    private ListPopupWindow diagnosisPromptPopupWindow;
    /**
     * The adapter is built on this instance, so results must be swapped in place with clear and
     * addAll, never by reassigning the field.
     */
    private List<SyndromeEntity> diagnosisPromptList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.act_prescription;
    }

    @Override
    protected View initToolbar() {
        return null;
    }


    private void selectImageCamera() {
        if (MyApplication.getInstance().hasPermission(mActivity, Manifest.permission.CAMERA)) {
            String outputDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

            PictureSelector.create(AppManager.getAppManager().currentActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .isCameraAroundState(false)
                    .setOutputCameraDir(outputDir)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            operateCamera(result);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // The rationale popup appears only while the cache holds no camera entry. The
            // permission request with code 6 is issued either way.
            if (mACache.getAsObject(Constants.KEY_ACACHE_camera) == null) {
                permissionTopPopup = new PermissionTopPopup(mActivity,"\u4e0a\u4f20\u56fe\u7247\u529f\u80fd\u9700\u8981\u83b7\u53d6\u60a8\u624b\u673a\u7684\u76f8\u673a\u6743\u9650\u7528\u4e8e\u62cd\u6444\u4e0a\u4f20\u7684\u89c6\u9891\u6216\u56fe\u7247\uff0c\u662f\u5426\u5141\u8bb8\uff1f");
                new XPopup.Builder(mActivity)
                        .hasShadowBg(false)
                        .moveUpToKeyboard(false) //Whether to move up with the input method, default enabled in the input box
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(permissionTopPopup).show();
            }
            MyApplication.getInstance().getRxPermissions(mActivity, 6);
        }
    }

    private void operatePicture(List<Uri> uriList) {
        if (uriList == null || uriList.isEmpty()) {
            showToast("\u627e\u4e0d\u5230\u56fe\u7247");
            return;
        }

        // Paths that cannot be resolved are skipped one by one. The error message appears only
        // when none resolve.
        List<String> filePathList = new ArrayList<>();
        for (int i = 0; i < uriList.size(); i++) {
            String filePath = CommonUtils.getFilePathFromUri(this, uriList.get(i));
            if (!TextUtils.isEmpty(filePath)) {
                filePathList.add(filePath);
            }
        }

        if (filePathList.size() == 0) {
            showToast("\u56fe\u7247\u5904\u7406\u5931\u8d25");
            return;
        }

        setUploadPicture(filePathList);
    }

    private void operateCamera(List<LocalMedia> localMediaList) {
        List<String> filePathList = new ArrayList<>();
        for (int i = 0; i < localMediaList.size(); i++) {
            LocalMedia localMedia = localMediaList.get(i);
            String path = "";
            if (localMedia.isCut()) {
                path = localMedia.getCutPath();
            } else {
                if (localMedia.getPath().contains("content://")) {
                    path = CommonUtils.getRealFilePath(getApplicationContext(), Uri.parse(localMedia.getPath()));
                } else {
                    path = localMedia.getPath();
                }
            }

            if (!TextUtils.isEmpty(path)) {
                filePathList.add(path);
            }
        }

        if (filePathList.size() == 0) {
            showToast("\u627e\u4e0d\u5230\u56fe\u7247");
            return;
        }

        setUploadPicture(filePathList);
    }

    private void setUploadPicture(List<String> filePathList) {
        // With no OSS client yet, fresh STS credentials are requested and the upload is abandoned.
        // The user has to retry once showAliyunStsSuccess has set mOss.
        if (mOss == null) {
            mPresenter.getAliyunSts();
            showToast("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5");
            return;
        }

        // The uploader gets its own copy, so the caller's list is never handed over.
        List<String> filePathList2 = new ArrayList<>();
        filePathList2.addAll(filePathList);
        AliyunOssManage.getInstance().upLoadPic(mOss, filePathList2, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> picUrlList) {
                for (String picUrl : picUrlList) {
                    pictureList.add(picUrl);
                }
                // The adapter refresh is posted to the UI thread because the upload callback is
                // not assumed to run on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter1.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onAsyUploadListError(String msg) {
                showToast("\u4e0a\u4f20\u5931\u8d25");
            }
        });
    }

    //Popup prompt page, displaying a popup
    private void showDJPrompt() {
        // Only one of the two prompts can open per call. The cancel handlers change decoction_type
        // later, on a click, so the second check still sees the value held on entry.
        if (drugUsageJson.getDecoction_type() == 0) {
            // The chosen pharmacy cannot serve decoction type 0. Confirm moves to pharmacy
            // selection, and cancel switches the prescription to type 1.
            if (shopInfo.getIs_dj() == 0) {
                DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "\u60a8\u9009\u62e9\u7684\u836f\u5e93\u5728\u5f53\u524d\u914d\u9001\u5730\u4e0d\u652f\u6301\u4ee3\u714e", "\u6539\u4e3a\u4e0d\u4ee3\u714e", new DjTwoPopup.DjTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        selectPharmacy(1);
                    }

                    @Override
                    public void onCancelClick() {
                        usageMake1.setTextColor(Color.parseColor("#cc333333"));
                        usageMake1.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        usageMake2.setTextColor(Color.parseColor("#ffffff"));
                        usageMake2.setBackgroundResource(R.drawable.bg_shape_a32125_small);

                        // The model and the drug adapter must both get the new type so item
                        // pricing follows the switch.
                        drugUsageJson.setDecoction_type(1);
                        mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 1);

                        usageExplain2.setText("");
                        usageMakeStr = "\uff0c\u4e0d\u4ee3\u714e";
                        changeTxt.setText(usageEveryStr + usageMakeStr);

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        calculateMakeFee(makePriceBean);
                        //Not decocted: hide the specification
                        usageMakeSpecificationlayout.setVisibility(View.GONE);

                        // Everything that applies only to decoction type 0 is cleared or hidden
                        // once type 1 is chosen.
                        resetSpecialDecoction();

                        usageEverylayout.setVisibility(View.GONE);
                        usagePacktimeLayout.setVisibility(View.GONE);
                        usageLayoutOne4.setVisibility(View.GONE);
                        usageLayoutOne5.setVisibility(View.GONE);

                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) //Whether to move up with the input method, default enabled in the input box
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(djTwoPopup)
                        .show();
            }
        }

        if (drugUsageJson.getDecoction_type() == 1) {
            // The chosen pharmacy cannot serve decoction type 1. Confirm moves to pharmacy
            // selection, and cancel switches to type 0 and restores the decoction-only fields.
            if (shopInfo.getIs_dp() == 0) {
                DjTwoPopup djTwoPopup = new DjTwoPopup(mActivity, "\u60a8\u9009\u62e9\u7684\u836f\u5e93\u5728\u5f53\u524d\u914d\u9001\u5730\u4e0d\u652f\u6301\u4e0d\u4ee3\u714e", "\u6539\u4e3a\u4ee3\u714e", new DjTwoPopup.DjTwoListener() {
                    @Override
                    public void onConfirmClick() {
                        selectPharmacy(0);
                    }

                    @Override
                    public void onCancelClick() {
                        usageMake1.setTextColor(Color.parseColor("#ffffff"));
                        usageMake1.setBackgroundResource(R.drawable.bg_shape_a32125_small);
                        usageMake2.setTextColor(Color.parseColor("#cc333333"));
                        usageMake2.setBackgroundResource(R.drawable.bg_shape_graycopy);
                        drugUsageJson.setDecoction_type(0);
                        mPrescriptionDrugItemAdapter.setDrug_classify_id_and_Decoction_type(drug_classify_id, 0);
                        usageMakeStr = "\uff0c\u4ee3\u714e";
                        changeTxt.setText(usageEveryStr + usageMakeStr);

                        // Keeps a specification already chosen. Otherwise the last packaging entry
                        // is the default, and an empty or null list leaves the specification empty
                        // with a placeholder label.
                        if (TextUtils.isEmpty(drugUsageJson.getSpecification())) {
                            List<PackagingListBean> packagingListBeans = shopInfo.getPackaging_list();
                            if (packagingListBeans != null && packagingListBeans.size() > 0) {
                                PackagingListBean packagingListBean = packagingListBeans.get(packagingListBeans.size() - 1);
                                drugUsageJson.setSpecification(packagingListBean.getName());
                                usageMakenum.setText(drugUsageJson.getSpecification());
                            } else {
                                drugUsageJson.setSpecification("");
                                usageMakenum.setText("\u65e0\u89c4\u683c");
                            }
                        } else {
                            usageMakenum.setText(drugUsageJson.getSpecification());
                        }

                        DrugClassifyPharmacyBean.MakePriceBean makePriceBean = shopInfo.getMake_price();
                        calculateMakeFee(makePriceBean);

                        usageMakeSpecificationlayout.setVisibility(View.VISIBLE);

                        showSpecialDecoction();

                        usageEverylayout.setVisibility(View.VISIBLE);
                        usagePacktimeLayout.setVisibility(View.VISIBLE);
                        usageLayoutOne5.setVisibility(View.VISIBLE);

                        //Total calculation of packets
                        int number = drugUsageJson.getNumber() * drugUsageJson.getPack_num();
                        // Packs divided by packs per day, rounded up: 14 packs at 1 × 3 a day
                        // gives ceil(14 / 3) = 5 days. A zero doses product makes the quotient
                        // infinite, so the int cast yields Integer.MAX_VALUE, or 0 when number is
                        // also 0.
                        int dayNum = (int) Math.ceil((double) number / (double) (drugUsageJson.getDoses_num() * drugUsageJson.getDoses_time_num()));
                        usageExplain2.setText("\u5171\u8ba1\u51fa" + number + "\u5305,\u9884\u8ba1\u53ef\u670d\u7528" + dayNum + "\u5929");

                        setAfter(dayNum + 3, dayNum, true, false);
                        changeAfter();
                        // A make-price type of 0 hides the fee row, so its explanation text is
                        // only built for the other types.
                        if (makePriceBean.getType() == 0) {
                            usageLayoutOne4.setVisibility(View.GONE);
                        } else {
                            usageLayoutOne4.setVisibility(View.VISIBLE);
                            // A threshold below 0.001 counts as none, so there is no exact float
                            // compare against zero and only fee_1 is shown.
                            if (makePriceBean.getCondition_money() < 0.001) {
                                usageExplain.setText("\u6536\u4ee3\u714e\u8d39" + makePriceBean.getFee_1() + "\u5143/\u5242");
                            } else {
                                // Compares the per-pack price with the threshold: every_drug_fee
                                // 30 over pack_num 2 gives 15, so a threshold of 20 picks the
                                // fee_0 text. A pack_num of 0 makes the float quotient infinite,
                                // which falls to the fee_1 branch.
                                if (every_drug_fee / drugUsageJson.getPack_num() < makePriceBean.getCondition_money()) {
                                    usageExplain.setText("\u6bcf\u5305\u4f4e\u4e8e" + makePriceBean.getCondition_money() + "\u5143\uff0c\u6536\u4ee3\u714e\u8d39" + makePriceBean.getFee_0() + "\u5143/\u5242");
                                } else {
                                    usageExplain.setText("\u6bcf\u5305\u5927\u4e8e\u7b49\u4e8e" + makePriceBean.getCondition_money() + "\u5143\uff0c\u6536\u4ee3\u714e\u8d39" + makePriceBean.getFee_1() + "\u5143/\u5242");
                                }
                            }
                        }
                    }
                });
                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false) //Whether to move up with the input method, default enabled in the input box
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(djTwoPopup)
                        .show();
            }
        }
    }

    private void showPopWindows(View view2, PrescriptionDetailDrugJson json) {
        // Only one tip popup is kept open. Opening another closes the previous one, so
        // oldPopWindow always refers to the one on screen.
        if (oldPopWindow != null) {
            oldPopWindow.dismiss();
        }

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_bbt_qa, null);
        TextView tips_textview = popupView.findViewById(R.id.prompt_tips);
        // The float is turned into text and a trailing ".0" is dropped: a fit_rate of 0.5 gives
        // 500.0 and prints as 500, while 12.5 keeps its fraction.
        tips_textview.setText("\u6bcf1000g\u996e\u7247\u9700\u8981" + ("" + json.getFit_rate() * 1000.0F).replaceAll("\\.0*$", "") + "g\u8f85\u6599");
        tips_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPopWindow.dismiss();
            }
        });


        // Focusable is set so the window takes touches and a tap outside it can close it.
        PopupWindow popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        oldPopWindow = popWindow;

        //This enables outside clicks to exit
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchable(true);

        //Transparent background so that touches outside the popup dismiss it
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Passing 0 for both specs measures the content unconstrained, so the wrap-content size is
        // known before the window is shown.
        popupView.measure(0, 0);
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();
        int[] location = new int[2];
        view2.getLocationOnScreen(location);
        // Places the popup above the anchor, shifted left by half the anchor width. An anchor at
        // (200, 800) with width 100 and a popup 60 high puts it at (150, 740).
        popWindow.showAtLocation(view2, Gravity.NO_GRAVITY, (location[0] - view2.getWidth() / 2), location[1] - popupHeight);
        popWindow.update();
    }

    @Override
    public void showAliyunStsSuccess(App_aliyun_stsActModel mOssData) {
        mOss = AliyunOssManage.getInstance().init(mOssData);
    }

    private void doSearch(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            // Posted to the UI thread so the dismiss is valid whichever thread calls this.
            runOnUiThread(() -> diagnosisPromptPopupWindow.dismiss());
            return;
        }
        // Percent signs on both sides give a LIKE-style substring match on the upper-cased
        // keyword.
        String pattern = "%" + keyword.trim().toUpperCase() + "%";

        // The database query runs off the main thread and its result is applied back on the UI
        // thread. Each call starts its own thread, so results land in completion order.
        new Thread(() -> {
            List<SyndromeEntity> list = db.syndromeDao().searchSyndromes(pattern);
            runOnUiThread(() -> {
                // Drops the result if the activity is closing or the field was emptied while the
                // query ran.
                if (isFinishing()) return;
                if (infoDiagnosis.getText().toString().trim().length() == 0) return;

                diagnosisPromptList.clear();
                diagnosisPromptList.addAll(list);
                diagnosisPromptAdapter.notifyDataSetChanged();

                if (!diagnosisPromptList.isEmpty()) {
                    diagnosisPromptPopupWindow.setWidth(infoDiagnosis.getWidth());
                    diagnosisPromptPopupWindow.show();
                } else {
                    diagnosisPromptPopupWindow.dismiss();
                }
            });
        }).start();

    }


    private void initDiagnosisPopup() {
        diagnosisPromptAdapter = new DiagnosisPromptAdapter(this, diagnosisPromptList);
        diagnosisPromptPopupWindow = new ListPopupWindow(this);
        diagnosisPromptPopupWindow.setAdapter(diagnosisPromptAdapter);
        diagnosisPromptPopupWindow.setAnchorView(infoDiagnosis);
        // Converts 250dp to pixels, so a density of 3.0 gives 750px.
        int height = (int) (250 * getResources().getDisplayMetrics().density); // 250dp
        diagnosisPromptPopupWindow.setHeight(height);

        diagnosisPromptPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text after the last comma is the part being typed, so it is replaced with
                // the chosen name. Earlier entries are kept and a comma is appended, so "A,B,fe"
                // becomes "A,B,name,".
                SyndromeEntity selectedName = diagnosisPromptList.get(position);
                String currentDiagnosis = infoDiagnosis.getText().toString().trim();
                if (TextUtils.isEmpty(currentDiagnosis)) {
                    infoDiagnosis.setText(selectedName.getName() + ",");
                } else {
                    if(currentDiagnosis.contains(",")){
                        String[] split = currentDiagnosis.split(",");
                        String str = "";
                        for (int i = 0; i < split.length-1; i++) {
                            if (TextUtils.isEmpty(str)){
                                str = split[i];
                            }else {
                                str = str +","+split[i];
                            }
                        }
                        infoDiagnosis.setText(str + "," + selectedName.getName() + ",");
                    }else {
                        infoDiagnosis.setText(selectedName.getName() + ",");
                    }
                }
                // Moves the cursor to the end so typing continues after the appended comma.
                infoDiagnosis.setSelection(infoDiagnosis.getText().toString().trim().length());
                diagnosisPromptPopupWindow.dismiss();
            }
        });
    }

    /**
     * True when the text contains any current suggestion name as a substring. An empty suggestion
     * list gives false.
     */
    private boolean diagnosiscontains(String str){
        boolean BOOL = false;
        for (int i = 0; i < diagnosisPromptList.size(); i++) {
            if (str.contains(diagnosisPromptList.get(i).getName())){
                BOOL = true;
                break;
            }
        }
        return BOOL;
    }
}
