/*
 * Enum with exactly two constants, isUsed and notUsed, and nothing else.
 */
package com.dh.gamedatasdk.sqlite.annotation;

public enum IdType {
    isUsed, notUsed;
}
