// Stand-in for the JPush client SDK (not served; the real one talks to JPush's servers): setAlias only records the alias.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The alias last given to setAlias, or null. */
    public static String getRecordedAlias() {
        return alias;
    }
}
