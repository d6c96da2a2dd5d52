/*
 * Shows a centered dialog with a title and one input field, then hands the entered text to
 * SetInputListener.onConfirmClick. The caller's type sets the input mode: 2 takes numbers and
 * rejects zero; 1 takes numbers, trims a trailing decimal part from the prefilled value and strips
 * leading zeros on confirm; any other value takes plain text. A positive max clamps any integer
 * typed above it. Confirm validates first, then dismisses and only afterwards reads and delivers
 * the text, while cancel just dismisses.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrovia.doctor.R;
import com.garrovia.doctor.app.MyApplication;
import com.garrovia.doctor.component.AppManager;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SetInputPopup extends CenterPopupView implements View.OnClickListener{
    private Context mContext;
    private int type;
    private TextView mName;
    private EditText mContent;
    private TextView mConfirmBtn;
    private TextView mCancelBtn;
    private String name;
    private String value;
    /**
     * Upper bound for integer entries; 0 or a negative value turns clamping off.
     */
    private int max;
    public interface SetInputListener{
        public void onConfirmClick(String value);
        public void onCancelClick();
    }
    public SetInputListener listener;

    public SetInputPopup(@NonNull Context context, String name, int type, int max ,String value, SetInputListener listener) {
        super(context);
        this.mContext = context;
        this.listener =  listener;
        this.name = name;
        this.type = type;
        this.max = max;
        this.value = value;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mName = (TextView) findViewById(R.id.pssi_name);
        mName.setText(name);

        mConfirmBtn = (TextView) findViewById(R.id.pssi_confirm);
        mConfirmBtn.setOnClickListener(this);

        mCancelBtn = (TextView) findViewById(R.id.pssi_cancel);
        mCancelBtn.setOnClickListener(this);

        mContent = (EditText) findViewById(R.id.pssi_txt);

        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with max 100: typing "150" parses to 150, which exceeds 100, so the text
                // becomes "100". That setText fires this watcher again, but 100 is not above 100,
                // so it stops there.
                if(max>0 && CommonUtils.isInteger(s.toString()) && Integer.parseInt(s.toString())>max){
                    mContent.setText(max+"");
                    // Puts the cursor after the clamped value so typing continues at the end.
                    mContent.setSelection(mContent.getText().length());
                    CommonUtils.showMessage(MyApplication.getInstance(),"超出最大");
                }
            }
        });

        if(type==2){
            mContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            mContent.setHint("请输入1-100的整数");
        }else if(type==1){
            mContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            if(!TextUtils.isEmpty(value)){
                // Drops a trailing dot and any zeros after it, so a stored "12.00" is shown as
                // "12". "12.50" is left as is because a 5 sits between the dot and the end.
                value = value.replaceAll("\\.0*$", "");
                mContent.setText(value);
                mContent.setSelection(mContent.getText().length());
            }
        }else{
            mContent.setInputType(InputType.TYPE_CLASS_TEXT);
            if(!TextUtils.isEmpty(value)){
                mContent.setText(value);
                mContent.setSelection(mContent.getText().length());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pssi_confirm:
                if(TextUtils.isEmpty(mContent.getText().toString())){
                    // Breaking here keeps the dialog open so the entry can be corrected.
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"输入不能为空！");
                    break;
                }

                if(type==2){
                    // Any all-zero entry such as "00" equals 0 and is rejected for type 2.
                    if(mContent.getText().toString().matches("0+")){
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"输入不能为0！");
                        break;
                    }
                }

                // A delay of 0 dismisses at once, and the block runs after the dismissal finishes,
                // so the text is read and delivered with the dialog already closed.
                delayDismissWith(0, new Runnable() {
                    @Override
                    public void run() {
                        String val = mContent.getText().toString();

                        // 去除几位整数部分的0
                        if(type==1){
                            if(val.length()>1){ // 超过1位删除开头的0
                                // The lookahead keeps the last digit: "007" becomes "7" and "000"
                                // becomes "0", never an empty string.
                                val = val.replaceFirst("^0+(?!$)", "");
                            }
                        }

                        listener.onConfirmClick(val);
                    }
                });


                break;
            case R.id.pssi_cancel:
                dismiss();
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_service_set_input;
    }
}
