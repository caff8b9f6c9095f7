package com.jaldarex.fiveminplank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherFromManifestIsHome() throws Exception {
        Activity home = AppHost.launch();
        assertTrue(home instanceof Activity_Home);
        assertEquals(4, ((Activity_Home) home).cardLayout.getChildCount());
    }
}
