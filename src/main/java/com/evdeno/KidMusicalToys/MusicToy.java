/*
 * Plain holder of two string fields, with no behaviour of its own.
 */
package com.evdeno.KidMusicalToys;

public class MusicToy {
	String ThumbImagePath;
	String ImagePath;
}
