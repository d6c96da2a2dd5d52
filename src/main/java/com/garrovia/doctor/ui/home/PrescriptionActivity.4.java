package com.garrovia.doctor.ui.home;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.PrescriptionContract;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.presenter.home.PrescriptionPresenter;
import com.garrovia.doctor.ui.adapter.CommonImagesAdapter2;
import com.garrovia.doctor.ui.adapter.home.EditBBTHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.EditHelpDrugAdapter;
import com.garrovia.doctor.ui.adapter.home.PatientPhoneAdapter;
import com.garrovia.doctor.ui.adapter.home.PrescriptionDrugItemAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.wgw.photo.preview.PhotoPreview;
import com.wgw.photo.preview.interfaces.OnLongClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionPresenter> implements PrescriptionContract.View {
    @BindView(R.id.act_p_phone)
    EditText infoPhone;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.phone_recycler)
    RecyclerView phoneRecycler;
    @BindView(R.id.phone_recycler_layout)
    LinearLayout phoneRecyclerLayout;
    @BindView(R.id.user_info)
    TextView infoInfoinfo;
    @BindView(R.id.act_p_usage_layouttwo_recycler)
    RecyclerView layouttwoRecycler;//帮助药品
    @BindView(R.id.act_p_usage_help_drug_select)
    TextView usageHelfDrugSelect;
    @BindView(R.id.act_p_usage_layoutfive_recycler)
    RecyclerView layoutfiveRecycler;//补帖帮助药品recycler
    @BindView(R.id.act_p_drug_recycler)
    RecyclerView drugRecycler;

    private CommonImagesAdapter2 mAdapter1;
    private List<String> pictureList;
    private PatientPhoneAdapter mPatientPhoneAdapter;
    private List<String> mPatientPhoneList;
    private EditHelpDrugAdapter editHelpDrugAdapter;
    private EditBBTHelpDrugAdapter editBBTHelpDrugAdapter;
    private PrescriptionDrugItemAdapter mPrescriptionDrugItemAdapter;
    private List<PrescriptionDetailDrugJson> mHelpDrugList;

    private List<PrescriptionDetailDrugJson> mDrugList;
    private List<PrescriptionDetailDrugJson> mDrugRecyclerList;

    private DrugClassifyPharmacyBean shopInfo;

    private int prescription_type;
    private int dose_input_method = 0;

    private boolean phoneSet = false;

    private String pPhone;

    /*初始化要上传的图片列表*/
    private void initImageAdaper() {
        pictureList = new ArrayList<>();
        // The list always starts with one empty entry that acts as the "add picture" cell. An
        // empty entry opens the picker when tapped, and a filled one opens the preview. The delete
        // branch skips empty entries, so this cell is never removed.
        pictureList.add("");
        mAdapter1 = new CommonImagesAdapter2(new ArrayList<String>(), 1);
        // The grid has four columns, and spacing comes only from the transparent divider.
        recycler1.setLayoutManager(new GridLayoutManager(this, 4));
        recycler1.setAdapter(mAdapter1);
        RecycleGridDivider one = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_14)
                .setVerticalSpan(R.dimen.dimens_14)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        recycler1.addItemDecoration(one);
        // The click handlers below change pictureList directly and then call notifyDataSetChanged,
        // so they rely on the adapter holding this same list rather than a copy.
        mAdapter1.setNewInstance(pictureList);
        mAdapter1.addChildClickViewIds(R.id.adapter_ci_img, R.id.adapter_ci_deimg);
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ci_img: {
                        if (TextUtils.isEmpty(pictureList.get(position))) {
                            // Type 1 prescriptions get an extra first option, so menu indexes
                            // differ between the two popups. Index 0 means consult import here and
                            // album in the menu below.
                            if (prescription_type == 1) {//可从咨询导入、相册或相机选择图片
                                new XPopup.Builder(mActivity).hasShadowBg(true)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                super.onDismiss(popupView);
                                            }
                                        })
                                        .asBottomList("请选择", new String[]{"咨询导入", "相册", "相机"},
                                                new OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {

                                                        switch (position) {
                                                            case 0:
                                                                ConsultImageSelect();
                                                                break;
                                                            case 1:
                                                                PictureSelect();
                                                                break;
                                                            case 2:
                                                                selectImageCamera();
                                                                break;
                                                        }

                                                    }
                                                })
                                        .show();
                                // Returning here stops the two-option popup below from also
                                // showing.
                                return;
                            }
                            new XPopup.Builder(mActivity).hasShadowBg(true)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                        }
                                    })
                                    .asBottomList("请选择", new String[]{"相册", "相机"},
                                            new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {

                                                    switch (position) {
                                                        case 0:
                                                            PictureSelect();
                                                            break;
                                                        case 1:
                                                            selectImageCamera();
                                                            break;
                                                    }

                                                }
                                            })
                                    .show();
                        } else {
                            List<String> dataList = mAdapter1.getData();
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                if (!TextUtils.isEmpty(dataList.get(i))) {//过滤空图片
                                    list.add(dataList.get(i));
                                }
                            }
                            ImageView imageView = (ImageView) mAdapter1.getViewByPosition(position, R.id.adapter_ci_img);
                            PhotoPreview.with(mActivity)
                                    .sources(list)
                                    .defaultShowPosition(position)
                                    .onLongClickListener(new OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(int position, FrameLayout customViewRoot, ImageView image) {
                                            // Returning false leaves long presses in the preview
                                            // unhandled.
                                            return false;
                                        }
                                    })
                                    .build()
                                    .show(imageView);
                        }
                        break;
                    }
                    case R.id.adapter_ci_deimg: {
                        if (!TextUtils.isEmpty(pictureList.get(position))) {
                            pictureList.remove(position);
                            mAdapter1.notifyDataSetChanged();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /*手机号推荐排版*/
    private void initPatientPhoneAdapter() {
        mPatientPhoneList = new ArrayList<>();
        mPatientPhoneAdapter = new PatientPhoneAdapter(new ArrayList<>());
        phoneRecycler.setLayoutManager(new LinearLayoutManager(this));
        phoneRecycler.setAdapter(mPatientPhoneAdapter);
        phoneRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        mPatientPhoneAdapter.addChildClickViewIds(R.id.pp_adpter_name);
        mPatientPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String phone = mPatientPhoneList.get(position);
                // The flag is set before setText so it is already true when listeners on infoPhone
                // react to the programmatic change.
                phoneSet = true;
                infoPhone.setText(phone);
                infoInfoinfo.setText(phone);
                pPhone = phone;
                // position indexes mPatientPhoneList, which is the adapter's list. Clearing it and
                // notifying empties the suggestions before the panel is hidden.
                mPatientPhoneList.clear();
                mPatientPhoneAdapter.notifyDataSetChanged();
                phoneRecyclerLayout.setVisibility(View.GONE);
                //判断显示用户详情
                mPresenter.searchPatient(phone, 1);
            }
        });
        mPatientPhoneAdapter.setNewInstance(mPatientPhoneList);
    }

    private void initPrescriptionDrugItemAdapter() {
        mDrugList = new ArrayList<>();
        mDrugRecyclerList = new ArrayList<>();
        // The drug adapter's mode is fixed when it is built. Set shopInfo and dose_input_method
        // before calling this, or the mode stays 0. A null shopInfo also gives 0, and only
        // is_convert == 1 together with dose_input_method == 1 gives mode 1.
        boolean is_convert = false;
        if (shopInfo != null) {
            is_convert = shopInfo.getIs_convert() == 1 && dose_input_method == 1;
        }

        // Mode 1 is used only for converted doses; every other case uses 0.
        mPrescriptionDrugItemAdapter = new PrescriptionDrugItemAdapter(new ArrayList<>(), is_convert ? 1 : 0);
        drugRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        drugRecycler.setAdapter(mPrescriptionDrugItemAdapter);
        RecycleGridDivider one = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.dimens_0)
                .setVerticalSpan(R.dimen.dimens_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        drugRecycler.addItemDecoration(one);
        mPrescriptionDrugItemAdapter.setNewInstance(mDrugRecyclerList);
    }

    /*帮助用药*/
    private void initHelpDrugAdapter() {
        editHelpDrugAdapter = new EditHelpDrugAdapter(new ArrayList<>());
        layouttwoRecycler.setLayoutManager(new LinearLayoutManager(this));
        layouttwoRecycler.setAdapter(editHelpDrugAdapter);
        layouttwoRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        editHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.adapter_ehd_unit: {
                        // getViewByPosition returns null when the row is not currently laid out,
                        // in which case the tap does nothing.
                        EditText editText = (EditText) editHelpDrugAdapter.getViewByPosition(position, R.id.adapter_ehd_num);
                        if (editText != null) {
                            // Focus must be on the field before showSoftInput, or the keyboard
                            // request is ignored.
                            editText.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        }
                        break;
                    }
                    case R.id.adapter_ed_del: {
                        // Read the drug before removing it, because removeLackHelpDrug matches by
                        // name. Money is recalculated only after the list has shrunk, so the total
                        // leaves this drug out.
                        PrescriptionDetailDrugJson drugs = mHelpDrugList.get(position);
                        removeLackHelpDrug(drugs.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                    }
                }
            }
        });
        // Both help-drug adapters are handed the same mHelpDrugList. A removal through either one
        // changes the data of both, and mHelpDrugList must be created before either init method
        // runs.
        editHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    /*帮助药品*/
    private void initBBTHelpDrugAdapter() {
        editBBTHelpDrugAdapter = new EditBBTHelpDrugAdapter(new ArrayList<>());
        layoutfiveRecycler.setLayoutManager(new LinearLayoutManager(this));
        layoutfiveRecycler.setAdapter(editBBTHelpDrugAdapter);
        layoutfiveRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(1))
                .colorResId(R.color.divider_fff4f4f4)
                .build());
        editBBTHelpDrugAdapter.addChildClickViewIds(R.id.adapter_ehd_qa);
        editBBTHelpDrugAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The drug is fetched before the switch because the delete branch needs its name
                // before the list entry is removed.
                PrescriptionDetailDrugJson drugs = mHelpDrugList.get(position);
                switch (view.getId()) {
                    case R.id.adapter_ehd_qa: {
                        // view is already the tapped child with this id, and findViewById on a
                        // view returns the view itself when its own id matches.
                        ImageView imageShowHelpDrug = view.findViewById(R.id.adapter_ehd_qa);
                        showPopWindows(imageShowHelpDrug, drugs);
                        break;
                    }
                    case R.id.adapter_ed_del: {
                        removeLackHelpDrug(drugs.getDrugs_name());
                        mPrescriptionDrugItemAdapter.notifyDataSetChanged();
                        mHelpDrugList.remove(position);
                        editBBTHelpDrugAdapter.notifyDataSetChanged();
                        setPrescriptionMoneyData();
                        break;
                    }
                }
            }
        });
        editBBTHelpDrugAdapter.setNewInstance(mHelpDrugList);
    }

    /*设置查看帮助用药的显示数据*/
    private void setDrugHelpTxt() {
        String txt = "";
        for (int i = 0; i < mHelpDrugList.size(); i++) {
            PrescriptionDetailDrugJson item = mHelpDrugList.get(i);
            // Appending "" turns a null name into the text "null", so num is never empty. That
            // keeps the first-entry check below correct.
            String num = item.getDrugs_name() + "";
            if (item.getIs_select_moderate() == 1) {
                num += "  适量";
            } else {
                // Amounts at or below 0.001 count as zero. The regex removes a trailing ".0…" only
                // when every digit after the point is zero: 3.0 prints "3", 1.5 stays "1.5", and
                // 0.0005 prints "0".
                if (item.getMedicine_num() > 0.001) {
                    String drugs_num = item.getMedicine_num() + "";
                    num += "  " + drugs_num.replaceAll("\\.0*$", "") + "  " + item.getUnit();
                } else {
                    num += "  " + 0 + "  " + item.getUnit();
                }
            }
            // A full-width comma goes between entries, with none before the first one.
            if (TextUtils.isEmpty(txt)) {
                txt = num;
            } else {
                txt += "，" + num;
            }
        }

        // An empty help-drug list shows the "请选择" prompt instead of a blank.
        if (TextUtils.isEmpty(txt)) {
            usageHelfDrugSelect.setText("请选择");
        } else {
            usageHelfDrugSelect.setText(txt);
        }
    }

}
