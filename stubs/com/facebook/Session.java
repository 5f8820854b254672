// Stand-in for the Facebook SDK's session, a sign-in service not rebuilt here:
// one session in memory, with no network and no account.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class Session {

    private static final Session active = new Session();
    private boolean closed;
    private Intent lastResult;

    public static Session g() {
        return active;
    }

    public void f() {
        closed = true;
    }

    public boolean a(Activity activity, int requestCode, int resultCode, Intent data) {
        lastResult = data;
        return true;
    }

    public boolean isClosed() { return closed; }

    public Intent getLastResult() { return lastResult; }
}
