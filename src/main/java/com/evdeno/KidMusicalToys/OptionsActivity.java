package com.evdeno.KidMusicalToys;

// ======================================================
//                    OptionsActivity		
// ======================================================
public class OptionsActivity {
}
