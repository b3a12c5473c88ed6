/*
 * Subclasses FileProvider unchanged, giving the app a provider class of its own.
 */
package com.dh.flash.game.component.cpl;

import androidx.core.content.FileProvider;

public class SdwFileProvider extends FileProvider {
}
