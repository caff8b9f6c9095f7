// Stand-in for the database library's native loader (not loadable here): the stand-in database
// in io.realm.internal is plain Java, so there is no native library to load.
package d.a.h0;

import android.content.Context;

public class l {
    public static void a(Context context) {
    }
}
