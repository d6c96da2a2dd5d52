/*
 * Gives tests higher-level steps on top of an AppDriver. Some steps reach the backend directly
 * over HTTP, as another device would: registering, and submitting and approving a certification.
 * Others act on the Robolectric screens the driver tracks, finding views by text or type, tapping
 * list rows, answering picker results and drawing signatures. UI steps end with app.idle(), so the
 * main looper has run and finished screens are gone before the test looks again. certify sets the
 * shared static Constants.token for its own calls and clears it afterwards.
 */
package com.garrovia.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.doctor.app.Constants;
import com.garrovia.doctor.ui.home.SelectPharmacyActivity;
import com.garrovia.doctor.utils.ACache;
import com.garrovia.doctor.utils.ClickUtils;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the account, settings and certification tests do besides tapping: accounts, pictures, results and lists. */
public final class AccountFixtures {

    private final AppDriver app;

    public AccountFixtures(AppDriver app) {
        this.app = app;
    }

    /** A doctor's account from the region given, registered as the registration screens would. */
    public void registerDoctor(String mobile, String name, String province, String city) throws IOException {
        // The SMS request comes first so the backend issues the code that lastSmsCode then reads
        // for the register event.
        app.post("api/Sms/send", null, "mobile", mobile, "event", "register");
        JsonObject answer = app.post("api/User/register", null, "mobile", mobile, "username", name, "password", "secret1",
                "province", province, "city", city, "captcha", app.backend.lastSmsCode(mobile, "register"));
        // The backend answers with an envelope whose code is 1 on success; anything else fails the
        // test with the whole answer printed.
        if (answer.get("code").getAsInt() != 1) {
            throw new AssertionError("register: " + answer);
        }
    }

