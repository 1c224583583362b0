package app.bridge;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NativeBridgeTest {
    @Test
    public void callsAnswerInJavaWithoutTheNativeLibrary() {
        assertNull(NativeBridge.callNative(1, 2, 3L, "name", new Object()));
    }
}
