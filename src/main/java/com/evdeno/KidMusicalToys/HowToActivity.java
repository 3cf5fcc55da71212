/*
 * Shows full-screen, portrait help images, each stretched to the display size, and closes itself
 * once the user taps past the last one. onCreate records the display size and the image list, then
 * calls NextPicture for the first image; each later tap down on the image calls it again.
 */
package com.evdeno.KidMusicalToys;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class HowToActivity extends Activity {
	ImageView _ImageView;
	Configuration mConfiguration;
	/**
	 * Starts one below the first index so the first NextPicture call shows index 0.
	 */
	private int mPicIndex = -1; // Begin from 0
	private int[] mArrResourceID;
	private int displayWidth, displayHeight;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // full screen, portrait
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // 設置窗口全屏
        
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.how_to);        
        setTitle("How To");
              
        
        // Get Display size
        Display display = getWindowManager().getDefaultDisplay();
        // Kept for getStretchImage, which scales each image to exactly this size.
        displayWidth = display.getWidth();
		displayHeight = display.getHeight();        
        
        // ResourceID
        Resources res = getResources();
        mConfiguration = res.getConfiguration();
        
        mArrResourceID = new int[1];
        mArrResourceID[0] = R.drawable.how_to;        

        // ImageView
        _ImageView = (ImageView) this.findViewById(R.id.imv_ImageView);
        
        _ImageView.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					// With the single entry in mArrResourceID, the first tap moves the index to 1
					// and finishes the activity.
					NextPicture();
					
				}				
				// Returning true keeps the rest of the gesture on this listener.
				return true;
			}         	
        });
        
        NextPicture();
	}
	
	void NextPicture() {
		mPicIndex++;
		
		Bitmap bitmap = null;
		
		if (mPicIndex >= mArrResourceID.length) {
			// After finish, bitmap stays null, so the display step below is skipped.
			finish();
		} else {
			bitmap = BitmapFactory.decodeResource(getResources(), mArrResourceID[mPicIndex]);
		}
		
		if (bitmap != null) {
			Bitmap stretchBitmap = getStretchImage(bitmap);
			_ImageView.setImageBitmap(stretchBitmap);
		}
	}
	
	Bitmap getStretchImage(Bitmap bitmap) {
		int bmpWidth = bitmap.getWidth();
		int bmpHeight = bitmap.getHeight();
		
		// Width and height scale separately, so the aspect ratio is not kept: a 240x400 image on a
		// 480x960 display gets 2.0 across and 2.4 down.
		float scaleWidth = ((float)displayWidth) / bmpWidth;
		float scaleHeight = ((float)displayHeight) / bmpHeight;
		
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

	    // 得到新的圖片   
	    Bitmap stretchBitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
	    
	    return stretchBitmap;
	}
}
