/*
 * Holds a single int field, monitor_second, as a LitePal model.
 */
package com.garrovia.doctor.core.bean.main;

import org.litepal.crud.LitePalSupport;

public class VideoDataBean extends LitePalSupport {
    private int monitor_second;
}
