// Stand-in for the helper library's locale utilities, which no registry serves.
package us.zoom.androidlib.utils;

import java.util.Locale;

public class ZmLocaleUtils {
    public static Locale getLocalDefault() {
        return Locale.getDefault();
    }
}
