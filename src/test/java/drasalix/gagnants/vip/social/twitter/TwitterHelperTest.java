/*
 * Runs under Robolectric to check that TwitterHelper accepts the "twitter" preferences only after
 * an oauth_token string is stored there, for both token checks and status posts.
 */
package drasalix.gagnants.vip.social.twitter;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import twitter4j.TwitterException;

@RunWith(RobolectricTestRunner.class)
public class TwitterHelperTest {
	Context c = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = c.getSharedPreferences("twitter", 0);

	@Test
	public void isTokenValid() {
		// Expects no oauth_token in the preferences when the test starts.
		assertFalse(TwitterHelper.isTokenValid(c, prefs));
		prefs.edit().putString("oauth_token", "token").apply();
		assertTrue(TwitterHelper.isTokenValid(c, prefs));
	}

	@Test
	public void postStatus() throws Exception {
		// With no token stored, posting must throw TwitterException.
		assertThrows(TwitterException.class, () -> TwitterHelper.postStatus(c, prefs, "rejected"));
		prefs.edit().putString("oauth_token", "token").apply();
		// The test passes only if this call throws nothing.
		TwitterHelper.postStatus(c, prefs, "hello");
	}
}
