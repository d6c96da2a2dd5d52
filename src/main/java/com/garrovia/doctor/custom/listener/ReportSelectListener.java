/*
 * Callbacks for a search string and for committing a report type with content.
 */
package com.garrovia.doctor.custom.listener;

public interface ReportSelectListener {

    void onSearch(String s);

    void onCommit(int types, String content);
}
