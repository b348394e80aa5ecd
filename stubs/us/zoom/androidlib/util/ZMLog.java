// Stand-in for the helper library's logger, which no registry serves: hands on to android.util.Log.
package us.zoom.androidlib.util;

import android.util.Log;

public class ZMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
