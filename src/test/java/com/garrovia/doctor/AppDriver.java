/*
 * Keeps a Robolectric model of the app's task. Every activity opened is wrapped in an
 * ActivityController and kept in screens in the order opened, and resumed marks the one on top.
 * open, start, idle and closeScreens move activities through their lifecycle as the host would.
 * waitUntil is the common loop: it calls idle, which runs the main looper and destroys finished
 * screens, tests a condition, and sleeps briefly until the timeout. start first blocks outside
 * hosts, starts the backend server, points the app at it and resets static state.
 */
package com.garrovia.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrovia.backend.BackendServer;
import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;
import com.garrovia.doctor.utils.ClickUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.umeng.socialize.ShareAction;
import com.xuexiang.xupdate.UpdateManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Drives the app under Robolectric as a user would: starts the backend stand-in and points the app at it,
 * launches the app from its launcher, follows the screens it starts, clicks, types and reads what a screen
 * shows.
 */
public final class AppDriver {
    /**
     * The limit for every waitUntil loop, in wall-clock time, because answers arrive from real
     * sockets on other threads.
     */
    private static final long TIMEOUT_MS = 20_000;

    public final BackendServer backend;
    /**
     * Every controller opened since the last restart, oldest first, with finished and destroyed
     * ones included; current and resumeBeneath scan it from the end.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The screen the host has resumed (the top one); the others below it are stopped. */
    private ActivityController<? extends Activity> resumed;

    private AppDriver(BackendServer backend) {
        this.backend = backend;
    }

