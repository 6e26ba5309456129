/*
 * Turns an Android YUV_420_888 Image into one tightly packed byte array. The luma plane is copied
 * row by row without stride padding, and each chroma plane is sampled at quarter size into its own
 * buffer. The two chroma buffers are then written after the luma, either as separate planes or
 * interleaved in U/V or V/U order. Each plane's own row and pixel strides decide how its source
 * bytes are walked.
 */
package com.dorvovan.oaf.apiv3.device.camera;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public class ImageConverter {

    /**
     * uvOrder: 0 = U plane then V plane, 1 = interleaved U/V, 2 = interleaved V/U.
     */
    public static byte[] convertYuv(Image image, int uvOrder) {
        //获取源数据，如果是YUV格式的数据planes.length = 3
        //plane[i]里面的实际数据可能存在byte[].length <= capacity (缓冲区总大小)
        final Image.Plane[] planes = image.getPlanes();

        //数据有效宽度，一般的，图片width <= rowStride，这也是导致byte[].length <= capacity的原因
        // 所以我们只取width部分
        int width = image.getWidth();
        int height = image.getHeight();


        //此处用来装填最终的YUV数据，需要1.5倍的图片大小，因为Y U V 比例为 4:1:1
        byte[] yuvBytes = new byte[width * height * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8];
        int uvLength = width * height / 4;
        byte[] uBytes = new byte[uvLength];
        byte[] vBytes = new byte[uvLength];
        //目标数组的装填到的位置
        int dstIndex = 0;
        int dstUIndex = 0;
        int dstVIndex = 0;

        int pixelStride, rowStride;
        // Plane 0 is luma and planes 1 and 2 are the two chroma planes; only these three indices
        // are read.
        for (int i = 0; i < planes.length; i++) {
            pixelStride = planes[i].getPixelStride();
            rowStride = planes[i].getRowStride();

            ByteBuffer buffer = planes[i].getBuffer();

            //如果pixelStride==1,YUV颜色分开存放(planar)。否则的话YUV颜色交叉存放(semi-planer)
            //源数据字节数组
            byte[] bytes = new byte[buffer.capacity()];
            buffer.get(bytes);

            int srcIndex = 0;
            if (i == 0) {
                //直接取出来所有Y的有效区域，也可以存储成一个临时的bytes，到下一步再copy
                for (int j = 0; j < height; j++) {
                    // Only width bytes are taken per row, and the remaining rowStride - width
                    // padding bytes are skipped.
                    System.arraycopy(bytes, srcIndex, yuvBytes, dstIndex, width);
                    srcIndex += rowStride;
                    dstIndex += width;
                }
            } else if (i == 1) {
                //根据pixelStride取相应的数据
                for (int j = 0; j < height / 2; j++) {
                    // One chroma sample is read for every two pixels; with pixelStride 2 the plane
                    // holds the other chroma component in between, and these reads step over it.
                    for (int k = 0; k < width / 2; k++) {
                        uBytes[dstUIndex++] = bytes[srcIndex];
                        srcIndex += pixelStride;
                    }
                    // After the row the index has moved width/2 samples times pixelStride. Adding
                    // the rest of rowStride lands on the next row start: for stride 2 and width
                    // 640, that is 640 bytes read plus rowStride - 640.
                    if (pixelStride == 2) {
                        srcIndex += rowStride - width;
                    } else if (pixelStride == 1) {
                        srcIndex += rowStride - width / 2;
                    }
                }
            } else if (i == 2) {
                //根据pixelStride取相应的数据
                for (int j = 0; j < height / 2; j++) {
                    for (int k = 0; k < width / 2; k++) {
                        vBytes[dstVIndex++] = bytes[srcIndex];
                        srcIndex += pixelStride;
                    }
                    if (pixelStride == 2) {
                        srcIndex += rowStride - width;
                    } else if (pixelStride == 1) {
                        srcIndex += rowStride - width / 2;
                    }
                }
            }
        }

        // dstIndex now equals width * height, the first chroma byte. Order 0 gives planar U then
        // V, 1 gives NV12-style UV pairs and 2 gives NV21-style VU pairs; any other value leaves
        // the chroma area zero.
        switch (uvOrder) {
            case 0:
                System.arraycopy(uBytes, 0, yuvBytes, dstIndex, uvLength);
                System.arraycopy(vBytes, 0, yuvBytes, dstIndex + uvLength, uvLength);
                break;
            case 1:
                int dstTemp = dstIndex;
                for (int i = 0; i < uvLength; i++) {
                    yuvBytes[dstTemp++] = uBytes[i];
                    yuvBytes[dstTemp++] = vBytes[i];
                }
                break;
            case 2:
                dstTemp = dstIndex;
                for (int i = 0; i < uvLength; i++) {
                    yuvBytes[dstTemp++] = vBytes[i];
                    yuvBytes[dstTemp++] = uBytes[i];
                }
                break;
        }
        return yuvBytes;
    }

}
