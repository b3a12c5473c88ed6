/*
 * Stand-in for Matisse's PicassoEngine (com.zhihu.matisse.engine.impl), see Matisse.java.
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class PicassoEngine implements ImageEngine {
}
