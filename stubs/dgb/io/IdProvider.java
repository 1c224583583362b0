// Stand-in for the device-id service (dgb.io.IdProvider): one random id per install, kept in preferences.
package dgb.io;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdProvider {
    public static String getId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("dgb_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
