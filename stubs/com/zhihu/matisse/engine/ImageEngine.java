/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), see Matisse.java: the loader of
 * the gallery screen's pictures, which the system picker replaces.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
