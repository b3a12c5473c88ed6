/*
 * Field annotation retained at runtime with two optional strings, column and defaultValue, both
 * defaulting to empty.
 */
package com.dh.gamedatasdk.sqlite.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface Property {
    String column() default "";

    String defaultValue() default "";
}
