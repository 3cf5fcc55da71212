// Stand-in for AndEngine's AccelerometerData (see README): one accelerometer reading.
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {
	private final float mZ;

	public AccelerometerData(final float[] pValues) {
		this.mZ = pValues[2];
	}

	public float getZ() {
		return this.mZ;
	}
}
