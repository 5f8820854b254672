package com.mobile.bizo.videolibrary;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LikeActivityTest {

    public static class Screen extends LikeActivity {
    }

    private final Screen screen = buildActivity(Screen.class).create().get();

    private static boolean savedFlag(Bundle saved) {
        Bundle out = new Bundle();
        buildActivity(Screen.class).create(saved).saveInstanceState(out);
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
        screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(0, KeyEvent.KEYCODE_MENU));
        assertFalse(Session.g().isClosed());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
        assertTrue(Session.g().isClosed());
    }

    @Test
    public void resultsReachSession() {
        Intent ok = new Intent();
        screen.onActivityResult(1, Screen.RESULT_OK, ok);
        assertSame(ok, Session.g().getLastResult());
        screen.onActivityResult(1, Screen.RESULT_CANCELED, null);
        assertNull(Session.g().getLastResult());
    }
}
