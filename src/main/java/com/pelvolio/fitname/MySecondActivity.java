/*
 * Shows a score computed from the two names on the application object, plus a sentence drawn from
 * one of three raw text resources. Both come from the sum of the names' character codes. Its last
 * digit sets the percentage and tier, and the full sum seeds the random pick, so the same names
 * give the same screen.
 */
package com.pelvolio.fitname;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MySecondActivity extends Activity {
	TextView result_text; 
	TextView score_text;
	RatingBar mProgress;
    protected MyApplication app;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.second);
	    app = (MyApplication)getApplication();
	    mProgress = (RatingBar) findViewById(R.id.progress_bar);
	    result_text = (TextView) findViewById(R.id.result_text);
	    score_text = (TextView) findViewById(R.id.score_text);

        // Results are computed only here, not on resume.
        if(app!=null)
        {
            ShowResults();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        int available = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this.getApplicationContext());

        //If Google Play Services found
        if (available == ConnectionResult.SUCCESS) {
            //Finding AddView
            AdView adview_home_top_banner = (AdView) this.findViewById(R.id.adsView2);
            //Making the AdRequest
            AdRequest request = new AdRequest.Builder().build();
            adview_home_top_banner.loadAd(request);
        }
    }
	
	/**
	 * Reads every line of the resource, then picks one at random. The resource must hold at least
	 * one line, since nextInt(0) throws IllegalArgumentException.
	 */
	private String GetRandomSentenceFromRessourceFile(int _resourceID,Random _random) {
		
		List<String> tempList = new ArrayList<String>(); 

    	Resources res = getResources();
        InputStream is = res.openRawResource(_resourceID);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        
    	try {
			String line;
			
			while ((line = br.readLine()) != null) {
			    tempList.add(line);
			}

			is.close();
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	Log.d("toto",Integer.toString(tempList.size()));
    	return tempList.get(_random.nextInt(tempList.size()));
	}
	
	public void onBtnTryAgain(View v)
	{
		finish();
	}

	public void ShowResults() {

		int total = 0;
		
		// Adds UTF-16 code values, e.g. "Al" and "Bo" give 65+108+66+111 = 350.
		for(int i=0 ; i < app.maleName.length() ; i++)
		{
			total += app.maleName.charAt(i);
		}
		
		for(int i=0 ; i < app.femaleName.length() ; i++)
		{
			total += app.femaleName.charAt(i);
		}

		// Seeded with the full sum before the modulo, so the sentence pick repeats for the same
		// names.
		Random myRand = new Random(total);
		
		total = total % 10;
		
		// The last digit 0 to 9 maps to 9.81 to 98.1 in steps of 9.81, e.g. 350 gives digit 0 and
		// 9.81 %.
		double result = 9.81+total*9.81;

		String score = getResources().getString(R.string.fit_percentage)+ " = " + new DecimalFormat("#.##").format(result) + " %";
		score_text.setText(score);
		// Rating is the percentage over ten, from 0.981 to 9.81.
		mProgress.setRating((float)result/10);
		String res_string = "";
		
		// The sum is never negative, so the digit is always 0 to 9 and some case always matches:
		// 0–2 bad, 3–5 medium, 6–9 good.
		switch(total)
		{
		case 0:
		case 1:
		case 2:
			res_string = GetRandomSentenceFromRessourceFile(R.raw.intro_bad,myRand);
			break;
			
		case 3:
		case 4:
		case 5:
			res_string = GetRandomSentenceFromRessourceFile(R.raw.intro_med,myRand);
			break;

		case 6:
		case 7:
		case 8:
		case 9:
			res_string = GetRandomSentenceFromRessourceFile(R.raw.intro_good,myRand);
			break;
		}
		
		// Replaces [m] and [f] with the names, each capitalised. charAt(0) needs non-empty names,
		// which the input screen checks before launching.
		res_string = res_string.replace("[m]", Character.toUpperCase(app.maleName.charAt(0)) + app.maleName.substring(1));
		res_string = res_string.replace("[f]", Character.toUpperCase(app.femaleName.charAt(0)) + app.femaleName.substring(1));
		
		result_text.setText(res_string);		
	}
}
