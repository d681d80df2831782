/*
 * Stand-in for CA Spectrum's CORBA SDK: the types of the IDL module CsCModelTypePackage that the pack uses.
 */
package com.aprisma.spectrum.core.idl;

public class CsCModelTypePackage
{
	public static class CsCMTypeProperties
	{
		public int modelTypeID;
		public String name;

		public CsCMTypeProperties(int modelTypeID, String name)
		{
			this.modelTypeID = modelTypeID;
			this.name = name;
		}
	}

	public static class CsCMTypePropList
	{
		public CsCMTypeProperties[] list;

		public CsCMTypePropList(CsCMTypeProperties[] list)
		{
			this.list = list;
		}
	}
}