    /**
     * Sends the signed-in doctor's certification as the certification screen does from another device:
     * a photo uploaded with the upload credentials, then the form.
     */
    public void submitCertification(String mobile) throws Exception {
        // The credentials come under data and give endpoint, bucket, upload directory, security
        // token and key id. The object key is that directory plus a fixed file name, so repeated
        // calls write the same object for one directory.
        JsonObject sts = app.post("api/Common/get_aliyun_sts", Constants.token).getAsJsonObject("data");
        String key = sts.get("dir").getAsString() + "photo.png";
        Request put = new Request.Builder()
                .url(sts.get("endpoint").getAsString() + "/" + sts.get("bucket").getAsString() + "/" + key)
                .header("x-oss-security-token", sts.get("SecurityToken").getAsString())
                .header("Authorization", "OSS " + sts.get("AccessKeyId").getAsString() + ":unsigned")
                .put(RequestBody.create(MediaType.parse("image/png"), new byte[] {1, 2, 3}))
                .build();
        // A plain client is used, not the app's, with a three-byte body; only an HTTP success
        // status is checked.
        try (Response response = new OkHttpClient().newCall(put).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError("upload: " + response.code());
            }
        }
        // The public address of the uploaded object is oss_domain followed by the key, and that
        // one address is sent for the head, practice and signature images.
        String url = sts.get("oss_domain").getAsString() + key;
        // The ID number is AES-encrypted with the key from api/Common/init and Base64-encoded. The
        // key string's UTF-8 bytes are used as they are, so their count must be 16, 24 or 32, or
        // cipher.init throws.
        String aesKey = app.post("api/Common/init", null).getAsJsonObject("data").get("aes_key").getAsString();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        String idcard = Base64.getEncoder().encodeToString(cipher.doFinal("11010519491231002X".getBytes(StandardCharsets.UTF_8)));
        // The name sent is the one the backend holds for the signed-in user, read back with the
        // current token.
        String name = app.post("api/User/UserInfo", Constants.token).getAsJsonObject("data").get("username").getAsString();
        JsonObject answer = app.post("api/Doctor/aptitude_auth", Constants.token, "head_image", url, "username", name,
                "practice", url, "province", "北京市", "city", "北京市", "sign_img_url", url, "idcard_no", idcard,
                "hospital_id", "1", "hospital_name", "", "is_update", "0");
        if (answer.get("code").getAsInt() != 1) {
            throw new AssertionError("aptitude_auth for " + mobile + ": " + answer);
        }
    }

    /** The doctor's certification, sent from another device while no one is signed in here, and approved. */
    public void certify(String mobile) throws Exception {
        // The token from this API sign-in is what submitCertification's calls send in their token
        // header.
        JsonObject login = app.post("api/user/login", null, "account", mobile, "password", "secret1");
        Constants.token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("user_token").getAsString();
        submitCertification(mobile);
        // Approval is granted through the backend's CertificationApi once the submission exists.
        com.garrovia.backend.CertificationApi.approve(app.backend, mobile);
        Constants.token = "";
    }

    /** A new process starts with no tap remembered, so the app's double-tap guard lets the next tap through. */
    public void allowNextClick() throws Exception {
        // Both private static timestamps are set to 0 by reflection, the same reset AppDriver
        // makes when it starts.
        for (String name : new String[] {"lastClickTime", "lastClickTime2"}) {
            Field field = ClickUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setLong(null, 0L);
        }
    }

    /**
     * True when a view with this id is in the top screen's view tree, shown or not; visible also
     * requires it and every ancestor to be shown.
     */
    public boolean has(int id) {
        return app.current().getWindow().getDecorView().findViewById(id) != null;
    }

    public boolean visible(int id) {
        View v = app.current().getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown();
    }

    /** Taps the topmost visible text that reads exactly so (popup buttons built in code have no id). */
    public void clickText(String text) {
        // The walk covers the whole tree and keeps the last match in drawing order, which is taken
        // as the topmost.
        TextView found = lastWithText(app.current().getWindow().getDecorView(), text, null);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on screen\n" + app.screenText());
        }
        found.performClick();
        app.idle();
    }

    /**
     * Depth-first, each parent before its children and children in order, so a later match
     * replaces an earlier one. A view that is not shown ends the walk of its subtree, since none
     * of its descendants can be shown either. contentEquals compares characters, so styled text
     * matches too.
     */
    private static TextView lastWithText(View v, String text, TextView found) {
        if (!v.isShown()) {
            return found;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            found = (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found = lastWithText(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
        return found;
    }

    /** The first view of this type under v. */
    public static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View item(int recyclerId, int position) {
        RecyclerView list = app.view(recyclerId);
        // The list is measured 1080 px wide exactly and at most 4000 px tall, then laid out, so
        // the RecyclerView binds the rows that fit before one is looked up. A row below that
        // height has no holder, and null is returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public String cached(String key) {
        return ACache.get(RuntimeEnvironment.getApplication()).getAsString(key);
    }

    /** Taps the view and answers the photo picker it opens with a small picture. */
    public void pickImage(Activity screen, int id) throws IOException {
        // The tap has to start an activity for result. The picture then goes back as a file URI
        // with RESULT_OK under the same request intent, so the screen receives the request code it
        // used.
        app.click(id);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + id + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40×30 PNG in the app's cache, named by view id so that two pickers in one
            // test write separate files.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.idle();
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    public void deliverResult(Activity finished, Activity caller) {
        // Consumes the caller's next recorded start-for-result and answers it with the result code
        // and data that the finished screen set.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        app.idle();
    }

    /** On a form's pharmacy picker: decoction pieces at their first pharmacy (仁和中药房), handed back to the form. */
    public void choosePharmacy(Activity form) {
        app.click(R.id.act_p_shop);
        SelectPharmacyActivity pharmacies = app.waitFor(SelectPharmacyActivity.class);
        // Both lists must be bound before the second drug type is tapped; the pharmacy list is
        // then awaited again until it holds a second row.
        app.waitUntil(() -> item(R.id.pharmacy_recycler, 0) != null && item(R.id.drug_type_recycler, 1) != null,
                "the pharmacies of the first drug form");
        // Index 1 of the drug-type list is the decoction-pieces entry; the tap goes to the row's
        // background view.
        item(R.id.drug_type_recycler, 1).findViewById(R.id.dt_adpter_bg).performClick();
        app.waitUntil(() -> item(R.id.pharmacy_recycler, 1) != null, "the two pharmacies of decoction pieces");
        item(R.id.pharmacy_recycler, 0).findViewById(R.id.adapter_sp_bg).performClick();
        app.idle();
        // The picker's result reaches the form only through deliverResult; the form's pharmacy
        // name is then awaited.
        deliverResult(pharmacies, form);
        app.waitForText(R.id.act_p_shop_name, "仁和中药房");
    }

    /** Draws a stroke across the pad as a finger would. */
    public void sign(View pad) {
        // All events share one down time. Their event times are 16 ms apart, and the finger moves
        // from (20, 40) by 15 px right and 4 px down each step to (170, 80), where it lifts at 200
        // ms.
        long start = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 20, 40, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, 20 + i * 15, 40 + i * 4, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, 170, 80, 0));
        app.idle();
    }

    /** True once the screen holds its upload client (made from the upload credentials it asked for). */
    public boolean hasOssCredentials(Activity screen) {
        try {
            // getDeclaredField searches only the screen's own class, so a field declared in a
            // superclass is not found and the test fails.
            Field field = screen.getClass().getDeclaredField("mOss");
            field.setAccessible(true);
            return field.get(screen) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** GETs a page the app was sent to. */
    public String get(String url) throws IOException {
        // A fresh client with default settings; the body is read whole, and try-with-resources
        // closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
