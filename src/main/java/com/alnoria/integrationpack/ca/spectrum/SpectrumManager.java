/*
 * Implements the Spectrum queries over an IConnection that must already be connected, since its
 * catalog and domain getters return null before connect(). The catalog calls build attribute
 * lists, with enum choices, and a map from model-type ID to name. The model-domain calls find
 * models through a relation or through the model-type attribute and turn their properties into
 * Model objects. It also creates events from prepared attribute values.
 */
package com.alnoria.integrationpack.ca.spectrum;

import com.aprisma.spectrum.core.idl.CsCAttribute.CsCAttrValList;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCAttrValue;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCEnumNameList;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCMTypeAttrGroupNode;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCOperator_e;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCValue;
import com.aprisma.spectrum.core.idl.CsCAttribute.CsCValueType_e;
import com.aprisma.spectrum.core.idl.CsCError.CsCError_e;
import com.aprisma.spectrum.core.idl.CsCException.CsCSpectrumException;
import com.aprisma.spectrum.core.idl.CsCModelDomainPackage.CsCModelPropList;
import com.aprisma.spectrum.core.idl.CsCModelDomainPackage.CsCModelProperties;
import com.aprisma.spectrum.core.idl.CsCModelTypePackage.CsCMTypePropList;
import com.aprisma.spectrum.core.idl.CsCModelTypePackage.CsCMTypeProperties;
import com.aprisma.spectrum.core.idl.CsCRelationPackage.CsCSide_e;
import com.aprisma.spectrum.core.util.CsCorbaUniqueIDHelper;
import com.alnoria.integrationpack.ca.spectrum.data.Attribute;
import com.alnoria.integrationpack.ca.spectrum.data.AttributeChoice;
import com.alnoria.integrationpack.ca.spectrum.data.AttributeChoices;
import com.alnoria.integrationpack.ca.spectrum.data.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpectrumManager implements ISpectrumManager 
{
	IConnection connection;

	public SpectrumManager(IConnection conn)
	{
		connection = conn;
	}
	
	public List<Attribute> getModelTypeAttributes(Integer modelTypeId) throws CsCSpectrumException
	{
		// The forest is read as a flat array; only nodes with discriminator value 1 become
		// attributes, and other node kinds are skipped.
		CsCMTypeAttrGroupNode[] forest = connection.getTypeCatalog().getModelType(modelTypeId).getAllMTypeAttrGroupForest();
		
		List<Attribute> attributeList = new ArrayList<Attribute>();

		for(int i = 0; i < forest.length; i++ )
		{
			CsCMTypeAttrGroupNode node = forest[i];
			if(node.discriminator().value() == 1){
			    Attribute attribute = new Attribute();
			    // IDs are written in hex, so attribute 4096 is stored as "0x1000".
			    attribute.setId("0x" + Integer.toHexString(node.mTypeAttrProperties().commonProperties.attributeID));
			    attribute.setLabel(node.mTypeAttrProperties().commonProperties.name);
			    attribute.setType(node.mTypeAttrProperties().commonProperties.type.toString());
			    // An attribute that is not writable is marked read-only.
			    attribute.setReadOnly(! node.mTypeAttrProperties().commonProperties.flags.writable);
			    
			    if(node.mTypeAttrProperties().commonProperties.type == CsCValueType_e.CSC_ENUM)
				{

		    		// Only enum-typed attributes cost this extra catalog call. Each enum entry
		    		// becomes a choice of its name and its index as text.
		    		CsCEnumNameList enumList = connection.getTypeCatalog().getEnumNameList(node.mTypeAttrProperties().commonProperties.attributeID);
		    		
		    		List<AttributeChoice> attributeChoiceList = new ArrayList<AttributeChoice>();
		    		
		    		for(int j = 0; j < enumList.list.length; j++)
		    		{
		    			attributeChoiceList.add(new AttributeChoice(enumList.list[j].name, Integer.toString(enumList.list[j].index)));
		    		}
		    		
		    		AttributeChoices attributeChoices = new AttributeChoices();
		    		attributeChoices.setAttributeChoices(attributeChoiceList);
		    		
		    		attribute.setAttributeChoices(attributeChoices);
				}
			    
			    attributeList.add(attribute);
			}
		}
		
		return attributeList;
	}
	
	public List<Model> getAssociatedModels(Integer modelId) throws CsCSpectrumException  
	{
		// Takes the models on the far side of the relation whose ID is in
		// Constants.relationIdCollects, with the given model on the left side.
		int[] modelIdList = connection.getModelDomain().getAssocModelIDList(Constants.relationIdCollects, modelId, CsCSide_e.CSC_LEFT_SIDE);
	
		List<Model> modelList = new ArrayList<Model>();
		
		for (int j = 0; j < modelIdList.length; j++) 
        {	    	
    		// Properties are fetched with one remote call per associated model ID, so cost grows
    		// with the size of the result.
    		CsCModelProperties modelProperties = connection.getModelDomain().getModelProperties(modelIdList[j]);
    		Model model = new Model();
    		model.setId(modelProperties.modelID);
    		model.setName(modelProperties.name.toString());
    		model.setModelDomainId(modelProperties.modelDomainID);
    		modelList.add(model);
        }
		
		return modelList;
	}
	
	public List<Model> getModelsByModelTypeId(Integer modelTypeId) throws CsCSpectrumException
	{
		CsCValue valueModelTypeID = new CsCValue();
		// The type ID is wrapped as a model-type value so it can be compared against each model's
		// type attribute.
		valueModelTypeID.modelTypeID(modelTypeId);
		
		// The CSC_IS_DERIVED_FROM operator selects models whose type attribute derives from the
		// given type, not only exact matches.
		CsCModelPropList modelPropList = connection.getModelDomain().getModelPropListByAttrVal(Constants.attrModelTypeHandle, CsCOperator_e.CSC_IS_DERIVED_FROM, valueModelTypeID);
		
		List<Model> modelList = new ArrayList<Model>();
	    
        for (int i = 0; i < modelPropList.list.length; i++) 
        {
        	CsCModelProperties props = modelPropList.list[i];
        	Model model = new Model();
        	model.setId(props.modelID);
        	model.setName(props.name.toString());
        	model.setModelDomainId(props.modelDomainID);
    		modelList.add(model);
        }
	    
	    return modelList;
	}
	
	public Map<Integer, String> getAllModelTypes() throws CsCSpectrumException
	{
		Map<Integer, String> modelTypeMap = new HashMap<Integer, String>();
    	CsCMTypePropList modelTypeList = connection.getTypeCatalog().getAllMTypePropList();
    	
    	for (int i = 0; i < modelTypeList.list.length; i++) 
        {
    		CsCMTypeProperties modelTypeProps = modelTypeList.list[i];
    		// If two entries share an ID, the later name overwrites the earlier one.
    		modelTypeMap.put(modelTypeProps.modelTypeID, modelTypeProps.name);
        }
    	
    	return modelTypeMap;
	}
	
	public String createEvent(Integer modelId, Integer eventCode, List<CsCAttrValue> csCAttrValueList) throws Throwable
	{
		// The list is copied into an array sized to the list, as CsCAttrValList requires.
		CsCAttrValue[] csCAttrValueArray = csCAttrValueList.toArray(new CsCAttrValue[csCAttrValueList.size()]);
		
		CsCAttrValList valueList = new CsCAttrValList(csCAttrValueArray,
													  CsCError_e.SUCCESS);
		
		// The server returns a unique ID for the new event, and CsCorbaUniqueIDHelper renders it
		// as a string for callers.
		return CsCorbaUniqueIDHelper.toString(connection.getModelDomain().createEvent(modelId, eventCode, valueList));
	}
}
