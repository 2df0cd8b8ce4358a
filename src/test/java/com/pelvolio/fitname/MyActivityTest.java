/*
 * Robolectric tests of the launcher screen: typed() builds a set-up activity and fills both name
 * fields, then each test triggers a compute by click, editor action, Enter key or a direct handler
 * call. A compute with both names must store them on the application object and start the results
 * activity. With a name missing it must toast, focus the empty field and start nothing.
 */
package com.pelvolio.fitname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    /** The launcher activity of the manifest, resumed, with the two names typed. */
    private MyActivity typed(String his, String her) {
        // Resolving the package's launch intent and checking its target confirms the manifest
        // makes this activity the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelvolio.fitname");
        assertEquals(MyActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() drives create, start and resume, so the views and any resume-time work exist
        // before the fields are written.
        MyActivity activity = Robolectric.buildActivity(MyActivity.class, launcher).setup().get();
        activity.mNameMec.setText(his);
        activity.mNameMeuf.setText(her);
        return activity;
    }

    private void assertResultsStarted(MyActivity activity) {
        MyApplication app = (MyApplication) activity.getApplication();
        assertEquals("romeo", app.maleName);
        assertEquals("juliet", app.femaleName);
        // getNextStartedActivity removes the recorded intent it returns, so each started intent
        // can be asserted only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySecondActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void computeButtonKeepsNamesAndOpensResults() {
        // The click goes to the third child of the layout holding his field, which the test
        // expects to start the results.
        MyActivity activity = typed("romeo", "juliet");
        ((ViewGroup) activity.mNameMec.getParent()).getChildAt(2).performClick();
        assertResultsStarted(activity);
    }

    @Test
    public void doneOnEitherFieldAndEnterKeyCompute() {
        MyActivity activity = typed("romeo", "juliet");
        activity.mNameMec.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertResultsStarted(activity);
        // A fresh activity for each trigger keeps one trigger's started intent from satisfying the
        // next assertion.
        activity = typed("romeo", "juliet");
        activity.mNameMeuf.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertResultsStarted(activity);
        activity = typed("romeo", "juliet");
        activity.mNameMeuf.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertResultsStarted(activity);
    }

    @Test
    public void missingNameIsToastedAndFocused() {
        String[][] cases = {{"", "", "Please type both names"}, {"romeo", "", "Please type her name"},
                {"", "juliet", "Please type his name"}};
        for (String[] c : cases) {
            MyActivity activity = typed(c[0], c[1]);
            activity.onBtnCompute(null);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // Her field is checked whenever her name is empty, including when both are empty;
            // otherwise his field.
            EditText empty = c[1].isEmpty() ? activity.mNameMeuf : activity.mNameMec;
            assertTrue(c[2], empty.hasFocus());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void resumeAsksTheBannerForAnAd() {
        // The banner keeps the last request given to loadAd as its tag, so an AdRequest tag shows
        // setup asked for an ad.
        assertTrue(typed("", "").findViewById(R.id.adsView).getTag() instanceof AdRequest);
    }
}
