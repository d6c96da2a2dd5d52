package com.garrovia.doctor.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garrovia.doctor.R;
import com.garrovia.doctor.base.activity.BaseActivity;
import com.garrovia.doctor.contract.home.EditDrugContract;
import com.garrovia.doctor.core.bean.home.DrugSearchBean;
import com.garrovia.doctor.core.bean.home.PrescriptionDetailDrugJson;
import com.garrovia.doctor.presenter.home.EditDrugPresenter;
import com.garrovia.doctor.ui.adapter.home.SearchDrugAdapter;
import com.garrovia.doctor.utils.DensityUtil;
import com.king.keyboard.KingKeyboard;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Prescription drug editor with a search row for adding drugs. In the two-column layout, the
 * parity of mDrugList.size() decides which column's search row is live: even sizes use the "1"
 * views and odd sizes use the "2" views.
 */
public class OneEditDrugActivity extends BaseActivity<EditDrugPresenter> implements EditDrugContract.View {

    @BindView(R.id.act_ed_change_keyboard_layout)
    LinearLayout changeKeyboardLayout;
    @BindView(R.id.act_ed_drug_container)
    LinearLayout drugContainer;
    @BindView(R.id.act_ed_drug_container1)
    LinearLayout drugContainer1;
    @BindView(R.id.act_ed_drug_container2)
    LinearLayout drugContainer2;
    @BindView(R.id.act_ed_drugnum)
    TextView drugNumTxt;
    @BindView(R.id.act_one_edit_ed_search1)
    LinearLayout drugSearch1;
    @BindView(R.id.act_one_edit_ed_search2)
    LinearLayout drugSearch2;
    @BindView(R.id.act_ed_none_input)
    LinearLayout noneInput;
    @BindView(R.id.act_ed_input)
    TextView goInput;
    @BindView(R.id.act_ed_input1)
    TextView goInput1;
    @BindView(R.id.act_ed_input2)
    TextView goInput2;
    @BindView(R.id.act_one_edit_ed_search_click)
    TextView searchEdClick;
    @BindView(R.id.act_one_edit_ed_search_click1)
    TextView searchEdClick1;
    @BindView(R.id.act_one_edit_ed_search_click2)
    TextView searchEdClick2;
    @BindView(R.id.act_one_edit_ed_search_special)
    EditText searchEdSpecial;
    @BindView(R.id.act_one_edit_ed_search_special1)
    EditText searchEdSpecial1;
    @BindView(R.id.act_one_edit_ed_search_special2)
    EditText searchEdSpecial2;
    @BindView(R.id.act_one_edit_ed_search_normal)
    EditText searchEdNormal;
    @BindView(R.id.act_one_edit_ed_search_normal1)
    EditText searchEdNormal1;
    @BindView(R.id.act_one_edit_ed_search_normal2)
    EditText searchEdNormal2;
    @BindView(R.id.act_ed_searchdrug_recycler)
    RecyclerView search_recycler;

    /**
     * 0 lays drugs out in a single column; any other value uses the two-column grid
     * (drugContainer1/drugContainer2).
     */
    private int colmunType;
    private Map<Integer, View> drugViewMap;
    private int drug_classify_id;
    private int drug_shop_id;
    /**
     * 0 routes input to the "special" fields on the custom keyboard; 1 routes it to the "normal"
     * fields on the system keyboard. Each focus listener acts only for its own type.
     */
    private int keyboardType;
    private KingKeyboard kingKeyboard;
    private List<PrescriptionDetailDrugJson> mDrugList;
    /**
     * Last trimmed non-blank query, or "" after the field is cleared. The fallback search reuses
     * it when a result with an empty drug name is tapped.
     */
    private String search_name = "";
    private SearchDrugAdapter mSearchAdapter;
    private List<DrugSearchBean> mSearchDrugList;
    private int timeNum = 1;

