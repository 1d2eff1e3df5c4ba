package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.belneria.hierarchy.domain.DomainRegistry;
import com.belneria.hierarchy.domainselect.DomainSpeedChecker;
import com.belneria.hierarchy.googlepc.PcModeConfig;
import com.evrivel.ue4.GameApplication;
import com.ralsatec.global.SDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The program's start on its host, Robolectric (not part of the test suite): Robolectric creates
 * the application that the manifest names, the lifecycle initializer provider is installed as
 * Android would, and an Activity comes to the front and goes to the back as the engine's activity
 * would. It prints what the start did. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        System.out.println("application: " + app.getClass().getName());
        List<String> tags = List.of("UE", "ralsatec", "plugin.admob", "Ads", "MarketSDK", "GooglePC");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (tags.contains(item.tag)) {
                System.out.println("  [" + item.tag + "] " + item.msg);
            }
        }
        System.out.println("PC mode: " + PcModeConfig.getInstance().isPcMode()
                + ", rectangle login UI: " + SDKManager.getConfig().isEnableRectangleLoginUI());
        for (int i = 0; i < 200 && DomainSpeedChecker.getInstance().running; i++) {
            Thread.sleep(50);
        }
        System.out.println("domain speed check done, registered: " + Arrays.toString(DomainRegistry.getDomains()));

        System.out.println("foreground before any activity: " + GameApplication.isAppInForeground());
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("foreground with an activity in front: " + GameApplication.isAppInForeground());
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("foreground after it went to the back: " + GameApplication.isAppInForeground()
                + " (background: " + GameApplication.isAppInBackground() + ")");
    }
}
