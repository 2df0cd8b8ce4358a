// Stand-in for Google Play Services, which no registry here serves: only the members FitName uses.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
