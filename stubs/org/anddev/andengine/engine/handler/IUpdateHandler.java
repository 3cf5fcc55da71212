// Stand-in for AndEngine's IUpdateHandler (see README): called once a frame.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
