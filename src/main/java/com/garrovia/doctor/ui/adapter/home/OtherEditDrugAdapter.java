/*
 * Binds each row of a prescription drug-editing list, where a row is either the search row or an
 * editable drug row. An item with drugs_id -1 is the search row. It offers a search field for the
 * built-in keyboard and one for the system keyboard, and it forwards typed text and focus changes
 * to the owning activity. A drug row shows the drug's name, unit and frying methods, plus a pair
 * of quantity fields of which only the field for the current keyboard type is visible. The watcher
 * on that visible field writes the quantity into the item, copies it to the hidden field and posts
 * event 1014. keyboardType and add_minus are read when a listener fires, not only at bind time.
 */
package com.garrovia.doctor.ui.adapter.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.garrovia.doctor.R;
import com.garrovia.doctor.core.bean.home.CommonlyUsedPrescriptionItemListBean;
import com.garrovia.doctor.core.bean.home.EditDrugNumBean;
import com.garrovia.doctor.ui.home.OtherEditDrugActivity;
import com.garrovia.doctor.utils.CommonUtils;
import com.garrovia.doctor.utils.EventBusUtils;
import com.garrovia.doctor.utils.EventMessage;
import com.garrovia.doctor.widget.view.MyHolder;
import com.king.keyboard.KingKeyboard;

import java.text.DecimalFormat;
import java.util.List;

public class OtherEditDrugAdapter extends BaseQuickAdapter<CommonlyUsedPrescriptionItemListBean, MyHolder> {

    /**
     * Shared with the activity; the search field and the quantity field for the built-in keyboard
     * are registered with it, and viewFocus is called on them when they take focus from code.
     */
    private KingKeyboard kingKeyboard;
    private int keyboardType;// 0：使用内置键盘  1：使用安卓系统键盘
    /**
     * While true, both quantity watchers return before writing the item or posting an event, so
     * text set during a plus or minus step is not handled as user input.
     */
    private boolean add_minus;
    private OtherEditDrugActivity otherEditDrugActivity;
    /**
     * One-shot flag, read and cleared on the next bind of the search row, which then posts event
     * 1066.
     */
    private boolean searchRequestFocus;
    private boolean isShowKeyboard;

    /**
     * Neither the keyboard nor the activity is null-checked, yet nearly every listener in convert
     * dereferences one of them.
     */
    public OtherEditDrugAdapter(List<CommonlyUsedPrescriptionItemListBean> data, KingKeyboard kingKeyboard, OtherEditDrugActivity otherEditDrugActivity) {
        super(R.layout.other_edit_drug_adapter, data);
        this.kingKeyboard = kingKeyboard;
        this.otherEditDrugActivity = otherEditDrugActivity;

    }

    /**
     * Listeners read this field when they fire, so a change affects rows already bound; which
     * quantity field is visible only changes when a row is bound again.
     */
    public void setKeyboardType(int n) {
        keyboardType = n;
    }

    /**
     * Set by the caller around programmatic quantity changes so the watchers skip writing the item
     * and posting events.
     */
    public void setAdd_minus(boolean b) {
        add_minus = b;
    }

