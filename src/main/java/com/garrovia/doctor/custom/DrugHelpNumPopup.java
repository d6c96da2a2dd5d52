/*
 * Bottom sheet for entering a drug's quantity, with an optional choice between a moderate preset
 * and a typed number. The constructor takes the current state: whether a value was already chosen,
 * whether moderate was chosen, whether to show the moderate option, how the moderate value is
 * expressed, the per-dose weight and an upper limit. onCreate wires the two option texts, the
 * input field and three buttons, then restores the highlight and field text from that state.
 * Confirm passes the chosen mode and a number to the listener, and delete tells the listener to
 * remove the entry.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class DrugHelpNumPopup extends BottomPopupView {

    /**
     * Either option tap sets this to 1. While show_moderate is 1 and this is still 0, confirm
     * refuses with a prompt.
     */
    private int isSelect;//0未选 1已选
    /**
     * Written into the field only when a value was already chosen and it was not the moderate one.
     */
    private float gnum;//初始值
    private TextView btnDelete;
    private ImageView btnCancel;
    private TextView btnConfirm;

    private LinearLayout mTxtLl;
    private TextView mTxt1;
    private TextView mTxt2;
    private EditText mEd;

    /**
     * A value of 1 shows the two option texts. Any other value hides them and shows the input
     * field.
     */
    private int show_moderate;
    /**
     * 0 means moderate_num is a multiple of every_drug_weight. Any other value means moderate_num
     * is a weight and is passed on as it is.
     */
    private int moderate_type;
    /**
     * Larger entries are clamped to this value in the field. A value of 0 or less turns the limit
     * off.
     */
    private float g_max;//最大数量
    private float every_drug_weight;//每剂重量

    /*---------------------适度-----------------------*/
    private int is_select_moderate = 0;//0不选 1选中
    private float moderate_num;//适度 0是倍数 1是重量

    public DrugHelpNumListener listener;

    public DrugHelpNumPopup(Context context, float g_max, float num, int isselect,
                            int is_select_moderate, int show_moderate, int moderate_type, float moderate_num, float every_drug_weight, DrugHelpNumListener dialogListener) {
        super(context);
        this.gnum = num;
        this.isSelect = isselect;
        this.is_select_moderate = is_select_moderate;
        this.show_moderate = show_moderate;
        this.moderate_type = moderate_type;
        this.moderate_num = moderate_num;
        this.every_drug_weight = every_drug_weight;

        this.g_max = g_max;

        this.listener = dialogListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTxtLl = (LinearLayout) findViewById(R.id.pdh_txt_ll);
        mTxt1 = (TextView) findViewById(R.id.pdh_txt1);
        // Choosing moderate hides the input field, and confirm then ignores whatever was typed.
        mTxt1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = 1;
                is_select_moderate = 1;
                mTxt1.setTextColor(Color.parseColor("#a32125"));
                mTxt1.setBackgroundResource(R.drawable.border_a32125);
                mTxt2.setTextColor(Color.parseColor("#ff222222"));
                mTxt2.setBackgroundResource(R.drawable.border_979797_8);
                mEd.setVisibility(View.GONE);
            }
        });
        mTxt2 = (TextView) findViewById(R.id.pdh_txt2);
        // Choosing a typed value shows the input field again, and its earlier text is kept.
        mTxt2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = 1;
                is_select_moderate = 0;
                mTxt1.setTextColor(Color.parseColor("#ff222222"));
                mTxt1.setBackgroundResource(R.drawable.border_979797_8);
                mTxt2.setTextColor(Color.parseColor("#a32125"));
                mTxt2.setBackgroundResource(R.drawable.border_a32125);
                mEd.setVisibility(View.VISIBLE);
            }
        });
        mEd = (EditText) findViewById(R.id.pdh_ed);

        mEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //限制输入小数点的位数
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    // Example: in "3.456" the dot is at index 1, and 5 - 1 - 1 = 3 digits follow
                    // it, so the text is cut to "3.45" and the cursor moves to the end.
                    if (s.length() - 1 - index > 2) {
                        //判断输入的小数点后超过2位数
                        String temp = s.subSequence(0, index + 3).toString();
                        mEd.setText(temp);
                        mEd.setSelection(temp.length());
                        CommonUtils.showMessage(MyApplication.getInstance(), "最多只能输入两位小数");
                    }
                } else {

                    //限制输入整数 不能为0开头
                    if (s != null && s.length() > 1) {
                        if (s.charAt(0) == '0') {
                            String temp = s.toString().replaceFirst("^0+", "");

                            mEd.setText(temp);
                            mEd.setSelection(temp.length());

                        }
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Blank or non-numeric text is left alone so the user can keep typing.
                if (s.toString().trim().length() == 0 || !CommonUtils.isFloat(s.toString().trim())) {
                    return;
                }

                float num = Float.parseFloat(s.toString().trim());
                // Example: with g_max 50, typing 60 replaces the text with "50.0" and shows a
                // toast. The setText call runs this watcher again, and 50 is not above the limit.
                if (g_max > 0) {
                    if (num > g_max) {
                        mEd.setText("" + g_max);
                        mEd.setSelection(mEd.getText().length());
                        CommonUtils.showMessage(MyApplication.getInstance(), "最大不能超过" + g_max);
                    }
                }
            }
        });

        btnCancel = (ImageView) findViewById(R.id.btnCancel);
        btnDelete = (TextView) findViewById(R.id.btnDelete);
        btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told to delete before the popup closes.
                listener.onDelClick();
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the options are visible, one must have been picked, either by a tap or
                // through the constructor's isselect.
                if (show_moderate == 1) {
                    if (isSelect == 0) {
                        CommonUtils.showMessage(MyApplication.getInstance(), "请选择");
                        return;
                    }
                }

                // In moderate mode the typed text is never read, and the number sent comes only
                // from the constructor values.
                if (is_select_moderate == 1) {
                    //适度符合
                    if (moderate_type == 0) {
                        //按倍数
                        float weight = (float) (Math.round(every_drug_weight * moderate_num * 100) / 100.0);
                        listener.onConfirmClick(is_select_moderate, weight);
                    } else {
                        //按重量
                        listener.onConfirmClick(is_select_moderate, moderate_num);
                    }
                } else {
                    //不适度
                    if (!CommonUtils.isFloat(mEd.getText().toString())) {
                        CommonUtils.showMessage(MyApplication.getInstance(), "输入有误，请检查");
                        return;
                    }
                    // Only a positive number is passed on. Zero or a negative value shows an error
                    // and keeps the popup open, as non-numeric text does above.
                    float num = Float.parseFloat(mEd.getText().toString());
                    if (num > 0) {
                        listener.onConfirmClick(is_select_moderate, Float.parseFloat(mEd.getText().toString()));
                    } else {
                        CommonUtils.showMessage(MyApplication.getInstance(), "输入有误，请检查");
                        return;
                    }
                }
                // Reached only after a listener call. Each error path returns before this line, so
                // the user can correct the input.
                dismiss();
            }
        });

        //是否显示适度选项
        if (show_moderate == 1) {
            mTxtLl.setVisibility(View.VISIBLE);
        } else {
            mTxtLl.setVisibility(View.GONE);
            mEd.setVisibility(View.VISIBLE);
        }

        // Restores the earlier choice. The delete button appears only when a value already exists,
        // and a typed value is put back with the cursor at its end. When the options are hidden,
        // only the delete button and the field text are restored.
        if (isSelect == 1) {
            if (show_moderate == 1) {
                if (is_select_moderate == 1) {
                    //显示适度选项,并且选中适度
                    mTxt1.setTextColor(Color.parseColor("#a32125"));
                    mTxt1.setBackgroundResource(R.drawable.border_a32125);
                    mTxt2.setTextColor(Color.parseColor("#ff222222"));
                    mTxt2.setBackgroundResource(R.drawable.border_979797_8);
                    mEd.setVisibility(View.GONE);
                } else {
                    mTxt1.setTextColor(Color.parseColor("#ff222222"));
                    mTxt1.setBackgroundResource(R.drawable.border_979797_8);
                    mTxt2.setTextColor(Color.parseColor("#a32125"));
                    mTxt2.setBackgroundResource(R.drawable.border_a32125);
                    mEd.setVisibility(View.VISIBLE);
                }

            }
            btnDelete.setVisibility(View.VISIBLE);
            if (is_select_moderate == 0) {
                // gnum is shown in float string form, so 5 appears as "5.0".
                mEd.setText("" + gnum);
                mEd.setSelection(mEd.getText().length());
            }
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }


    public interface DrugHelpNumListener {
        void onDelClick();

        void onConfirmClick(int is_select_moderate, float num);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_drug_help_picker;
    }

}
