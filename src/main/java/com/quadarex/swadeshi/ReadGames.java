/*
 * Returns the line at a zero-based index of the bundled asset database.txt by reading lines in
 * order until the counter matches. It returns null if the file has fewer lines or if opening or
 * reading throws, because exceptions are caught and dropped. The finally block closes the readers
 * on every exit, including the early return.
 */
package com.quadarex.swadeshi;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadGames {
	public static String getLine(Activity c, int lineNo) {
		String readStr = "";
		InputStream is=null;
		BufferedReader reader =  null;
		InputStreamReader isr=null;
		int lineCounter = 0;
		try {
				AssetManager am = c.getResources().getAssets();
				is = am.open("database.txt");
				isr= new InputStreamReader(is);
				reader = new BufferedReader(isr);
			    while ((readStr = reader.readLine()) != null)
			    {
			    	if(lineCounter==lineNo){
			    		return readStr;
			    	}
			        lineCounter++;
			    }
		} catch (Exception e) {
			e.getMessage();
		}finally{
			try {
				if (isr != null) {
					isr.close();
				}
				if (is != null) {
					is.close();
				}
				if (reader != null) {
					reader.close();
				}
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return null;
	}
}
