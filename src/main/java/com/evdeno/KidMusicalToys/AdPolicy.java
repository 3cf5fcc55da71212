package com.evdeno.KidMusicalToys;

import android.util.Log;
import android.view.View;

import com.google.ads.AdView;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Shows and hides the banner ad on a repeating 5-second timer registered on the scene. The timer
 * runs only while that scene is updating.
 */
public class AdPolicy {
	BaseGameActivity mBaseGameActivity;
	Scene mScene;
	AdView mAdView;
	final private float mValSecond = 5.0f;
	final private int mPreShowCount = 6; // Ticks to wait before the first ad is shown
	final private int mValShowTimes = 5; // Ticks the ad stays visible, one tick every mValSecond
	final private int mValNoShowTimes = 7; // Ticks the ad stays hidden, one tick every mValSecond
	int mShowCount = 0;
	int mNoShowCount = 0;
	final private int mClickEncourageTimes = 36; // Ticks the ad stays hidden after the user clicks it
	
	// Constructor
	public AdPolicy(BaseGameActivity pBaseGameActivity, Scene pScene, AdView pAdView) {
		mBaseGameActivity = pBaseGameActivity;
		mScene = pScene;
		mAdView = pAdView;	
		
		mShowCount = mPreShowCount;
		mNoShowCount = 0;
				
		// Create Ad Policy
		TimerHandler timerHandler = new TimerHandler (mValSecond, true, 
				new ITimerCallback() {		
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {		
				try {
					// The timer fires on the engine's update thread, so the view changes are
					// posted to the UI thread.
					mBaseGameActivity.runOnUiThread(new Runnable() {
	                    public void run() {

	                          CheckShow();     
	                    }
	              });
					
				} catch (Exception ee) {
					Log.d("Debug", ee.getMessage());
				}
			}
			
		});
		
		mScene.registerUpdateHandler(timerHandler);	
	}
		
	// It's a API, called when user click ad Bitmap (hides the ad for @mClickEncourageTimes ticks)
	public void ClickAd() {		
		
		HideAd();
		// Zeroing mShowCount makes the flip after the 36-tick hide period take the show branch,
		// because the ad is invisible by then.
		mShowCount = 0;
		mNoShowCount = mClickEncourageTimes;
	}
	
	public void endTurn() {
		ShowAd();
	}
	
	// --> Private APIs for internal <--
	// Show ad
	void ShowAd() {
		if (mAdView != null) {
			mAdView.setVisibility(View.VISIBLE);
			mAdView.setSelected(false);
			mAdView.setFocusable(false);
		}
	}
	
	// Hide ad
	void HideAd() {
		if (mAdView != null) {
			mAdView.setVisibility(View.INVISIBLE);
		}
	}
	
	// Dynamic show or hide ad 
	void CheckShow() {
		// Counters stop at 1, not 0. The tick that finds both at 1 or below flips visibility
		// instead. For example, mValShowTimes 5 gives 4 counting ticks plus the flip tick, which
		// is 25 s visible.
		if (mNoShowCount > 1) {
			
		    mNoShowCount--;
		    Log.d("Debug", "mNoShowCount:" + mNoShowCount);		
		    
		} else if (mShowCount > 1) {
			
		    mShowCount--;
		    Log.d("Debug", "mShowCount:" + mShowCount);
		    
		} else if (mAdView != null && mAdView.getVisibility() == View.VISIBLE) {
			
			HideAd();		
			mNoShowCount = mValNoShowTimes;
			
		} else {
			
			ShowAd();	
			mShowCount = mValShowTimes;
		}
	}

}
