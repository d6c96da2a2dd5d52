/*
 * Callback through which WebPromptPopup's script bridge passes actions such as "close" or
 * "tipsMoreAction".
 */
package com.garrovia.doctor.custom.listener;

import com.garrovia.doctor.core.bean.ListenerBean;

public interface WebListener {
    void onMainClick(ListenerBean bean);
}
