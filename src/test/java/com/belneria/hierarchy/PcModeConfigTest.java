/*
 * Tests how PcModeConfig reads the com.ralsatec.mode.pc meta-data in the app manifest. The test
 * manifest's own value turns PC mode on and also enables the rectangle login UI in the SDK config.
 * Any other value turns PC mode off, and a missing entry leaves the previous state as it was.
 */
package com.belneria.hierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.belneria.hierarchy.googlepc.PcModeConfig;
import com.ralsatec.global.SDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PcModeConfigTest {

    @Test
    public void manifestFlagTurnsOnPcModeAndTheRectangleLoginUi() {
        SDKManager.getConfig().setEnableRectangleLoginUI(false);
        PcModeConfig config = new PcModeConfig();
        config.detectGooglePcMode(RuntimeEnvironment.getApplication());
        assertTrue(config.isPcMode());
        assertTrue(SDKManager.getConfig().isEnableRectangleLoginUI());
        // Each setter returns the same config object, so the setters can be chained.
        assertSame(config, config.setDeviceId("device").setToken("token").setExtra("extra"));
        assertEquals("token", config.getToken());
    }

    @Test
    public void otherValueTurnsPcModeOffAndAMissingOneKeepsTheLastState() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        SDKManager.getConfig().setEnableRectangleLoginUI(false);
        PcModeConfig config = new PcModeConfig();
        // Even TRUE in upper case counts as another value and turns PC mode off.
        metaData.putString("com.ralsatec.mode.pc", "TRUE");
        config.detectGooglePcMode(app);
        assertFalse(config.isPcMode());
        // pcMode is set by hand so that the next call can show a missing entry leaves it
        // unchanged.
        config.pcMode = true;
        metaData.remove("com.ralsatec.mode.pc");
        config.detectGooglePcMode(app);
        assertTrue(config.isPcMode());
        // Neither detection here found PC mode in the manifest, so the rectangle login UI,
        // switched off above, stays off.
        assertFalse(SDKManager.getConfig().isEnableRectangleLoginUI());
    }
}
