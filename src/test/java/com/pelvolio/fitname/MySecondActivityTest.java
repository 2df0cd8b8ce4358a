/*
 * Robolectric tests of the results screen: results() writes both names onto the application object
 * and then builds and sets up the activity. One test checks the score text, the star rating and
 * that the shown sentence comes from the raw text of the score's band. The other checks that the
 * retry control finishes the activity.
 */
package com.pelvolio.fitname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MySecondActivityTest {

    private MySecondActivity results(String his, String her) {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.maleName = his;
        app.femaleName = her;
        return Robolectric.buildActivity(MySecondActivity.class).setup().get();
    }

    @Test
    public void showsScoreRatingAndSentenceOfEachBand() {
        // Each row holds his name, her name, the expected score, the raw resource of its band, and
        // the capitalised names that stand for the [m] and [f] placeholders.
        Object[][] bands = {{"abelard", "heloise", 9.81f, R.raw.intro_bad, "Abelard", "Heloise"},
                {"paul", "virginie", 58.86f, R.raw.intro_med, "Paul", "Virginie"},
                {"romeo", "juliet", 98.1f, R.raw.intro_good, "Romeo", "Juliet"}};
        for (Object[] b : bands) {
            MySecondActivity activity = results((String) b[0], (String) b[1]);
            assertEquals("Fit percentage = " + b[2] + " %", activity.score_text.getText().toString());
            // The rating should be the score over ten within a quarter star, e.g. 58.86 gives
            // about 5.886.
            assertEquals((Float) b[2] / 10, activity.mProgress.getRating(), 0.25f);
            // The \A delimiter makes the Scanner return the whole resource as one token.
            String lines = new Scanner(activity.getResources().openRawResource((Integer) b[3])).useDelimiter("\\A").next();
            String shown = activity.result_text.getText().toString();
            // Putting the placeholders back into the shown sentence lets it be matched against the
            // template lines, and the shown text becomes the failure message.
            assertTrue(shown, lines.contains(shown.replace((String) b[4], "[m]").replace((String) b[5], "[f]")));
        }
    }

    @Test
    public void tryAgainClosesResults() {
        // The click goes to the fourth child of the score text's parent, which the test expects to
        // finish the activity.
        MySecondActivity activity = results("romeo", "juliet");
        ((ViewGroup) activity.score_text.getParent()).getChildAt(3).performClick();
        assertTrue(activity.isFinishing());
    }
}
