/*
 * Shows a bottom sheet with a title and a list of MultipleSelectBean rows that the user toggles,
 * then reports the selection. onCreate binds the views and hands the stored list to the adapter,
 * so row taps change the beans that the confirm handler later reads. Confirm turns the selected
 * positions into a comma-separated id string and a joined name string, passes both to the listener
 * and dismisses. The close icon only dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.main.MultipleSelectBean;
import com.garrovia.doctor.ui.adapter.home.ServiceSetMultipleSelectPopupAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    /**
     * Chooses how positions become ids on confirm: 0 gives zero-based indices, 1 gives one-based
     * ones, and any other value sends two empty strings.
     */
    private int type;
    public MultipleSelectListener listener;
    private String name;
    /**
     * Read by both the row toggle and the confirm handler; row positions index into it directly,
     * so it must match what the adapter displays.
     */
    private List<MultipleSelectBean> list;

    public MultipleSelectPopup(Context context, int type, String name, List<MultipleSelectBean> list, MultipleSelectListener listener) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.listener = listener;
        this.name = name;
        this.list = list;
    }

    private TextView mName, mConfirmBtn;
    private ImageView mCancelBtn;
    private RecyclerView mRecycler;

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mName = (TextView) findViewById(R.id.pssms_name);
        mName.setText(name);
        mConfirmBtn = (TextView) findViewById(R.id.pssms_confirm);
        mConfirmBtn.setOnClickListener(this);
        mCancelBtn = (ImageView) findViewById(R.id.pssms_cancel);
        mCancelBtn.setOnClickListener(this);
        mRecycler = (RecyclerView) findViewById(R.id.pssms_recycler);
        // The adapter starts empty; the real rows are supplied at the end of initView, after the
        // click listener is attached.
        final ServiceSetMultipleSelectPopupAdapter multipleSelectPopupAdapter = new ServiceSetMultipleSelectPopupAdapter(new ArrayList<MultipleSelectBean>());
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(multipleSelectPopupAdapter);
        // A 30dp transparent divider spaces the rows apart rather than drawing a line.
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(DensityUtil.dp2px(30)).colorResId(R.color.transparent).build());
        multipleSelectPopupAdapter.addChildClickViewIds(R.id.ssms_click);
        multipleSelectPopupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.ssms_click) {
                    MultipleSelectBean multipleSelectBean = list.get(position);
                    // Flips the flag between 0 and 1: 0 becomes 1 - 0 = 1, and 1 becomes 0. A full
                    // refresh then redraws every row.
                    multipleSelectBean.setSelect(1 - multipleSelectBean.getSelect());
                    list.set(position, multipleSelectBean);
                    multipleSelectPopupAdapter.notifyDataSetChanged();
                }
            }
        });
        multipleSelectPopupAdapter.setNewInstance(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pssms_cancel:
                dismiss();
                break;
            case R.id.pssms_confirm:
                String targetId = "";
                String targetName = "";
                // Example: with rows "A", "B", "C" and A and C selected, type 0 gives targetId
                // "0,2" and type 1 gives "1,3"; both give targetName "AC", since names are joined
                // with no separator.
                if (type == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        MultipleSelectBean multipleSelectBean = list.get(i);
                        if (multipleSelectBean.getSelect() == 1) {
                            // An empty targetId marks the first selected row, which starts both
                            // strings without a leading comma.
                            if (TextUtils.isEmpty(targetId)) {
                                targetId = String.valueOf(i);
                                targetName = multipleSelectBean.getContent();
                            } else {
                                targetId = targetId + "," + i;
                                targetName = targetName + multipleSelectBean.getContent();
                            }
                        }
                    }
                } else if (type == 1) {
                    for (int i = 0; i < list.size(); i++) {
                        MultipleSelectBean multipleSelectBean = list.get(i);
                        if (multipleSelectBean.getSelect() == 1) {
                            if (TextUtils.isEmpty(targetId)) {
                                targetId = String.valueOf(1 + i);
                                targetName = multipleSelectBean.getContent();
                            } else {
                                targetId = targetId + "," + (1 + i);
                                targetName = targetName + multipleSelectBean.getContent();
                            }
                        }
                    }
                }
                // Called even when no row is selected, in which case both strings are empty.
                listener.onConfirmClick(targetId, targetName);
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means none was configured, so the sheet spans the full window width;
        // otherwise the configured width is used.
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
     * This popup calls only onConfirmClick; the close icon dismisses without invoking
     * onCancelClick.
     */
    public interface MultipleSelectListener {
        void onConfirmClick(String targetId, String targetName);

        void onCancelClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_multiple_select;
    }
}
