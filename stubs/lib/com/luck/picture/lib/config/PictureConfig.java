/*
 * Stand-in for LuckSiege's PictureSelector 2.2 (not served): PictureConfig, the picker's constants.
 */
package com.luck.picture.lib.config;

public class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;
}