    @Override
    protected void convert(MyHolder holders, final CommonlyUsedPrescriptionItemListBean item) {
        // The holder is marked not recyclable, so RecyclerView will not hand these views to
        // another position.
        holders.setIsRecyclable(false);
        // Captured once at bind time; every click listener and every event 1014 below reports this
        // value, not the row's position when the event fires.
        int pos = holders.getLayoutPosition();
        LinearLayout layout = holders.getView(R.id.adapter_ed_drug_layout);
        RelativeLayout search_layout = holders.getView(R.id.act_ed_search_layout);
        // The search row is marked by drugs_id -1; the drug layout is hidden and the search layout
        // shown.
        if (item.getDrugs_id() == -1) {
            layout.setVisibility(View.GONE);
            search_layout.setVisibility(View.VISIBLE);
            final EditText act_one_edit_ed_search_special = holders.getView(R.id.act_one_edit_ed_search_special);
            final EditText act_one_edit_ed_search_normal = holders.getView(R.id.act_one_edit_ed_search_normal);
            final TextView act_one_edit_ed_search_click = holders.getView(R.id.act_one_edit_ed_search_click);
            TextView act_ed_input = holders.getView(R.id.act_ed_input);
            act_ed_input.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherEditDrugActivity.goInput();
                }
            });
            // The manual-input entry is hidden when the search row is first in the list and shown
            // at any other position.
            if (pos == 0) {
                act_ed_input.setVisibility(View.GONE);
            } else {
                act_ed_input.setVisibility(View.VISIBLE);
            }
            // Registering with the custom keyboard and turning off showSoftInputOnFocus keeps the
            // system keyboard from opening over this field.
            kingKeyboard.register(act_one_edit_ed_search_special, 258);
            act_one_edit_ed_search_special.setShowSoftInputOnFocus(false);

            // Tapping the placeholder label swaps it for the edit field that matches the keyboard
            // type, clears that field and focuses it; for the built-in keyboard, viewFocus is also
            // called so the custom keyboard attaches to it.
            act_one_edit_ed_search_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    act_one_edit_ed_search_click.setVisibility(View.GONE);
                    if (keyboardType == 0) {
                        act_one_edit_ed_search_special.setVisibility(View.VISIBLE);
                        act_one_edit_ed_search_special.setText("");
                        act_one_edit_ed_search_special.requestFocus();
                        kingKeyboard.viewFocus(act_one_edit_ed_search_special);
                    } else {
                        act_one_edit_ed_search_normal.setVisibility(View.VISIBLE);
                        act_one_edit_ed_search_normal.setText("");
                        act_one_edit_ed_search_normal.requestFocus();
                    }
                }
            });
            act_one_edit_ed_search_special.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit passes the trimmed text to the activity, so "  ab " searches as
                    // "ab".
                    otherEditDrugActivity.onSearchAfterTextChanged(s.toString().trim());
                }
            });
            act_one_edit_ed_search_special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Reacts only while the built-in keyboard is active. Losing focus hides the
                    // field again and restores the placeholder label, which undoes the swap made
                    // by the click listener.
                    if (keyboardType == 0) {
                        if (b) {
                            act_one_edit_ed_search_click.setVisibility(View.GONE);
                        } else {
                            act_one_edit_ed_search_click.setVisibility(View.VISIBLE);
                            act_one_edit_ed_search_special.setVisibility(View.GONE);
                        }
                        otherEditDrugActivity.onSearchFocusChange(b);
                    }
                }
            });
            kingKeyboard.register(act_one_edit_ed_search_special, 258);
            act_one_edit_ed_search_special.setShowSoftInputOnFocus(false);

            act_one_edit_ed_search_normal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    otherEditDrugActivity.onSearchAfterTextChanged(s.toString().trim());
                }
            });
            act_one_edit_ed_search_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Unlike the built-in field's listener, this one runs for either keyboard
                    // type.
                    if (b) {
                        act_one_edit_ed_search_click.setVisibility(View.GONE);
                    } else {
                        act_one_edit_ed_search_click.setVisibility(View.VISIBLE);
                        act_one_edit_ed_search_normal.setVisibility(View.GONE);
                    }
                    otherEditDrugActivity.onSearchFocusChange(b);
                }
            });
            // Resets the flag before posting, so only one bind acts on a single request.
            if (searchRequestFocus) {
                searchRequestFocus = false;
                EventBusUtils.post(new EventMessage<>(1066, 0));
            }
        } else {
            layout.setVisibility(View.VISIBLE);
            search_layout.setVisibility(View.GONE);
            // The activity receives the item on every bind of a drug row.
            otherEditDrugActivity.operateFryingMethod(item);

            TextView adapter_ed_name = holders.getView(R.id.adapter_ed_name);
            TextView adapter_ed_unit = holders.getView(R.id.adapter_ed_unit);
            final TextView adapter_ed_prompt3 = holders.getView(R.id.adapter_ed_prompt3);
            final EditText a_num_special = holders.getView(R.id.adapter_ed_num_special);
            final EditText a_num_normal = holders.getView(R.id.adapter_ed_num_normal);
            ImageView adapter_ed_del = holders.getView(R.id.adapter_ed_del);
            final ImageView adapter_ed_add = holders.getView(R.id.adapter_ed_add);
            final ImageView adapter_ed_minus = holders.getView(R.id.adapter_ed_minus);

            // Each click reports the position captured at bind, not the row's position at click
            // time.
            adapter_ed_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherEditDrugActivity.drugNameClick(pos);
                }
            });
            adapter_ed_unit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherEditDrugActivity.drugUnitClick(pos);
                }
            });
            adapter_ed_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherEditDrugActivity.drugAddClick(pos);
                }
            });
            adapter_ed_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherEditDrugActivity.drugMinusClick(pos);
                }
            });
            adapter_ed_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherEditDrugActivity.drugDelClick(pos);
                }
            });

            // Only the field for the active keyboard type is visible. The hidden field still
            // receives mirrored text, so switching types shows the current quantity.
            if (keyboardType == 0) {
                a_num_special.setVisibility(View.VISIBLE);
                a_num_normal.setVisibility(View.GONE);
            } else {
                a_num_normal.setVisibility(View.VISIBLE);
                a_num_special.setVisibility(View.GONE);
            }
            String drugs_name = item.getDrugs_name();
            // A non-empty alias is appended in parentheses: name "A" with alias "B" shows "A(B)".
            if (!TextUtils.isEmpty(item.getAlias_name())) {
                drugs_name += ("(" + item.getAlias_name() + ")");
            }
            adapter_ed_name.setText(drugs_name);
            adapter_ed_unit.setText(item.getUnit());

            // The list is raw and each element is cast to String, so a non-string element throws
            // ClassCastException. Entries are joined with "|": ["a","b","c"] shows "a|b|c"; a null
            // or empty list hides the label.
            final List fryingMethod = item.getFryingMethod();
            if (fryingMethod != null && fryingMethod.size() > 0) {
                Log.e("fryingMethod", new Gson().toJson(fryingMethod));
                adapter_ed_prompt3.setVisibility(View.VISIBLE);
                String fm = (String) fryingMethod.get(0);
                for (int i = 1; i < fryingMethod.size(); i++) {
                    fm = fm + "|" + (String) fryingMethod.get(i);
                }
                adapter_ed_prompt3.setText(fm);
            } else {
                adapter_ed_prompt3.setVisibility(View.GONE);
            }
            final DecimalFormat df = new DecimalFormat("0.00");
            // Each field's watcher from the previous bind is kept in its tag and removed here.
            // Without this, the setText calls below would fire old watchers that write into
            // whichever item they were created for.
            if (a_num_special.getTag() instanceof TextWatcher) {
                a_num_special.removeTextChangedListener((TextWatcher) a_num_special.getTag());
            }
            if (a_num_normal.getTag() instanceof TextWatcher) {
                a_num_normal.removeTextChangedListener((TextWatcher) a_num_normal.getTag());
            }
            // Amounts at or below 0.001 show as empty text. Otherwise the float's string loses a
            // trailing ".0", so 3.0 shows "3" and 2.5 stays "2.5".
            if (item.getMedicine_num() > 0.001) {
                String num = item.getMedicine_num() + "";
                num = num.replaceAll("\\.0*$", "");
                a_num_special.setText(num);
                a_num_normal.setText(num);
            } else {
                a_num_special.setText("");
                a_num_normal.setText("");
            }
            // Watcher for the built-in-keyboard field: onTextChanged normalises the text and
            // afterTextChanged stores it. The per-watcher ignore flag stops the setText calls
            // inside onTextChanged from re-entering it.
            TextWatcher num_watcher1 = new TextWatcher() {
                boolean ignore = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (ignore) return;
                    ignore = true;
                    //小数点后最多保留两位
                    if (s.toString().contains(".")) {
                        int dot = s.toString().indexOf(".");
                        if (s.length() - 1 - dot > 2) {
                            String newString = s.subSequence(0, dot + 3).toString();
                            a_num_special.setText(newString);
                            a_num_special.setSelection(newString.length());
                            CommonUtils.showMessage(otherEditDrugActivity, "最多只能输入两位小数");
                        }
                    } else if (s != null && s.length() > 1) {
                        if (s.charAt(0) == '0') {
                            String newString = s.toString().replaceFirst("^0+", "");
                            a_num_special.setText(newString);
                            a_num_special.setSelection(newString.length());
                        }
                    }
                    ignore = false;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text with more than two decimals is skipped here. The truncating setText in
                    // onTextChanged fires this method again with the shortened text, and that
                    // nested call stores the value.
                    if (s.toString().contains(".")) {
                        int dot = s.toString().indexOf(".");
                        if (s.toString().length() - 1 - dot > 2) {
                            return;
                        }
                    }
                    if (add_minus) {
                        return;
                    }
                    // Only the watcher on the visible field writes. Its copy into the other field
                    // fires that field's watcher, whose own keyboard-type check stops it, so the
                    // two fields do not update each other in a loop.
                    if (keyboardType == 0) {
                        // Empty text stores 0, so the else branch below always runs and the mirror
                        // field is cleared; the 0 is still posted with the row position.
                        if (TextUtils.isEmpty(s.toString()) || s.toString().length() <= 0) {
                            item.setMedicine_num(0f);
                            if (item.getMedicine_num() > 0.001) {
                                String num = item.getMedicine_num() + "";
                                num = num.replaceAll("\\.0*$", "");
                                a_num_normal.setText(num);
                            } else {
                                a_num_normal.setText("");
                            }
                            EditDrugNumBean bean = new EditDrugNumBean();
                            bean.setPos(pos);
                            bean.setMedicine_num(item.getMedicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, bean));
                        } else {
                            // Text that CommonUtils.isFloat rejects is stored as 0. Example:
                            // "2.50" parses to 2.5, the mirror field shows "2.5", and event 1014
                            // carries pos and 2.5.
                            if (CommonUtils.isFloat(s.toString())) {
                                float num = Float.parseFloat(s.toString());
                                item.setMedicine_num(num);
                            } else {
                                item.setMedicine_num(0f);
                            }
                            if (item.getMedicine_num() > 0.001) {
                                String num = item.getMedicine_num() + "";
                                num = num.replaceAll("\\.0*$", "");
                                a_num_normal.setText(num);
                            } else {
                                a_num_normal.setText("");
                            }
                            EditDrugNumBean bean = new EditDrugNumBean();
                            bean.setPos(pos);
                            bean.setMedicine_num(item.getMedicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, bean));
                        }
                    }
                }
            };
            // Mirror of num_watcher1 for the system-keyboard field: it truncates and strips the
            // same way, writes only when keyboardType is 1, and copies the value into the
            // built-in-keyboard field.
            TextWatcher num_watcher2 = new TextWatcher() {
                boolean ignore = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (ignore) return;
                    ignore = true;
                    //小数点后最多保留两位
                    if (s.toString().contains(".")) {
                        int dot = s.toString().indexOf(".");
                        if (s.length() - 1 - dot > 2) {
                            String newString = s.subSequence(0, dot + 3).toString();
                            a_num_normal.setText(newString);
                            a_num_normal.setSelection(newString.length());
                            CommonUtils.showMessage(otherEditDrugActivity, "最多只能输入两位小数");
                        }
                    } else if (s != null && s.length() > 1) {
                        if (s.charAt(0) == '0') {
                            String newString = s.toString().replaceFirst("^0+", "");
                            a_num_normal.setText(newString);
                            a_num_normal.setSelection(newString.length());
                        }
                    }
                    ignore = false;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().contains(".")) {
                        int dot = s.toString().indexOf(".");
                        if (s.toString().length() - 1 - dot > 2) {
                            return;
                        }
                    }
                    if (add_minus) {
                        return;
                    }
                    if (keyboardType == 1) {
                        if (TextUtils.isEmpty(s.toString()) || s.toString().length() <= 0) {
                            item.setMedicine_num(0f);
                            if (item.getMedicine_num() > 0.001) {
                                String num = item.getMedicine_num() + "";
                                num = num.replaceAll("\\.0*$", "");
                                a_num_special.setText(num);
                            } else {
                                a_num_special.setText("");
                            }
                            EditDrugNumBean bean = new EditDrugNumBean();
                            bean.setPos(pos);
                            bean.setMedicine_num(item.getMedicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, bean));
                        } else {
                            if (CommonUtils.isFloat(s.toString())) {
                                float num = Float.parseFloat(s.toString());
                                item.setMedicine_num(num);
                            } else {
                                item.setMedicine_num(0f);
                            }
                            if (item.getMedicine_num() > 0.001) {
                                String num = item.getMedicine_num() + "";
                                num = num.replaceAll("\\.0*$", "");
                                a_num_special.setText(num);
                            } else {
                                a_num_special.setText("");
                            }
                            EditDrugNumBean bean = new EditDrugNumBean();
                            bean.setPos(pos);
                            bean.setMedicine_num(item.getMedicine_num());
                            EventBusUtils.post(new EventMessage<>(1014, bean));
                        }
                    }
                }
            };
            // The watchers are added only after the initial setText calls, so binding an item does
            // not write back into it or post event 1014.
            a_num_special.addTextChangedListener(num_watcher1);
            a_num_normal.addTextChangedListener(num_watcher2);
            // The watchers are stored in the tags so the next bind can remove them before setting
            // text.
            a_num_special.setTag(num_watcher1);
            a_num_normal.setTag(num_watcher2);
            // For the visible field, gaining focus calls setChangeKeyboardLayoutGone and posts
            // event 1024 with 1; losing focus posts 1024 with 0. The hidden field's listener
            // ignores focus changes.
            a_num_special.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (keyboardType == 0) {
                        if (hasFocus) {
                            otherEditDrugActivity.setChangeKeyboardLayoutGone();
                            EventBusUtils.post(new EventMessage<>(1024, 1));
                        } else {
                            EventBusUtils.post(new EventMessage<>(1024, 0));
                        }
                    }
                }
            });
            a_num_normal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (keyboardType == 1) {
                        if (hasFocus) {
                            otherEditDrugActivity.setChangeKeyboardLayoutGone();
                            EventBusUtils.post(new EventMessage<>(1024, 1));
                        } else {
                            EventBusUtils.post(new EventMessage<>(1024, 0));
                        }
                    }
                }
            });
            // Unlike the search field, this quantity field keeps showSoftInputOnFocus at its
            // default.
            kingKeyboard.register(a_num_special, 770);
            // Focus is taken only once per request: the item's flag is reset to 0 first, so later
            // rebinds of the same item do not take focus again.
            if (item.getRequestFocus() == 1) {
                item.setRequestFocus(0);
                if (keyboardType == 0) {
                    a_num_special.requestFocus();
                    kingKeyboard.viewFocus(a_num_special);
                } else {
                    a_num_normal.requestFocus();
                }
            }
        }
    }


    /**
     * Multiplies the two factors and rounds up. When the first factor is above 15 the product is
     * rounded up to a whole number: 16 × 0.3 = 4.8 gives 5.0. Otherwise it is rounded up to one
     * decimal: 3 × 0.45 ≈ 1.35, times 10 ≈ 13.5, ceil 14, result 1.4.
     */
    private float operateCalculateNum(float shangshu, float danjiayong) {
        float v = shangshu * danjiayong;
        if (shangshu > 15) { //向上取整
            int ceil = (int) Math.ceil(v);
            return Math.round(ceil * 10) / 10f;
        } else { //保留一位小数
            return (float) (Math.ceil(v * 10) / 10.0);
        }
    }

    /**
     * Formats a quantity like convert does: 3.0 gives "3" and 2.5 gives "2.5", while 0.001 or less
     * gives an empty string.
     */
    private String operateNumPoint(float num) {
        if (num > 0.001f) {
            String s = num + "";
            return s.replaceAll("\\.0*$", "");
        }
        return "";
    }

    /**
     * Same formatting as operateNumPoint, except that amounts at or below 0.001 give "0" instead
     * of an empty string.
     */
    private String operateAutoChangeNumPoint(float num) {
        String s = "";
        if (num > 0.001f) {
            s = num + "";
            s = s.replaceAll("\\.0*$", "");
        }
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        return s;
    }

    public boolean isSearchRequestFocus() {
        return searchRequestFocus;
    }

    /**
     * Setting true makes the next bind of the search row post event 1066 and clear the flag.
     */
    public void setSearchRequestFocus(boolean searchRequestFocus) {
        this.searchRequestFocus = searchRequestFocus;
    }

}
