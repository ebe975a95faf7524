// Stand-in for the native template styles (ads are not served here): holds no style.
package d.h.a.a.a;

public class a {
}
