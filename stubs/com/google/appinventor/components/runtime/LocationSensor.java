// Stand-in for App Inventor's LocationSensor: the device's fix raises LocationChanged.
package com.google.appinventor.components.runtime;

public class LocationSensor extends BaseComponent {
  public LocationSensor(Form form) {
    super(form, "LocationSensor");
  }

  public void fix(double latitude, double longitude) {
    // Altitude and speed are always 0 here, unlike the real sensor's readings.
    raise("LocationChanged", latitude, longitude, 0.0, 0.0);
  }
}
