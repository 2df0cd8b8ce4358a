/*
 * Holds the two entered names, written by the input screen and read by the result screen.
 */
package com.pelvolio.fitname;

import android.app.Application;

public class MyApplication extends Application {
	public String maleName;
	public String femaleName;
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