    /**
     * Wires the watchers and focus listeners for all three search rows. It must run after
     * initSearchAdapter, because the watchers use mSearchDrugList and mSearchAdapter.
     */
    private void initSearchView(){
        searchEdSpecial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only input clears the results instead of searching. Every
                // other change sends a new search request.
                if (s.toString().trim().length() == 0) {
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                    search_name = "";
                } else {
                    search_name = s.toString().trim();
                    mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                }
            }
        });
        searchEdSpecial.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, the field is hidden and the click placeholder shown again.
                // Clearing focus therefore closes the search row.
                if(keyboardType==0){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick.setVisibility(View.VISIBLE);
                        searchEdSpecial.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        // These fields take input from KingKeyboard. Suppressing the system soft input on focus
        // keeps the two keyboards from opening together.
        kingKeyboard.register(searchEdSpecial, 258);
        searchEdSpecial.setShowSoftInputOnFocus(false);

        searchEdNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {
                    mSearchDrugList.clear();
                    mSearchAdapter.notifyDataSetChanged();
                    search_name = "";
                } else {
                    search_name = s.toString().trim();
                    mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                }
            }
        });
        searchEdNormal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType==1){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick.setVisibility(View.VISIBLE);
                        searchEdNormal.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        searchEdSpecial1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hidden row's watcher still fires on setText. This guard stops row 1 from
                // touching the shared results while row 2 is the live one, for example after the
                // list reset below.
                if(mDrugList.size()%2==0){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }
            }
        });
        searchEdSpecial1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both conditions are needed: row 1 is live only for an even drug count, and only
                // for the keyboard type this field serves.
                if(keyboardType==0&&mDrugList.size()%2==0){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick1.setVisibility(View.VISIBLE);
                        searchEdSpecial1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        kingKeyboard.register(searchEdSpecial1, 258);
        searchEdSpecial1.setShowSoftInputOnFocus(false);

        searchEdNormal1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mDrugList.size()%2==0){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }
            }
        });
        searchEdNormal1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType==1&&mDrugList.size()%2==0){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick1.setVisibility(View.VISIBLE);
                        searchEdNormal1.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        searchEdSpecial2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Row 2 is live when the count is odd. With 3 drugs the next one fills the right
                // column, so row 1 stays inert.
                if(mDrugList.size()%2==1){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }

            }
        });
        searchEdSpecial2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType==0&&mDrugList.size()%2==1){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick2.setVisibility(View.VISIBLE);
                        searchEdSpecial2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        kingKeyboard.register(searchEdSpecial2, 258);
        searchEdSpecial2.setShowSoftInputOnFocus(false);
        searchEdNormal2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mDrugList.size()%2==1){
                    if (s.toString().trim().length() == 0) {
                        mSearchDrugList.clear();
                        mSearchAdapter.notifyDataSetChanged();
                        search_name = "";
                    } else {
                        search_name = s.toString().trim();
                        mPresenter.getSearchList(s.toString().trim(), 2, drug_shop_id, 0, drug_classify_id);
                    }
                }
            }
        });
        searchEdNormal2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(keyboardType==1&&mDrugList.size()%2==1){
                    if(hasFocus){
                        search_recycler.setVisibility(View.VISIBLE);
                        searchEdClick2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.VISIBLE);
                    }else{
                        search_recycler.setVisibility(View.GONE);
                        searchEdClick2.setVisibility(View.VISIBLE);
                        searchEdNormal2.setVisibility(View.GONE);
                        changeKeyboardLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //重新绘制药材列表（单列/双列）
    private void setDrugListView() {
        // The map and all containers are emptied before rebuilding. Otherwise each redraw would
        // append a second copy of every item view.
        drugViewMap.clear();
        drugContainer.removeAllViews();
        drugContainer1.removeAllViews();
        drugContainer2.removeAllViews();
        if (colmunType == 0) {
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
                operateFryingMethod(drugItem);
                initItem(drugItem, i, false);
            }
            if (mDrugList.size() == 0) {
                goInput.setVisibility(View.GONE);
                noneInput.setVisibility(View.VISIBLE);
            } else {
                goInput.setVisibility(View.VISIBLE);
                noneInput.setVisibility(View.GONE);
            }
        } else {
            for (int i = 0; i < mDrugList.size(); i++) {
                PrescriptionDetailDrugJson drugItem = mDrugList.get(i);
                operateFryingMethod(drugItem);
                initGridItem(drugItem, i, false);
            }
			if (mDrugList.size() == 0) {
				noneInput.setVisibility(View.VISIBLE);
			} else {
				noneInput.setVisibility(View.GONE);
			}
            // An even count means the next drug goes in the left column, so search row 1 is shown.
            // Row 2 is set INVISIBLE rather than GONE so it keeps its space in the layout.
            if(mDrugList.size()%2==0){
                drugSearch1.setVisibility(View.VISIBLE);
                drugSearch2.setVisibility(View.INVISIBLE);
				// An empty list still takes the even branch. Its go-input link stays hidden while
				// noneInput is shown.
				if (mDrugList.size() == 0) {
                    goInput1.setVisibility(View.GONE);
				} else {
                    goInput1.setVisibility(View.VISIBLE);
                }
            }else{
                drugSearch1.setVisibility(View.INVISIBLE);
                drugSearch2.setVisibility(View.VISIBLE);
				if (mDrugList.size() == 0) {
                    goInput2.setVisibility(View.GONE);
				} else {
                    goInput2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //添加药材
    private void addDrugItemView(PrescriptionDetailDrugJson drugItem) {
        // The new item's index is size - 1. The caller must add drugItem to mDrugList before
        // calling this, as the click handler does.
        int i = mDrugList.size() - 1;
        operateFryingMethod(drugItem);
        if (colmunType == 0) {
            initItem(drugItem, i, true);
            goInput.setVisibility(View.VISIBLE);
            noneInput.setVisibility(View.GONE);
        } else {
            initGridItem(drugItem, i, true);
            noneInput.setVisibility(View.GONE);
            // Parity is read after the add, so the search row moves to the other column. For
            // example, going from 2 to 3 drugs switches from row 1 to row 2.
            if (mDrugList.size() % 2 == 0) {
                drugSearch1.setVisibility(View.VISIBLE);
                drugSearch2.setVisibility(View.INVISIBLE);
                goInput1.setVisibility(View.VISIBLE);
            } else {
                drugSearch1.setVisibility(View.INVISIBLE);
                drugSearch2.setVisibility(View.VISIBLE);
                goInput2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the horizontal results strip. It must run before initSearchView.
     */
    private void initSearchAdapter(){
        mSearchDrugList = new ArrayList<>();
        // Starts on a throwaway list. setNewInstance at the end swaps in mSearchDrugList, so the
        // watchers' clear() and the click handler's get(position) work on the same list the
        // adapter shows.
        mSearchAdapter = new SearchDrugAdapter(new ArrayList<>(), 0);
        search_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        search_recycler.setAdapter(mSearchAdapter);
        search_recycler.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .size(DensityUtil.dp2px(0)).colorResId(R.color.transparent).build());
        mSearchAdapter.addChildClickViewIds(R.id.adapter_sd_click);
        mSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read before any setText("") below. That call runs a watcher that
                // clears mSearchDrugList, which would make this position invalid.
                DrugSearchBean searchBean = mSearchDrugList.get(position);
                if (TextUtils.isEmpty(searchBean.getDrugs_name())) {
                    // A result without a drug name starts a second lookup using the stored query
                    // instead of adding a drug.
                    mPresenter.getSearchOther(search_name, 2, drug_shop_id, drug_classify_id);
                } else {
                    // Names already in the prescription are rejected, so the same drug can't be
                    // added twice.
                    if (isHaveDrug(searchBean.getDrugs_name())) {
                        showToast("药材已存在！");
                    }else{
                        // Clearing text empties the results. clearFocus then triggers the matching
                        // focus listener, which hides the single-column field.
                        if(keyboardType==0){
                            searchEdSpecial.setText("");
                            searchEdSpecial.clearFocus();
                        }else{
                            searchEdNormal.setText("");
                            searchEdNormal.clearFocus();
                        }
                        PrescriptionDetailDrugJson drugItemData = new PrescriptionDetailDrugJson();
                        drugItemData.setDrugs_id(searchBean.getDrugs_id());
                        drugItemData.setDrugs_name(searchBean.getDrugs_name());
                        drugItemData.setAlias_name(searchBean.getAlias_name());
                        drugItemData.setPrice(searchBean.getPrice());
                        drugItemData.setIs_lack_stock(searchBean.getIs_lack_stock());
                        drugItemData.setUnit(searchBean.getUnit());
                        drugItemData.setIs_ingredient(searchBean.getIs_ingredient());
                        drugItemData.setG_min(searchBean.getG_min());
                        drugItemData.setG_max(searchBean.getG_max());
                        drugItemData.setG_rate(searchBean.getG_rate());
                        drugItemData.setRequestFocus(1);
                        drugItemData.setFryingMethod(searchBean.getFryingMethod());
                        drugItemData.setFrying_method_list(searchBean.getFrying_method_list());
                        drugItemData.setGeq(searchBean.getGeq());
                        drugItemData.setSpec(searchBean.getSpec());
                        drugItemData.setCode(searchBean.getCode());
                        timeNum=1;
                        // The grid's live search row is reset while the count still has its old
                        // parity, so the parity guards in its listeners still match. For example,
                        // with 2 drugs, row 1 is reset before the count becomes 3.
                        if(colmunType==1){
                            search_recycler.setVisibility(View.GONE);
                            if(mDrugList.size() % 2 == 0){
                                searchEdClick1.setVisibility(View.VISIBLE);
                                searchEdSpecial1.setText("");
                                searchEdSpecial1.setVisibility(View.GONE);
                                searchEdNormal1.setText("");
                                searchEdNormal1.setVisibility(View.GONE);

                            }else{
                                searchEdClick2.setVisibility(View.VISIBLE);
                                searchEdSpecial2.setText("");
                                searchEdSpecial2.setVisibility(View.GONE);
                                searchEdNormal2.setText("");
                                searchEdNormal2.setVisibility(View.GONE);
                            }
                        }
                        // The add must come after the row reset and before addDrugItemView. That
                        // method derives the index and the next search row from the new size.
                        mDrugList.add(drugItemData);
                        addDrugItemView(drugItemData);
                        drugNumTxt.setText(""+mDrugList.size());
                    }
            }

            }
        });
        // From here on, mSearchDrugList is the adapter's backing list. Replacing the field with a
        // new list would detach it from what is on screen.
        mSearchAdapter.setNewInstance(mSearchDrugList);
    }
}
