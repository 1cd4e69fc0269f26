package apps.screendy;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adsconfig.AdsConfigServer;

/**
 * The app's start (README): the launcher activity under Robolectric, with the ads-config stand-in on
 * loopback. Prints the log and the activity's view tree once the ads flow has completed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AdsConfigServer server = new AdsConfigServer();
        try {
            MainActivity activity = AppRun.launch(server.endpointUrl()).get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            AppRun.idleUntil(() -> content.getChildCount() > 0);
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                System.out.println(item.tag + ": " + item.msg);
            }
            print(activity.getWindow().getDecorView(), "");
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " [" + view.getLeft() + "," + view.getTop()
                + "][" + view.getRight() + "," + view.getBottom() + "]");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
