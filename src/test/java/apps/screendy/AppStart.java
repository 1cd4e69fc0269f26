/*
 * Prints every captured log line as "tag: message", then the launcher's window view tree, one view
 * per line with its class and [left,top][right,bottom] bounds, indented two spaces per level; it
 * asserts nothing.
 */
package apps.screendy;

import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start (README): prints the log and the launcher activity's view tree once the ads flow
 * has completed.
 */
public class AppStart extends AppRun {

    public AppStart() throws IOException {
    }

    @Test
    public void start() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Depth first, with children in index order, so each view's subtree is printed before its next
     * sibling.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " [" + view.getLeft() + "," + view.getTop()
                + "][" + view.getRight() + "," + view.getBottom() + "]");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
