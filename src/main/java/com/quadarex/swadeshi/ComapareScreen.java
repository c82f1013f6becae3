/*
 * Shows the products of the category whose index the RefrenceWrapper holds: a title, a World and
 * India header, and two columns of product tiles built from one line of database.txt.
 * refrenceWrapper is assigned in onCreate before toplayout and itemLayout, because both read
 * getCat. A menu toggled by a button offers share, review and a social page. isMenu records
 * whether that menu is shown and is shared by the click listener and onBackPressed, so every path
 * that hides or shows the menu also updates it.
 */
package com.quadarex.swadeshi;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ComapareScreen extends ActionBarActivity {
	LinearLayout menuLayout;
	boolean isMenu=false;
	private InterstitialAd interstitial;
	RefrenceWrapper refrenceWrapper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comapare_screen);
		refrenceWrapper=RefrenceWrapper.getRefrenceWrapper(this);
		toplayout();
		menulayout();
		itemLayout();
		intrestial();
		compScreenAdd();
		
	}
	
	/**
	 * One listener serves the menu button, the three menu entries and the abc and abc1 areas; taps
	 * on abc or abc1 can only close the menu, never open it.
	 */
	private void menulayout() {
		menuLayout=(LinearLayout)findViewById(R.id.menu);
		Button menubutton=(Button)findViewById(R.id.menubutton);
		menubutton.setOnClickListener(menulistener);
		LinearLayout shareLayout=(LinearLayout)findViewById(R.id.share);
		LinearLayout reviewLayout=(LinearLayout)findViewById(R.id.review);
		LinearLayout fbLayout=(LinearLayout)findViewById(R.id.facebook);
		shareLayout.setOnClickListener(menulistener);
		reviewLayout.setOnClickListener(menulistener);
		fbLayout.setOnClickListener(menulistener);
		LinearLayout abc=(LinearLayout)findViewById(R.id.abc);
		LinearLayout abc1=(LinearLayout)findViewById(R.id.abc1);
		abc.setOnClickListener(menulistener);
		abc1.setOnClickListener(menulistener);
	}



	/**
	 * The menu button flips visibility according to isMenu. Each menu action closes the menu after
	 * starting its activity, so the flag and the visible state stay in step.
	 */
	View.OnClickListener menulistener=new View.OnClickListener(){

		public void onClick(View v) {
			
			
			if(v.getId()==R.id.menubutton){
				if(isMenu){
					menuLayout.setVisibility(View.INVISIBLE);
					isMenu=false;
				}
				else{
					menuLayout.setVisibility(View.VISIBLE);
					isMenu=true;
				}
			}
			else if (v.getId()==R.id.share) {
				// Plain-text share offered through a system chooser, so the user picks the target
				// app.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "I am viewing an awesome sawadeshi app. Get sawadeshi app on Android now! link:-https://play.google.com/store/apps/details?id=com.quadarex.swadeshi");
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share  To...."));
				menuLayout.setVisibility(View.INVISIBLE);
				isMenu=false;
			}
			else if (v.getId()==R.id.review) {
				 // Opens the store's details page through a market URI.
				 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quadarex.swadeshi"));
				 browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 browserIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
				 startActivity(browserIntent);
				 menuLayout.setVisibility(View.INVISIBLE);
				 isMenu=false;
			}
			 else if (v.getId()==R.id.facebook) {
						
					 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleApps/000000000000000"));
					 browserIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 browserIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					 startActivity(browserIntent);
					 menuLayout.setVisibility(View.INVISIBLE);
					 isMenu=false;
			}
			 else if (v.getId()==R.id.abc || (v.getId()==R.id.abc1)) {
				if(isMenu){
					menuLayout.setVisibility(View.INVISIBLE);
					isMenu=false;
				}
			}
		}
		
	};

	private void intrestial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial
				.setAdUnitId("ca-app-pub-0000000000000000/0000000003");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
	}

	private void compScreenAdd() {
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.compareAdd);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
		adLayout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
	}
	/**
	 * The line holds four colon-separated fields, each a comma-separated list: field 0 holds
	 * column 1 icon names, field 2 its product names, and fields 1 and 3 the same for column 2.
	 * For "a,b:c:A,B:C", column 1 gets tiles (a, A) and (b, B) and column 2 gets (c, C). Field 2
	 * needs at least as many entries as field 0, and field 3 as field 1. database.txt must have a
	 * line for each category index, since getLine returns null otherwise.
	 */
	private void itemLayout() {
		LinearLayout column1=(LinearLayout)findViewById(R.id.colmn1);
		LinearLayout column2=(LinearLayout)findViewById(R.id.colmn2);
		column1.setBackgroundColor(Color.BLACK);
		column2.setBackgroundColor(Color.BLUE);
		String line=ReadGames.getLine(this,refrenceWrapper.getCat());
		String parts[]=line.split(":");
		String part0[]=parts[0].split(",");
		String part1[]=parts[1].split(",");
		String part2[]=parts[2].split(",");
		String part3[]=parts[3].split(",");
		for (int i = 0; i < part0.length; i++) {
			createOneItemlayout(Color.WHITE,part0[i],part2[i], column1);
		}
		for (int i = 0; i < part1.length; i++) {
			createOneItemlayout(Color.WHITE,part1[i],part3[i], column2);
		}
	}

	/**
	 * A tile is one sixth of the screen height with a bottom gap of one thirtieth; on a
	 * 1920-pixel-tall screen that is 320 px high with 64 px below. The icon is a square of
	 * width/4.5, 240 px on a 1080-pixel-wide screen.
	 */
	private void createOneItemlayout(int color,String iconName, String productname,
			LinearLayout column) {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		int screenheight=displaymetrics.heightPixels;
		int screenwidth=displaymetrics.widthPixels;	
		LinearLayout layout=new LinearLayout(this);
		LinearLayout.LayoutParams	params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenheight/6);
		params.bottomMargin=screenheight/30;
		layout.setBackgroundColor(color);
		layout.setOrientation(LinearLayout.VERTICAL);
		ImageView img=new ImageView(this);
		LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams((int) (screenwidth/4.5), (int) (screenwidth/4.5));
		img.setLayoutParams(params2);
		// The drawable is looked up by name; getIdentifier returns 0 for an unknown name, and a
		// background resource of 0 leaves the tile without an icon.
		int drawableID = getApplicationContext().getResources().getIdentifier(iconName,"drawable", getPackageName());
		img.setBackgroundResource(drawableID);
		TextView txt=new TextView(this);
		LinearLayout.LayoutParams params3=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params3.rightMargin=screenwidth/40;
		params3.topMargin=screenwidth/60;
		txt.setGravity(Gravity.RIGHT);
		txt.setText(productname);
		txt.setLayoutParams(params3);
		txt.setPadding(screenwidth/40, 0, 0, 0);
		// Text is added before the image, so the right-aligned name sits above the icon.
		layout.addView(txt);
		layout.addView(img);
		layout.setLayoutParams(params);
		column.addView(layout);
	}

	/**
	 * The title array is indexed by the category index, so that index must be within 0..11. Both
	 * flag icons are squares one seventh of the screen width, 154 px on a 1080-pixel-wide screen.
	 * In the India row the text is added before the icon, mirroring the World row.
	 */
	private void toplayout() {
		String str[]={"Brewages","Snacks","Bakery","Cosmatic","Dental Care","Detergent","Watches","Vehicle","Mobile","Cloth","Ice Cream","Shaving"};
		TextView category =(TextView)findViewById(R.id.category);
		category.setText(str[refrenceWrapper.getCat()]);
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		int screenwidth=displaymetrics.widthPixels;
		LinearLayout world=(LinearLayout) findViewById(R.id.world);
		LinearLayout india=(LinearLayout)findViewById(R.id.india);
		ImageView img=new ImageView(this);
		LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(screenwidth/7, screenwidth/7);
		img.setLayoutParams(params2);
		img.setBackgroundResource(R.drawable.world);
		// This margin is set on the layout-params object shared by both icons, so both get the
		// width/15 left margin.
		params2.leftMargin=screenwidth/15;
		world.addView(img);
		TextView txt=new TextView(this);
		txt.setText("World");
		txt.setTextColor(Color.WHITE);
		txt.setPadding(screenwidth/40, 0, 0, 0);
		world.addView(txt);
		ImageView img1=new ImageView(this);
		img1.setLayoutParams(params2);
		img1.setBackgroundResource(R.drawable.india);
		TextView txt1=new TextView(this);
		txt1.setText("India");
		txt1.setTextColor(Color.WHITE);
		txt1.setPadding(screenwidth/40, 0, 0, 0);
		india.addView(txt1);
		india.addView(img1);
	}


	/**
	 * A back press with the menu open only closes the menu and keeps the screen; otherwise it
	 * finishes the screen. Either way, a loaded interstitial is shown first.
	 */
	@Override
	public void onBackPressed() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		if(isMenu){
			menuLayout.setVisibility(View.INVISIBLE);
			isMenu=false;
		}else{
			finish();
		}
		
	}
}
