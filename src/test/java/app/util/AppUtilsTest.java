/*
 * Unit tests for the AppUtils helpers and for TransitionOptions.clone. Each test calls a helper
 * directly, with no screen involved. The tests cover storing into a map after two checks, reading
 * an interface back out of a Parcel, building a RemoteException, and sharing a factory between
 * clones.
 */
package app.util;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;

import java.util.LinkedHashMap;

import app.AppTestBase;
import app.core.TransitionOptions;
import d.f.b.a.f.a.lw1;

public class AppUtilsTest extends AppTestBase {
    @Test
    public void putVerifiedStoresOnlyWhenBothChecksPass() {
        LinkedHashMap<String, lw1> map = new LinkedHashMap<>();
        lw1 value = new lw1();
        // With every argument non-null, the value is stored under the map key "key".
        AppUtils.putVerified("k", "v", value, "name", map, "key", value);
        assertSame(value, map.get("key"));

        map.clear();
        try {
            // A null second argument makes the call throw NullPointerException, and the map stays
            // empty. So the checks run before anything is put into the map.
            AppUtils.putVerified("k", null, value, "name", map, "key", value);
            fail("a check that fails throws");
        } catch (NullPointerException expected) {
            assertTrue(map.isEmpty());
        }
        try {
            AppUtils.putVerified("k", "v", null, "name", map, "key", value);
            fail("a check that fails throws");
        } catch (NullPointerException expected) {
            assertTrue(map.isEmpty());
        }
    }

    @Test
    public void readInterfaceGivesBackTheInterfaceABinderHolds() {
        Binder binder = new Binder();
        // A lambda serves as the held interface. Attaching it under its DESCRIPTOR is what
        // readInterface is expected to find again.
        d.f.b.a.d.b_2 held = () -> binder;
        binder.attachInterface(held, d.f.b.a.d.b_2.DESCRIPTOR);
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds to the start so that readInterface reads the binder that was just written.
        parcel.setDataPosition(0);
        assertSame(held, AppUtils.readInterface(parcel));

        Parcel empty = Parcel.obtain();
        // A null binder in the parcel must come back as null, not as an object wrapping nothing.
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        assertNull(AppUtils.readInterface(empty));
    }

    @Test
    public void logRemoteExceptionReturnsItsException() {
        RemoteException first = AppUtils.logRemoteException("call failed", new IllegalStateException("x"));
        RemoteException second = AppUtils.logRemoteException("call failed", null);
        // The cause's message is not carried over; the result has no message. Each call builds a
        // new exception, even with the same text.
        assertNull(first.getMessage());
        assertNotSame(first, second);
    }

    @Test
    public void cloneSharesTheTransitionFactory() {
        TransitionOptions original = new TransitionOptions();
        TransitionOptions copy = original.clone();
        assertNotSame(original, copy);
        // The clone is a distinct object but shares the transitionFactory reference; it is not a
        // deep copy.
        assertSame(original.transitionFactory, copy.transitionFactory);
    }
}
