// Stand-in for the ad SDK's AdSize (see README): the two banner sizes the program asks for.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize IAB_BANNER = new AdSize();
}
