/*
 * Checks that unwrapData turns an ApiService call into either its payload or an ApiException that
 * carries the HTTP status and the envelope's error code and message, using real requests to the
 * test server.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tm.qiaoyu.AppTest;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import app.helper.AppHelpersKt;
import retrofit2.Call;
import stubserver.State;

/** The network layer's rules, through the real ApiService against the backend stand-in. */
public class UnwrapDataTest extends AppTest {

    /**
     * Success and error land in the same reference, so each test casts to the type it expects.
     * waitFor pumps the main looper until either one arrives, for at most ten seconds.
     */
    private static <T> Object result(Call<ApiResponse<T>> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        AppHelpersKt.unwrapData(call).subscribe(result::set, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void successDeliversTheData() {
        signIn(100001);
        Object nick = result(ServiceLocator.INSTANCE.getApiService().getRandomNick());
        assertTrue(nick instanceof String);
        assertFalse(((String) nick).isEmpty());
    }

    @Test
    public void envelopeCodeBecomesApiException() {
        // No session is opened, and the server answers with HTTP 200 but envelope code 1002; the
        // exception keeps both numbers.
        ApiException error = (ApiException) result(ServiceLocator.INSTANCE.getApiService()
                .loginByPhone("13800138000", "9999", "d", "d", "d", "d"));
        assertEquals(200, error.getCode());
        assertEquals(1002, error.getErrorCode());
        assertEquals("验证码错误", error.getMessage());
    }

    @Test
    public void httpErrorKeepsStatusAndEnvelopeCode() {
        ApiException signedOut = (ApiException) result(ServiceLocator.INSTANCE.getApiService().getUser(null, true));
        assertEquals(401, signedOut.getCode());

        signIn(100001);
        // Adding the pair (100002, 100001) to the server's blocked set makes the profile request
        // fail with 403 and envelope code 12000.
        server.state().blocked.add(State.pair(100002, 100001));
        ApiException blocked = (ApiException) result(ServiceLocator.INSTANCE.getApiService().getUser(100002, true));
        assertEquals(403, blocked.getCode());
        assertEquals(12000, blocked.getErrorCode());
    }
}
