/*
 * Reads an image resource whose bytes are stored XOR-masked, unmasks them, and writes fixed header
 * and trailer bytes before building a MIDP Image. loadImage drains the stream, xorCipher makes the
 * unmasked copy, and rethrow passes any failure to the caller unwrapped.
 */
package alrara.blinds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
    
    /**
     * XORs byte i with key byte i mod key length; XOR undoes itself, so the same call masks and
     * unmasks, and the input array is left as it was.
     */
    private static byte[] xorCipher(final byte[] data) {
        final String key = "pktme";
        final byte[] keyBytes = key.getBytes();
        final byte[] result = new byte[data.length];
        for (int i = 0, n = 0; i < data.length; i++, n++) {
            if (n == keyBytes.length) n = 0;
            result[i] = (byte)(data[i] ^ keyBytes[n]);
        }
        return result;
    }

    public static Image loadImage(final InputStream in) throws IOException {
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Copies the stream in 512-byte chunks until read returns -1; the stream is not closed
            // here.
            final byte[] buf = new byte[512];
            int read;
            while ((read = in.read(buf)) != -1) {
                bytes.write(buf, 0, read);
            }
            final byte[] data = bytes.toByteArray();
            System.out.println("data.length="+data.length);
            // The first 16 bytes of the unmasked copy are replaced with this table; slots 8 to 10
            // stay 0 from array creation. Data shorter than 16 bytes makes the copy loop throw,
            // and the catch rethrows that.
            byte[] header = new byte[16];
            header[0] = (byte) 0x89;
            header[1] = (byte) 0x50;
            header[2] = (byte) 0x4E;
            header[3] = (byte) 0x47;
            header[4] = (byte) 0x0D;
            header[5] = (byte) 0x0A;
            header[6] = (byte) 0x1A;
            header[7] = (byte) 0x0A;
            header[11] = (byte) 0x0D;
            header[12] = (byte) 0x49;
            header[13] = (byte) 0x48;
            header[14] = (byte) 0x44;
            header[15] = (byte) 0x52;
            final byte[] decodedData = xorCipher(data);
            for (int i = 0; i < header.length; i++) decodedData[i] = header[i];

            // Four fixed bytes overwrite positions length-8 to length-5, counted from the end so
            // they land in place for any length.
            decodedData[decodedData.length-8] = (byte) 0x49;
            decodedData[decodedData.length-7] = (byte) 0x45;
            decodedData[decodedData.length-6] = (byte) 0x4E;
            decodedData[decodedData.length-5] = (byte) 0x44;

            return Image.createImage(decodedData, 0, decodedData.length);
        } catch (final Throwable t) {
            // rethrow always throws the original Throwable, so this throw never runs; it only ends
            // the branch.
            throw rethrow(t);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
