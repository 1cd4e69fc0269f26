// Stand-in for a rate-prompt helper under its minified name, doing the work itself: it counts
// launches and says whether to prompt, never once the user has rated.
package w1;

import android.content.Context;
import android.content.SharedPreferences;

public class d_2 {

    /** The prompt's settings. */
    public static class a_2 {
        static final a_2 DEFAULT = new a_2(1);

        final int launchesUntilPrompt;

        public a_2(int launchesUntilPrompt) {
            this.launchesUntilPrompt = launchesUntilPrompt;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
    }

    /** Records a launch; a null config means the defaults. */
    public static void f(Context context, a_2 config) {
        SharedPreferences prefs = prefs(context);
        prefs.edit()
                .putInt("launches", prefs.getInt("launches", 0) + 1)
                .putInt("launches_until_prompt", (config == null ? a_2.DEFAULT : config).launchesUntilPrompt)
                .apply();
    }

    /** Whether to prompt: enough launches, and not rated yet. */
    public static boolean a(Context context) {
        SharedPreferences prefs = prefs(context);
        return !prefs.getBoolean("rated", false)
                && prefs.getInt("launches", 0) >= prefs.getInt("launches_until_prompt", a_2.DEFAULT.launchesUntilPrompt);
    }

    static void rated(Context context) {
        prefs(context).edit().putBoolean("rated", true).apply();
    }
}
