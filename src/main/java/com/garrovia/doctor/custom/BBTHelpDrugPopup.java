/*
 * Bottom sheet for choosing accessory ingredients grouped into HelpDrugListBean sections, showing
 * the charged and discounted totals. At creation, selections passed from the previous page are
 * copied onto the matching grouped items. The list then goes to BBTHelpDrugAdapter and both totals
 * are computed. Confirm gathers every selected item across all groups and passes them to the
 * listener. When the diabetes flag and tip are set and an accessory_type 1 item is selected, a
 * warning is shown first. Items are edited in place, so the caller's grouped list reflects the
 * selection.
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
import com.garrovia.doctor.ui.adapter.home.BBTHelpDrugAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BBTHelpDrugPopup  extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    private ImageView mCancelBtn,mSelectImage;
    private TextView mConfirmBtn,mMoney1,mMoney2,mTips;
    private BBTHelpDrugAdapter mAdapter;
    private RecyclerView recycler;
    /**
     * Items chosen earlier, matched to mList by drugs_id. This must be a list, possibly empty,
     * because initView reads its size.
     */
    private List<PrescriptionDetailDrugJson> mSelectList;//从前一页面传选过来的
    /**
     * The grouped items shown by the adapter, the same list object the caller passed in. The
     * isSelect value on each item is the selection state that the confirm step and both totals
     * read.
     */
    private List<HelpDrugListBean> mList;//已选择的grid里的数据
    private LinearLayout mSelect;
    /**
     * Toggled between 1 and 0 by the phd_select row, starting at 1 in onCreate.
     */
    private int isSelect;
    private float every_drug_weight;

    public BBTHelpDrugListener listener;
    /**
     * When diabetes is 1 and diabetes_tips is non-empty, confirming a selection that includes an
     * accessory_type 1 item first shows diabetes_tips as a warning.
     */
    private int diabetes;
    private String diabetes_tips;

    public BBTHelpDrugPopup(Context context,float every_drug_weight,int diabetes,String diabetes_tips, List<PrescriptionDetailDrugJson> mHelpDrugList, List<HelpDrugListBean> list, BBTHelpDrugListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.mSelectList = mHelpDrugList;
        this.mList = list;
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

    /**
     * 初始化
     */
    private void initView() {
        mMoney1 = (TextView) findViewById(R.id.phd_money1);
        mMoney2 = (TextView) findViewById(R.id.phd_money2);
        mTips = (TextView) findViewById(R.id.phd_tips);
        // The tip shown comes from the first group only; with no groups, the layout's own text
        // stays.
        if (mList != null && mList.size()>0) {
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

        // For each item of each group, every earlier selection with the same drugs_id marks the
        // item selected and copies num, medicine_num, original_medicine_num and
        // is_select_moderate. For example, an earlier entry with drugs_id 7 and medicine_num 2
        // makes the group item with drugs_id 7 selected with medicine_num 2. Items with no match
        // keep their own state.
        if (mSelectList.size() > 0) {
            //重新对数据进行处理
            for (int i = 0; i < mList.size(); i++) {
                HelpDrugListBean helpDrugListBean = mList.get(i);//某个模块
                List<PrescriptionDetailDrugJson> subList = helpDrugListBean.getList();//筛选出要替换的那一组
                for (int j = 0; j < subList.size(); j++) {
                    PrescriptionDetailDrugJson prescriptionDetailDrugJson = subList.get(j);
                    for (PrescriptionDetailDrugJson PrescriptionDetail : mSelectList) {//这里从上一页传过来的数据
                        if (prescriptionDetailDrugJson.getDrugs_id() == PrescriptionDetail.getDrugs_id()) {
                            prescriptionDetailDrugJson.setIsSelect(1);
                            prescriptionDetailDrugJson.setNum(PrescriptionDetail.getNum());
                            prescriptionDetailDrugJson.setMedicine_num(PrescriptionDetail.getMedicine_num());
                            prescriptionDetailDrugJson.setOriginal_medicine_num(PrescriptionDetail.getOriginal_medicine_num());
                            prescriptionDetailDrugJson.setIs_select_moderate(PrescriptionDetail.getIs_select_moderate());
                            // The item was already changed in place; this set and the later
                            // setList and mList.set calls store the same objects back.
                            subList.set(j,prescriptionDetailDrugJson);
                        }
                    }
                }
                helpDrugListBean.setList(subList);
                mList.set(i, helpDrugListBean);
            }
        }

        initAdaper();
        setMoneyData();
    }

    private void initAdaper() {
        // The adapter starts with an empty list and receives mList below, after the layout manager
        // and the 30 dp transparent spacing between groups are in place.
        mAdapter = new BBTHelpDrugAdapter(new ArrayList<>(),this, every_drug_weight);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        //设置divider高度(分割线)
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(30))
                .colorResId(R.color.transparent)
                .build());
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void onClick(View v) {
        List<PrescriptionDetailDrugJson> selectList;
        boolean has_weight;
        switch (v.getId()) {
            case R.id.phd_cancel:
                dismiss();
                break;
            case R.id.phd_confirm:
                selectList = new ArrayList<>();// 将list里isSelect的都取出来，组合成一个新的list传出去
                // has_weight records whether any selected item has accessory_type 1, which
                // triggers the diabetes check.
                has_weight = false;
                for (HelpDrugListBean bean : mList) {
                    List<PrescriptionDetailDrugJson> list = bean.getList();
                    for (PrescriptionDetailDrugJson json : list) {
                        if (json.getIsSelect() == 1) {
                            if (json.getAccessory_type() == 1) {
                                has_weight = true;
                            }
                            selectList.add(json);
                        }
                    }
                }
                //糖尿病校验
                if (has_weight && diabetes == 1
                        && !TextUtils.isEmpty(diabetes_tips)) {
                    CommonTwoPopup commonTwoPopup = new CommonTwoPopup(getContext(), diabetes_tips,
                            "修改辅料", "仍旧保存", new CommonTwoPopup.CommonTwoListener() {
                        @Override
                        public void onConfirmClick() {

                        }

                        @Override
                        public void onCancelClick() {
                            listener.onConfirmClick(selectList);
                        }
                    });

                    new XPopup.Builder(getContext()).hasShadowBg(true).moveUpToKeyboard(false)
                            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(commonTwoPopup).show();
                } else {
                    // This popup is not dismissed on confirm in either branch; the listener
                    // handles closing.
                    listener.onConfirmClick(selectList);
                }
                break;
            case R.id.phd_select:
                // Only the icon and the flag change. From 0 the icon becomes single_select and the
                // flag 1; from 1 the icon becomes single_normal and the flag 0.
                if (isSelect == 0) {
                    mSelectImage.setImageResource(R.mipmap.single_select);
                }else {
                    mSelectImage.setImageResource(R.mipmap.single_normal);
                }
                isSelect = 1 - isSelect;
                break;
            default:
                break;
        }
    }

    /**
     * Recomputes both totals from the current isSelect values in mList each time it is called;
     * being public, it can also be called from outside this class.
     */
    public void setMoneyData(){
        mMoney1.setText("辅料费:¥ " + getMoney1());
        mMoney2.setText("已优惠:¥" + getMoney2());
    }

    /**
     * Sums price × medicine_num over selected items whose is_free is 0, then rounds to two
     * decimals. For example, price 1.5 and medicine_num 3 give 4.5, which is formatted as 4.50,
     * parsed back to 4.5 and shown as 辅料费:¥ 4.5.
     */
    private float getMoney1() {
        // Locale.US keeps the decimal separator a dot, which Float.parseFloat requires; a locale
        // that uses a comma would make the parse throw.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float money = 0;
        for (HelpDrugListBean bean : mList) {
            List<PrescriptionDetailDrugJson> list = bean.getList();
            for (PrescriptionDetailDrugJson json : list) {
                //0是已收费，1是已免费
                if (json.getIsSelect() == 1 && json.getIs_free() == 0) {
                    money += json.getPrice()* json.getMedicine_num();
                }
            }
        }
        return Float.parseFloat(df.format(money));
    }

    /**
     * Same sum as getMoney1, but over selected items whose is_free is non-zero, giving the free
     * amount that is shown as already discounted.
     */
    private float getMoney2() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float money = 0;
        for (HelpDrugListBean bean : mList) {
            List<PrescriptionDetailDrugJson> list = bean.getList();
            for (PrescriptionDetailDrugJson json : list) {
                //0是已收费，1是已免费
                if (json.getIsSelect() == 1 && json.getIs_free() != 0) {
                    money += json.getPrice()* json.getMedicine_num();
                }
            }
        }
        return Float.parseFloat(df.format(money));
    }


    /**
     * 设置最大宽度
     */
    @Override
    protected int getMaxWidth() {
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
    /**
     * 设置布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bbt_help_drug;
    }

    /**
     * onConfirmClick receives a new list holding the selected item objects themselves, not copies.
     */
    public interface BBTHelpDrugListener {
        void onConfirmClick(List<PrescriptionDetailDrugJson> selectList);

        void onCancelClick();
    }
}
