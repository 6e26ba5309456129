// Stand-in for PictureSelector 2.x (LuckSiege, com.luck.picture.lib; the served v2.7.3 lacks this API):
// media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The media kind (ofImage, ofVideo, ofAudio) of a MIME type such as "video/mp4". */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return ofImage();
        if (pictureType.startsWith("video")) return ofVideo();
        if (pictureType.startsWith("audio")) return ofAudio();
        return ofImage();
    }
}
