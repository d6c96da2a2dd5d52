/*
 * Helpers shared by the practice test classes. signInCertified produces a registered, certified
 * and signed-in doctor, and the other methods find and tap views on the current top screen. Every
 * lookup goes through laidOut, which re-measures the window and every visible RecyclerView tall
 * enough that rows beyond the screen exist, and then walks the view tree. row() matches text in
 * the direct children of a list, while clickInRow finds a view by id whose enclosing row shows the
 * text. Taps are performClick or synthetic DOWN/UP pairs, each followed by app.idle so queued
 * main-thread work runs before the next step.
 */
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
import com.garrovia.doctor.ui.fragment.home.HomeFragment;
import com.garrovia.doctor.ui.main.MainActivity;
import com.google.gson.JsonObject;

/** What the practice-side tests (forms, clinics, services, publishing, invitations) share: a certified doctor and list rows. */
final class PracticeFixtures {

    private final AppDriver app;
    /**
     * Package-visible so the tests reach the account helpers (submitCertification, cached,
     * deliverResult) as practice.fixtures.
     */
    final AccountFixtures fixtures;

    PracticeFixtures(AppDriver app) {
        this.app = app;
        this.fixtures = new AccountFixtures(app);
    }

    /** A doctor registered, certified by the operator and signed in through the app; the home tab shows the certified doctor. */
    void signInCertified(String mobile, String name) throws Exception {
        fixtures.registerDoctor(mobile, name, "北京市", "北京市");
        // This password login exists only to obtain a token for the certification request below;
        // the app's own sign-in comes later through app.signIn.
        JsonObject login = app.post("api/user/login", null, "account", mobile, "password", "secret1");
        Constants.token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        fixtures.submitCertification(mobile);
        // The token is cleared once the certification is sent, so the signed-in state afterwards
        // comes only from app.signIn and not from this setup login.
        Constants.token = "";
        CertificationApi.approve(app.backend, mobile);
        MainActivity main = app.signIn(mobile);
        // Both are needed: the home menu opens certified screens only after it knows the status,
        // and tests read the cached doctor_id, for example to build the home-page share URL.
        app.waitUntil(() -> homeKnowsCertified(main) && fixtures.cached(Constants.KEY_ACACHE_doctor_id) != null,
                "the home tab holding the doctor's certified status and profile");
    }

    /** True once the home tab has the account's status (its menu opens certified screens only then). */
    private static boolean homeKnowsCertified(MainActivity main) {
        // Returns false while no HomeFragment is attached yet, so the surrounding waitUntil keeps
        // polling instead of failing.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                try {
                    // Reads the private field by reflection; if the field is renamed the lookup
                    // throws and the test fails with an AssertionError. Only the value 1 counts as
                    // certified here.
                    java.lang.reflect.Field status = HomeFragment.class.getDeclaredField("doctor_status");
                    status.setAccessible(true);
                    return status.getInt(fragment) == 1;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return false;
    }

    /** Taps the home menu entry with this name. */
    void openMenu(String name) {
        // Lookup and click happen in one condition because performClick returns true only when a
        // click listener ran, so a row that is present but not yet wired keeps the wait going.
        app.waitUntil(() -> {
            View row = row(R.id.home_recy, name);
            return row != null && bound(row) && row.performClick();
        }, "the home menu entry " + name);
        // idle runs the work queued by the click, such as starting the next activity, before the
        // caller waits for it.
        app.idle();
    }

    /** True when the list row is bound to a current position (a row the list is about to rebind takes no taps). */
    private static boolean bound(View row) {
        // The cast holds because callers pass direct children of a list; a row awaiting rebind
        // reports NO_POSITION and so is not tapped.
        return ((RecyclerView) row.getParent()).getChildViewHolder(row).getBindingAdapterPosition() != RecyclerView.NO_POSITION;
    }

