/*
 * Tests the border drawing that SwitchFunction kind 2 builds from a BorderNode. The dp width
 * becomes pixels through the scope's density, and the outline decides the draw: a stroked or
 * filled rectangle, a rounded-rect draw, a path ring, or a cached image. The helpers wrap a
 * density and packed size in a DrawCacheScope and pull out the handle's block.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class BorderDrawTest {
    /**
     * The colour sits in the high 32 bits of the packed value, and the pixel test expects it to
     * paint Color.RED.
     */
    static final FillBrush BRUSH = new FillBrush(0xFFFF0000L << 32);

    static Shape oval() {
        PathWrapper path = PathFactory.create();
        path.path.addOval(0, 0, 20, 20, Path.Direction.CW);
        return (s, d, p) -> new GenericOutline(path);
    }

    static DrawHandle border(BorderNode node, float density, float w, float h) {
        return (DrawHandle) new SwitchFunction(2, node).invoke(new DrawCacheScope(density, SizeUtil.pack(w, h), LayoutDirectionKind.Ltr));
    }

    static Object border(float dp, float w, float h, ShapeOutline outline) {
        // Density is 2 here, so every dp value below doubles before rounding.
        return border(new BorderNode(dp, BRUSH, (s, d, p) -> outline), 2, w, h).block;
    }

    static RectBorderDraw rect(float dp, float w, float h) {
        return (RectBorderDraw) border(dp, w, h, new RectangleOutline());
    }

    @Test
    public void widthRoundsUpCapsAndFills() {
        assertEquals(1.0f, ((StrokeStyle) rect(0, 100, 40).style).width, 0.0f);
        // 1.2 dp at density 2 is 2.4 px, rounded up to 3, and the stroked rect shrinks by that
        // width: 100x40 becomes 97x37.
        RectBorderDraw ceil = rect(1.2f, 100, 40);
        assertEquals(3.0f, ((StrokeStyle) ceil.style).width, 0.0f);
        assertEquals(SizeUtil.pack(97, 37), ceil.size);
        // 6 px capped at 4: two strokes fit 8, not 7.
        assertEquals(4.0f, ((StrokeStyle) rect(3, 10, 8).style).width, 0.0f);
        // At 7 px of height the rect is filled with the shared DrawStyles.fill instead of stroked.
        assertSame(DrawStyles.fill, rect(3, 10, 7).style);
        // A zero-width rect gives a different draw type, DrawLambda.
        assertTrue(border(1, 0, 40, new RectangleOutline()) instanceof DrawLambda);
    }

    @Test
    public void outlineKindsPickTheirDraws() {
        long r = SizeUtil.pack(8, 8);
        assertTrue(border(1, 40, 40, new RoundedOutline(new RoundedRect(0, 0, 40, 40, r, r, r, r))) instanceof RoundedBorderDraw);
        // Unequal corners take the path route: the ring covers the left edge at (1,20) but not the
        // centre.
        IndexedLambda cut = (IndexedLambda) border(1, 40, 40, new RoundedOutline(new RoundedRect(0, 0, 40, 40, r, 0, r, 0)));
        Region ring = new Region();
        ring.setPath(((PathWrapper) cut.target).path, new Region(0, 0, 40, 40));
        assertTrue(ring.contains(1, 20));
        assertFalse(ring.contains(20, 20));

        BorderNode node = new BorderNode(1, BRUSH, oval());
        // The 30x30 image is kept for the smaller 20x20 size and replaced only when 40x40 outgrows
        // it.
        Object image = ((ImageBorderDraw) border(node, 1, 30, 30).block).imageRef.value;
        assertSame(image, node.borderCache.image);
        border(node, 1, 20, 20);
        assertSame(image, node.borderCache.image);
        border(node, 1, 40, 40);
        assertNotSame(image, node.borderCache.image);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void genericBorderDrawsInsideOutlineOnly() {
        DrawHandle handle = border(new BorderNode(2, BRUSH, oval()), 1, 20, 20);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        handle.drawOn(new Canvas(bitmap), SizeUtil.pack(20, 20));
        assertEquals(Color.RED, bitmap.getPixel(1, 10));
        // The outer half of the doubled stroke is cleared.
        assertEquals(0, bitmap.getPixel(1, 2));
    }
}
