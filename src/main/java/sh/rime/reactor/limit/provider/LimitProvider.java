/*
 * Reactive check of whether a key may take another permit within `rate` per `expire` `unit`.
 */
package sh.rime.reactor.limit.provider;

import java.time.temporal.ChronoUnit;

import reactor.core.publisher.Mono;

public interface LimitProvider {
    
    Mono<Boolean> tryAcquire(String key, int rate,long expire, ChronoUnit unit);
    
}
