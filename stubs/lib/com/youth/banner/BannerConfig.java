/*
 * Stand-in for banner 1.4 (com.youth.banner), which no registry serves: the indicator position the code
 * names (the same 6 it passes as a number elsewhere).
 */
package com.youth.banner;

public class BannerConfig {
    public static final int CENTER = 6;
}
