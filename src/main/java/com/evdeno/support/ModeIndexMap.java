/*
 * Maps each CacheMode constant's ordinal to a fixed case number 1, 2 or 3 for switch statements.
 */
package com.evdeno.support;

final class ModeIndexMap
{
	static final int switchMap[] = new int[CacheMode.values().length];

    static 
    {
        try
        {
            switchMap[CacheMode.RELEASE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) { }        
        
        try
        {
            switchMap[CacheMode.CLEAR.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex) { }        

        try
        {
            switchMap[CacheMode.KEEP.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex) { }        
    }
}
