// Stand-in for the database library's sync facade (not served here): a database without sync.
package d.a.h0;

public class i {
    private static final i facade = new i();

    public static i b() {
        return facade;
    }
}
