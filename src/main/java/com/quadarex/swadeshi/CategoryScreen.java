/*
 * Shows twelve category buttons and opens the comparison screen for the one tapped. Each tap
 * writes the category's name and index into the RefrenceWrapper before the screen opens, and
 * ComapareScreen reads the index back with getCat. onCreate wires the buttons, starts loading an
 * interstitial ad, adds a banner ad, and slides in a help panel. A back press shows the
 * interstitial only if it has finished loading.
 */
package com.quadarex.swadeshi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CategoryScreen extends ActionBarActivity {
	private InterstitialAd interstitial;
	RefrenceWrapper refrenceWrapper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_screen);
		init();
		intrestial();
		catScreenAdd();
		hintanimation();
	}
	
	
	/**
	 * The help panel starts one full screen width to the left and slides to its place over 1000 ms
	 * after a 1000 ms delay; on a 1080-pixel-wide screen it starts at x = -1080. The cross button
	 * sets it to GONE, so it stops taking layout space as well as vanishing.
	 */
	private void hintanimation() {
		final LinearLayout help=(LinearLayout)findViewById(R.id.help);
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		int screenwidth=displaymetrics.widthPixels;
		TranslateAnimation animation =new TranslateAnimation(-screenwidth, 0,0,0);
		animation.setDuration(1000);
		help.setVisibility(View.VISIBLE);
		animation.setStartOffset(1000);
		help.startAnimation(animation);
		Button crossButton=(Button)findViewById(R.id.cross);
		crossButton.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View arg0) {
			help.setVisibility(View.GONE);			
			}
		});
	}

	/**
	 * Loading starts at creation so the ad may be ready by the time back is pressed; onBackPressed
	 * checks isLoaded, so a slow or failed load never blocks leaving the screen.
	 */
	private void intrestial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial
				.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
	}

	/**
	 * The banner is built in code and placed in the categoryAdd container; the request marks the
	 * emulator as a test device.
	 */
	private void catScreenAdd() {
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.categoryAdd);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		adLayout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
	}

	/**
	 * Must run after setContentView, because findViewById searches the inflated layout and would
	 * return null before it. All twelve buttons share one listener, which tells them apart by view
	 * id.
	 */
	private void init() {
		refrenceWrapper=RefrenceWrapper.getRefrenceWrapper(this);
		Button cat0=(Button)findViewById(R.id.cat0);
		Button cat1=(Button)findViewById(R.id.cat1);
		Button cat2=(Button)findViewById(R.id.cat2);
		Button cat3=(Button)findViewById(R.id.cat3);
		Button cat4=(Button)findViewById(R.id.cat4);
		Button cat5=(Button)findViewById(R.id.cat5);
		Button cat6=(Button)findViewById(R.id.cat6);
		Button cat7=(Button)findViewById(R.id.cat7);
		Button cat8=(Button)findViewById(R.id.cat8);
		Button cat9=(Button)findViewById(R.id.cat9);
		Button cat10=(Button)findViewById(R.id.cat10);
		Button cat11=(Button)findViewById(R.id.cat11);
		
		cat0.setOnClickListener(catlistener);
		cat1.setOnClickListener(catlistener);
		cat2.setOnClickListener(catlistener);
		cat3.setOnClickListener(catlistener);
		cat4.setOnClickListener(catlistener);
		cat5.setOnClickListener(catlistener);
		cat6.setOnClickListener(catlistener);
		cat7.setOnClickListener(catlistener);
		cat8.setOnClickListener(catlistener);
		cat9.setOnClickListener(catlistener);
		cat10.setOnClickListener(catlistener);
		cat11.setOnClickListener(catlistener);
	}
	

	/**
	 * Button catN sets the name "catN" and the index N, so cat7 stores "cat7" and 7.
	 * ComapareScreen uses the index both to pick a line of database.txt and as a position in its
	 * twelve-entry title array, so N must stay within 0..11. An id matching no branch leaves the
	 * wrapper unchanged but still opens the comparison screen.
	 */
	View.OnClickListener catlistener=new View.OnClickListener(){

		public void onClick(View v) {

			if(v.getId()==R.id.cat0){
				refrenceWrapper.setCategory("cat0");
				refrenceWrapper.setCat(0);
				}
			else if(v.getId()==R.id.cat1){
				refrenceWrapper.setCategory("cat1");
				refrenceWrapper.setCat(1);
				}
			else if(v.getId()==R.id.cat2){
				refrenceWrapper.setCategory("cat2");
				refrenceWrapper.setCat(2);
				} 
			else if(v.getId()==R.id.cat3){
				refrenceWrapper.setCategory("cat3");
				refrenceWrapper.setCat(3);
				} 
			else if(v.getId()==R.id.cat4){
				refrenceWrapper.setCategory("cat4");
				refrenceWrapper.setCat(4);
				} 
			else if(v.getId()==R.id.cat5){
				refrenceWrapper.setCategory("cat5");
				refrenceWrapper.setCat(5);
				} 
			else if(v.getId()==R.id.cat6){
				refrenceWrapper.setCategory("cat6");
				refrenceWrapper.setCat(6);
				} 
			else if(v.getId()==R.id.cat7){
				refrenceWrapper.setCategory("cat7");
				refrenceWrapper.setCat(7);
				} 
			else if(v.getId()==R.id.cat8){
				refrenceWrapper.setCategory("cat8");
				refrenceWrapper.setCat(8);
				} 
			else if(v.getId()==R.id.cat9){
				refrenceWrapper.setCategory("cat9");
				refrenceWrapper.setCat(9);
				} 
			else if(v.getId()==R.id.cat10){
				refrenceWrapper.setCategory("cat10");
				refrenceWrapper.setCat(10);
				} 
			else if(v.getId()==R.id.cat11){
				refrenceWrapper.setCategory("cat11");
				refrenceWrapper.setCat(11);
				} 
			Intent intent =new Intent(CategoryScreen.this,ComapareScreen.class);
			startActivity(intent);
	}
	};
	
	/**
	 * The interstitial is shown only if already loaded; a pending ad is skipped, not waited for.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		finish();
	}
}
