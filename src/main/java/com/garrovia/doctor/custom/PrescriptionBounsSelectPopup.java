/*
 * Shows a bottom sheet of bonus entries taken from a BonusBean and lets the user pick one or clear
 * the current pick. The constructor only stores the bean, the chosen id and the listener; the
 * views are built in onCreate, which XPopup calls when the popup is shown. initView marks the
 * entry whose id matches the chosen id, and initAdapter then wires the list and hands it to the
 * adapter. Tapping an entry's use button dismisses the sheet, then reports either that entry or a
 * cleared choice to the listener.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.BonusBean;
import com.garrovia.doctor.ui.adapter.my.SelectBounsAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionBounsSelectPopup extends BottomPopupView implements View.OnClickListener{
    private Context mContext;
    private ImageView mCancelBtn;//关闭
    private RecyclerView recycler;//优惠卷
    private SelectBounsAdapter mAdapter;
    private List<BonusBean.BonusListBean> mList;
    private BonusBean bean;
    /**
     * Id of the bonus the caller has already chosen. An entry with this id gets select set to 1,
     * and 0 is the id this popup reports when the choice is cleared.
     */
    private int bonus_id;
    public PrescriptionBounsSelectPopup( Context context, BonusBean bean, int bonus_id,final PrescriptionBounsSelectListener prescriptionBounsSelectListener) {
        super(context);
        this.mContext=context;
        listener=prescriptionBounsSelectListener;
        this.bean=bean;
        this.bonus_id=bonus_id;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }
    private void initView(){
        mCancelBtn = (ImageView) findViewById(R.id.sp_close);
        mCancelBtn.setOnClickListener(this);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        mList = new ArrayList<>();
        // The entries are the bean's own objects, so setSelect changes them in place. For example,
        // with ids 3 and 7 and bonus_id 7, only the second entry is marked; with no matching id,
        // nothing is marked.
        for (int i=0;i<bean.getList().size();i++){
            BonusBean.BonusListBean item=bean.getList().get(i);
            if (item.getId()==bonus_id){
                item.setSelect(1);
            }
            mList.add(item);
        }
        /// 创建单一类型布局的适配器
        initAdapter();
    }
    private void initAdapter(){
        // The adapter starts empty and receives mList only at the end, after the divider, the
        // empty view and the click handling are set.
        mAdapter = new SelectBounsAdapter(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);

        // 为RecyclerView 添加Item 分隔线
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtil.dp2px(15))
                .colorResId(R.color.transparent)
                .build());

        // 加载RecyclerView 空布局
        mAdapter.setEmptyView(R.layout.view_info_empty_content);

        mAdapter.addChildClickViewIds( R.id.adapter_mcl_right_use);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, which holds because mList itself is the list
                // handed to the adapter.
                final BonusBean.BonusListBean item=mList.get(position);
                if (view.getId() == R.id.adapter_mcl_right_use) {
                    // 再次点击已选中的优惠卷则取消选择
                    delayDismissWith(0, new Runnable() {
                        @Override
                        public void run() {
                            // An entry already marked 1 is the current choice, so tapping it again
                            // reports id 0 with the unselected label instead of its own id and
                            // title.
                            if (item.getSelect()==1){
                                listener.onConfirmClick(0,"未选择");
                            }else {
                                listener.onConfirmClick(item.getId(),item.getTitle());
                            }
                        }
                    });
                }
            }
        });
        mAdapter.setNewInstance(mList);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sp_close) {
            dismiss();
        }
    }
    @Override
    protected int getMaxWidth() {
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
        return R.layout.popup_prescription_bouns_select;
    }

    /**
     * 全局回调
     */
    public PrescriptionBounsSelectListener listener;

    public interface PrescriptionBounsSelectListener {
        /**
         * 确定
         * @param bonus_id
         */
        void onConfirmClick(int bonus_id,String title);
    }
}
