// Stand-in for PictureSelector 2.x (LuckSiege, com.luck.picture.lib; the served v2.7.3 lacks this API):
// selection modes and the request code.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
