/*
 * Abstract base activity that ties the Facebook SDK's active session to the activity lifecycle: it
 * closes the session on the back key, passes every activity result to the session, and carries a
 * pending-reauthorization flag across recreation through the saved-state bundle.
 */
package com.mobile.bizo.videolibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.facebook.Session;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class LikeActivity extends BaseMusicActivity {

    private boolean pendingPublishReauthorization = false;
    
    // --------------------------------------------------------------------------------------------
    // LIFECYCLE
    // --------------------------------------------------------------------------------------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// The session is closed before super handles the key, so it ends even if super finishes
    	// the activity.
    	if(keyCode == KeyEvent.KEYCODE_BACK) {
    		Session session = Session.getActiveSession();
			if (session != null) {
				session.close();
			}
    	}
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the session, so a cancelled sign-in finishes too; super still
        // always receives them.
        if (Session.getActiveSession() != null) {
        	Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
        }
    	
    	super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
       super.onSaveInstanceState(outState);
       // The key must match the one read in onCreate.
       outState.putBoolean("pendingPublishReauthorization", 
               pendingPublishReauthorization);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

    	// The bundle is null on a fresh launch, so the flag keeps its false default.
    	if (savedInstanceState != null) {
            pendingPublishReauthorization =
                savedInstanceState.getBoolean("pendingPublishReauthorization", false);
        }
    	
    	super.onCreate(savedInstanceState);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    final Handler handler = new Handler();
    // Facebook permissions needed for publishing a like
    @SuppressWarnings("unused")
	static final List<String> listPermissions = Arrays.asList("publish_actions");
}
