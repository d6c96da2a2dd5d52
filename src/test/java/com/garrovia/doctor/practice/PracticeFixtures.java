package com.garrovia.doctor.practice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.backend.CertificationApi;
import com.garrovia.doctor.AccountFixtures;
import com.garrovia.doctor.AppDriver;
import com.garrovia.doctor.R;
import com.garrovia.doctor.app.Constants;
import com.google.gson.JsonObject;

/** What the practice-side tests (forms, clinics, services, publishing, invitations) share: a certified doctor and list rows. */
final class PracticeFixtures {

    private final AppDriver app;
    final AccountFixtures fixtures;

    PracticeFixtures(AppDriver app) {
        this.app = app;
        this.fixtures = new AccountFixtures(app);
    }

    /** A doctor registered, certified by the operator and signed in through the app; the home tab is on screen. */
    void signInCertified(String mobile, String name) throws Exception {
        fixtures.registerDoctor(mobile, name, "北京市", "北京市");
        JsonObject login = app.post("api/user/login", null, "account", mobile, "password", "secret1");
        Constants.token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        fixtures.submitCertification(mobile);
        Constants.token = "";
        CertificationApi.approve(app.backend, mobile);
        app.signIn(mobile);
    }

    /** Taps the home menu entry with this name. */
    void openMenu(String name) {
        app.waitUntil(() -> row(R.id.home_recy, name) != null, "the home menu entry " + name);
        row(R.id.home_recy, name).performClick();
        app.idle();
    }

    /** The row that shows this text in a list with this id (every such list on screen), or null. */
    View row(int recyclerId, String text) {
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        collect(app.current().getWindow().getDecorView(), recyclerId, lists);
        for (RecyclerView list : lists) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static void collect(View v, int id, java.util.List<RecyclerView> lists) {
        if (v.getId() == id && v instanceof RecyclerView) {
            lists.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, lists);
            }
        }
    }

    /** Taps the row showing this text with a finger (lists that listen to touches rather than clicks). */
    void tapRow(int recyclerId, String text) {
        app.waitUntil(() -> row(recyclerId, text) != null, "a row showing \"" + text + "\"");
        View item = row(recyclerId, text);
        RecyclerView list = (RecyclerView) item.getParent();
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the view with this id in the row that shows the text (rows of nested lists included). */
    void clickInRow(String text, int id) {
        app.waitUntil(() -> inRow(text, id) != null, "a row showing \"" + text + "\"");
        inRow(text, id).performClick();
        app.idle();
    }

    private View inRow(String text, int id) {
        View decor = app.current().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        return withId(decor, text, id);
    }

    private static View withId(View v, String text, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (shows(row, text)) {
                    return v;
                }
                if (row.getParent() instanceof RecyclerView) {
                    return null;
                }
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withId(((ViewGroup) v).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows the text anywhere (lists and popups included). */
    void waitForScreenText(String text) {
        app.waitUntil(() -> app.screenText().contains(text), "\"" + text + "\" on screen");
    }
}
