/*
 * Starts timing for tag and for each entry in tags just before the marked method runs; empty tags
 * are skipped.
 */
package com.eldevia.logging.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface StartPerformanceTrace {
    String tag() default "";
    String[] tags() default {};
}
