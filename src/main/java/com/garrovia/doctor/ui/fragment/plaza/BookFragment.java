/*
 * Builds a fixed three-column grid of ten entries. Each entry pairs a title from a local array
 * with an icon name made from a fixed prefix and its 1-based index. initEventAndData registers the
 * fragment on the event bus and then fills the grid, and onDestroy unregisters it, so the two
 * calls are paired across the fragment's life. The layout comes from getLayoutId, and initToolbar
 * supplies no toolbar.
 */
package com.garrovia.doctor.ui.fragment.plaza;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.fragment.BaseFragment;
import com.garrovia.doctor.contract.plaza.BookContract;
import com.garrovia.doctor.core.bean.plaza.BookFragItemBean;
import com.garrovia.doctor.presenter.plaza.BookPresenter;
import com.garrovia.doctor.ui.adapter.plaza.BookFragItemAdapter;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment<BookPresenter> implements BookContract.View {

    public static BookFragment newInstance() {
        BookFragment fragment = new BookFragment();
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @BindView(R.id.book_recy)
    RecyclerView mRecyclerView;

    @Override
    protected void initEventAndData() {
        EventBusUtils.register(this);
        // initData reads mRecyclerView, so it has to run after the views are bound.
        initData();
    }

    private void initData() {


        // The loop below reads exactly ten entries, indexes 0 to 9, so this array must keep at
        // least ten titles or mTitles[i] throws ArrayIndexOutOfBoundsException.
        String[] mTitles = {"书籍", "方剂", "药材", "方歌", "五运六气",
                "腧穴经络", "药材识放", "子午流注开穴",
                "中成药", "草本识别"};
        List<BookFragItemBean> mData = new ArrayList<BookFragItemBean>();
        for (int i = 0; i < 10; i++) {
            BookFragItemBean bean = new BookFragItemBean();
            // Icon names run from suffix 1 to 10, for example i = 0 gives "book_frag_item_icon1"
            // and i = 9 gives "book_frag_item_icon10".
            bean.setIcon("book_frag_item_icon" + (i + 1));
            bean.setName(mTitles[i]);
            mData.add(bean);
        }

        // The adapter starts with an empty list, and the prepared mData is handed over by
        // setNewInstance only after the adapter is attached to the RecyclerView.
        BookFragItemAdapter mAdapter = new BookFragItemAdapter(new ArrayList<>());
        // With a span count of 3, the ten entries fill rows of 3, 3, 3 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The gap sizes come from dimension resources and the colour is transparent, so the
        // spacing shows the background rather than a drawn line.
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(R.dimen.dimens_12)   //横向间距
                .setVerticalSpan(R.dimen.dimens_30)     //竖向间距
                .setColorResource(R.color.transparent)        //间距颜色
                .setShowLastLine(false)                 //是否在最后显示分割线

                .build();

        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(mData);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which after setNewInstance is
                // mData, so the cast to BookFragItemBean holds.
                BookFragItemBean bean = (BookFragItemBean) adapter.getData().get(position);

            }
        });
    }

    @OnClick({R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                break;
        }
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // loadingPopup is only dismissed when one exists, and then after a delay rather than at
        // once.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initEventAndData.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

}
