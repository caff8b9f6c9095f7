package app.ui;

import com.jaldarex.fiveminplank.Activity_Home;

/**
 * Ignores the status passed to a(), and the constructor argument is not stored.
 */
public class HomeEmptyListener implements c.e.b.b.a.x.c_2 {

    public HomeEmptyListener(Activity_Home act) {
    }

    @Override
    public void a(c.e.b.b.a.x.b_2 status) {

    }
}
