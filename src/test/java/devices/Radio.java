/*
 * Sets up the Robolectric phone that a BLE test needs and returns a RobolectricBleBridge holding
 * the given simulated devices. It must run inside a Robolectric test because it reads
 * RuntimeEnvironment.
 */
package devices;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a phone with Bluetooth LE on, its permissions granted and location on, and a bridge to the
 * simulated devices.
 */
public final class Radio {

    private Radio() {
    }

    public static RobolectricBleBridge on(SimulatedPeripheral... devices) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location is turned on as well as the permissions being granted, because BLE scans on
        // Android depend on both.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RobolectricBleBridge bridge = new RobolectricBleBridge(app);
        // With no devices given, the bridge is returned empty.
        for (SimulatedPeripheral device : devices) {
            bridge.add(device);
        }
        return bridge;
    }
}
