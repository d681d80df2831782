/*
 * Stand-in for CA Spectrum's CORBA SDK: the IDL module CsCException.
 */
package com.aprisma.spectrum.core.idl;

public class CsCException
{
	public static class CsCSpectrumException extends Exception
	{
		public CsCSpectrumException(String message)
		{
			super(message);
		}
	}
}
