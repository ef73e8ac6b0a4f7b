package app.sydalio;

/**
 * Raw pixel data of an image section together with its dimensions.
 */
public class RawImage {
    /**
     * Graphics size
     */
    public int width, height;
    /**
     * The array is kept as given; nothing ties its length to width and height.
     */
    public byte[] pixels;

    public RawImage(int width, int height, byte[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
