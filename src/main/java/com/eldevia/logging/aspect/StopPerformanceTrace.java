/*
 * Ends timing for tag and for each entry in tags just before the marked method runs, recording a
 * metric for each one that was started.
 */
package com.eldevia.logging.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface StopPerformanceTrace {
    String tag() default "";
    String[] tags() default {};
}
