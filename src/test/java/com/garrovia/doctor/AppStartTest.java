/*
 * Drives the app from a cold start under Robolectric through one AppDriver per test, made in setUp
 * and closed in tearDown, so no test sees another's driver. The tests check where the launch lands
 * with and without a kept sign-in, that all five main tabs open after an SMS-code sign-in, and
 * that a refused code leaves the sign-in screen in front.
 */
package com.garrovia.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrovia.doctor.ui.login.LoginActivity;
import com.garrovia.doctor.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start, routed by the stored token, and signing in with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = AppDriver.start();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The README's start command runs this one: the screen the launcher reaches is printed. */
    @Test
    public void withoutTokenTheStartReachesSignIn() {
        app.launch();
        app.waitFor(LoginActivity.class);
        System.out.println(app.screenText());
        // The screen text is printed before the agree button is looked up, so the output shows
        // what the launch reached first.
        app.view(R.id.popup_agree_yes_btn);
    }

    @Test
    public void signInWithSmsCodeOpensTheFiveTabsAndTheHomeShowsTheIndex() throws Exception {
        app.registerDoctor("13800000001", "王医生", "secret1");
        MainActivity main = app.signIn("13800000001");
        for (int tab : new int[] {R.id.main_tab_home, R.id.main_tab_consult, R.id.main_tab_patient,
                R.id.main_tab_school, R.id.main_tab_my}) {
            app.view(tab);
        }
        // Each tab is visited once, so the count is five when every tab added exactly one
        // fragment; a tab that added twice or never would change it.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
        app.waitForText(R.id.home_name_txt, "王医生");
    }

    @Test
    public void aStoredSignInTakesTheNextStartStraightToTheMainScreen() throws Exception {
        app.registerDoctor("13800000003", "赵医生", "secret3");
        app.signIn("13800000003");
        // The restart comes after a completed signIn, so the kept sign-in is what must carry the
        // next launch straight to MainActivity without passing LoginActivity.
        app.restart();
        app.waitFor(MainActivity.class);
        app.waitForText(R.id.home_name_txt, "赵医生");
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheStandInsMessage() throws Exception {
        app.registerDoctor("13800000002", "李医生", "secret2");
        app.launch();
        app.waitFor(LoginActivity.class);
        app.click(R.id.popup_agree_yes_btn);
        // The test expects this fixed code to be refused for this mobile; the toast and the
        // still-front LoginActivity together show that the sign-in did not go through.
        app.enterMobileAndCode("13800000002", "000000");
        app.waitUntil(() -> ShadowToast.showedToast("验证码错误"), "the stand-in's message in a toast");
        assertTrue(app.current() instanceof LoginActivity);
    }
}
