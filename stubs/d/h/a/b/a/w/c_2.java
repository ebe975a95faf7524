// Stand-in for the Google ads SDK's initialisation listener (ads are not served here).
package d.h.a.b.a.w;

public interface c_2 {
    void a(Object initializationStatus);
}
