/*
 * Declares two constants, Shake and Touch, whose ordinals are 0 and 1.
 */
package com.evdeno.KidMusicalToys;

public enum enumAction {
	Shake, Touch
}
