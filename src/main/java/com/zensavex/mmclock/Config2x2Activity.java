/*
 * Shows the settings screen for the 2x2 clock widget, where the user picks a style and a
 * 12/24-hour mode from two image spinners. The choices are loaded from preferences when the screen
 * opens. Each new choice is saved at once, redrawn in a live preview through clockClass, and
 * broadcast so the widget can update. The settings layout stays hidden until the interstitial ad
 * either arrives and is shown or fails to load. A banner ad is also added and is destroyed with
 * the screen.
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

public class Config2x2Activity extends qvqActivity  implements AdListener{
	Spinner v_spinnerStyle,v_spinner_for_ampm;
	private AdView adView;
	/**
	 * Drives the preview images. It is built from the eleven view ids below, and initImages2x2
	 * must run on it before the first preview update.
	 */
	private clockClass clock2x2;	
	private InterstitialAd interstitial;
	/**
	 * Hidden in onCreate and shown again only from the interstitial ad callbacks.
	 */
	LinearLayout v_master_view;
	/**
	 * Holds this activity so the inner listener class can pass it to the preview update.
	 */
	Activity mActivity;
	ImageView configOkButton;  

  /**
   * Both spinners share this listener, so a change in either one saves both positions. The two
   * keys therefore always hold the pair on screen.
   */
  public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
	public void onItemSelected(AdapterView<?> parent,  View view, int pos, long id) {
	  	saveData("settingStyle2x2", v_spinnerStyle.getSelectedItemPosition()); 
	  	saveData("settingAPM2x2", v_spinner_for_ampm.getSelectedItemPosition()); 
		// Reads back the values just saved. For example, picking the third style stores 2 under
		// settingStyle2x2, and the preview is redrawn with style 2.
		clock2x2.updateTimeImgPreview(readData("settingAPM2x2",0),readData("settingStyle2x2",0),mActivity);
	    // Sends the update action defined by the 2x2 provider, so any receiver registered for it
	    // learns that the settings changed.
	    Intent intent = new Intent(MMWidgetProvider2x2.MM_CLOCK2_2_UPDATE); //widget event listener
	    sendBroadcast(intent);   	
		}
	public void onNothingSelected(AdapterView parent) {
		}
	}
		  
  private View.OnClickListener configOkButtonOnClickListener = new View.OnClickListener() {
	   @Override
	   public void onClick(View v) {
		   // Nothing is left to store here, because every selection was already saved when it was
		   // made.
		   finish();
	   }
	};
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity=this; 
		setContentView(R.layout.config2x2);
	    // Assigned before any of the readData calls below, which restore the saved selections.
	    prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    
	    v_master_view = findViewById(R.id.master_layout);  
		// Invisible but still laid out, so the spinners and preview are set up while the user
		// waits for the ad.
		v_master_view.setVisibility(View.INVISIBLE);
	
		v_spinnerStyle=findViewById(R.id.spinnerStyle);
	    // The labels and drawables match by index, and the spinner position is what gets saved.
	    // The order of these arrays therefore decides what a stored style of 0 to 2 means.
	    String[] web = { "1" ,"2" ,"3" };
	    Integer[] imageId = {
	    		R.drawable.btn_style_2x2_1,
	    		R.drawable.btn_style_2x2_2,
	    		R.drawable.btn_style_2x2_3,
	        };	    
		customListImgOnly adapter = new customListImgOnly(this, web, imageId);
        v_spinnerStyle.setAdapter(adapter);
        // Falls back to the first style when nothing has been saved yet.
        v_spinnerStyle.setSelection(readData("settingStyle2x2",0));

		v_spinner_for_ampm=findViewById(R.id.spinnerAMPM);
	    String[] web2 = { "1" ,"2"};
	    Integer[] imageId2 = {
	    		R.drawable.btn_12_24_12,
	    		R.drawable.btn_12_24_24,
	        };	    
		customListImgOnly adapter2 = new customListImgOnly(this, web2, imageId2);
        v_spinner_for_ampm.setAdapter(adapter2);
        // Stores position 0 or 1, which matches the two 12/24 drawables above.
        v_spinner_for_ampm .setSelection(readData("settingAPM2x2",0));
        
        
		configOkButton = findViewById(R.id.okconfig);
		configOkButton.setOnClickListener(configOkButtonOnClickListener); 
	     
        
		clock2x2 = new clockClass(
				R.id.imageViewAPM2x2,
				R.id.imageViewBG2x2,
				R.id.imageViewHrA2x2,
				R.id.imageViewHrB2x2,
				
				R.id.imageViewDot2x2,
				R.id.imageViewMinA2x2,
				R.id.imageViewMinB2x2,
				
				R.id.imageViewDateA2x2,
				R.id.imageViewDateB2x2,
				
				R.id.imageViewMonth2x2,
				R.id.imageViewWeekDate2x2
				);
		clock2x2.initImages2x2();
	    // Draws the first preview from the restored settings, before any spinner event has
	    // happened.
	    clock2x2.updateTimeImgPreview(readData("settingAPM2x2",0),readData("settingStyle2x2",0),mActivity); // update images
	
	    // The listeners are attached only after the saved selections are restored and the preview
	    // is drawn.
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
	      // Only the interstitial has this activity as its listener, so this runs when it fails.
	      // The settings are then shown anyway instead of staying hidden.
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
	    // The identity check makes sure only the interstitial triggers the display and reveals the
	    // settings behind it.
	    if (ad == interstitial) {
	        interstitial.show();
	        v_master_view.setVisibility(View.VISIBLE);
    	} 
	}

}
