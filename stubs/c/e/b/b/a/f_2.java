// Stand-in for the ad SDK (not served here): a banner size in dp.
package c.e.b.b.a;

public class f_2 {
    // Used when the screen height is unknown.
    public static final f_2 o = new f_2(0, 0);

    private final int width;
    private final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
