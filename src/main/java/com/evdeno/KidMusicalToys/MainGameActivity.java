package com.evdeno.KidMusicalToys;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.Date;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.builder.ITextureBuilder;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class MainGameActivity extends BaseGameActivity implements IAccelerometerListener {
	private Camera mCamera;
	
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	private boolean mIsDebug = false; //show Accelerometer data or not
	
	enumToy mCurrentToy; //current Toy to show
	boolean mIsOnPause = false; //Activity is in pause status or not
	boolean mIsOnPauseMusicPlaying = false; //is there any background music playing when pause
	
	int mSelectSongNumber = 1; //current Song Number
	/**
	 * Must match the number of titles handled in SetSong, because the next and preview buttons
	 * wrap at this value.
	 */
	int mMaxSongNumber = 20;	 //maximum Song Number
	
	PreferencesUser mPreferencesUser; //user preference
	
	private Music mMusic; //Music player
	
	Font mFont; //Font
	Texture mFontTexture; //Font texture 
	
	BuildableTexture mBuildableTexture; //pile up all small size image into seperate buildable texture
	BuildableTexture mBuildableTexture2; //pile up all small size image into seperate buildable texture
	
	TextureRegion mBack01; //Background image 1
	TextureRegion mBack02; //Background image 2
	
	Sprite mBackSprite01; //Background image sprite 1
	Sprite mBackSprite02; //Background image sprite 2
	
	TextureRegion mPanelRegion; //Panel Region
	Sprite mPanelSprite; //Panel Sprite
	
	ChangeableText mCgText_X; //Change Text X in Accelerometer debug mode
	ChangeableText mCgText_Y; //Change Text Y in Accelerometer debug mode
	ChangeableText mCgText_Z; //Change Text Z in Accelerometer debug mode
	ChangeableText mCgText_dZ; //Change Text dZ in Accelerometer debug mode
	
	TextureRegion mToy01_Region; //Toy01 Region
	TextureRegion mToy02_Region; //Toy02 Region
	TextureRegion mToy03_Region; //Toy03 Region
	TextureRegion mToy04_Region; //Toy04 Region
	TextureRegion mToy05_Region; //Toy05 Region
	
	Sprite mToy01_Sprite; //Toy01 sprite
	Sprite mToy02_Sprite; //Toy02 sprite
	Sprite mToy03_Sprite; //Toy03 sprite
	Sprite mToy04_Sprite; //Toy04 sprite
	Sprite mToy05_Sprite; //Toy05 sprite
	
	TextureRegion mToy01_ThumbRegion; //Toy01 Thumb Region
	TextureRegion mToy02_ThumbRegion; //Toy02 Thumb Region
	TextureRegion mToy03_ThumbRegion; //Toy03 Thumb Region
	TextureRegion mToy04_ThumbRegion; //Toy04 Thumb Region
	TextureRegion mToy05_ThumbRegion; //Toy05 Thumb Region
	
	Sprite mToy01_ThumbSprite; //Toy01 Thumb sprite
	Sprite mToy02_ThumbSprite; //Toy02 Thumb sprite
	Sprite mToy03_ThumbSprite; //Toy03 Thumb sprite
	Sprite mToy04_ThumbSprite; //Toy04 Thumb sprite
	Sprite mToy05_ThumbSprite; //Toy05 Thumb sprite
	
	TextureRegion mMusicPlayRegion; //Music play control Region
	TextureRegion mMusicPauseRegion; //Music pause control Region
	TextureRegion mMusicNextRegion; //Music next(>) control Region
	TextureRegion mMusicPreviewRegion; //Music preview(<) control Region
	
	Sprite mMusicPlaySprite; //Music play control sprite
	Sprite mMusicPauseSprite; //Music pause control sprite
	Sprite mMusicNextSprite; //Music next(>) control sprite
	Sprite mMusicPreviewSprite; //Music preview(<) control sprite
	
	ChangeableText mSongText; //show song name
	
	Sound mToy01_Sound; //Toy01 shake sound
	Sound mToy02_Sound; //Toy02 shake sound
	Sound mToy03_Sound; //Toy03 shake sound
	Sound mToy04_Sound; //Toy04 shake sound
	
	Sound mToy03_TouchSound; //Toy03 touch sound
	Sound mToy05_TouchSound; //Toy05 touch sound
	
	float mLastZ; //Last Accelerometer Z data
	
	/**
	 * Moved forward 250 ms each time a sound plays. Sounds requested before then are dropped.
	 */
	Date mProcessSoundTime = new Date(); //earliest time the next sound may play, to prevent duplicate play within short duration
	
	final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID"; //ad unit id
	AdView mAdView; //banner ad at the bottom
	AdPolicy mAdPolicy; //shows and hides the banner ad
	
	@Override
	protected void onPause() {
		super.onPause();
		mIsOnPause = true;
		
		// Read before PauseMusic, since PauseMusic stops the music and isPlaying would then always
		// be false.
		mIsOnPauseMusicPlaying = mMusic.isPlaying();
		PauseMusic();
		
		//save prefference
		mPreferencesUser.mSelectMusic = mSelectSongNumber;
		// The toy is stored by ordinal, so reordering enumToy changes which toy a saved preference
		// brings back.
		mPreferencesUser.mSelectToy = mCurrentToy.ordinal();
		mPreferencesUser.SaveToPreferences();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		//if it is onPause, then onResume it
		if (mIsOnPause)
		{
			mIsOnPause = false;
			if (mIsOnPauseMusicPlaying) {
				PlayMusic();
			}
		}
	}
	
	@Override
	public Engine onLoadEngine() {
		int disWidth = CAMERA_WIDTH;
		int disHeight = CAMERA_HEIGHT;
		
		boolean IsStretch320X240 = true;
				
		if (IsStretch320X240) {
		
			//check Mobile Device's size
			Display display = getWindowManager().getDefaultDisplay(); 
			int MobileWidth = display.getWidth();
			int MobileHeight = display.getHeight();  
			
			// Devices reporting 320x240 in either orientation get a 320x480 ratio (about 0.667)
			// instead of 480/800 = 0.6. The camera stays 480x800, so every scene coordinate stays
			// the same and only the scaling changes.
			if ((MobileWidth == 320 && MobileHeight == 240)
				|| (MobileWidth == 240 && MobileHeight == 320))
			{
				//set 320x480 to fill full screen
				disWidth = 320;
				disHeight = 480;			
			}
			
		}
		
		float ScreenRatio = (float) disWidth / (float) disHeight;	
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);								
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(ScreenRatio), this.mCamera)
		.setNeedsMusic(true).setNeedsSound(true));
	}
	
	@Override
	public void onLoadResources() {	
		//Prepare Textures and regions
		this.mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 18, true, Color.BLUE);
		this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
		this.mEngine.getFontManager().loadFont(this.mFont);
	
		//set texture builder
		this.mBuildableTexture = new BuildableTexture(1024, 1024, TextureOptions.DEFAULT); //pile up small size images into seperate buildable texture 1024 * 1024
		this.mBuildableTexture2 = new BuildableTexture(512, 512, TextureOptions.DEFAULT); //background images go into a separate texture
		
		// Asset paths below are relative to gfx/ in the assets folder.
		TextureRegionFactory.setAssetBasePath("gfx/");
		
		//load background jpg and panel into the separate texture
		this.mBack01 = TextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "Back00.jpg");
		this.mBack02 = TextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "Back02.jpg");
		
		this.mPanelRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "Panel04.jpg");
		
		//load all toys' png into buildableTexture
		this.mToy01_Region = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy01.png");
		this.mToy02_Region = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy02.png");
		this.mToy03_Region = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy03.png");
		this.mToy04_Region = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy04.png");
		this.mToy05_Region = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy05.png");
		
		//load All Thumb Toys into buildable texture
		this.mToy01_ThumbRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy01_Thumb.png");
		this.mToy02_ThumbRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy02_Thumb.png");
		this.mToy03_ThumbRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy03_Thumb.png");
		this.mToy04_ThumbRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy04_Thumb.png");
		this.mToy05_ThumbRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Toy05_Thumb.png");

		//load play control into buildable texture
		this.mMusicPlayRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "MusicPlay.png");
		this.mMusicPauseRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Pause.png");
		this.mMusicNextRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Next.png");
		this.mMusicPreviewRegion = TextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "Preview.png");
			
		try {
			// Regions must be created from this texture before build packs them, and build must
			// run before the texture is loaded.
			this.mBuildableTexture.build(new BlackPawnTextureBuilder(0));
		} catch (ITextureBuilder.TextureSourcePackingException e) {			
		}
		
		this.mEngine.getTextureManager().loadTextures(this.mBuildableTexture);	
		
		//load background into seperate 512*512
		try {
			this.mBuildableTexture2.build(new BlackPawnTextureBuilder(0));
		} catch (ITextureBuilder.TextureSourcePackingException e) {			
		}
		
		this.mEngine.getTextureManager().loadTextures(this.mBuildableTexture2);
		
		//Load all sound effects
		SoundFactory.setAssetBasePath("mfx/");
		try {
			mToy01_Sound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "Toy01-1.mp3");
			mToy02_Sound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "Toy02-1.mp3");
			mToy03_Sound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "Toy03-1.mp3");
			mToy03_TouchSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "Toy03-T2.mp3");
			mToy04_Sound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "Toy04-1.mp3");
			mToy05_TouchSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "Toy05-T2.mp3");
		} catch (final IOException e) {
			Debug.e("Error", e);
		}	
		
		//Accelerometer
		this.enableAccelerometerSensor(this);
	}
	
	/**
	 * Accepts 1 to 20. The title is shown as-is and also names the asset, so number 4 loads
	 * "mfx/4.Jingle Bells.mid". Renaming a title means renaming its file.
	 */
	private void SetSong(int SongNumber) {
		String mSongName = null;
		//display song title
		if (SongNumber == 1) { mSongName = "1.Bingo"     ; }
		else if (SongNumber == 2) { mSongName = "2.Brother John"     ; }
		else if (SongNumber == 3) { mSongName = "3.it's a small world"     ; }
		else if (SongNumber == 4) { mSongName = "4.Jingle Bells"     ; }
		else if (SongNumber == 5) { mSongName = "5.March Of The Toy Soldiers"     ; }
		else if (SongNumber == 6) { mSongName = "6.London Bridge"     ; }
		else if (SongNumber == 7) { mSongName = "7.Train"     ; }
		else if (SongNumber == 8) { mSongName = "8.Glinka"     ; }
		else if (SongNumber == 9) { mSongName = "9.Ding Dong"     ; }
		else if (SongNumber == 10) { mSongName = "10.Farmer in the Dell"     ; }
		else if (SongNumber == 11) { mSongName = "11.Oh Susanna"     ; }
		else if (SongNumber == 12) { mSongName = "12.Pop Goes the Weasel"     ; }
		else if (SongNumber == 13) { mSongName = "13.Ten Little Indians"     ; }
		else if (SongNumber == 14) { mSongName = "14.Twinkle Twinkle Little Star"     ; }
		else if (SongNumber == 15) { mSongName = "15.Under The Sea"     ; }
		else if (SongNumber == 16) { mSongName = "16.Yankee Doodle"     ; }
		else if (SongNumber == 17) { mSongName = "17.Baby Elephant"     ; }
		else if (SongNumber == 18) { mSongName = "18.Humpty Dumpty"     ; }
		else if (SongNumber == 19) { mSongName = "19.Chicken Dance"     ; }
		else if (SongNumber == 20) { mSongName = "20.Planting"     ; }
	
		// mSongText must already exist, which is why onLoadScene creates it before the first
		// SetSong call.
		mSongText.setText(mSongName);
		
		mSongName += ".mid";
		
		MusicFactory.setAssetBasePath("mfx/");
		// The player being replaced is released first, so each song change frees its MediaPlayer.
		if (mMusic != null) {
			mMusic.release();
		}
		try {
			mMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, mSongName);
			
			//set looping
			mMusic.setLooping(true);
			
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
	}
	
	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// Two layers: the first child holds the backgrounds and panel so they draw behind
		// everything in the last child.
		Scene scene = new Scene(2);
				
		//Preference
		mPreferencesUser = new PreferencesUser(this);
		// Loaded before anything reads mSelectToy or mSelectMusic below.
		mPreferencesUser.LoadFromPreferences();
		
		
		int YPos = 600;
		//initial display accelerometer changetext
		mCgText_X = new ChangeableText(100, YPos, this.mFont, "", 40);
		scene.getLastChild().attachChild(mCgText_X);
		mCgText_X.setText("X: 0.000");
		
		YPos = YPos + 30;
		mCgText_Y = new ChangeableText(100, YPos, this.mFont, "", 40);
		scene.getLastChild().attachChild(mCgText_Y);
		mCgText_Y.setText("Y: 0.000");
		
		YPos = YPos + 30;
		mCgText_Z = new ChangeableText(100, YPos, this.mFont, "", 40);
		scene.getLastChild().attachChild(mCgText_Z);
		mCgText_Z.setText("Z: 0.000");
		
		YPos = YPos + 30;
		mCgText_dZ = new ChangeableText(100, YPos, this.mFont, "", 40);
		scene.getLastChild().attachChild(mCgText_dZ);
		mCgText_dZ.setText("dZ: 0.000");
		
		if (!mIsDebug) {
			mCgText_X.setVisible(false);
			mCgText_Y.setVisible(false);
			mCgText_Z.setVisible(false);
			mCgText_dZ.setVisible(false);		
		}
		
		//Background sprite
		mBackSprite01 = new Sprite(0,0, mBack01);
		// Scaling from the top-left corner keeps the sprite anchored at (0,0) while it is drawn at
		// twice its texture size.
		mBackSprite01.setScaleCenter(0, 0);
		mBackSprite01.setScale(2);
		scene.getFirstChild().attachChild(mBackSprite01);
		
		//Background sprite02
		mBackSprite02 = new Sprite(0,0, mBack02);
		mBackSprite02.setScaleCenter(0, 0);
		mBackSprite02.setScale(2);
		mBackSprite02.setVisible(false);
		scene.getFirstChild().attachChild(mBackSprite02);
		
		//Panel sprite
		mPanelSprite = new Sprite(0,565, mPanelRegion);
		scene.getFirstChild().attachChild(mPanelSprite);
		mPanelSprite.setScaleCenter(0, 0);
		mPanelSprite.setScale(2);
		
		
		//Play button sprite
		mMusicPlaySprite = new Sprite(70,485, mMusicPlayRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				// Acting only on ACTION_DOWN makes one tap trigger one action. Returning true for
				// every action keeps the event from reaching other areas.
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					PlayMusic();
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mMusicPlaySprite);
		scene.registerTouchArea(mMusicPlaySprite);
		
		//Pause button sprite
		mMusicPauseSprite = new Sprite(70,485, mMusicPauseRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					PauseMusic();
				}
				return true;
			}
		};
		mMusicPauseSprite.setVisible(false);
		scene.getLastChild().attachChild(mMusicPauseSprite);
		scene.registerTouchArea(mMusicPauseSprite);
		
		//Preview button sprite
		mMusicPreviewSprite = new Sprite(0,495, mMusicPreviewRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					SelectPreviewSong();
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mMusicPreviewSprite);
		scene.registerTouchArea(mMusicPreviewSprite);
		
		//Next button sprite
		mMusicNextSprite = new Sprite(150,495, mMusicNextRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					SelectNextSong();
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mMusicNextSprite);
		scene.registerTouchArea(mMusicNextSprite);
		
		//Toy01 sprite
		mToy01_Sprite = new Sprite(112,5, mToy01_Region);
		mToy01_Sprite.setVisible(false);
		scene.getLastChild().attachChild(mToy01_Sprite);
		
		//Toy 01 thumb Sprite
		mToy01_ThumbSprite = new Sprite(20,575, mToy01_ThumbRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					SwitchToy(enumToy.Toy01);
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mToy01_ThumbSprite);
		scene.registerTouchArea(mToy01_ThumbSprite);
		
		//Toy02 sprite
		mToy02_Sprite = new Sprite(99,5, mToy02_Region);
		mToy02_Sprite.setVisible(false);
		scene.getLastChild().attachChild(mToy02_Sprite);
		
		//Toy 02 thumb sprite
		mToy02_ThumbSprite = new Sprite(103,575, mToy02_ThumbRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					SwitchToy(enumToy.Toy02);
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mToy02_ThumbSprite);
		scene.registerTouchArea(mToy02_ThumbSprite);
		
		//Toy03 sprite
		mToy03_Sprite = new Sprite(53,80, mToy03_Region){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					// Passes the current toy rather than Toy03, so the sound matches whichever toy
					// is selected.
					PlaySoundCheck(mCurrentToy, enumAction.Touch);
				}
				return true;
			}
		};
		mToy03_Sprite.setVisible(false);
		scene.getLastChild().attachChild(mToy03_Sprite);
		scene.registerTouchArea(mToy03_Sprite);
		
		//Toy 03 thumb sprite
		mToy03_ThumbSprite = new Sprite(198,600, mToy03_ThumbRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					SwitchToy(enumToy.Toy03);
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mToy03_ThumbSprite);
		scene.registerTouchArea(mToy03_ThumbSprite);
		
		//Toy04 sprite
		mToy04_Sprite = new Sprite(106,18, mToy04_Region);
		mToy04_Sprite.setVisible(false);
		scene.getLastChild().attachChild(mToy04_Sprite);
		
		//Toy 04 thumb sprite
		mToy04_ThumbSprite = new Sprite(298,575, mToy04_ThumbRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					SwitchToy(enumToy.Toy04);
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mToy04_ThumbSprite);
		scene.registerTouchArea(mToy04_ThumbSprite);
		
		//Toy05 sprite
		mToy05_Sprite = new Sprite(80,100, mToy05_Region){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					PlaySoundCheck(mCurrentToy, enumAction.Touch);
				}
				return true;
			}
		};
		mToy05_Sprite.setVisible(false);
		scene.getLastChild().attachChild(mToy05_Sprite);
		scene.registerTouchArea(mToy05_Sprite);
		
		//Toy 05 thumb sprite
		mToy05_ThumbSprite = new Sprite(380,602, mToy05_ThumbRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){					
					SwitchToy(enumToy.Toy05);
				}
				return true;
			}
		};
		scene.getLastChild().attachChild(mToy05_ThumbSprite);
		scene.registerTouchArea(mToy05_ThumbSprite);
		
		//show the toy saved in the preferences, Toy05 for any other value
		int iToyOrdinal = mPreferencesUser.mSelectToy;
		// Shows the toy saved in the preferences. Any ordinal that is not Toy01 to Toy04 shows
		// Toy05.
		mCurrentToy = enumToy.get_by_ordinal(iToyOrdinal);
		
		if (mCurrentToy == enumToy.Toy01) {
			mToy01_Sprite.setVisible(true);
		}
		else if (mCurrentToy == enumToy.Toy02) {
			mToy02_Sprite.setVisible(true);	
		}
		else if (mCurrentToy == enumToy.Toy03) {
			mToy03_Sprite.setVisible(true);	
		}
		else if (mCurrentToy == enumToy.Toy04) {
			mToy04_Sprite.setVisible(true);	
		}
		else {
			mToy05_Sprite.setVisible(true);	
		}
		
		//Song title
		mSongText = new ChangeableText(224, 519, this.mFont, "", 40);
		scene.getLastChild().attachChild(mSongText);
		
		//load preference
		mSelectSongNumber = mPreferencesUser.mSelectMusic;
		SetSong(mSelectSongNumber);
		
		// Binding keeps a touch that starts on an area delivered to that area while the finger
		// moves.
		scene.setTouchAreaBindingEnabled(true);
		
		//show and hide the banner ad on the scene's timer
		mAdPolicy = new AdPolicy(this, scene, mAdView);
		return scene;
	}
	
	@Override
	public void onLoadComplete() {

	}
	
	/**
	 * Hides every toy and then shows one, so exactly one toy sprite is visible afterwards.
	 */
	private void SwitchToy(enumToy enToy) {
		mToy01_Sprite.setVisible(false);
		mToy02_Sprite.setVisible(false);
		mToy03_Sprite.setVisible(false);
		mToy04_Sprite.setVisible(false);
		mToy05_Sprite.setVisible(false);
		
		mCurrentToy = enToy;
		
		if (mCurrentToy == enumToy.Toy01) {
			mToy01_Sprite.setVisible(true);
		}
		else if (mCurrentToy == enumToy.Toy02) {
			mToy02_Sprite.setVisible(true);	
		}
		else if (mCurrentToy == enumToy.Toy03) {
			mToy03_Sprite.setVisible(true);	
		}
		else if (mCurrentToy == enumToy.Toy04) {
			mToy04_Sprite.setVisible(true);	
		}
		else if (mCurrentToy == enumToy.Toy05) {
			mToy05_Sprite.setVisible(true);	
		}
	}
	
	@Override
	public void onAccelerometerChanged(AccelerometerData pAccelerometerData) {
		final float newZ = pAccelerometerData.getZ();
		// Compares consecutive readings, so a steady tilt gives a dZ near 0 and only a quick jolt
		// crosses the limit. mLastZ starts at 0, so the first reading is measured against 0.
		final float dZ = newZ - mLastZ;	
		
		//Detect the shake toys by check between last Z data and new Z data exceed the boundary
		//if exceed boundary happened, then process sound
		if (mCurrentToy == enumToy.Toy01 || mCurrentToy == enumToy.Toy02
	   	 || mCurrentToy == enumToy.Toy03 || mCurrentToy == enumToy.Toy04)		
		{
			// The limit is 4 in the sensor's units. Toy05 is left out because it responds only to
			// touch.
			if (Math.abs(dZ) > 4)
			{
				PlaySoundCheck(mCurrentToy,enumAction.Shake);
			}
		}	
		
		//save last Z
		mLastZ = newZ;
	}
	
	private void PlaySoundCheck(enumToy enToy, enumAction enAction) {
		//use internal duplicate control to prevent spamming sound playing
		Date nowTime = new Date();
				
		// Strictly after, so a request in the same millisecond as the limit is still dropped.
		if (nowTime.after(mProcessSoundTime))
		{
			if (enToy == enumToy.Toy01)
			{
				if (enAction == enumAction.Shake) {
					// The lockout is set only when a sound actually plays, so ignored combinations
					// such as a touch on Toy01 do not delay the next shake.
					mProcessSoundTime.setTime(nowTime.getTime() + 250);
					
					mToy01_Sound.play();
					flashBackground();
				}
			}
			else if (enToy == enumToy.Toy02)
			{
				if (enAction == enumAction.Shake) {
					mProcessSoundTime.setTime(nowTime.getTime() + 250);
					
					mToy02_Sound.play();
					flashBackground();
				}
			}
			else if (enToy == enumToy.Toy03)
			{
				if (enAction == enumAction.Touch) {
					mProcessSoundTime.setTime(nowTime.getTime() + 250);
					
					//play touch sound
					mToy03_TouchSound.play();
					flashBackground();
				}
				else {
					mProcessSoundTime.setTime(nowTime.getTime() + 250);
					
					mToy03_Sound.play();
					flashBackground();
				}
			}
			else if (enToy == enumToy.Toy04)
			{
				if (enAction == enumAction.Shake) {
					mProcessSoundTime.setTime(nowTime.getTime() + 250);
					
					mToy04_Sound.play();
					flashBackground();
				}
			}
			//else it is touch only for Toy05
			else if (enToy == enumToy.Toy05)
			{
				if (enAction == enumAction.Touch) {
					mProcessSoundTime.setTime(nowTime.getTime() + 250);
					
					mToy05_TouchSound.play();
					flashBackground();
				}
			}				
		}
	}
	
	/**
	 * Shows the second background for 0.25 s, the same length as the 250 ms sound lockout, so a
	 * new flash normally starts only after the previous one has ended.
	 */
	private void flashBackground() {
		//simply using setVisible true, then setVisible false with timerSetCallback to delay it by 0.25s
		mBackSprite02.setVisible(true);
		mEngine.registerUpdateHandler(new TimerHandler(0.25f, new ITimerCallback() {
			@Override
	    		public void onTimePassed(TimerHandler pTimerHandler) {
				mBackSprite02.setVisible(false);
				mEngine.unregisterUpdateHandler(pTimerHandler);
	    		}
		}));
	}
	
	private void PlayMusic() {
		// The isPlaying guard keeps this shift paired with the one in PauseMusic, so repeated
		// calls cannot push the play button further away.
		if (! mMusic.isPlaying())
		{
			mMusic.play();
			mMusicPlaySprite.setVisible(false);
			// Play and pause buttons share one spot, so the play button is moved one camera width
			// (480) out of view while music plays. Its X is 70 when paused and -410 while playing.
			mMusicPlaySprite.setPosition(mMusicPlaySprite.getX() - CAMERA_WIDTH, mMusicPlaySprite.getY());
			mMusicPauseSprite.setVisible(true);
		}
	}
	
	private void PauseMusic() {
		if (mMusic.isPlaying())
		{		
			mMusic.pause();
			mMusicPlaySprite.setVisible(true);
			// Undoes the -480 shift from PlayMusic, putting the play button back at X 70 over the
			// hidden pause button.
			mMusicPlaySprite.setPosition(mMusicPlaySprite.getX() + CAMERA_WIDTH, mMusicPlaySprite.getY());
			mMusicPauseSprite.setVisible(false);
		}
	}
	
	private void SelectPreviewSong() {
		// Wraps below 1 to mMaxSongNumber: 1 becomes 20. Using <= also pulls a stored 0 or a
		// negative value back to 20.
		if (mSelectSongNumber <= 1)
		{
			mSelectSongNumber = mMaxSongNumber;
		}
		else 
		{
			mSelectSongNumber -=1;
		}
		
		// Pause before SetSong because SetSong replaces mMusic. Pausing the old player returns the
		// play button to X 70, and PlayMusic on the new one shifts it out again, keeping the
		// offset balanced.
		if (mMusic.isPlaying())
		{
			PauseMusic();
			SetSong(mSelectSongNumber);
			PlayMusic();
		}
		else 
		{
			SetSong(mSelectSongNumber);
		}
	}
	
	private void SelectNextSong() {
		// Wraps past the maximum to 1: 20 becomes 1. Using >= also sends a stored value such as 25
		// to 1.
		if (mSelectSongNumber >= mMaxSongNumber)
		{
			mSelectSongNumber = 1;
		}
		else 
		{
			mSelectSongNumber +=1;
		}
		
		// Same order as in SelectPreviewSong: pause the old player before SetSong swaps it, then
		// play the new one.
		if (mMusic.isPlaying())
		{
			PauseMusic();
			SetSong(mSelectSongNumber);
			PlayMusic();
		}
		else 
		{
			SetSong(mSelectSongNumber);
		}
	}
	
	@Override
	protected void onSetContentView() {
		
		
		Display display = getWindowManager().getDefaultDisplay(); 
		int MobileWidth = display.getWidth();
		int MobileHeight = display.getHeight();  
			      
		//decide using banner size by mobile size
		AdSize adsize = AdSize.BANNER;
		//for most tablet
		if ((MobileWidth >= 600 && MobileHeight >= 1024)
				|| (MobileWidth >= 1024 && MobileHeight >= 600))
		{
			adsize = AdSize.IAB_BANNER;				
		}
		
		// Create the adView
	    final AdView adView = new AdView(this, adsize, MY_AD_UNIT_ID);
	    mAdView = adView;
	    
	    // Initiate a generic request to load it with an ad
	    AdRequest adRequest = new AdRequest();	    
	    
	    // Load the adView.
	    adView.loadAd(adRequest);
		
		RelativeLayout relativeLayout = new RelativeLayout(this);
		final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		// This override replaces the base layout, so the render view has to be created and given
		// the engine renderer here.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine);

		//center the game view in the layout
		final android.widget.RelativeLayout.LayoutParams surfaceViewLayoutParams =
			new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		// Centring keeps the ratio-constrained game view in the middle when its aspect does not
		// match the screen.
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		//Float adView to display at bottom
		final android.widget.RelativeLayout.LayoutParams adViewLayoutParams =
			new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adViewLayoutParams.height = LayoutParams.WRAP_CONTENT;
		adViewLayoutParams.width = LayoutParams.FILL_PARENT;

		//attach the game view, then the adView on top of it
		relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Added after the game view, so the ad is drawn over the bottom edge of the game.
		relativeLayout.addView(adView, adViewLayoutParams);

		this.setContentView(relativeLayout, relativeLayoutLayoutParams);
	}
}
