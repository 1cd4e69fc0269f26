/*
 * Shows ads only once the ads module has started: onCreate hands AdManager.start a completion
 * callback, and only that callback adds the bottom banner and preloads an interstitial.
 */
package apps.screendy;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.ads.AdManager;
import com.apps.ads.AdPlacement;

/**
 * The launcher: starts the ads module, then shows the banner at the bottom and preloads the
 * interstitial.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the config fetch fails the callback never runs, so no banner appears (see
        // AdManagerStartTest); it runs once per start call.
        AdManager.getInstance().start(this, () -> {
            AdManager.getInstance().showBanner(this, new AdPlacement(Gravity.BOTTOM));
            AdManager.getInstance().loadInterstitial(this);
        }, false);
    }
}
