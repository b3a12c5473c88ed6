package com.dh.flash.game.widget.theme;

/**
 * 应用主题，按名字存进偏好设置（PreUtils.setCurrentTheme / getCurrentTheme），与styles里的XxxTheme同名
 */
public enum Theme {
    Black,
    BlueGrey,
    Blue,
    Brown,
    Cyan,
    DeepOrange,
    DeepPurple,
    Green,
    Indigo,
    LightGreen,
    Lime,
    Orange,
    Pink,
    Purple,
    Red,
    Teal
}
