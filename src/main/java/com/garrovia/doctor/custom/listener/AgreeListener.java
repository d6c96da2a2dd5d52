/*
 * Callback taking one ListenerBean, the same shape as ActivityListener and WebListener.
 */
package com.garrovia.doctor.custom.listener;

import com.garrovia.doctor.core.bean.ListenerBean;

public interface AgreeListener {
    void onMainClick(ListenerBean bean);
}
