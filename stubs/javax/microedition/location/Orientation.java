// Stand-in for the phone's compass (JSR-179): reports -Dorientation=azimuth,pitch,roll,magnetic.
package javax.microedition.location;

public class Orientation {
    private final String value = System.getProperty("orientation", "");

    private Orientation() {
        // Malformed input throws IllegalArgumentException here, whereas JSR-179 getOrientation
        // reports failure with LocationException.
        if (!value.matches("([^,]+,){3}(true|false)")) {
            throw new IllegalArgumentException("orientation=" + value);
        }
    }

    public static Orientation getOrientation() {
        return new Orientation();
    }

    public float getCompassAzimuth() {
        return Float.parseFloat(value.split(",")[0]);
    }

    public float getPitch() {
        return Float.parseFloat(value.split(",")[1]);
    }

    public float getRoll() {
        return Float.parseFloat(value.split(",")[2]);
    }

    public boolean isOrientationMagnetic() {
        return value.endsWith("true");
    }
}
