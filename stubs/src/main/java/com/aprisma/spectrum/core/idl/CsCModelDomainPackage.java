/*
 * Stand-in for CA Spectrum's CORBA SDK: the types of the IDL module CsCModelDomainPackage that the pack uses.
 */
package com.aprisma.spectrum.core.idl;

public class CsCModelDomainPackage
{
	public static class CsCModelProperties
	{
		public int modelID;
		public String name;
		public int modelDomainID;

		public CsCModelProperties(int modelID, String name, int modelDomainID)
		{
			this.modelID = modelID;
			this.name = name;
			this.modelDomainID = modelDomainID;
		}
	}

	public static class CsCModelPropList
	{
		public CsCModelProperties[] list;

		public CsCModelPropList(CsCModelProperties[] list)
		{
			this.list = list;
		}
	}
}
