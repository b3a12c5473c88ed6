/*
 * Field annotation retained at runtime whose manyColumn string has no default, so every use must
 * supply it.
 */
package com.dh.gamedatasdk.sqlite.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface OneToMany {
    String manyColumn(); //多侧列名
}
