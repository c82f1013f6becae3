/*
 * Holds one process-wide instance, created on first request, so a category name and index set on
 * one screen stay readable on another until overwritten.
 */
package com.quadarex.swadeshi;

import android.content.Context;

/**
 * The one shared holder of the category chosen on CategoryScreen, read by ComapareScreen.
 */
public class RefrenceWrapper {
	private static RefrenceWrapper refrenceWrapper;
	private String category;
	/**
	 * Category index; stays 0 until setCat is called, and each call replaces it.
	 */
	private int cat;

	public static RefrenceWrapper getRefrenceWrapper(Context context) {
		if (refrenceWrapper == null) {
			refrenceWrapper = new RefrenceWrapper();
		}
		return refrenceWrapper;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCat(int cat) {
		this.cat = cat;
	}

	public int getCat() {
		return cat;
	}
}
