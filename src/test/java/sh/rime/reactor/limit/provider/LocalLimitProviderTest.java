/*
 * Checks that the local provider admits the annotated rate per window and admits again once the
 * window passes.
 */
package sh.rime.reactor.limit.provider;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import sh.rime.reactor.limit.annotation.Limit;

public class LocalLimitProviderTest {

    @Test
    @Limit(rate = 2)
    public void limitsPerWindow() throws Exception {
        Limit limit = getClass().getMethod("limitsPerWindow").getAnnotation(Limit.class);
        var call = new LocalLimitProvider().tryAcquire("k", limit.rate(), limit.expire(), limit.unit());
        // repeat(2) resubscribes, so the supplier runs three times against the same window.
        assertEquals(List.of(true, true, false), call.repeat(2).collectList().block());
        Thread.sleep(1100);
        assertEquals(true, call.block());
    }
}
