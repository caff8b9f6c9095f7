package app.drawing.attrs;

import android.graphics.Path;

/**
 * Builds rounded rect paths.
 */
public final class RoundedPathBuilder {
    /**
     * Holds the most recently constructed builder. The static block below creates one when the
     * class loads, so this is set before any caller can read it.
     */
    public static RoundedPathBuilder instance;

    static {
        new RoundedPathBuilder();
    }

    public RoundedPathBuilder() {
        instance = this;
    }

    /**
     * Builds a rounded rect path using the rect passed
     *
     * @param left   rect left position
     * @param top    rect top position
     * @param right  rect right position
     * @param bottom rect bottom position
     * @param topLeftRadius top left corner radius
     * @param bottomLeftRadius bottom left corner radius
     * @param topRightRadius top right corner radius
     * @param bottomRightRadius bottom right corner radius
     */
    public final Path buildRoundedRect(float left, float top, float right, float bottom, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // Radii arrive in clockwise order from top-left: TL, TR, BR, BL. Each is clamped to
        // 0..min(width,height)/2. For example, a 100x40 rect caps every radius at 20.
        Path path;
        path = new Path();
        float TLR;
        if (topLeftRadius < (float) 0) {
            TLR = 0.0f; // keep radius non-negative
        } else {
            TLR = topLeftRadius;
        }
        float TRR;
        if (topRightRadius < (float) 0) {
            TRR = 0.0f; // keep radius non-negative
        } else {
            TRR = topRightRadius;
        }
        float BRR;
        if (bottomRightRadius < (float) 0) {
            BRR = 0.0f; // keep radius non-negative
        } else {
            BRR = bottomRightRadius;
        }
        float BLR;
        if (bottomLeftRadius < (float) 0) {
            BLR = 0.0f; // keep radius non-negative
        } else {
            BLR = bottomLeftRadius;
        }
        float width = right - left;
        float height = bottom - top;
        if (TLR > ((float) (Math.min(width, height))) / 2) {
            TLR = ((float) (Math.min(width, height))) / 2;
        }
        if (TRR > ((float) (Math.min(width, height))) / 2) {
            TRR = ((float) (Math.min(width, height))) / 2;
        }
        if (BRR > ((float) (Math.min(width, height))) / 2) {
            BRR = ((float) (Math.min(width, height))) / 2;
        }
        if (BLR > ((float) (Math.min(width, height))) / 2) {
            BLR = ((float) (Math.min(width, height))) / 2;
        }
        // The path runs counterclockwise, starting on the right edge just below the top-right
        // corner: top edge leftward, left edge down, bottom edge rightward, right edge up.
        path.moveTo(right, top + TRR);
        if (TRR > (float) 0) {
            // The control point sits on the corner itself, so each rounded corner is a quadratic
            // curve, not a circular arc.
            path.rQuadTo(0, -TRR, -TRR, -TRR);
        } else {
            // With a zero radius these two moves have zero length, which leaves a square corner.
            path.rLineTo(0, -TRR);
            path.rLineTo(-TRR, 0);
        }
        path.rLineTo(-(width - TRR - TLR), 0);
        if (TLR > (float) 0) {
            path.rQuadTo(-TLR, 0, -TLR, TLR);
        } else {
            path.rLineTo(-TLR, 0);
            path.rLineTo(0, TLR);
        }
        path.rLineTo(0, height - TLR - BLR);
        if (BLR > (float) 0) {
            path.rQuadTo(0, BLR, BLR, BLR);
        } else {
            path.rLineTo(0, BLR);
            path.rLineTo(BLR, 0);
        }
        path.rLineTo(width - BLR - BRR, 0);
        if (BRR > (float) 0) {
            path.rQuadTo(BRR, 0, BRR, -BRR);
        } else {
            path.rLineTo(BRR, 0);
            path.rLineTo(0, -BRR);
        }
        path.rLineTo(0, -(height - BRR - TRR));
        path.close();
        return path;
    }
}
