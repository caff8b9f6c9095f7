// Stand-in for the database library's native loader (not loadable here): the stand-in database
// in io.realm.internal is plain Java, so there is no native library to load.
package io.realm.internal;

import android.content.Context;

public class RealmCore {
    public static void loadLibrary(Context context) {
    }
}
