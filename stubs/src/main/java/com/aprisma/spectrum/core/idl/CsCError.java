/*
 * Stand-in for CA Spectrum's CORBA SDK: the IDL module CsCError.
 */
package com.aprisma.spectrum.core.idl;

public class CsCError
{
	public enum CsCError_e
	{
		SUCCESS
	}
}
