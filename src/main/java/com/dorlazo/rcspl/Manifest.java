/*
 * Holds this app's custom permission name strings as constants under Manifest.permission.
 */
package com.dorlazo.rcspl;

public final class Manifest 
{
	public static final class permission 
	{
		public static final String C2D_MESSAGE="com.dorlazo.rcspl.permission.C2D_MESSAGE";
		public static final String RECEIVE_ADM_MESSAGE="com.dorlazo.rcspl.permission.RECEIVE_ADM_MESSAGE";
	}
}
