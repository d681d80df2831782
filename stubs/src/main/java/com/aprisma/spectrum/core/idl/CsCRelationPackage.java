/*
 * Stand-in for CA Spectrum's CORBA SDK: the IDL module CsCRelationPackage.
 */
package com.aprisma.spectrum.core.idl;

public class CsCRelationPackage
{
	public enum CsCSide_e
	{
		CSC_LEFT_SIDE, CSC_RIGHT_SIDE
	}
}
