/*
 * Runtime annotation holding rate-limit settings: an optional key, a window of `expire` units
 * (default one second), the number of calls allowed in it (default 1), and flags to limit per IP
 * or per user.
 */
package sh.rime.reactor.limit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.time.temporal.ChronoUnit;

/**
 * Allowed on methods and types, and kept at runtime so these values can be read by reflection.
 */
@Target(value = {ElementType.METHOD, ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Limit {
    /**
     * @return 限流key
     */
    String key() default "";

    /**
     * @return 限流时间
     */
    long expire() default 1;
    
    /**
     * @return 限流时间单位
     */
    ChronoUnit unit() default ChronoUnit.SECONDS;

    /**
     * @return 限流次数
     */
    int rate() default 1;

    /**
     * IP限流
     */
    boolean restrictIp() default false;
    
    /**
     * 用户限流
     */
    boolean restrictUser() default false;
}
