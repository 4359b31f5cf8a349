/*
 * Shows the settings screen for the 4x2 clock widget, where the user picks one of four styles and
 * a 12/24-hour mode. Saved positions are read from preferences to set up the spinners and a
 * clockClass preview. Any change is saved, redrawn in the preview, and announced with a broadcast.
 * The main layout starts invisible and is revealed by the interstitial ad callbacks, whether the
 * ad loads or fails. A banner ad sits in its own container and is destroyed in onDestroy.
 */
package com.zensavex.mmclock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class Config4x2Activity extends qvqActivity  implements AdListener{
	Spinner v_spinnerStyle,v_spinner_for_ampm;
	private AdView adView;
	/**
	 * The preview helper for the 4x2 layout. It must have initImages4x2 called on it before
	 * updateTimeImgPreview.
	 */
	private clockClass clock4x2;	
	private InterstitialAd interstitial;
	/**
	 * Stays invisible until onReceiveAd or onFailedToReceiveAd makes it visible.
	 */
	LinearLayout v_master_view;
	/**
	 * Lets the inner listener reach the activity that the preview redraw needs.
	 */
	Activity mActivity;
	ImageView configOkButton;  

  /**
   * One listener type serves both spinners. Each event saves both positions, so the style and
   * 12/24 keys never drift apart.
   */
  public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
	public void onItemSelected(AdapterView<?> parent,  View view, int pos, long id) {
	  	saveData("settingStyle4x2", v_spinnerStyle.getSelectedItemPosition()); 
	  	saveData("settingAPM4x2", v_spinner_for_ampm.getSelectedItemPosition()); 
		// Uses the freshly saved values. For example, choosing the 24-hour entry saves 1 under
		// settingAPM4x2, and the preview is redrawn with that mode.
		clock4x2.updateTimeImgPreview(readData("settingAPM4x2",0),readData("settingStyle4x2",0),mActivity);
	    // Uses the 4x2 update action from MMWidgetProvider, so receivers of that action hear about
	    // the change.
	    Intent intent = new Intent(MMWidgetProvider.MM_CLOCK4_2_UPDATE); //widget event listener
	    sendBroadcast(intent);   	
		}
	public void onNothingSelected(AdapterView parent) {
		}
	}
		  
  private View.OnClickListener configOkButtonOnClickListener = new View.OnClickListener() {
	   @Override
	   public void onClick(View v) {
		   // Closing is all that is needed, because each spinner change was saved as it happened.
		   finish();
	   }
	};
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity=this; 
		setContentView(R.layout.config4x2);
	    // Has to be set before readData restores the spinner positions below.
	    prefs = PreferenceManager.getDefaultSharedPreferences(this);

	    v_master_view = findViewById(R.id.master_layout);  
		// Kept invisible while the interstitial loads, but the views inside are still configured.
		v_master_view.setVisibility(View.INVISIBLE);
		
		v_spinnerStyle=findViewById(R.id.spinnerStyle);
	    // The four labels pair by index with the four style drawables. A saved style of 0 to 3
	    // refers to this order.
	    String[] web = { "1" ,"2" ,"3" ,"4" };
	    Integer[] imageId = {
	    		R.drawable.btn_style_4x4_1,
	    		R.drawable.btn_style_4x4_2,
	    		R.drawable.btn_style_4x4_3,
	    		R.drawable.btn_style_4x4_4,
	        };	    
		customListImgOnly adapter = new customListImgOnly(this, web, imageId);
        v_spinnerStyle.setAdapter(adapter);
        // Defaults to position 0 when no style has been stored.
        v_spinnerStyle.setSelection(readData("settingStyle4x2",0));

		v_spinner_for_ampm=findViewById(R.id.spinnerAMPM);
	    String[] web2 = { "1" ,"2"};
	    Integer[] imageId2 = {
	    		R.drawable.btn_12_24_12,
	    		R.drawable.btn_12_24_24,
	        };	    
		customListImgOnly adapter2 = new customListImgOnly(this, web2, imageId2);
        v_spinner_for_ampm.setAdapter(adapter2);
        // Restores 0 or 1, matching the two 12/24 images.
        v_spinner_for_ampm .setSelection(readData("settingAPM4x2",0));
        
		configOkButton = findViewById(R.id.okconfig);
		configOkButton.setOnClickListener(configOkButtonOnClickListener); 
		
        
		clock4x2 = new clockClass(
				R.id.imageViewAPM4x2,
				R.id.imageViewBG4x2,
				R.id.imageViewHrA4x2,
				R.id.imageViewHrB4x2,
				
				R.id.imageViewDot4x2,
				R.id.imageViewMinA4x2,
				R.id.imageViewMinB4x2,
				
				R.id.imageViewDateA4x2,
				R.id.imageViewDateB4x2,
				
				R.id.imageViewMonth4x2,
				R.id.imageViewWeekDate4x2
				);
		clock4x2.initImages4x2();
	    // Renders the preview once from the stored settings, before the listeners exist.
	    clock4x2.updateTimeImgPreview(readData("settingAPM4x2",0),readData("settingStyle4x2",0),mActivity); // update images
	
	    // Registered after the selections are restored, so the restore happens before any listener
	    // is in place.
	    v_spinnerStyle.setOnItemSelectedListener(new MyOnItemSelectedListener()); 
	    v_spinner_for_ampm.setOnItemSelectedListener(new MyOnItemSelectedListener());
	    
	    // add admob view
		adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");

	
		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		LinearLayout layout = findViewById(R.id.LinearLayout);
		layout.addView(adView);
	
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());
		
	    // Create the interstitial.
	    interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	
	 
	    // Create ad request.
	    AdRequest adRequest = new AdRequest();
	 
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	 
	    // Set the AdListener.
	    interstitial.setAdListener(this);
	}
	
	@Override
	protected void onDestroy() {
		// The banner's ad work ends with the screen.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	      // The interstitial is the only ad reporting to this activity. If it fails, the settings
	      // are revealed so the screen is still usable.
	      v_master_view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
	    // Only the interstitial is shown full-screen here, and the settings layout is revealed
	    // alongside it.
	    if (ad == interstitial) {
	        interstitial.show();
	        v_master_view.setVisibility(View.VISIBLE);
    	} 

	}


}
