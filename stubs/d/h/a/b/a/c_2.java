// Stand-in for the Google ads SDK's ad listener (ads are not served here): J() closed, b(int) failed, M() opened, N() loaded.
package d.h.a.b.a;

public abstract class c_2 {
    public void J() {
    }

    public void b(int errorCode) {
    }

    public void M() {
    }

    public void N() {
    }
}
