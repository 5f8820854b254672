/*
 * Abstract Activity base with no members, adding no behavior.
 */
package com.mobile.bizo.videolibrary;

import android.app.Activity;

public abstract class BaseMusicActivity extends Activity {
}
