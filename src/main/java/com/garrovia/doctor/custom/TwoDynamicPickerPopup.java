/*
 * A bottom sheet with two linked wheel columns. Each PackTypeBean gives a left-column name, and
 * its inner list gives the right-column names shown for that row. The constructor stores the data,
 * the starting indices and the listener. onCreate wires Cancel and Confirm, builds WheelOptions
 * over the layout's picker view and styles it, then calls initData to fill the option lists and
 * select the starting pair. Confirm reports the current pair of indices, scrolling reports valid
 * pairs through onChange, and null or empty data calls onCancel and dismisses at once.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.DrugClassifyPharmacyBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.OnOptionsSelectListener;
import com.lxj.xpopupext.view.WheelOptions;

import java.util.ArrayList;
import java.util.List;

public class TwoDynamicPickerPopup extends BottomPopupView {
    private Context mContext;
    private TwoDynamicPickerListener listener;
    private List<DrugClassifyPharmacyBean.PackTypeBean> dataList;
    private WheelOptions wheelOptions;
    /**
     * Starting indices, applied by initData after the lists are built; r_snum indexes into the
     * inner list of the row chosen by l_snum.
     */
    private int l_snum = 0;
    private int r_snum = 0;

    public TwoDynamicPickerPopup(Context context, List<DrugClassifyPharmacyBean.PackTypeBean> dataList, int l_snum, int r_snum, TwoDynamicPickerListener listener) {
        super(context);
        this.mContext = context;
        this.dataList = dataList;
        this.listener = listener;
        this.l_snum = l_snum;
        this.r_snum = r_snum;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_two_dynamic_picker;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                TwoDynamicPickerPopup.this.dismiss();
            }
        });
        TextView btnConfirm = ((TextView) findViewById(R.id.btnConfirm));
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    // Only the first two entries are read, because the picker is built with two
                    // columns.
                    int[] currentItems = wheelOptions.getCurrentItems();
                    int leftIndex = currentItems[0];
                    int rightIndex = currentItems[1];
                    listener.onConfirm(leftIndex,rightIndex);
                }
                dismiss();
            }
        });
        // wheelOptions must exist before initData and before Confirm can be tapped, since both of
        // them use it.
        wheelOptions = new WheelOptions<>(findViewById(R.id.citypicker),false);
        if (listener!=null){
            wheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect( int options1, int options2, int options3) {
                    // Only pairs inside the built lists are reported. For example, with two
                    // parents (valid 0..1), options1 = 2 is skipped.
                    if (options1 < options2Items.size() && options2 < options2Items.get(options1).size() ){
                        listener.onChange(options1,options2);
                    }
                }
            });
        }
        wheelOptions.setTextContentSize(18);
        wheelOptions.setItemsVisible(7);
        wheelOptions.setAlphaGradient(true);
        wheelOptions.setCyclic(false);
        // These public styling fields are read once here, so changes must be made before onCreate
        // runs.
        wheelOptions.setDividerColor(dividerColor);
        wheelOptions.setLineSpacingMultiplier(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(textColorCenter);
        wheelOptions.isCenterLabel(false);
        initData();

    }
    private void initData(){
        // Null or empty data never shows the picker: the listener gets onCancel and the popup
        // closes.
        if (dataList ==null || dataList.size()==0){
            listener.onCancel();
            dismiss();
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            DrugClassifyPharmacyBean.PackTypeBean province = dataList.get(i);
            options1Items.add(province.getName());
            ArrayList<String> cities = new ArrayList<>();
            List<DrugClassifyPharmacyBean.PackTypeJsonBean> list = province.getList();
            // Every PackTypeBean must return a non-null list from getList; an empty list gives an
            // empty right column for that row.
            for (int j = 0; j < list.size() ; j++) {
                cities.add(list.get(j).getName());
            }
            options2Items.add(cities);
        }
        // Passing null as the third list makes this a two-level picker.
        wheelOptions.setPicker(options1Items,options2Items,null);
        // The third index is unused. For example, l_snum 1 and r_snum 2 select the second parent
        // and its third child.
        wheelOptions.setCurrentItems(l_snum, r_snum, 0);
    }
    /**
     * Left-column names and the right-column names for each parent; index i in options1Items pairs
     * with options2Items.get(i).
     */
    private List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public int dividerColor = 0xffd5d5d5;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;

    public interface TwoDynamicPickerListener {
        void onConfirm(int one, int two);
        void onCancel();
        void onChange(int one, int two);
    }

}
