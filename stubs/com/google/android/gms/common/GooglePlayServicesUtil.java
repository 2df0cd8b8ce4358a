// Stand-in for Google Play Services, which no registry here serves: only the members FitName uses.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    /** Always available, so that the app's own ad code runs. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