    /**
     * The tests' world has no network beyond this machine: a call to another host (the app names some, such as
     * WeChat's mini-program code API) goes to a closed loopback port and is refused at once.
     */
    private static final ProxySelector NO_OUTSIDE_NETWORK = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost();
            // Loopback and host-less URIs connect directly; every other host is routed to an HTTP
            // proxy at loopback port 9.
            if (host == null || host.equals("localhost") || host.startsWith("127.")) {
                return List.of(Proxy.NO_PROXY);
            }
            return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 9)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    /** A backend stand-in with empty state, and the app pointed at it. */
    public static AppDriver start() throws IOException {
        // The selector is installed for the whole JVM before any connection is opened, so the
        // app's HTTP clients and this class's own clients both use it.
        ProxySelector.setDefault(NO_OUTSIDE_NETWORK);
        BackendServer backend = BackendServer.start();
        System.setProperty("garrovia.backend.url", backend.baseUrl());
        Constants.URL = backend.baseUrl();
        freshProcess();
        return new AppDriver(backend);
    }

    /**
     * The static state a new app process starts with, which an earlier test in this JVM may have left
     * otherwise: no token in memory, the click guards of the app and of ButterKnife open (a guard that is
     * reopened by a posted task stays shut when the test ends before the task runs), and no share handed over.
     */
    private static void freshProcess() {
        // The token is static, so without this reset a later test would start signed in.
        Constants.token = "";
        try {
            for (String name : new String[] {"lastClickTime", "lastClickTime2"}) {
                Field field = ClickUtils.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
            // ButterKnife's debouncing listener keeps one static flag for all views; left false,
            // every bound click would be ignored.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The update manager's static checking flag goes back to false, and ShareAction's
            // static lastShare back to null.
            Field checking = UpdateManager.class.getDeclaredField("checking");
            checking.setAccessible(true);
            checking.setBoolean(null, false);
            Field share = ShareAction.class.getDeclaredField("lastShare");
            share.setAccessible(true);
            share.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the activity the manifest names as launcher. */
    public Activity launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The package manager answers from the manifest Robolectric loaded; without a launcher
        // activity the intent is null and open fails.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return open(intent);
    }

    /**
     * Creates, starts and resumes the activity the intent names; the screen it covers is paused before and
     * stopped after, as the host does.
     */
    public Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The order follows the host: the covered screen pauses, setup runs create, start and
            // resume on the new one, and only then is the covered screen stopped.
            ActivityController<? extends Activity> covered = resumed;
            if (covered != null) {
                covered.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (covered != null) {
                covered.stop();
            }
            // Added only after setup, so current() still returns the screen below while the new
            // one is being created.
            screens.add(controller);
            resumed = controller;
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen on top: the last one opened that is not finishing. */
    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).get();
            // A finishing or destroyed activity is skipped even while it is still in the list, so
            // between finish() and the next idle() the screen beneath already counts as on top.
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        throw new AssertionError("no screen is open");
    }

    /** Runs the main looper and opens every screen the app started, until a screen of this type is on top. */
    public <T extends Activity> T waitFor(Class<T> screen) {
        waitUntil(() -> {
            Intent next;
            // Drains every intent started since the last look, in start order, and opens those
            // with an explicit component; intents without one are dropped.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    start(next);
                }
            }
            try {
                return screen.isInstance(current());
            } catch (AssertionError none) {
                return false; // the last screen has finished and the next one is not started yet
            }
        }, screen.getSimpleName() + " on top, but it is " + describeTop());
        return screen.cast(current());
    }

    /**
     * Opens a started screen. One started to clear the top, while it is open, has the screens above it finished
     * and, if it is single-top, gets the intent, as the host does.
     */
    private void start(Intent next) {
        // With CLEAR_TOP, the newest unfinished instance of the target class is found and every
        // screen above it is finished. With SINGLE_TOP as well, that instance gets the intent
        // through onNewIntent and stays; otherwise it is finished too, and a new instance opens.
        // Without a match, or without the flag, the intent just opens a new screen on top.
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = screens.size() - 1; i >= 0; i--) {
                Activity a = screens.get(i).get();
                if (a.getClass().getName().equals(next.getComponent().getClassName()) && !a.isFinishing()) {
                    for (int j = screens.size() - 1; j > i; j--) {
                        screens.get(j).get().finish();
                    }
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        screens.get(i).newIntent(next);
                        // idle then destroys the finished screens above; because the top one was
                        // resumed, it is paused, and resumeBeneath brings this instance back.
                        idle();
                        return;
                    }
                    a.finish();
                    break;
                }
            }
        }
        open(next);
    }

    private String describeTop() {
        try {
            return current().getClass().getSimpleName();
        } catch (AssertionError e) {
            return "nothing";
        }
    }

    /**
     * Runs the main looper; a screen that has finished is then destroyed, as the host does: the top one is paused
     * first, the one beneath restarted and resumed (unless the app has started another screen to cover it), and
     * the finished one stopped.
     */
    public void idle() {
        // Runs first so that finish() calls made by posted tasks have taken effect before the
        // scan.
        shadowOf(Looper.getMainLooper()).idle();
        // Walks oldest first. Only the resumed screen needs pausing and stopping, because every
        // other open screen was stopped when it was covered; a screen finished from below the top
        // is just destroyed.
        for (int i = 0; i < screens.size(); i++) {
            ActivityController<? extends Activity> screen = screens.get(i);
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                if (screen == resumed) {
                    screen.pause();
                    resumed = null;
                    // If the app has already started a replacement, the screen beneath stays
                    // stopped and resumed stays null until waitFor opens the new one, which then
                    // has nothing to pause.
                    Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                    if (next == null || next.getComponent() == null) {
                        resumeBeneath();
                    }
                    screen.stop();
                }
                screen.destroy();
                // Runs again after each destroy, so work posted by onDestroy happens now, and
                // screens finished by it that sit later in the list are handled in this same pass.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Restarts (which starts it again) and resumes the top screen that has not finished. */
    private void resumeBeneath() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                // restart() runs onRestart and onStart on the stopped controller, and resume()
                // returns that controller, which becomes resumed.
                resumed = screens.get(i).restart().resume();
                return;
            }
        }
    }

    /**
     * Waits until the app has no call to the backend in flight (its OkHttp client, reached through the
     * DataManager's Retrofit service) for a few looks in a row, its answers handed to the screens.
     */
    public void settle() {
        okhttp3.Dispatcher dispatcher;
        try {
            // Reaches the app's OkHttp dispatcher through private fields: DataManager's
            // mHttpHelper, its mGeeksApis service proxy, the proxy's invocation handler, whose
            // this$0 field holds the Retrofit instance, and finally its call factory. Renaming any
            // of these fields, or giving Retrofit a call factory that is not an OkHttpClient,
            // breaks the lookup.
            Object helper = field(com.garrovia.doctor.core.DataManager.class, "mHttpHelper")
                    .get(com.garrovia.doctor.app.MyApplication.getAppComponent().getDataManager());
            Object service = field(helper.getClass(), "mGeeksApis").get(helper);
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(service);
            retrofit2.Retrofit retrofit = (retrofit2.Retrofit) field(handler.getClass(), "this$0").get(handler);
            dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The counter lives in an array so the lambda can change it. It counts consecutive looks
        // with no running call and resets on any busy look, so five looks in a row, about 10 ms
        // apart with idle between, must find the dispatcher empty. An answer handled on the main
        // thread can start the next call, so one quiet look is not enough.
        int[] quiet = new int[1];
        waitUntil(() -> (quiet[0] = dispatcher.runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 5, "the app's calls answered");
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads meanwhile. */
    public void waitUntil(BooleanSupplier condition, String what) {
        // idle and the condition run before the time check, so the condition gets one more look
        // after the deadline before the failure, which carries the current screen dump.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "\n" + screenText());
            }
            try {
                // The short sleep lets network threads deliver answers between looks without
                // spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view with this id on the top screen, popups over it included. */
    public <V extends View> V view(int id) {
        V v = current().getWindow().getDecorView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + name(id) + " on " + describeTop() + "\n" + screenText());
        }
        return v;
    }

    public void click(int id) {
        View v = view(id);
        if (!v.performClick()) {
            v.callOnClick();
        }
        // idle runs whatever the click posted and destroys any screen it finished.
        idle();
    }

    public void type(int id, String text) {
        // The generic return is cast to EditText at this assignment, so an id of another view type
        // fails here with ClassCastException.
        EditText edit = view(id);
        edit.setText(text);
        idle();
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits until the view with this id shows this text. */
    public void waitForText(int id, String text) {
        waitUntil(() -> {
            // The id is looked up on every pass because the top screen can change while waiting; a
            // missing or non-text view just means not yet.
            View v = current().getWindow().getDecorView().findViewById(id);
            return v instanceof TextView && text.contentEquals(((TextView) v).getText());
        }, name(id) + " showing \"" + text + "\"");
    }

    /** The visible views of the top screen, one a line, with their ids and texts. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        try {
            Activity top = current();
            out.append("== ").append(top.getClass().getName()).append('\n');
            dump(top.getWindow().getDecorView(), 0, out);
        } catch (AssertionError e) {
            out.append("== no screen\n");
        }
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids above 0x7f000000, the range of the app's own resources, are printed by name, so
        // framework ids and generated view ids are left out.
        boolean named = v.getId() != View.NO_ID && v.getId() > 0x7f000000;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (named || (text != null && text.length() > 0)) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (named) {
                out.append(" #").append(name(v.getId()));
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            out.append('\n');
            // Children of a printed view are indented one level deeper; an unprinted container
            // adds no level.
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth, out);
            }
        }
    }

    private static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an
            // id that is not a resource; the number is printed instead.
            return String.valueOf(id);
        }
    }

    /** Posts a form to the backend stand-in as another device would, and answers the envelope. */
    public JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come as name-value pairs; an odd count throws ArrayIndexOutOfBoundsException at
        // the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        // A null token sends no header at all, which is how signed-out calls are made.
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The whole body is parsed as one JSON object whatever the status code; a body that is
            // not an object throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A doctor's account, registered on the backend as the registration screens would (with its SMS code). */
    public void registerDoctor(String mobile, String name, String password) throws IOException {
        post("api/Sms/send", null, "mobile", mobile, "event", "register");
        JsonObject answer = post("api/User/register", null, "mobile", mobile, "username", name, "password", password,
                "captcha", backend.lastSmsCode(mobile, "register"));
        if (answer.get("code").getAsInt() != 1) {
            throw new AssertionError("register: " + answer);
        }
    }

    /**
     * From the launcher to the main screen: accepts the agreement, asks for an SMS code for the mobile and
     * signs in with the code the stand-in issued.
     */
    public MainActivity signIn(String mobile) {
        launch();
        waitFor(LoginActivity.class);
        // The agreement popup is expected on this launch; if it is not shown, view() fails the
        // test.
        click(R.id.popup_agree_yes_btn);
        enterMobileAndCode(mobile, null);
        return waitFor(MainActivity.class);
    }

    /** On the sign-in screen, code mode: ticks the agreement, asks for a code and enters it (or the given one). */
    public void enterMobileAndCode(String mobile, String code) {
        click(R.id.ll_login_type_code);
        click(R.id.imgs_protocol_click);
        type(R.id.ed_name, mobile);
        click(R.id.acty_live_mobile_login_sdsvbtn);
        // The code is read for the mobilelogin event only, so a code the backend issued for
        // registering is never entered here.
        waitUntil(() -> backend.lastSmsCode(mobile, "mobilelogin") != null, "the SMS code for " + mobile);
        // With code null, the backend's latest code is entered; otherwise the given code is typed
        // as it is.
        type(R.id.ed_code, code != null ? code : backend.lastSmsCode(mobile, "mobilelogin"));
        click(R.id.btn_commit);
    }

    /** Closes every screen and starts from the launcher again, with what a new process holds in memory. */
    public Activity restart() {
        closeScreens();
        // Only the token is reset here; the click guards and the other static flags keep their
        // values.
        Constants.token = "";
        return launch();
    }

    private void closeScreens() {
        // From the top down: the resumed screen is paused and stopped before it is destroyed,
        // since the others were already stopped. The list, resumed and Robolectric's record of
        // pending started activities are then cleared, so the next launch begins with an empty
        // task.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity a = screens.get(i).get();
            if (screens.get(i) == resumed) {
                resumed.pause().stop();
            }
            if (!a.isDestroyed()) {
                screens.get(i).destroy();
            }
        }
        screens.clear();
        resumed = null;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Closes every screen and stops the backend stand-in. */
    public void close() {
        closeScreens();
        backend.stop();
    }
}
