/*
 * Field annotation retained at runtime holding one column string, empty unless the use site sets
 * it.
 */
package com.dh.gamedatasdk.sqlite.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface UniteKey {

    String column() default ""; //列名

}
