/*
 * Shows a bottom sheet for choosing accessory drugs, grouped as HelpDrugListBean entries. It first
 * merges a previous selection into the groups by drugs_id, then lists the groups and shows two
 * totals: the charged fee and the discount from free items. On confirm it gathers every flagged
 * item. If a flagged item has accessory_type 1 and the diabetes warning is enabled, it first asks
 * through CommonTwoPopup. It then hands the list to HelpDrugListener. Selection state lives on the
 * drug beans themselves, and the popup edits those beans in place.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.HelpDrugListBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.ui.adapter.home.HelpDrugAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class HelpDrugPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;

    public HelpDrugListener listener;

    private TextView mMoney1;
    private TextView mMoney2;
    private TextView mTips;

    private TextView mConfirmBtn;
    private ImageView mCancelBtn;

    private RecyclerView recycler;
    private HelpDrugAdapter mAdapter;

    private LinearLayout mSelect;
    private ImageView mSelectImage;

    /**
     * Toggle flag: set to 1 on each onCreate and flipped between 1 and 0 by the select row.
     */
    private int isSelect;

    /**
     * Groups of accessory drugs; their drug entries are changed in place to record selection and
     * quantities.
     */
    private List<HelpDrugListBean> mList;
    /**
     * Drugs chosen earlier, matched to group entries by drugs_id.
     */
    private List<PrescriptionDetailDrugJson> mSelectList;
    private float every_drug_weight;
    /**
     * A value of 1, together with non-empty diabetes_tips, enables the warning on confirm.
     */
    private int diabetes;
    private String diabetes_tips;

    public HelpDrugPopup(Context context, float every_drug_weight, int diabetes, String diabetes_tips, List<PrescriptionDetailDrugJson> mHelpDrugList, List<HelpDrugListBean> mHelpDrugListBeans, HelpDrugListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.mSelectList = mHelpDrugList;
        this.mList = mHelpDrugListBeans;
        this.diabetes = diabetes;
        this.diabetes_tips = diabetes_tips;
        this.every_drug_weight = every_drug_weight;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        isSelect = 1;
        initView();
    }

    private void initView() {
        mMoney1 = (TextView) findViewById(R.id.phd_money1);
        mMoney2 = (TextView) findViewById(R.id.phd_money2);
        mTips = (TextView) findViewById(R.id.phd_tips);
        // Tips come from the first group only; with a null or empty list the tips view keeps its
        // layout text.
        if(mList != null && mList.size() > 0){
            HelpDrugListBean bean = mList.get(0);
            mTips.setText(bean.getTips());
        }
        mConfirmBtn = (TextView) findViewById(R.id.phd_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (ImageView) findViewById(R.id.phd_cancel);
        mCancelBtn.setOnClickListener(this);
        mSelect = (LinearLayout) findViewById(R.id.phd_select);
        mSelect.setOnClickListener(this);
        mSelectImage = (ImageView) findViewById(R.id.phd_select_image);
        recycler = (RecyclerView) findViewById(R.id.phd_recycler);

        //遍历赋值是否选中
        if(mSelectList.size() > 0){
            for (int i = 0; i < mList.size(); i++){
                HelpDrugListBean helpDrugListBean = mList.get(i);
                List<PrescriptionDetailDrugJson> mIn = helpDrugListBean.getList();
                for (int j = 0; j < mIn.size(); j++){
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = mIn.get(j);
                    for (PrescriptionDetailDrugJson selectBean: mSelectList){
                        // Every selected entry with the same drugs_id is applied, so if several
                        // match, the last one's quantities remain. Entries with no match keep
                        // whatever isSelect they already had.
                        if(prescriptionDetailDrugJson.getDrugs_id() == selectBean.getDrugs_id()){
                            prescriptionDetailDrugJson.setIsSelect(1);
                            prescriptionDetailDrugJson.setNum(selectBean.getNum());
                            prescriptionDetailDrugJson.setMedicine_num(selectBean.getMedicine_num());
                            prescriptionDetailDrugJson.setOriginal_medicine_num(selectBean.getOriginal_medicine_num());
                            prescriptionDetailDrugJson.setIs_select_moderate(selectBean.getIs_select_moderate());
                            // set writes back the same object it read, so the list keeps the same
                            // entries.
                            mIn.set(j,prescriptionDetailDrugJson);
                        }
                    }
                }
                helpDrugListBean.setList(mIn);
                mList.set(i,helpDrugListBean);
            }
        }

        initAdaper();
        setMoneyData();
    }

    private void initAdaper() {
        mAdapter = new HelpDrugAdapter(new ArrayList<>(),this, every_drug_weight);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // A 30dp transparent divider acts as spacing between groups.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(30))
                .colorResId(R.color.transparent)
                .build());

        //设置默认数据
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phd_cancel:
                dismiss();
                break;
            case R.id.phd_confirm:
                // Built fresh on each tap from the beans' current isSelect flags, in group order
                // and then item order.
                List<PrescriptionDetailDrugJson> selectList = new ArrayList<>();
                boolean selectZiFanChu = false;
                for (int i = 0; i < mList.size(); i++) {
                    HelpDrugListBean bean = mList.get(i);
                    List<PrescriptionDetailDrugJson> helpList = bean.getList();
                    for (PrescriptionDetailDrugJson json : helpList) {
                        if (json.getIsSelect() == 1) {
                            // accessory_type 1 is the only kind that can trigger the diabetes
                            // warning below.
                            if (json.getAccessory_type() == 1) {
                                selectZiFanChu = true;
                            }
                            selectList.add(json);
                        }
                    }
                }
                // Example: a selected item with accessory_type 1, diabetes 1 and non-empty tips
                // shows the warning; with diabetes 0, the same list goes straight to the listener.
                if (selectZiFanChu && diabetes == 1 && !TextUtils.isEmpty(diabetes_tips)) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(getContext(), diabetes_tips, "修改辅料", "仍旧保存", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onCancelClick() {
                            // Only this callback forwards the selection; the other one does
                            // nothing, so the user stays here to change choices. Neither path
                            // dismisses this popup.
                            listener.onConfirmClick(selectList);
                        }

                        @Override
                        public void onConfirmClick() {

                        }
                    });
                    new XPopup.Builder(getContext())
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(commonTwoPopup)
                            .show();
                } else {
                    listener.onConfirmClick(selectList);
                }
                break;
            case R.id.phd_select:
                // The icon reflects the new value: 0 becomes 1 and shows single_select, 1 becomes
                // 0 and shows single_normal.
                if(isSelect == 0){
                    mSelectImage.setImageResource(R.mipmap.single_select);
                }else{
                    mSelectImage.setImageResource(R.mipmap.single_normal);
                }
                isSelect = 1- isSelect;
                break;
        }
    }

    /**
     * 根据选中的数据显示需付款和已优惠的价格
     */
    public void setMoneyData() {
        // Rereads all beans on every call, so the labels match the flags at the moment it runs.
        mMoney1.setText("辅料费:¥ " + getMoney1());
        mMoney2.setText("已优惠:¥" + getMoney2());
    }

    /**
     * 选中的非免费辅料总价（需付款）
     */
    private float getMoney1() {
        BigDecimal total = BigDecimal.ZERO;
        if (mList != null) {
            for (HelpDrugListBean helpDrugListBean : mList) {
                List<PrescriptionDetailDrugJson> mIn = helpDrugListBean.getList();
                if (mIn == null) {
                    continue;
                }
                for (PrescriptionDetailDrugJson json : mIn) {
                    if (json.getIsSelect() == 1) {
                        if (json.getIs_free() == 0) {
                            // Going through String.valueOf keeps the float's short decimal form,
                            // so 0.1f becomes exactly 0.1 rather than its binary expansion.
                            BigDecimal single = new BigDecimal(String.valueOf(json.getPrice()));
                            // Example: price 0.1 × medicine_num 3 plus 2.55 × 1 gives 2.85.
                            total = total.add(single.multiply(new BigDecimal(String.valueOf(json.getMedicine_num()))));
                        }
                    }
                }
            }
        }

        // Rounds HALF_UP to two places, then converts back to float for display.
        return total.setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 选中的免费辅料总价（已优惠）
     */
    private float getMoney2() {
        BigDecimal total = BigDecimal.ZERO;
        if (mList != null) {
            for (HelpDrugListBean helpDrugListBean : mList) {
                List<PrescriptionDetailDrugJson> mIn = helpDrugListBean.getList();
                if (mIn == null) {
                    continue;
                }
                for (PrescriptionDetailDrugJson json : mIn) {
                    if (json.getIsSelect() == 1) {
                        // Any non-zero is_free counts as free, so each selected item lands in
                        // exactly one of the two totals.
                        if (json.getIs_free() != 0) {
                            BigDecimal single = new BigDecimal(String.valueOf(json.getPrice()));
                            total = total.add(single.multiply(new BigDecimal(String.valueOf(json.getMedicine_num()))));
                        }
                    }
                }
            }
        }

        return total.setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 falls back to the full window width; otherwise the configured width is
        // used.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f)
                : popupInfo.maxWidth;
    }

    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_help_drug;
    }

    public interface HelpDrugListener {
        void onCancelClick();

        void onConfirmClick(List<PrescriptionDetailDrugJson> mList);
    }

}
