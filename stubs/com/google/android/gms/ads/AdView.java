// Stand-in for Google Play Services ads, which no registry here serves: a banner that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched or shown; the request is kept as the view's tag. */
    public void loadAd(AdRequest request) {
        setTag(request);
    }
}
