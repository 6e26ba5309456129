// Stand-in for am.util.printer.PrinterWriter (AMPrinter library, not served by any registry):
// collects ESC/POS commands and text (GBK) for a receipt printer.
package am.util.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class PrinterWriter {
    private static final int HEIGHT_PARTING_DEFAULT = 255;
    private static final Charset CHARSET = Charset.forName("GBK");

    private final int parting;
    private ByteArrayOutputStream bos;

    public PrinterWriter() throws IOException {
        this(HEIGHT_PARTING_DEFAULT);
    }

    /** parting: rows of an image sent per raster command (1..255). */
    public PrinterWriter(int parting) throws IOException {
        this.parting = parting > 0 && parting <= 255 ? parting : HEIGHT_PARTING_DEFAULT;
        reset();
    }

    private void reset() throws IOException {
        bos = new ByteArrayOutputStream();
        bos.write(new byte[]{0x1B, 0x40}); // ESC @ initialise
    }

    /** Width in dots that images are scaled down to. */
    protected abstract int getDrawableMaxWidth();

    /** Characters per line. */
    protected abstract int getLineWidth();

    /** Characters per line at the given font size. */
    protected abstract int getLineStringWidth(int textSize);

    public void write(byte[] data) throws IOException {
        if (data != null) bos.write(data);
    }

    public void print(String text) throws IOException {
        if (text != null) bos.write(text.getBytes(CHARSET));
    }

    public void printLineFeed() throws IOException {
        bos.write(0x0A);
    }

    public void setAlignLeft() throws IOException {
        bos.write(new byte[]{0x1B, 0x61, 0});
    }

    public void setAlignCenter() throws IOException {
        bos.write(new byte[]{0x1B, 0x61, 1});
    }

    public void setAlignRight() throws IOException {
        bos.write(new byte[]{0x1B, 0x61, 2});
    }

    public void setEmphasizedOn() throws IOException {
        bos.write(new byte[]{0x1B, 0x45, 1});
    }

    public void setEmphasizedOff() throws IOException {
        bos.write(new byte[]{0x1B, 0x45, 0});
    }

    /** 0 normal; n (up to 7) = n+1 times width and height (GS !). */
    public void setFontSize(int size) throws IOException {
        int n = Math.max(0, Math.min(7, size));
        bos.write(new byte[]{0x1D, 0x21, (byte) ((n << 4) | n)});
    }

    /** Feeds the paper out of the cutter and cuts it partially (GS V 66 n). */
    public void feedPaperCutPartial() throws IOException {
        bos.write(new byte[]{0x1D, 0x56, 66, 0x50});
    }

    public byte[] getDataAndReset() throws IOException {
        byte[] data = bos.toByteArray();
        reset();
        return data;
    }

    public byte[] getDataAndClose() throws IOException {
        byte[] data = bos.toByteArray();
        bos.close();
        return data;
    }

    /** The image file as raster commands (GS v 0), one entry per strip of rows. */
    public ArrayList<byte[]> getImageByte(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? new ArrayList<>() : rasterize(bitmap);
    }

    public ArrayList<byte[]> getImageByte(Drawable drawable) {
        if (drawable == null) return new ArrayList<>();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return rasterize(((BitmapDrawable) drawable).getBitmap());
        }
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) return new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return rasterize(bitmap);
    }

    private ArrayList<byte[]> rasterize(Bitmap source) {
        ArrayList<byte[]> out = new ArrayList<>();
        Bitmap bitmap = source;
        int max = getDrawableMaxWidth();
        if (max > 0 && bitmap.getWidth() > max) {
            int h = Math.max(1, bitmap.getHeight() * max / bitmap.getWidth());
            bitmap = Bitmap.createScaledBitmap(bitmap, max, h, true);
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        int[] pixels = new int[width];
        for (int top = 0; top < height; top += parting) {
            int rows = Math.min(parting, height - top);
            byte[] cmd = new byte[8 + rowBytes * rows];
            cmd[0] = 0x1D;
            cmd[1] = 0x76;
            cmd[2] = 0x30;
            cmd[3] = 0;
            cmd[4] = (byte) (rowBytes & 0xFF);
            cmd[5] = (byte) (rowBytes >> 8);
            cmd[6] = (byte) (rows & 0xFF);
            cmd[7] = (byte) (rows >> 8);
            for (int y = 0; y < rows; y++) {
                bitmap.getPixels(pixels, 0, width, 0, top + y, width, 1);
                for (int x = 0; x < width; x++) {
                    int c = pixels[x];
                    int gray = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                    if (Color.alpha(c) > 127 && gray < 128) cmd[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            out.add(cmd);
        }
        return out;
    }
}
