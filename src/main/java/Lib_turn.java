/*
 * Rotates an image about its centre, nearest pixel: each output pixel copies the source pixel
 * mapped back through the inverse rotation, and pixels with no source stay 0, fully transparent.
 */
import javax.microedition.lcdui.Image;

// Gira la imagen sobre su centro (pixel mas cercano)
public class Lib_turn
{
	public static Image rotate(Image im, int deg) {
		int w = im.getWidth(), h = im.getHeight();
		int[] src = new int[w * h], dst = new int[w * h];
		im.getRGB(src, 0, w, 0, 0, w, h);
		double a = Math.toRadians(deg), c = Math.cos(a), s = Math.sin(a), cx = (w - 1) / 2.0, cy = (h - 1) / 2.0;
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++) {
				// At 90 degrees on 3x3, output (1,2) reads source (2,1).
				int sx = (int) Math.round(c * (x - cx) + s * (y - cy) + cx);
				int sy = (int) Math.round(c * (y - cy) - s * (x - cx) + cy);
				if (sx >= 0 && sx < w && sy >= 0 && sy < h) dst[y * w + x] = src[sy * w + sx];
			}
		return Image.createRGBImage(dst, w, h, true);
	}
}
