// Stand-in for the ad SDK's AdRequest (see README): no ad service is reached.
package com.google.ads;

public class AdRequest {
}
