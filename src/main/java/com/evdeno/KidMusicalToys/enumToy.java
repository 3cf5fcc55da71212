package com.evdeno.KidMusicalToys;

public enum enumToy {
	Toy01, Toy02, Toy03, Toy04, Toy05;
	
	// Toy01 to Toy04 by ordinal, Toy05 for any other value
	public static enumToy get_by_ordinal(int pOrdinal) {
		if (pOrdinal >= Toy01.ordinal() && pOrdinal <= Toy04.ordinal()) {
			return values()[pOrdinal];
		}
		return Toy05;
	}
}
