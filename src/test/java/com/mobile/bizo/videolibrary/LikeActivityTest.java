/*
 * Robolectric tests for a LikeActivity subclass. They check three things: that the
 * pendingPublishReauthorization flag survives save and restore, that only the back key closes the
 * active Facebook session, and that authorize results reach that session. Each key or result test
 * opens a session through openSession first, then acts on the shared screen.
 */
package com.mobile.bizo.videolibrary;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.LoginActivity;
import com.facebook.Session;
import com.facebook.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LikeActivityTest {

    /**
     * Nested subclass that buildActivity instantiates for every screen in these tests.
     */
    public static class Screen extends LikeActivity {
    }

    /**
     * JUnit builds a new test instance per test method, so each test starts from a freshly created
     * activity.
     */
    private final Screen screen = buildActivity(Screen.class).create().get();

    private Session openSession() {
        Settings.setApplicationId("1");
        // Registers LoginActivity with the shadow package manager so the login UI that
        // openActiveSession may start can be resolved.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(new ComponentName(screen, LoginActivity.class));
        return Session.openActiveSession(screen, true, null);
    }

    private static boolean savedFlag(Bundle saved) {
        Bundle out = new Bundle();
        buildActivity(Screen.class).create(saved).saveInstanceState(out);
        // The default of true means an absent key would read as true, so a false result proves the
        // flag was saved as false.
        return out.getBoolean("pendingPublishReauthorization", true);
    }

    @Test
    public void pendingPublishFlagSurvivesRecreation() {
        Bundle saved = new Bundle();
        saved.putBoolean("pendingPublishReauthorization", true);
        assertTrue(savedFlag(saved));
        assertFalse(savedFlag(null));
    }

    @Test
    public void onlyBackKeyClosesSession() {
        Session session = openSession();
        screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(0, KeyEvent.KEYCODE_MENU));
        assertFalse(session.isClosed());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
        assertTrue(session.isClosed());
    }

    @Test
    public void resultsReachSession() {
        // Both success and cancellation are expected to close a newly opened session.
        for (int resultCode : new int[] { Screen.RESULT_OK, Screen.RESULT_CANCELED }) {
            Session session = openSession();
            screen.onActivityResult(Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE, resultCode, null);
            assertTrue(session.isClosed());
        }
    }
}
