// Stand-in for AndEngine's RatioResolutionPolicy (see README): the view fills its parent; nothing is drawn.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pRatio) {
	}
}
