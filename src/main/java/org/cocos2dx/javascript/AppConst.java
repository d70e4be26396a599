package org.cocos2dx.javascript;

/**
 * The game's ad code ids (placeholders until the game's own ids are set).
 */
public class AppConst {
    public static final String splashId = "887000001";
    public static final String bannerId = "945000001";
}
