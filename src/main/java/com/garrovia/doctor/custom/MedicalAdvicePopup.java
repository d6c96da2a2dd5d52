/*
 * Bottom sheet for writing a medical advice text from saved phrases, preset chips and free typing.
 * For the internal type (adviceDataType 1) it also shows two groups of chips built from the first
 * two dosing_advice entries. Tapping a saved phrase, or passing an initial string, runs
 * operateOftenStr. For type 1 that method splits the string on commas, selects the chips whose
 * names match and leaves the other parts in the text box. On save, the selected chip names from
 * both groups and the typed text are joined with commas and passed to the listener along with the
 * save-as-common flag.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.AdviceDataBean;
import com.garrovia.doctor.core.bean.home.AdviceDataSelectBean;
import com.garrovia.doctor.ui.adapter.home.MedicalAdviceDecAdapter;
import com.garrovia.doctor.ui.adapter.home.MedicalAdviceSelectAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.garrovia.doctor.utils.RecycleGridDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedicalAdvicePopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    /**
     * Gets the confirm and delete callbacks; it is called without a null check, so it must be set
     * before any click.
     */
    public MedicalAdviceListener listener;

    private TextView mClearBtn;
    private TextView mTitle;
    private TextView mConfirmBtn;
    private EditText mContent;
    private TextView mDecTxt;   //常用保存描述  根据bean里DecList  遍历
    private TextView mSelectDecTxt; // 选择常用服药  默认存为常用内用医嘱/常用外用说明

    private TextView mSelectTxt1;    //根据bean 里dosing_advice 取值0号
    private TextView mSelectTxt2;    //根据bean 里dosing_advice 取值1号

    private ImageView mCancelBtn;
    private ImageView mSelectBtn;   //常用保存描述

    private RecyclerView recycler1;
    private RecyclerView recycler2;
    private RecyclerView recycler3;

    private MedicalAdviceDecAdapter decAdapter;
    private MedicalAdviceSelectAdapter selectAdapter1;   //存为常用服药根据个数遍历
    private MedicalAdviceSelectAdapter selectAdapter2;   //存为常用服药根据个数遍历

    private AdviceDataBean bean;    //接口bean
    private int adviceDataType;     //1、内服  0、外用
    private String useDecStr;   //将要设置的文字，或外用文字

    /**
     * decAdapter is given this list itself through setNewInstance, so clearing and refilling it in
     * refresh changes the rows shown.
     */
    private List<AdviceDataBean.OftenAdviceListBean> dec_list;      //接口bean

    private List<String> select_strlist1;   //接口bean
    private List<String> select_strlist2;   //接口bean

    /**
     * Each entry's select is 0 or 1: taps toggle it, operateInList sets it to 1, and the save
     * branch of onClick reads it. It stays empty for the external type, so saving then uses only
     * the typed text.
     */
    private List<AdviceDataSelectBean> select_list1;    //传给adapter的list
    private List<AdviceDataSelectBean> select_list2;    //传给adapter的list

    /**
     * Save-as-common flag, 0 or 1, starting at 0; the pma_select icon toggles it and it is passed
     * as isSelect to onConfirmClick.
     */
    private int select;

    /**
     * Only stores the arguments, because the views exist only after onCreate; initView applies str
     * later.
     */
    public MedicalAdvicePopup(@NonNull Context context, AdviceDataBean bean, String str,int adviceDataType, MedicalAdviceListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
        this.bean = bean;
        this.useDecStr = str;
        this.adviceDataType = adviceDataType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * bean must have a non-null often_advice, and for type 1 at least two dosing_advice entries,
     * because get(0) and get(1) are read without checks.
     */
    private void initView(){

        dec_list = new ArrayList<>();
        select_strlist1 = new ArrayList<>();
        select_strlist2 = new ArrayList<>();
        select_list1 = new ArrayList<>();
        select_list2 = new ArrayList<>();

        mConfirmBtn = (TextView) findViewById(R.id.pma_save);
        mCancelBtn = (ImageView) findViewById(R.id.pma_close);
        mClearBtn = (TextView) findViewById(R.id.pma_clear);
        mSelectBtn = (ImageView) findViewById(R.id.pma_select);

        mTitle = (TextView) findViewById(R.id.pma_title);
        mContent = (EditText) findViewById(R.id.pma_txt);
        mDecTxt = (TextView) findViewById(R.id.pma_dec);
        mSelectDecTxt = (TextView) findViewById(R.id.pma_select_dec);
        mSelectTxt1 = (TextView) findViewById(R.id.pma_select1);
        mSelectTxt2 = (TextView) findViewById(R.id.pma_select2);

        recycler1 = (RecyclerView) findViewById(R.id.recycler1);
        recycler2 = (RecyclerView) findViewById(R.id.recycler2);
        recycler3 = (RecyclerView) findViewById(R.id.recycler3);

        mConfirmBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mClearBtn.setOnClickListener(this);
        mSelectBtn.setOnClickListener(this);

        //initDecList
        mDecTxt.setText(bean.getOften_advice().getTitle());
        dec_list.addAll(bean.getOften_advice().getList());
        // The adapter starts empty and gets dec_list at the end of this block, after its click
        // listener is set.
        decAdapter = new MedicalAdviceDecAdapter(new ArrayList<>());
        recycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler1.setAdapter(decAdapter);
        recycler1.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(7))
                .colorResId(R.color.transparent)
                .build());
        decAdapter.addChildClickViewIds(R.id.adapter_mad_txt,R.id.adapter_mad_del);
        decAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // position indexes dec_list, which is the adapter's own data, so row and entry
                // always line up.
                AdviceDataBean.OftenAdviceListBean oftenBean = dec_list.get(position);

                switch (view.getId()){
                    case R.id.adapter_mad_del:  //删除常用
                        // Only the id is reported; the row stays until refresh supplies a new
                        // list.
                        listener.onDelClick(oftenBean.getAdvice_id());
                        break;
                    case R.id.adapter_mad_txt:
                        String often_str = oftenBean.getOften_advice();
                        // This adds chip selections but never clears the earlier ones, and it
                        // replaces the typed text.
                        operateOftenStr(often_str);
                        break;
                    default:
                        break;
                }
            }
        });
        decAdapter.setNewInstance(dec_list);

        //initSelect
        if(adviceDataType == 1){
            //内服医嘱
            mSelectTxt1.setVisibility(View.VISIBLE);
            recycler2.setVisibility(View.VISIBLE);
            mSelectTxt2.setVisibility(View.VISIBLE);
            recycler3.setVisibility(View.VISIBLE);

            // First chip group; this throws if dosing_advice is empty.
            AdviceDataBean.DosingAdviceBean bean0 = bean.getDosing_advice().get(0);
            mSelectTxt1.setText(bean0.getTitle());
            select_strlist1.addAll(bean0.getList());
            for(String str:bean0.getList()){
                AdviceDataSelectBean selectBean = new AdviceDataSelectBean();
                // Every chip starts unselected; operateOftenStr below may preselect some.
                selectBean.setSelect(0);
                selectBean.setName(str);
                select_list1.add(selectBean);
            }
            selectAdapter1 = new MedicalAdviceSelectAdapter(new ArrayList<>());
            recycler2.setAdapter(selectAdapter1);
            FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext);
            layoutManager1.setFlexDirection(FlexDirection.ROW);
            layoutManager1.setFlexWrap(FlexWrap.WRAP);
            layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
            recycler2.setLayoutManager(layoutManager1);
            recycler2.setSelected(true);
            RecycleGridDivider divider1 = new RecycleGridDivider
                    .Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_10)
                    .setVerticalSpan(R.dimen.dimens_5)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build();
            recycler2.addItemDecoration(divider1);
            selectAdapter1.addChildClickViewIds(R.id.adapter_mas_txt);
            selectAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    AdviceDataSelectBean selectBean = select_list1.get(position);
                    // 1 - select flips the value, so 0 becomes 1 and 1 becomes 0;
                    // notifyDataSetChanged then redraws the whole group.
                    selectBean.setSelect(1-selectBean.getSelect());
                    selectAdapter1.notifyDataSetChanged();
                }
            });
            selectAdapter1.setNewInstance(select_list1);

            // Second chip group, which needs at least two dosing_advice entries.
            AdviceDataBean.DosingAdviceBean bean1 = bean.getDosing_advice().get(1);
            mSelectTxt2.setText(bean1.getTitle());
            select_strlist2.addAll(bean1.getList());

            for(String str1:bean1.getList()){
                AdviceDataSelectBean selectBean = new AdviceDataSelectBean();
                selectBean.setSelect(0);
                selectBean.setName(str1);
                select_list2.add(selectBean);
            }
            selectAdapter2 = new MedicalAdviceSelectAdapter(new ArrayList<>());
            recycler3.setAdapter(selectAdapter2);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            recycler3.setLayoutManager(layoutManager);
            recycler3.setSelected(true);
            RecycleGridDivider divider = new RecycleGridDivider
                    .Builder(getContext())
                    .setHorizontalSpan(R.dimen.dimens_10)
                    .setVerticalSpan(R.dimen.dimens_5)
                    .setColorResource(R.color.transparent)
                    .setShowLastLine(false)
                    .build();
            recycler3.addItemDecoration(divider);
            selectAdapter2.addChildClickViewIds(R.id.adapter_mas_txt);
            selectAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    AdviceDataSelectBean selectBean = select_list2.get(position);
                    selectBean.setSelect(1-selectBean.getSelect());
                    selectAdapter2.notifyDataSetChanged();
                }
            });
            selectAdapter2.setNewInstance(select_list2);

            // This must run after both chip adapters exist, because operateOftenStr notifies them.
            // For the external type useDecStr is applied in the else branch below.
            if(!TextUtils.isEmpty(useDecStr)){
                operateOftenStr(useDecStr);
            }
            mTitle.setText("服药医嘱");
            mContent.setHint("请输入医嘱提醒，也可在下方直接选择(该内容患者可见)");
            mSelectDecTxt.setText("存为常用内服医嘱");

        }else{
            //外部说明
            mSelectTxt1.setVisibility(View.GONE);
            recycler2.setVisibility(View.GONE);
            mSelectTxt2.setVisibility(View.GONE);
            recycler3.setVisibility(View.GONE);

            // External type has no chips, so operateOftenStr only copies the string into the text
            // box.
            if(!TextUtils.isEmpty(useDecStr)){
                operateOftenStr(useDecStr);
            }
            mTitle.setText("用法说明");
            mContent.setHint("请输入外用说明(该内容患者可见)");
            mSelectDecTxt.setText("存为常用外用说明");
        }


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.pma_save:
                // Result order is group 1 chips, then group 2 chips, then typed text. For example,
                // selecting A and B in group 1 and typing " C " gives "A,B,C"; with no selection
                // it gives "C"; with nothing at all it gives "".
                String str = "";
                for(AdviceDataSelectBean bean:select_list1){
                    if(bean.getSelect() == 1){
                        if(TextUtils.isEmpty(str)){
                            str = bean.getName();
                        }else{
                            str = str + "," + bean.getName();
                        }
                    }
                }
                for(AdviceDataSelectBean bean:select_list2){
                    if(bean.getSelect() == 1){
                        if(TextUtils.isEmpty(str)){
                            str = bean.getName();
                        }else{
                            str = str + "," + bean.getName();
                        }
                    }
                }
                // The typed text is trimmed and appended only when non-empty, so the result never
                // ends in a comma.
                if(TextUtils.isEmpty(str)){
                    str = mContent.getText().toString().trim();
                }else if( !TextUtils.isEmpty(mContent.getText().toString().trim())) {
                    str = str + "," + mContent.getText().toString().trim();    //select + content
                }
                // The popup stays open here, and the string passed on may be empty.
                listener.onConfirmClick(str,select);
                break;
            case R.id.pma_close:
                dismiss();
                break;
            case R.id.pma_select:   //存为常用内服/外用医嘱
                // The icon image is swapped to show the new flag value.
                if(select == 0){
                    select = 1;
                    mSelectBtn.setImageResource(R.mipmap.single_select);
                }else{
                    select = 0;
                    mSelectBtn.setImageResource(R.mipmap.single_normal);
                }
                break;
            case R.id.pma_clear:
                // Only the text box is cleared; chip selections stay.
                mContent.setText("");
                break;
            default:
                break;

        }

    }

    /**
     * Replaces the saved phrases in place with those of the new bean; the title, the other views
     * and the chips stay as they are. It must run after onCreate, because dec_list and decAdapter
     * are created in initView.
     */
    public void refresh(AdviceDataBean bean){

        dec_list.clear();
        dec_list.addAll(bean.getOften_advice().getList());
        decAdapter.notifyDataSetChanged();

    }

    /**
     * Type 1 example: "A,X,B,Y" with chip A in group 1 and chip B in group 2 selects A and B and
     * sets the text to "X,Y". String.split drops trailing empty parts, so "A," yields only "A".
     */
    private void operateOftenStr(String often_str){

        if(adviceDataType == 1){
            String[] oftenStr = often_str.split(",");
            List<String> oftenList = new ArrayList<>();
            oftenList.addAll(Arrays.asList(oftenStr));
            String result_str = "";
            for(int i=0;i<oftenList.size();i++){
                String str = oftenList.get(i);
                // Because of the short-circuit &&, select_list2 is not scanned when a part already
                // matched in select_list1.
                if(!operateInList(select_list1,str) && !operateInList(select_list2,str)){
                    if(TextUtils.isEmpty(result_str)){
                        result_str = str;
                    }else{
                        result_str = result_str + "," +str;
                    }
                }
            }
            mContent.setText(result_str);
            selectAdapter1.notifyDataSetChanged();
            selectAdapter2.notifyDataSetChanged();
        }else{
            mContent.setText(often_str);
        }

    }

    /**
     * Scans the whole list without stopping at the first match, so every chip with that name is
     * selected; it returns whether any matched and never sets a chip back to 0.
     */
    private boolean operateInList(List<AdviceDataSelectBean> selectList, String str){

        boolean isIn = false;
        for(AdviceDataSelectBean bean:selectList){
            if(str.equals(bean.getName())){
                isIn = true;
                bean.setSelect(1);
            }
        }
        return isIn;

    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none is configured, so the full window width is used; the 1f
        // factor leaves the value unchanged.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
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

        return R.layout.popup_medical_advice;
    }

    /**
     * onConfirmClick gets the joined text and the 0/1 save flag; onDelClick gets the advice_id of
     * a saved phrase.
     */
    public interface MedicalAdviceListener{

        void onConfirmClick(String str, int isSelect);
        void onCancelClick();
        void onDelClick(int id);

    }



}
