/*
 * Shows a bottom sheet for two follow-up-service settings, each with an on/off switch and a number
 * the user can step, type or reset. The constructor stores the starting values, onCreate binds the
 * views through initView, and onClick and two TextWatchers keep the numbers, the visible rows and
 * the description text in step. Each change is pushed at once to the caller through
 * ConsultationAfterServiceSetListener. On dismissal the popup only reports whether num1 or num2
 * ended up different from their starting values.
 */
package com.garrovia.doctor.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovia.doctor.R;
import com.garrovia.doctor.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ConsultationAfterServiceSetPopup extends BottomPopupView implements View.OnClickListener {

    private Context mContext;

    private ImageView mCancelBtn;
    private TextView mChangeBtn;
    private TextView mDec;
    private ImageView mSwitch1Btn;
    private TextView mReduce1Btn;
    private EditText mNum1Btn;
    private TextView mAdd1Btn;
    private LinearLayout mSet1;
    private LinearLayout mDec1;
    private ImageView mSwitch2Btn;
    private TextView mReduce2Btn;
    private EditText mNum2Btn;
    private TextView mAdd2Btn;
    private LinearLayout mSet2;
    private TextView mDec2;

    /**
     * Current values: num1 and num2 are the two settings' numbers, num3 the message count shown in
     * the note; a num1 or num2 of 0 at creation means that setting starts switched off.
     */
    private int num1;
    private int num2;
    private int num3;
    /**
     * Snapshot of the starting num1 and num2, compared in onDismiss to decide the changed flag.
     */
    private int change_num1;
    private int change_num2;
    /**
     * Values put in when a switch is turned on while its number is 0.
     */
    private int default_num1;
    private int default_num2;
    /**
     * Switch states, always 0 or 1, derived from num1 and num2 in initView and flipped in onClick.
     */
    private int switch1;
    private int switch2;

    private TextView mNum3Btn;

    /**
     * Receives every value change while the popup is open, not just a final result.
     */
    public ConsultationAfterServiceSetListener listener;

    /**
     * Assigns fields only; no views exist yet, so nothing here touches the layout.
     */
    public ConsultationAfterServiceSetPopup(Context context, int initNum1, int initNum2, int initNum3, int defaultNum1, int defaultNum2, ConsultationAfterServiceSetListener consultationAfterServiceSetListener) {
        super(context);
        mContext = context;
        listener = consultationAfterServiceSetListener;
        num1 = initNum1;
        num2 = initNum2;
        num3 = initNum3;
        change_num1 = initNum1;
        change_num2 = initNum2;
        default_num1 = defaultNum1;
        default_num2 = defaultNum2;
    }

    /**
     * Views exist only from this point, so initView runs here rather than in the constructor.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        // A switch starts on exactly when its number is positive, so a negative or zero value
        // opens as off.
        if(num1>0){
            switch1 = 1;
        }else{
            switch1 = 0;
        }
        if(num2>0){
            switch2 = 1;
        }else{
            switch2 = 0;
        }
        mCancelBtn = findViewById(R.id.pcass_cancel);
        mCancelBtn.setOnClickListener(this);
        mChangeBtn = findViewById(R.id.pcass_change);
        mChangeBtn.setOnClickListener(this);
        mSwitch1Btn = findViewById(R.id.pcass_switch1);
        mSwitch1Btn.setOnClickListener(this);
        mReduce1Btn = findViewById(R.id.pcass_reduce1);
        mReduce1Btn.setOnClickListener(this);
        mNum1Btn = findViewById(R.id.pcass_num1);
        // Typed input updates num1, the description and the listener; text that
        // CommonUtils.isInteger rejects leaves num1 as it was.
        mNum1Btn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isInteger(s.toString())) {
                    int number = Integer.parseInt(s.toString());
                    num1 = number;
                    mDec.setText("开启后，患者可在付款后"+num1+"天内及时反馈病情");
                    listener.onSetClick1(num1);
                }
            }
        });
        // mDec is assigned below this watcher, which is safe only because no text is set on
        // mNum1Btn until after it is found.
        mNum3Btn = findViewById(R.id.pcass_after_num);
        mAdd1Btn = findViewById(R.id.pcass_add1);
        mAdd1Btn.setOnClickListener(this);
        mDec = findViewById(R.id.pcass_dec);
        mDec1 = findViewById(R.id.pcass_dec1);
        mSet1 = findViewById(R.id.pcass_set1);
        mSwitch2Btn = findViewById(R.id.pcass_switch2);
        mSwitch2Btn.setOnClickListener(this);
        mReduce2Btn = findViewById(R.id.pcass_reduce2);
        mReduce2Btn.setOnClickListener(this);
        mNum2Btn = findViewById(R.id.pcass_num2);
        mNum2Btn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isInteger(s.toString())) {
                    int number = Integer.parseInt(s.toString());
                    num2 = number;
                    listener.onSetClick2(num2);
                }
            }
        });
        mAdd2Btn = findViewById(R.id.pcass_add2);
        mAdd2Btn.setOnClickListener(this);
        mDec2 = findViewById(R.id.pcass_dec2);
        mSet2 = findViewById(R.id.pcass_set2);
        // setText fires the watcher above, so the listener already receives onSetClick1 with the
        // starting num1 during creation.
        mNum1Btn.setText(""+num1);
        if(switch1==1){
            mSwitch1Btn.setImageResource(R.mipmap.common_btn_on);
            mDec1.setVisibility(VISIBLE);
            mSet1.setVisibility(VISIBLE);
            mDec.setText("开启后，患者可在付款后"+num1+"天内及时反馈病情");
        }else{
            mSwitch1Btn.setImageResource(R.mipmap.common_btn_off);
            mDec1.setVisibility(GONE);
            mSet1.setVisibility(GONE);
            mDec.setText("开启后，患者可在指定时间内反馈身体情况");
        }
        // A num3 of 0 selects the wording without a count; any other value is embedded in the
        // note.
        if(num3 == 0){
            mNum3Btn.setText("(注:患者可发信息条数不受限制，");
        }else{
            mNum3Btn.setText("(注:患者最多可发"+num3+"条信息，");
        }
        // The second setting shows either its number row or its description, never both, unlike
        // the first, whose extra rows are shown only when on.
        if(switch2 == 1){
            mSwitch2Btn.setImageResource(R.mipmap.common_btn_on);
            mDec2.setVisibility(GONE);
            mSet2.setVisibility(VISIBLE);
        }else{
            mSwitch2Btn.setImageResource(R.mipmap.common_btn_off);
            mDec2.setVisibility(VISIBLE);
            mSet2.setVisibility(GONE);
        }
        // Like the first field, this fires its watcher and reports num2 to the listener on
        // creation.
        mNum2Btn.setText(""+num2);
    }

    /**
     * Both number fields are written with setText, which also fires their watchers, so add and
     * reduce taps reach the listener twice with the same value.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pcass_cancel:
                dismiss();
                break;
            case R.id.pcass_change:
                listener.onSetClick();
                break;
            case R.id.pcass_switch1:
                // Turning off sends 0 to the listener but keeps num1, so turning back on restores
                // the last number and onDismiss still compares the unchanged num1.
                if(switch1 == 1){
                    mSwitch1Btn.setImageResource(R.mipmap.common_btn_off);
                    mDec1.setVisibility(GONE);
                    mSet1.setVisibility(GONE);
                    listener.onSetClick1(0);
                    mDec.setText("开启后，患者可在指定时间内反馈身体情况");
                }else{
                    mSwitch1Btn.setImageResource(R.mipmap.common_btn_on);
                    mDec1.setVisibility(VISIBLE);
                    mSet1.setVisibility(VISIBLE);
                    // Example: num1 is 0 and default_num1 is 7; turning on sets num1 to 7, shows
                    // 7, reports 7, and switch1 becomes 1.
                    if(num1 == 0){
                        num1 = default_num1;
                    }
                    mNum1Btn.setText(""+num1);
                    listener.onSetClick1(num1);
                    mDec.setText("开启后，患者可在付款后"+num1+"天内及时反馈病情");
                }
                // Maps 1 to 0 and 0 to 1, mirroring whichever branch just ran.
                switch1 = 1-switch1;
                break;
            case R.id.pcass_reduce1:
                // Stops at 0, so repeated taps never produce a negative count; the add buttons
                // have no upper bound.
                if(num1>0){
                    num1--;
                    mNum1Btn.setText(""+num1);
                    mDec.setText("开启后，患者可在付款后"+num1+"天内及时反馈病情");
                    listener.onSetClick1(num1);
                }
                break;
            case R.id.pcass_add1:
                num1++;
                mNum1Btn.setText(""+num1);
                mDec.setText("开启后，患者可在付款后"+num1+"天内及时反馈病情");
                listener.onSetClick1(num1);
                break;
            case R.id.pcass_switch2:
                if(switch2 == 1){
                    mSwitch2Btn.setImageResource(R.mipmap.common_btn_off);
                    mDec2.setVisibility(VISIBLE);
                    mSet2.setVisibility(GONE);
                    listener.onSetClick2(0);
                }else{
                    mSwitch2Btn.setImageResource(R.mipmap.common_btn_on);
                    mDec2.setVisibility(GONE);
                    mSet2.setVisibility(VISIBLE);
                    // The field text is rewritten only when the default is applied; otherwise it
                    // already shows num2.
                    if(num2 == 0){
                        num2 = default_num2;
                        mNum2Btn.setText(""+num2);
                    }
                    listener.onSetClick2(num2);
                }
                switch2 = 1-switch2;
                break;
            case R.id.pcass_reduce2:
                if(num2>0){
                    num2--;
                    mNum2Btn.setText(""+num2);
                    listener.onSetClick2(num2);
                }
                break;
            case R.id.pcass_add2:
                num2++;
                mNum2Btn.setText(""+num2);
                listener.onSetClick2(num2);
                break;
        }
    }

    /**
     * Updates the note after the popup is built, so it relies on onCreate having assigned mNum3Btn
     * first.
     */
    public void refreshNum(int num) {
        num3 = num;
        if(num3 == 0){
            mNum3Btn.setText("(注:患者可发信息条数不受限制，");
        }else{
            mNum3Btn.setText("(注:患者最多可发"+num3+"条信息，");
        }
    }

    /**
     * Fills the full window width unless a maximum width was set in the popup options.
     */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 1f) : popupInfo.maxWidth;
    }

    /**
     * Allows the sheet to grow to the full screen height.
     */
    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Example: opened with num1 3 and num2 5, stepped to 4 and back to 3; both match their
        // snapshots, so false is reported.
        if(change_num1 == num1 && change_num2 ==num2){
            listener.onDismissClick(false);
        }else{
            listener.onDismissClick(true);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_consultation_after_service_set;
    }

    /**
     * onSetClick1 and onSetClick2 carry the new number for each setting, with 0 when its switch is
     * turned off; onSetClick signals the change button, and onDismissClick carries the changed
     * flag.
     */
    public interface ConsultationAfterServiceSetListener{
        void onDismissClick(boolean b);

        void onSetClick();

        void onSetClick1(int n);

        void onSetClick2(int n);
    }
}
