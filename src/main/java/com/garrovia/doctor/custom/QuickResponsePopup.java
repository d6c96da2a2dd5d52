/*
 * Bottom sheet for choosing a canned reply: one list shows categories, the other shows the replies
 * of the selected category. The popup does not load replies itself. It reports the chosen category
 * id through onTypeClick and expects the caller to push that category's replies back with setItem.
 * Tapping a reply sends its content through onConfirmClick, the edit button calls onEditClick, and
 * close dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.consult.QuickAnswerListBean;
import com.garrovia.doctor.core.bean.consult.QuickClassifyListBean;
import com.garrovia.doctor.ui.adapter.consult.QuickAnswerAdapter;
import com.garrovia.doctor.ui.adapter.consult.QuickTypeAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuickResponsePopup extends BottomPopupView implements View.OnClickListener {

    private ImageView mCancelBtn;
    private TextView mConfirmBtn;
    private Context mContext;
    RecyclerView typeRecycler;
    RecyclerView itemRecycler;
    private QuickTypeAdapter mQuickTypeAdapter;
    private QuickAnswerAdapter mQuickAnswerAdapter;

    private List<QuickClassifyListBean> mTypeList;
    /**
     * Stays null until initItemAdapter runs. From then on it is the same list object the answer
     * adapter displays, which is what lets setItem refresh the adapter in place.
     */
    private List<QuickAnswerListBean> mItemList = null;

    public QuickResponseListener listener;


    public QuickResponsePopup(@NonNull Context context,List<QuickClassifyListBean> typeList, QuickResponseListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.mTypeList = typeList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.pqr_edit);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = findViewById(R.id.pqr_close);
        mCancelBtn.setOnClickListener(this);

        typeRecycler = findViewById(R.id.type_recycler);
        itemRecycler = findViewById(R.id.item_recycler);
        // The item adapter must be set up first, because initTypeAdaper immediately reports the
        // first category. A listener that replies synchronously with setItem needs mItemList to
        // exist by then.
        initItemAdapter();
        initTypeAdaper();
    }

    private void initTypeAdaper(){
        mQuickTypeAdapter = new QuickTypeAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        typeRecycler.setAdapter(mQuickTypeAdapter);
        mQuickTypeAdapter.addChildClickViewIds(R.id.qt_adpter_bg);
        mQuickTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Marks the tapped row as selected in the adapter before reporting it. The bean is
                // read from mTypeList, which is the list the adapter was given, so positions
                // match.
                mQuickTypeAdapter.setPosition(position);
                QuickClassifyListBean bean = mTypeList.get(position);

                listener.onTypeClick(bean.getId());
            }
        });
        // typeList must contain at least one category, because the first one is selected and
        // reported straight away, and get(0) throws on an empty list.
        mQuickTypeAdapter.setNewInstance(mTypeList);
        mQuickTypeAdapter.setPosition(0);
        QuickClassifyListBean bean = mTypeList.get(0);

        listener.onTypeClick(bean.getId());

    }

    private void initItemAdapter(){

        mQuickAnswerAdapter = new QuickAnswerAdapter(new ArrayList<>());
        itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecycler.setAdapter(mQuickAnswerAdapter);
        itemRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(10)).colorResId(R.color.transparent).build());
        mQuickAnswerAdapter.addChildClickViewIds(R.id.qa_adpter_bg);
        mQuickAnswerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads from mItemList rather than the adapter's data; both are the same object,
                // so the position lines up with the tapped row.
                QuickAnswerListBean bean = mItemList.get(position);
                listener.onConfirmClick(bean.getContent());
            }
        });
        mItemList = new ArrayList<>();
        mQuickAnswerAdapter.setNewInstance(mItemList);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pqr_close:
                dismiss();
                break;
            case R.id.pqr_edit:
                listener.onEditClick();
                break;

            default:
                break;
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

    /**
     * Replaces the shown replies with itemList's entries. For example, switching from a category
     * with 5 replies to one with 2 leaves exactly those 2. It must not be called before onCreate,
     * since mItemList is null until then.
     */
    public void setItem(List<QuickAnswerListBean> itemList){
        mItemList.clear();
        mItemList.addAll(itemList);
        mQuickAnswerAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_quick_response;
    }

    public interface QuickResponseListener {
        void onConfirmClick(String content);

        void onCancelClick();

        void onEditClick();
        void onTypeClick(int typeId);
    }
}
