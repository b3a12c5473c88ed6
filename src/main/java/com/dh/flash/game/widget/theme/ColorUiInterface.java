/*
 * Contract for views that restyle themselves from a theme and expose the View being styled.
 */
package com.dh.flash.game.widget.theme;

import android.content.res.Resources;
import android.view.View;

public interface ColorUiInterface {

    public void setTheme(Resources.Theme theme);

    public View getView();

}
