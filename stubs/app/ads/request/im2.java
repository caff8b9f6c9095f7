// Stand-in for the ad SDK (not served here): the process-wide ads manager.
package app.ads.request;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class im2 {
    private static final im2 instance = new im2();

    // Listeners waiting for initialization to complete.
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b_7 = new Object();
    public fl2 c_4;
    // d: initialization is running. e: initialization is done.
    public boolean d;
    public boolean e;
    public RequestConfiguration g = new RequestConfiguration(-1, -1, null, new ArrayList<String>(), null);
    public nm2 h;

    private im2() {
    }

    public static im2 e() {
        return instance;
    }

    // Called when initialization is already done; there is nothing left to do.
    public void a() {
    }

    public String b() {
        return "0.0.0";
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new fl2();
        }
    }

    public class a_2 {

        public a_2(Object unused) {
        }
    }
}
