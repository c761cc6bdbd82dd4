/*
 * Marks a method or constructor whose whole execution PerformanceTraceAspect times under tag; the
 * empty default records nothing.
 */
package com.eldevia.logging.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PerformanceTrace {
    String tag() default "";
}
