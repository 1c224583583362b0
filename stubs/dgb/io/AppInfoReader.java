// Stand-in for the device/app information service (dgb.io.AppInfoReader): the package's name and version.
package dgb.io;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.HashMap;
import java.util.Map;

public class AppInfoReader {
    public static Object read(Context context) {
        if (context == null) {
            return null;
        }
        Map<String, Object> info = new HashMap<>();
        info.put("package", context.getPackageName());
        try {
            PackageInfo p = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("versionName", p.versionName);
        } catch (Exception ignored) {
        }
        return info;
    }
}
