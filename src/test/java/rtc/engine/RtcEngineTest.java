/*
 * Checks that RtcEngine.create keeps one engine at a time: it gives null without a context,
 * returns the same instance on a second call, and builds a new one only after destroy, which may
 * run twice in a row.
 */
package rtc.engine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RtcEngineTest {

    @Test
    public void createReusesTheEngineUntilDestroyed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EngineEventHandler handler = new EngineEventHandler() {
        };
        assertNull(RtcEngine.create(null, "app-id", handler));

        RtcEngine engine = RtcEngine.create(context, "app-id", handler);
        assertNotNull(engine);
        assertSame(engine, RtcEngine.create(context, "app-id", handler));
        engine.enableVideo();

        RtcEngine.destroy();
        // Reads the static field directly, so the test proves destroy clears it.
        assertNull(RtcEngine.mInstance);
        RtcEngine.destroy();
        RtcEngine again = RtcEngine.create(context, "app-id", handler);
        assertNotSame(engine, again);
        // Leaves no engine behind for other tests that share the static instance.
        RtcEngine.destroy();
    }
}