    /** The row that shows this text in a list with this id (every such list on screen), or null. */
    View row(int recyclerId, String text) {
        // Every list with this id is gathered, for example one per pager page, and the first
        // matching row in tree order wins.
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        collect(laidOut(), recyclerId, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // shows matches substrings, so "张三" would also match a row reading "张三丰"; the
                // first match is returned.
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Depth-first over the whole tree, so lists nested inside rows of other lists are collected
     * too.
     */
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
        // The row is looked up again after the wait, because the condition's result is not kept
        // and laying out can replace row views.
        app.waitUntil(() -> row(recyclerId, text) != null, "a row showing \"" + text + "\"");
        View item = row(recyclerId, text);
        RecyclerView list = (RecyclerView) item.getParent();
        // Left and top are relative to the list, which is exactly the coordinate space of the
        // events dispatched to it below.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN by 50 ms, far short of a long press, so the list reads the gesture as a
        // tap.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
    }

    /**
     * Recursive substring search over TextViews, including subclasses such as buttons and edit
     * fields. Unlike find, it does not skip hidden views.
     */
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
        clickInRow(null, text, id);
    }

    /** The same, within one part of the screen (a pager's page), or the whole screen when it is null. */
    void clickInRow(View within, String text, int id) {
        // Found again after the wait, because each call to inRow lays the screen out anew and may
        // rebind rows.
        app.waitUntil(() -> inRow(within, text, id) != null, "a row showing \"" + text + "\"");
        inRow(within, text, id).performClick();
        app.idle();
    }

    private View inRow(View within, String text, int id) {
        View screen = laidOut();
        // The screen is laid out even when searching only within one part of it, so the rows of
        // that part exist; within must be a view of the current screen.
        return withId(within != null ? within : screen, text, id);
    }

    /** The top screen's views, laid out tall enough that every list row exists. */
    private View laidOut() {
        View decor = app.current().getWindow().getDecorView();
        // Exactly 1080 wide and at most 8000 tall, which gives lists room to create rows far past
        // a normal screen's height.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        layOutLists(decor);
        return decor;
    }

    /** Lays each list out at full length (nested lists after their rows), so every row exists. */
    private static void layOutLists(View v) {
        // Hidden subtrees are skipped, and their lists keep whatever layout they had.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof RecyclerView) {
            // The width is at least 1080, so a list not yet laid out (width 0) still gets a usable
            // width; AT_MOST 8000 lets it grow to hold its rows.
            v.measure(View.MeasureSpec.makeMeasureSpec(Math.max(v.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + v.getMeasuredWidth(), v.getTop() + v.getMeasuredHeight());
        }
        // Children are visited after the list's own layout, so rows created just now are reached
        // and their nested lists are laid out in turn.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layOutLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The view with this id whose list row shows the text; of several, the one in the innermost list. */
    private static View withId(View v, String text, int id) {
        // Single-element arrays serve as mutable results that the recursive find updates.
        View[] best = new View[1];
        int[] bestDepth = {-1};
        find(v, text, id, 0, best, bestDepth);
        return best[0];
    }

    private static void find(View v, String text, int id, int depth, View[] best, int[] bestDepth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a strictly deeper match replaces the current one, so the innermost match wins. For
        // example, an id at depth 5 in an outer row and at depth 9 in an inner row gives the
        // depth-9 view; among equal depths the first in tree order is kept.
        if (v.getId() == id && depth > bestDepth[0]) {
            View row = v;
            // Climbs to the ancestor whose parent is a RecyclerView, which is the row. With no
            // list above, it climbs to the root, and the text is matched against the whole screen.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // The bound check applies only inside a list; a view outside any list needs only to
            // show the text.
            if (shows(row, text) && (!(row.getParent() instanceof RecyclerView) || bound(row))) {
                best[0] = v;
                bestDepth[0] = depth;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, id, depth + 1, best, bestDepth);
            }
        }
    }

    /** Taps a picker wheel near its lower edge, which turns it a few rows on. */
    void turnWheel(int id) {
        View wheel = app.view(id);
        // An UNSPECIFIED height lets the wheel take its natural height before the tap position is
        // chosen from it.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(wheel.getLeft(), wheel.getTop(), wheel.getLeft() + wheel.getMeasuredWidth(), wheel.getTop() + wheel.getMeasuredHeight());
        float x = wheel.getWidth() / 2f;
        // One pixel above the lower edge, in the wheel's own coordinates, since the events go to
        // the wheel directly.
        float y = wheel.getHeight() - 1;
        long now = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        app.idle();
    }

    /** Waits until the screen shows the text anywhere (lists and popups included). */
    void waitForScreenText(String text) {
        // laidOut runs on every poll, so rows and text loaded since the previous poll are created
        // and seen.
        app.waitUntil(() -> shows(laidOut(), text), "\"" + text + "\" on screen");
    }
}
