/*
 * Memberless marker annotation for fields, retained at runtime so reflection can detect its
 * presence.
 */
package com.dh.gamedatasdk.sqlite.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface Transient {

}
