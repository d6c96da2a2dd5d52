/*
 * Fills each row from a BookFragItemBean. The bean's icon name is turned into a bundled mipmap id
 * by getImageRes and set on the icon view, and the bean's name goes into the text view beside it.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.plaza.BookFragItemBean;
import com.garrovia.doctor.widget.view.MyHolder;

import java.util.List;

public class BookFragItemAdapter extends BaseQuickAdapter<BookFragItemBean, MyHolder> {

    public BookFragItemAdapter(List<BookFragItemBean> data) {
        super(R.layout.adpter_book_frag_item, data);
    }

    @Override
    protected void convert(MyHolder holder, BookFragItemBean s) {
        int position = holder.getLayoutPosition();
        ((ImageView) holder.getView(R.id.adpter_book_frag_item_icon))
                .setImageResource(getImageRes(s.getIcon()));

        ((TextView) holder.getView(R.id.adpter_book_frag_item_name))
                .setText(s.getName());
    }

    /**
     * Maps an icon name to a drawable id by exact, case-sensitive string match against ten fixed
     * names, so "book_frag_item_icon3" yields R.mipmap.book_frag_item_icon3. Any other name,
     * including one with different case or extra spaces, falls through to 0. resName must be
     * non-null, since equals is called on it.
     */
    private int getImageRes(String resName) {
        if (resName.equals("book_frag_item_icon1")) {
            return R.mipmap.book_frag_item_icon1;
        } else if (resName.equals("book_frag_item_icon2")) {
            return R.mipmap.book_frag_item_icon2;
        } else if (resName.equals("book_frag_item_icon3")) {
            return R.mipmap.book_frag_item_icon3;
        } else if (resName.equals("book_frag_item_icon4")) {
            return R.mipmap.book_frag_item_icon4;
        } else if (resName.equals("book_frag_item_icon5")) {
            return R.mipmap.book_frag_item_icon5;
        } else if (resName.equals("book_frag_item_icon6")) {
            return R.mipmap.book_frag_item_icon6;
        } else if (resName.equals("book_frag_item_icon7")) {
            return R.mipmap.book_frag_item_icon7;
        } else if (resName.equals("book_frag_item_icon8")) {
            return R.mipmap.book_frag_item_icon8;
        } else if (resName.equals("book_frag_item_icon9")) {
            return R.mipmap.book_frag_item_icon9;
        } else if (resName.equals("book_frag_item_icon10")) {
            return R.mipmap.book_frag_item_icon10;
        }
        return 0;
    }
}
