// Stand-in for Google Play Services ads, which no registry here serves: only the members FitName uses.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
