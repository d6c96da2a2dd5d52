/*
 * Static helpers these tests use on top of AppDriver: clearing statics an earlier test left,
 * finding the visible list with an id and laying it out to reach a row, checking that a list has
 * shown some text, and handing a finished screen's result to its caller. item and listShows return
 * null or false while rows are missing, so callers poll them with app.waitUntil.
 */
package com.garrovia.doctor.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.utils.ClickUtils;
import com.xuexiang.xupdate.UpdateManager;

import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** What these jobs' tests do on screens beyond AppDriver: list rows and results handed back. */
public final class Screens {

    private Screens() {
    }

    /**
     * What a new process starts with, for the statics earlier tests in this JVM left behind: no tap
     * remembered by the app's double-tap guard, no update check running.
     */
    public static void freshProcess() throws Exception {
        for (String name : new String[]{"lastClickTime", "lastClickTime2"}) {
            // setLong with a null owner writes the static field; both tap times are set to 0.
            Field field = ClickUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setLong(null, 0L);
        }
        // The static update-check flag is cleared the same way.
        Field checking = UpdateManager.class.getDeclaredField("checking");
        checking.setAccessible(true);
        checking.setBoolean(null, false);
    }

    /** The row at this position of the list, laid out; null while the list has no such row. */
    public static View item(AppDriver app, int recyclerId, int position) {
        app.view(recyclerId);
        // Searches from the current activity's decor view, so only the screen on top is looked at.
        RecyclerView list = shown(app.current().getWindow().getDecorView(), recyclerId);
        if (list == null) {
            return null;
        }
        // Laid out at 1080 wide and up to 4000 tall, so rows past that height have no holder and
        // give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The shown list with this id (other tabs' lists share ids), or null. */
    private static RecyclerView shown(View v, int id) {
        // isShown needs every ancestor visible, so same-id lists on hidden tabs are skipped; the
        // depth-first walk returns the first match.
        if (v.getId() == id && v instanceof RecyclerView && v.isShown()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the list, laid out, shows this text on the top screen. */
    public static boolean listShows(AppDriver app, int recyclerId, String text) {
        // Requiring row 0 first keeps the text check from passing on anything but a loaded list.
        return item(app, recyclerId, 0) != null && app.screenText().contains(text);
    }

    /** Hands the finished screen's result to the screen that launched it for one (its latest such launch). */
    public static void returnResult(AppDriver app, Activity caller, Activity finished) {
        ShadowActivity.IntentForResult request = null;
        // Drains every recorded launch and keeps the last one with a request code of 0 or more.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(caller).getNextStartedActivityForResult()) != null; ) {
            if (next.requestCode >= 0) {
                request = next;
            }
        }
        // Delivers the finished screen's result code and intent, then idles so the caller handles
        // it.
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        app.idle();
    }
}
