package com.tm.qiaoyu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: the Application from the manifest, and a fresh backend stand-in on the
 * port the app's base URL setting names, for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startBackend() throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        // Another test run on this machine may hold the port for a while: wait for it.
        long end = System.currentTimeMillis() + 300_000;
        while (true) {
            try {
                server = new StubServer().start(port);
                return;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    @After
    public void stopBackend() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Asks for the next page while the backend can't be reached (a network error), which fails the
     * footer; then, with the backend back, asks again up to the end of the list.
     */
    protected void failNextPageThenRetry(BaseLoadMoreModule more) {
        server.stop();
        more.loadMoreToLoading();
        waitFor(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        try {
            server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        more.loadMoreToLoading();
        waitFor(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
    }

    /** Opens a backend session for the seeded user and keeps it as the app's signed-in session. */
    protected String signIn(int userId) {
        String token = server.state().openSession(userId);
        String phone = server.state().user(userId).has("phone") ? server.state().user(userId).get("phone").getAsString() : null;
        manager.KvStore.instance.saveAuth(new com.tm.qiaoyu.entity.AuthResult(0, token, phone));
        return token;
    }

    /** Runs the main looper until the condition holds (backend answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
