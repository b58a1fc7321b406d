/*
 * Counts calls per key in fixed in-memory windows, reporting whether each call stays within the
 * rate.
 */
package sh.rime.reactor.limit.provider;

import java.time.temporal.ChronoUnit;
import java.util.concurrent.ConcurrentHashMap;

import reactor.core.publisher.Mono;

public class LocalLimitProvider implements LimitProvider {

    private final ConcurrentHashMap<String, long[]> windows = new ConcurrentHashMap<>();

    @Override
    public Mono<Boolean> tryAcquire(String key, int rate, long expire, ChronoUnit unit) {
        return Mono.fromSupplier(() -> {
            long now = System.nanoTime();
            long length = unit.getDuration().multipliedBy(expire).toNanos();
            // Atomic per key: an absent or lapsed window restarts at count 1, otherwise the count
            // grows; with rate 2 a third call in one window counts 3, giving false.
            return windows.compute(key, (k, w) -> w == null || now - w[0] >= length
                    ? new long[]{now, 1} : new long[]{w[0], w[1] + 1})[1] <= rate;
        });
    }
}
