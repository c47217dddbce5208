/* Stand-in for the B4A runtime's CanvasWrapper and BitmapWrapper: a Canvas on a Bitmap. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    /** The width in pixels of the text at a label's text size (dips). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * Common.Density);
        return paint.measureText(text);
    }

    public static class BitmapWrapper {
        private Bitmap bitmap;

        public void InitializeMutable(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        public Bitmap getObject() {
            return bitmap;
        }
    }
}
