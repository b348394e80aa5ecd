// Stand-in for the helper library's string utilities, which no registry serves.
package us.zoom.androidlib.utils;

public class ZmStringUtils {
    public static String safeString(String s) {
        return s == null ? "" : s;
    }
}
