/*
 * Stand-in for CA Spectrum's CORBA SDK: writes a unique ID, such as an event's, as hex.
 */
package com.aprisma.spectrum.core.util;

import java.util.HexFormat;

public class CsCorbaUniqueIDHelper
{
	public static String toString(byte[] uniqueID)
	{
		return HexFormat.of().formatHex(uniqueID);
	}
}
