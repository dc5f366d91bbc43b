/*
 * Checks that the sign-in callback stub rejects a transaction whose interface token names another
 * interface.
 */
package signin.callback;

import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbackStubTest {
    @Test
    public void refusesAWrongInterfaceToken() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.example.IOther");
        // Rewinds the parcel so onTransact reads from the token just written.
        data.setDataPosition(0);

        assertThrows(SecurityException.class,
                () -> new SignInCallbackStub().onTransact(4, data, reply, 0));
        data.recycle();
        reply.recycle();
    }
}
