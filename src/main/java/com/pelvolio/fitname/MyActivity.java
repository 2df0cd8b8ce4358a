/*
 * Collects a male and a female name from two text fields and, once both are non-empty, stores them
 * on the shared application object and opens the result screen. Pressing Done or Enter in either
 * field runs the same compute step as the button handler. That step validates with a toast and a
 * focus move before launching. Banner ads are requested on each resume, but only when Play
 * Services is available and the build is not a debug one.
 */
package com.pelvolio.fitname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class MyActivity extends Activity {
    protected MyApplication app;
    EditText mNameMec,mNameMeuf;

    /*
     * When this activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.flipview);
        // The cast holds only if the manifest declares MyApplication as the application class.
        app = (MyApplication)getApplication();

        mNameMec = (EditText) findViewById(R.id.edNomMec);
        // Gives the keyboard a Done key, which the shared listener below treats as a compute
        // request.
        mNameMec.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mNameMeuf = (EditText) findViewById(R.id.edNomMeuf);
        mNameMeuf.setImeOptions(EditorInfo.IME_ACTION_DONE);

        OnEditorActionListener textListener = new OnEditorActionListener()
        {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                boolean handled = false;
                // Because && binds tighter than ||, this fires on a Done action whatever the
                // event, or on an Enter key-down event; the matching key-up falls through
                // unhandled.
                if (v != null) {
                    // check if the right action is pressed
                    if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    {
                        //Compute the result
                        onBtnCompute(null);
                        // Returning true consumes the action, so the editor's default Done
                        // handling is skipped.
                        handled = true;
                    }
                }

                return handled;
            }
        };

        mNameMec.setOnEditorActionListener(textListener);
        mNameMeuf.setOnEditorActionListener(textListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Panning keeps the focused field visible above the keyboard instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        int available = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this.getApplicationContext());

        //If Google Play Services found
        if (available == ConnectionResult.SUCCESS && !BuildConfig.DEBUG) {
            //Finding AddView
            AdView adview_home_top_banner = (AdView) this.findViewById(R.id.adsView);
            //Making the AdRequest
            AdRequest request = new AdRequest.Builder().build();
            adview_home_top_banner.loadAd(request);
        }
    }

    private boolean checkIfReady()
    {
        String tempMaleName = mNameMec.getText().toString();
        String tempFemaleName = mNameMeuf.getText().toString();

        boolean res_boolean = false;
        // test if edit texts are filled in before computing
        if (tempFemaleName.length() == 0 && tempMaleName.length() == 0) {
            Toast msg = Toast.makeText(MyActivity.this, getResources().getString(R.string.names_missing), Toast.LENGTH_SHORT);
            // Pins the toast to the top centre with no offset, likely clear of the keyboard.
            msg.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL , 0, 0);
            msg.show();
            mNameMeuf.requestFocus();
        } else if (tempFemaleName.length() == 0) {
            Toast msg = Toast.makeText(MyActivity.this, getResources().getString(R.string.princess_missing), Toast.LENGTH_SHORT);
            msg.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL , 0, 0);
            msg.show();
            mNameMeuf.requestFocus();
        } else if (tempMaleName.length() == 0) {
            Toast msg = Toast.makeText(MyActivity.this, getResources().getString(R.string.prince_missing), Toast.LENGTH_SHORT);
            msg.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL , 0, 0);
            msg.show();
            mNameMec.requestFocus();
        } else {
            res_boolean = true;
        }

        return res_boolean;
    }

    /**
     * The view argument is unused, which lets the editor listener pass null.
     */
    public void onBtnCompute(View v) {
        String tempMaleName = mNameMec.getText().toString();
        String tempFemaleName = mNameMeuf.getText().toString();
        if(checkIfReady()) {
            app.maleName = tempMaleName;
            app.femaleName = tempFemaleName;
            Intent myIntent = new Intent(this, MySecondActivity.class);
            // NO_HISTORY drops the result screen from the back stack once the user leaves it.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myIntent);
        }
    }
}
