// Stand-in for the Google ads SDK's ad request (ads are not served here): only carries test device ids.
package d.h.a.b.a;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final Request a;

    public e_2(a builder) {
        this.a = builder.a;
    }

    public static class a {
        public final Request a = new Request();

        public e_2 a() {
            return new e_2(this);
        }
    }

    public static class Request {
        public final List<String> testDevices = new ArrayList<>();

        public void a(String testDevice) {
            testDevices.add(testDevice);
        }
    }
}
