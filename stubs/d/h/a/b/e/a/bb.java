// Stand-in for the Google ads SDK's mediation adapter creator (ads are not served here): holds nothing.
package d.h.a.b.e.a;

public class bb {
}
