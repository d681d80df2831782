/*
 * Stand-in for CA Spectrum's CORBA SDK: the type catalog of a model domain read from a landscape file
 * (see CsCModelDomain).
 */
package com.aprisma.spectrum.core.idl;

import com.aprisma.spectrum.core.idl.CsCAttribute.CsCAttrProperties;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCEnumName;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCEnumNameList;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCMTypeAttrGroupNode;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCValueType_e;
import com.aprisma.spectrum.core.idl.CsCException.CsCSpectrumException;
import com.aprisma.spectrum.core.idl.CsCModelTypePackage.CsCMTypePropList;
import com.aprisma.spectrum.core.idl.CsCModelTypePackage.CsCMTypeProperties;

import java.util.ArrayList;
import java.util.List;

public class CsCTypeCatalog
{
	private CsCModelDomain domain;

	CsCTypeCatalog(CsCModelDomain domain)
	{
		this.domain = domain;
	}

	// For the model type and then each of its base types: a group node followed by that type's attribute nodes
	public CsCModelType getModelType(int modelTypeID) throws CsCSpectrumException
	{
		List<CsCMTypeAttrGroupNode> forest = new ArrayList<CsCMTypeAttrGroupNode>();
		for (int modelType : domain.lineage(modelTypeID))
		{
			forest.add(new CsCMTypeAttrGroupNode(null));
			for (String[] attribute : domain.find("attribute", 1, modelType))
			{
				forest.add(new CsCMTypeAttrGroupNode(new CsCAttrProperties(Integer.decode(attribute[2]), attribute[3], CsCValueType_e.valueOf(attribute[4]), attribute[5].equals("rw"))));
			}
		}
		return new CsCModelType(forest.toArray(new CsCMTypeAttrGroupNode[0]));
	}

	public CsCEnumNameList getEnumNameList(int attrID)
	{
		List<CsCEnumName> names = new ArrayList<CsCEnumName>();
		for (String[] name : domain.find("enum", 1, attrID))
		{
			names.add(new CsCEnumName(Integer.decode(name[2]), name[3]));
		}
		return new CsCEnumNameList(names.toArray(new CsCEnumName[0]));
	}

	public CsCMTypePropList getAllMTypePropList()
	{
		List<CsCMTypeProperties> modelTypes = new ArrayList<CsCMTypeProperties>();
		for (String[] modelType : domain.find("modeltype"))
		{
			modelTypes.add(new CsCMTypeProperties(Integer.decode(modelType[1]), modelType[2]));
		}
		return new CsCMTypePropList(modelTypes.toArray(new CsCMTypeProperties[0]));
	}

	public static class CsCModelType
	{
		private CsCMTypeAttrGroupNode[] forest;

		CsCModelType(CsCMTypeAttrGroupNode[] forest)
		{
			this.forest = forest;
		}

		public CsCMTypeAttrGroupNode[] getAllMTypeAttrGroupForest()
		{
			return forest;
		}
	}
}
