/*
 * Checks and uses a Twitter OAuth access token kept in shared preferences, through twitter4j. Each
 * method builds its own client from the stored token pair and the consumer key and secret in
 * string resources, so no client state is shared between calls. Both methods read the same two
 * preference keys.
 */
package drasalix.gagnants.vip.social.twitter;

import android.content.Context;
import android.content.SharedPreferences;

import drasalix.gagnants.vip.R;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;

public class TwitterHelper {

    /**
     * Probes the token with a live account-settings request. Any TwitterException, whether a
     * rejected token or a network failure, yields false, so false does not prove the token was
     * revoked.
     */
    public static boolean isTokenValid(Context c, SharedPreferences prefs) {
    	
        String oauthAccessToken = prefs.getString("oauth_token", "");
        String oauthAccessTokenSecret = prefs.getString("oauth_token_secret", "");

        AccessToken accessToken = new AccessToken(oauthAccessToken, oauthAccessTokenSecret); 
        Twitter twitter = new TwitterFactory().getInstance(); 
        twitter.setOAuthConsumer(c.getString(R.string.twitter_key), c.getString(R.string.twitter_secret)); 

        twitter.setOAuthAccessToken(accessToken);
        
        boolean valid = true;
    	try {
			twitter.getAccountSettings();
		} catch (TwitterException e) {
			valid = false;
			
		}
    	return valid;
		
	}
    
    /**
     * Sends msg as a new status with the stored token. Unlike isTokenValid, failures are not
     * caught here but thrown to the caller.
     */
    public static void postStatus(Context c, SharedPreferences prefs, String msg) throws TwitterException{
    	String oauthAccessToken = prefs.getString("oauth_token", "");
        String oauthAccessTokenSecret = prefs.getString("oauth_token_secret", "");

        AccessToken accessToken = new AccessToken(oauthAccessToken, oauthAccessTokenSecret);
        Twitter twitter = new TwitterFactory().getInstance(); 
        twitter.setOAuthConsumer(c.getString(R.string.twitter_key), c.getString(R.string.twitter_secret)); 

        twitter.setOAuthAccessToken(accessToken);
        twitter.updateStatus(msg);
    }

}
