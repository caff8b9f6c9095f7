// Stand-in for the ad SDK (not served here): a banner view that keeps its unit id and size.
package c.e.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    // There is no ad network: nothing is loaded.
    public void a(e_2 request) {
    }
}
