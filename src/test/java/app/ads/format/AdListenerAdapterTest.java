package app.ads.format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The ad SDK's rewarded and interstitial callbacks as the caller hears them: a click on a showing ad leaves it
 * showing, so the caller hears the close once, when the ad really closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdListenerAdapterTest {

    private final List<String> heard = new ArrayList<>();

    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdLoaded() {
            heard.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            heard.add("failed");
        }

        @Override
        public void onAdShown() {
            heard.add("shown");
        }

        @Override
        public void onAdClosed() {
            heard.add("closed");
        }
    };

    @Test
    public void clickOnAShowingAdIsNoClose() {
        RewardedListenerAdapter rewarded = new RewardedListenerAdapter(callback);
        rewarded.onRewardedVideoAdShow();
        rewarded.onRewardedVideoAdClicked();
        rewarded.onRewardedVideoAdClosed();
        InterstitialListenerAdapter interstitial = new InterstitialListenerAdapter(callback);
        interstitial.onInterstitialAdShow();
        interstitial.onInterstitialAdClicked();
        interstitial.onInterstitialAdClosed();
        assertEquals(Arrays.asList("loaded", "closed", "loaded", "closed"), heard);
    }
}
